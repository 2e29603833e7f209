package app.di;

import app.dao.VideoDao2;

import com.example.tolu.v2.data.local.VideoDatabase;

public abstract class VideoDaoProvider implements dagger.internal.Factory {

    public static VideoDao2 provide(DatabaseModule instance, VideoDatabase videoDatabase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideVideoDao(videoDatabase));
    }
}
