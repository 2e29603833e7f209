/*
 * A single-method contract for injecting dependencies into a MyCbtActivity.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.MyCbtActivity;

public interface MyCbtActivityInjector {
    void inject(MyCbtActivity myCbtActivity);
}
