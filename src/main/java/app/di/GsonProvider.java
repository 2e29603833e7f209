/*
 * Returns ApiModule.provideGson() and throws NullPointerException if it is null.
 */
package app.di;

import com.google.gson.Gson;

public abstract class GsonProvider implements dagger.internal.Factory {

    public static Gson provide(ApiModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGson());
    }
}
