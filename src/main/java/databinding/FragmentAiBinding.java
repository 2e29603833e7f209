/*
 * Gives typed access to the views of the fragment_ai layout, so callers use fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves every required child and only then calls the private constructor, so no instance exists
 * with a missing view. The object holds only final references to one tree, and each inflate call
 * produces a new tree and a new binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of the AI assistant home (fragment_ai): greeting, template grid, prompt box and its send buttons.
 */
public final class FragmentAiBinding implements ViewBinding {
  /**
   * The inflated top view, exposed only through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView: bind finds it by id below the root, so it is a child container and
   * never the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageButton btnSend;

  /**
   * Looked up as a separate view from btnSend, and both must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final ImageButton btnSendDisabled;

  @NonNull
  public final Button btnTemplate;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText edtConversation;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView noTemplateView;

  @NonNull
  public final RecyclerView recyclerTemplates;

  @NonNull
  public final TextView txtGreeting;

  /**
   * Reached only from bind, after all fourteen lookups returned non-null, so every field keeps its
   * non-null promise.
   */
  private FragmentAiBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ImageButton btnBack, @NonNull ImageButton btnMore, @NonNull Button btnRetry, @NonNull ImageButton btnSend, @NonNull ImageButton btnSendDisabled, @NonNull Button btnTemplate, @NonNull ConstraintLayout contentLayout, @NonNull EditText edtConversation, @NonNull LinearLayout errorLayout, @NonNull FrameLayout loadingLayout, @NonNull TextView noTemplateView, @NonNull RecyclerView recyclerTemplates, @NonNull TextView txtGreeting) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.btnRetry = btnRetry;
    this.btnSend = btnSend;
    this.btnSendDisabled = btnSendDisabled;
    this.btnTemplate = btnTemplate;
    this.contentLayout = contentLayout;
    this.edtConversation = edtConversation;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.noTemplateView = noTemplateView;
    this.recyclerTemplates = recyclerTemplates;
    this.txtGreeting = txtGreeting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // addView branch below is never reached, so the null is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is always
    // left to the explicit addView below, keeping one code path for both cases.
    View root = inflater.inflate(R.layout.fragment_ai, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentAiBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked, so code after the labeled block knows which view was
    // missing.
    int id;
    // Any null lookup breaks out of this block and skips the constructor; reaching the return
    // inside means all fourteen children were found.
    missingId: {
      id = R.id.rootLayout;
      // findChildViewById searches beneath the given root rather than the root itself, and the
      // cast throws ClassCastException if the view with this id has another type.
      ConstraintLayout rootLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnMore;
      ImageButton btnMore = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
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
      id = R.id.btnTemplate;
      Button btnTemplate = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnTemplate == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.edtConversation;
      EditText edtConversation = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (edtConversation == null) {
        break missingId;
      }
      id = R.id.errorLayout;
      LinearLayout errorLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      id = R.id.loadingLayout;
      FrameLayout loadingLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = R.id.noTemplateView;
      TextView noTemplateView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noTemplateView == null) {
        break missingId;
      }
      id = R.id.recyclerTemplates;
      RecyclerView recyclerTemplates = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplates == null) {
        break missingId;
      }
      id = R.id.txtGreeting;
      TextView txtGreeting = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtGreeting == null) {
        break missingId;
      }
      // The root must itself be a ConstraintLayout; any other root type fails on this cast with
      // ClassCastException rather than the missing-view error.
      return new FragmentAiBinding((ConstraintLayout) rootView, rootLayout, btnBack, btnMore, btnRetry, btnSend, btnSendDisabled, btnTemplate, contentLayout, edtConversation, errorLayout, loadingLayout, noTemplateView, recyclerTemplates, txtGreeting);
    }
    // For example, if btnSend is absent, the search stops with id set to R.id.btnSend and the
    // message carries that id's full resource name. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
