package app.di;

import android.content.Context;

import com.example.tolu.qa.AppDatabase;

public abstract class AppDatabaseProvider implements n8.a_2 {

    public static AppDatabase provide(DatabaseModule instance, Context context) {
        return k8.b_2.c(instance.provideAppDatabase(context));
    }
}
