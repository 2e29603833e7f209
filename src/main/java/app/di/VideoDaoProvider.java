/*
 * Returns the VideoListDao from DatabaseModule.provideVideoDao and throws NullPointerException if
 * that method gives null back.
 */
package app.di;

import app.dao.VideoListDao;

import com.example.tolu.v2.data.local.VideoDatabase;

public abstract class VideoDaoProvider implements dagger.internal.Factory {

    public static VideoListDao provide(DatabaseModule instance, VideoDatabase videoDatabase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVideoDao(videoDatabase));
    }
}
