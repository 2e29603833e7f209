/*
 * Builds the networking objects for the app-wide component. One Gson and one OkHttpClient are
 * shared by two Retrofit builders, which are told apart by @Named qualifiers, and each builder
 * becomes its API interface. Every request either API makes passes through the client's
 * interceptor, which replaces the request URL with the result of ServerConfig.rewrite. Dagger
 * creates Gson and the client first, then the named builders, then ApiService and PaystackApi.
 */
package app.di;

import api.ApiService;

import api.PaystackApi;

import com.google.gson.Gson;

import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import app.net.ServerConfig;

import okhttp3.HttpUrl;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

@Module
@InstallIn(SingletonComponent.class)
public final class ApiModule {

    /**
     * Base URL for ApiService. Retrofit rejects a base URL whose path does not end in "/", and
     * both constants here keep that trailing slash.
     */
    private static final String BASE_URL = "https://203.0.113.10/";

    private static final String PAYSTACK_URL = "https://api.paystack.co/";

    @Provides
    @Singleton
    public Gson provideGson() {
        // Only fields marked @Expose are written to or read from JSON, so an unmarked field keeps
        // its Java default after a response is parsed.
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    }

    @Provides
    @Singleton
    public HttpLoggingInterceptor provideLoggingInterceptor() {
        return new HttpLoggingInterceptor().setLevel(
                HttpLoggingInterceptor.Level.BODY
        );
    }

    // The logging interceptor is injected but not attached to the client.
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(
            HttpLoggingInterceptor logging
    ) {
        // Each limit is 10 minutes (600 seconds). callTimeout caps the whole call, connect through
        // body, at that same 10 minutes. HttpUrl.get throws IllegalArgumentException if the
        // rewritten string is not a valid http or https URL, which fails the call.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .callTimeout(10, TimeUnit.MINUTES)
                // requests to the code's fixed host go to the configured server
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(HttpUrl.get(ServerConfig.rewrite(chain.request().url().toString()))).build()))
                .build();
    }

    /**
     * Both builders have the type Retrofit.Builder, so without the qualifier Dagger would see two
     * bindings for one key.
     */
    @Provides
    @Singleton
    @Named("api_retrofit")
    public Retrofit.Builder provideRetrofitBuilder(
            Gson gson,
            OkHttpClient okkHttpclient
    ) {
        return new Retrofit.Builder()
                .client(okkHttpclient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(BASE_URL);
    }

    /**
     * build() runs once, because the binding is a singleton, and every injection of ApiService
     * reuses that proxy.
     */
    @Provides
    @Singleton
    public ApiService provideApiService(
            @Named("api_retrofit") Retrofit.Builder retrofit
    ) {
        return retrofit.build().create(ApiService.class);
    }

    @Provides
    @Singleton
    @Named("paystack_retrofit")
    public Retrofit.Builder providePaystackRetrofitBuilder(
            Gson gson,
            OkHttpClient okkHttpclient
    ) {
        return new Retrofit.Builder()
                .client(okkHttpclient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(PAYSTACK_URL);
    }

    @Provides
    @Singleton
    public PaystackApi providePaystackApi(
            @Named("paystack_retrofit") Retrofit.Builder retrofit
    ) {
        return retrofit.build().create(PaystackApi.class);
    }
}
