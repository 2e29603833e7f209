/*
 * Holds static attribute-id arrays and three zero-valued resource defaults for reading styled
 * attributes. The enabled and checkable arrays each hold only android.R.attr.name.
 */
package app.navigation;

public abstract class StyleableAttrs {
    public static final int[] enabledAttrs = {android.R.attr.name};
    public static final int defaultStyleRes = 0;
    public static final int defaultThemeRes = 0;
    public static final int defaultAttrRes = 0;
    public static final int[] checkableAttrs = {android.R.attr.name};
    public static final int[] navigationAttrs = {2130968999};
}
