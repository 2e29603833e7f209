/*
 * Holds typed references to the views of one exam question screen, so callers can set text, images
 * and card states for options a to e without id lookups. The option views follow one grid. Each
 * letter has four cards with the suffixes plain, Ans, Mult and MultAns, plus four TextViews and
 * four ImageViews with the same suffixes, giving 20 cards, 20 texts and 20 images. inflate creates
 * fragment_multiple_live_exam and passes its root to bind. bind finds all 77 children in a fixed
 * order and builds the binding only when every one exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of one practice question (fragment_multiple_live_exam): the question, its passage, each option (a to e) in its single-answer, chosen, multi-answer and chosen multi-answer cards, the right/wrong banners and the explanation link.
 */
public final class MultipleLiveExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * aCard starts the option grid. The fields run letter by letter, four cards each, and bind looks
   * them up in the same order, so a missing card of an earlier letter is reported before any later
   * one.
   */
  @NonNull
  public final MaterialCardView aCard;

  /**
   * aAnsCard, aMultCard and aMultAnsCard are separate views from aCard, each with its own id. The
   * binding links none of them, so code that moves an option between card kinds must change each
   * card's visibility or state itself.
   */
  @NonNull
  public final MaterialCardView aAnsCard;

  @NonNull
  public final MaterialCardView aMultCard;

  @NonNull
  public final MaterialCardView aMultAnsCard;

  /**
   * The b cards mirror the a cards, with b in place of a and in the same suffix order; each one is
   * a separate lookup in bind.
   */
  @NonNull
  public final MaterialCardView bCard;

  @NonNull
  public final MaterialCardView bAnsCard;

  @NonNull
  public final MaterialCardView bMultCard;

  @NonNull
  public final MaterialCardView bMultAnsCard;

  /**
   * The c cards follow the same four suffixes. All 20 cards have type MaterialCardView, so any of
   * them can go where a MaterialCardView is expected, for example to set stroke or checked state.
   */
  @NonNull
  public final MaterialCardView cCard;

  @NonNull
  public final MaterialCardView cAnsCard;

  @NonNull
  public final MaterialCardView cMultCard;

  @NonNull
  public final MaterialCardView cMultAnsCard;

  /**
   * The d cards repeat the pattern. No lookup in bind is optional, so all five letters must exist
   * in the layout whatever a caller shows.
   */
  @NonNull
  public final MaterialCardView dCard;

  @NonNull
  public final MaterialCardView dAnsCard;

  @NonNull
  public final MaterialCardView dMultCard;

  @NonNull
  public final MaterialCardView dMultAnsCard;

  /**
   * The e cards close the card group; eMultAnsCard is the 20th card and the last card looked up
   * before the text and image views.
   */
  @NonNull
  public final MaterialCardView eCard;

  @NonNull
  public final MaterialCardView eAnsCard;

  @NonNull
  public final MaterialCardView eMultCard;

  @NonNull
  public final MaterialCardView eMultAnsCard;

  /**
   * txtA, txtAnsA, txtMultA and txtMultAnsA use the same four suffixes as the a cards, so each
   * card kind has a TextView with a matching name. bind finds them after all 20 cards.
   */
  @NonNull
  public final TextView txtA;

  @NonNull
  public final TextView txtAnsA;

  @NonNull
  public final TextView txtMultA;

  @NonNull
  public final TextView txtMultAnsA;

  /**
   * imgA through imgMultAnsA are the ImageViews for the same four a suffixes. They are looked up
   * right after the four a texts, so for each letter the order is four texts, then four images.
   */
  @NonNull
  public final ImageView imgA;

  @NonNull
  public final ImageView imgAnsA;

  @NonNull
  public final ImageView imgMultA;

  @NonNull
  public final ImageView imgMultAnsA;

  /**
   * The b texts and images repeat the a block: four TextViews, then four ImageViews, in the suffix
   * order plain, Ans, Mult, MultAns.
   */
  @NonNull
  public final TextView txtB;

  @NonNull
  public final TextView txtAnsB;

  @NonNull
  public final TextView txtMultB;

  @NonNull
  public final TextView txtMultAnsB;

  @NonNull
  public final ImageView imgB;

  @NonNull
  public final ImageView imgAnsB;

  @NonNull
  public final ImageView imgMultB;

  @NonNull
  public final ImageView imgMultAnsB;

  /**
   * The c block follows the same eight-view pattern. Across the five letters this gives 40 views,
   * and bind requires all of them.
   */
  @NonNull
  public final TextView txtC;

  @NonNull
  public final TextView txtAnsC;

  @NonNull
  public final TextView txtMultC;

  @NonNull
  public final TextView txtMultAnsC;

  @NonNull
  public final ImageView imgC;

  @NonNull
  public final ImageView imgAnsC;

  @NonNull
  public final ImageView imgMultC;

  @NonNull
  public final ImageView imgMultAnsC;

  /**
   * The d block repeats the pattern. If a view with one of these ids has another type in the
   * layout, bind fails on its cast rather than reporting the view as missing.
   */
  @NonNull
  public final TextView txtD;

  @NonNull
  public final TextView txtAnsD;

  @NonNull
  public final TextView txtMultD;

  @NonNull
  public final TextView txtMultAnsD;

  @NonNull
  public final ImageView imgD;

  @NonNull
  public final ImageView imgAnsD;

  @NonNull
  public final ImageView imgMultD;

  @NonNull
  public final ImageView imgMultAnsD;

  /**
   * The e block ends the per-option views. imgMultAnsE is the last option lookup, after which bind
   * moves on to the question-level views.
   */
  @NonNull
  public final TextView txtE;

  @NonNull
  public final TextView txtAnsE;

  @NonNull
  public final TextView txtMultE;

  @NonNull
  public final TextView txtMultAnsE;

  @NonNull
  public final ImageView imgE;

  @NonNull
  public final ImageView imgAnsE;

  @NonNull
  public final ImageView imgMultE;

  @NonNull
  public final ImageView imgMultAnsE;

  /**
   * txtQuestion and the five TextViews after it are plain TextViews. The binding sets no text on
   * them, so they show whatever the layout holds until a caller writes to them.
   */
  @NonNull
  public final TextView txtQuestion;

  /**
   * txtPassage and txtFullPassage have separate ids, and the binding derives neither from the
   * other, so keeping their text in step is up to the caller.
   */
  @NonNull
  public final TextView txtPassage;

  @NonNull
  public final TextView txtFullPassage;

  /**
   * Any count shown in txtQuestionCount is text set by a caller; the binding computes nothing.
   */
  @NonNull
  public final TextView txtQuestionCount;

  @NonNull
  public final TextView txtSelectMultiple;

  @NonNull
  public final TextView txtExplanationLabel;

  /**
   * imgQuestion is a single ImageView, separate from the 20 per-option ImageViews.
   */
  @NonNull
  public final ImageView imgQuestion;

  /**
   * layoutMultiple and layoutSingle are two independent LinearLayouts. The binding does not switch
   * between them, so showing one and hiding the other is left to the caller.
   */
  @NonNull
  public final LinearLayout layoutMultiple;

  @NonNull
  public final LinearLayout layoutSingle;

  /**
   * explanationLayout is the only RelativeLayout here. Changing its tag in the XML means changing
   * this field's type and the matching cast in bind together.
   */
  @NonNull
  public final RelativeLayout explanationLayout;

  /**
   * correctLayout and wrongLayout are MaterialCardViews despite their names. bind casts them to
   * that type, so turning them into a layout class in the XML makes bind throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView correctLayout;

  @NonNull
  public final MaterialCardView wrongLayout;

  /**
   * scrollView is a NestedScrollView found by id under the root, not the root itself, and callers
   * scroll the content through this field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The four Buttons from btnGoToQuestion onward are the last lookups in bind, and the binding
   * sets no listener on any of them.
   */
  @NonNull
  public final Button btnGoToQuestion;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnReview;

  private MultipleLiveExamBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView aCard, @NonNull MaterialCardView aAnsCard, @NonNull MaterialCardView aMultCard, @NonNull MaterialCardView aMultAnsCard, @NonNull MaterialCardView bCard, @NonNull MaterialCardView bAnsCard, @NonNull MaterialCardView bMultCard, @NonNull MaterialCardView bMultAnsCard, @NonNull MaterialCardView cCard, @NonNull MaterialCardView cAnsCard, @NonNull MaterialCardView cMultCard, @NonNull MaterialCardView cMultAnsCard, @NonNull MaterialCardView dCard, @NonNull MaterialCardView dAnsCard, @NonNull MaterialCardView dMultCard, @NonNull MaterialCardView dMultAnsCard, @NonNull MaterialCardView eCard, @NonNull MaterialCardView eAnsCard, @NonNull MaterialCardView eMultCard, @NonNull MaterialCardView eMultAnsCard, @NonNull TextView txtA, @NonNull TextView txtAnsA, @NonNull TextView txtMultA, @NonNull TextView txtMultAnsA, @NonNull ImageView imgA, @NonNull ImageView imgAnsA, @NonNull ImageView imgMultA, @NonNull ImageView imgMultAnsA, @NonNull TextView txtB, @NonNull TextView txtAnsB, @NonNull TextView txtMultB, @NonNull TextView txtMultAnsB, @NonNull ImageView imgB, @NonNull ImageView imgAnsB, @NonNull ImageView imgMultB, @NonNull ImageView imgMultAnsB, @NonNull TextView txtC, @NonNull TextView txtAnsC, @NonNull TextView txtMultC, @NonNull TextView txtMultAnsC, @NonNull ImageView imgC, @NonNull ImageView imgAnsC, @NonNull ImageView imgMultC, @NonNull ImageView imgMultAnsC, @NonNull TextView txtD, @NonNull TextView txtAnsD, @NonNull TextView txtMultD, @NonNull TextView txtMultAnsD, @NonNull ImageView imgD, @NonNull ImageView imgAnsD, @NonNull ImageView imgMultD, @NonNull ImageView imgMultAnsD, @NonNull TextView txtE, @NonNull TextView txtAnsE, @NonNull TextView txtMultE, @NonNull TextView txtMultAnsE, @NonNull ImageView imgE, @NonNull ImageView imgAnsE, @NonNull ImageView imgMultE, @NonNull ImageView imgMultAnsE, @NonNull TextView txtQuestion, @NonNull TextView txtPassage, @NonNull TextView txtFullPassage, @NonNull TextView txtQuestionCount, @NonNull TextView txtSelectMultiple, @NonNull TextView txtExplanationLabel, @NonNull ImageView imgQuestion, @NonNull LinearLayout layoutMultiple, @NonNull LinearLayout layoutSingle, @NonNull RelativeLayout explanationLayout, @NonNull MaterialCardView correctLayout, @NonNull MaterialCardView wrongLayout, @NonNull NestedScrollView scrollView, @NonNull Button btnGoToQuestion, @NonNull Button btnNext, @NonNull Button btnPrevious, @NonNull Button btnReview) {
    this.rootView = rootView;
    this.aCard = aCard;
    this.aAnsCard = aAnsCard;
    this.aMultCard = aMultCard;
    this.aMultAnsCard = aMultAnsCard;
    this.bCard = bCard;
    this.bAnsCard = bAnsCard;
    this.bMultCard = bMultCard;
    this.bMultAnsCard = bMultAnsCard;
    this.cCard = cCard;
    this.cAnsCard = cAnsCard;
    this.cMultCard = cMultCard;
    this.cMultAnsCard = cMultAnsCard;
    this.dCard = dCard;
    this.dAnsCard = dAnsCard;
    this.dMultCard = dMultCard;
    this.dMultAnsCard = dMultAnsCard;
    this.eCard = eCard;
    this.eAnsCard = eAnsCard;
    this.eMultCard = eMultCard;
    this.eMultAnsCard = eMultAnsCard;
    this.txtA = txtA;
    this.txtAnsA = txtAnsA;
    this.txtMultA = txtMultA;
    this.txtMultAnsA = txtMultAnsA;
    this.imgA = imgA;
    this.imgAnsA = imgAnsA;
    this.imgMultA = imgMultA;
    this.imgMultAnsA = imgMultAnsA;
    this.txtB = txtB;
    this.txtAnsB = txtAnsB;
    this.txtMultB = txtMultB;
    this.txtMultAnsB = txtMultAnsB;
    this.imgB = imgB;
    this.imgAnsB = imgAnsB;
    this.imgMultB = imgMultB;
    this.imgMultAnsB = imgMultAnsB;
    this.txtC = txtC;
    this.txtAnsC = txtAnsC;
    this.txtMultC = txtMultC;
    this.txtMultAnsC = txtMultAnsC;
    this.imgC = imgC;
    this.imgAnsC = imgAnsC;
    this.imgMultC = imgMultC;
    this.imgMultAnsC = imgMultAnsC;
    this.txtD = txtD;
    this.txtAnsD = txtAnsD;
    this.txtMultD = txtMultD;
    this.txtMultAnsD = txtMultAnsD;
    this.imgD = imgD;
    this.imgAnsD = imgAnsD;
    this.imgMultD = imgMultD;
    this.imgMultAnsD = imgMultAnsD;
    this.txtE = txtE;
    this.txtAnsE = txtAnsE;
    this.txtMultE = txtMultE;
    this.txtMultAnsE = txtMultAnsE;
    this.imgE = imgE;
    this.imgAnsE = imgAnsE;
    this.imgMultE = imgMultE;
    this.imgMultAnsE = imgMultAnsE;
    this.txtQuestion = txtQuestion;
    this.txtPassage = txtPassage;
    this.txtFullPassage = txtFullPassage;
    this.txtQuestionCount = txtQuestionCount;
    this.txtSelectMultiple = txtSelectMultiple;
    this.txtExplanationLabel = txtExplanationLabel;
    this.imgQuestion = imgQuestion;
    this.layoutMultiple = layoutMultiple;
    this.layoutSingle = layoutSingle;
    this.explanationLayout = explanationLayout;
    this.correctLayout = correctLayout;
    this.wrongLayout = wrongLayout;
    this.scrollView = scrollView;
    this.btnGoToQuestion = btnGoToQuestion;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnReview = btnReview;
  }

  /**
   * Returns the ConstraintLayout that all 77 fields sit under; this is the view to place on
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleLiveExamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the root's layout_ params from the XML are not used when the
    // view is created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleLiveExamBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, false keeps the inflater from attaching the view, and the
    // explicit addView below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_multiple_live_exam, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static MultipleLiveExamBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed.
    int id;
    missingId: {
      // The 20 cards are looked up first, four per letter from a to e.
      id = R.id.aCard;
      MaterialCardView aCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (aCard == null) {
        break missingId;
      }
      id = R.id.aAnsCard;
      MaterialCardView aAnsCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (aAnsCard == null) {
        break missingId;
      }
      id = R.id.aMultCard;
      MaterialCardView aMultCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (aMultCard == null) {
        break missingId;
      }
      id = R.id.aMultAnsCard;
      MaterialCardView aMultAnsCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (aMultAnsCard == null) {
        break missingId;
      }
      id = R.id.bCard;
      MaterialCardView bCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bCard == null) {
        break missingId;
      }
      id = R.id.bAnsCard;
      MaterialCardView bAnsCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bAnsCard == null) {
        break missingId;
      }
      id = R.id.bMultCard;
      MaterialCardView bMultCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bMultCard == null) {
        break missingId;
      }
      id = R.id.bMultAnsCard;
      MaterialCardView bMultAnsCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bMultAnsCard == null) {
        break missingId;
      }
      // The c cards start here. If both bCard and cCard were missing, only bCard would be named,
      // because the chain stops at the first null.
      id = R.id.cCard;
      MaterialCardView cCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cCard == null) {
        break missingId;
      }
      id = R.id.cAnsCard;
      MaterialCardView cAnsCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cAnsCard == null) {
        break missingId;
      }
      id = R.id.cMultCard;
      MaterialCardView cMultCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cMultCard == null) {
        break missingId;
      }
      id = R.id.cMultAnsCard;
      MaterialCardView cMultAnsCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cMultAnsCard == null) {
        break missingId;
      }
      id = R.id.dCard;
      MaterialCardView dCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dCard == null) {
        break missingId;
      }
      id = R.id.dAnsCard;
      MaterialCardView dAnsCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dAnsCard == null) {
        break missingId;
      }
      id = R.id.dMultCard;
      MaterialCardView dMultCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dMultCard == null) {
        break missingId;
      }
      id = R.id.dMultAnsCard;
      MaterialCardView dMultAnsCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dMultAnsCard == null) {
        break missingId;
      }
      id = R.id.eCard;
      MaterialCardView eCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (eCard == null) {
        break missingId;
      }
      id = R.id.eAnsCard;
      MaterialCardView eAnsCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (eAnsCard == null) {
        break missingId;
      }
      // eMultCard and eMultAnsCard are the last two cards; eMultAnsCard is lookup 20.
      id = R.id.eMultCard;
      MaterialCardView eMultCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (eMultCard == null) {
        break missingId;
      }
      id = R.id.eMultAnsCard;
      MaterialCardView eMultAnsCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (eMultAnsCard == null) {
        break missingId;
      }
      // After the cards come the option texts and images, eight per letter: the four txt views,
      // then the four img views.
      id = R.id.txtA;
      TextView txtA = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtA == null) {
        break missingId;
      }
      id = R.id.txtAnsA;
      TextView txtAnsA = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAnsA == null) {
        break missingId;
      }
      id = R.id.txtMultA;
      TextView txtMultA = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMultA == null) {
        break missingId;
      }
      id = R.id.txtMultAnsA;
      TextView txtMultAnsA = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMultAnsA == null) {
        break missingId;
      }
      // The a images follow the a texts. Reordering these steps would change only which missing id
      // is reported first.
      id = R.id.imgA;
      ImageView imgA = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgA == null) {
        break missingId;
      }
      id = R.id.imgAnsA;
      ImageView imgAnsA = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgAnsA == null) {
        break missingId;
      }
      id = R.id.imgMultA;
      ImageView imgMultA = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMultA == null) {
        break missingId;
      }
      id = R.id.imgMultAnsA;
      ImageView imgMultAnsA = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMultAnsA == null) {
        break missingId;
      }
      // The b texts begin at lookup 29, after the 20 cards and the eight a views.
      id = R.id.txtB;
      TextView txtB = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtB == null) {
        break missingId;
      }
      id = R.id.txtAnsB;
      TextView txtAnsB = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAnsB == null) {
        break missingId;
      }
      id = R.id.txtMultB;
      TextView txtMultB = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMultB == null) {
        break missingId;
      }
      id = R.id.txtMultAnsB;
      TextView txtMultAnsB = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMultAnsB == null) {
        break missingId;
      }
      id = R.id.imgB;
      ImageView imgB = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgB == null) {
        break missingId;
      }
      id = R.id.imgAnsB;
      ImageView imgAnsB = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgAnsB == null) {
        break missingId;
      }
      id = R.id.imgMultB;
      ImageView imgMultB = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMultB == null) {
        break missingId;
      }
      id = R.id.imgMultAnsB;
      ImageView imgMultAnsB = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMultAnsB == null) {
        break missingId;
      }
      // When c is reached, 36 lookups have succeeded: 20 cards plus 16 views for a and b.
      id = R.id.txtC;
      TextView txtC = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtC == null) {
        break missingId;
      }
      id = R.id.txtAnsC;
      TextView txtAnsC = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAnsC == null) {
        break missingId;
      }
      id = R.id.txtMultC;
      TextView txtMultC = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMultC == null) {
        break missingId;
      }
      id = R.id.txtMultAnsC;
      TextView txtMultAnsC = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMultAnsC == null) {
        break missingId;
      }
      id = R.id.imgC;
      ImageView imgC = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgC == null) {
        break missingId;
      }
      id = R.id.imgAnsC;
      ImageView imgAnsC = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgAnsC == null) {
        break missingId;
      }
      id = R.id.imgMultC;
      ImageView imgMultC = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMultC == null) {
        break missingId;
      }
      id = R.id.imgMultAnsC;
      ImageView imgMultAnsC = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMultAnsC == null) {
        break missingId;
      }
      // The d texts begin at lookup 45.
      id = R.id.txtD;
      TextView txtD = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtD == null) {
        break missingId;
      }
      id = R.id.txtAnsD;
      TextView txtAnsD = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAnsD == null) {
        break missingId;
      }
      id = R.id.txtMultD;
      TextView txtMultD = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMultD == null) {
        break missingId;
      }
      id = R.id.txtMultAnsD;
      TextView txtMultAnsD = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMultAnsD == null) {
        break missingId;
      }
      id = R.id.imgD;
      ImageView imgD = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgD == null) {
        break missingId;
      }
      id = R.id.imgAnsD;
      ImageView imgAnsD = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgAnsD == null) {
        break missingId;
      }
      id = R.id.imgMultD;
      ImageView imgMultD = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMultD == null) {
        break missingId;
      }
      id = R.id.imgMultAnsD;
      ImageView imgMultAnsD = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMultAnsD == null) {
        break missingId;
      }
      // The e block starts at lookup 53: 20 cards plus the 32 texts and images for a to d.
      id = R.id.txtE;
      TextView txtE = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtE == null) {
        break missingId;
      }
      id = R.id.txtAnsE;
      TextView txtAnsE = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAnsE == null) {
        break missingId;
      }
      id = R.id.txtMultE;
      TextView txtMultE = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMultE == null) {
        break missingId;
      }
      id = R.id.txtMultAnsE;
      TextView txtMultAnsE = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtMultAnsE == null) {
        break missingId;
      }
      id = R.id.imgE;
      ImageView imgE = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgE == null) {
        break missingId;
      }
      id = R.id.imgAnsE;
      ImageView imgAnsE = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgAnsE == null) {
        break missingId;
      }
      id = R.id.imgMultE;
      ImageView imgMultE = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMultE == null) {
        break missingId;
      }
      id = R.id.imgMultAnsE;
      ImageView imgMultAnsE = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgMultAnsE == null) {
        break missingId;
      }
      // The option views end with imgMultAnsE, the 60th lookup, and the question-level views
      // follow.
      id = R.id.txtQuestion;
      TextView txtQuestion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }
      // The six question texts are checked in field order, so a missing txtFullPassage is reported
      // before txtQuestionCount.
      id = R.id.txtPassage;
      TextView txtPassage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtPassage == null) {
        break missingId;
      }
      id = R.id.txtFullPassage;
      TextView txtFullPassage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtFullPassage == null) {
        break missingId;
      }
      id = R.id.txtQuestionCount;
      TextView txtQuestionCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionCount == null) {
        break missingId;
      }
      id = R.id.txtSelectMultiple;
      TextView txtSelectMultiple = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtSelectMultiple == null) {
        break missingId;
      }
      // txtExplanationLabel and explanationLayout are separate lookups, so both ids must be
      // present.
      id = R.id.txtExplanationLabel;
      TextView txtExplanationLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtExplanationLabel == null) {
        break missingId;
      }
      id = R.id.imgQuestion;
      ImageView imgQuestion = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }
      // The containers and banners are checked before the scroll view and buttons, so a layout
      // missing both layoutSingle and btnNext reports layoutSingle.
      id = R.id.layoutMultiple;
      LinearLayout layoutMultiple = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiple == null) {
        break missingId;
      }
      id = R.id.layoutSingle;
      LinearLayout layoutSingle = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutSingle == null) {
        break missingId;
      }
      // The casts differ from id to id, among RelativeLayout, LinearLayout and MaterialCardView,
      // so each must match its tag in the XML.
      id = R.id.explanationLayout;
      RelativeLayout explanationLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (explanationLayout == null) {
        break missingId;
      }
      // These casts require MaterialCardView; a plain card or layout with these ids throws
      // ClassCastException, not the missing-view exception.
      id = R.id.correctLayout;
      MaterialCardView correctLayout = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (correctLayout == null) {
        break missingId;
      }
      id = R.id.wrongLayout;
      MaterialCardView wrongLayout = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wrongLayout == null) {
        break missingId;
      }
      // scrollView is searched for among the root's children and is never compared with the root
      // itself.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      // The four Buttons close the chain. They share one type, so a wrong argument order in the
      // constructor call would still compile, which is why both orders are kept identical.
      id = R.id.btnGoToQuestion;
      Button btnGoToQuestion = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnGoToQuestion == null) {
        break missingId;
      }
      // btnNext and btnPrevious are independent Buttons; the binding enforces no link between
      // them.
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
      // This is the 77th and last lookup, so reaching the return means none failed.
      id = R.id.btnReview;
      Button btnReview = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }
      // The root cast requires fragment_multiple_live_exam to keep a ConstraintLayout root, and
      // the arguments follow the constructor's order exactly.
      return new MultipleLiveExamBinding((ConstraintLayout) rootView, aCard, aAnsCard, aMultCard, aMultAnsCard, bCard, bAnsCard, bMultCard, bMultAnsCard, cCard, cAnsCard, cMultCard, cMultAnsCard, dCard, dAnsCard, dMultCard, dMultAnsCard, eCard, eAnsCard, eMultCard, eMultAnsCard, txtA, txtAnsA, txtMultA, txtMultAnsA, imgA, imgAnsA, imgMultA, imgMultAnsA, txtB, txtAnsB, txtMultB, txtMultAnsB, imgB, imgAnsB, imgMultB, imgMultAnsB, txtC, txtAnsC, txtMultC, txtMultAnsC, imgC, imgAnsC, imgMultC, imgMultAnsC, txtD, txtAnsD, txtMultD, txtMultAnsD, imgD, imgAnsD, imgMultD, imgMultAnsD, txtE, txtAnsE, txtMultE, txtMultAnsE, imgE, imgAnsE, imgMultE, imgMultAnsE, txtQuestion, txtPassage, txtFullPassage, txtQuestionCount, txtSelectMultiple, txtExplanationLabel, imgQuestion, layoutMultiple, layoutSingle, explanationLayout, correctLayout, wrongLayout, scrollView, btnGoToQuestion, btnNext, btnPrevious, btnReview);
    }
    // For example, if only txtSelectMultiple is missing, 64 lookups succeed and id is
    // R.id.txtSelectMultiple. The message then ends with its resource name, in the form
    // package:id/txtSelectMultiple.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
