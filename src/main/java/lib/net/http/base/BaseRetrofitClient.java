/*
 * Builds a Retrofit instance for a given base URL on an OkHttp client that subclasses may
 * override, with Gson for bodies and RxJava 3 types for call results.
 */
package lib.net.http.base;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of a Retrofit client: subclasses build their OkHttp stack in createOkHttpClient(), and
 * createRetrofit(baseUrl) joins it with the Gson converter and the RxJava 3 call adapter.
 */
public abstract class BaseRetrofitClient {

    public OkHttpClient createOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    public Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
}
