/*
 * Hashes the encoded URL path, a seconds timestamp and SIGN_SECRET through CryptoUtil, then merges
 * that signature and the shared fields into the request. The body type picks one of four branches:
 * the form and multipart branches put the six shared fields before the original ones, while the
 * URL branch appends them after any existing query. The device id is read from DataRepository on
 * each request. The same time string goes into both the time field and the signature, so the two
 * always agree.
 */
package app.network;

import app.core.util.CryptoUtil;
import app.data.repository.DataRepository;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Adds a fixed channel, platform, version, device id, timestamp and signature to every non-GET
 * request before it is sent: to its form or multipart body, or to its URL for another body.
 */
public class SignInterceptor implements Interceptor {

    public static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    public static final String KEY_UNION = "union";
    public static final String KEY_PLATFORM = "platform";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_TIME = "time";
    public static final String KEY_SIGN = "sign";
    public static final String KEY_DEVICE_ID = "device_id";

    /**
     * The hashed text is the path, then the time, then the secret, with no separator: path
     * /api/v1/play/next and time 1234 give /api/v1/play/next1234 followed by SIGN_SECRET.
     */
    private String computeSign(String path, String time) {
        return CryptoUtil.hash(path + time + SIGN_SECRET);
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();

        //GET requests are passed on unsigned
        if (request.method().equals("GET"))
            return chain.proceed(chain.request());

        // Milliseconds are divided by 1000 and truncated, so 1234567 ms becomes the string 1234.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // encodedPath excludes host and query, so neither query parameters nor body fields are
        // covered by the signature.
        String path = request.url().encodedPath();
        // instanceof is false for a null body, so a request without a body skips both typed
        // branches.
        if (request.body() instanceof MultipartBody) {
            MultipartBody multipartBody = ((MultipartBody) request.body());
            // The rebuilt body is always of FORM type, whatever multipart type the original had;
            // shared parts are added first, then each original part in order.
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            multipartBodyBuilder.addFormDataPart(KEY_UNION, "xiaomi");
            multipartBodyBuilder.addFormDataPart(KEY_PLATFORM, "android");
            multipartBodyBuilder.addFormDataPart(KEY_APP_VERSION, "1.0.0");
            multipartBodyBuilder.addFormDataPart(KEY_DEVICE_ID, DataRepository.getInstance().getDeviceId());
            multipartBodyBuilder.addFormDataPart(KEY_TIME, time);
            multipartBodyBuilder.addFormDataPart(KEY_SIGN, computeSign(path, time));

            if (multipartBody != null)
                for (MultipartBody.Part part : multipartBody.parts()) {
                    multipartBodyBuilder.addPart(part);
                }

            // Only the body is replaced; the URL, headers and method are copied from the original
            // request.
            return chain.proceed(request.newBuilder()
                    .url(request.url())
                    .headers(request.headers())
                    .method(request.method(), multipartBodyBuilder.build()).build());
        } else if(request.body() instanceof FormBody) {
            FormBody formBody = ((FormBody) request.body());
            FormBody.Builder formBodyBuilder = new FormBody.Builder();

            // For a form holding location=3, the result is union, platform, app_version,
            // device_id, time and sign, then location=3; a field already named like a shared one
            // is sent twice.
            formBodyBuilder.add(KEY_UNION, "xiaomi");
            formBodyBuilder.add(KEY_PLATFORM, "android");
            formBodyBuilder.add(KEY_APP_VERSION, "1.0.0");
            formBodyBuilder.add(KEY_DEVICE_ID, DataRepository.getInstance().getDeviceId());
            formBodyBuilder.add(KEY_TIME, time);
            formBodyBuilder.add(KEY_SIGN, computeSign(path, time));

            if (formBody != null)
                for (int i = 0; i < formBody.size(); i++) {
                    formBodyBuilder.add(formBody.name(i), formBody.value(i));
                }

            return chain.proceed(request.newBuilder()
                    .url(request.url())
                    .headers(request.headers())
                    .method(request.method(), formBodyBuilder.build()).build());
        } else if (request.body() != null && request.body().contentLength() != 0) {
            // Any other body with content (JSON, for example) is sent as it is; the shared fields
            // go on the URL instead.
            HttpUrl url = request.url().newBuilder()
                    .addQueryParameter(KEY_UNION, "xiaomi")
                    .addQueryParameter(KEY_PLATFORM, "android")
                    .addQueryParameter(KEY_APP_VERSION, "1.0.0")
                    .addQueryParameter(KEY_DEVICE_ID, DataRepository.getInstance().getDeviceId())
                    .addQueryParameter(KEY_TIME, time)
                    .addQueryParameter(KEY_SIGN, computeSign(path, time))
                    .build();
            // newBuilder keeps the method, headers and body, so only the URL with the added query
            // parameters differs; a body whose contentLength is -1 (unknown) also lands in this
            // branch.
            return chain.proceed(request.newBuilder().url(url).build());
        } else {
            // An empty body, or none, is replaced by a form holding only the shared fields.
            FormBody.Builder formBodyBuilder = new FormBody.Builder();

            formBodyBuilder.add(KEY_UNION, "xiaomi");
            formBodyBuilder.add(KEY_PLATFORM, "android");
            formBodyBuilder.add(KEY_APP_VERSION, "1.0.0");
            formBodyBuilder.add(KEY_DEVICE_ID, DataRepository.getInstance().getDeviceId());
            formBodyBuilder.add(KEY_TIME, time);
            formBodyBuilder.add(KEY_SIGN, computeSign(path, time));

            // The method is kept, so a POST or other non-GET request without content goes out as a
            // form holding only the shared fields.
            return chain.proceed(request.newBuilder()
                    .url(request.url())
                    .headers(request.headers())
                    .method(request.method(), formBodyBuilder.build()).build());
        }
    }
}
