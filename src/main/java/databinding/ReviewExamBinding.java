/*
 * Binds the exam review layout, whose root is a ConstraintLayout, and exposes seventy-two child
 * views as final typed fields: seven buttons, five multi-answer rows of nine views each, five
 * block layouts, eleven text views and four images. Both inflate overloads build the tree and pass
 * its root to bind. bind looks children up one at a time inside a labelled block; the first null
 * result breaks out with its id kept so the exception can name it, otherwise the block returns a
 * fully populated instance. The binding stores references only and sets no text, images, listeners
 * or visibility.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the exam review screen (fragment_review_exam): the question, its passage, the single-answer correct and wrong rows, five multi-answer rows each with a correct and a wrong card, the explanation, and the navigation and Ask-AI buttons.
 */
public final class ReviewExamBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the six buttons after it are held as plain references; no click handling is attached
   * by this class, and all seven are required by bind.
   */
  @NonNull
  public final Button btnAskAi;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnExplanation;

  @NonNull
  public final Button btnGoToReview;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnSolution;

  /**
   * First of five multi-answer rows. Each row N has the same nine fields: the container multN, the
   * cards multNCorrectCard and multNErrorCard, then two triples of letter, text and image views,
   * one named for the answer (charN, txtAnsN, imgAnsN) and one for the error (charErrorN,
   * txtErrorN, imgErrorN).
   */
  @NonNull
  public final RelativeLayout mult1;

  /**
   * The correct and error cards are typed as MaterialCardView, so callers can use card methods
   * such as stroke or background colour on them without a cast; the binding sets neither.
   */
  @NonNull
  public final MaterialCardView mult1CorrectCard;

  @NonNull
  public final MaterialCardView mult1ErrorCard;

  /**
   * char1 is a TextView, not a char value; whatever letter appears is set as text by callers.
   */
  @NonNull
  public final TextView char1;

  @NonNull
  public final TextView txtAns1;

  @NonNull
  public final ImageView imgAns1;

  @NonNull
  public final TextView charError1;

  @NonNull
  public final TextView txtError1;

  @NonNull
  public final ImageView imgError1;

  /**
   * Second row, same nine-field shape as row 1; in bind its lookups run right after imgError1, so
   * a miss here is reported only if every view of row 1 was found.
   */
  @NonNull
  public final RelativeLayout mult2;

  @NonNull
  public final MaterialCardView mult2CorrectCard;

  @NonNull
  public final MaterialCardView mult2ErrorCard;

  @NonNull
  public final TextView char2;

  @NonNull
  public final TextView txtAns2;

  @NonNull
  public final ImageView imgAns2;

  @NonNull
  public final TextView charError2;

  @NonNull
  public final TextView txtError2;

  @NonNull
  public final ImageView imgError2;

  /**
   * Third row; its lookups follow all of row 2 in bind.
   */
  @NonNull
  public final RelativeLayout mult3;

  @NonNull
  public final MaterialCardView mult3CorrectCard;

  @NonNull
  public final MaterialCardView mult3ErrorCard;

  @NonNull
  public final TextView char3;

  @NonNull
  public final TextView txtAns3;

  @NonNull
  public final ImageView imgAns3;

  @NonNull
  public final TextView charError3;

  @NonNull
  public final TextView txtError3;

  @NonNull
  public final ImageView imgError3;

  /**
   * Fourth row; its lookups follow all of row 3 in bind.
   */
  @NonNull
  public final RelativeLayout mult4;

  @NonNull
  public final MaterialCardView mult4CorrectCard;

  @NonNull
  public final MaterialCardView mult4ErrorCard;

  @NonNull
  public final TextView char4;

  @NonNull
  public final TextView txtAns4;

  @NonNull
  public final ImageView imgAns4;

  @NonNull
  public final TextView charError4;

  @NonNull
  public final TextView txtError4;

  @NonNull
  public final ImageView imgError4;

  /**
   * Fifth and last row; its lookups end with imgError5, after which bind moves on to the five
   * block layouts.
   */
  @NonNull
  public final RelativeLayout mult5;

  @NonNull
  public final MaterialCardView mult5CorrectCard;

  @NonNull
  public final MaterialCardView mult5ErrorCard;

  @NonNull
  public final TextView char5;

  @NonNull
  public final TextView txtAns5;

  @NonNull
  public final ImageView imgAns5;

  @NonNull
  public final TextView charError5;

  @NonNull
  public final TextView txtError5;

  @NonNull
  public final ImageView imgError5;

  /**
   * The five LinearLayouts that follow are all required: removing any one of them from the layout
   * file makes bind throw, even if a screen only uses some of them.
   */
  @NonNull
  public final LinearLayout correctAnswerLayout;

  @NonNull
  public final LinearLayout wrongAnswerLayout;

  @NonNull
  public final LinearLayout explanationLayout;

  @NonNull
  public final LinearLayout singleAnswerLayout;

  @NonNull
  public final LinearLayout multiAnswerLayout;

  /**
   * First of eleven TextViews for the result, passage and question text; txtError below is a
   * separate view from txtError1 to txtError5 of the multi-answer rows.
   */
  @NonNull
  public final TextView txtCorrect;

  @NonNull
  public final TextView txtCorrectAnswer;

  @NonNull
  public final TextView txtCorrectLetter;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtExplanation;

  /**
   * txtFullPassage and txtPassage are two distinct required views, each resolved by its own id.
   */
  @NonNull
  public final TextView txtFullPassage;

  @NonNull
  public final TextView txtNumPost;

  @NonNull
  public final TextView txtPassage;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionNumber;

  @NonNull
  public final TextView txtWrongLetter;

  /**
   * First of four ImageViews that bind looks up last; imgError here is distinct from imgError1 to
   * imgError5 in the rows.
   */
  @NonNull
  public final ImageView imgCorrect;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgExplanation;

  /**
   * imgQuestion is the final lookup in bind, so it is named in the exception only when all
   * seventy-one earlier views were found.
   */
  @NonNull
  public final ImageView imgQuestion;

  /**
   * Private so every instance comes from bind, which checks all seventy-two children are non-null
   * before calling. Most parameters share a type with their neighbours, so a swapped pair of
   * arguments compiles but binds the wrong view to a field; the argument list at the return in
   * bind must follow this order exactly.
   */
  private ReviewExamBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAskAi, @NonNull Button btnExit, @NonNull Button btnExplanation, @NonNull Button btnGoToReview, @NonNull Button btnNext, @NonNull Button btnPrevious, @NonNull Button btnSolution, @NonNull RelativeLayout mult1, @NonNull MaterialCardView mult1CorrectCard, @NonNull MaterialCardView mult1ErrorCard, @NonNull TextView char1, @NonNull TextView txtAns1, @NonNull ImageView imgAns1, @NonNull TextView charError1, @NonNull TextView txtError1, @NonNull ImageView imgError1, @NonNull RelativeLayout mult2, @NonNull MaterialCardView mult2CorrectCard, @NonNull MaterialCardView mult2ErrorCard, @NonNull TextView char2, @NonNull TextView txtAns2, @NonNull ImageView imgAns2, @NonNull TextView charError2, @NonNull TextView txtError2, @NonNull ImageView imgError2, @NonNull RelativeLayout mult3, @NonNull MaterialCardView mult3CorrectCard, @NonNull MaterialCardView mult3ErrorCard, @NonNull TextView char3, @NonNull TextView txtAns3, @NonNull ImageView imgAns3, @NonNull TextView charError3, @NonNull TextView txtError3, @NonNull ImageView imgError3, @NonNull RelativeLayout mult4, @NonNull MaterialCardView mult4CorrectCard, @NonNull MaterialCardView mult4ErrorCard, @NonNull TextView char4, @NonNull TextView txtAns4, @NonNull ImageView imgAns4, @NonNull TextView charError4, @NonNull TextView txtError4, @NonNull ImageView imgError4, @NonNull RelativeLayout mult5, @NonNull MaterialCardView mult5CorrectCard, @NonNull MaterialCardView mult5ErrorCard, @NonNull TextView char5, @NonNull TextView txtAns5, @NonNull ImageView imgAns5, @NonNull TextView charError5, @NonNull TextView txtError5, @NonNull ImageView imgError5, @NonNull LinearLayout correctAnswerLayout, @NonNull LinearLayout wrongAnswerLayout, @NonNull LinearLayout explanationLayout, @NonNull LinearLayout singleAnswerLayout, @NonNull LinearLayout multiAnswerLayout, @NonNull TextView txtCorrect, @NonNull TextView txtCorrectAnswer, @NonNull TextView txtCorrectLetter, @NonNull TextView txtError, @NonNull TextView txtExplanation, @NonNull TextView txtFullPassage, @NonNull TextView txtNumPost, @NonNull TextView txtPassage, @NonNull TextView txtQuestion, @NonNull TextView txtQuestionNumber, @NonNull TextView txtWrongLetter, @NonNull ImageView imgCorrect, @NonNull ImageView imgError, @NonNull ImageView imgExplanation, @NonNull ImageView imgQuestion) {
    this.rootView = rootView;
    this.btnAskAi = btnAskAi;
    this.btnExit = btnExit;
    this.btnExplanation = btnExplanation;
    this.btnGoToReview = btnGoToReview;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSolution = btnSolution;
    this.mult1 = mult1;
    this.mult1CorrectCard = mult1CorrectCard;
    this.mult1ErrorCard = mult1ErrorCard;
    this.char1 = char1;
    this.txtAns1 = txtAns1;
    this.imgAns1 = imgAns1;
    this.charError1 = charError1;
    this.txtError1 = txtError1;
    this.imgError1 = imgError1;
    this.mult2 = mult2;
    this.mult2CorrectCard = mult2CorrectCard;
    this.mult2ErrorCard = mult2ErrorCard;
    this.char2 = char2;
    this.txtAns2 = txtAns2;
    this.imgAns2 = imgAns2;
    this.charError2 = charError2;
    this.txtError2 = txtError2;
    this.imgError2 = imgError2;
    this.mult3 = mult3;
    this.mult3CorrectCard = mult3CorrectCard;
    this.mult3ErrorCard = mult3ErrorCard;
    this.char3 = char3;
    this.txtAns3 = txtAns3;
    this.imgAns3 = imgAns3;
    this.charError3 = charError3;
    this.txtError3 = txtError3;
    this.imgError3 = imgError3;
    this.mult4 = mult4;
    this.mult4CorrectCard = mult4CorrectCard;
    this.mult4ErrorCard = mult4ErrorCard;
    this.char4 = char4;
    this.txtAns4 = txtAns4;
    this.imgAns4 = imgAns4;
    this.charError4 = charError4;
    this.txtError4 = txtError4;
    this.imgError4 = imgError4;
    this.mult5 = mult5;
    this.mult5CorrectCard = mult5CorrectCard;
    this.mult5ErrorCard = mult5ErrorCard;
    this.char5 = char5;
    this.txtAns5 = txtAns5;
    this.imgAns5 = imgAns5;
    this.charError5 = charError5;
    this.txtError5 = txtError5;
    this.imgError5 = imgError5;
    this.correctAnswerLayout = correctAnswerLayout;
    this.wrongAnswerLayout = wrongAnswerLayout;
    this.explanationLayout = explanationLayout;
    this.singleAnswerLayout = singleAnswerLayout;
    this.multiAnswerLayout = multiAnswerLayout;
    this.txtCorrect = txtCorrect;
    this.txtCorrectAnswer = txtCorrectAnswer;
    this.txtCorrectLetter = txtCorrectLetter;
    this.txtError = txtError;
    this.txtExplanation = txtExplanation;
    this.txtFullPassage = txtFullPassage;
    this.txtNumPost = txtNumPost;
    this.txtPassage = txtPassage;
    this.txtQuestion = txtQuestion;
    this.txtQuestionNumber = txtQuestionNumber;
    this.txtWrongLetter = txtWrongLetter;
    this.imgCorrect = imgCorrect;
    this.imgError = imgError;
    this.imgExplanation = imgExplanation;
    this.imgQuestion = imgQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout passed to bind, so after inflate with attachToParent true it is
    // the child just added to parent, not the parent itself.
    return rootView;
  }

  @NonNull
  public static ReviewExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewExamBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent, which is what
    // bind must receive; passing parent still lets the inflater apply the parent's layout params
    // to the root.
    View root = inflater.inflate(R.layout.fragment_review_exam, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs and before any child lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ReviewExamBinding bind(@NonNull View rootView) {
    // Declared outside the block so it is still in scope after a break; each step assigns it
    // before its lookup, so after a break it holds exactly the id whose view was missing.
    int id;
    // Labelled block: a break jumps past the return to the code after the block. Because the block
    // ends in a return, the lines after it are reached only through a break, never on success.
    missingId: {
      id = R.id.btnAskAi;
      // findChildViewById searches the children of rootView rather than rootView itself and
      // returns null when nothing matches. The cast runs on that result, so a view of another
      // class carrying this id throws ClassCastException, while a null result passes through to
      // the check below.
      Button btnAskAi = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnAskAi == null) {
        // Stops at the first miss: no later lookup runs, so one call reports at most one missing
        // id even when several are absent.
        break missingId;
      }
      id = R.id.btnExit;
      // Every later step repeats this pattern: assign id, look up, break on null. Adding a
      // required view means adding such a step here, a field, a constructor parameter and an
      // argument at the return, all in matching order.
      Button btnExit = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }
      id = R.id.btnExplanation;
      Button btnExplanation = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnExplanation == null) {
        break missingId;
      }
      id = R.id.btnGoToReview;
      Button btnGoToReview = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnGoToReview == null) {
        break missingId;
      }
      id = R.id.btnNext;
      Button btnNext = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.btnPrevious;
      Button btnPrevious = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }
      id = R.id.btnSolution;
      Button btnSolution = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSolution == null) {
        break missingId;
      }
      // Row 1 lookups start here, after the seven buttons; the order of these steps decides which
      // id is named when several are missing.
      id = R.id.mult1;
      RelativeLayout mult1 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult1 == null) {
        break missingId;
      }
      // The two cards of a row are checked before the row's text and image views.
      id = R.id.mult1CorrectCard;
      MaterialCardView mult1CorrectCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult1CorrectCard == null) {
        break missingId;
      }
      id = R.id.mult1ErrorCard;
      MaterialCardView mult1ErrorCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult1ErrorCard == null) {
        break missingId;
      }
      id = R.id.char1;
      TextView char1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (char1 == null) {
        break missingId;
      }
      id = R.id.txtAns1;
      TextView txtAns1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAns1 == null) {
        break missingId;
      }
      id = R.id.imgAns1;
      ImageView imgAns1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgAns1 == null) {
        break missingId;
      }
      id = R.id.charError1;
      TextView charError1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (charError1 == null) {
        break missingId;
      }
      id = R.id.txtError1;
      TextView txtError1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtError1 == null) {
        break missingId;
      }
      id = R.id.imgError1;
      ImageView imgError1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgError1 == null) {
        break missingId;
      }
      // Row 2 begins only after all nine views of row 1 were found; the same nine-step order
      // repeats for each row.
      id = R.id.mult2;
      RelativeLayout mult2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult2 == null) {
        break missingId;
      }
      id = R.id.mult2CorrectCard;
      MaterialCardView mult2CorrectCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult2CorrectCard == null) {
        break missingId;
      }
      id = R.id.mult2ErrorCard;
      MaterialCardView mult2ErrorCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult2ErrorCard == null) {
        break missingId;
      }
      id = R.id.char2;
      TextView char2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (char2 == null) {
        break missingId;
      }
      id = R.id.txtAns2;
      TextView txtAns2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAns2 == null) {
        break missingId;
      }
      id = R.id.imgAns2;
      ImageView imgAns2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgAns2 == null) {
        break missingId;
      }
      id = R.id.charError2;
      TextView charError2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (charError2 == null) {
        break missingId;
      }
      id = R.id.txtError2;
      TextView txtError2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtError2 == null) {
        break missingId;
      }
      id = R.id.imgError2;
      ImageView imgError2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgError2 == null) {
        break missingId;
      }
      // Row 3 starts after the seven buttons and the eighteen views of rows 1 and 2 have all
      // resolved.
      id = R.id.mult3;
      RelativeLayout mult3 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult3 == null) {
        break missingId;
      }
      id = R.id.mult3CorrectCard;
      MaterialCardView mult3CorrectCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult3CorrectCard == null) {
        break missingId;
      }
      // Example: if mult3ErrorCard is absent but everything else exists, the twenty-seven lookups
      // before it succeed (seven buttons, eighteen views of rows 1 and 2, then mult3 and
      // mult3CorrectCard), id is set to R.id.mult3ErrorCard, the null check breaks, and the
      // message names mult3ErrorCard while none of the later views are searched.
      id = R.id.mult3ErrorCard;
      MaterialCardView mult3ErrorCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult3ErrorCard == null) {
        break missingId;
      }
      id = R.id.char3;
      TextView char3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (char3 == null) {
        break missingId;
      }
      id = R.id.txtAns3;
      TextView txtAns3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAns3 == null) {
        break missingId;
      }
      id = R.id.imgAns3;
      ImageView imgAns3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgAns3 == null) {
        break missingId;
      }
      id = R.id.charError3;
      TextView charError3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (charError3 == null) {
        break missingId;
      }
      id = R.id.txtError3;
      TextView txtError3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtError3 == null) {
        break missingId;
      }
      id = R.id.imgError3;
      ImageView imgError3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgError3 == null) {
        break missingId;
      }
      // Row 4 follows the same nine-step order as the earlier rows.
      id = R.id.mult4;
      RelativeLayout mult4 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult4 == null) {
        break missingId;
      }
      id = R.id.mult4CorrectCard;
      MaterialCardView mult4CorrectCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult4CorrectCard == null) {
        break missingId;
      }
      id = R.id.mult4ErrorCard;
      MaterialCardView mult4ErrorCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult4ErrorCard == null) {
        break missingId;
      }
      id = R.id.char4;
      TextView char4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (char4 == null) {
        break missingId;
      }
      id = R.id.txtAns4;
      TextView txtAns4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAns4 == null) {
        break missingId;
      }
      id = R.id.imgAns4;
      ImageView imgAns4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgAns4 == null) {
        break missingId;
      }
      id = R.id.charError4;
      TextView charError4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (charError4 == null) {
        break missingId;
      }
      id = R.id.txtError4;
      TextView txtError4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtError4 == null) {
        break missingId;
      }
      id = R.id.imgError4;
      ImageView imgError4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgError4 == null) {
        break missingId;
      }
      // Row 5 is the last of the rows; its final step, imgError5, is the forty-fifth row lookup
      // and fifty-second overall.
      id = R.id.mult5;
      RelativeLayout mult5 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult5 == null) {
        break missingId;
      }
      id = R.id.mult5CorrectCard;
      MaterialCardView mult5CorrectCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult5CorrectCard == null) {
        break missingId;
      }
      id = R.id.mult5ErrorCard;
      MaterialCardView mult5ErrorCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mult5ErrorCard == null) {
        break missingId;
      }
      id = R.id.char5;
      TextView char5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (char5 == null) {
        break missingId;
      }
      id = R.id.txtAns5;
      TextView txtAns5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAns5 == null) {
        break missingId;
      }
      id = R.id.imgAns5;
      ImageView imgAns5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgAns5 == null) {
        break missingId;
      }
      id = R.id.charError5;
      TextView charError5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (charError5 == null) {
        break missingId;
      }
      id = R.id.txtError5;
      TextView txtError5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtError5 == null) {
        break missingId;
      }
      id = R.id.imgError5;
      ImageView imgError5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgError5 == null) {
        break missingId;
      }
      // The five block layouts come after all row views, so a layout file missing both a row view
      // and one of these blocks is reported by the row view.
      id = R.id.correctAnswerLayout;
      LinearLayout correctAnswerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerLayout == null) {
        break missingId;
      }
      id = R.id.wrongAnswerLayout;
      LinearLayout wrongAnswerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswerLayout == null) {
        break missingId;
      }
      id = R.id.explanationLayout;
      LinearLayout explanationLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (explanationLayout == null) {
        break missingId;
      }
      id = R.id.singleAnswerLayout;
      LinearLayout singleAnswerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (singleAnswerLayout == null) {
        break missingId;
      }
      id = R.id.multiAnswerLayout;
      LinearLayout multiAnswerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (multiAnswerLayout == null) {
        break missingId;
      }
      // The eleven text views are looked up in the same order as their fields.
      id = R.id.txtCorrect;
      TextView txtCorrect = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtCorrect == null) {
        break missingId;
      }
      id = R.id.txtCorrectAnswer;
      TextView txtCorrectAnswer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectAnswer == null) {
        break missingId;
      }
      id = R.id.txtCorrectLetter;
      TextView txtCorrectLetter = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectLetter == null) {
        break missingId;
      }
      id = R.id.txtError;
      TextView txtError = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }
      id = R.id.txtExplanation;
      TextView txtExplanation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtExplanation == null) {
        break missingId;
      }
      id = R.id.txtFullPassage;
      TextView txtFullPassage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtFullPassage == null) {
        break missingId;
      }
      id = R.id.txtNumPost;
      TextView txtNumPost = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtNumPost == null) {
        break missingId;
      }
      id = R.id.txtPassage;
      TextView txtPassage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtPassage == null) {
        break missingId;
      }
      id = R.id.txtQuestion;
      TextView txtQuestion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }
      id = R.id.txtQuestionNumber;
      TextView txtQuestionNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionNumber == null) {
        break missingId;
      }
      id = R.id.txtWrongLetter;
      TextView txtWrongLetter = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtWrongLetter == null) {
        break missingId;
      }
      // The four images are the final lookups; only when imgQuestion resolves does control reach
      // the return.
      id = R.id.imgCorrect;
      ImageView imgCorrect = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgCorrect == null) {
        break missingId;
      }
      id = R.id.imgError;
      ImageView imgError = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }
      id = R.id.imgExplanation;
      ImageView imgExplanation = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgExplanation == null) {
        break missingId;
      }
      id = R.id.imgQuestion;
      ImageView imgQuestion = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise; the arguments follow the
      // constructor's parameter order one for one.
      return new ReviewExamBinding((ConstraintLayout) rootView, btnAskAi, btnExit, btnExplanation, btnGoToReview, btnNext, btnPrevious, btnSolution, mult1, mult1CorrectCard, mult1ErrorCard, char1, txtAns1, imgAns1, charError1, txtError1, imgError1, mult2, mult2CorrectCard, mult2ErrorCard, char2, txtAns2, imgAns2, charError2, txtError2, imgError2, mult3, mult3CorrectCard, mult3ErrorCard, char3, txtAns3, imgAns3, charError3, txtError3, imgError3, mult4, mult4CorrectCard, mult4ErrorCard, char4, txtAns4, imgAns4, charError4, txtError4, imgError4, mult5, mult5CorrectCard, mult5ErrorCard, char5, txtAns5, imgAns5, charError5, txtError5, imgError5, correctAnswerLayout, wrongAnswerLayout, explanationLayout, singleAnswerLayout, multiAnswerLayout, txtCorrect, txtCorrectAnswer, txtCorrectLetter, txtError, txtExplanation, txtFullPassage, txtNumPost, txtPassage, txtQuestion, txtQuestionNumber, txtWrongLetter, imgCorrect, imgError, imgExplanation, imgQuestion);
    }
    // getResourceName turns the integer id kept in id into its full package:type/entry name, so a
    // missing mult3ErrorCard is reported as the resource package followed by id/mult3ErrorCard
    // rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view; since the block stops at
    // the first miss, it carries that single name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
