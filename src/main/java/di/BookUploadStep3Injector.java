package di;

import com.example.tolu.v2.ui.nav.BookUploadStep3Fragment;

/**
 * Injects a BookUploadStep3Fragment; the fragment component implements it.
 */
public interface BookUploadStep3Injector {
    void inject(BookUploadStep3Fragment bookUploadStep3Fragment);
}
