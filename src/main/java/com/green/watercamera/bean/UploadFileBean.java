/*
 * Maps a file-upload reply with the same envelope as UploadBean, except that retVal is typed to
 * carry the stored file name, its URL and the original name, and version is Object instead of
 * String.
 */
package com.green.watercamera.bean;

import com.google.gson.annotations.SerializedName;

public class UploadFileBean {

    @SerializedName("result")
    public Integer result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("version")
    public Object version;
    @SerializedName("retVal")
    public RetValDTO retVal;
    @SerializedName("array")
    public Boolean array;
    @SerializedName("gcTraceIds")
    public GcTraceIdsDTO gcTraceIds;

    /**
     * A missing retVal leaves this whole object null, not empty strings.
     */
    public static class RetValDTO {
        @SerializedName("newFileName")
        public String newFileName;
        @SerializedName("url")
        public String url;
        @SerializedName("originalFileName")
        public String originalFileName;
    }

    public static class GcTraceIdsDTO {
        /**
         * parentTraceId : null
         * rootTraceId : null
         * traceId : null
         */

        @SerializedName("parentTraceId")
        public Object parentTraceId;
        @SerializedName("rootTraceId")
        public Object rootTraceId;
        @SerializedName("traceId")
        public Object traceId;
    }
}
