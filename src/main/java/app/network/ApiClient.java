package app.network;

import java.util.concurrent.TimeUnit;

import lib.net.http.base.BaseRetrofitClient;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Retrofit client whose OkHttp stack adds logging, request signing and auth to every call made
 * through api().
 */
public class ApiClient extends BaseRetrofitClient {

    public static IdiomApi api() {
        return ApiClient.ServiceHolder.getService();
    }

    @Override
    public OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();   // 创建 HttpLoggingInterceptor
        builder.c(httpLoggingInterceptor);

        //增加通用拦截器
        builder.c(new SignInterceptor())
                .c(new AuthInterceptor())
                .l0(true)
                .j0(20L, TimeUnit.SECONDS);

        return builder.build();
    }

    /**
     * Holder class: the client and service are created when this class is first used. They are
     * created once and shared by every caller of api().
     */
    public static class ServiceHolder{
        private static ApiClient client = new ApiClient();
        private static final IdiomApi service = client.createRetrofit("https://api.example/").create(IdiomApi.class);

        private ServiceHolder() {}

        public static IdiomApi getService() {
            return service;
        }
    }
}
