/*
 * Declares one injection method that receives an UndergraduateSchoolFragment instance.
 */
package app.library;

import com.example.tolu.v2.ui.book.UndergraduateSchoolFragment;

public interface UndergraduateSchoolFragmentInjector {
    void inject(UndergraduateSchoolFragment subcomponent);
}
