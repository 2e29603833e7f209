package app.di;

import android.content.Context;

import com.example.tolu.v2.data.local.CbtDatabase;

public abstract class CbtDatabaseProvider implements n8.a_2 {

    public static CbtDatabase provide(DatabaseModule instance, Context context) {
        return k8.b_2.c(instance.provideCbtDatabase(context));
    }
}
