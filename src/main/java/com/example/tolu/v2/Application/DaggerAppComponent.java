/*
 * Wires the app's object graph for Hilt in nested scopes: one SingletonCImpl per Builder.build(),
 * activity-retained components made from it, activity and fragment components below those, and one
 * view-model component per view model. Singleton-scoped Gson, OkHttpClient, two Retrofit builders,
 * the two API services and eight Room databases with their DAOs are created lazily through
 * DoubleCheck-wrapped id-switching providers and then reused. Repositories are rebuilt on every
 * request from those shared pieces and handed to activities, fragments and view models. View
 * models are found by class-name key: the activity supplies the key set and a ViewModelCBuilder,
 * and the view-model component supplies the key-to-provider map.
 */
package com.example.tolu.v2.Application;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import api.ApiService;
import api.PaystackApi;

import app.library.AboutBookBuyActivityFieldSetter;
import app.library.AboutBookPreviewActivityBinder;
import app.library.BookActivityFieldSetter;
import app.library.BookCartViewModelKeyProvider;
import app.library.BookFragmentBinder;
import app.library.BookLibraryFragment;
import app.library.BookLibraryFragmentFieldSetter;
import app.library.BookLibraryViewModelResolver;
import app.library.BookSearchViewModelResolver;
import app.library.CartFragment;
import app.library.CartPaymentActivityBinder;
import app.library.CartTransferPaymentActivityFieldSetter;
import app.library.DownloadListFragment;
import app.library.DownloadListFragmentBinder;
import app.library.LoginDialogFragment;
import app.library.LoginDialogFragmentFieldSetter;

import com.example.tolu.v2.ui.cbt.CbtCardPaymentFragment_MembersInjector;
import app.cbt.fragments.CbtFragmentFactoryInjector;
import app.cbt.fragments.CbtTransferPaymentFragmentInjector;
import app.cbt.fragments.ExamFragmentFactoryInjector;


import com.example.tolu.qa.AppDatabase;
import com.example.tolu.qa.CartDatabase;
import com.example.tolu.qa.VcartDatabase;
import com.example.tolu.qa.VidDatabase;
import com.example.tolu.v2.data.local.BookSearchDatabase;
import com.example.tolu.v2.data.local.CbtDatabase;
import com.example.tolu.v2.data.local.ExamDatabase;
import com.example.tolu.v2.data.local.VideoDatabase;
import com.example.tolu.v2.data.viewmodel.NetworkViewModel;
import com.example.tolu.v2.data.viewmodel.PaystackViewModel;
import com.example.tolu.v2.ui.book.AboutBookBuyActivity;
import com.example.tolu.v2.ui.book.AboutBookPreviewActivity;
import com.example.tolu.v2.ui.book.BookActivity;
import com.example.tolu.v2.ui.book.BookCartViewModel;
import com.example.tolu.v2.ui.book.BookFragment;
import com.example.tolu.v2.ui.book.BookLibraryViewModel;
import com.example.tolu.v2.ui.book.BookSearchFragment;
import com.example.tolu.v2.ui.book.BookSearchViewModel;
import com.example.tolu.v2.ui.book.BookStoreFragment;
import com.example.tolu.v2.ui.book.CartActivity;
import com.example.tolu.v2.ui.book.CartPaymentActivity;
import com.example.tolu.v2.ui.book.CartTransferPaymentActivity;
import com.example.tolu.v2.ui.book.CommentFragment;
import com.example.tolu.v2.ui.book.DownloadPaymentActivity;
import com.example.tolu.v2.ui.book.ForumActivity;
import com.example.tolu.v2.ui.book.MyLibraryActivity;
import com.example.tolu.v2.ui.book.PastQuestionsFragment;
import com.example.tolu.v2.ui.book.PostFragment;
import com.example.tolu.v2.ui.book.PostgraduateSchoolFragment;
import com.example.tolu.v2.ui.book.PreviewReaderActivity;
import com.example.tolu.v2.ui.book.ProvisionUserActivity;
import com.example.tolu.v2.ui.book.RecordPurchaseActivity;
import com.example.tolu.v2.ui.book.ResearchSchoolFragment;
import com.example.tolu.v2.ui.book.SubjectFragment;
import com.example.tolu.v2.ui.book.TertiaryFragment;
import com.example.tolu.v2.ui.book.UndergraduateSchoolFragment;
import com.example.tolu.v2.ui.book.ViewPaymentActivity;
import com.example.tolu.v2.ui.cbt.CBTMainSearchFragment;
import com.example.tolu.v2.ui.cbt.CatFragment;
import com.example.tolu.v2.ui.cbt.CbtActivity;
import com.example.tolu.v2.ui.cbt.CbtCardPaymentFragment;
import com.example.tolu.v2.ui.cbt.CbtCartIconFragment;
import com.example.tolu.v2.ui.cbt.CbtFragment;
import com.example.tolu.v2.ui.cbt.CbtHistoryActivity;
import com.example.tolu.v2.ui.cbt.CbtHistoryFragment;
import com.example.tolu.v2.ui.cbt.CbtTransferPayementFragment;
import com.example.tolu.v2.ui.cbt.CbtTransferPaymentSuccessFragment;
import com.example.tolu.v2.ui.cbt.ExamFragment;
import com.example.tolu.v2.ui.cbt.ExplanationFragment;
import com.example.tolu.v2.ui.cbt.MyCbtActivity;
import com.example.tolu.v2.ui.cbt.ParentCatFragmentFragment;
import com.example.tolu.v2.ui.cbt.ReviewExamFragment;
import com.example.tolu.v2.ui.cbt.SolutionFragment;
import com.example.tolu.v2.ui.cbt.SubCatFragment;
import com.example.tolu.v2.ui.cbt.viewmodel.CatViewModel;
import com.example.tolu.v2.ui.cbt.viewmodel.CbtHistoryViewModel;
import com.example.tolu.v2.ui.cbt.viewmodel.CbtSearchViewModel;
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel;
import com.example.tolu.v2.ui.cbt.viewmodel.GoToQuestionViewModel;
import com.example.tolu.v2.ui.cbt.viewmodel.GoToReviewViewModel;
import com.example.tolu.v2.ui.cbt.viewmodel.ParentCatViewModel;
import com.example.tolu.v2.ui.cbt.viewmodel.SubCatViewModel;
import com.example.tolu.v2.ui.forum.CategoryForumFragment;
import com.example.tolu.v2.ui.forum.CbtPostFragment;
import com.example.tolu.v2.ui.forum.CreatePostFragment;
import com.example.tolu.v2.ui.forum.EditCommentFragment;
import com.example.tolu.v2.ui.forum.EditPostFragment;
import com.example.tolu.v2.ui.forum.EditReplyFragment;
import com.example.tolu.v2.ui.forum.ForumCommentActivity;
import com.example.tolu.v2.ui.forum.ForumCommentFragment;
import com.example.tolu.v2.ui.forum.ForumFragment;
import com.example.tolu.v2.ui.forum.ForumProfileFragment;
import com.example.tolu.v2.ui.forum.ForumReplyFragment;
import com.example.tolu.v2.ui.forum.MainForumActivity;
import com.example.tolu.v2.ui.forum.MainForumFragment;
import com.example.tolu.v2.ui.forum.ParentForumFragment;
import com.example.tolu.v2.ui.forum.ReplyDetailsFragment;
import com.example.tolu.v2.ui.forum.YoutubeFragment;
import com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel;
import com.example.tolu.v2.ui.forum.viewmodel.MainForumViewModel;
import com.example.tolu.v2.ui.forum.viewmodel.PostViewModel;
import com.example.tolu.v2.ui.nav.AccountNumberActivity;
import com.example.tolu.v2.ui.nav.AnnouncementCommentActivity;
import com.example.tolu.v2.ui.nav.AnnouncementDetailsActivity;
import com.example.tolu.v2.ui.nav.AnnouncementPostActivity;
import com.example.tolu.v2.ui.nav.AnnouncementUpdateActivity;
import com.example.tolu.v2.ui.nav.AnnouncementViewModel;
import com.example.tolu.v2.ui.nav.BookIncomeActivity;
import com.example.tolu.v2.ui.nav.BookUploadGroup1Fragment;
import com.example.tolu.v2.ui.nav.BookUploadGroup2Fragment;
import com.example.tolu.v2.ui.nav.BookUploadGroup3Fragment;
import com.example.tolu.v2.ui.nav.BookUploadGroup4Fragment;
import com.example.tolu.v2.ui.nav.BookUploadStep1Fragment;
import com.example.tolu.v2.ui.nav.BookUploadStep3Fragment;
import com.example.tolu.v2.ui.nav.CbtIncomeActivity;
import com.example.tolu.v2.ui.nav.CbtIncomeViewModel;
import com.example.tolu.v2.ui.nav.CbtPaymentHistoryActivity;
import com.example.tolu.v2.ui.nav.NavFragment;
import com.example.tolu.v2.ui.nav.PortalViewModel;
import com.example.tolu.v2.ui.nav.RejectedContentActivity;
import com.example.tolu.v2.ui.nav.UploadBookActivity;
import com.example.tolu.v2.ui.nav.UploadVideoActivity;
import com.example.tolu.v2.ui.nav.VideoIncActivity;
import com.example.tolu.v2.ui.nav.VideoStepViewModel;
import com.example.tolu.v2.ui.nav.VideoUploadStep1Fragment;
import com.example.tolu.v2.ui.onboarding.AccountDetailsActivity;
import com.example.tolu.v2.ui.onboarding.ChangePasswordActivity;
import com.example.tolu.v2.ui.onboarding.FacebookAuthFragment;
import com.example.tolu.v2.ui.onboarding.ForgotPasswordActivity;
import com.example.tolu.v2.ui.onboarding.LauncherActivity;
import com.example.tolu.v2.ui.onboarding.LoginActivity;
import com.example.tolu.v2.ui.onboarding.LoginConfirmationActivity;
import com.example.tolu.v2.ui.onboarding.LoginViewmodel;
import com.example.tolu.v2.ui.onboarding.RegisterActivity;
import com.example.tolu.v2.ui.onboarding.UserTypeActivity;
import com.example.tolu.v2.ui.video.NotificationActivity;
import com.example.tolu.v2.ui.video.NotificationViewModel;
import com.example.tolu.v2.ui.video.PlaylistAudioActivity;
import com.example.tolu.v2.ui.video.PlaylistVideoActivity;
import com.example.tolu.v2.ui.video.SingleAudioActivity;
import com.example.tolu.v2.ui.video.SingleVideoActivity;
import com.example.tolu.v2.ui.video.VCommentFragment;
import com.example.tolu.v2.ui.video.VPostFragment;
import com.example.tolu.v2.ui.video.VPostViewModel;
import com.example.tolu.v2.ui.video.VidCartPaymentActivity;
import com.example.tolu.v2.ui.video.VidCartTransferPaymentActivity;
import com.example.tolu.v2.ui.video.VidProvisionUserActivity;
import com.example.tolu.v2.ui.video.VideoActivity;
import com.example.tolu.v2.ui.video.VideoCartViewModel;
import com.example.tolu.v2.ui.video.VideoCatFragment;
import com.example.tolu.v2.ui.video.VideoFragment;
import com.example.tolu.v2.ui.video.VideoFragmentViewModel;
import com.example.tolu.v2.ui.video.VideoPaymentActivity;
import com.example.tolu.v2.ui.video.VideoPaymentViewModel;
import com.example.tolu.v2.ui.video.VideoPlayerViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import components.ActivityC;
import components.ActivityRetainedC;
import components.FragmentC;
import components.SingletonC;
import components.ViewModelC;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.dao.CartDao;
import app.dao.BookSearchDao;
import app.dao.CbtSearchDao;
import app.dao.ExamDao;
import app.dao.ItemDao;
import app.dao.VideoDao;
import app.dao.VideoCartDao;
import app.dao.VideoListDao;


import app.di.ApiModule;
import app.di.AppApiProvider;
import app.di.GsonProvider;
import app.di.LoggingInterceptorProvider;
import app.di.OkHttpClientProvider;
import app.di.PaystackApiProvider;
import app.di.PaystackRetrofitBuilderProvider;
import app.di.RetrofitBuilderProvider;
import app.di.DatabaseModule;
import app.di.AppDatabaseProvider;
import app.di.BookCartDaoProvider;
import app.di.BookSearchDaoProvider;
import app.di.BookSearchDatabaseProvider;
import app.di.CartDatabaseProvider;
import app.di.CbtDaoProvider;
import app.di.CbtDatabaseProvider;
import app.di.ExamDaoProvider;
import app.di.ExamDatabaseProvider;
import app.di.LibraryDaoProvider;
import app.di.VLibraryDaoProvider;
import app.di.VcartDatabaseProvider;
import app.di.VidCartDaoProvider;
import app.di.VidDatabaseProvider;
import app.di.VideoDaoProvider;
import app.di.VideoDatabaseProvider;

import app.base.ForumTopicFragment;
import app.base.ReplyFragment;
import app.base.YoutubeFragmentPresenterBinder;


import app.cbt.fragments.CartOtherFragment;
import app.cbt.fragments.CartOtherFragmentInjector;
import app.cbt.ui.CategoryListFragment;

import app.model.AnnouncementViewModelKey;
import app.model.CbtIncomeViewModelKey;
import app.model.NavFragmentBinder;
import app.model.PortalViewModelKey;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import onboarding.LauncherActivity_MembersInjector;
import onboarding.LoginActivity_MembersInjector;
import onboarding.LoginConfirmationActivity_MembersInjector;
import onboarding.RegisterActivity_MembersInjector;
import onboarding.UserTypeActivity_MembersInjector;

import app.repository.ApiRepository;
import app.repository.AppRepository;
import app.repository.ExamRepository;
import app.repository.RoomRepository;

import retrofit2.Retrofit;

import forum.ForumCategoryFragment;
import forum.ForumParentPickerFragment;

import app.ui.login.LoginFragment;
import app.ui.login.LoginFragmentBinder;
import app.ui.login.PostViewModelResolver;
import app.ui.login.VidCartPaymentActivityBinder;
import app.ui.login.VidCartTransferPaymentActivityBinder;
import app.ui.login.VideoCartViewModelResolver;
import app.ui.login.VideoPaymentViewModelResolver;
import app.ui.login.VideoPlayerViewModelResolver;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Warnings are suppressed because the view-model providers and map use raw Provider and Map types,
 * and every SwitchingProvider casts its result to T without a check. The outer class only hosts
 * builder(). All state lives in the nested component classes, and each of those holds references
 * to its parent components rather than copies of their providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class DaggerAppComponent {
    // Each call returns a fresh Builder, and each build() on it yields an independent
    // SingletonCImpl. Two graphs built this way would therefore create their own databases and
    // HTTP clients rather than share them.
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The one required input: build() fails when it was never set, and it supplies the
         * application Context to every database case of the singleton SwitchingProvider.
         */
        private ApplicationContextModule applicationContextModule;

        /**
         * There is no setter for this module or for databaseModule, so both stay null until
         * build() fills them with default instances.
         */
        private ApiModule apiModule;

        private DatabaseModule databaseModule;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException right here for a null argument,
         * so the failure shows at the call site rather than in build(). A second call simply
         * replaces the earlier module.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Checks the required module, fills the optional ones and hands all three to a new
         * singleton component. That component sets up its providers in its constructor but creates
         * nothing until the first get().
         */
        public SingletonC build() {
            // Throws IllegalStateException naming ApplicationContextModule when
            // applicationContextModule() was never called, before any module is created.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (apiModule == null) {
                // Default construction; since no setter exists, this branch is always taken on the
                // first build() of a Builder.
                this.apiModule = new ApiModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            // The Builder keeps its modules after build(). Calling build() twice on one Builder
            // gives two singleton components that share the same module objects but hold separate
            // providers, and so separate clients and databases.
            return new SingletonCImpl(applicationContextModule, apiModule, databaseModule);
        }
    }

    // View-model scope, built by ViewModelCBuilder with one SavedStateHandle. It exposes the
    // class-name-to-provider map and builds repositories from singleton providers for whichever
    // view model is asked for.
    private static final class ViewModelCImpl extends ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Self reference passed into each SwitchingProvider, so the switch can call this
         * component's private repository factories and read its SavedStateHandle.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * The handle given to ViewModelCBuilder; every case that takes a SavedStateHandle receives
         * this same object.
         */
        private final SavedStateHandle savedStateHandleParam;

        /**
         * Like the other 28 provider fields below, this is a raw, unscoped Provider set in
         * initialize(), and each get() on it builds a new view model.
         */
        private Provider announcementViewModelProvider;

        private Provider bookCartViewModelProvider;

        private Provider bookLibraryViewModelProvider;

        private Provider bookSearchViewModelProvider;

        private Provider catViewModelProvider;

        private Provider cbtHistoryViewModelProvider;

        private Provider cbtIncomeViewModelProvider;

        private Provider cbtSearchViewModelProvider;

        private Provider cbtViewModelProvider;

        private Provider createPostViewModelProvider;

        private Provider goToQuestionViewModelProvider;

        private Provider goToReviewViewModelProvider;

        private Provider loginViewmodelProvider;

        private Provider mainForumViewModelProvider;

        private Provider networkViewModelProvider;

        private Provider paystackViewModelProvider;

        private Provider notificationViewModelProvider;

        private Provider parentCatViewModelProvider;

        private Provider portalViewModelProvider;

        private Provider postViewModelProvider;

        private Provider subCatViewModelProvider;

        private Provider vPostViewModelProvider;

        private Provider videoCartViewModelProvider;

        private Provider videoFragmentViewModelProvider;

        private Provider videoPaymentViewModelProvider;

        private Provider videoPlayerViewModelProvider;

        private Provider videoStepViewModelProvider;

        /**
         * Gets id 27 and, together with postJambViewModelProvider, is put last in the map. The
         * switch names both classes fully qualified because they are not imported.
         */
        private Provider editPhoneViewModelProvider;

        private Provider postJambViewModelProvider;

        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandleParam = savedStateHandleParam;

            // Must run in the constructor: getHiltViewModelMap() reads all 29 fields, and
            // ImmutableMap.Builder.put throws NullPointerException for a null value, so an
            // unassigned field would make the map unbuildable.
            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }
        /**
         * Not cached: every call constructs a new ExamRepository, but its ApiService and both DAOs
         * come from DoubleCheck providers and are the same singleton objects each time.
         * CatViewModel and CbtViewModel therefore get distinct repositories over shared storage.
         */
        private ExamRepository examRepository() {
            return new ExamRepository(singletonCImpl.appApiProvider.get(), singletonCImpl.cbtDaoProvider.get(), singletonCImpl.examDaoProvider.get());
        }

        /**
         * Combines the main ApiService, the Paystack API, the shared Gson and the book search DAO.
         * Each call yields a new AppRepository, which BookSearchViewModel, LoginViewmodel,
         * NetworkViewModel, PaystackViewModel and the view models at ids 27 and 28 use.
         */
        private AppRepository appRepository() {
            return new AppRepository(singletonCImpl.appApiProvider.get(), singletonCImpl.paystackApiProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.bookSearchDaoProvider.get());
        }

        /**
         * Takes the DAOs of the library, book cart, video cart and video library databases, in
         * that order. Each call yields a new RoomRepository over the same four singleton DAOs.
         */
        private RoomRepository roomRepository() {
            return new RoomRepository(singletonCImpl.libraryDaoProvider.get(), singletonCImpl.bookCartDaoProvider.get(), singletonCImpl.vidCartDaoProvider.get(), singletonCImpl.vLibraryDaoProvider.get());
        }

        /**
         * A new ApiRepository each call. It shares ApiService and Gson with AppRepository and
         * ExamRepository.
         */
        private ApiRepository apiRepository() {
            return new ApiRepository(singletonCImpl.appApiProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.videoDaoProvider.get());
        }

        /**
         * Binds every provider field to one SwitchingProvider id. The providers are not wrapped in
         * DoubleCheck, so repeated get() on one of them returns a new view model each time.
         */
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            // Each id here must equal the switch case that constructs the matching class. With id
            // 3, bookSearchViewModelProvider reaches case 3 and returns a BookSearchViewModel.
            // Giving it 7 instead would return a CbtSearchViewModel under the BookSearchViewModel
            // key, and the unchecked cast would not catch it there.
            this.announcementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.bookCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.bookLibraryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.bookSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.catViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.cbtHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.cbtIncomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.cbtSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.cbtViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.createPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.goToQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.goToReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.loginViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.mainForumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.networkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.parentCatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.portalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.postViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.subCatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.vPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.videoCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.videoFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.videoPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.videoPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            this.videoStepViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            // Ids follow initialize() order, not field order: paystackViewModelProvider is
            // declared before notificationViewModelProvider but gets 26, so an id cannot be
            // derived from a field's position.
            this.paystackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.editPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.postJambViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
        }


        /**
         * Keys are fully qualified class names. They must match exactly the strings returned by
         * the key factories in ActivityCImpl.getViewModelKeys(), and a view model listed in only
         * one of the two cannot be created through this graph. The expected size of 29 equals the
         * number of entries. ImmutableMap's build() throws IllegalArgumentException if the same
         * key is put twice.
         */
        @Override
        public Map getHiltViewModelMap() {
            // Worked lookup: key "com.example.tolu.v2.ui.book.BookSearchViewModel" finds
            // bookSearchViewModelProvider. Its id 3 makes get() build an AppRepository from four
            // singleton providers and pass it with savedStateHandleParam. A new ImmutableMap is
            // built on every call.
            return ImmutableMap.<String, Provider>builderWithExpectedSize(29).put("com.example.tolu.v2.ui.nav.AnnouncementViewModel", announcementViewModelProvider).put("com.example.tolu.v2.ui.book.BookCartViewModel", bookCartViewModelProvider).put("com.example.tolu.v2.ui.book.BookLibraryViewModel", bookLibraryViewModelProvider).put("com.example.tolu.v2.ui.book.BookSearchViewModel", bookSearchViewModelProvider).put("com.example.tolu.v2.ui.cbt.viewmodel.CatViewModel", catViewModelProvider).put("com.example.tolu.v2.ui.cbt.viewmodel.CbtHistoryViewModel", cbtHistoryViewModelProvider).put("com.example.tolu.v2.ui.nav.CbtIncomeViewModel", cbtIncomeViewModelProvider).put("com.example.tolu.v2.ui.cbt.viewmodel.CbtSearchViewModel", cbtSearchViewModelProvider).put("com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel", cbtViewModelProvider).put("com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel", createPostViewModelProvider).put("com.example.tolu.v2.ui.cbt.viewmodel.GoToQuestionViewModel", goToQuestionViewModelProvider).put("com.example.tolu.v2.ui.cbt.viewmodel.GoToReviewViewModel", goToReviewViewModelProvider).put("com.example.tolu.v2.ui.onboarding.LoginViewmodel", loginViewmodelProvider).put("com.example.tolu.v2.ui.forum.viewmodel.MainForumViewModel", mainForumViewModelProvider).put("com.example.tolu.v2.data.viewmodel.NetworkViewModel", networkViewModelProvider).put("com.example.tolu.v2.data.viewmodel.PaystackViewModel", paystackViewModelProvider).put("com.example.tolu.v2.ui.video.NotificationViewModel", notificationViewModelProvider).put("com.example.tolu.v2.ui.cbt.viewmodel.ParentCatViewModel", parentCatViewModelProvider).put("com.example.tolu.v2.ui.nav.PortalViewModel", portalViewModelProvider).put("com.example.tolu.v2.ui.forum.viewmodel.PostViewModel", postViewModelProvider).put("com.example.tolu.v2.ui.cbt.viewmodel.SubCatViewModel", subCatViewModelProvider).put("com.example.tolu.v2.ui.video.VPostViewModel", vPostViewModelProvider).put("com.example.tolu.v2.ui.video.VideoCartViewModel", videoCartViewModelProvider).put("com.example.tolu.v2.ui.video.VideoFragmentViewModel", videoFragmentViewModelProvider).put("com.example.tolu.v2.ui.video.VideoPaymentViewModel", videoPaymentViewModelProvider).put("com.example.tolu.v2.ui.video.VideoPlayerViewModel", videoPlayerViewModelProvider).put("com.example.tolu.v2.ui.nav.VideoStepViewModel", videoStepViewModelProvider).put("com.example.tolu.v2.ui.profile.EditPhoneViewModel", editPhoneViewModelProvider).put("com.example.tolu.v2.ui.nav.PostJambViewModel", postJambViewModelProvider).build();
        }

        /**
         * One Provider type serves all view models of this component. The id picks the
         * constructor, and the stored component references let each case reach the view-model
         * component's repository factories and saved-state handle.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Fixed at construction and set only from initialize(), which uses 0 through 28.
             */
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * Because the cast to T is unchecked, a mismatch between the requested type and the id
             * fails only later, with ClassCastException where the caller uses the result.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Only ids 0 through 28 are assigned in initialize(). Any other value lands in the
                // default branch and throws AssertionError.
                switch (id) {
                    case 0: // com.example.tolu.v2.ui.nav.AnnouncementViewModel 
                    // apiRepository() runs here, so each AnnouncementViewModel gets its own
                    // ApiRepository, while the ApiService, Gson and VideoListDao inside it are
                    // shared singletons.
                    return (T) new AnnouncementViewModel(viewModelCImpl.apiRepository());

                    case 1: // com.example.tolu.v2.ui.book.BookCartViewModel 
                    // BookCartViewModel and BookLibraryViewModel (case 2) each receive a separate
                    // RoomRepository, but both wrap the same four singleton DAOs and so work on
                    // the same databases.
                    return (T) new BookCartViewModel(viewModelCImpl.roomRepository());

                    case 2: // com.example.tolu.v2.ui.book.BookLibraryViewModel 
                    return (T) new BookLibraryViewModel(viewModelCImpl.roomRepository());

                    case 3: // com.example.tolu.v2.ui.book.BookSearchViewModel 
                    // The handle is the one this component was built with, so the view model sees
                    // the saved state supplied to ViewModelCBuilder for it.
                    return (T) new BookSearchViewModel(viewModelCImpl.appRepository(), viewModelCImpl.savedStateHandleParam);

                    case 4: // com.example.tolu.v2.ui.cbt.viewmodel.CatViewModel 
                    return (T) new CatViewModel(viewModelCImpl.examRepository());

                    case 5: // com.example.tolu.v2.ui.cbt.viewmodel.CbtHistoryViewModel 
                    // Cases 4 to 11, 13, 16, 18 and 19 build on ExamRepository, including the
                    // forum view models at 9, 13 and 18. Those passing savedStateHandleParam give
                    // it as the second argument.
                    return (T) new CbtHistoryViewModel(viewModelCImpl.examRepository(), viewModelCImpl.savedStateHandleParam);

                    case 6: // com.example.tolu.v2.ui.nav.CbtIncomeViewModel 
                    return (T) new CbtIncomeViewModel(viewModelCImpl.examRepository());

                    case 7: // com.example.tolu.v2.ui.cbt.viewmodel.CbtSearchViewModel 
                    return (T) new CbtSearchViewModel(viewModelCImpl.examRepository(), viewModelCImpl.savedStateHandleParam);

                    case 8: // com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel 
                    return (T) new CbtViewModel(viewModelCImpl.examRepository(), viewModelCImpl.savedStateHandleParam);

                    case 9: // com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel 
                    return (T) new CreatePostViewModel(viewModelCImpl.examRepository(), viewModelCImpl.savedStateHandleParam);

                    case 10: // com.example.tolu.v2.ui.cbt.viewmodel.GoToQuestionViewModel 
                    return (T) new GoToQuestionViewModel(viewModelCImpl.examRepository());

                    case 11: // com.example.tolu.v2.ui.cbt.viewmodel.GoToReviewViewModel 
                    return (T) new GoToReviewViewModel(viewModelCImpl.examRepository());

                    case 12: // com.example.tolu.v2.ui.onboarding.LoginViewmodel 
                    return (T) new LoginViewmodel(viewModelCImpl.appRepository(), viewModelCImpl.savedStateHandleParam);

                    case 13: // com.example.tolu.v2.ui.forum.viewmodel.MainForumViewModel 
                    return (T) new MainForumViewModel(viewModelCImpl.examRepository(), viewModelCImpl.savedStateHandleParam);

                    case 14: // com.example.tolu.v2.data.viewmodel.NetworkViewModel 
                    // The only case that takes two repositories: a new AppRepository and a new
                    // RoomRepository, in that argument order.
                    return (T) new NetworkViewModel(viewModelCImpl.appRepository(), viewModelCImpl.roomRepository());

                    case 15: // com.example.tolu.v2.ui.video.NotificationViewModel 
                    // Here the handle comes first and the repository second, the reverse of cases
                    // such as 3 and 22. Cases 15, 20, 23 and 24 share this order.
                    return (T) new NotificationViewModel(viewModelCImpl.savedStateHandleParam, viewModelCImpl.apiRepository());

                    case 16: // com.example.tolu.v2.ui.cbt.viewmodel.ParentCatViewModel 
                    return (T) new ParentCatViewModel(viewModelCImpl.examRepository());

                    case 17: // com.example.tolu.v2.ui.nav.PortalViewModel 
                    // PortalViewModel, AnnouncementViewModel and VideoStepViewModel take only an
                    // ApiRepository; the video cases 20 and 22 to 24 add the handle.
                    return (T) new PortalViewModel(viewModelCImpl.apiRepository());

                    case 18: // com.example.tolu.v2.ui.forum.viewmodel.PostViewModel 
                    return (T) new PostViewModel(viewModelCImpl.examRepository(), viewModelCImpl.savedStateHandleParam);

                    case 19: // com.example.tolu.v2.ui.cbt.viewmodel.SubCatViewModel 
                    return (T) new SubCatViewModel(viewModelCImpl.examRepository());

                    case 20: // com.example.tolu.v2.ui.video.VPostViewModel 
                    return (T) new VPostViewModel(viewModelCImpl.savedStateHandleParam, viewModelCImpl.apiRepository());

                    case 21: // com.example.tolu.v2.ui.video.VideoCartViewModel 
                    // Builds a RoomRepository exactly as cases 1 and 2 do, so it holds the video
                    // cart DAO and the video library DAO alongside the book ones.
                    return (T) new VideoCartViewModel(viewModelCImpl.roomRepository());

                    case 22: // com.example.tolu.v2.ui.video.VideoFragmentViewModel 
                    return (T) new VideoFragmentViewModel(viewModelCImpl.apiRepository(), viewModelCImpl.savedStateHandleParam);

                    case 23: // com.example.tolu.v2.ui.video.VideoPaymentViewModel 
                    return (T) new VideoPaymentViewModel(viewModelCImpl.savedStateHandleParam, viewModelCImpl.apiRepository());

                    case 24: // com.example.tolu.v2.ui.video.VideoPlayerViewModel 
                    return (T) new VideoPlayerViewModel(viewModelCImpl.savedStateHandleParam, viewModelCImpl.apiRepository());

                    case 25: // com.example.tolu.v2.ui.nav.VideoStepViewModel 
                    return (T) new VideoStepViewModel(viewModelCImpl.apiRepository());

                    case 26: // com.example.tolu.v2.data.viewmodel.PaystackViewModel 
                    // PaystackViewModel reaches the Paystack API only through AppRepository, which
                    // holds the PaystackApi built on the builder with singleton id 18.
                    return (T) new PaystackViewModel(viewModelCImpl.appRepository());

                    case 27: // com.example.tolu.v2.ui.profile.EditPhoneViewModel (the profile screens of another version)
                    // Constructed by its fully qualified name with a new AppRepository. Its key in
                    // getHiltViewModelMap is the literal class name in package
                    // com.example.tolu.v2.ui.profile.
                    return (T) new com.example.tolu.v2.ui.profile.EditPhoneViewModel(viewModelCImpl.appRepository());

                    case 28: // com.example.tolu.v2.ui.nav.PostJambViewModel (the post-UTME school picker of another version)
                    return (T) new com.example.tolu.v2.ui.nav.PostJambViewModel(viewModelCImpl.appRepository());

                    // Reached only if an id outside 0..28 was passed to the constructor.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    // Activity-retained scope: one is made per ActivityRetainedCBuilder.build(). It holds a single
    // cached ActivityRetainedLifecycle and is the parent of activity components and of the
    // ViewModelCBuilder that activities create.
    private static final class ActivityRetainedCImpl extends ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        /**
         * Self reference handed to child builders, so activity and view-model components keep
         * pointing at this retained component.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;

            // Runs before any child builder can be requested, so activityRetainedLifecycleProvider
            // is set before anyone can read it.
            initialize();

        }
        @SuppressWarnings("unchecked")
        private void initialize() {
            // DoubleCheck caches the first result, so every caller of
            // getActivityRetainedLifecycle() on this component sees the same lifecycle object. A
            // new retained component gets a new one.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call triggers case 0 of the nested SwitchingProvider; later calls return
            // the cached object.
            return activityRetainedLifecycleProvider.get();
        }
        /**
         * Only id 0 is defined; any other id reaches the default branch and throws AssertionError.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // ActivityRetainedLifecycle 
                    // Delegates to Hilt's lifecycle module factory, and the DoubleCheck wrapper
                    // set in initialize() caches the result.
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default: throw new AssertionError(id);
                }
            }
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call gives a new builder, and the activity components it builds share this
            // retained component and its lifecycle.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }
    }

    // Activity scope. It sets repository members on the activities that need them and is the
    // parent of fragment components, which borrow its repository factories. It also supplies
    // Hilt's view-model factory with the key set and a ViewModelCBuilder.
    private static final class ActivityCImpl extends ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Passed to FragmentCBuilder so that fragment components call back into this component's
         * repository factories.
         */
        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }
        /**
         * Same construction as in ViewModelCImpl, reading the same singleton providers. A
         * repository injected into an activity and one given to its view model are therefore
         * different objects over the same ApiService and DAOs.
         */
        private ExamRepository examRepository() {
            return new ExamRepository(singletonCImpl.appApiProvider.get(), singletonCImpl.cbtDaoProvider.get(), singletonCImpl.examDaoProvider.get());
        }

        /**
         * A fresh AppRepository per call, so UserTypeActivity and LauncherActivity each get their
         * own.
         */
        private AppRepository appRepository() {
            return new AppRepository(singletonCImpl.appApiProvider.get(), singletonCImpl.paystackApiProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.bookSearchDaoProvider.get());
        }

        /**
         * The most used factory here: the cart payment, login, registration and video cart
         * activities each receive a new RoomRepository from it, and FragmentCImpl calls it for
         * several fragments.
         */
        private RoomRepository roomRepository() {
            return new RoomRepository(singletonCImpl.libraryDaoProvider.get(), singletonCImpl.bookCartDaoProvider.get(), singletonCImpl.vidCartDaoProvider.get(), singletonCImpl.vLibraryDaoProvider.get());
        }

        /**
         * Among the activity helpers, only injectLauncherActivity2 calls this.
         */
        private ApiRepository apiRepository() {
            return new ApiRepository(singletonCImpl.appApiProvider.get(), singletonCImpl.gsonProvider.get(), singletonCImpl.videoDaoProvider.get());
        }

        /**
         * Hands the singleton ApiService itself, not a repository, to the helper;
         * AboutBookPreviewActivity receives it the same way.
         */
        private AboutBookBuyActivity injectAboutBookBuyActivity2(AboutBookBuyActivity instance) {
            AboutBookBuyActivityFieldSetter.setFactory(instance, singletonCImpl.appApiProvider.get());
            return instance;
        }

        private AboutBookPreviewActivity injectAboutBookPreviewActivity2(
                AboutBookPreviewActivity instance) {
            AboutBookPreviewActivityBinder.inject(instance, singletonCImpl.appApiProvider.get());
            return instance;
        }

        private BookActivity injectBookActivity2(BookActivity instance) {
            // BookActivity receives an ExamRepository through its field setter.
            BookActivityFieldSetter.setFactory(instance, examRepository());
            return instance;
        }

        private CartPaymentActivity injectCartPaymentActivity2(CartPaymentActivity instance) {
            CartPaymentActivityBinder.inject(instance, roomRepository());
            return instance;
        }

        private CartTransferPaymentActivity injectCartTransferPaymentActivity2(
                CartTransferPaymentActivity instance) {
            CartTransferPaymentActivityFieldSetter.setFactory(instance, roomRepository());
            return instance;
        }

        private LoginConfirmationActivity injectLoginConfirmationActivity2(
                LoginConfirmationActivity instance) {
            // Each inject*2 method sets members through a static helper and returns the same
            // instance. The public inject methods call it and ignore the return value.
            LoginConfirmationActivity_MembersInjector.injectRoomRepository(instance, roomRepository());
            return instance;
        }

        private UserTypeActivity injectUserTypeActivity2(UserTypeActivity instance) {
            UserTypeActivity_MembersInjector.injectAppRepository(instance, appRepository());
            return instance;
        }

        private VidCartPaymentActivity injectVidCartPaymentActivity2(VidCartPaymentActivity instance) {
            VidCartPaymentActivityBinder.bindRoomRepository(instance, roomRepository());
            return instance;
        }

        private VidCartTransferPaymentActivity injectVidCartTransferPaymentActivity2(
                VidCartTransferPaymentActivity instance) {
            VidCartTransferPaymentActivityBinder.bindRoomRepository(instance, roomRepository());
            return instance;
        }

        /**
         * Four helpers run in sequence, each with a newly built repository. The four repositories
         * are independent objects and share only the singletons beneath them.
         */
        private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
            LauncherActivity_MembersInjector.injectAppRepository(instance, appRepository());
            LauncherActivity_MembersInjector.injectApiRepository(instance, apiRepository());
            LauncherActivity_MembersInjector.injectRoomRepository(instance, roomRepository());
            LauncherActivity_MembersInjector.injectExamRepository(instance, examRepository());
            return instance;
        }

        private LoginActivity injectLoginActivity2(LoginActivity instance) {
            LoginActivity_MembersInjector.injectRoomRepository(instance, roomRepository());
            return instance;
        }

        private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
            RegisterActivity_MembersInjector.injectRoomRepository(instance, roomRepository());
            return instance;
        }

        /**
         * Keys of every view model this activity may create. The set must stay in step with
         * ViewModelCImpl.getHiltViewModelMap(), which holds the same 29 entries. ImmutableSet.of
         * drops a repeated key without error.
         */
        public Set<String> getViewModelKeys() {
            // Ten entries come from helper calls and the other nineteen are literal strings, each
            // of which matches a key put in getHiltViewModelMap. A new set is built on every call.
            return ImmutableSet.<String>of(AnnouncementViewModelKey.resolveViewModelClass(), BookCartViewModelKeyProvider.getKey(), BookLibraryViewModelResolver.resolveName(), BookSearchViewModelResolver.resolveName(), "com.example.tolu.v2.ui.cbt.viewmodel.CatViewModel", "com.example.tolu.v2.ui.cbt.viewmodel.CbtHistoryViewModel", CbtIncomeViewModelKey.resolveViewModelClass(), "com.example.tolu.v2.ui.cbt.viewmodel.CbtSearchViewModel", "com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel", "com.example.tolu.v2.ui.forum.viewmodel.CreatePostViewModel", "com.example.tolu.v2.ui.cbt.viewmodel.GoToQuestionViewModel", "com.example.tolu.v2.ui.cbt.viewmodel.GoToReviewViewModel", "com.example.tolu.v2.ui.onboarding.LoginViewmodel", "com.example.tolu.v2.ui.forum.viewmodel.MainForumViewModel", "com.example.tolu.v2.data.viewmodel.NetworkViewModel", "com.example.tolu.v2.data.viewmodel.PaystackViewModel", "com.example.tolu.v2.ui.video.NotificationViewModel", "com.example.tolu.v2.ui.cbt.viewmodel.ParentCatViewModel", PortalViewModelKey.resolveViewModelClass(), "com.example.tolu.v2.ui.forum.viewmodel.PostViewModel", "com.example.tolu.v2.ui.cbt.viewmodel.SubCatViewModel", PostViewModelResolver.resolvePostViewModel(), VideoCartViewModelResolver.resolveVideoCartViewModel(), "com.example.tolu.v2.ui.video.VideoFragmentViewModel", VideoPaymentViewModelResolver.resolveVideoPaymentViewModel(), VideoPlayerViewModelResolver.resolveVideoPlayerViewModel(), "com.example.tolu.v2.ui.nav.VideoStepViewModel", "com.example.tolu.v2.ui.profile.EditPhoneViewModel", "com.example.tolu.v2.ui.nav.PostJambViewModel");
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call builds the key set again, plus a new ViewModelCBuilder tied to the
            // retained component rather than to this activity component. View models created this
            // way hold no reference to this activity component, and FragmentCImpl returns this
            // same result for its fragments.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * Public entry for LauncherActivity; the work happens in injectLauncherActivity2.
         */
        @Override
        public void injectLauncherActivity(LauncherActivity launcherActivity) {
            injectLauncherActivity2(launcherActivity);
        }

        /**
         * Empty body: MyLibraryActivity gets no members from this graph, like every other activity
         * below whose inject method has no statement.
         */
        @Override
        public void injectMyLibraryActivity(MyLibraryActivity myLibraryActivity) {
        }

        @Override
        public void injectRecordPurchaseActivity(RecordPurchaseActivity recordPurchaseActivity) {
        }

        @Override
        public void injectCartActivity(CartActivity cartActivity) {
        }

        @Override
        public void injectDownloadPaymentActivity(DownloadPaymentActivity downloadPaymentActivity) {
        }

        @Override
        public void injectBookActivity(BookActivity bookActivity) {
            injectBookActivity2(bookActivity);
        }

        @Override
        public void injectCartPaymentActivity(CartPaymentActivity cartPaymentActivity) {
            injectCartPaymentActivity2(cartPaymentActivity);
        }

        @Override
        public void injectCartTransferPaymentActivity(
                CartTransferPaymentActivity cartTransferPaymentActivity) {
            injectCartTransferPaymentActivity2(cartTransferPaymentActivity);
        }

        @Override
        public void injectAccountNumberActivity(AccountNumberActivity accountNumberActivity) {
        }

        @Override
        public void injectProvisionUserActivity(ProvisionUserActivity provisionUserActivity) {
        }

        @Override
        public void injectViewPaymentActivity(ViewPaymentActivity viewPaymentActivity) {
        }

        @Override
        public void injectAboutBookPreviewActivity(AboutBookPreviewActivity aboutBookPreviewActivity) {
            injectAboutBookPreviewActivity2(aboutBookPreviewActivity);
        }

        @Override
        public void injectAboutBookBuyActivity(AboutBookBuyActivity aboutBookBuyActivity) {
            injectAboutBookBuyActivity2(aboutBookBuyActivity);
        }

        @Override
        public void injectPreviewReaderActivity(PreviewReaderActivity previewReaderActivity) {
        }

        @Override
        public void injectUserTypeActivity(UserTypeActivity userTypeActivity) {
            injectUserTypeActivity2(userTypeActivity);
        }

        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
            injectLoginActivity2(loginActivity);
        }

        @Override
        public void injectRegisterActivity(RegisterActivity registerActivity) {
            injectRegisterActivity2(registerActivity);
        }

        @Override
        public void injectUploadBookActivity(UploadBookActivity uploadBookActivity) {
        }

        @Override
        public void injectBookIncomeActivity(BookIncomeActivity bookIncomeActivity) {
        }

        @Override
        public void injectLoginConfirmationActivity(
                LoginConfirmationActivity loginConfirmationActivity) {
            injectLoginConfirmationActivity2(loginConfirmationActivity);
        }

        @Override
        public void injectAnnouncementDetailsActivity(
                AnnouncementDetailsActivity announcementDetailsActivity) {
        }

        @Override
        public void injectAnnouncementUpdateActivity(
                AnnouncementUpdateActivity announcementUpdateActivity) {
        }

        @Override
        public void injectAnnouncementPostActivity(AnnouncementPostActivity announcementPostActivity) {
        }

        @Override
        public void injectAnnouncementCommentActivity(
                AnnouncementCommentActivity announcementCommentActivity) {
        }

        @Override
        public void injectCbtIncomeActivity(CbtIncomeActivity cbtIncomeActivity) {
        }

        @Override
        public void injectCbtPaymentHistoryActivity(
                CbtPaymentHistoryActivity cbtPaymentHistoryActivity) {
        }

        @Override
        public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
        }

        @Override
        public void injectAccountDetailsActivity(AccountDetailsActivity accountDetailsActivity) {
        }

        @Override
        public void injectRejectedContentActivity(RejectedContentActivity rejectedContentActivity) {
        }

        @Override
        public void injectMyCbtActivity(MyCbtActivity myCbtActivity) {
        }

        @Override
        public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
        }

        @Override
        public void injectForumActivity(ForumActivity forumActivity) {
        }

        @Override
        public void injectForumCommentActivity(ForumCommentActivity forumCommentActivity) {
        }

        @Override
        public void injectVideoActivity(VideoActivity videoActivity) {
        }

        @Override
        public void injectVideoIncActivity(VideoIncActivity videoIncActivity) {
        }

        @Override
        public void injectUploadVideoActivity(UploadVideoActivity uploadVideoActivity) {
        }

        @Override
        public void injectNotificationActivity(NotificationActivity notificationActivity) {
        }

        @Override
        public void injectSingleVideoActivity(SingleVideoActivity singleVideoActivity) {
        }

        @Override
        public void injectPlaylistVideoActivity(PlaylistVideoActivity playlistVideoActivity) {
        }

        @Override
        public void injectSingleAudioActivity(SingleAudioActivity singleAudioActivity) {
        }

        @Override
        public void injectPlaylistAudioActivity(PlaylistAudioActivity playlistAudioActivity) {
        }

        @Override
        public void injectVideoPaymentActivity(VideoPaymentActivity videoPaymentActivity) {
        }

        @Override
        public void injectVidProvisionUserActivity(VidProvisionUserActivity vidProvisionUserActivity) {
        }

        @Override
        public void injectVidCartPaymentActivity(VidCartPaymentActivity vidCartPaymentActivity) {
            injectVidCartPaymentActivity2(vidCartPaymentActivity);
        }

        @Override
        public void injectVidCartTransferPaymentActivity(
                VidCartTransferPaymentActivity vidCartTransferPaymentActivity) {
            injectVidCartTransferPaymentActivity2(vidCartTransferPaymentActivity);
        }

        @Override
        public void injectCbtHistoryActivity(CbtHistoryActivity cbtHistoryActivity) {
        }

        @Override
        public void injectCbtActivity(CbtActivity cbtActivity) {
        }

        @Override
        public void injectMainForumActivity(MainForumActivity mainForumActivity) {
        }

        /**
         * Each call returns a new builder tied to this activity component, and fragments built
         * from it use this component's repository factories.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }
    }

    // Fragment scope: sets repository members on the fragments that need them, taking every
    // repository from the parent ActivityCImpl, and leaves view-model creation to the activity.
    private static final class FragmentCImpl extends FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        /**
         * Like the other fragment helpers here, this calls the activity component's factory, so
         * each injected fragment gets its own repository instance over the singleton DAOs.
         */
        private LoginDialogFragment injectLoginDialogFragment2(LoginDialogFragment instance) {
            LoginDialogFragmentFieldSetter.setFactory(instance, activityCImpl.roomRepository());
            return instance;
        }

        private CartOtherFragment injectCartOtherFragment2(CartOtherFragment instance) {
            // CartOtherFragment, CbtCardPaymentFragment, CbtTransferPayementFragment,
            // BookFragment, ExamFragment, CbtFragment and YoutubeFragment receive an
            // ExamRepository; the other fragment helpers pass a RoomRepository.
            CartOtherFragmentInjector.injectExamRepository(instance, activityCImpl.examRepository());
            return instance;
        }

        private CbtCardPaymentFragment injectCbtCardPaymentFragment2(CbtCardPaymentFragment instance) {
            CbtCardPaymentFragment_MembersInjector.injectExamRepository(instance, activityCImpl.examRepository());
            return instance;
        }

        private CbtTransferPayementFragment injectCbtTransferPayementFragment2(
                CbtTransferPayementFragment instance) {
            CbtTransferPaymentFragmentInjector.injectDependency(instance, activityCImpl.examRepository());
            return instance;
        }

        private DownloadListFragment injectDownloadListFragment2(DownloadListFragment instance) {
            // DownloadListFragment gets a RoomRepository, the same kind BookLibraryFragment and
            // LoginDialogFragment receive, each as its own instance.
            DownloadListFragmentBinder.inject(instance, activityCImpl.roomRepository());
            return instance;
        }

        private NavFragment injectNavFragment2(NavFragment instance) {
            NavFragmentBinder.injectRoomRepository(instance, activityCImpl.roomRepository());
            return instance;
        }

        private LoginFragment injectLoginFragment2(LoginFragment instance) {
            LoginFragmentBinder.bindRoomRepository(instance, activityCImpl.roomRepository());
            return instance;
        }

        private BookFragment injectBookFragment2(BookFragment instance) {
            BookFragmentBinder.inject(instance, activityCImpl.examRepository());
            return instance;
        }

        private ExamFragment injectExamFragment2(ExamFragment instance) {
            ExamFragmentFactoryInjector.injectFactory(instance, activityCImpl.examRepository());
            return instance;
        }

        private CbtFragment injectCbtFragment2(CbtFragment instance) {
            CbtFragmentFactoryInjector.injectFactory(instance, activityCImpl.examRepository());
            return instance;
        }

        private YoutubeFragment injectYoutubeFragment2(YoutubeFragment instance) {
            // YoutubeFragment receives an ExamRepository through its presenter binder.
            YoutubeFragmentPresenterBinder.bindPresenter(instance, activityCImpl.examRepository());
            return instance;
        }

        private BookLibraryFragment injectBookLibraryFragment2(BookLibraryFragment instance) {
            BookLibraryFragmentFieldSetter.setFactory(instance, activityCImpl.roomRepository());
            return instance;
        }

        /**
         * Public entry; delegates to the matching helper and ignores its return value.
         */
        @Override
        public void injectLoginDialogFragment(LoginDialogFragment loginDialogFragment) {
            injectLoginDialogFragment2(loginDialogFragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
            injectLoginFragment2(loginFragment);
        }

        /**
         * Empty body: FacebookAuthFragment gets no members here, and the same holds for every
         * fragment inject method below that makes no helper call.
         */
        @Override
        public void injectFacebookAuthFragment(FacebookAuthFragment facebookAuthFragment) {
        }

        @Override
        public void injectBookFragment(BookFragment bookFragment) {
            injectBookFragment2(bookFragment);
        }

        @Override
        public void injectBookLibraryFragment(BookLibraryFragment bookLibraryFragment) {
            injectBookLibraryFragment2(bookLibraryFragment);
        }

        @Override
        public void injectBookSearchFragment(BookSearchFragment bookSearchFragment) {
        }

        @Override
        public void injectSubjectFragment(SubjectFragment subjectFragment) {
        }

        @Override
        public void injectPostFragment(PostFragment postFragment) {
        }

        @Override
        public void injectCommentFragment(CommentFragment commentFragment) {
        }

        @Override
        public void injectCartFragment(CartFragment cartFragment) {
        }

        @Override
        public void injectExamFragment(ExamFragment examFragment) {
            injectExamFragment2(examFragment);
        }

        @Override
        public void injectCbtFragment(CbtFragment cbtFragment) {
            injectCbtFragment2(cbtFragment);
        }

        @Override
        public void injectBookStoreFragment(BookStoreFragment bookStoreFragment) {
        }

        @Override
        public void injectCatFragment(CatFragment catFragment) {
        }

        @Override
        public void injectSubCatFragment(SubCatFragment subCatFragment) {
        }


        @Override
        public void injectUndergraduateSchoolFragment(
                UndergraduateSchoolFragment undergraduateSchoolFragment) {
        }

        @Override
        public void injectPostgraduateSchoolFragment(
                PostgraduateSchoolFragment postgraduateSchoolFragment) {
        }

        @Override
        public void injectTertiaryFragment(TertiaryFragment tertiaryFragment) {
        }

        @Override
        public void injectPastQuestionsFragment(PastQuestionsFragment pastQuestionsFragment) {
        }

        @Override
        public void injectCbtCardPaymentFragment(CbtCardPaymentFragment cbtCardPaymentFragment) {
            // Delegates to the helper that gives CbtCardPaymentFragment a new ExamRepository from
            // the activity component.
            injectCbtCardPaymentFragment2(cbtCardPaymentFragment);
        }

        @Override
        public void injectCbtTransferPayementFragment(
                CbtTransferPayementFragment cbtTransferPayementFragment) {
            injectCbtTransferPayementFragment2(cbtTransferPayementFragment);
        }

        @Override
        public void injectResearchSchoolFragment(ResearchSchoolFragment researchSchoolFragment) {
        }

        @Override
        public void injectCbtTransferPaymentSuccessFragment(
                CbtTransferPaymentSuccessFragment cbtTransferPaymentSuccessFragment) {
        }

        @Override
        public void injectDownloadListFragment(DownloadListFragment downloadListFragment) {
            injectDownloadListFragment2(downloadListFragment);
        }

        @Override
        public void injectBookUploadGroup1Fragment(BookUploadGroup1Fragment bookUploadGroup1Fragment) {
        }

        @Override
        public void injectBookUploadGroup2Fragment(BookUploadGroup2Fragment bookUploadGroup2Fragment) {
        }

        @Override
        public void injectBookUploadGroup3Fragment(BookUploadGroup3Fragment bookUploadGroup3Fragment) {
        }

        @Override
        public void injectBookUploadGroup4Fragment(BookUploadGroup4Fragment bookUploadGroup4Fragment) {
        }

        @Override
        public void injectBookUploadStep1Fragment(BookUploadStep1Fragment bookUploadStep1Fragment) {
        }

        @Override
        public void injectBookUploadStep3Fragment(BookUploadStep3Fragment bookUploadStep3Fragment) {
        }

        @Override
        public void injectVideoUploadStep1Fragment(VideoUploadStep1Fragment videoUploadStep1Fragment) {
        }

        @Override
        public void injectVideoFragment(VideoFragment videoFragment) {
        }

        @Override
        public void injectVideoCatFragment(VideoCatFragment videoCatFragment) {
        }

        @Override
        public void injectCategoryForumFragment(CategoryForumFragment categoryForumFragment) {
        }

        @Override
        public void injectForumCommentFragment(ForumCommentFragment forumCommentFragment) {
        }

        @Override
        public void injectNavFragment(NavFragment navFragment) {
            injectNavFragment2(navFragment);
        }

        @Override
        public void injectForumFragment(ForumFragment forumFragment) {
        }

        @Override
        public void injectReplyFragment(ReplyFragment replyFragment) {
        }

        @Override
        public void injectForumReplyFragment(ForumReplyFragment forumReplyFragment) {
        }

        @Override
        public void injectMainForumFragment(MainForumFragment mainForumFragment) {
        }

        @Override
        public void injectCreatePostFragment(CreatePostFragment createPostFragment) {
        }

        @Override
        public void injectYoutubeFragment(YoutubeFragment youtubeFragment) {
            injectYoutubeFragment2(youtubeFragment);
        }

        @Override
        public void injectPostCommentsFragment(ForumTopicFragment postCommentsFragment) {
        }

        @Override
        public void injectEditPostFragment(EditPostFragment editPostFragment) {
        }

        @Override
        public void injectVPostFragment(VPostFragment vPostFragment) {
        }

        @Override
        public void injectVCommentFragment(VCommentFragment vCommentFragment) {
        }

        @Override
        public void injectParentCatFragmentFragment(ParentCatFragmentFragment parentCatFragmentFragment) {
        }

        @Override
        public void injectCbtPostFragment(CbtPostFragment cbtPostFragment) {
        }

        @Override
        public void injectExplanationFragment(ExplanationFragment explanationFragment) {
        }

        @Override
        public void injectSolutionFragment(SolutionFragment solutionFragment) {
        }

        @Override
        public void injectParentForumFragment(ParentForumFragment parentForumFragment) {
        }

        @Override
        public void injectCBTMainSearchFragment(CBTMainSearchFragment cBTMainSearchFragment) {
        }

        @Override
        public void injectReviewExamFragment(ReviewExamFragment reviewExamFragment) {
        }

        @Override
        public void injectEditCommentFragment(EditCommentFragment editCommentFragment) {
        }

        @Override
        public void injectEditReplyFragment(EditReplyFragment editReplyFragment) {
        }

        @Override
        public void injectForumProfileFragment(ForumProfileFragment forumProfileFragment) {
        }

        @Override
        public void injectCbtCartIconFragment(CbtCartIconFragment cbtCartIconFragment) {
        }

        /**
         * Delegates to the helper that gives CartOtherFragment a new ExamRepository.
         */
        @Override
        public void injectCartOtherFragment(CartOtherFragment cartOtherFragment) {
            injectCartOtherFragment2(cartOtherFragment);
        }

        @Override
        public void injectForumCategoryFragment(ForumCategoryFragment forumCategoryFragment) {
        }

        @Override
        public void injectForumParentPickerFragment(ForumParentPickerFragment forumParentPickerFragment) {
        }

        @Override
        public void injectCbtHistoryFragment(CbtHistoryFragment cbtHistoryFragment) {
        }

        @Override
        public void injectReplyDetailsFragment(ReplyDetailsFragment replyDetailsFragment) {
        }



        @Override
        public void injectCategoryListFragment(CategoryListFragment categoryListFragment) {
        }

        /**
         * Delegates to the activity, so a fragment's view models come from the same key set and
         * retained component as its activity's.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }
    }

    // Collects the Activity and creates an activity component under the retained component this
    // builder was made from.
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Rejects null at once with NullPointerException; a second call replaces the stored
            // activity.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityC build() {
            // Throws IllegalStateException when activity() was never called, so an activity
            // component is never built without one.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    // Collects a SavedStateHandle and a ViewModelLifecycle. Each build() makes a new
    // ViewModelCImpl, so each view model Hilt's factory creates gets its own component and handle.
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle throws NullPointerException here. Both setters must be called before
            // build().
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelC build() {
            // Both checks throw IllegalStateException for a missing value, and the handle is
            // checked first, so no component exists without both.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    // Singleton scope: holds the three modules and 23 DoubleCheck providers for network and
    // storage objects, and creates activity-retained components.
    private static final class SingletonCImpl extends SingletonC {
        private final ApiModule apiModule;

        private final DatabaseModule databaseModule;

        private final ApplicationContextModule applicationContextModule;

        private final SingletonCImpl singletonCImpl = this;

        /**
         * One Gson serves both Retrofit builders and every AppRepository and ApiRepository, so a
         * change to its configuration affects all JSON handling in the graph.
         */
        private Provider<Gson> gsonProvider;

        private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

        /**
         * Shared by the main and Paystack Retrofit builders (cases 1 and 18), so both APIs are
         * served by the same client instance.
         */
        private Provider<OkHttpClient> okHttpClientProvider;

        /**
         * Two fields share the Retrofit.Builder type and are told apart only by field name and
         * switch id (1 here, 18 for the Paystack one). Swapping the ids would route ApiService through
         * the Paystack builder without any error.
         */
        private Provider<Retrofit.Builder> retrofitBuilderProvider;

        /**
         * Read by every repository factory. Its first get() pulls in the whole chain of Retrofit
         * builder, Gson, OkHttpClient and logging interceptor.
         */
        private Provider<ApiService> appApiProvider;

        private Provider<CbtDatabase> cbtDatabaseProvider;

        /**
         * Typed CbtSearchDao but built by CbtDaoProvider from CbtDatabase at case 5;
         * ExamRepository takes it as its second argument.
         */
        private Provider<CbtSearchDao> cbtDaoProvider;

        private Provider<ExamDatabase> examDatabaseProvider;

        private Provider<ExamDao> examDaoProvider;

        private Provider<AppDatabase> appDatabaseProvider;

        private Provider<ItemDao> libraryDaoProvider;

        private Provider<CartDatabase> cartDatabaseProvider;

        private Provider<CartDao> bookCartDaoProvider;

        private Provider<VcartDatabase> vcartDatabaseProvider;

        private Provider<VideoCartDao> vidCartDaoProvider;

        private Provider<VidDatabase> vidDatabaseProvider;

        private Provider<VideoDao> vLibraryDaoProvider;

        /**
         * The Paystack builder at id 18. The PaystackApi at id 17 is built from it and reaches
         * view models only through AppRepository.
         */
        private Provider<Retrofit.Builder> paystackRetrofitBuilderProvider;

        private Provider<PaystackApi> paystackApiProvider;

        private Provider<BookSearchDatabase> bookSearchDatabaseProvider;

        private Provider<BookSearchDao> bookSearchDaoProvider;

        /**
         * Typed VideoListDao and built from VideoDatabase at case 21. ApiRepository receives it,
         * while RoomRepository uses vLibraryDaoProvider, a VideoDao from VidDatabase.
         */
        private Provider<VideoListDao> videoDaoProvider;

        private Provider<VideoDatabase> videoDatabaseProvider;

        /**
         * The modules are stored as fields because the SwitchingProvider cases read them from this
         * object when a get() runs.
         */
        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
                ApiModule apiModuleParam, DatabaseModule databaseModuleParam) {
            this.apiModule = apiModuleParam;
            this.databaseModule = databaseModuleParam;
            this.applicationContextModule = applicationContextModuleParam;


            initialize(apiModuleParam, databaseModuleParam, applicationContextModuleParam);

        }
        /**
         * Assigns each field its id but creates nothing. DoubleCheck defers the work until a
         * caller asks, and by then every field is set, so the assignment order need not follow the
         * dependency order.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ApiModule apiModuleParam,
                final DatabaseModule databaseModuleParam,
                final ApplicationContextModule applicationContextModuleParam) {
            // Ids are not in field order: okHttpClientProvider is id 3, while
            // loggingInterceptorProvider, assigned just before it, is id 4.
            this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 2));
            this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 4));
            this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
            this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 1));
            this.appApiProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 0));
            this.cbtDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CbtDatabase>(singletonCImpl, 6));
            this.cbtDaoProvider = DoubleCheck.provider(new SwitchingProvider<CbtSearchDao>(singletonCImpl, 5));
            this.examDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ExamDatabase>(singletonCImpl, 8));
            this.examDaoProvider = DoubleCheck.provider(new SwitchingProvider<ExamDao>(singletonCImpl, 7));
            this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 10));
            this.libraryDaoProvider = DoubleCheck.provider(new SwitchingProvider<ItemDao>(singletonCImpl, 9));
            this.cartDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CartDatabase>(singletonCImpl, 12));
            this.bookCartDaoProvider = DoubleCheck.provider(new SwitchingProvider<CartDao>(singletonCImpl, 11));
            this.vcartDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<VcartDatabase>(singletonCImpl, 14));
            this.vidCartDaoProvider = DoubleCheck.provider(new SwitchingProvider<VideoCartDao>(singletonCImpl, 13));
            this.vidDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<VidDatabase>(singletonCImpl, 16));
            this.vLibraryDaoProvider = DoubleCheck.provider(new SwitchingProvider<VideoDao>(singletonCImpl, 15));
            this.paystackRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 18));
            this.paystackApiProvider = DoubleCheck.provider(new SwitchingProvider<PaystackApi>(singletonCImpl, 17));
            this.bookSearchDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<BookSearchDatabase>(singletonCImpl, 20));
            this.bookSearchDaoProvider = DoubleCheck.provider(new SwitchingProvider<BookSearchDao>(singletonCImpl, 19));
            this.videoDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<VideoDatabase>(singletonCImpl, 22));
            this.videoDaoProvider = DoubleCheck.provider(new SwitchingProvider<VideoListDao>(singletonCImpl, 21));
        }

        /**
         * Leaves the initializer unchanged; nothing is injected into it.
         */
        @Override
        public void injectInitializer(Initializer initializer) {
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty set; no value is bound for this flag in this graph.
            return ImmutableSet.of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call gives a builder for a new retained component under this singleton, and all
            // of them read the same 23 providers.
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Dispatch for all singleton bindings. Each instance is wrapped in DoubleCheck, so a case
         * normally runs once per component and its result is then cached.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final int id;

            /**
             * The id is fixed here and must match the case that builds the field's declared type;
             * for instance, both Retrofit.Builder fields rely on ids 1 and 18 alone.
             */
            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Worked trace of the first appApiProvider.get(): case 0 asks
                // retrofitBuilderProvider (case 1), which asks gsonProvider (case 2) and
                // okHttpClientProvider (case 3), which asks loggingInterceptorProvider (case 4).
                // Five objects are created and cached. A later paystackApiProvider.get() runs
                // cases 17 and 18 and reuses the cached Gson and client.
                switch (id) {
                    case 0: // ApiService 
                    // Uses the main Retrofit builder from id 1; the Paystack API uses the builder
                    // from id 18 instead.
                    return (T) AppApiProvider.provide(singletonCImpl.apiModule, singletonCImpl.retrofitBuilderProvider.get());

                    case 1: // Retrofit.Builder 
                    return (T) RetrofitBuilderProvider.provide(singletonCImpl.apiModule, singletonCImpl.gsonProvider.get(), singletonCImpl.okHttpClientProvider.get());

                    case 2: // Gson 
                    return (T) GsonProvider.provide(singletonCImpl.apiModule);

                    case 3: // OkHttpClient 
                    return (T) OkHttpClientProvider.provide(singletonCImpl.apiModule, singletonCImpl.loggingInterceptorProvider.get());

                    case 4: // HttpLoggingInterceptor 
                    return (T) LoggingInterceptorProvider.provide(singletonCImpl.apiModule);

                    case 5: // CbtDao 
                    // Each DAO case first gets its database provider, so the first request for a
                    // DAO also creates its database, and that database case does not run again.
                    return (T) CbtDaoProvider.provide(singletonCImpl.databaseModule, singletonCImpl.cbtDatabaseProvider.get());

                    case 6: // CbtDatabase 
                    // Every database case takes the Context held by ApplicationContextModule,
                    // which is why that module is the one required Builder input.
                    return (T) CbtDatabaseProvider.provide(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 7: // ExamDao 
                    return (T) ExamDaoProvider.provide(singletonCImpl.databaseModule, singletonCImpl.examDatabaseProvider.get());

                    case 8: // ExamDatabase 
                    return (T) ExamDatabaseProvider.provide(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 9: // LibraryDao 
                    return (T) LibraryDaoProvider.provide(singletonCImpl.databaseModule, singletonCImpl.appDatabaseProvider.get());

                    case 10: // AppDatabase 
                    return (T) AppDatabaseProvider.provide(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 11: // BookCartDao 
                    return (T) BookCartDaoProvider.provide(singletonCImpl.databaseModule, singletonCImpl.cartDatabaseProvider.get());

                    case 12: // CartDatabase 
                    return (T) CartDatabaseProvider.provide(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 13: // VidCartDao 
                    return (T) VidCartDaoProvider.provide(singletonCImpl.databaseModule, singletonCImpl.vcartDatabaseProvider.get());

                    case 14: // VcartDatabase 
                    return (T) VcartDatabaseProvider.provide(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 15: // VLibraryDao 
                    return (T) VLibraryDaoProvider.provide(singletonCImpl.databaseModule, singletonCImpl.vidDatabaseProvider.get());

                    case 16: // VidDatabase 
                    return (T) VidDatabaseProvider.provide(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 17: // PaystackApi 
                    return (T) PaystackApiProvider.provide(singletonCImpl.apiModule, singletonCImpl.paystackRetrofitBuilderProvider.get());

                    case 18: // Retrofit.Builder 
                    // Same Gson and OkHttpClient as case 1 but a separate Builder object, so
                    // settings applied to one builder do not touch the other.
                    return (T) PaystackRetrofitBuilderProvider.provide(singletonCImpl.apiModule, singletonCImpl.gsonProvider.get(), singletonCImpl.okHttpClientProvider.get());

                    case 19: // BookSearchDao 
                    return (T) BookSearchDaoProvider.provide(singletonCImpl.databaseModule, singletonCImpl.bookSearchDatabaseProvider.get());

                    case 20: // BookSearchDatabase 
                    return (T) BookSearchDatabaseProvider.provide(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 21: // VideoDao 
                    return (T) VideoDaoProvider.provide(singletonCImpl.databaseModule, singletonCImpl.videoDatabaseProvider.get());

                    case 22: // VideoDatabase 
                    return (T) VideoDatabaseProvider.provide(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    // Reached only for an id outside 0 to 22; initialize() never passes one.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    // Needs no input; each build() creates a fresh retained component over this singleton.
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedC build() {
            // A new component, and with it a new ActivityRetainedLifecycle the first time one is
            // requested.
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    // Collects the Fragment and creates a fragment component under the given activity component.
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // Throws NullPointerException for null; a later call replaces the stored fragment.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentC build() {
            // Throws IllegalStateException when fragment() was never called, so no fragment
            // component exists without one.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }
}
