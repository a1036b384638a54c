/*
 * Maps an upload reply envelope; result is a boxed Integer so an absent key stays null, and retVal
 * is Object so Gson fills it with maps, lists, strings or doubles.
 */
package com.green.watercamera.bean;

import com.google.gson.annotations.SerializedName;

public class UploadBean {

    @SerializedName("result")
    public Integer result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("array")
    public Boolean array;
    @SerializedName("version")
    public String version;
    @SerializedName("gcTraceIds")
    public GcTraceIdsDTO gcTraceIds;
    @SerializedName("retVal")
    public Object retVal;

    /**
     * Trace ids typed as Object accept any JSON value, including null.
     */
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
