/*
 * Binds the eight named child views of a fragment_fan_quiz_result tree, one image button, five
 * text views and two buttons, to final fields that a screen can fill in directly. inflate creates
 * the tree and calls bind; bind checks the eight ids in the order the fields are declared and
 * either builds the binding or throws, so a half-built binding is never returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;

/**
 * Views of a fan quiz result (fragment_fan_quiz_result).
 */
public final class FragmentFanQuizResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView quizTitleText;

  @NonNull
  public final TextView scoreSummaryText;

  @NonNull
  public final TextView scorePercentText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button reviewButton;

  @NonNull
  public final Button explanationButton;

  private FragmentFanQuizResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull TextView quizTitleText, @NonNull TextView scoreSummaryText, @NonNull TextView scorePercentText, @NonNull TextView durationText, @NonNull TextView dateText, @NonNull Button reviewButton, @NonNull Button explanationButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.quizTitleText = quizTitleText;
    this.scoreSummaryText = scoreSummaryText;
    this.scorePercentText = scorePercentText;
    this.durationText = durationText;
    this.dateText = dateText;
    this.reviewButton = reviewButton;
    this.explanationButton = explanationButton;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers get the narrower type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); there is no parent, so attaching is never attempted.
   */
  @NonNull
  public static FragmentFanQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanQuizResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned View is always the layout root, which is what
    // bind expects to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_fan_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentFanQuizResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a check breaks out of the block, id still
    // names the view that failed.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.quizTitleText;
      TextView quizTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (quizTitleText == null) {
        break missingId;
      }
      id = R.id.scoreSummaryText;
      TextView scoreSummaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scoreSummaryText == null) {
        break missingId;
      }
      id = R.id.scorePercentText;
      TextView scorePercentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scorePercentText == null) {
        break missingId;
      }
      id = R.id.durationText;
      TextView durationText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }
      id = R.id.dateText;
      TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      // reviewButton and explanationButton are cast to Button; a view with the same id but another
      // class would throw ClassCastException here rather than the missing-view exception.
      id = R.id.reviewButton;
      Button reviewButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }
      id = R.id.explanationButton;
      Button explanationButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (explanationButton == null) {
        break missingId;
      }
      // Reached only after all eight lookups succeed; the cast of rootView is the last check, so a
      // non-ConstraintLayout root passes every id test before failing.
      return new FragmentFanQuizResultBinding((ConstraintLayout) rootView, backButton, quizTitleText, scoreSummaryText, scorePercentText, durationText, dateText, reviewButton, explanationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException rather than another exception type, and the message names
    // only the first absent id even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
