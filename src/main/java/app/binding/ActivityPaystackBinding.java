/*
 * View-binding holder for activity_paystack, with a FrameLayout root and four required children: a
 * WebView, a ProgressBar, a LinearLayout and a Button. Both inflate overloads end in bind. bind
 * looks up each child by id and throws NullPointerException if any is absent, so any returned
 * instance has all four fields non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of the web checkout (activity_paystack): the checkout page, its spinner, and the part that
 * offers to start again.
 */
public final class ActivityPaystackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final Button payButton;

  private ActivityPaystackBinding(@NonNull FrameLayout rootView, @NonNull WebView webview,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout errorLayout, @NonNull Button payButton) {
    this.rootView = rootView;
    this.webview = webview;
    this.progressBar = progressBar;
    this.errorLayout = errorLayout;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaystackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaystackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand only when asked. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_paystack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each child by id; a missing one is named in the exception. */
  @NonNull
  public static ActivityPaystackBinding bind(@NonNull View rootView) {
    String missing = null;
    WebView webview = rootView.findViewById(R.id.webview);
    if (webview == null) missing = "webview";
    ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
    // The missing == null guards keep the first absent id. For example, if both webview and
    // payButton are absent, the message names webview.
    if (progressBar == null && missing == null) missing = "progressBar";
    LinearLayout errorLayout = rootView.findViewById(R.id.errorLayout);
    if (errorLayout == null && missing == null) missing = "errorLayout";
    Button payButton = rootView.findViewById(R.id.payButton);
    if (payButton == null && missing == null) missing = "payButton";
    if (missing != null) {
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // The cast assumes the layout's root is a FrameLayout. Any other root type throws
    // ClassCastException here.
    return new ActivityPaystackBinding((FrameLayout) rootView, webview, progressBar, errorLayout, payButton);
  }
}
