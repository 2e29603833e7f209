package app.di;

import android.content.Context;

import com.example.tolu.qa.VidDatabase;

public abstract class VidDatabaseProvider implements n8.a_2 {

    public static VidDatabase provide(DatabaseModule instance, Context context) {
        return k8.b_2.c(instance.provideVidDatabase(context));
    }
}
