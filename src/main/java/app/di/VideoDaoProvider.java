package app.di;

import app.dao.VideoDao2;

import com.example.tolu.v2.data.local.VideoDatabase;

public abstract class VideoDaoProvider implements n8.a_2 {

    public static VideoDao2 provide(DatabaseModule instance, VideoDatabase videoDatabase) {
        return k8.b_2.c(instance.provideVideoDao(videoDatabase));
    }
}
