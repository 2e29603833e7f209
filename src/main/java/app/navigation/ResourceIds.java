/*
 * Exposes the nav host fragment view id as a static constant.
 */
package app.navigation;

public abstract class ResourceIds {
    public static final int viewId = app.R.id.nav_host_fragment_ids;
}
