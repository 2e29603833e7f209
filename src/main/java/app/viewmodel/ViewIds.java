/*
 * Exposes the mainContainer view id from R as a constant.
 */
package app.viewmodel;

import com.example.tolu.R;

public abstract class ViewIds {

    public static final int mainContainer = R.id.mainContainer;
}
