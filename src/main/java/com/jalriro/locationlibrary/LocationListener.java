/*
 * Turns each location fix from the Baidu location SDK into a LocationResult and passes it to a
 * LocationResultLister. A fix whose type code marks a failure triggers only the matching error
 * callback. Any other fix is copied field by field into the result, with its POI names wrapped in
 * PoiBean objects, and handed to onLocationResult. A null fix produces no callback at all.
 */
package com.jalriro.locationlibrary;

import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.List;

public class LocationListener extends BDAbstractLocationListener {
    /**
     * Must be non-null, because every non-null fix calls it without a check.
     */
    public LocationResultLister locationResultLister;

    public LocationListener(LocationResultLister locationResultLister) {
        this.locationResultLister = locationResultLister;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        Log.d("LocationListener", "onReceiveLocation: " + bdLocation);
        LocationResult locationResult = new LocationResult();
        if (bdLocation != null) {
            // The error codes are tested first and each one returns early, so onLocationResult
            // never receives a failed fix.
            int locType = bdLocation.getLocType();
            if (locType == BDLocation.TypeServerError) {
                locationResultLister.onServerError();
                return;
            }
            if (locType == BDLocation.TypeNetWorkException) {
                locationResultLister.onNetWorkException();
                return;
            }
            // The raw codes 70 here and 69 below have no named constant in this code and are
            // routed exactly as written.
            if (locType == BDLocation.TypeCriteriaException || locType == 70) {
                locationResultLister.onCriteriaException();
                return;
            }
            if (locType == BDLocation.TypeServerCheckKeyError) {
                locationResultLister.onServerCheckKeyError();
                return;
            }
            if (locType == 69) {
                locationResultLister.onServiceSwitchFail();
                return;
            }
            // The list is attached to the result before the POI loop fills it, so the names reach
            // the caller through that same list instance.
            List<PoiBean> beanList = new ArrayList<>();
            locationResult.adCode = bdLocation.getAdCode();
            locationResult.city = bdLocation.getCity();
            locationResult.cityCode = bdLocation.getCityCode();
            locationResult.addressStr = bdLocation.getAddrStr();
            locationResult.district = bdLocation.getDistrict();
            locationResult.latitude = bdLocation.getLatitude();
            locationResult.longitude = bdLocation.getLongitude();
            locationResult.province = bdLocation.getProvince();
            locationResult.street = bdLocation.getStreet();
            locationResult.streetNumber = bdLocation.getStreetNumber();
            locationResult.time = bdLocation.getTime();
            locationResult.poiList = beanList;
            locationResult.radius = bdLocation.getRadius();
            // Both flags are false for any other non-error type code.
            locationResult.isGpsLocation = locType == BDLocation.TypeGpsLocation;
            locationResult.isNetWorkLocation = locType == BDLocation.TypeNetWorkLocation;

            //兴趣信息
            if (bdLocation.getPoiList() != null) {
                // When the SDK returns no POI list, poiList stays an empty list rather than null.
                int poiSize = bdLocation.getPoiList().size();
                for (int i = 0; i < poiSize; i++) {
                    String name = bdLocation.getPoiList().get(i).getName();
                    PoiBean poiBean = new PoiBean();
                    poiBean.setName(name);
                    beanList.add(poiBean);
                }
            }
            locationResultLister.onLocationResult(locationResult);
        }
    }
}
