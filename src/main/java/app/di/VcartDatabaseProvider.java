package app.di;

import android.content.Context;

import com.example.tolu.qa.VcartDatabase;

public abstract class VcartDatabaseProvider implements n8.a_2 {

    public static VcartDatabase provide(DatabaseModule instance, Context context) {
        return k8.b_2.c(instance.provideVcartDatabase(context));
    }
}
