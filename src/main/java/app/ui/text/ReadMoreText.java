/*
 * Shows text in a TextView and, once it is laid out, cuts it at maxLines and appends a clickable
 * toggle label. The constructor stores the style settings, sets the full text, then posts a check
 * that runs after layout; only when the view has more lines than maxLines does it call updateText.
 * updateText reads the expanded state from the view's tag and builds either the full text with a
 * view-less label or the cut text with a view-more label. It puts a StyledClickableSpan over the
 * label, with click handlers that flip the tag and call updateText again.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

public class ReadMoreText {
    /**
     * Constructor value that updateText uses to decide which click handlers to wire; the state
     * currently shown lives in the TextView tag.
     */
    boolean expanded = false;
    Typeface typeface;
    int maxLines;
    boolean underlineText;

    public ReadMoreText(final TextView textView, String initialText, Typeface typeface, boolean underline, final int maxLines, boolean expanded) {
        String text = initialText;
        try {
            this.underlineText = underline;
            this.maxLines = maxLines;
            // A null typeface falls back to bold, so the label is still styled.
            if (typeface == null) {
                typeface = Typeface.DEFAULT_BOLD;
            }
            this.typeface = typeface;
            this.expanded = expanded;
            // Null text becomes empty, so setText and the later substring work always have a
            // string.
            if (text == null) {
                text = "";
            }
            textView.setText(text);
            // A maxLines below 1 skips truncation, and the text stays as set.
            if (maxLines >= 1) {
                final String fullText = text;
                // Posted because line counts and getLayout are only available after layout; before
                // then the view reports no lines.
                textView.post(new Runnable() {
                    public void run() {
                        if (textView.getLineCount() > maxLines) {
                            // Starts collapsed; updateText reads this tag and casts it to Boolean.
                            textView.setTag(Boolean.FALSE);
                            ReadMoreText.this.updateText(textView, fullText);
                        }
                    }
                });
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void show(TextView textView, String text, Typeface typeface, boolean underline, int maxLines, boolean expanded) {
        new ReadMoreText(textView, text, typeface, underline, maxLines, expanded);
    }

    private void updateText(final TextView textView, final String text) {
        try {
            String displayText;
            Context context = textView.getContext();
            String toggleLabel = "..." + context.getResources().getString(ReadMoreLabels.viewMore);
            // The tag, not the field, holds the state being shown.
            final boolean expanded = ((Boolean) textView.getTag()).booleanValue();
            if (expanded) {
                toggleLabel = "..." + context.getResources().getString(ReadMoreLabels.viewLess);
                displayText = text + toggleLabel;
            } else {
                // Keeps the text up to the end of the last allowed line, minus room for the label.
                // Example: if line maxLines - 1 ends at 120 and the label is 12 characters,
                // subSequence(0, 109) is kept, followed by a space and the label.
                displayText = text.subSequence(0, textView.getLayout().getLineEnd(this.maxLines - 1) - toggleLabel.length() + 1) + " " + toggleLabel;
            }
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(displayText);
            if (displayText.contains(toggleLabel)) {
                StyledClickableSpan styledClickableSpan = new StyledClickableSpan(this.underlineText, this.typeface) {
                    public void onClick(View view) {
                        try {
                            if (ReadMoreText.this.expanded) {
                                textView.setTag(Boolean.valueOf(!expanded));
                                ReadMoreText.this.updateText(textView, text);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                };
                // The span starts at the label's first occurrence in displayText and covers
                // exactly its length.
                spannableStringBuilder.setSpan(styledClickableSpan, displayText.indexOf(toggleLabel), displayText.indexOf(toggleLabel) + toggleLabel.length(), 0);
            }
            textView.setText(spannableStringBuilder);
            if (!this.expanded) {
                textView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        textView.setTag(Boolean.valueOf(!expanded));
                        ReadMoreText.this.updateText(textView, text);
                    }
                });
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
