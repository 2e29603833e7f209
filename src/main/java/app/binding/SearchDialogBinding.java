/*
 * Abstract data-binding holder for a dialog layout with two text inputs, a list and a button; the
 * static inflate methods inflate the layout by resource id without a parent and cast the result to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchDialogBinding extends ViewDataBinding {
    public final EditText filterInput;
    public final Button submitButton;
    public final ListView resultsList;
    public final RelativeLayout rootLayout;
    public final EditText searchInput;

    protected SearchDialogBinding(Object obj, View view, int i, EditText editText, EditText editText2, ListView listView, RelativeLayout relativeLayout, Button button) {
        super(obj, view, i);
        // Parameter order decides the pairing: the first EditText becomes searchInput and the
        // second filterInput, so swapping them compiles but crosses the two fields.
        this.searchInput = editText;
        this.filterInput = editText2;
        this.resultsList = listView;
        this.rootLayout = relativeLayout;
        this.submitButton = button;
    }

    public static SearchDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SearchDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SearchDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558487, null, false, obj);
    }
}
