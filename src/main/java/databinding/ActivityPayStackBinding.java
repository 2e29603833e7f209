/*
 * Holds the views of the activity_pay_stack layout as typed fields. inflate builds the layout with
 * no parent and hands its root to bind, which fetches the four children by id and stores them with
 * the root in one object whose fields never change afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of the Paystack-webview checkout (activity_pay_stack): the page, a spinner, an error and retry.
 */
public final class ActivityPayStackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final Button retryButton;

  private ActivityPayStackBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
      @NonNull ProgressBar progressBar, @NonNull TextView errorView, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is not attached anywhere and gets no layout params
    // from a container.
    return bind(inflater.inflate(R.layout.activity_pay_stack, null, false));
  }

  @NonNull
  public static ActivityPayStackBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout, so a root of another class throws ClassCastException
    // here; findViewById searches the root and all of its descendants for each id.
    return new ActivityPayStackBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.webView),
        rootView.findViewById(R.id.progressBar), rootView.findViewById(R.id.errorView),
        rootView.findViewById(R.id.retryButton));
  }
}
