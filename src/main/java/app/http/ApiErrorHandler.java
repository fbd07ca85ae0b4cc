/*
 * Converts any Throwable from a network call into an ApiException carrying a numeric code and a
 * display message, which BaseObserver forwards to onFailure. handleError tests the throwable's
 * type in a fixed order: Retrofit HttpException, the app's ServerException, JSON and parse
 * failures, connect failure, SSL handshake failure, the two timeout types, and finally anything
 * else as UNKNOWN. ServerException keeps its own code and message; every other branch uses an
 * ErrorCode constant.
 */
package app.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

/**
 * 类描述：错误全局处理
 */
public class ApiErrorHandler {
    private static final int HTTP_UNAUTHORIZED = 401;
    private static final int HTTP_FORBIDDEN = 403;
    private static final int HTTP_NOT_FOUND = 404;
    private static final int HTTP_TIMEOUT = 408;

    private static final int HTTP_SERVER_ERROR = 500;
    private static final int HTTP_BAD_GATEWAY = 502;
    private static final int HTTP_SERVICE_UNAVAILABLE = 503;
    private static final int HTTP_GATEWAY_TIMEOUT = 504;

    public static ApiException handleError(Throwable e) {
        ApiException ex;
        // Every HTTP status, listed or not, falls through to default, so each HttpException
        // returns NETWORK with the same message, and the status itself is not the returned code.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ApiException(e, ErrorCode.NETWORK);
            switch (httpException.code()) {
                case HTTP_UNAUTHORIZED:
                case HTTP_SERVER_ERROR:
                case HTTP_SERVICE_UNAVAILABLE:
                case HTTP_FORBIDDEN:
                case HTTP_NOT_FOUND:
                case HTTP_TIMEOUT:
                case HTTP_BAD_GATEWAY:
                case HTTP_GATEWAY_TIMEOUT:
                default:
                    ex.message = "网络错误";
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            ex = new ApiException(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(e, ErrorCode.PARSE);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, ErrorCode.CONNECT_FAILED);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ApiException(e, ErrorCode.SSL_FAILED);
            ex.message = "证书验证失败";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ApiException(e, ErrorCode.TIMEOUT);
            ex.message = "连接超时";
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, ErrorCode.TIMEOUT);
            ex.message = "连接超时";
            return ex;
        } else {
            ex = new ApiException(e, ErrorCode.UNKNOWN);
            ex.message = "未知错误";
            return ex;
        }
    }

    public class ErrorCode {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE = 1001;
        /**
         * 连接失败
         */
        public static final int CONNECT_FAILED = 1002;
        /**
         * 网络错误
         */
        public static final int NETWORK = 1003;
        /**
         * 证书出错
         */
        public static final int SSL_FAILED = 1005;
        /**
         * 连接超时
         */
        public static final int TIMEOUT = 1006;
    }

    public class ServerException extends RuntimeException {
        public int code;
        public String message;
    }

    public static class ApiException extends Exception {
        /**
         * The display text is kept in this public field. getMessage() still returns the text
         * Throwable derived from the wrapped cause, because super(throwable) is called without a
         * message.
         */
        public String message;
        public int code;

        public ApiException(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
