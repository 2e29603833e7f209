/*
 * Copies three R.id values into constants in a static block, assigned once when the class loads.
 */
package app.resources;

import com.example.tolu.R;

public abstract class ViewIds {

    public static final int primaryViewId;

    public static final int secondaryViewId;

    public static final int tertiaryViewId;

    static {
        // These read the generated R.id fields, so a renamed view id must be changed here too.
        primaryViewId = R.id.view13;
        secondaryViewId = R.id.view14;
        tertiaryViewId = R.id.view15;
    }
}
