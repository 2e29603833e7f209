/*
 * Declares the injection method that fills in CbtActivity's dependencies.
 */
package app.cbt.fragments;

import com.example.tolu.v2.ui.cbt.CbtActivity;

public interface CbtActivityComponent {
    void inject(CbtActivity main);
}
