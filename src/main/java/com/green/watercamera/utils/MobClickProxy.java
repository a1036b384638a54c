/*
 * A singleton that forwards named analytics events to the Umeng MobclickAgent, one method per user
 * action.
 */
package com.green.watercamera.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class MobClickProxy {

    private MobClickProxy() {

    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily, and class initialisation ensures only one is built.
     */
    private static class MobClickProxyHolder{
        private static MobClickProxy sMobClickProxy = new MobClickProxy();
    }

    public static MobClickProxy getInstance() {
        return MobClickProxyHolder.sMobClickProxy;
    }

    //系统相机拍摄事件
    public void setSystemTakePictureEvent(Context mContext) {
        // Each method sends a fixed event ID string; changing an ID starts a separate event series
        // in the reports.
        MobclickAgent.onEvent(mContext, "KMC001");
    }

    //软件相机拍摄事件
    public void setAPPTakePictureEvent(Context mContext) {
        MobclickAgent.onEvent(mContext, "KMC002");
    }

    //浏览相册准备进入系统相册的事件
    public void setBrowsePicturesEvent(Context mContext) {
        MobclickAgent.onEvent(mContext, "KMC003");
    }

    //选择水印地址（包含自定义）事件
    public void setLocationEvent(Context mContext) {
        MobclickAgent.onEvent(mContext, "KMC004");
    }

    //检测到作弊器事件
    public void setCheatEvent(Context mContext,Map<String, String> mMap){
        // This method and the next one attach the caller's key-value map as event attributes along
        // with the event ID.
        MobclickAgent.onEvent(mContext,"CheatTime",mMap);
    }

    //无网络或网络连接不稳定事件
    public void setNoNetWorkEvent(Context mContext,Map<String, String> mMap){
        MobclickAgent.onEvent(mContext,"NoNetWork",mMap);
    }

    //设置弹窗点击事件
    public void setSettingEvent(Context mContext) {
        MobclickAgent.onEvent(mContext, "KMC005");
    }

    //闪光灯按钮点击事件
    public void setFlashEvent(Context mContext) {
        MobclickAgent.onEvent(mContext, "KMC006");
    }

    //天气状况按钮点击事件
    public void setWeatherEvent(Context mContext) {
        MobclickAgent.onEvent(mContext, "KMC007");
    }

    //切换前后置摄像头按钮点击事件
    public void setSwitchFrontOrBackEvent(Context mContext) {
        MobclickAgent.onEvent(mContext, "KMC008");
    }


}
