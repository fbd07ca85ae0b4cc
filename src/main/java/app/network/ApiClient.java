/*
 * Supplies the OkHttp client for BaseRetrofitClient and exposes one shared IdiomApi through api().
 * The service is created the first time ServiceHolder is touched, using the base URL from the
 * system property, or the default when the property is unset.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import lib.net.http.base.BaseRetrofitClient;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient extends BaseRetrofitClient {
    /** Points the client at another server (the game-server stand-in in tests and the start). */
    public static final String BASE_URL_PROPERTY = "ideiom.api.url";

    public static IdiomApi api() {
        return ApiClient.ServiceHolder.getService();
    }

    @Override
    public OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();   // 创建 HttpLoggingInterceptor
        // Added first, so it sees each request before SignInterceptor and AuthInterceptor change
        // it; at its default level it logs nothing.
        builder.addInterceptor(httpLoggingInterceptor);

        //增加通用拦截器
        builder.addInterceptor(new SignInterceptor())
                .addInterceptor(new AuthInterceptor())
                .retryOnConnectionFailure(true)
                .connectTimeout(20L, TimeUnit.SECONDS);

        return builder.build();
    }

    public static class ServiceHolder{
        private static ApiClient client = new ApiClient();
        /**
         * The property is read only once, when the class initialises; setting it later does not
         * move the existing service.
         */
        private static final IdiomApi service = client.createRetrofit(System.getProperty(BASE_URL_PROPERTY, "https://api.example/")).create(IdiomApi.class);

        private ServiceHolder() {}

        public static IdiomApi getService() {
            return service;
        }
    }
}
