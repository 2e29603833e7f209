package app.di;

import android.content.Context;

import com.example.tolu.v2.data.local.VideoDatabase;

public abstract class VideoDatabaseProvider implements n8.a_2 {

    public static VideoDatabase provide(DatabaseModule instance, Context context) {
        return k8.b_2.c(instance.provideVideoDatabase(context));
    }
}
