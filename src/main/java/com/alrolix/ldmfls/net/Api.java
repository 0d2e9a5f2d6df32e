/*
 * Declares the Retrofit endpoints the app calls. The four BaseNet<Api> subclasses each expose an
 * implementation through api(), against their own base URL. Most methods return
 * Call<ResponseBody>, which leaves the caller to read and parse the raw body. The /dynamicwlpr
 * login, package and payment methods instead return LiveData wrapping Resource and the Response
 * envelope, which Retrofit can only build with a LiveData call adapter. Parameters travel as query
 * strings, form fields, a header or a prebuilt request body, as each annotation says.
 */
package com.alrolix.ldmfls.net;

import androidx.lifecycle.LiveData;

import com.alrolix.ldmfls.bean.LoginBean;
import com.alrolix.ldmfls.bean.OrderAliBean;
import com.alrolix.ldmfls.bean.OrderInofBean;
import com.alrolix.ldmfls.bean.PackageBean;
import com.alrolix.ldmfls.bean.PayRulsetBean;

import app.support.data.res.Resource;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {
    @GET("system/getSwitch")
    Call<ResponseBody> getSystemSwitch(@Query("type") int type, @Query("userId") String userId);

    @FormUrlEncoded
    @POST("/dynamicwlpr/wx_login")
    LiveData<Resource<Response<LoginBean>>> wx_login(@Field("verName") String verName, @Field("verCode") int verCode, @Field("b") String b, @Field("m") String m, @Field("sv") String sv, @Field("imei") String imei, @Field("code") String code);

    @FormUrlEncoded
    @POST("/dynamicwlpr/initV2")
    LiveData<Resource<Response<PackageBean>>> getPackage(@Field("verName") String verName, @Field("verCode") int verCode, @Field("b") String b, @Field("m") String m, @Field("sv") String sv, @Field("imei") String imei, @Field("memberId") String memberId, @Field("od") String od, @Field("u_t") int u_t);


    /**
     * The caller supplies the complete FormBody, so the field names are set wherever it is built.
     */
    @POST("/dynamicwlpr/queryOrder")
    LiveData<Resource<Response<PayRulsetBean>>> QueryOrder(@Body okhttp3.FormBody requestBody);


    @POST("/dynamicwlpr/ali_pay")
    LiveData<Resource<Response<OrderAliBean>>> Ali_Pay(@Body okhttp3.FormBody requestBody);


    @POST("/dynamicwlpr/wechat_pay")
    LiveData<Resource<Response<OrderInofBean>>> Wechat_pay(@Body okhttp3.FormBody requestBody);


    @POST("system/getInitMode")
    Call<ResponseBody> getInitMode(@Body okhttp3.RequestBody requestBody);

    /**
     * applicationId is sent as an HTTP header, not in the body.
     */
    @POST("system/basicinfo")
    Call<ResponseBody> getBasicInfo(@Header("applicationId") String applicationId);

    /**
     * Takes no parameters, so Retrofit sends the POST with an empty body.
     */
    @POST("member/getBulletScreens")
    Call<ResponseBody> getBulletScreens();

    @POST("member/getSignMember")
    Call<ResponseBody> getSignMember();

    @POST("member/buy")
    Call<ResponseBody> memberBuy(@Body okhttp3.RequestBody requestBody);

    @POST("member/userSign")
    Call<ResponseBody> userSign(@Body okhttp3.RequestBody requestBody);

    @POST("member/getMemberDetail")
    Call<ResponseBody> getMemberDetail();

    @POST("play/getVideo")
    Call<ResponseBody> getResourceByCategoryId(@Body RequestBody body);

    @POST("play/getMusic")
    Call<ResponseBody> getMusic(@Body RequestBody body);

    @POST("play/searchResources")
    Call<ResponseBody> searchResources(@Body RequestBody body);

    @POST("play/selRingTicket")
    Call<ResponseBody> getRingList();

    @POST("play/selRingTicketDetail")
    Call<ResponseBody> getRingListDetails(@Body RequestBody body);

    @POST("play/addRingtone")
    Call<ResponseBody> addMusicToRingList(@Body RequestBody body);

    /**
     * Same path as getResourceList, but this one sends no resourcesType query.
     */
    @POST("play/getHomeResources")
    Call<ResponseBody> getRecommendMusicList();

    /**
     * resourcesType is added as a URL query even though the method is POST.
     */
    @POST("play/getHomeResources")
    Call<ResponseBody> getResourceList(@Query("resourcesType") int resourcesType);

    @POST("play/getFirstHomeResources")
    Call<ResponseBody> getFirstHomeResources(@Query("resourcesType") int resourcesType);

    @POST("play/addOperation")
    Call<ResponseBody> addOperation(@Body RequestBody body);

    @POST("play/getOperationList")
    Call<ResponseBody> getOperationList(@Body RequestBody body);

    @POST("play/createRingTicket")
    Call<ResponseBody> createRingList(@Body RequestBody body);

    @POST("play/delRingTicket")
    Call<ResponseBody> deleteRingListDetails(@Body RequestBody body);

    @POST("play/updRingTicket")
    Call<ResponseBody> updateRingListDetails(@Body RequestBody body);

    @POST("play/fillLoad")
    Call<ResponseBody> uploadFile(@Body RequestBody body);

    @POST("user/getUploadResources")
    Call<ResponseBody> getUploadResources(@Body RequestBody body);

    @POST("user/deleteMyself")
    Call<ResponseBody> unregister();

    @POST("user/addGoPayType")
    Call<ResponseBody> postGoPayType(@Query("type") int type);


    @GET("user/getInfo")
    Call<ResponseBody> getUserInfo(@Query("userId") String userId);

    @POST("user/addWatchHis")
    Call<ResponseBody> postServerWatch(@Body RequestBody body);

    @GET("user/addLifeRes")
    Call<ResponseBody> postLife(@Query("userId") String userId);

    @GET("user/addmakeMmoney")
    Call<ResponseBody> postGoGame(@Query("userId") String userId);


    @POST("wx/login")
    Call<ResponseBody> loginByWx(@Body okhttp3.RequestBody requestBody);

    @POST("qq/login")
    Call<ResponseBody> loginByQQ(@Body okhttp3.RequestBody requestBody);

    /**
     * Same endpoint as loginByWx, under another name.
     */
    @POST("wx/login")
    Call<ResponseBody> login(@Body okhttp3.RequestBody requestBody);

}
