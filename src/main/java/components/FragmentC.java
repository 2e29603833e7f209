/*
 * Collects the fragment component's injector interfaces into one abstract type, alongside Hilt's
 * fragment entry point for default ViewModel factories. Each abstract injectX method takes one
 * fragment type and is where that fragment's members are filled. The concrete methods further down
 * are thin bridges that accept the name an interface uses, such as inject, injectTarget or
 * injectFragmentComponent. With one empty exception, each bridge calls the matching abstract
 * method with the same instance. Two names, injectCommentFragment and injectPostFragment, are
 * overloaded across an abstract form and a bridge, so the argument's declared type decides which
 * runs. The class holds no fields, so no call order is required.
 */
package components;

import app.base.ForumTopicFragment;
import app.base.ReplyFragment;
import app.cbt.fragments.CartOtherFragment;
import app.cbt.ui.CategoryListFragment;
import app.library.BookLibraryFragment;
import app.library.CartFragment;
import app.library.DownloadListFragment;
import app.library.LoginDialogFragment;
import app.library.VideoCartFragment;
import app.ui.login.LoginFragment;
import com.example.tolu.v2.ui.book.BookFragment;
import com.example.tolu.v2.ui.book.BookSearchFragment;
import com.example.tolu.v2.ui.book.BookStoreFragment;
import com.example.tolu.v2.ui.book.CommentFragment;
import com.example.tolu.v2.ui.book.PastQuestionsFragment;
import com.example.tolu.v2.ui.book.PostFragment;
import com.example.tolu.v2.ui.book.PostgraduateSchoolFragment;
import com.example.tolu.v2.ui.book.ResearchSchoolFragment;
import com.example.tolu.v2.ui.book.SubjectFragment;
import com.example.tolu.v2.ui.book.TertiaryFragment;
import com.example.tolu.v2.ui.book.UndergraduateSchoolFragment;
import com.example.tolu.v2.ui.cbt.CBTMainSearchFragment;
import com.example.tolu.v2.ui.cbt.CatFragment;
import com.example.tolu.v2.ui.cbt.CbtCardPaymentFragment;
import com.example.tolu.v2.ui.cbt.CbtCartIconFragment;
import com.example.tolu.v2.ui.cbt.CbtFragment;
import com.example.tolu.v2.ui.cbt.CbtHistoryFragment;
import com.example.tolu.v2.ui.cbt.CbtTransferPayementFragment;
import com.example.tolu.v2.ui.cbt.CbtTransferPaymentSuccessFragment;
import com.example.tolu.v2.ui.cbt.ExamFragment;
import com.example.tolu.v2.ui.cbt.ExplanationFragment;
import com.example.tolu.v2.ui.cbt.ParentCatFragmentFragment;
import com.example.tolu.v2.ui.cbt.ReviewExamFragment;
import com.example.tolu.v2.ui.cbt.SolutionFragment;
import com.example.tolu.v2.ui.cbt.SubCatFragment;
import com.example.tolu.v2.ui.forum.CategoryForumFragment;
import com.example.tolu.v2.ui.forum.CbtPostFragment;
import com.example.tolu.v2.ui.forum.CreatePostFragment;
import com.example.tolu.v2.ui.forum.EditCommentFragment;
import com.example.tolu.v2.ui.forum.EditPostFragment;
import com.example.tolu.v2.ui.forum.EditReplyFragment;
import com.example.tolu.v2.ui.forum.ForumCommentFragment;
import com.example.tolu.v2.ui.forum.ForumFragment;
import com.example.tolu.v2.ui.forum.ForumProfileFragment;
import com.example.tolu.v2.ui.forum.ForumReplyFragment;
import com.example.tolu.v2.ui.forum.MainForumFragment;
import com.example.tolu.v2.ui.forum.ParentForumFragment;
import com.example.tolu.v2.ui.forum.ReplyDetailsFragment;
import com.example.tolu.v2.ui.forum.YoutubeFragment;
import com.example.tolu.v2.ui.nav.BookUploadGroup1Fragment;
import com.example.tolu.v2.ui.nav.BookUploadGroup2Fragment;
import com.example.tolu.v2.ui.nav.BookUploadGroup3Fragment;
import com.example.tolu.v2.ui.nav.BookUploadGroup4Fragment;
import com.example.tolu.v2.ui.nav.BookUploadStep1Fragment;
import com.example.tolu.v2.ui.nav.BookUploadStep3Fragment;
import com.example.tolu.v2.ui.nav.NavFragment;
import com.example.tolu.v2.ui.nav.VideoUploadStep1Fragment;
import com.example.tolu.v2.ui.onboarding.FacebookAuthFragment;
import com.example.tolu.v2.ui.video.VCommentFragment;
import com.example.tolu.v2.ui.video.VPostFragment;
import com.example.tolu.v2.ui.video.VideoCatFragment;
import com.example.tolu.v2.ui.video.VideoFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import forum.ForumCategoryFragment;
import forum.ForumParentPickerFragment;

/**
 * Fragment-level component. DaggerAppComponent.FragmentCImpl implements the inject methods; each
 * fragment's Hilt base casts the component to its injector interface, and where that interface
 * names its method differently the bridge below forwards to the inject method of the same fragment.
 */
public abstract class FragmentC implements FragmentComponent,
        GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        app.base.CategoryForumFragmentInjector,
        app.base.CbtPostFragmentInjector,
        app.base.CreatePostFragmentInjector,
        app.base.EditCommentFragmentInjector,
        app.base.EditPostComponent,
        app.base.EditReplyFragmentInjector,
        app.base.ForumCommentFragmentInjector,
        app.base.ForumListFragmentInjector,
        app.base.ForumProfileFragmentInjector,
        app.base.ForumReplyFragmentInjector,
        app.base.ForumTopicFragmentInjector,
        app.base.ReplyFragmentInjector,
        app.base.MainForumFragmentInjector,
        app.base.ParentForumFragmentInjector,
        app.base.ReplyDetailsFragmentInjector,
        app.base.YoutubeFragmentInjector,
        app.cbt.fragments.CartOtherFragmentComponent,
        app.cbt.fragments.CatFragmentComponent,
        app.cbt.fragments.CbtCardPaymentFragmentComponent,
        app.cbt.fragments.CbtCartIconFragmentComponent,
        app.cbt.fragments.CbtFragmentInjector,
        app.cbt.fragments.CbtHistoryFragmentInjector,
        app.cbt.fragments.CbtMainSearchFragmentComponent,
        app.cbt.fragments.CbtTransferPaymentFragmentComponent,
        app.cbt.fragments.CbtTransferPaymentSuccessFragmentComponent,
        app.cbt.fragments.ExamFragmentInjector,
        app.cbt.fragments.ExplanationFragmentInjector,
        app.cbt.fragments.ParentCatFragmentFragmentInjector,
        app.cbt.fragments.ReviewExamFragmentComponent,
        app.cbt.fragments.SolutionFragmentComponent,
        app.cbt.fragments.SubCatFragmentInjector,
        app.library.DownloadListFragmentInjector,
        app.library.BookFragmentInjector,
        app.library.BookLibraryFragmentInjector,
        app.library.BookSearchFragmentInjector,
        app.library.BookStoreFragmentInjector,
        app.library.CommentFragmentInjector,
        app.library.CartFragmentInjector,
        app.library.VideoCartFragmentInjector,
        app.library.PastQuestionsFragmentInjector,
        app.library.PostFragmentInjector,
        app.library.PostgraduateSchoolFragmentInjector,
        app.library.ResearchSchoolFragmentInjector,
        app.library.SubjectFragmentInjector,
        app.library.TertiaryFragmentInjector,
        app.library.UndergraduateSchoolFragmentInjector,
        app.library.LoginDialogFragmentInjector,
        app.model.BookUploadGroup1Injector,
        app.model.BookUploadGroup2Injector,
        app.model.BookUploadGroup3Injector,
        app.model.BookUploadGroup4Injector,
        app.model.BookUploadStep1Injector,
        app.model.NavFragmentInjector,
        app.model.VideoUploadStep1Injector,
        app.ui.login.VCommentFragmentInjector,
        app.ui.login.VPostFragmentInjector,
        app.ui.login.LoginFragmentInjector,
        app.ui.login.VideoCatFragmentInjector,
        app.ui.login.VideoFragmentInjector,
        di.BookUploadStep3Injector,
        onboardingdi.FacebookAuthFragmentInjector {
    // Called by the inject(LoginDialogFragment) bridge below; its body comes from the subclass, so
    // the list of fields this fragment receives is kept there.
    public abstract void injectLoginDialogFragment(LoginDialogFragment loginDialogFragment);

    // Reached through injectTarget(LoginFragment), the only bridge in this class with that name,
    // so both names must stay in step when either changes.
    public abstract void injectLoginFragment(LoginFragment loginFragment);

    // No method in this class forwards to injectFacebookAuthFragment, unlike the two login
    // fragments just above.
    public abstract void injectFacebookAuthFragment(FacebookAuthFragment facebookAuthFragment);

    // BookFragment has no bridge here; this abstract method is the only member of the class that
    // takes one.
    public abstract void injectBookFragment(BookFragment bookFragment);

    // Called by inject(BookLibraryFragment), the first of the bridges at the end of the class.
    public abstract void injectBookLibraryFragment(BookLibraryFragment bookLibraryFragment);

    public abstract void injectBookSearchFragment(BookSearchFragment bookSearchFragment);

    // SubjectFragment, like BookFragment and BookStoreFragment, is not named by any bridge in this
    // class.
    public abstract void injectSubjectFragment(SubjectFragment subjectFragment);

    // injectPostFragment is overloaded: this abstract form takes a PostFragment, while the
    // concrete form near the end takes a VPostFragment and forwards to injectVPostFragment; the
    // argument's declared type picks between them at compile time.
    public abstract void injectPostFragment(PostFragment postFragment);

    // Same overloading as injectPostFragment: a CommentFragment argument binds here, and a
    // VCommentFragment argument binds to the concrete bridge that calls injectVCommentFragment.
    public abstract void injectCommentFragment(CommentFragment commentFragment);

    // Called from injectFragmentComponent(CartFragment), the one bridge that uses that name
    // instead of inject.
    public abstract void injectCartFragment(CartFragment cartFragment);

    public abstract void injectExamFragment(ExamFragment examFragment);

    public abstract void injectCbtFragment(CbtFragment cbtFragment);

    public abstract void injectBookStoreFragment(BookStoreFragment bookStoreFragment);

    public abstract void injectCatFragment(CatFragment catFragment);

    public abstract void injectSubCatFragment(SubCatFragment subCatFragment);

    // UndergraduateSchoolFragment has a bridge, but PostgraduateSchoolFragment and
    // TertiaryFragment, declared just below, do not.
    public abstract void injectUndergraduateSchoolFragment(UndergraduateSchoolFragment undergraduateSchoolFragment);

    public abstract void injectPostgraduateSchoolFragment(PostgraduateSchoolFragment postgraduateSchoolFragment);

    public abstract void injectTertiaryFragment(TertiaryFragment tertiaryFragment);

    public abstract void injectPastQuestionsFragment(PastQuestionsFragment pastQuestionsFragment);

    public abstract void injectCbtCardPaymentFragment(CbtCardPaymentFragment cbtCardPaymentFragment);

    // Called by inject(CbtTransferPayementFragment); the method name follows the fragment's class
    // name letter for letter.
    public abstract void injectCbtTransferPayementFragment(CbtTransferPayementFragment cbtTransferPayementFragment);

    public abstract void injectResearchSchoolFragment(ResearchSchoolFragment researchSchoolFragment);

    public abstract void injectCbtTransferPaymentSuccessFragment(CbtTransferPaymentSuccessFragment cbtTransferPaymentSuccessFragment);

    public abstract void injectDownloadListFragment(DownloadListFragment downloadListFragment);

    // The four book upload group fragments and BookUploadStep1Fragment have no bridge here; among
    // the upload steps only BookUploadStep3Fragment does.
    public abstract void injectBookUploadGroup1Fragment(BookUploadGroup1Fragment bookUploadGroup1Fragment);

    public abstract void injectBookUploadGroup2Fragment(BookUploadGroup2Fragment bookUploadGroup2Fragment);

    public abstract void injectBookUploadGroup3Fragment(BookUploadGroup3Fragment bookUploadGroup3Fragment);

    public abstract void injectBookUploadGroup4Fragment(BookUploadGroup4Fragment bookUploadGroup4Fragment);

    public abstract void injectBookUploadStep1Fragment(BookUploadStep1Fragment bookUploadStep1Fragment);

    public abstract void injectBookUploadStep3Fragment(BookUploadStep3Fragment bookUploadStep3Fragment);

    public abstract void injectVideoUploadStep1Fragment(VideoUploadStep1Fragment videoUploadStep1Fragment);

    // VideoFragment and VideoCatFragment have no forwarding overload in this class, while the
    // video post and comment fragments do, through renamed bridges.
    public abstract void injectVideoFragment(VideoFragment videoFragment);

    public abstract void injectVideoCatFragment(VideoCatFragment videoCatFragment);

    public abstract void injectCategoryForumFragment(CategoryForumFragment categoryForumFragment);

    public abstract void injectForumCommentFragment(ForumCommentFragment forumCommentFragment);

    // NavFragment is not named by any bridge in this class.
    public abstract void injectNavFragment(NavFragment navFragment);

    public abstract void injectForumFragment(ForumFragment forumFragment);

    public abstract void injectReplyFragment(ReplyFragment replyFragment);

    public abstract void injectForumReplyFragment(ForumReplyFragment forumReplyFragment);

    public abstract void injectMainForumFragment(MainForumFragment mainForumFragment);

    public abstract void injectCreatePostFragment(CreatePostFragment createPostFragment);

    public abstract void injectYoutubeFragment(YoutubeFragment youtubeFragment);

    // Its parameter is a ForumTopicFragment, and inject(ForumTopicFragment) below is the bridge
    // that calls it, so here the method name and the fragment name differ.
    public abstract void injectPostCommentsFragment(ForumTopicFragment forumTopicFragment);

    public abstract void injectEditPostFragment(EditPostFragment editPostFragment);

    // Called from the concrete injectPostFragment(VPostFragment), not from a method named inject.
    public abstract void injectVPostFragment(VPostFragment vPostFragment);

    // Called from the concrete injectCommentFragment(VCommentFragment), which shares its name with
    // the abstract CommentFragment method above.
    public abstract void injectVCommentFragment(VCommentFragment vCommentFragment);

    public abstract void injectParentCatFragmentFragment(ParentCatFragmentFragment parentCatFragmentFragment);

    public abstract void injectCbtPostFragment(CbtPostFragment cbtPostFragment);

    public abstract void injectExplanationFragment(ExplanationFragment explanationFragment);

    public abstract void injectSolutionFragment(SolutionFragment solutionFragment);

    public abstract void injectParentForumFragment(ParentForumFragment parentForumFragment);

    public abstract void injectCBTMainSearchFragment(CBTMainSearchFragment cBTMainSearchFragment);

    public abstract void injectReviewExamFragment(ReviewExamFragment reviewExamFragment);

    public abstract void injectEditCommentFragment(EditCommentFragment editCommentFragment);

    public abstract void injectEditReplyFragment(EditReplyFragment editReplyFragment);

    public abstract void injectForumProfileFragment(ForumProfileFragment forumProfileFragment);

    public abstract void injectCbtCartIconFragment(CbtCartIconFragment cbtCartIconFragment);

    public abstract void injectCartOtherFragment(CartOtherFragment cartOtherFragment);

    // ForumCategoryFragment and the next fragment come from the forum package and have no bridge
    // in this class.
    public abstract void injectForumCategoryFragment(ForumCategoryFragment forumCategoryFragment);

    public abstract void injectForumParentPickerFragment(ForumParentPickerFragment forumParentPickerFragment);

    public abstract void injectCbtHistoryFragment(CbtHistoryFragment cbtHistoryFragment);

    public abstract void injectReplyDetailsFragment(ReplyDetailsFragment replyDetailsFragment);

    // Last abstract method; CategoryListFragment has no bridge here.
    public abstract void injectCategoryListFragment(CategoryListFragment categoryListFragment);

    // Overloads of inject are chosen by the argument's declared type, so a caller holding a
    // BookLibraryFragment lands here.
    @Override
    public void inject(BookLibraryFragment bookLibraryFragment) {
        injectBookLibraryFragment(bookLibraryFragment);
    }

    // Passes the same instance on with no null check, so a null fragment reaches
    // injectBookSearchFragment as is.
    @Override
    public void inject(BookSearchFragment bookSearchFragment) {
        injectBookSearchFragment(bookSearchFragment);
    }

    // The only step of the book upload flow with a bridge; it forwards to
    // injectBookUploadStep3Fragment.
    @Override
    public void inject(BookUploadStep3Fragment bookUploadStep3Fragment) {
        injectBookUploadStep3Fragment(bookUploadStep3Fragment);
    }

    // Forwards to injectCBTMainSearchFragment; pointing it at any other injectX would not compile,
    // since the argument type must match.
    @Override
    public void inject(CBTMainSearchFragment cBTMainSearchFragment) {
        injectCBTMainSearchFragment(cBTMainSearchFragment);
    }

    // Named injectFragmentComponent rather than inject, yet it does the same forwarding; renaming
    // it would leave whatever interface declares that name unimplemented here.
    @Override
    public void injectFragmentComponent(CartFragment cartFragment) {
        injectCartFragment(cartFragment);
    }

    // Pure pass-through: what CartOtherFragment receives is decided in the subclass's
    // injectCartOtherFragment, so field changes belong there.
    @Override
    public void inject(CartOtherFragment cartOtherFragment) {
        injectCartOtherFragment(cartOtherFragment);
    }

    // Returns nothing and adds no work, so calling it twice runs injectCatFragment twice on the
    // same fragment.
    @Override
    public void inject(CatFragment catFragment) {
        injectCatFragment(catFragment);
    }

    @Override
    public void inject(CategoryForumFragment categoryForumFragment) {
        injectCategoryForumFragment(categoryForumFragment);
    }

    @Override
    public void inject(CbtCardPaymentFragment cbtCardPaymentFragment) {
        injectCbtCardPaymentFragment(cbtCardPaymentFragment);
    }

    // Whatever injectCbtCartIconFragment throws passes out of this bridge unchanged, since nothing
    // here catches it.
    @Override
    public void inject(CbtCartIconFragment cbtCartIconFragment) {
        injectCbtCartIconFragment(cbtCartIconFragment);
    }

    @Override
    public void inject(CbtFragment cbtFragment) {
        injectCbtFragment(cbtFragment);
    }

    @Override
    public void inject(CbtHistoryFragment cbtHistoryFragment) {
        injectCbtHistoryFragment(cbtHistoryFragment);
    }

    // CbtPostFragment comes from the forum package, yet it is bridged the same way as the CBT
    // fragments.
    @Override
    public void inject(CbtPostFragment cbtPostFragment) {
        injectCbtPostFragment(cbtPostFragment);
    }

    // Forwards to the method with the same Payement spelling, declared among the payment fragments
    // above.
    @Override
    public void inject(CbtTransferPayementFragment cbtTransferPayementFragment) {
        injectCbtTransferPayementFragment(cbtTransferPayementFragment);
    }

    @Override
    public void inject(CbtTransferPaymentSuccessFragment cbtTransferPaymentSuccessFragment) {
        injectCbtTransferPaymentSuccessFragment(cbtTransferPaymentSuccessFragment);
    }

    @Override
    public void inject(CreatePostFragment createPostFragment) {
        injectCreatePostFragment(createPostFragment);
    }

    @Override
    public void inject(DownloadListFragment downloadListFragment) {
        injectDownloadListFragment(downloadListFragment);
    }

    @Override
    public void inject(EditCommentFragment editCommentFragment) {
        injectEditCommentFragment(editCommentFragment);
    }

    @Override
    public void inject(EditReplyFragment editReplyFragment) {
        injectEditReplyFragment(editReplyFragment);
    }

    // Hands the ExamFragment to injectExamFragment; that call is the bridge's only effect.
    @Override
    public void inject(ExamFragment examFragment) {
        injectExamFragment(examFragment);
    }

    @Override
    public void inject(ExplanationFragment explanationFragment) {
        injectExplanationFragment(explanationFragment);
    }

    @Override
    public void inject(ForumCommentFragment forumCommentFragment) {
        injectForumCommentFragment(forumCommentFragment);
    }

    @Override
    public void inject(ForumFragment forumFragment) {
        injectForumFragment(forumFragment);
    }

    @Override
    public void inject(ForumProfileFragment forumProfileFragment) {
        injectForumProfileFragment(forumProfileFragment);
    }

    @Override
    public void inject(ForumReplyFragment forumReplyFragment) {
        injectForumReplyFragment(forumReplyFragment);
    }

    // The one inject overload whose target name does not follow the fragment's class name: a
    // ForumTopicFragment goes to injectPostCommentsFragment.
    @Override
    public void inject(ForumTopicFragment forumTopicFragment) {
        injectPostCommentsFragment(forumTopicFragment);
    }

    // The LoginDialogFragment bridge is named inject, while LoginFragment's bridge further down is
    // named injectTarget.
    @Override
    public void inject(LoginDialogFragment loginDialogFragment) {
        injectLoginDialogFragment(loginDialogFragment);
    }

    @Override
    public void inject(MainForumFragment mainForumFragment) {
        injectMainForumFragment(mainForumFragment);
    }

    // Hands the fragment to injectParentCatFragmentFragment and adds nothing else.
    @Override
    public void inject(ParentCatFragmentFragment parentCatFragmentFragment) {
        injectParentCatFragmentFragment(parentCatFragmentFragment);
    }

    @Override
    public void inject(ParentForumFragment parentForumFragment) {
        injectParentForumFragment(parentForumFragment);
    }

    @Override
    public void inject(PostFragment postFragment) {
        injectPostFragment(postFragment);
    }

    @Override
    public void inject(ReplyDetailsFragment replyDetailsFragment) {
        injectReplyDetailsFragment(replyDetailsFragment);
    }

    @Override
    public void inject(ReplyFragment replyFragment) {
        injectReplyFragment(replyFragment);
    }

    // Besides UndergraduateSchoolFragment, this is the only school fragment with a bridge in this
    // class.
    @Override
    public void inject(ResearchSchoolFragment researchSchoolFragment) {
        injectResearchSchoolFragment(researchSchoolFragment);
    }

    @Override
    public void inject(ReviewExamFragment reviewExamFragment) {
        injectReviewExamFragment(reviewExamFragment);
    }

    @Override
    public void inject(SolutionFragment solutionFragment) {
        injectSolutionFragment(solutionFragment);
    }

    @Override
    public void inject(SubCatFragment subCatFragment) {
        injectSubCatFragment(subCatFragment);
    }

    // The bridges after this one include the three that use method names other than inject.
    @Override
    public void inject(UndergraduateSchoolFragment undergraduateSchoolFragment) {
        injectUndergraduateSchoolFragment(undergraduateSchoolFragment);
    }

    // Named injectTarget rather than inject; it is the only caller in this class of
    // injectLoginFragment.
    @Override
    public void injectTarget(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
    }

    // Overloads the abstract injectCommentFragment(CommentFragment) but does not call it: a
    // VCommentFragment is sent to injectVCommentFragment instead.
    @Override
    public void injectCommentFragment(VCommentFragment vCommentFragment) {
        injectVCommentFragment(vCommentFragment);
    }

    // Overloads the abstract injectPostFragment(PostFragment); a VPostFragment binds here by its
    // declared type and is sent to injectVPostFragment.
    @Override
    public void injectPostFragment(VPostFragment vPostFragment) {
        injectVPostFragment(vPostFragment);
    }

    // The only bridge with no call in its body, and no abstract injectVideoCartFragment is
    // declared, so invoking it leaves the fragment untouched.
    @Override
    public void inject(VideoCartFragment videoCartFragment) {
        // VideoCartFragment has no injected members.
    }

    // Last bridge; like the rest it only passes the YoutubeFragment on to injectYoutubeFragment.
    @Override
    public void inject(YoutubeFragment youtubeFragment) {
        injectYoutubeFragment(youtubeFragment);
    }
}
