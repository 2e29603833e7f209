/*
 * Inject method for the review exam fragment; InjectableReviewExamFragment casts its component to
 * this type.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.ReviewExamFragment;

public interface ReviewExamFragmentComponent {
    void inject(ReviewExamFragment reviewExamFragment);
}
