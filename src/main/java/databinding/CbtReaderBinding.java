/*
 * Binds five children of activity_cbt_reader to final fields: the PDF view, the page number text,
 * and the bookmark, previous and next buttons. Each inflate path ends in bind. bind resolves the
 * children in a fixed order, and either returns a complete binding or throws before any object
 * exists, so a caller never holds a partly filled one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.example.tolu.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Views of the CBT PDF reader (activity_cbt_reader).
 */
public final class CbtReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView pageNumberText;

  @NonNull
  public final ImageButton bookmarkButton;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ImageButton nextButton;

  private CbtReaderBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView, @NonNull TextView pageNumberText, @NonNull ImageButton bookmarkButton, @NonNull ImageButton previousButton, @NonNull ImageButton nextButton) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.pageNumberText = pageNumberText;
    this.bookmarkButton = bookmarkButton;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbtReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbtReaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent give layout params.
    // Passing true to the inflater would make it return the parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_cbt_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id; the first one missing is named in the exception.
   */
  @NonNull
  public static CbtReaderBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the block it names
    // the view that was absent.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If pdfView and pageNumberText are
      // found but bookmarkButton is not, id ends at R.id.bookmarkButton, and the previous and next
      // lookups never run.
      id = R.id.pdfView;
      PDFView pdfView = (PDFView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }
      id = R.id.pageNumberText;
      TextView pageNumberText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageNumberText == null) {
        break missingId;
      }
      id = R.id.bookmarkButton;
      ImageButton bookmarkButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }
      id = R.id.previousButton;
      ImageButton previousButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }
      id = R.id.nextButton;
      ImageButton nextButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      // Reached only when all five lookups returned non-null views. The root cast to
      // ConstraintLayout can still throw ClassCastException.
      return new CbtReaderBinding((ConstraintLayout) rootView, pdfView, pageNumberText, bookmarkButton, previousButton, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
