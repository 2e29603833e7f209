/*
 * Resolves an inflated layout to the binding object that wraps its views, for the androidx data
 * binding framework. A resource id from R.layout is first turned into a small local number from 1
 * to 135 through INTERNAL_LAYOUT_ID_LOOKUP. The switch in the single-view getDataBinder then
 * checks the root view's tag against the one string expected for that layout ("layout/" plus the
 * layout name plus "_0") and constructs the binding class paired with it. getLayoutId goes the
 * other way, from such a tag string to the resource id, through the map in InnerLayoutIdLookup.
 * The constants, both static tables and the switch list the same 135 layouts and must be changed
 * together, because a layout left out of any one of them is either not found or never bound.
 * Resource ids outside the lookup give null from both getDataBinder overloads, and tag strings
 * outside the map give 0; neither throws.
 */
package com.example.tolu.qa;

import app.binding.ActivityNotificationBindingImpl;
import app.binding.AdBannerBindingImpl;
import app.binding.AmountItemBinding;
import app.binding.ArticleBinding;
import app.binding.BannerBindingImpl;
import app.binding.BottomBarBinding;
import app.binding.ButtonGuidelineListBinding;
import app.binding.FragmentBookInstructionsBindingImpl;
import app.binding.ButtonLayoutBinding;
import app.binding.ActivityVcartPaymentSuccessBindingImpl;
import app.binding.ButtonsBindingImpl;
import app.binding.CardItemBindingImpl;
import app.binding.CardsBindingImpl;
import app.binding.CartTransferPaymentBindingImpl;
import app.binding.ChatScreenBinding;
import app.binding.FragmentUpdateVidApproved1BindingImpl;
import app.binding.FragmentApprovedInfoBindingImpl;
import app.binding.ChoiceItemBinding;
import app.binding.ActivityAnnouncementCommentBindingImpl;
import app.binding.ActivityTransferDownloadBindingImpl;
import app.binding.ActivityUserTypeBindingImpl;
import app.binding.ControlPanelBindingImpl;
import app.binding.ActivityMyLibraryBindingImpl;
import app.binding.FragmentBookUploadGroup2BindingImpl;
import app.binding.FragmentVideoUploadStep2BindingImpl;
import app.binding.FragmentBookUploadStep3BindingImpl;
import app.binding.ActivityAboutBookPreviewBindingImpl;
import app.binding.DetailScreenBindingImpl;
import app.binding.ActivityDownloadSuccessBindingImpl;
import app.binding.DetailsBindingImpl;
import app.binding.DrawerNavigationBinding;
import app.binding.DualButtonPanelBindingImpl;
import app.binding.ActivityRecordPurchaseBindingImpl;
import app.binding.EmptyStateBinding;
import app.binding.FlexLayoutBindingImpl;
import app.binding.FooterBindingImpl;
import app.binding.FormBinding;
import app.binding.ActivityBookSignupBindingImpl;
import app.binding.ActivityAnnouncementPostBindingImpl;
import app.binding.ActivityAnnouncementUpdateBindingImpl;
import app.binding.ActivityRegisterBindingImpl;
import app.binding.ActivityEnterCodeBindingImpl;
import app.binding.FragmentUpdateApproved1BindingImpl;
import app.binding.FormDialogBindingImpl;
import app.binding.FormFieldsBinding;
import app.binding.FormFragmentBinding;
import app.binding.FormScreenBinding;
import app.binding.ActivityViewPaymentBindingImpl;
import app.binding.FormScrollBinding;
import app.binding.GuidelineCardBinding;
import app.binding.GuidelineLayoutBinding;
import app.binding.FragmentUpdateApproved2BindingImpl;
import app.binding.ActivityPendingVideoBindingImpl;
import app.binding.FragmentCbtBindingImpl;
import app.binding.ItemNoteBinding;
import app.binding.LinearFormBinding;
import app.binding.ListBinding;
import app.binding.ActivityAnnouncementBindingImpl;
import app.binding.ActivityCartPaymentSuccessBindingImpl;
import app.binding.ActivityFaqBindingImpl;
import app.binding.FragmentVCommentBindingImpl;
import app.binding.FragmentVideoCartBindingImpl;
import app.binding.FragmentFacebookAuthBindingImpl;
import app.binding.FragmentBookUploadGroup1BindingImpl;
import app.binding.FragmentVideoUploadStep1BindingImpl;
import app.binding.ActivityDownloadPaymentBindingImpl;
import app.binding.ActivityAccountDetailsBindingImpl;
import app.binding.MainActivityBindingImpl;
import app.binding.ActivityVideoPaymentHistoryBindingImpl;
import app.binding.MainTabsImplBinding;
import app.binding.MenuBinding;
import app.binding.MiniPlayerBinding;
import app.binding.NavDrawerBinding;
import app.binding.NotesEditorBinding;
import app.binding.PanelBinding;
import app.binding.PanelGuideBinding;
import app.binding.ActivityPdfReaderBindingImpl;
import app.binding.ActivityPreviewReaderBindingImpl;
import app.binding.PlayerControlsBinding;
import app.binding.FragmentUpdateVidApproved2BindingImpl;
import app.binding.ActivityPlaylistVideoBindingImpl;
import app.binding.ActivitySingleAudioBindingImpl;
import app.binding.PlayerScreenImplBinding;
import app.binding.PreferencesBindingImpl;
import app.binding.ProfileFormBinding;
import app.binding.ActivityAnnouncementDetailsBindingImpl;
import app.binding.ProfileScreenBinding;
import app.binding.ProfileSettingsBinding;
import app.binding.ProgressFrameBinding;
import app.binding.ProgressPanelBinding;
import app.binding.ReaderFooterBinding;
import app.binding.ReaderToolbarBinding;
import app.binding.FragmentPostBindingImpl;
import app.binding.RecyclerFragmentBindingImpl;
import app.binding.RecyclerPageBinding;
import app.binding.FragmentBookLibraryBindingImpl;
import app.binding.RelativeLayoutBinding;
import app.binding.RootLayoutBinding;
import app.binding.SchoolBindingImpl;
import app.binding.SchoolDetailBinding;
import app.binding.SchoolEmptyBinding;
import app.binding.FragmentBookUploadGroup3BindingImpl;
import app.binding.ActivityPendingInfoBindingImpl;
import app.binding.ActivityChangePasswordBindingImpl;
import app.binding.ActivityLoginBindingImpl;
import app.binding.ActivityLoginConfirmationBindingImpl;
import app.binding.ActivityVidCartPaymentBindingImpl;
import app.binding.ActivityForgotPasswordBindingImpl;
import app.binding.SearchBarBinding;
import app.binding.SearchDialogBindingImpl;
import app.binding.FragmentCommentBindingImpl;
import app.binding.SearchPanelBindingImpl;
import app.binding.SettingsFormBinding;
import app.binding.FragmentVideoUploadPlaylist3BindingImpl;
import app.binding.FragmentContinuePendingVideoBindingImpl;
import app.binding.FragmentDescriptionBindingImpl;
import app.binding.SettingsScreenBindingImpl;
import app.binding.SidebarBinding;
import app.binding.SimpleRelativeBinding;
import app.binding.SubjectItemBinding;
import app.binding.SummaryCardBinding;
import app.binding.TagBinding;
import app.binding.TextLinearGuidelineBinding;
import app.binding.TitleBarBinding;
import app.binding.TitleSubtitleBinding;
import app.binding.ActivityPreviewLoadingBindingImpl;
import app.binding.ToolbarListBinding;
import app.binding.FragmentApprovedBookBindingImpl;
import app.binding.ToolbarRecyclerBindingImpl;
import app.binding.FragmentApprovedVideoBindingImpl;
import app.binding.ToolbarViewModelBindingImpl;
import app.binding.FragmentApprovedVidInfoBindingImpl;
import app.binding.VideoControlsBinding;
import app.binding.ActivitySingleVideoBindingImpl;
import app.binding.ViewPagerBindingImpl;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.tolu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All fields are static and are written only inside the two static initializers, so every instance
 * reads the same tables and no method changes them. Java class initialization finishes filling
 * each table before code outside its initializer can read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any value not above 0 as an unregistered layout. A layout given the
   * number 0 would look unregistered and never reach its case. Each number must also be distinct,
   * since the switch in getDataBinder uses them as case labels and Java rejects duplicate labels
   * at compile time.
   */
  private static final int LAYOUT_ACTIVITYABOUTBOOKBUY = 1;

  private static final int LAYOUT_ACTIVITYABOUTBOOKPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTNUMBER = 4;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 5;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTCOMMENT = 6;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTDETAILS = 7;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTPOST = 8;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTUPDATE = 9;

  private static final int LAYOUT_ACTIVITYAPPROVEDBOOK = 10;

  private static final int LAYOUT_ACTIVITYAPPROVEDVIDEO = 11;

  private static final int LAYOUT_ACTIVITYBANKTRANSFER = 12;

  private static final int LAYOUT_ACTIVITYBOOK = 13;

  private static final int LAYOUT_ACTIVITYBOOKINCOME = 14;

  private static final int LAYOUT_ACTIVITYBOOKINCOMEINFO = 15;

  private static final int LAYOUT_ACTIVITYBOOKLOADING = 16;

  private static final int LAYOUT_ACTIVITYBOOKPAYMENTHISTORY = 17;

  private static final int LAYOUT_ACTIVITYBOOKSIGNUP = 18;

  private static final int LAYOUT_ACTIVITYCART = 19;

  private static final int LAYOUT_ACTIVITYCARTPAYMENT = 20;

  private static final int LAYOUT_ACTIVITYCARTPAYMENTSUCCESS = 21;

  private static final int LAYOUT_ACTIVITYCARTTRANSFERPAYMENT = 22;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 24;

  private static final int LAYOUT_ACTIVITYDOWNLOADPAYMENT = 25;

  private static final int LAYOUT_ACTIVITYDOWNLOADSUCCESS = 26;

  private static final int LAYOUT_ACTIVITYENTERCODE = 27;

  private static final int LAYOUT_ACTIVITYFAQ = 28;

  private static final int LAYOUT_ACTIVITYFLASH = 29;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYLOGIN = 31;

  private static final int LAYOUT_ACTIVITYLOGINCONFIRMATION = 32;

  private static final int LAYOUT_ACTIVITYMYLIBRARY = 33;

  private static final int LAYOUT_ACTIVITYMYPORTAL = 34;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 35;

  private static final int LAYOUT_ACTIVITYPAYMENTNOTICE = 36;

  private static final int LAYOUT_ACTIVITYPDFREADER = 37;

  private static final int LAYOUT_ACTIVITYPENDINGBOOK = 38;

  private static final int LAYOUT_ACTIVITYPENDINGINFO = 39;

  private static final int LAYOUT_ACTIVITYPENDINGVIDEO = 40;

  private static final int LAYOUT_ACTIVITYPLAYLISTAUDIO = 41;

  private static final int LAYOUT_ACTIVITYPLAYLISTVIDEO = 42;

  private static final int LAYOUT_ACTIVITYPREVIEWLOADING = 43;

  private static final int LAYOUT_ACTIVITYPREVIEWREADER = 44;

  private static final int LAYOUT_ACTIVITYPROVISIONUSER = 45;

  private static final int LAYOUT_ACTIVITYREASON = 46;

  private static final int LAYOUT_ACTIVITYRECORDPURCHASE = 47;

  private static final int LAYOUT_ACTIVITYREGISTER = 48;

  private static final int LAYOUT_ACTIVITYREJECTEDCONTENT = 49;

  private static final int LAYOUT_ACTIVITYSINGLEAUDIO = 50;

  private static final int LAYOUT_ACTIVITYSINGLEVIDEO = 51;

  private static final int LAYOUT_ACTIVITYTRANSFERDOWNLOAD = 52;

  private static final int LAYOUT_ACTIVITYTRANSFERSUCCESS = 53;

  private static final int LAYOUT_ACTIVITYUPLOADBOOK = 54;

  private static final int LAYOUT_ACTIVITYUPLOADSUCCESS = 55;

  private static final int LAYOUT_ACTIVITYUPLOADVIDEO = 56;

  private static final int LAYOUT_ACTIVITYUSERTYPE = 57;

  private static final int LAYOUT_ACTIVITYVCARTPAYMENTSUCCESS = 58;

  private static final int LAYOUT_ACTIVITYVIDCARTPAYMENT = 59;

  private static final int LAYOUT_ACTIVITYVIDCARTTRANSFERPAYMENT = 60;

  private static final int LAYOUT_ACTIVITYVIDPROVISIONUSER = 61;

  private static final int LAYOUT_ACTIVITYVIDTRANSFERSUCCESS = 62;

  private static final int LAYOUT_ACTIVITYVIDEO = 63;

  private static final int LAYOUT_ACTIVITYVIDEOINC = 64;

  private static final int LAYOUT_ACTIVITYVIDEOINCINFO = 65;

  private static final int LAYOUT_ACTIVITYVIDEOPAYMENT = 66;

  private static final int LAYOUT_ACTIVITYVIDEOPAYMENTHISTORY = 67;

  private static final int LAYOUT_ACTIVITYVIDEOPAYMENTNOTICE = 68;

  private static final int LAYOUT_ACTIVITYVIDEOSIGNUP = 69;

  private static final int LAYOUT_ACTIVITYVIDEOTRANSFERPAYMENT = 70;

  private static final int LAYOUT_ACTIVITYVIEWPAYMENT = 71;

  private static final int LAYOUT_ACTIVITYVIEWSUCCESS = 72;

  /**
   * Activity layouts take 1 through 72 and fragment layouts continue from 73, each group sorted by
   * layout name. The lookup and the switch only need the numbers to be distinct and positive, so
   * this sort order is a convention of the listing and nothing in the code reads it.
   */
  private static final int LAYOUT_FRAGMENTADS = 73;

  private static final int LAYOUT_FRAGMENTAPPROVEDBOOK = 74;

  private static final int LAYOUT_FRAGMENTAPPROVEDINFO = 75;

  private static final int LAYOUT_FRAGMENTAPPROVEDVIDINFO = 76;

  private static final int LAYOUT_FRAGMENTAPPROVEDVIDEO = 77;

  private static final int LAYOUT_FRAGMENTBOOK = 78;

  private static final int LAYOUT_FRAGMENTBOOKCART = 79;

  private static final int LAYOUT_FRAGMENTBOOKINSTRUCTIONS = 80;

  private static final int LAYOUT_FRAGMENTBOOKLIBRARY = 81;

  private static final int LAYOUT_FRAGMENTBOOKSTORE = 82;

  private static final int LAYOUT_FRAGMENTBOOKUPLOADGROUP1 = 83;

  private static final int LAYOUT_FRAGMENTBOOKUPLOADGROUP2 = 84;

  private static final int LAYOUT_FRAGMENTBOOKUPLOADGROUP3 = 85;

  private static final int LAYOUT_FRAGMENTBOOKUPLOADGROUP4 = 86;

  private static final int LAYOUT_FRAGMENTBOOKUPLOADSTEP1 = 87;

  private static final int LAYOUT_FRAGMENTBOOKUPLOADSTEP3 = 88;

  private static final int LAYOUT_FRAGMENTCBT = 89;

  private static final int LAYOUT_FRAGMENTCOMMENT = 90;

  private static final int LAYOUT_FRAGMENTCONTINUEPENDINGVIDEO = 91;

  private static final int LAYOUT_FRAGMENTDESCRIPTION = 92;

  private static final int LAYOUT_FRAGMENTFACEBOOKAUTH = 93;

  /**
   * fragment_flash1, fragment_flash2 and fragment_flash3 take 94, 95 and 96. Their trailing digits
   * belong to the layout names and have no relation to these local numbers.
   */
  private static final int LAYOUT_FRAGMENTFLASH1 = 94;

  private static final int LAYOUT_FRAGMENTFLASH2 = 95;

  private static final int LAYOUT_FRAGMENTFLASH3 = 96;

  private static final int LAYOUT_FRAGMENTFORUM = 97;

  private static final int LAYOUT_FRAGMENTGOOGLEAUTH = 98;

  private static final int LAYOUT_FRAGMENTGOOGLELOGIN = 99;

  private static final int LAYOUT_FRAGMENTLISTDIALOG = 100;

  private static final int LAYOUT_FRAGMENTLOGINDIALOG = 101;

  private static final int LAYOUT_FRAGMENTNAV = 102;

  private static final int LAYOUT_FRAGMENTPASTQUESTIONS = 103;

  private static final int LAYOUT_FRAGMENTPAYMENTOPTIONDIALOG = 104;

  private static final int LAYOUT_FRAGMENTPENDINGVIDINFO = 105;

  private static final int LAYOUT_FRAGMENTPENDINGVIDEO = 106;

  private static final int LAYOUT_FRAGMENTPOST = 107;

  private static final int LAYOUT_FRAGMENTPOSTGRADUATESCHOOL = 108;

  private static final int LAYOUT_FRAGMENTREPLACEPENDINGVIDEO = 109;

  private static final int LAYOUT_FRAGMENTREPLACEPENDINGVIDEO2 = 110;

  private static final int LAYOUT_FRAGMENTRESEARCHSCHOOL = 111;

  private static final int LAYOUT_FRAGMENTSUBJECT = 112;

  private static final int LAYOUT_FRAGMENTTERTIARY = 113;

  private static final int LAYOUT_FRAGMENTUNDERGRADUATESCHOOL = 114;

  private static final int LAYOUT_FRAGMENTUPDATEAPPROVED1 = 115;

  private static final int LAYOUT_FRAGMENTUPDATEAPPROVED2 = 116;

  private static final int LAYOUT_FRAGMENTUPDATEAPPROVED3 = 117;

  private static final int LAYOUT_FRAGMENTUPDATEVIDAPPROVED1 = 118;

  private static final int LAYOUT_FRAGMENTUPDATEVIDAPPROVED2 = 119;

  private static final int LAYOUT_FRAGMENTUPDATEVIDPLAYLIST = 120;

  private static final int LAYOUT_FRAGMENTUPDATEVIDSINGLE = 121;

  private static final int LAYOUT_FRAGMENTVCOMMENT = 122;

  private static final int LAYOUT_FRAGMENTVREPLY = 123;

  private static final int LAYOUT_FRAGMENTVIDEO = 124;

  private static final int LAYOUT_FRAGMENTVIDEOCART = 125;

  private static final int LAYOUT_FRAGMENTVIDEOCAT = 126;

  private static final int LAYOUT_FRAGMENTVIDEOINSTRUCTIONS = 127;

  private static final int LAYOUT_FRAGMENTVIDEOLIBRARY = 128;

  private static final int LAYOUT_FRAGMENTVIDEOLOGIN = 129;

  private static final int LAYOUT_FRAGMENTVIDEOUPLOADPLAYLIST = 130;

  private static final int LAYOUT_FRAGMENTVIDEOUPLOADPLAYLIST2 = 131;

  private static final int LAYOUT_FRAGMENTVIDEOUPLOADPLAYLIST3 = 132;

  private static final int LAYOUT_FRAGMENTVIDEOUPLOADSTEP1 = 133;

  private static final int LAYOUT_FRAGMENTVIDEOUPLOADSTEP2 = 134;

  /**
   * 135 is both the highest local number and the count of registered layouts, and the same figure
   * is passed as the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and of the map in
   * InnerLayoutIdLookup. Those capacities are only sizing hints: a 136th layout would still be
   * stored, and the containers would simply grow. Adding a layout means taking 136 here, adding a
   * put in each static block and adding a case in the switch.
   */
  private static final int LAYOUT_ITEMLOADING = 135;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys in a sorted array and finds them by binary search, so with 135 entries a lookup needs
   * at most about 8 comparisons. get without a default returns 0 for any id not put in the static
   * block below, and that 0 is the "not registered" signal both getDataBinder overloads test for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // Trace for the first entry: R.layout.activity_about_book_buy is stored with value 1. A later
    // getDataBinder call with that id therefore gets 1, enters case LAYOUT_ACTIVITYABOUTBOOKBUY
    // and expects the tag "layout/activity_about_book_buy_0". Putting the same resource id twice
    // would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_book_buy, LAYOUT_ACTIVITYABOUTBOOKBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_book_preview, LAYOUT_ACTIVITYABOUTBOOKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_details, LAYOUT_ACTIVITYACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_number, LAYOUT_ACTIVITYACCOUNTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_comment, LAYOUT_ACTIVITYANNOUNCEMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_details, LAYOUT_ACTIVITYANNOUNCEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_post, LAYOUT_ACTIVITYANNOUNCEMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_update, LAYOUT_ACTIVITYANNOUNCEMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approved_book, LAYOUT_ACTIVITYAPPROVEDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approved_video, LAYOUT_ACTIVITYAPPROVEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_transfer, LAYOUT_ACTIVITYBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book, LAYOUT_ACTIVITYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_income, LAYOUT_ACTIVITYBOOKINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_income_info, LAYOUT_ACTIVITYBOOKINCOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_loading, LAYOUT_ACTIVITYBOOKLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_payment_history, LAYOUT_ACTIVITYBOOKPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_signup, LAYOUT_ACTIVITYBOOKSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_payment, LAYOUT_ACTIVITYCARTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_payment_success, LAYOUT_ACTIVITYCARTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_transfer_payment, LAYOUT_ACTIVITYCARTTRANSFERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_payment, LAYOUT_ACTIVITYDOWNLOADPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_success, LAYOUT_ACTIVITYDOWNLOADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_code, LAYOUT_ACTIVITYENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash, LAYOUT_ACTIVITYFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_confirmation, LAYOUT_ACTIVITYLOGINCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_library, LAYOUT_ACTIVITYMYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_portal, LAYOUT_ACTIVITYMYPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_notice, LAYOUT_ACTIVITYPAYMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_reader, LAYOUT_ACTIVITYPDFREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_book, LAYOUT_ACTIVITYPENDINGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_info, LAYOUT_ACTIVITYPENDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_video, LAYOUT_ACTIVITYPENDINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_audio, LAYOUT_ACTIVITYPLAYLISTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_video, LAYOUT_ACTIVITYPLAYLISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_loading, LAYOUT_ACTIVITYPREVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_reader, LAYOUT_ACTIVITYPREVIEWREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provision_user, LAYOUT_ACTIVITYPROVISIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reason, LAYOUT_ACTIVITYREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_purchase, LAYOUT_ACTIVITYRECORDPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rejected_content, LAYOUT_ACTIVITYREJECTEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_audio, LAYOUT_ACTIVITYSINGLEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_video, LAYOUT_ACTIVITYSINGLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_download, LAYOUT_ACTIVITYTRANSFERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_success, LAYOUT_ACTIVITYTRANSFERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_book, LAYOUT_ACTIVITYUPLOADBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_success, LAYOUT_ACTIVITYUPLOADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_video, LAYOUT_ACTIVITYUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_type, LAYOUT_ACTIVITYUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vcart_payment_success, LAYOUT_ACTIVITYVCARTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vid_cart_payment, LAYOUT_ACTIVITYVIDCARTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vid_cart_transfer_payment, LAYOUT_ACTIVITYVIDCARTTRANSFERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vid_provision_user, LAYOUT_ACTIVITYVIDPROVISIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vid_transfer_success, LAYOUT_ACTIVITYVIDTRANSFERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_inc, LAYOUT_ACTIVITYVIDEOINC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_inc_info, LAYOUT_ACTIVITYVIDEOINCINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_payment, LAYOUT_ACTIVITYVIDEOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_payment_history, LAYOUT_ACTIVITYVIDEOPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_payment_notice, LAYOUT_ACTIVITYVIDEOPAYMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_signup, LAYOUT_ACTIVITYVIDEOSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_transfer_payment, LAYOUT_ACTIVITYVIDEOTRANSFERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_payment, LAYOUT_ACTIVITYVIEWPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_success, LAYOUT_ACTIVITYVIEWSUCCESS);
    // Fragment layouts begin here with 73. SparseIntArray.put inserts each key at its sorted
    // position, so the order of these calls does not affect lookups and a new entry can go
    // anywhere in the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ads, LAYOUT_FRAGMENTADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approved_book, LAYOUT_FRAGMENTAPPROVEDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approved_info, LAYOUT_FRAGMENTAPPROVEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approved_vid_info, LAYOUT_FRAGMENTAPPROVEDVIDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approved_video, LAYOUT_FRAGMENTAPPROVEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_cart, LAYOUT_FRAGMENTBOOKCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_instructions, LAYOUT_FRAGMENTBOOKINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_library, LAYOUT_FRAGMENTBOOKLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_store, LAYOUT_FRAGMENTBOOKSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_upload_group1, LAYOUT_FRAGMENTBOOKUPLOADGROUP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_upload_group2, LAYOUT_FRAGMENTBOOKUPLOADGROUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_upload_group3, LAYOUT_FRAGMENTBOOKUPLOADGROUP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_upload_group4, LAYOUT_FRAGMENTBOOKUPLOADGROUP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_upload_step1, LAYOUT_FRAGMENTBOOKUPLOADSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_upload_step3, LAYOUT_FRAGMENTBOOKUPLOADSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cbt, LAYOUT_FRAGMENTCBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continue_pending_video, LAYOUT_FRAGMENTCONTINUEPENDINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_description, LAYOUT_FRAGMENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facebook_auth, LAYOUT_FRAGMENTFACEBOOKAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash1, LAYOUT_FRAGMENTFLASH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash2, LAYOUT_FRAGMENTFLASH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash3, LAYOUT_FRAGMENTFLASH3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum, LAYOUT_FRAGMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_auth, LAYOUT_FRAGMENTGOOGLEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_login, LAYOUT_FRAGMENTGOOGLELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_dialog, LAYOUT_FRAGMENTLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_dialog, LAYOUT_FRAGMENTLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav, LAYOUT_FRAGMENTNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_questions, LAYOUT_FRAGMENTPASTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_option_dialog, LAYOUT_FRAGMENTPAYMENTOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_vid_info, LAYOUT_FRAGMENTPENDINGVIDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_video, LAYOUT_FRAGMENTPENDINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_postgraduate_school, LAYOUT_FRAGMENTPOSTGRADUATESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace_pending_video, LAYOUT_FRAGMENTREPLACEPENDINGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace_pending_video2, LAYOUT_FRAGMENTREPLACEPENDINGVIDEO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_research_school, LAYOUT_FRAGMENTRESEARCHSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject, LAYOUT_FRAGMENTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tertiary, LAYOUT_FRAGMENTTERTIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_undergraduate_school, LAYOUT_FRAGMENTUNDERGRADUATESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_approved1, LAYOUT_FRAGMENTUPDATEAPPROVED1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_approved2, LAYOUT_FRAGMENTUPDATEAPPROVED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_approved3, LAYOUT_FRAGMENTUPDATEAPPROVED3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_vid_approved1, LAYOUT_FRAGMENTUPDATEVIDAPPROVED1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_vid_approved2, LAYOUT_FRAGMENTUPDATEVIDAPPROVED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_vid_playlist, LAYOUT_FRAGMENTUPDATEVIDPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_vid_single, LAYOUT_FRAGMENTUPDATEVIDSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v_comment, LAYOUT_FRAGMENTVCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v_reply, LAYOUT_FRAGMENTVREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_cart, LAYOUT_FRAGMENTVIDEOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_cat, LAYOUT_FRAGMENTVIDEOCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_instructions, LAYOUT_FRAGMENTVIDEOINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_library, LAYOUT_FRAGMENTVIDEOLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_login, LAYOUT_FRAGMENTVIDEOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_upload_playlist, LAYOUT_FRAGMENTVIDEOUPLOADPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_upload_playlist2, LAYOUT_FRAGMENTVIDEOUPLOADPLAYLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_upload_playlist3, LAYOUT_FRAGMENTVIDEOUPLOADPLAYLIST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_upload_step1, LAYOUT_FRAGMENTVIDEOUPLOADSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_upload_step2, LAYOUT_FRAGMENTVIDEOUPLOADSTEP2);
    // Last of the 135 puts. A case added to the switch without a put here is never reached: its
    // resource id reads back as 0, and getDataBinder returns null without looking at the view. A
    // put without a matching case falls out of the switch and also ends in null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
  }

  /**
   * Supplies the mappers this one depends on. The only entry is the base adapters mapper from the
   * androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single add that follows, so the backing array of the list
    // never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list and a new mapper are created on every call, so each caller gets its own list, and
    // changing it does not affect what later calls return.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The reverse of the tag check in getDataBinder: "layout/<name>_0" gives that layout's id, any
   * other tag 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup.sKeys is touched, keeps a null tag from
    // triggering that nested class's initialization. HashMap.get(null) would also have found
    // nothing, since no null key is ever put, so the result 0 is the same either way.
    if (tag == null) {
      return 0;
    }
    // The first non-null call reads sKeys and so runs InnerLayoutIdLookup's static initializer,
    // which builds all 135 entries; later calls reuse the map. Trace: "layout/fragment_cbt_0"
    // returns R.layout.fragment_cbt, while "layout/fragment_cbt" and "layout/fragment_cbt_1" are
    // not keys and return 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is held as Integer so a missing key shows up as null and can be turned into 0.
    // Assigning the result of get straight to an int would unbox null and throw
    // NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No layout of this module declares variables, so there are no BR ids of its own to name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId, including 0 and negative numbers, yields null. No table is consulted, so
    // nothing here has to be kept in step when a layout is added.
    return null;
  }

  /**
   * Kept as a separate private nested class so its map is built only when getLayoutId first reads
   * it, not when DataBinderMapperImpl itself is initialized. getDataBinder never touches it, so
   * code paths that only construct bindings never build these 135 strings.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 135, HashMap rounds its table up to the next power of two, 256.
     * It resizes only past 0.75 × 256 = 192 entries, so the 135 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(135);

    static {
      // Each key is "layout/" + layout name + "_0", the same string getDataBinder compares the
      // root view's tag with, and each value is the matching R.layout id. A key that differs by
      // one character from its case's string would leave getDataBinder working for that layout,
      // while getLayoutId would return 0 for its tag.
      sKeys.put("layout/activity_about_book_buy_0", R.layout.activity_about_book_buy);
      sKeys.put("layout/activity_about_book_preview_0", R.layout.activity_about_book_preview);
      sKeys.put("layout/activity_account_details_0", R.layout.activity_account_details);
      sKeys.put("layout/activity_account_number_0", R.layout.activity_account_number);
      sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
      sKeys.put("layout/activity_announcement_comment_0", R.layout.activity_announcement_comment);
      sKeys.put("layout/activity_announcement_details_0", R.layout.activity_announcement_details);
      sKeys.put("layout/activity_announcement_post_0", R.layout.activity_announcement_post);
      sKeys.put("layout/activity_announcement_update_0", R.layout.activity_announcement_update);
      sKeys.put("layout/activity_approved_book_0", R.layout.activity_approved_book);
      sKeys.put("layout/activity_approved_video_0", R.layout.activity_approved_video);
      sKeys.put("layout/activity_bank_transfer_0", R.layout.activity_bank_transfer);
      sKeys.put("layout/activity_book_0", R.layout.activity_book);
      sKeys.put("layout/activity_book_income_0", R.layout.activity_book_income);
      sKeys.put("layout/activity_book_income_info_0", R.layout.activity_book_income_info);
      sKeys.put("layout/activity_book_loading_0", R.layout.activity_book_loading);
      sKeys.put("layout/activity_book_payment_history_0", R.layout.activity_book_payment_history);
      sKeys.put("layout/activity_book_signup_0", R.layout.activity_book_signup);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_cart_payment_0", R.layout.activity_cart_payment);
      sKeys.put("layout/activity_cart_payment_success_0", R.layout.activity_cart_payment_success);
      sKeys.put("layout/activity_cart_transfer_payment_0", R.layout.activity_cart_transfer_payment);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_download_payment_0", R.layout.activity_download_payment);
      sKeys.put("layout/activity_download_success_0", R.layout.activity_download_success);
      sKeys.put("layout/activity_enter_code_0", R.layout.activity_enter_code);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_flash_0", R.layout.activity_flash);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_confirmation_0", R.layout.activity_login_confirmation);
      sKeys.put("layout/activity_my_library_0", R.layout.activity_my_library);
      sKeys.put("layout/activity_my_portal_0", R.layout.activity_my_portal);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_payment_notice_0", R.layout.activity_payment_notice);
      sKeys.put("layout/activity_pdf_reader_0", R.layout.activity_pdf_reader);
      sKeys.put("layout/activity_pending_book_0", R.layout.activity_pending_book);
      sKeys.put("layout/activity_pending_info_0", R.layout.activity_pending_info);
      sKeys.put("layout/activity_pending_video_0", R.layout.activity_pending_video);
      sKeys.put("layout/activity_playlist_audio_0", R.layout.activity_playlist_audio);
      sKeys.put("layout/activity_playlist_video_0", R.layout.activity_playlist_video);
      sKeys.put("layout/activity_preview_loading_0", R.layout.activity_preview_loading);
      sKeys.put("layout/activity_preview_reader_0", R.layout.activity_preview_reader);
      sKeys.put("layout/activity_provision_user_0", R.layout.activity_provision_user);
      sKeys.put("layout/activity_reason_0", R.layout.activity_reason);
      sKeys.put("layout/activity_record_purchase_0", R.layout.activity_record_purchase);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_rejected_content_0", R.layout.activity_rejected_content);
      sKeys.put("layout/activity_single_audio_0", R.layout.activity_single_audio);
      sKeys.put("layout/activity_single_video_0", R.layout.activity_single_video);
      sKeys.put("layout/activity_transfer_download_0", R.layout.activity_transfer_download);
      sKeys.put("layout/activity_transfer_success_0", R.layout.activity_transfer_success);
      sKeys.put("layout/activity_upload_book_0", R.layout.activity_upload_book);
      sKeys.put("layout/activity_upload_success_0", R.layout.activity_upload_success);
      sKeys.put("layout/activity_upload_video_0", R.layout.activity_upload_video);
      sKeys.put("layout/activity_user_type_0", R.layout.activity_user_type);
      sKeys.put("layout/activity_vcart_payment_success_0", R.layout.activity_vcart_payment_success);
      sKeys.put("layout/activity_vid_cart_payment_0", R.layout.activity_vid_cart_payment);
      sKeys.put("layout/activity_vid_cart_transfer_payment_0", R.layout.activity_vid_cart_transfer_payment);
      sKeys.put("layout/activity_vid_provision_user_0", R.layout.activity_vid_provision_user);
      sKeys.put("layout/activity_vid_transfer_success_0", R.layout.activity_vid_transfer_success);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_video_inc_0", R.layout.activity_video_inc);
      sKeys.put("layout/activity_video_inc_info_0", R.layout.activity_video_inc_info);
      sKeys.put("layout/activity_video_payment_0", R.layout.activity_video_payment);
      sKeys.put("layout/activity_video_payment_history_0", R.layout.activity_video_payment_history);
      sKeys.put("layout/activity_video_payment_notice_0", R.layout.activity_video_payment_notice);
      sKeys.put("layout/activity_video_signup_0", R.layout.activity_video_signup);
      sKeys.put("layout/activity_video_transfer_payment_0", R.layout.activity_video_transfer_payment);
      sKeys.put("layout/activity_view_payment_0", R.layout.activity_view_payment);
      sKeys.put("layout/activity_view_success_0", R.layout.activity_view_success);
      // Fragment keys follow the same "layout/" + name + "_0" pattern. Only "_0" forms are stored,
      // so a tag string with any other suffix maps to 0.
      sKeys.put("layout/fragment_ads_0", R.layout.fragment_ads);
      sKeys.put("layout/fragment_approved_book_0", R.layout.fragment_approved_book);
      sKeys.put("layout/fragment_approved_info_0", R.layout.fragment_approved_info);
      sKeys.put("layout/fragment_approved_vid_info_0", R.layout.fragment_approved_vid_info);
      sKeys.put("layout/fragment_approved_video_0", R.layout.fragment_approved_video);
      sKeys.put("layout/fragment_book_0", R.layout.fragment_book);
      sKeys.put("layout/fragment_book_cart_0", R.layout.fragment_book_cart);
      sKeys.put("layout/fragment_book_instructions_0", R.layout.fragment_book_instructions);
      sKeys.put("layout/fragment_book_library_0", R.layout.fragment_book_library);
      sKeys.put("layout/fragment_book_store_0", R.layout.fragment_book_store);
      sKeys.put("layout/fragment_book_upload_group1_0", R.layout.fragment_book_upload_group1);
      sKeys.put("layout/fragment_book_upload_group2_0", R.layout.fragment_book_upload_group2);
      sKeys.put("layout/fragment_book_upload_group3_0", R.layout.fragment_book_upload_group3);
      sKeys.put("layout/fragment_book_upload_group4_0", R.layout.fragment_book_upload_group4);
      sKeys.put("layout/fragment_book_upload_step1_0", R.layout.fragment_book_upload_step1);
      sKeys.put("layout/fragment_book_upload_step3_0", R.layout.fragment_book_upload_step3);
      sKeys.put("layout/fragment_cbt_0", R.layout.fragment_cbt);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_continue_pending_video_0", R.layout.fragment_continue_pending_video);
      sKeys.put("layout/fragment_description_0", R.layout.fragment_description);
      sKeys.put("layout/fragment_facebook_auth_0", R.layout.fragment_facebook_auth);
      sKeys.put("layout/fragment_flash1_0", R.layout.fragment_flash1);
      sKeys.put("layout/fragment_flash2_0", R.layout.fragment_flash2);
      sKeys.put("layout/fragment_flash3_0", R.layout.fragment_flash3);
      sKeys.put("layout/fragment_forum_0", R.layout.fragment_forum);
      sKeys.put("layout/fragment_google_auth_0", R.layout.fragment_google_auth);
      sKeys.put("layout/fragment_google_login_0", R.layout.fragment_google_login);
      sKeys.put("layout/fragment_list_dialog_0", R.layout.fragment_list_dialog);
      sKeys.put("layout/fragment_login_dialog_0", R.layout.fragment_login_dialog);
      sKeys.put("layout/fragment_nav_0", R.layout.fragment_nav);
      sKeys.put("layout/fragment_past_questions_0", R.layout.fragment_past_questions);
      sKeys.put("layout/fragment_payment_option_dialog_0", R.layout.fragment_payment_option_dialog);
      sKeys.put("layout/fragment_pending_vid_info_0", R.layout.fragment_pending_vid_info);
      sKeys.put("layout/fragment_pending_video_0", R.layout.fragment_pending_video);
      sKeys.put("layout/fragment_post_0", R.layout.fragment_post);
      sKeys.put("layout/fragment_postgraduate_school_0", R.layout.fragment_postgraduate_school);
      sKeys.put("layout/fragment_replace_pending_video_0", R.layout.fragment_replace_pending_video);
      sKeys.put("layout/fragment_replace_pending_video2_0", R.layout.fragment_replace_pending_video2);
      sKeys.put("layout/fragment_research_school_0", R.layout.fragment_research_school);
      sKeys.put("layout/fragment_subject_0", R.layout.fragment_subject);
      sKeys.put("layout/fragment_tertiary_0", R.layout.fragment_tertiary);
      sKeys.put("layout/fragment_undergraduate_school_0", R.layout.fragment_undergraduate_school);
      sKeys.put("layout/fragment_update_approved1_0", R.layout.fragment_update_approved1);
      sKeys.put("layout/fragment_update_approved2_0", R.layout.fragment_update_approved2);
      sKeys.put("layout/fragment_update_approved3_0", R.layout.fragment_update_approved3);
      sKeys.put("layout/fragment_update_vid_approved1_0", R.layout.fragment_update_vid_approved1);
      sKeys.put("layout/fragment_update_vid_approved2_0", R.layout.fragment_update_vid_approved2);
      sKeys.put("layout/fragment_update_vid_playlist_0", R.layout.fragment_update_vid_playlist);
      sKeys.put("layout/fragment_update_vid_single_0", R.layout.fragment_update_vid_single);
      sKeys.put("layout/fragment_v_comment_0", R.layout.fragment_v_comment);
      sKeys.put("layout/fragment_v_reply_0", R.layout.fragment_v_reply);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_cart_0", R.layout.fragment_video_cart);
      sKeys.put("layout/fragment_video_cat_0", R.layout.fragment_video_cat);
      sKeys.put("layout/fragment_video_instructions_0", R.layout.fragment_video_instructions);
      sKeys.put("layout/fragment_video_library_0", R.layout.fragment_video_library);
      sKeys.put("layout/fragment_video_login_0", R.layout.fragment_video_login);
      sKeys.put("layout/fragment_video_upload_playlist_0", R.layout.fragment_video_upload_playlist);
      sKeys.put("layout/fragment_video_upload_playlist2_0", R.layout.fragment_video_upload_playlist2);
      sKeys.put("layout/fragment_video_upload_playlist3_0", R.layout.fragment_video_upload_playlist3);
      sKeys.put("layout/fragment_video_upload_step1_0", R.layout.fragment_video_upload_step1);
      sKeys.put("layout/fragment_video_upload_step2_0", R.layout.fragment_video_upload_step2);
      // Final key. This map and INTERNAL_LAYOUT_ID_LOOKUP each hold 135 entries covering the same
      // layouts, one keyed by tag string and one by resource id. A tag passed through getLayoutId
      // therefore yields an id that the other table turns into the local number of the case that
      // accepts that same tag.
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
    }
  }

  /**
   * Turns a resource id into a binding for a single root view. The id is translated to a local
   * number, the root view's tag is checked against the one string that layout's case accepts, and
   * the binding is constructed from the component and the view. The component is passed unchanged
   * to every constructor. The view must be non-null for a registered id, since getTag is called on
   * it; for an unregistered id it is never touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not among the 135 puts of the static block; any other result
    // is one of the LAYOUT_ constants.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered ids skip every tag check and go straight to the final return of null, so a view
    // inflated from a layout this mapper does not know is never inspected here.
    if(localizedLayoutId > 0) {
      // Tags are read as Object. The cases compare them with the literal string's equals, which is
      // false both for any non-String tag and for a String with other text, so both end in that
      // case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch with its own RuntimeException. A tag that is
      // present but wrong gives an IllegalArgumentException instead, so the exception type tells
      // which of the two conditions failed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case handles one local number, checks one tag string, and either returns a new
      // binding or throws; no case falls through or breaks. All 135 numbers the lookup can produce
      // have a case, so for a registered id the method never reaches the final null. Each class is
      // created through a (DataBindingComponent, View) constructor and returned as
      // ViewDataBinding, so a class placed in a case must be a ViewDataBinding subtype with that
      // constructor, or the code does not compile.
      switch(localizedLayoutId) {
        // activity_about_book_buy, local 1, is bound by ArticleBinding. Many cases pair a layout
        // with a class whose name does not follow the layout name, so the class for a layout can
        // be found only in this switch and cannot be derived from the layout name. Renaming either
        // the layout or the class means editing this case.
        case  LAYOUT_ACTIVITYABOUTBOOKBUY: {
          if ("layout/activity_about_book_buy_0".equals(tag)) {
            return new ArticleBinding(component, view);
          }
          // The message embeds the received tag through string concatenation, which calls toString
          // on non-String tags. Trace: a root tagged "layout/activity_book_0" passed with
          // R.layout.activity_about_book_buy reaches this case through local number 1, fails the
          // equals check and throws with "Received: layout/activity_book_0".
          throw new IllegalArgumentException("The tag for activity_about_book_buy is invalid. Received: " + tag);
        }
        // Local 2, and here the class name does follow the layout name. The check is whole-string
        // equality, not a prefix match, so "layout/activity_about_book_buy_0" is rejected here
        // even though it shares the "layout/activity_about_book_" start.
        case  LAYOUT_ACTIVITYABOUTBOOKPREVIEW: {
          if ("layout/activity_about_book_preview_0".equals(tag)) {
            return new ActivityAboutBookPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_book_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTDETAILS: {
          if ("layout/activity_account_details_0".equals(tag)) {
            return new ActivityAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
        }
        // activity_account_number, local 4, is bound by PreferencesBindingImpl, while its
        // neighbour activity_account_details, local 3, uses ActivityAccountDetailsBindingImpl.
        // Adjacent numbers say nothing about which class a layout gets.
        case  LAYOUT_ACTIVITYACCOUNTNUMBER: {
          if ("layout/activity_account_number_0".equals(tag)) {
            return new PreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENT: {
          if ("layout/activity_announcement_0".equals(tag)) {
            return new ActivityAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENTCOMMENT: {
          if ("layout/activity_announcement_comment_0".equals(tag)) {
            return new ActivityAnnouncementCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENTDETAILS: {
          if ("layout/activity_announcement_details_0".equals(tag)) {
            return new ActivityAnnouncementDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_details is invalid. Received: " + tag);
        }
        // Locals 5 to 9 cover the five announcement layouts, and each is bound by an Impl class
        // named after its own layout. Each still accepts only its own full tag, so a comment
        // layout's view cannot be bound as a post or update layout.
        case  LAYOUT_ACTIVITYANNOUNCEMENTPOST: {
          if ("layout/activity_announcement_post_0".equals(tag)) {
            return new ActivityAnnouncementPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENTUPDATE: {
          if ("layout/activity_announcement_update_0".equals(tag)) {
            return new ActivityAnnouncementUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_update is invalid. Received: " + tag);
        }
        // activity_approved_book, local 10, is bound by RootLayoutBinding. fragment_approved_book
        // is a different resource id with local number 74 and its own class,
        // FragmentApprovedBookBindingImpl, so the lookup keeps the two apart even though their
        // names differ only in the prefix.
        case  LAYOUT_ACTIVITYAPPROVEDBOOK: {
          if ("layout/activity_approved_book_0".equals(tag)) {
            return new RootLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approved_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVEDVIDEO: {
          if ("layout/activity_approved_video_0".equals(tag)) {
            return new SimpleRelativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approved_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKTRANSFER: {
          if ("layout/activity_bank_transfer_0".equals(tag)) {
            return new ButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_transfer is invalid. Received: " + tag);
        }
        // activity_book, local 13, is bound by MainActivityBindingImpl, while fragment_book, local
        // 78, is bound by DrawerNavigationBinding. Each accepts only its own tag, so a view tagged
        // for one but looked up with the other's id throws here.
        case  LAYOUT_ACTIVITYBOOK: {
          if ("layout/activity_book_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book is invalid. Received: " + tag);
        }
        // activity_book_income (14) uses ReaderToolbarBinding and activity_book_income_info (15)
        // uses ProfileSettingsBinding. The video counterparts, activity_video_inc (64) and
        // activity_video_inc_info (65), use RecyclerPageBinding and SummaryCardBinding, so none of
        // these four layouts shares a class.
        case  LAYOUT_ACTIVITYBOOKINCOME: {
          if ("layout/activity_book_income_0".equals(tag)) {
            return new ReaderToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINCOMEINFO: {
          if ("layout/activity_book_income_info_0".equals(tag)) {
            return new ProfileSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_income_info is invalid. Received: " + tag);
        }
        // activity_book_loading, local 16, is bound by ProgressPanelBinding. item_loading, local
        // 135, is bound by the separately named ProgressFrameBinding, so changing one loading
        // layout's class does not touch the other.
        case  LAYOUT_ACTIVITYBOOKLOADING: {
          if ("layout/activity_book_loading_0".equals(tag)) {
            return new ProgressPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_loading is invalid. Received: " + tag);
        }
        // activity_book_payment_history, local 17, is bound by ProfileScreenBinding, while
        // activity_video_payment_history, local 67, is bound by
        // ActivityVideoPaymentHistoryBindingImpl.
        case  LAYOUT_ACTIVITYBOOKPAYMENTHISTORY: {
          if ("layout/activity_book_payment_history_0".equals(tag)) {
            return new ProfileScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSIGNUP: {
          if ("layout/activity_book_signup_0".equals(tag)) {
            return new ActivityBookSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_signup is invalid. Received: " + tag);
        }
        // activity_cart, local 19, is bound by MainTabsImplBinding. The switch relies on no naming
        // pattern such as an "Impl" suffix, only on the constructor and supertype described above.
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new MainTabsImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARTPAYMENT: {
          if ("layout/activity_cart_payment_0".equals(tag)) {
            return new FormScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARTPAYMENTSUCCESS: {
          if ("layout/activity_cart_payment_success_0".equals(tag)) {
            return new ActivityCartPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart_payment_success is invalid. Received: " + tag);
        }
        // activity_cart_transfer_payment, local 22, uses CartTransferPaymentBindingImpl, while
        // activity_vid_cart_transfer_payment, local 60, uses FooterBindingImpl further down.
        // Similar layout names give no hint that the classes differ.
        case  LAYOUT_ACTIVITYCARTTRANSFERPAYMENT: {
          if ("layout/activity_cart_transfer_payment_0".equals(tag)) {
            return new CartTransferPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart_transfer_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new PlayerControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADPAYMENT: {
          if ("layout/activity_download_payment_0".equals(tag)) {
            return new ActivityDownloadPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADSUCCESS: {
          if ("layout/activity_download_success_0".equals(tag)) {
            return new ActivityDownloadSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERCODE: {
          if ("layout/activity_enter_code_0".equals(tag)) {
            return new ActivityEnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        // activity_flash, local 29, is bound by ViewPagerBindingImpl. The three fragment_flash
        // layouts, locals 94 to 96, have separate cases further down, each with its own class.
        case  LAYOUT_ACTIVITYFLASH: {
          if ("layout/activity_flash_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // activity_login (31) and activity_login_confirmation (32) are bound by Impl classes named
        // after their layouts. Because the check is exact equality, "layout/activity_login_0"
        // never matches the confirmation case, even though the confirmation tag starts with
        // "layout/activity_login".
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCONFIRMATION: {
          if ("layout/activity_login_confirmation_0".equals(tag)) {
            return new ActivityLoginConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLIBRARY: {
          if ("layout/activity_my_library_0".equals(tag)) {
            return new ActivityMyLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPORTAL: {
          if ("layout/activity_my_portal_0".equals(tag)) {
            return new CardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_portal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTNOTICE: {
          if ("layout/activity_payment_notice_0".equals(tag)) {
            return new ReaderFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFREADER: {
          if ("layout/activity_pdf_reader_0".equals(tag)) {
            return new ActivityPdfReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENDINGBOOK: {
          if ("layout/activity_pending_book_0".equals(tag)) {
            return new ToolbarListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENDINGINFO: {
          if ("layout/activity_pending_info_0".equals(tag)) {
            return new ActivityPendingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENDINGVIDEO: {
          if ("layout/activity_pending_video_0".equals(tag)) {
            return new ActivityPendingVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTAUDIO: {
          if ("layout/activity_playlist_audio_0".equals(tag)) {
            return new PlayerScreenImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTVIDEO: {
          if ("layout/activity_playlist_video_0".equals(tag)) {
            return new ActivityPlaylistVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWLOADING: {
          if ("layout/activity_preview_loading_0".equals(tag)) {
            return new ActivityPreviewLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWREADER: {
          if ("layout/activity_preview_reader_0".equals(tag)) {
            return new ActivityPreviewReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_reader is invalid. Received: " + tag);
        }
        // activity_provision_user, local 45, is bound by FormDialogBindingImpl, while
        // activity_vid_provision_user, local 61, is bound by NotesEditorBinding. The two
        // provisioning layouts therefore expose different binding types to their callers.
        case  LAYOUT_ACTIVITYPROVISIONUSER: {
          if ("layout/activity_provision_user_0".equals(tag)) {
            return new FormDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provision_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREASON: {
          if ("layout/activity_reason_0".equals(tag)) {
            return new PanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDPURCHASE: {
          if ("layout/activity_record_purchase_0".equals(tag)) {
            return new ActivityRecordPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // activity_rejected_content, local 49, is bound by ListBinding. Like every case, it
        // constructs a new object on each call, so two inflations of this layout never share a
        // binding.
        case  LAYOUT_ACTIVITYREJECTEDCONTENT: {
          if ("layout/activity_rejected_content_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rejected_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEAUDIO: {
          if ("layout/activity_single_audio_0".equals(tag)) {
            return new ActivitySingleAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEVIDEO: {
          if ("layout/activity_single_video_0".equals(tag)) {
            return new ActivitySingleVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERDOWNLOAD: {
          if ("layout/activity_transfer_download_0".equals(tag)) {
            return new ActivityTransferDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_download is invalid. Received: " + tag);
        }
        // activity_transfer_success, local 53, uses FlexLayoutBindingImpl, and
        // activity_vid_transfer_success, local 62, uses MenuBinding.
        case  LAYOUT_ACTIVITYTRANSFERSUCCESS: {
          if ("layout/activity_transfer_success_0".equals(tag)) {
            return new FlexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADBOOK: {
          if ("layout/activity_upload_book_0".equals(tag)) {
            return new RelativeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSUCCESS: {
          if ("layout/activity_upload_success_0".equals(tag)) {
            return new ButtonLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADVIDEO: {
          if ("layout/activity_upload_video_0".equals(tag)) {
            return new TagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTYPE: {
          if ("layout/activity_user_type_0".equals(tag)) {
            return new ActivityUserTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVCARTPAYMENTSUCCESS: {
          if ("layout/activity_vcart_payment_success_0".equals(tag)) {
            return new ActivityVcartPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vcart_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDCARTPAYMENT: {
          if ("layout/activity_vid_cart_payment_0".equals(tag)) {
            return new ActivityVidCartPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vid_cart_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDCARTTRANSFERPAYMENT: {
          if ("layout/activity_vid_cart_transfer_payment_0".equals(tag)) {
            return new FooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vid_cart_transfer_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDPROVISIONUSER: {
          if ("layout/activity_vid_provision_user_0".equals(tag)) {
            return new NotesEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vid_provision_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDTRANSFERSUCCESS: {
          if ("layout/activity_vid_transfer_success_0".equals(tag)) {
            return new MenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vid_transfer_success is invalid. Received: " + tag);
        }
        // activity_video, local 63, is bound by BottomBarBinding, and fragment_video, local 124,
        // by NavDrawerBinding. As with activity_book and fragment_book, the activity and fragment
        // layouts of the same base name are entirely separate entries.
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new BottomBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOINC: {
          if ("layout/activity_video_inc_0".equals(tag)) {
            return new RecyclerPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_inc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOINCINFO: {
          if ("layout/activity_video_inc_info_0".equals(tag)) {
            return new SummaryCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_inc_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPAYMENT: {
          if ("layout/activity_video_payment_0".equals(tag)) {
            return new FormScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPAYMENTHISTORY: {
          if ("layout/activity_video_payment_history_0".equals(tag)) {
            return new ActivityVideoPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPAYMENTNOTICE: {
          if ("layout/activity_video_payment_notice_0".equals(tag)) {
            return new ItemNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_payment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSIGNUP: {
          if ("layout/activity_video_signup_0".equals(tag)) {
            return new FormFieldsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTRANSFERPAYMENT: {
          if ("layout/activity_video_transfer_payment_0".equals(tag)) {
            return new SettingsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_transfer_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPAYMENT: {
          if ("layout/activity_view_payment_0".equals(tag)) {
            return new ActivityViewPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_payment is invalid. Received: " + tag);
        }
        // Local 72, the last activity layout. The cases that follow use the fragment numbers from
        // 73 onward, in the same order as the constants.
        case  LAYOUT_ACTIVITYVIEWSUCCESS: {
          if ("layout/activity_view_success_0".equals(tag)) {
            return new GuidelineLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_success is invalid. Received: " + tag);
        }
        // fragment_ads, local 73, is bound by AdBannerBindingImpl. Its tag "layout/fragment_ads_0"
        // is also a key in InnerLayoutIdLookup, where getLayoutId maps it back to
        // R.layout.fragment_ads.
        case  LAYOUT_FRAGMENTADS: {
          if ("layout/fragment_ads_0".equals(tag)) {
            return new AdBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVEDBOOK: {
          if ("layout/fragment_approved_book_0".equals(tag)) {
            return new FragmentApprovedBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approved_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVEDINFO: {
          if ("layout/fragment_approved_info_0".equals(tag)) {
            return new FragmentApprovedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approved_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVEDVIDINFO: {
          if ("layout/fragment_approved_vid_info_0".equals(tag)) {
            return new FragmentApprovedVidInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approved_vid_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVEDVIDEO: {
          if ("layout/fragment_approved_video_0".equals(tag)) {
            return new FragmentApprovedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approved_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOK: {
          if ("layout/fragment_book_0".equals(tag)) {
            return new DrawerNavigationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKCART: {
          if ("layout/fragment_book_cart_0".equals(tag)) {
            return new DualButtonPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINSTRUCTIONS: {
          if ("layout/fragment_book_instructions_0".equals(tag)) {
            return new FragmentBookInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKLIBRARY: {
          if ("layout/fragment_book_library_0".equals(tag)) {
            return new FragmentBookLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKSTORE: {
          if ("layout/fragment_book_store_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_store is invalid. Received: " + tag);
        }
        // Upload groups 1 to 3, locals 83 to 85, are bound by Impl classes named after each group.
        // Group 4, local 86, is bound by SchoolDetailBinding in the case below.
        case  LAYOUT_FRAGMENTBOOKUPLOADGROUP1: {
          if ("layout/fragment_book_upload_group1_0".equals(tag)) {
            return new FragmentBookUploadGroup1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_upload_group1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKUPLOADGROUP2: {
          if ("layout/fragment_book_upload_group2_0".equals(tag)) {
            return new FragmentBookUploadGroup2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_upload_group2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKUPLOADGROUP3: {
          if ("layout/fragment_book_upload_group3_0".equals(tag)) {
            return new FragmentBookUploadGroup3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_upload_group3 is invalid. Received: " + tag);
        }
        // fragment_book_upload_group4, local 86, is bound by SchoolDetailBinding, unlike groups 1
        // to 3.
        case  LAYOUT_FRAGMENTBOOKUPLOADGROUP4: {
          if ("layout/fragment_book_upload_group4_0".equals(tag)) {
            return new SchoolDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_upload_group4 is invalid. Received: " + tag);
        }
        // fragment_book_upload_step1 and fragment_book_upload_step3 hold the consecutive locals 87
        // and 88. Step 1 is bound by ControlPanelBindingImpl and step 3 by
        // FragmentBookUploadStep3BindingImpl.
        case  LAYOUT_FRAGMENTBOOKUPLOADSTEP1: {
          if ("layout/fragment_book_upload_step1_0".equals(tag)) {
            return new ControlPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_upload_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKUPLOADSTEP3: {
          if ("layout/fragment_book_upload_step3_0".equals(tag)) {
            return new FragmentBookUploadStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_upload_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCBT: {
          if ("layout/fragment_cbt_0".equals(tag)) {
            return new FragmentCbtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cbt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTINUEPENDINGVIDEO: {
          if ("layout/fragment_continue_pending_video_0".equals(tag)) {
            return new FragmentContinuePendingVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_continue_pending_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESCRIPTION: {
          if ("layout/fragment_description_0".equals(tag)) {
            return new FragmentDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEBOOKAUTH: {
          if ("layout/fragment_facebook_auth_0".equals(tag)) {
            return new FragmentFacebookAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facebook_auth is invalid. Received: " + tag);
        }
        // The three flash fragments, locals 94, 95 and 96, are bound by DetailScreenBindingImpl,
        // PanelGuideBinding and TextLinearGuidelineBinding in turn. Each case accepts only its own
        // numbered tag, such as "layout/fragment_flash1_0" here.
        case  LAYOUT_FRAGMENTFLASH1: {
          if ("layout/fragment_flash1_0".equals(tag)) {
            return new DetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASH2: {
          if ("layout/fragment_flash2_0".equals(tag)) {
            return new PanelGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASH3: {
          if ("layout/fragment_flash3_0".equals(tag)) {
            return new TextLinearGuidelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUM: {
          if ("layout/fragment_forum_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
        }
        // fragment_google_auth (98) uses BannerBindingImpl and fragment_google_login (99) uses
        // TitleBarBinding. fragment_facebook_auth (93) is bound by an Impl class named after its
        // layout.
        case  LAYOUT_FRAGMENTGOOGLEAUTH: {
          if ("layout/fragment_google_auth_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOOGLELOGIN: {
          if ("layout/fragment_google_login_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_login is invalid. Received: " + tag);
        }
        // The three dialog fragments are fragment_list_dialog (100), fragment_login_dialog (101)
        // and fragment_payment_option_dialog (104). They are bound by SearchPanelBindingImpl,
        // ProfileFormBinding and ChoiceItemBinding respectively.
        case  LAYOUT_FRAGMENTLISTDIALOG: {
          if ("layout/fragment_list_dialog_0".equals(tag)) {
            return new SearchPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINDIALOG: {
          if ("layout/fragment_login_dialog_0".equals(tag)) {
            return new ProfileFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAV: {
          if ("layout/fragment_nav_0".equals(tag)) {
            return new DetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTQUESTIONS: {
          if ("layout/fragment_past_questions_0".equals(tag)) {
            return new GuidelineCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_past_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTOPTIONDIALOG: {
          if ("layout/fragment_payment_option_dialog_0".equals(tag)) {
            return new ChoiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_option_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGVIDINFO: {
          if ("layout/fragment_pending_vid_info_0".equals(tag)) {
            return new AmountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_vid_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGVIDEO: {
          if ("layout/fragment_pending_video_0".equals(tag)) {
            return new ToolbarRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOST: {
          if ("layout/fragment_post_0".equals(tag)) {
            return new FragmentPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
        }
        // The school fragments are fragment_postgraduate_school (108), fragment_research_school
        // (111) and fragment_undergraduate_school (114). They are bound by SchoolBindingImpl,
        // TitleSubtitleBinding and SchoolEmptyBinding, so none of them shares a class.
        case  LAYOUT_FRAGMENTPOSTGRADUATESCHOOL: {
          if ("layout/fragment_postgraduate_school_0".equals(tag)) {
            return new SchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_postgraduate_school is invalid. Received: " + tag);
        }
        // fragment_replace_pending_video (109) uses SidebarBinding and
        // fragment_replace_pending_video2 (110) uses SettingsFormBinding. The trailing 2 is part
        // of the layout name, which is why the tag checked below is
        // "layout/fragment_replace_pending_video2_0".
        case  LAYOUT_FRAGMENTREPLACEPENDINGVIDEO: {
          if ("layout/fragment_replace_pending_video_0".equals(tag)) {
            return new SidebarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replace_pending_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLACEPENDINGVIDEO2: {
          if ("layout/fragment_replace_pending_video2_0".equals(tag)) {
            return new SettingsFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replace_pending_video2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESEARCHSCHOOL: {
          if ("layout/fragment_research_school_0".equals(tag)) {
            return new TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_research_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECT: {
          if ("layout/fragment_subject_0".equals(tag)) {
            return new SubjectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERTIARY: {
          if ("layout/fragment_tertiary_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tertiary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNDERGRADUATESCHOOL: {
          if ("layout/fragment_undergraduate_school_0".equals(tag)) {
            return new SchoolEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_undergraduate_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEAPPROVED1: {
          if ("layout/fragment_update_approved1_0".equals(tag)) {
            return new FragmentUpdateApproved1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_approved1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEAPPROVED2: {
          if ("layout/fragment_update_approved2_0".equals(tag)) {
            return new FragmentUpdateApproved2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_approved2 is invalid. Received: " + tag);
        }
        // fragment_update_approved3, local 117, is bound by VideoControlsBinding, while
        // update_approved1 and update_approved2 (115, 116) use FragmentUpdateApproved1BindingImpl
        // and FragmentUpdateApproved2BindingImpl.
        case  LAYOUT_FRAGMENTUPDATEAPPROVED3: {
          if ("layout/fragment_update_approved3_0".equals(tag)) {
            return new VideoControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_approved3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEVIDAPPROVED1: {
          if ("layout/fragment_update_vid_approved1_0".equals(tag)) {
            return new FragmentUpdateVidApproved1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_vid_approved1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEVIDAPPROVED2: {
          if ("layout/fragment_update_vid_approved2_0".equals(tag)) {
            return new FragmentUpdateVidApproved2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_vid_approved2 is invalid. Received: " + tag);
        }
        // fragment_update_vid_playlist (120) uses FormFragmentBinding and
        // fragment_update_vid_single (121) uses SearchDialogBindingImpl.
        case  LAYOUT_FRAGMENTUPDATEVIDPLAYLIST: {
          if ("layout/fragment_update_vid_playlist_0".equals(tag)) {
            return new FormFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_vid_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEVIDSINGLE: {
          if ("layout/fragment_update_vid_single_0".equals(tag)) {
            return new SearchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_vid_single is invalid. Received: " + tag);
        }
        // fragment_v_comment, local 122, uses FragmentVCommentBindingImpl, and fragment_v_reply,
        // local 123, uses ChatScreenBinding. fragment_comment, local 90, is a separate layout with
        // its own FragmentCommentBindingImpl.
        case  LAYOUT_FRAGMENTVCOMMENT: {
          if ("layout/fragment_v_comment_0".equals(tag)) {
            return new FragmentVCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVREPLY: {
          if ("layout/fragment_v_reply_0".equals(tag)) {
            return new ChatScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new NavDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCART: {
          if ("layout/fragment_video_cart_0".equals(tag)) {
            return new FragmentVideoCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCAT: {
          if ("layout/fragment_video_cat_0".equals(tag)) {
            return new ToolbarViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOINSTRUCTIONS: {
          if ("layout/fragment_video_instructions_0".equals(tag)) {
            return new ButtonGuidelineListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIBRARY: {
          if ("layout/fragment_video_library_0".equals(tag)) {
            return new RecyclerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLOGIN: {
          if ("layout/fragment_video_login_0".equals(tag)) {
            return new LinearFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_login is invalid. Received: " + tag);
        }
        // The three playlist upload fragments, locals 130 to 132, are bound by MiniPlayerBinding,
        // FormBinding and FragmentVideoUploadPlaylist3BindingImpl in turn.
        case  LAYOUT_FRAGMENTVIDEOUPLOADPLAYLIST: {
          if ("layout/fragment_video_upload_playlist_0".equals(tag)) {
            return new MiniPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_upload_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOUPLOADPLAYLIST2: {
          if ("layout/fragment_video_upload_playlist2_0".equals(tag)) {
            return new FormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_upload_playlist2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOUPLOADPLAYLIST3: {
          if ("layout/fragment_video_upload_playlist3_0".equals(tag)) {
            return new FragmentVideoUploadPlaylist3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_upload_playlist3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOUPLOADSTEP1: {
          if ("layout/fragment_video_upload_step1_0".equals(tag)) {
            return new FragmentVideoUploadStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_upload_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOUPLOADSTEP2: {
          if ("layout/fragment_video_upload_step2_0".equals(tag)) {
            return new FragmentVideoUploadStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_upload_step2 is invalid. Received: " + tag);
        }
        // Local 135, the highest number, which matches the table capacities. A layout added after
        // this one takes 136 and needs its own case here.
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ProgressFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id had no local number. Every registered id either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout passed as several root views. For a registered id it only checks that
   * the first view carries a tag. No layout in this mapper has a case here, so every path that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: a result of 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries of the array are never examined.
      final Object tag = views[0].getTag();
      // A registered layout with an untagged first view throws the same "view must have a tag"
      // RuntimeException as the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unregistered ids and for registered ids whose first view is tagged, since
    // this mapper constructs no binding from an array of views.
    return null;
  }
}
