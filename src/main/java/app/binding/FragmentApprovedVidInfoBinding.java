/*
 * Abstract data-binding holder for a detail panel of seven TextViews, a close button and three
 * layout containers, plus a listener variable of type ItemDetailViewModel. The constructor stores
 * only the views. The listener is left null until a subclass's setListener implementation runs,
 * and what that method does is up to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.ItemDetailViewModel;

public abstract class FragmentApprovedVidInfoBinding extends ViewDataBinding {
    /**
     * Protected so subclasses can read and write it; nothing in this class assigns it.
     */
    protected ItemDetailViewModel listener;
    public final TextView addressText;
    public final TextView cityText;
    public final ImageButton closeButton;
    public final TextView emailText;
    public final RelativeLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final TextView nameText;
    public final TextView noteText;
    public final TextView phoneText;
    public final TextView zipText;

    public abstract void setListener(ItemDetailViewModel value);

    /**
     * Parameter order differs from the field declaration order, so subclasses must follow this
     * list.
     */
    protected FragmentApprovedVidInfoBinding(Object dataBindingComponent, View root, int index, ImageButton closeButton, TextView nameText, TextView emailText, TextView phoneText, TextView addressText, TextView cityText, TextView zipText, ConstraintLayout headerLayout, RelativeLayout footerLayout, ConstraintLayout bodyLayout, TextView noteText) {
        super(dataBindingComponent, root, index);
        this.closeButton = closeButton;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.zipText = zipText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.noteText = noteText;
    }
}
