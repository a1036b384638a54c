/*
 * Performs blocking HTTP GET requests. get fetches a URL's body as text through OkHttp, httpsGet
 * runs get on a pooled background thread and waits for its result, and loadFileFromURL downloads a
 * body as bytes through the Apache client. Exceptions are caught inside each method, so failures
 * surface as an empty string for the text methods and as null for the byte download.
 */
package com.green.watercamera.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpUtil {
    public static final String TAG = "HttpUtil";
    /**
     * Wraps a URL so that get can run as a Callable on an executor thread.
     */
    static class MyTask implements Callable<String> {
        private String urlString;

        public MyTask(String urlString) {
            this.urlString = urlString;
        }

        @Override
        public String call() throws Exception {
            Log.e(TAG, "子线程进行网络请求");
            return HttpUtil.get(urlString);
        }
    }

    /**
     * A new OkHttpClient is built on each call, and the body is returned whatever the status code,
     * so an HTTP error page comes back as text just as a success would; only a thrown exception
     * yields an empty string.
     */
    public static String get(String url) {
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .get()//默认就是GET请求，可以不写
                .build();
        try {
            //通过url来获取数据
            Call call = okHttpClient.newCall(request);
            // execute blocks the calling thread until the response arrives, so calling get
            // directly on Android's main thread is refused by the platform.
            Response response = call.execute();
            String responseMsg = response.body().string();
            Log.e(TAG, "请求结果：" + responseMsg);
            return responseMsg;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String httpsGet(String urlString) {
        // The caller still blocks on future.get below for as long as the request takes; only the
        // network I/O runs on the pool thread. shutdown right after submit lets that one task
        // finish and then frees the pool.
        ExecutorService executorService = Executors.newCachedThreadPool();
        Future<String> future = executorService.submit(new MyTask(urlString));
        executorService.shutdown();
        Log.e(TAG, "主线程获取网络请求结果");
        try {
            Log.e(TAG, "task运行结果" + future.get());
            return future.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns null for any status other than 200 and on any exception; the finally block shuts
     * down the connection manager on every path, including that early null return.
     */
    public static byte[] loadFileFromURL(String fileURL) {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpGet getRequest = new HttpGet(fileURL);
        try {
            HttpResponse getResponse = httpClient.execute(getRequest);
            final int statusCode = getResponse.getStatusLine().getStatusCode();
            if (statusCode != HttpStatus.SC_OK) {
                return null;
            }
            HttpEntity getResponseEntity = getResponse.getEntity();
            InputStream httpIn = getResponseEntity.getContent();
            ByteArrayOutputStream fileOut = new ByteArrayOutputStream();
            final int bufferSize = 1024 * 4;
            byte[] buffer = new byte[bufferSize];
            int b = -1;
            // Reads in 4 KB chunks into memory, so the whole file is held in the returned array.
            while (-1 != (b = httpIn.read(buffer))) {
                fileOut.write(buffer, 0, b);
            }
            return fileOut.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }
}
