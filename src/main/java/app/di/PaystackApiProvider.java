package app.di;

import api.PaystackApi;

import retrofit2.Retrofit;

public abstract class PaystackApiProvider implements n8.a_2 {

    public static PaystackApi provide(ApiModule instance, Retrofit.Builder retrofit) {
        return k8.b_2.c(instance.providePaystackApi(retrofit));
    }
}
