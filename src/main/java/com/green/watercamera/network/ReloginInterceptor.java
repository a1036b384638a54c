/*
 * An OkHttp interceptor that reads each response body for a result code and message. When the
 * result is "9007", it closes the response, posts a re-login dialog to the UI thread and throws
 * ParseException, which ProgressSubscriber.onError drops without calling the listener. Bodies that
 * fail to parse, or that parse to null, pass through unchanged.
 */
package com.green.watercamera.network;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.green.watercamera.network.gsonfactory.CodeData;
import com.green.watercamera.utils.DialogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ReloginInterceptor implements Interceptor {

    private String headersTimestamp;
    private String headersParameters;

    public ReloginInterceptor(String headersTimestamp, String headersParameters) {
        this.headersTimestamp = headersTimestamp;
        this.headersParameters = headersParameters;
    }

    @Override
    public Response intercept(Chain chain)
            throws IOException {
        Response response = chain.proceed(chain.request());
        CodeData responseCode;
        try {
            // peekBody reads a copy, so the caller still gets the whole body.
            responseCode = GsonUtils.fromJson(response.peekBody(Long.MAX_VALUE).charStream(), CodeData.class);
        } catch (Exception e) {
            e.printStackTrace();
            // A body that does not parse as CodeData JSON is returned as-is.
            return response;
        }
        // An empty body parses to null and is likewise returned untouched.
        return responseCode == null ? response : checkCodeResponse(response, responseCode.result, responseCode.message);
    }

    private Response checkCodeResponse(Response response, String code, String message) throws IOException{
        if ("9007".equals(code)) {
            // The response is closed because it is never handed back; otherwise its connection
            // would leak.
            response.close();
            showLoginDialog(code, message);
            throw new ParseException(message, code);
        } else {
            return response;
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
