/*
 * Builds the list of place names shown in an address RecyclerView and picks the current watermark
 * location from it. The constructor wires a LocationAdapter to the view and hands it to the
 * caller. getNearlyHotel then asks CameraViewController for nearby hotels and, in the success or
 * the failure callback, rebuilds mLandMark from hotel names and up to ten POI names. It then
 * chooses the location on WaterManager, pushes the list to the adapter and signals
 * OnLocationListener. The remembered choice lives in the shared Constants.SELECT_ADDRESS, which is
 * kept if it is still in the list and cleared otherwise.
 */
package com.green.watercamera.utils;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.green.watercamera.adapter.LocationAdapter;
import com.green.watercamera.bean.NearbyHotelTwoBean;
import com.green.watercamera.cameraview.CameraViewController;
import com.green.watercamera.cameraview.WaterManager;
import com.green.watercamera.main.Constants;
import com.jalriro.locationlibrary.PoiBean;

import java.util.ArrayList;
import java.util.List;

public class LocationManager {
    private List<String>mLandMark;
    private double GPSlongitude;
    private double GPSlatitude;
    private LocationAdapter mLocationAdapter;
    private double OldGPSlatitude;
    private double OldGPSlongitude;

    public LocationManager(Activity mActivity, RecyclerView mRecyclerViewAddress, LocationManagerListener managerListener) {
        mLandMark = new ArrayList<String>();
        //初始化地址列表和适配器
        mRecyclerViewAddress.setLayoutManager(new LinearLayoutManager(mActivity));
        mLocationAdapter = new LocationAdapter(mLandMark);
        mRecyclerViewAddress.setAdapter(mLocationAdapter);
        mLandMark = new ArrayList<String>();
        // The listener receives the adapter once, during construction, before any data has been
        // loaded.
        managerListener.initialManagerListener(mLocationAdapter);
    }

    public void getNearlyHotel(Activity mActivity, WaterManager mWaterManager, double latitude, double longitude, List<PoiBean> poiList, final OnLocationListener listener) {
        GPSlatitude = latitude;
        GPSlongitude = longitude;
        // The coordinates are saved in fields before the request, and the request takes longitude
        // before latitude. Both callbacks capture poiList, mWaterManager and listener from this
        // call.
        CameraViewController.getInstance().getNearbyHotelRequest(GPSlongitude, GPSlatitude, mActivity, new CameraViewController.NearHotelSuccessListener() {
            @Override
            public void setNearHotelSuccessListener(NearbyHotelTwoBean mNearbyHotelTwoBean) {
                if (mLandMark == null) {
                    mLandMark = new ArrayList<>();
                } else {
                    // The same list object is cleared and refilled rather than replaced, so
                    // setDatas below receives this instance each time.
                    mLandMark.clear();
                }
                //将酒店数据加入
                // A result other than "0" brings no hotels: the POIs are listed alone.
                List<String> hotelnames = "0".equals(mNearbyHotelTwoBean.getResult()) ? mNearbyHotelTwoBean.getResponseData().getHotelNames() : null;
                if (CollectionUtils.isNotEmpty(hotelnames)) {
                    mLandMark.addAll(hotelnames);
                }
                //将基地址加入
                if (CollectionUtils.isNotEmpty(poiList)) {
                    int size = poiList.size();
                    // Only the first ten POIs are used, and they are appended after any hotel
                    // names.
                    if (size > 10) {
                        size = 10;
                    }
                    for (int i = 0; i < size; i++) {
                        String name = poiList.get(i).getName();
                        // Null names and names already present, such as a hotel also returned as a
                        // POI, are skipped, so this path adds no duplicates.
                        if (name != null && !mLandMark.contains(name)) {
                            if (i==0){
                                //首个基地址为集团地址时置顶
                                if ("格美集团".equals(poiList.get(i).getName())){
                                    // Example: hotels [A, B] with the group name as the first POI
                                    // give [group, A, B]; any other first POI P is appended,
                                    // giving [A, B, P].
                                    mLandMark.add(i,name);
                                }else {
                                    mLandMark.add(name);
                                }
                            }else {
                                mLandMark.add(name);
                            }
                        }
                    }
                }
                if (CollectionUtils.isNotEmpty(mLandMark)) {
                    // 切换的列表中如果有这个地址，就保持上一次切换的地址,否则显示第一个地址
                    if (!StringUtils.isEmpty(Constants.SELECT_ADDRESS) && mLandMark.contains(Constants.SELECT_ADDRESS)) {
                        // A remembered address that is still in the list is kept, but it is only
                        // written to WaterManager when no current location is set, so an existing
                        // location is not overwritten.
                        if (mWaterManager.isCurLocationEmpty()) {
                            mWaterManager.setCurLocationInfo(Constants.SELECT_ADDRESS);
                        }
                    } else {
                        // Otherwise the old choice is forgotten and the first entry becomes the
                        // location; when hotels came back, that entry is a hotel.
                        Constants.SELECT_ADDRESS = "";
                        mWaterManager.setCurLocationInfo(mLandMark.get(0));
                    }
                }
                // The listener is told before the adapter is refreshed, and the old-coordinate
                // fields record the position this list was built for.
                listener.onLocationFinish();
                OldGPSlatitude = GPSlatitude;
                OldGPSlongitude = GPSlongitude;
                mLocationAdapter.setDatas(mLandMark);
            }
        }, new CameraViewController.NearHotelFailListener() {
            @Override
            public void setNearHotelFailListener() {
                // On failure the list is rebuilt from POIs alone, without the null and duplicate
                // filtering of the success path.
                mLandMark.clear();
                if (CollectionUtils.isNotEmpty(poiList)) {
                    int size = poiList.size();
                    if (size > 10) {
                        size = 10;
                    }
                    for (int i = 0; i < size; i++) {
                        if (i == 0) {
                            if ("格美集团".equals(poiList.get(0).getName())) {
                                mLandMark.add(0, poiList.get(i).getName());
                            } else {
                                mLandMark.add(poiList.get(i).getName());
                            }
                        } else {
                            mLandMark.add(poiList.get(i).getName());
                        }
                    }
                }
                // Here the adapter is refreshed before the location is chosen, and the
                // old-coordinate fields are left unchanged.
                mLocationAdapter.setDatas(mLandMark);

                if (CollectionUtils.isNotEmpty(mLandMark)) {
                    // 切换的列表中如果有这个地址，就保持上一次切换的地址,否则显示第一个地址
                    if (!StringUtils.isEmpty(Constants.SELECT_ADDRESS) && mLandMark.contains(Constants.SELECT_ADDRESS)) {
                        if (mWaterManager.isCurLocationEmpty()) {
                            mWaterManager.setCurLocationInfo(Constants.SELECT_ADDRESS);
                        }
                    } else {
                        Constants.SELECT_ADDRESS = "";
                        mWaterManager.setCurLocationInfo(mLandMark.get(0));
                    }
                }
                listener.onLocationFinish();
            }
        });
    }

    /**
     * Called at the end of both the success and the failure callback of getNearlyHotel.
     */
    public interface OnLocationListener {
        void onLocationFinish();
    }

    public interface LocationManagerListener {
        void initialManagerListener(LocationAdapter locationAdapter);
    }


}
