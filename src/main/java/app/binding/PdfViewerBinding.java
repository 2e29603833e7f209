/*
 * Holds typed references to six views of a PDF viewer layout, among them a PDFView from the
 * barteksc pdfviewer library, a page count text and toolbar buttons. A concrete subclass passes
 * the views to the protected constructor, which stores each in a final field. The static inflate
 * methods create a new, unattached tree for the layout and return its binding cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView pageCountText;

  @NonNull
  public final android.widget.ImageButton menuButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton shareButton;

  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  @NonNull
  public final android.widget.ImageButton zoomButton;

  @NonNull
  public final android.widget.RelativeLayout toolbarLayout;

  /**
   * Each view argument is stored in the field of the same name; the local field count goes to
   * ViewDataBinding.
   */
  protected PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView pageCountText, android.widget.ImageButton menuButton,
      androidx.appcompat.widget.AppCompatButton shareButton,
      com.github.barteksc.pdfviewer.PDFView pdfView, android.widget.ImageButton zoomButton,
      android.widget.RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageCountText = pageCountText;
    this.menuButton = menuButton;
    this.shareButton = shareButton;
    this.pdfView = pdfView;
    this.zoomButton = zoomButton;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Delegates with the default component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached because the parent is null and attachToParent is false; the
    // cast throws ClassCastException if the library builds another binding type for this layout
    // id.
    return (PdfViewerBinding) ViewDataBinding.inflateInternal(inflater, 2131558479, null, false, component);
  }
}
