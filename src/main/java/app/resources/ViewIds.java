package app.resources;

/**
 * Holds three view ids, each assigned once in the static block below.
 */
public abstract class ViewIds {

    public static final int primaryViewId;

    public static final int secondaryViewId;

    public static final int tertiaryViewId;

    static {
        primaryViewId = 2131362644;
        secondaryViewId = 2131363535;
        tertiaryViewId = 2131363905;
    }
}
