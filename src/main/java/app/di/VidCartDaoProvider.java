/*
 * Returns the VideoCartDao from DatabaseModule.provideVidCartDao and throws NullPointerException
 * if that method gives null.
 */
package app.di;

import app.dao.VideoCartDao;

import com.example.tolu.qa.VcartDatabase;

public abstract class VidCartDaoProvider implements dagger.internal.Factory {

    public static VideoCartDao provide(DatabaseModule instance, VcartDatabase database) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVidCartDao(database));
    }
}
