package com.green.watercamera.cameraview;

import android.app.Activity;

import com.green.watercamera.bean.NearbyHotelTwoBean;
import com.green.watercamera.network.ExceptionHandle;
import com.green.watercamera.network.ProgressSubscriber;
import com.green.watercamera.network.RetrofitManager;
import com.green.watercamera.network.SubscriberOnNextListener;
import com.green.watercamera.utils.SLoginState;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Backend calls made by the camera screens.
 */
public class CameraViewController {
    private static final CameraViewController INSTANCE = new CameraViewController();

    public static CameraViewController getInstance() {
        return INSTANCE;
    }

    /**
     * Hotels within 0.5 km of the position, without a progress dialog.
     */
    public void getNearbyHotelRequest(double longitude, double latitude, Activity activity,
                                      NearHotelSuccessListener successListener, NearHotelFailListener failListener) {
        Map<String, String> params = new HashMap<>();
        params.put("longitude", longitude + "");
        params.put("latitude", latitude + "");
        params.put("distance", "0.5");
        params.put("userId", SLoginState.getUserName());
        RetrofitManager.getInstance().dpmsService.GetNearbyHotelTwo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<NearbyHotelTwoBean>(new SubscriberOnNextListener<NearbyHotelTwoBean>() {
                    @Override
                    public void onNext(NearbyHotelTwoBean result) {
                        successListener.setNearHotelSuccessListener(result);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        failListener.setNearHotelFailListener();
                    }
                }, activity, params, false));
    }

    public interface NearHotelSuccessListener {
        void setNearHotelSuccessListener(NearbyHotelTwoBean nearbyHotelTwoBean);
    }

    public interface NearHotelFailListener {
        void setNearHotelFailListener();
    }
}
