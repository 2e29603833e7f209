/*
 * Gives typed access to the views of the fragment_ai_chat layout: two lists, the prompt field, its
 * send controls, two progress bars and the error and suggestion areas. inflate builds the tree and
 * passes it to bind. bind checks all twelve required children in a fixed order before the private
 * constructor runs, so a returned binding never holds a null view. No state is kept beyond these
 * final references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of the AI chat (fragment_ai_chat): the messages, the suggestions, the prompt box and its send buttons.
 */
public final class FragmentAiChatBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot and otherwise hidden.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageButton btnSend;

  /**
   * Held apart from btnSend as its own view; bind fails if either is missing.
   */
  @NonNull
  public final ImageButton btnSendDisabled;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final EditText edtConversation;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutSuggestion;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * A second progress bar, separate from progressLoading; both are required children.
   */
  @NonNull
  public final ProgressBar progressSending;

  @NonNull
  public final RecyclerView suggestionRecycler;

  /**
   * Only bind constructs this, once every lookup has succeeded.
   */
  private FragmentAiChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack, @NonNull Button btnRetry, @NonNull ImageButton btnSend, @NonNull ImageButton btnSendDisabled, @NonNull RecyclerView chatRecycler, @NonNull EditText edtConversation, @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutSuggestion, @NonNull ProgressBar progressLoading, @NonNull ProgressBar progressSending, @NonNull RecyclerView suggestionRecycler) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRetry = btnRetry;
    this.btnSend = btnSend;
    this.btnSendDisabled = btnSendDisabled;
    this.chatRecycler = chatRecycler;
    this.edtConversation = edtConversation;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutSuggestion = layoutSuggestion;
    this.progressLoading = progressLoading;
    this.progressSending = progressSending;
    this.suggestionRecycler = suggestionRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding to the parent happens in exactly one place,
    // below.
    View root = inflater.inflate(R.layout.fragment_ai_chat, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentAiChatBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still names the view that was not found.
    int id;
    // A break from inside this block jumps straight to the error lines after it; the normal path
    // leaves only through the return.
    missingId: {
      id = R.id.btnBack;
      // The cast fails with ClassCastException if a view with this id exists but is not an
      // ImageButton, which is a different failure from a missing view.
      ImageButton btnBack = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnRetry;
      Button btnRetry = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }
      id = R.id.btnSend;
      ImageButton btnSend = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }
      id = R.id.btnSendDisabled;
      ImageButton btnSendDisabled = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSendDisabled == null) {
        break missingId;
      }
      id = R.id.chatRecycler;
      RecyclerView chatRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }
      id = R.id.edtConversation;
      EditText edtConversation = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (edtConversation == null) {
        break missingId;
      }
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.layoutError;
      LinearLayout layoutError = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      id = R.id.layoutSuggestion;
      LinearLayout layoutSuggestion = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestion == null) {
        break missingId;
      }
      id = R.id.progressLoading;
      ProgressBar progressLoading = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }
      id = R.id.progressSending;
      ProgressBar progressSending = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressSending == null) {
        break missingId;
      }
      id = R.id.suggestionRecycler;
      RecyclerView suggestionRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (suggestionRecycler == null) {
        break missingId;
      }
      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new FragmentAiChatBinding((ConstraintLayout) rootView, btnBack, btnRetry, btnSend, btnSendDisabled, chatRecycler, edtConversation, layoutContent, layoutError, layoutSuggestion, progressLoading, progressSending, suggestionRecycler);
    }
    // For example, if progressSending is missing, the earlier ten lookups succeed, id holds
    // R.id.progressSending, and the exception names that resource; suggestionRecycler is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
