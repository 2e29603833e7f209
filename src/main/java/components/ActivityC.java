/*
 * Gathers the activity component's injector interfaces, listed in its implements clause, into one
 * abstract type together with Hilt's entry points for default ViewModel factories and for building
 * fragment components. Each abstract injectX method takes one activity type and is where that
 * activity's members get filled. The concrete inject overloads at the end do no work of their own
 * and only pass the same instance on to the matching injectX. A call therefore travels from an
 * activity's Hilt base through an interface method into one abstract method whose body the
 * subclass provides. The class holds no fields, so its methods need no particular call order.
 */
package components;

import com.example.tolu.v2.ui.book.AboutBookBuyActivity;
import com.example.tolu.v2.ui.book.AboutBookPreviewActivity;
import com.example.tolu.v2.ui.book.BookActivity;
import com.example.tolu.v2.ui.book.CartActivity;
import com.example.tolu.v2.ui.book.CartPaymentActivity;
import com.example.tolu.v2.ui.book.CartTransferPaymentActivity;
import com.example.tolu.v2.ui.book.DownloadPaymentActivity;
import com.example.tolu.v2.ui.book.ForumActivity;
import com.example.tolu.v2.ui.book.MyLibraryActivity;
import com.example.tolu.v2.ui.book.PreviewReaderActivity;
import com.example.tolu.v2.ui.book.ProvisionUserActivity;
import com.example.tolu.v2.ui.book.RecordPurchaseActivity;
import com.example.tolu.v2.ui.book.ViewPaymentActivity;
import com.example.tolu.v2.ui.cbt.CbtActivity;
import com.example.tolu.v2.ui.cbt.CbtHistoryActivity;
import com.example.tolu.v2.ui.cbt.MyCbtActivity;
import com.example.tolu.v2.ui.forum.ForumCommentActivity;
import com.example.tolu.v2.ui.forum.MainForumActivity;
import com.example.tolu.v2.ui.nav.AccountNumberActivity;
import com.example.tolu.v2.ui.nav.AnnouncementCommentActivity;
import com.example.tolu.v2.ui.nav.AnnouncementDetailsActivity;
import com.example.tolu.v2.ui.nav.AnnouncementPostActivity;
import com.example.tolu.v2.ui.nav.AnnouncementUpdateActivity;
import com.example.tolu.v2.ui.nav.BookIncomeActivity;
import com.example.tolu.v2.ui.nav.CbtIncomeActivity;
import com.example.tolu.v2.ui.nav.CbtPaymentHistoryActivity;
import com.example.tolu.v2.ui.nav.RejectedContentActivity;
import com.example.tolu.v2.ui.nav.UploadBookActivity;
import com.example.tolu.v2.ui.nav.UploadVideoActivity;
import com.example.tolu.v2.ui.nav.VideoIncActivity;
import com.example.tolu.v2.ui.onboarding.AccountDetailsActivity;
import com.example.tolu.v2.ui.onboarding.ChangePasswordActivity;
import com.example.tolu.v2.ui.onboarding.ForgotPasswordActivity;
import com.example.tolu.v2.ui.onboarding.LauncherActivity;
import com.example.tolu.v2.ui.onboarding.LoginActivity;
import com.example.tolu.v2.ui.onboarding.LoginConfirmationActivity;
import com.example.tolu.v2.ui.onboarding.RegisterActivity;
import com.example.tolu.v2.ui.onboarding.UserTypeActivity;
import com.example.tolu.v2.ui.video.NotificationActivity;
import com.example.tolu.v2.ui.video.PlaylistAudioActivity;
import com.example.tolu.v2.ui.video.PlaylistVideoActivity;
import com.example.tolu.v2.ui.video.SingleAudioActivity;
import com.example.tolu.v2.ui.video.SingleVideoActivity;
import com.example.tolu.v2.ui.video.VidCartPaymentActivity;
import com.example.tolu.v2.ui.video.VidCartTransferPaymentActivity;
import com.example.tolu.v2.ui.video.VidProvisionUserActivity;
import com.example.tolu.v2.ui.video.VideoActivity;
import com.example.tolu.v2.ui.video.VideoPaymentActivity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-level component. DaggerAppComponent.ActivityCImpl implements the inject methods; each
 * activity's Hilt base casts the component to its injector interface, and where that interface
 * names its method differently the bridge below forwards to the inject method of the same activity.
 */
public abstract class ActivityC implements ActivityComponent,
        GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        app.base.ForumCommentActivityInjector,
        app.base.MainForumActivityInjector,
        app.cbt.fragments.CbtActivityComponent,
        app.cbt.fragments.CbtHistoryActivityInjector,
        app.cbt.fragments.MyCbtActivityInjector,
        app.library.AboutBookBuyActivityInjector,
        app.library.AboutBookPreviewActivityInjector,
        app.library.BookActivityInjector,
        app.library.CartActivityInjector,
        app.library.CartPaymentActivityInjector,
        app.library.CartTransferPaymentActivityInjector,
        app.library.DownloadPaymentActivityInjector,
        app.library.ForumActivityInjector,
        app.library.MyLibraryActivityInjector,
        app.library.PreviewReaderActivityInjector,
        app.library.ProvisionUserActivityInjector,
        app.library.RecordPurchaseActivityInjector,
        app.library.ViewPaymentActivityInjector,
        app.model.AccountNumberActivityInjector,
        app.model.AnnouncementCommentInjector,
        app.model.AnnouncementDetailsInjector,
        app.model.AnnouncementPostInjector,
        app.model.AnnouncementUpdateInjector,
        app.model.BookIncomeInjector,
        app.model.CbtIncomeInjector,
        app.model.CbtPaymentHistoryInjector,
        app.model.UploadBookInjector,
        app.model.UploadVideoInjector,
        app.model.VideoIncInjector,
        app.ui.login.PlaylistAudioActivityInjector,
        app.ui.login.SingleAudioActivityInjector,
        app.ui.login.VidCartPaymentActivityInjector,
        app.ui.login.VidCartTransferPaymentActivityInjector,
        app.ui.login.VidProvisionUserActivityInjector,
        app.ui.login.VideoActivityInjector,
        app.ui.login.VideoPaymentActivityInjector,
        di.RejectedContentInjector,
        onboardingdi.ChangePasswordActivityInjector,
        onboardingdi.ForgotPasswordActivityInjector,
        onboardingdi.LauncherActivityInjector,
        onboardingdi.LoginActivityInjector,
        onboardingdi.LoginConfirmationActivityInjector,
        onboardingdi.AccountDetailsActivityInjector,
        onboardingdi.RegisterActivityInjector,
        onboardingdi.UserTypeActivityInjector,
        videodi.PlaylistVideoActivityInjector,
        videodi.NotificationActivityInjector,
        videodi.SingleVideoActivityInjector {
    // Abstract, so its body comes from the subclass; no inject overload in this class takes a
    // LauncherActivity, so nothing here calls it.
    public abstract void injectLauncherActivity(LauncherActivity launcherActivity);

    public abstract void injectMyLibraryActivity(MyLibraryActivity myLibraryActivity);

    // Called by inject(RecordPurchaseActivity) below; renaming it means changing that bridge and
    // the subclass's override together.
    public abstract void injectRecordPurchaseActivity(RecordPurchaseActivity recordPurchaseActivity);

    public abstract void injectCartActivity(CartActivity cartActivity);

    public abstract void injectDownloadPaymentActivity(DownloadPaymentActivity downloadPaymentActivity);

    public abstract void injectBookActivity(BookActivity bookActivity);

    public abstract void injectCartPaymentActivity(CartPaymentActivity cartPaymentActivity);

    public abstract void injectCartTransferPaymentActivity(CartTransferPaymentActivity cartTransferPaymentActivity);

    // The inject(AccountNumberActivity) bridge calls this; because the argument type must match,
    // pointing a bridge at the wrong injectX would fail to compile rather than inject the wrong
    // activity.
    public abstract void injectAccountNumberActivity(AccountNumberActivity accountNumberActivity);

    public abstract void injectProvisionUserActivity(ProvisionUserActivity provisionUserActivity);

    public abstract void injectViewPaymentActivity(ViewPaymentActivity viewPaymentActivity);

    public abstract void injectAboutBookPreviewActivity(AboutBookPreviewActivity aboutBookPreviewActivity);

    public abstract void injectAboutBookBuyActivity(AboutBookBuyActivity aboutBookBuyActivity);

    public abstract void injectPreviewReaderActivity(PreviewReaderActivity previewReaderActivity);

    // UserTypeActivity has no forwarding overload in this class, and the same holds for every
    // onboarding activity in the list.
    public abstract void injectUserTypeActivity(UserTypeActivity userTypeActivity);

    public abstract void injectLoginActivity(LoginActivity loginActivity);

    public abstract void injectRegisterActivity(RegisterActivity registerActivity);

    // Takes an UploadBookActivity; like BookIncomeActivity below, it has no bridge here, so
    // nothing in this class calls it.
    public abstract void injectUploadBookActivity(UploadBookActivity uploadBookActivity);

    public abstract void injectBookIncomeActivity(BookIncomeActivity bookIncomeActivity);

    public abstract void injectLoginConfirmationActivity(LoginConfirmationActivity loginConfirmationActivity);

    public abstract void injectAnnouncementDetailsActivity(AnnouncementDetailsActivity announcementDetailsActivity);

    // None of the announcement activities has a forwarding overload in this class.
    public abstract void injectAnnouncementUpdateActivity(AnnouncementUpdateActivity announcementUpdateActivity);

    public abstract void injectAnnouncementPostActivity(AnnouncementPostActivity announcementPostActivity);

    public abstract void injectAnnouncementCommentActivity(AnnouncementCommentActivity announcementCommentActivity);

    public abstract void injectCbtIncomeActivity(CbtIncomeActivity cbtIncomeActivity);

    public abstract void injectCbtPaymentHistoryActivity(CbtPaymentHistoryActivity cbtPaymentHistoryActivity);

    public abstract void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);

    public abstract void injectAccountDetailsActivity(AccountDetailsActivity accountDetailsActivity);

    // The RejectedContentActivity bridge is the last one in the class, and its body calls this
    // method with the activity unchanged.
    public abstract void injectRejectedContentActivity(RejectedContentActivity rejectedContentActivity);

    public abstract void injectMyCbtActivity(MyCbtActivity myCbtActivity);

    public abstract void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);

    public abstract void injectForumActivity(ForumActivity forumActivity);

    public abstract void injectForumCommentActivity(ForumCommentActivity forumCommentActivity);

    // None of the video activities, from VideoActivity through VidCartTransferPaymentActivity, has
    // a forwarding overload in this class.
    public abstract void injectVideoActivity(VideoActivity videoActivity);

    public abstract void injectVideoIncActivity(VideoIncActivity videoIncActivity);

    public abstract void injectUploadVideoActivity(UploadVideoActivity uploadVideoActivity);

    public abstract void injectNotificationActivity(NotificationActivity notificationActivity);

    public abstract void injectSingleVideoActivity(SingleVideoActivity singleVideoActivity);

    public abstract void injectPlaylistVideoActivity(PlaylistVideoActivity playlistVideoActivity);

    public abstract void injectSingleAudioActivity(SingleAudioActivity singleAudioActivity);

    public abstract void injectPlaylistAudioActivity(PlaylistAudioActivity playlistAudioActivity);

    public abstract void injectVideoPaymentActivity(VideoPaymentActivity videoPaymentActivity);

    public abstract void injectVidProvisionUserActivity(VidProvisionUserActivity vidProvisionUserActivity);

    public abstract void injectVidCartPaymentActivity(VidCartPaymentActivity vidCartPaymentActivity);

    public abstract void injectVidCartTransferPaymentActivity(VidCartTransferPaymentActivity vidCartTransferPaymentActivity);

    // Called by inject(CbtHistoryActivity); CbtActivity and MyCbtActivity have bridges of the same
    // shape.
    public abstract void injectCbtHistoryActivity(CbtHistoryActivity cbtHistoryActivity);

    public abstract void injectCbtActivity(CbtActivity cbtActivity);

    // Last abstract method; inject(MainForumActivity) forwards here, as
    // inject(ForumCommentActivity) does to injectForumCommentActivity.
    public abstract void injectMainForumActivity(MainForumActivity mainForumActivity);

    // Java picks among the inject overloads by the argument's declared type at compile time, so a
    // caller holding an AboutBookBuyActivity reaches this one.
    @Override
    public void inject(AboutBookBuyActivity aboutBookBuyActivity) {
        injectAboutBookBuyActivity(aboutBookBuyActivity);
    }

    // The instance is passed on without a null check, so a null activity reaches
    // injectAccountNumberActivity as is.
    @Override
    public void inject(AccountNumberActivity accountNumberActivity) {
        injectAccountNumberActivity(accountNumberActivity);
    }

    // Pure pass-through: what BookActivity receives is decided in the subclass's
    // injectBookActivity, so changes to its fields belong there, not here.
    @Override
    public void inject(BookActivity bookActivity) {
        injectBookActivity(bookActivity);
    }

    // Returns nothing and adds no work, so calling it twice runs injectCartTransferPaymentActivity
    // twice on the same activity.
    @Override
    public void inject(CartTransferPaymentActivity cartTransferPaymentActivity) {
        injectCartTransferPaymentActivity(cartTransferPaymentActivity);
    }

    // Same one-line forwarding as the book bridges above; the CbtActivity instance goes to
    // injectCbtActivity untouched.
    @Override
    public void inject(CbtActivity cbtActivity) {
        injectCbtActivity(cbtActivity);
    }

    // Removing this overload would leave any interface that declares inject(CbtHistoryActivity)
    // unimplemented here, pushing that method onto the subclass.
    @Override
    public void inject(CbtHistoryActivity cbtHistoryActivity) {
        injectCbtHistoryActivity(cbtHistoryActivity);
    }

    // The parameter type alone ties this overload to injectForumCommentActivity, since all eleven
    // bridges share the name inject.
    @Override
    public void inject(ForumCommentActivity forumCommentActivity) {
        injectForumCommentActivity(forumCommentActivity);
    }

    // Forwards a MainForumActivity to injectMainForumActivity, the last of the abstract methods.
    @Override
    public void inject(MainForumActivity mainForumActivity) {
        injectMainForumActivity(mainForumActivity);
    }

    // Whatever injectMyCbtActivity throws passes out of this bridge unchanged, since nothing here
    // catches it.
    @Override
    public void inject(MyCbtActivity myCbtActivity) {
        injectMyCbtActivity(myCbtActivity);
    }

    // Forwards to injectRecordPurchaseActivity, declared near the top; the two are linked only by
    // this call.
    @Override
    public void inject(RecordPurchaseActivity recordPurchaseActivity) {
        injectRecordPurchaseActivity(recordPurchaseActivity);
    }

    // Last bridge; like the rest it only hands the RejectedContentActivity to
    // injectRejectedContentActivity.
    @Override
    public void inject(RejectedContentActivity rejectedContentActivity) {
        injectRejectedContentActivity(rejectedContentActivity);
    }
}
