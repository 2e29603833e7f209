/*
 * Binds the profile screen layout so callers reach its header, contact rows, photo upload panel
 * and tab pager through typed fields. Either inflate overload creates the tree, adds it to a
 * parent only on request, and passes the root to bind. bind resolves fourteen children by id,
 * keeps the name of the first absent one and throws only after every lookup has run; on success it
 * returns a holder of final references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.example.tolu.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the profile screen (fragment_profile): name, email, phone, photo and its upload, and the tabs of the user's posts, comments and replies.
 */
public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind passes rootView for both this field and the private root, so it is the
   * same ConstraintLayout that getRoot returns, and changes made through either reach one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A ViewPager from the androidx.viewpager library beside tabLayout; nothing here connects the
   * two, so any pairing such as TabLayout.setupWithViewPager has to be done by the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so every instance comes through bind, which has already checked each reference is
   * non-null. Several parameters share a type, so arguments in the wrong order still compile but
   * bind the wrong view.
   */
  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ImageButton btnBack, @NonNull LinearLayout layoutDetails, @NonNull ImageView imgProfile, @NonNull ImageButton btnCamera, @NonNull TextView txtName, @NonNull TextView txtEmail, @NonNull LinearLayout layoutPhone, @NonNull TextView txtPhone, @NonNull LinearLayout layoutUpload, @NonNull ImageView imgPreview, @NonNull Button btnUpload, @NonNull Button btnCancel, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.layoutDetails = layoutDetails;
    this.imgProfile = imgProfile;
    this.btnCamera = btnCamera;
    this.txtName = txtName;
    this.txtEmail = txtEmail;
    this.layoutPhone = layoutPhone;
    this.txtPhone = txtPhone;
    this.layoutUpload = layoutUpload;
    this.imgPreview = imgPreview;
    this.btnUpload = btnUpload;
    this.btnCancel = btnCancel;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root, not the parent, so
    // bind receives the layout's own root; the parent still supplies layout params. A true
    // attachToParent with a null parent throws at addView before bind runs.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each child by id; a missing one is named in the exception. */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Stays null unless a lookup fails; each check also tests missing == null, so only the first
    // absent id is kept. Example: if both img_profile and txt_phone are absent, the message names
    // img_profile because its check runs third and txt_phone's eighth.
    String missing = null;
    ImageButton btnBack = rootView.findViewById(R.id.btn_back);
    if (btnBack == null && missing == null) missing = "btn_back";
    LinearLayout layoutDetails = rootView.findViewById(R.id.layout_details);
    if (layoutDetails == null && missing == null) missing = "layout_details";
    ImageView imgProfile = rootView.findViewById(R.id.img_profile);
    if (imgProfile == null && missing == null) missing = "img_profile";
    ImageButton btnCamera = rootView.findViewById(R.id.btn_camera);
    if (btnCamera == null && missing == null) missing = "btn_camera";
    TextView txtName = rootView.findViewById(R.id.txt_name);
    if (txtName == null && missing == null) missing = "txt_name";
    TextView txtEmail = rootView.findViewById(R.id.txt_email);
    if (txtEmail == null && missing == null) missing = "txt_email";
    LinearLayout layoutPhone = rootView.findViewById(R.id.layout_phone);
    if (layoutPhone == null && missing == null) missing = "layout_phone";
    TextView txtPhone = rootView.findViewById(R.id.txt_phone);
    if (txtPhone == null && missing == null) missing = "txt_phone";
    LinearLayout layoutUpload = rootView.findViewById(R.id.layout_upload);
    if (layoutUpload == null && missing == null) missing = "layout_upload";
    ImageView imgPreview = rootView.findViewById(R.id.img_preview);
    if (imgPreview == null && missing == null) missing = "img_preview";
    Button btnUpload = rootView.findViewById(R.id.btn_upload);
    if (btnUpload == null && missing == null) missing = "btn_upload";
    Button btnCancel = rootView.findViewById(R.id.btn_cancel);
    if (btnCancel == null && missing == null) missing = "btn_cancel";
    TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
    if (tabLayout == null && missing == null) missing = "tab_layout";
    ViewPager viewPager = rootView.findViewById(R.id.view_pager);
    if (viewPager == null && missing == null) missing = "view_pager";
    // Throwing here, after all fourteen lookups, keeps a null from ever reaching the constructor's
    // @NonNull parameters.
    if (missing != null) {
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    // Both casts assume the root is a ConstraintLayout; another root type throws
    // ClassCastException instead of the missing-view error. rootView is passed twice, once for
    // getRoot and once for rootLayout.
    return new ProfileBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, btnBack, layoutDetails, imgProfile, btnCamera, txtName, txtEmail, layoutPhone, txtPhone, layoutUpload, imgPreview, btnUpload, btnCancel, tabLayout, viewPager);
  }
}
