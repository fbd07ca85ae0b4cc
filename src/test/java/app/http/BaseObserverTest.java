/*
 * Drives BaseObserver directly, with no network, by feeding it parsed responses and throwables,
 * and checks which callbacks run and in what order. Every response or error first calls
 * hideLoading, then exactly one of onSuccess or onFailure. ApiErrorHandler.handleError is checked
 * once for each kind of throwable, for the numeric code and message it assigns.
 */
package app.http;

import static org.junit.Assert.assertEquals;

import com.dalvivo.ideiom.data.bean.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/**
 * Success and failure codes of BaseObserver, and how ApiErrorHandler maps errors.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /** Records each callback as one line. */
    static class Log extends BaseObserver<String> {
        /**
         * Each callback appends one entry ending in ';', so a whole sequence can be compared as a
         * single string.
         */
        final StringBuilder calls = new StringBuilder();

        @Override
        public void onFailure(String errorCode, String msg) {
            calls.append("failure ").append(errorCode).append(' ').append(msg).append(';');
        }

        @Override
        public void onSuccess(String data) {
            calls.append("success ").append(data).append(';');
        }

        @Override
        public void hideLoading() {
            calls.append("hide;");
        }
    }

    /**
     * The TypeToken makes data parse as a String; fields absent from the JSON stay null.
     */
    private static BaseResponse<String> response(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() {
        }.getType());
    }

    @Test
    public void codes200And0SucceedOthersFail() {
        Log log = new Log();
        // Codes are strings: "200" and "0" both succeed, with or without a msg.
        log.onNext(response("{\"code\":\"200\",\"msg\":\"ok\",\"data\":\"a\"}"));
        log.onNext(response("{\"code\":\"0\",\"data\":\"b\"}"));
        log.onNext(response("{\"code\":\"401\",\"msg\":\"请先登录\"}"));
        // A response without any code fails, and the code reaches onFailure as null.
        log.onNext(response("{\"msg\":\"no code\"}"));
        assertEquals("hide;success a;hide;success b;hide;failure 401 请先登录;hide;failure null no code;", log.calls.toString());
    }

    @Test
    public void errorsAreMappedToCodeAndMessage() {
        // An HTTP 503 maps to the generic code 1003, not to its status number.
        HttpException http = new HttpException(retrofit2.Response.error(503, ResponseBody.create("", MediaType.get("text/plain"))));
        // ServerException is an inner class, so an ApiErrorHandler instance is needed to create
        // one; its code and message pass through unchanged.
        ApiErrorHandler.ServerException server = new ApiErrorHandler().new ServerException();
        server.code = 77;
        server.message = "服务端";
        Object[][] cases = {
                {http, 1003, "网络错误"},
                {server, 77, "服务端"},
                {new JsonParseException("x"), 1001, "解析错误"},
                {new ConnectException(), 1002, "连接失败"},
                {new SocketTimeoutException(), 1006, "连接超时"},
                {new IllegalStateException(), 1000, "未知错误"},
        };
        for (Object[] c : cases) {
            ApiErrorHandler.ApiException e = ApiErrorHandler.handleError((Throwable) c[0]);
            assertEquals(c[1], e.code);
            assertEquals(c[2], e.message);
        }
        Log log = new Log();
        // onError goes through the same mapping, so a ConnectException reaches onFailure as 1002.
        log.onError(new ConnectException());
        assertEquals("hide;failure 1002 连接失败;", log.calls.toString());
    }
}
