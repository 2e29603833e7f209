package app.theme;

// String resource ids of the toggle labels shown by ReadMoreText.
public abstract class ThemeIds {

    /**
     * Appended when expanded; appThemeDark is appended while collapsed.
     */
    public static final int appTheme = 2132018115;
    public static final int appThemeDark = 2132018116;
}
