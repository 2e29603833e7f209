package app.ui.text;

import com.example.tolu.R;

// String resource ids of the toggle labels shown by ReadMoreText.
public abstract class ReadMoreLabels {

    /**
     * Appended when expanded; viewMore is appended while collapsed.
     */
    public static final int viewLess = R.string.view_less;
    public static final int viewMore = R.string.view_more;
}
