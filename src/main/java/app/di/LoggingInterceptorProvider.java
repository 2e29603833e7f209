package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class LoggingInterceptorProvider implements n8.a_2 {

    public static HttpLoggingInterceptor provide(ApiModule instance) {
        return k8.b_2.c(instance.provideLoggingInterceptor());
    }
}
