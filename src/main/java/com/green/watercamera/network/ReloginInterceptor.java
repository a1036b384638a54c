package com.green.watercamera.network;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.green.watercamera.network.gsonfactory.CodeData;
import com.green.watercamera.utils.DialogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads each response's result code and shows a re-login dialog when it is 9007.
 */
public class ReloginInterceptor implements Interceptor {

    private String headersTimestamp;
    private String headersParameters;

    /**
     * Stored values are never read in this class.
     */
    public ReloginInterceptor(String headersTimestamp, String headersParameters) {
        this.headersTimestamp = headersTimestamp;
        this.headersParameters = headersParameters;
    }

    @Override
    public Response intercept(Chain chain)
            throws IOException {
        Request oldRequest = chain.request();
        // The request is sent here, and again below; every call reaches the server at least twice.
        ResponseBody body = chain.proceed(oldRequest).body();
        CodeData responseCode;
        try {
            // Consuming the body here leaves it unreadable, which is why a fresh response is
            // fetched for the caller.
            responseCode = GsonUtils.fromJson(body.charStream(), CodeData.class);
            return checkCodeResponse(chain, oldRequest, responseCode.result, responseCode.message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(oldRequest);
    }

    private Response checkCodeResponse(Chain chain, Request oldRequest, String code, String message) throws IOException{
        if ("9007".equals(code)) {
            showLoginDialog(code, message);
            // Thrown as IOException subtype so OkHttp passes it to onError.
            throw new ParseException(message, code);
        } else {
            return chain.proceed(oldRequest);
        }
    }

    private void showLoginDialog(final String code, final String message) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.showLoginAgainDialog(code, message, ActivityUtils.getTopActivity());
            }
        });
    }
}
