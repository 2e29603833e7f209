/*
 * ClickableSpan that draws its text in a fixed dark grey, with an optional underline and typeface;
 * subclasses supply onClick.
 */
package app.ui.text;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class StyledClickableSpan extends ClickableSpan {

    Typeface typeface;
    private boolean underlined;

    public StyledClickableSpan(boolean underlined, Typeface customTypeface) {
        this.underlined = underlined;
        this.typeface = customTypeface;
    }

    /**
     * Runs whenever the span is drawn; a null typeface leaves the paint's typeface as it is, and
     * the fixed color replaces the usual link color.
     */
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underlined);
        Typeface currentTypeface = this.typeface;
        if (currentTypeface != null) {
            textPaint.setTypeface(currentTypeface);
        }
        textPaint.setColor(Color.parseColor("#343434"));
    }
}
