/*
 * Returns DatabaseModule.provideVideoDatabase(context) and throws NullPointerException instead of
 * ever passing a null database on.
 */
package app.di;

import android.content.Context;

import com.example.tolu.v2.data.local.VideoDatabase;

public abstract class VideoDatabaseProvider implements dagger.internal.Factory {

    public static VideoDatabase provide(DatabaseModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVideoDatabase(context));
    }
}
