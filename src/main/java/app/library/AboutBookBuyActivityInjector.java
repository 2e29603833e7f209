/*
 * Declares one injection method that receives an AboutBookBuyActivity instance.
 */
package app.library;

import com.example.tolu.v2.ui.book.AboutBookBuyActivity;

public interface AboutBookBuyActivityInjector {
    void inject(AboutBookBuyActivity subcomponent);
}
