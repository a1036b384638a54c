/*
 * Declares the app's HTTP endpoints for Retrofit: each method maps to a relative path and returns
 * an RxJava Observable, and a call only goes out once that Observable is subscribed. Most
 * endpoints send a form-encoded body built from a string map. The upload endpoints send multipart
 * parts, and two endpoints send a map as the whole request body through the Retrofit instance's
 * converter. Relative paths resolve against the base URL the Retrofit instance was built with, and
 * the constants below hold the candidate bases. Responses are decoded into the bean type named in
 * each Observable.
 */
package com.green.watercamera.network;

import com.green.watercamera.bean.CommBean;
import com.green.watercamera.bean.JudgeLoginTypeBean;
import com.green.watercamera.bean.LoginBean;
import com.green.watercamera.bean.MessBean;
import com.green.watercamera.bean.NearbyHotelBean;
import com.green.watercamera.bean.NearbyHotelTwoBean;
import com.green.watercamera.bean.PictureCodeBean;
import com.green.watercamera.bean.QuickLoginBean;
import com.green.watercamera.bean.UploadBean;
import com.green.watercamera.bean.UploadFileBean;
import com.green.watercamera.bean.UserBean;
import com.green.watercamera.bean.VersionCheckBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface DpmsService {
    String URL_KOP = "https://kop-service.example/";
    String URL_LOG = "http://203.0.113.10:10020/";
    String URL_LC = "https://capture-service.example/";
    /**
     * A base with nothing after the host still parses with path "/", so Retrofit accepts it
     * without a trailing slash.
     */
    String URL_JAVA = "https://java-service.example";
    String URL_JAVA_UPLOAD = "https://java-service.example";

    /**
     * Each map entry becomes one URL-encoded name=value field of the POST body. Retrofit rejects a
     * null key or value with an exception when the call is built.
     */
    @FormUrlEncoded
    @POST("Login/getQuickLoginValidateCode")
    Observable<MessBean> getQuickLoginValidateCode(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("PictureCode/getPictureCode")
    Observable<PictureCodeBean> getPictureCode(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("Login/getQuickLoginValidateCodeGW")
    Observable<MessBean> getQuickLoginValidateCodeGW(@FieldMap Map<String, String> data);

    //员工扫酒店码登录
    @FormUrlEncoded
    @POST("Login/StarfMobileLoginGJ")
    Observable<LoginBean> StaffMobileLogin(@FieldMap Map<String, String> data);

    //App拍照上传图片
    @Multipart
    @POST("Feedback/AddFeedbackNew")
    Observable<CommBean> AddFeedbackNew(@PartMap Map<String, RequestBody> data, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("Hotel/GetNearbyHotel")
    Observable<NearbyHotelBean> GetNearbyHotel(@FieldMap Map<String, String> data);

    //登录(员工)
    @FormUrlEncoded
    @POST("Login/Login")
    Observable<LoginBean> Login(@FieldMap Map<String, String> data);

    //快捷登录（加盟商员工）
    @FormUrlEncoded
    @POST("Login/QuickLogin")
    Observable<QuickLoginBean> QuickLogin(@FieldMap Map<String, String> data);

    //App版本信息
    @FormUrlEncoded
    @POST("Version/GMAndroidVersionCheck")
    Observable<VersionCheckBean> GMAndroidVersionCheck(@FieldMap Map<String, String> data);

    //file upload
    @Multipart
    @POST("fileOpt/commonUploadImg")
    Observable<UploadFileBean> uploadFile(@Part("bucketName") RequestBody bucketName, @Part("folder") RequestBody folder, @Part MultipartBody.Part file);

    /**
     * send photo to wx group
     * @return UploadBean
     */
    @POST("wxcp/service/sendPhotoToWxGroup")
    Observable<UploadBean> sendPhotoToWxGroup(@Body Map<String,Object> map);

    /**
     * The auth reply is decoded into the same MessBean shape used by the validate-code endpoints.
     */
    @FormUrlEncoded
    @POST("account/auth")
    Observable<MessBean> GetMisToken(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("Hotel/GetNearbyHotelTwo")
    Observable<NearbyHotelTwoBean> GetNearbyHotelTwo(@FieldMap Map<String, String> data);

    /**
     * This is the only GET here. The token travels as a URL query parameter encoded by Retrofit,
     * and a null token omits the parameter entirely.
     */
    @GET("account/getuserinfo")
    Observable<UserBean> Getuserinfo(@Query("token") String token);

    @FormUrlEncoded
    @POST("Login/JudgeLoginType")
    Observable<JudgeLoginTypeBean> JudgeLoginType(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("Login/FranchiseeUnionLogin")
    Observable<QuickLoginBean> FranchiseeUnionLogin(@FieldMap Map<String, String> data);

    @FormUrlEncoded
    @POST("Starf/GetUserInfo")
    Observable<LoginBean> GetUserInfo(@FieldMap Map<String, String> data);

    @POST("gemeiCameraUseAccessLog/saveUseAccessLog")
    Observable<MessBean> SaveUseAccessLog(@Body Map<String, String> data);
}
