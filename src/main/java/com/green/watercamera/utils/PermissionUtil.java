/*
 * Reports whether the GPS location provider is switched on, and answers false when the device
 * returns no LocationManager.
 */
package com.green.watercamera.utils;

import android.content.Context;

public class PermissionUtil {

    //  GPS定位是否开启
    public static boolean checkGpsEnabled(Context context) {
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }
}
