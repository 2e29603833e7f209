package app.di;

import android.content.Context;

import com.example.tolu.qa.CartDatabase;

public abstract class CartDatabaseProvider implements n8.a_2 {

    public static CartDatabase provide(DatabaseModule instance, Context context) {
        return k8.b_2.c(instance.provideCartDatabase(context));
    }
}
