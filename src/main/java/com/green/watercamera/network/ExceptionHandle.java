/*
 * Turns any throwable raised during a request into a ResponeThrowable that carries a numeric code
 * and a user-facing message read from string resources. handleException tests the error in order
 * against HTTP failures, server-reported errors, Gson or org.json parse errors, connection refusal
 * and TLS handshake failure; anything else becomes UNKNOWN. The HTTP branch always uses the
 * HTTP_ERROR code and varies only the message by status. ProgressSubscriber.onError calls it
 * before handing the result to the listener's onError.
 */
package com.green.watercamera.network;

import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonParseException;
import com.green.watercamera.R;
import com.green.watercamera.utils.DialogUtils;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {

    public static ResponeThrowable handleException(Throwable e){
        ResponeThrowable ex;
        Log.i("tag","e.toString = "+e.toString());
        if (e instanceof retrofit2.HttpException){
            //网络错误请求错误
            retrofit2.HttpException httpException = (retrofit2.HttpException) e;
            // The code is HTTP_ERROR for every status, and only the message depends on the status.
            // For example, 404 gives Network_request_error and 408 gives the timeout text. A 500,
            // a 429 or any other unlisted status falls through to Server_error.
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            switch (httpException.code()){
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                    ex.message = StringUtils.getString(R.string.Network_request_error);
                    break;
                case REQUEST_TIMEOUT:
                    ex.message = StringUtils.getString(R.string.The_network_connection_timed_out);
                    break;
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.message =  StringUtils.getString(R.string.Server_error);
                    break;
            }
            return ex;
        } else if(e instanceof ServerException){
            //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // The code comes from the exception itself, so listeners can see values outside the
            // ERROR constants.
            ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if(e instanceof JsonParseException
                || e instanceof JSONException) {
            //解析错误
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = StringUtils.getString(R.string.Parse_error);
            return ex;
        }
        else if(e instanceof ConnectException) {
            //连接失败
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            // Only ConnectException lands here. A SocketTimeoutException or UnknownHostException
            // matches none of these branches and is reported as UNKNOWN.
            ex.message = StringUtils.getString(R.string.Connection_failed);
            return ex;
        }
        else if(e instanceof javax.net.ssl.SSLHandshakeException){
            //证书校验失败
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = StringUtils.getString(R.string.Certificate_validation_failed);
            return ex;
        } else {
            //未知错误
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = StringUtils.getString(R.string.Unknown_error);
            return ex;
        }
    }

    /**
     * This is a non-static inner class, so an instance can only be created with an enclosing
     * ExceptionHandle. Its code and message are copied verbatim into the ResponeThrowable.
     */
    class ServerException extends RuntimeException {
        int code;
        String message;
    }

    /** 约定异常 */
    class ERROR {
        /** 未知错误 */
        public static final int UNKNOWN = 1000;
        /** 解析错误 */
        public static final int PARSE_ERROR = 1001;
        /** 网络错误 */
        public static final int NETWORD_ERROR = 1002;
        /** 协议出错 */
        public static final int HTTP_ERROR = 1003;
        /** 证书出错 */
        public static final int SSL_ERROR = 1005;
    }


    /**
     * 约定异常
     */
    public static class ResponeThrowable extends Exception {
        /**
         * Field message hides Throwable's message; getMessage() returns it, not the wrapped
         * cause's text.
         */
        public int code;
        public String message;

        /**
         * The wrapped throwable stays available through getCause(), but message starts out null.
         * Callers must assign it, or getMessage() returns null, as happens with the UNKNOWN
         * wrapper that ProgressSubscriber.onError builds for non-Exception throwables.
         */
        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    /**
     * http 没登录
     */
    private static final int UNAUTHORIZED = 401;
    /**
     * http 禁止
     */
    private static final int FORBIDDEN = 403;
    /**
     * http 页面不存在
     */
    private static final int NOT_FOUND = 404;
    /**
     * http 请求超时
     */
    private static final int REQUEST_TIMEOUT = 408;
    /**
     * 内部服务器错误
     */
    private static final int INTERNAL_SERVER_ERROR = 500;
    /**
     * 网关错误
     */
    private static final int BAD_GATEWAY = 502;
    /**
     * 服务不可用
     */
    private static final int SERVICE_UNAVAILABLE = 503;
    /**
     * 网关超时
     */
    private static final int GATEWAY_TIMEOUT = 504;


    /**
     * Dialogs must be created on the main thread, so the call is posted there. The target activity
     * is whichever one is on top when the runnable runs, not when it is posted.
     */
    private static void showLoginDialog(final String code, final String message) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.showLoginAgainDialog(code, message, ActivityUtils.getTopActivity());
            }
        });
    }

}
