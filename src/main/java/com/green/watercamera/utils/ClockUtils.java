/*
 * Reads the current time in milliseconds from one of three public HTTP time endpoints, trying each
 * in turn when the previous one yields nothing. Each fetch builds its own OkHttp client and calls
 * execute synchronously, blocking the caller, and Android forbids that on the main thread. Each
 * fetch catches its own exceptions and returns an empty string or 0. getRealTime and
 * getLongRealTime share the same fallback order and differ only in formatting the result.
 */
package com.green.watercamera.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>获取网络服务器的时间戳</p>
 */
public class ClockUtils {

    // Non-final: a test host points it at a stand-in time service.
    public static String URL_TB = "http://acs.m.taobao.com/gw/mtop.common.getTimestamp/";
    private static final String URL_MEITUAN = "https://cube.meituan.com/ipromotion/cube/toc/component/base/getServerCurrentTime";
    private static final String URL_PDD = "http://api.pinduoduo.com/api/server/_stm";

    /**
     * Parses the JSON into TimeStampTBDTO and takes data.t, a decimal millisecond string.
     * null2Length0 turns a missing t into an empty string.
     */
    public static String getTempStampString() {
        String data_time = "";
        OkHttpClient client = new OkHttpClient.Builder().build();
        try {
            Request request = new Request.Builder()
                    .url(URL_TB)
                    .get()
                    .build();
            Response response = client.newCall(request).execute();
            TimeStampTBDTO timeStampTBDTO = GsonUtils.fromJson(response.body().string(), TimeStampTBDTO.class);
            if (timeStampTBDTO != null && timeStampTBDTO.data != null) {
                data_time = timeStampTBDTO.data.t;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StringUtils.null2Length0(data_time);
    }

    /**
     * Accepts the value only when message is exactly the empty string and data is present. A null
     * message fails StringUtils.equals, so the result stays 0.
     */
    public static long getTempStampString2() {
        OkHttpClient client = new OkHttpClient.Builder().build();
        long timestamp = 0;
        try {
            Request request = new Request.Builder()
                    .url(URL_MEITUAN)
                    .get()
                    .build();
            Response response = client.newCall(request).execute();
            String result = response.body().string();
            TimeStampMeiTuanDTO data = GsonUtils.fromJson(result, TimeStampMeiTuanDTO.class);
            if (data != null && StringUtils.equals("", data.message) && data.data != null) {
                timestamp = data.data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Reads server_time from the third endpoint, and returns 0 when the field is absent or the
     * call throws.
     */
    public static long getTempStampString3() {
        OkHttpClient client = new OkHttpClient.Builder().build();
        long timestamp = 0;
        try {
            Request request = new Request.Builder()
                    .url(URL_PDD)
                    .get()
                    .build();
            Response response = client.newCall(request).execute();
            String result = response.body().string();
            TimeStampPddDTO data = GsonUtils.fromJson(result, TimeStampPddDTO.class);
            if (data != null && data.data != null) {
                timestamp = data.data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Tries the sources in order and formats the first usable one with a full weekday name, such
     * as 2023-01-04 14:28:49 followed by that day's name. A non-numeric t makes parseLong throw,
     * which is not caught here. A source that returns 0 is treated as failed.
     */
    public static String getRealTime() {
        String taobaoTime = getTempStampString();
        if (!StringUtils.isEmpty(taobaoTime)) {
            return TimeUtils.millis2String(Long.parseLong(taobaoTime), "yyyy-MM-dd HH:mm:ss EEEE");
        }

        long meituanTime = getTempStampString2();
        if (meituanTime != 0) {
            return TimeUtils.millis2String(meituanTime, "yyyy-MM-dd HH:mm:ss EEEE");
        }

        long pddTime = getTempStampString3();
        if (pddTime != 0) {
            return TimeUtils.millis2String(pddTime, "yyyy-MM-dd HH:mm:ss EEEE");
        }

        return "";
    }

    /**
     * Same fallback as getRealTime but returns raw milliseconds, with 0 when all three fail.
     */
    public static long getLongRealTime() {
        String taobaoTime = getTempStampString();
        if (!StringUtils.isEmpty(taobaoTime)) {
            return Long.parseLong(taobaoTime);
        }

        long meituanTime = getTempStampString2();
        if (meituanTime != 0) {
            return meituanTime;
        }

        long pddTime = getTempStampString3();
        if (pddTime != 0) {
            return pddTime;
        }

        return 0;
    }

    /**
     * Gson target for the first endpoint. Only data.t is read, and api, v and ret are kept only
     * for the mapping.
     */
    public static class TimeStampTBDTO {

        /**
         * api : mtop.common.getTimestamp
         * v : *
         * ret : ["SUCCESS::调用成功"]
         * data : {"t":"1672813729670"}
         */

        @SerializedName("api")
        public String api;
        @SerializedName("v")
        public String v;
        @SerializedName("data")
        public DataDTO data;
        @SerializedName("ret")
        public List<String> ret;

        public static class DataDTO {
            /**
             * t : 1672813729670
             */

            @SerializedName("t")
            public String t;
        }
    }

    /**
     * Gson target for the second endpoint. Status is mapped but not checked, and only message and
     * data decide acceptance.
     */
    public static class TimeStampMeiTuanDTO {

        /**
         * data : 1675148509000
         * message :
         * status : 0
         */

        @SerializedName("data")
        public Long data;
        @SerializedName("message")
        public String message;
        @SerializedName("status")
        public Integer status;
    }

    public static class TimeStampPddDTO {

        /**
         * Maps the JSON key server_time onto a field named data.
         */
        @SerializedName("server_time")
        public Long data;
    }
}
