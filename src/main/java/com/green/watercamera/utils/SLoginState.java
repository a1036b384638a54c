/*
 * Keeps the logged-in user's details in Android SharedPreferences so they survive restarts. Each
 * setter writes one string, or the login boolean, under a fixed key, and the matching getter reads
 * it back, giving "" (or false for the login flag) when nothing was stored. Most values live in
 * the preferences file named "state"; only the display name lives in a file named "name".
 * deleteUserId removes stored keys from both files. The class is static and holds nothing in
 * memory, so every call goes straight to storage.
 */
package com.green.watercamera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.SPUtils;

/**
 * 登录状态的存储管理类
 */
public class SLoginState {
    /**
     * Used both as the name of a separate preferences file and as the key inside that file; see
     * setName.
     */
    private static final String NAME = "name";
    private static final String TOKEN = "token";
    /**
     * This is the name of the preferences file holding every value except the display name, not a
     * key inside it.
     */
    private static final String USER_STATE_S = "state";
    private static final String BRAND = "brand";
    private static final String USER_UserPhone_S = "";
    private static final String USER_UserName_S = "UserName";
    private static final String USER_HOTEL_CODE = "UserHotelCode";
    private static final String USER_LOGIN_TYPE = "UserLoginType";
    private static final String USER_DEPARTMENT = "department";
    private static final String USER_STAFF_PHONE = "UserStaffPhone";
    private static final String USER_IS_LOGIN = "UserIsLogin";

    /**
     * 删除用户id
     */
    public static void deleteUserId(Activity activity) {
        // Every key is removed from the "state" file, and the name from its own "name" file.
        SharedPreferences userState = activity.getSharedPreferences(USER_STATE_S, Context.MODE_PRIVATE);
        userState.edit().clear();
        // Each removal below builds its own editor and calls commit(), so each key is written
        // synchronously, one at a time, before the method returns.
        userState.edit().remove(USER_UserName_S).commit();
        userState.edit().remove(USER_UserPhone_S).commit();
        userState.edit().remove(TOKEN).commit();
        activity.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().remove(NAME).commit();
        userState.edit().remove(BRAND).commit();
        userState.edit().remove(USER_LOGIN_TYPE).commit();
        userState.edit().remove(USER_DEPARTMENT).commit();
        userState.edit().remove(USER_STAFF_PHONE).commit();
        userState.edit().remove(USER_IS_LOGIN).commit();
    }

    /**
     * Unlike most setters, this writes through the Activity's own SharedPreferences with commit(),
     * which blocks until the write finishes. getBrand accepts any Context to read the value back.
     */
    public static void setBrand(Activity activity, String brand) {
        SharedPreferences userState = activity.getSharedPreferences(USER_STATE_S, Activity.MODE_PRIVATE);
        userState.edit().putString(BRAND, brand).commit();
    }

    public static String getBrand(Context context) {
        String brand = context.getSharedPreferences(USER_STATE_S, Context.MODE_PRIVATE).getString(BRAND, "");
        // A missing key yields the default "", and an empty stored brand also comes out as "", so
        // callers get "" in both cases.
        if ("".equals(brand) || brand == null) {
            return "";
        }
        return brand;
    }

    public static void setIsUserLogin(boolean isUserLogin) {
        SPUtils.getInstance(USER_STATE_S).put(USER_IS_LOGIN, isUserLogin);
    }

    /**
     * Defaults to false, so a user never flagged through setIsUserLogin reads as not logged in.
     */
    public static boolean getIsUserLogin() {
        return SPUtils.getInstance(USER_STATE_S).getBoolean(USER_IS_LOGIN, false);
    }

    public static void setTOKEN(String token) {
        SPUtils.getInstance(USER_STATE_S).put(TOKEN, token);
    }

    /**
     * "" is returned both when no token was stored and when an empty one was.
     */
    public static String getTOKEN() {
        return SPUtils.getInstance(USER_STATE_S).getString(TOKEN, "");
    }

    public static void setName(String name) {
        // Written to its own "name" file, not "state".
        SPUtils.getInstance(NAME).put(NAME, name);
    }

    /**
     * Reads from the "name" file, not "state", so values from setUserName are never returned here.
     */
    public static String getName() {
        return SPUtils.getInstance(NAME).getString(NAME, "");
    }

    /**
     * Distinct from setName: this value goes to the "state" file under the key "UserName".
     */
    public static void setUserName(String name) {
        SPUtils.getInstance(USER_STATE_S).put(USER_UserName_S, name);
    }

    public static String getUserName() {
        return SPUtils.getInstance(USER_STATE_S).getString(USER_UserName_S, "");
    }

    public static void setUserPhone(String phone) {
        SPUtils.getInstance(USER_STATE_S).put(USER_UserPhone_S, phone);
    }

    public static String getUserPhone() {
        return SPUtils.getInstance(USER_STATE_S).getString(USER_UserPhone_S, "");
    }

    public static void setUserLoginType(String loginType) {
        SPUtils.getInstance(USER_STATE_S).put(USER_LOGIN_TYPE, loginType);
    }

    public static String getUserLoginType() {
        return SPUtils.getInstance(USER_STATE_S).getString(USER_LOGIN_TYPE, "");
    }

    public static void setUserStaffPhone(String userPhone) {
        SPUtils.getInstance(USER_STATE_S).put(USER_STAFF_PHONE, userPhone);
    }

    public static String getUserStaffPhone() {
        return SPUtils.getInstance(USER_STATE_S).getString(USER_STAFF_PHONE, "");
    }

    public static void setDepartment(String department) {
        SPUtils.getInstance(USER_STATE_S).put(USER_DEPARTMENT, department);
    }

    public static String getDepartment() {
        return SPUtils.getInstance(USER_STATE_S).getString(USER_DEPARTMENT, "");
    }

    /**
     * getHotelCode returns "" until this has been called.
     */
    public static void setHotelCode(String hotelCode) {
        SPUtils.getInstance(USER_STATE_S).put(USER_HOTEL_CODE, hotelCode);
    }

    public static String getHotelCode() {
        return SPUtils.getInstance(USER_STATE_S).getString(USER_HOTEL_CODE, "");
    }
}
