/*
 * Returns the VideoDao from DatabaseModule.provideVLibraryDao and throws NullPointerException if
 * that method gives null.
 */
package app.di;

import app.dao.VideoDao;

import com.example.tolu.qa.VidDatabase;

public abstract class VLibraryDaoProvider implements dagger.internal.Factory {

    public static VideoDao provide(DatabaseModule instance, VidDatabase vidDatabase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVLibraryDao(vidDatabase));
    }
}
