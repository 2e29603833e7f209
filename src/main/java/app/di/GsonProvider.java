package app.di;

import com.google.gson.Gson;

public abstract class GsonProvider implements n8.a_2 {

    public static Gson provide(ApiModule instance) {
        return k8.b_2.c(instance.provideGson());
    }
}
