/*
 * Returns the CbtSearchDao from DatabaseModule.provideCbtDao and throws NullPointerException if
 * that method gives null.
 */
package app.di;

import app.dao.CbtSearchDao;

import com.example.tolu.v2.data.local.CbtDatabase;

public abstract class CbtDaoProvider implements dagger.internal.Factory {

    public static CbtSearchDao provide(DatabaseModule instance, CbtDatabase cbtDatabase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCbtDao(cbtDatabase));
    }
}
