/*
 * Declares one injection method that receives a ResearchSchoolFragment instance.
 */
package app.library;

import com.example.tolu.v2.ui.book.ResearchSchoolFragment;

public interface ResearchSchoolFragmentInjector {
    void inject(ResearchSchoolFragment subcomponent);
}
