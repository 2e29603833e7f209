/*
 * Declares one injection method that receives a RecordPurchaseActivity instance.
 */
package app.library;

import com.example.tolu.v2.ui.book.RecordPurchaseActivity;

public interface RecordPurchaseActivityInjector {
    void inject(RecordPurchaseActivity subcomponent);
}
