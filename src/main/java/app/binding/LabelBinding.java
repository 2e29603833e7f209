/*
 * Wraps a layout whose root is a single TextView. bind casts the given view and stores it twice,
 * once as the private root that getRoot returns and once as the public label. inflate builds the
 * layout unattached, adds it to parent when asked, then binds it.
 */
package app.binding;

import app.R;
import android.view.View;
import android.widget.TextView;

public final class LabelBinding {

    private final TextView titleText;

    public final TextView label;

    private LabelBinding(
            TextView titleText,
            TextView label
    ) {
        this.titleText = titleText;
        this.label = label;
    }

    public static LabelBinding bind(View view) {
        TextView label = ((TextView) view);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        var _bndv = view;
        var _bndo = label;
        return new LabelBinding((TextView) _bndv, (TextView) _bndo);
    }

    public static LabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        var root = inflater.inflate(R.layout.text_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public TextView getRoot() {
        return titleText;
    }
}
