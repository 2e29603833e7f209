/*
 * Abstract data-binding holder for a chat screen with a toolbar, a message list, an input row with
 * a send button, and loading and empty-state views. It only stores the fourteen views handed to
 * its protected constructor; a subclass such as ChatScreenBinding finds them and passes them in.
 * Unlike ButtonGuidelineBinding it declares no inflate methods, and rootLayout is a public field
 * here rather than private to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ChatFragmentBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final RelativeLayout toolbar;
    public final View divider;
    public final LinearLayout emptyState;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout actionBar;
    public final TextView counterText;
    public final Button sendButton;
    public final TextInputEditText messageInput;
    public final ProgressBar loadingIndicator;
    public final RecyclerView messageList;
    public final TextView statusText;
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order matches the field declaration order. Each field is final, so these
     * references stay fixed for the binding's lifetime.
     */
    protected ChatFragmentBinding(Object dataBindingComponent, View root, int index, ImageButton backButton, RelativeLayout toolbar, View divider, LinearLayout emptyState, TextView titleText, TextView subtitleText, LinearLayout actionBar, TextView counterText, Button sendButton, TextInputEditText messageInput, ProgressBar loadingIndicator, RecyclerView messageList, TextView statusText, ConstraintLayout rootLayout) {
        super(dataBindingComponent, root, index);
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.divider = divider;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionBar = actionBar;
        this.counterText = counterText;
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.loadingIndicator = loadingIndicator;
        this.messageList = messageList;
        this.statusText = statusText;
        this.rootLayout = rootLayout;
    }
}
