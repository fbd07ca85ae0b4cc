/*
 * Sends requests through an OkHttp client made of SignInterceptor, then AuthInterceptor, then a
 * catcher. The catcher records the request as the app's interceptors left it and answers 200 with
 * "{}", so nothing goes over the network. A form body is rebuilt with the shared fields first and
 * the caller's after, and an empty POST gets only the shared fields. A JSON body is left as it
 * was, with the shared values moved onto the query string. The last test shows that the bearer
 * header depends on the repository's login user.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.GsonUtils;
import com.dalvivo.ideiom.data.bean.LoginUserBean;

import app.core.util.CryptoUtil;
import app.data.repository.DataRepository;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What SignInterceptor and AuthInterceptor put on a request, caught before it leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class SignAndAuthTest {
    /**
     * Every request that reached the catcher, in order; send returns the latest one.
     */
    private final List<Request> sent = new ArrayList<>();

    private Request send(Request request) throws Exception {
        // Interceptors run in the order they are added, so the catcher sees the request after both
        // app interceptors have changed it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
                })
                .build();
        // Closing releases the fake response's body.
        client.newCall(request).execute().close();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void formIsSignedOverPathAndTimeWithSharedFieldsFirst() throws Exception {
        DataRepository.getInstance().setDeviceId("dev-1");
        FormBody caller = new FormBody.Builder().add("content", "好 & 坏").build();
        Request request = send(new Request.Builder().url("http://127.0.0.1:1/api/v1/sys/feedback").post(caller).build());
        FormBody form = (FormBody) request.body();
        // Six shared fields plus the caller's single one. union is at 0, the device id at 3, time
        // at 4 and the sign at 5, and the caller's field keeps its unencoded value.
        assertEquals(7, form.size());
        assertEquals("union", form.name(0));
        assertEquals("dev-1", form.value(3));
        String time = form.value(4);
        // The sign hashes the path alone, with no query or fields, followed by the time and
        // SIGN_SECRET; the result is a 32-character digest.
        assertEquals(CryptoUtil.hash("/api/v1/sys/feedback" + time + SignInterceptor.SIGN_SECRET), form.value(5));
        assertEquals(32, form.value(5).length());
        assertEquals("content", form.name(6));
        assertEquals("好 & 坏", form.value(6));
    }

    @Test
    public void bodilessPostGetsTheSharedFormAndGetStaysUnsigned() throws Exception {
        Request post = send(new Request.Builder().url("http://127.0.0.1:1/api/v1/user/my")
                .post(okhttp3.RequestBody.create(new byte[0], null)).build());
        // An empty body is replaced by the six shared fields.
        assertEquals(6, ((FormBody) post.body()).size());
        Request get = send(new Request.Builder().url("http://127.0.0.1:1/x").build());
        // A GET request gets no body added.
        assertNull(get.body());
    }

    @Test
    public void jsonBodyIsKeptAndSignedOnTheUrl() throws Exception {
        DataRepository.getInstance().setDeviceId("dev-1");
        Request post = send(new Request.Builder().url("http://127.0.0.1:1/api/v1/sys/report")
                .post(okhttp3.RequestBody.create("{\"a\":1}", MediaType.get("application/json"))).build());
        okio.Buffer body = new okio.Buffer();
        post.body().writeTo(body);
        assertEquals("{\"a\":1}", body.readUtf8());
        // The JSON body stays byte for byte, so device_id, time and sign go on the URL instead,
        // signed over the same path, time and secret.
        assertEquals("dev-1", post.url().queryParameter("device_id"));
        String time = post.url().queryParameter("time");
        assertEquals(CryptoUtil.hash("/api/v1/sys/report" + time + SignInterceptor.SIGN_SECRET), post.url().queryParameter("sign"));
    }

    @Test
    public void bearerTokenOnlyWhenLoggedIn() throws Exception {
        // The header follows the repository's login user when each request is sent, so changing
        // the user changes the very next request.
        DataRepository.getInstance().updateLoginUser(null);
        Request anonymous = send(new Request.Builder().url("http://127.0.0.1:1/api/v1/user/my").build());
        assertNull(anonymous.header("Authorization"));
        DataRepository.getInstance().updateLoginUser(GsonUtils.fromJson("{\"authorization_token\":\"t0k\"}", LoginUserBean.class));
        Request signedIn = send(new Request.Builder().url("http://127.0.0.1:1/api/v1/user/my").build());
        assertEquals("Bearer t0k", signedIn.header("Authorization"));
    }
}
