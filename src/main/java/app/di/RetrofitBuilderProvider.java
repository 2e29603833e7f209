package app.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitBuilderProvider implements n8.a_2 {

    public static Retrofit.Builder provide(ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
        return k8.b_2.c(instance.provideRetrofitBuilder(gson, okHttpClient));
    }
}
