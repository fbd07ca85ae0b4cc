/*
 * Adds a bearer Authorization header to each outgoing request when the repository holds a token,
 * reading the token anew for every request.
 */
package app.network;

import android.text.TextUtils;

import app.data.repository.DataRepository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class AuthInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {

        Request.Builder requestBuilder = chain.request().newBuilder();

        String token = DataRepository.getInstance().getAuthToken();
        // A null or empty token leaves the request headers unchanged.
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("Authorization", "Bearer " + token);
        }

        return chain.proceed(requestBuilder.build());
    }
}
