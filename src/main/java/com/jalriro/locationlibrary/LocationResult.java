/*
 * Holds one location fix: address parts, coordinates, accuracy radius, nearby POIs, and whether
 * the fix came from GPS or the network. The fields are package-private, so code in this package
 * fills them directly, while code outside the package reads them through the getters.
 */
package com.jalriro.locationlibrary;

import java.util.List;

/**
 * One location fix, filled by LocationListener from the SDK's location.
 */
public class LocationResult {
    String adCode;
    String country;
    String province;
    String city;
    String cityCode;
    String district;
    String street;
    String streetNumber;
    String addressStr;
    String time;
    double latitude;
    double longitude;
    float radius;
    /**
     * getPoiList returns this list itself, not a copy, and gives null if the list was never
     * filled.
     */
    List<PoiBean> poiList;
    /**
     * The two source flags are separate fields, and this class does not keep them mutually
     * exclusive.
     */
    boolean isGpsLocation;
    boolean isNetWorkLocation;

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddressStr() {
        return addressStr;
    }

    public String getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public List<PoiBean> getPoiList() {
        return poiList;
    }

    public boolean isGpsLocation() {
        return isGpsLocation;
    }

    public boolean isNetWorkLocation() {
        return isNetWorkLocation;
    }
}
