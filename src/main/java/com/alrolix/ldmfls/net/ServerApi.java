/*
 * Wraps each server call the app makes as a static method that fills a parameter map, turns it
 * into a JSON text body with getRequestBody (or a multipart form for uploads) and hands the
 * Retrofit call to request or requestArray. Those enqueue the call asynchronously and pass the
 * outcome to dealResponse or dealArrayResponse. These treat HTTP 200 with JSON code 100 as the
 * only success and report every other outcome to the OnResponseListener as an error with a string
 * code. Many methods read the user id from MyApplication.userSession, so that session must exist
 * before they run. The caller picks how content is parsed: a bean class, String for raw text, null
 * to drop it, or requestArray for a JSONArray.
 */
package com.alrolix.ldmfls.net;

import android.text.TextUtils;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.bean.ADConfigInfo;
import com.alrolix.ldmfls.bean.ImageListBean;
import com.alrolix.ldmfls.bean.LoginNewBean;
import com.alrolix.ldmfls.bean.MusicListBean;
import com.alrolix.ldmfls.bean.UploadFileResult;
import com.alrolix.ldmfls.bean.UserInfo;
import com.alrolix.ldmfls.bean.VideoListBean;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;
import com.alrolix.ldmfls.net.utils.AppUtils;

import lib.text.string.util.CommonUtils;
import app.main.core.util.ToastUtils;
import app.main.core.util.DataUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 服务器接口
 */
public class ServerApi {

    /**
     * 成功码
     */
    public static final int SUCCESS_CODE = 100;
    /**
     * 请求错误码
     */
    public static final int API_NET_ERROR = -3;
    /**
     * 数据错误码
     */
    public static final int API_RESULT_ERROR = -2;

    /*
    根据场景类型获取数据
     */
    public static void getResourcesBySearch(int type, String content, OnResponseListener onResponseListener) {
        // resourcesType becomes 2 only for type 2 and 1 for any other value, so types 0 and 1
        // search alike. The results reach the listener as a raw JSONArray.
        HashMap<String, Object> map = CommonUtils.buildMap("content", content);
        map.put("resourcesType", type == 2 ? 2 : 1);
        map.put("userId", MyApplication.userSession.getUserId());
        requestArray(Net.api().searchResources(getRequestBody(map)), onResponseListener);
    }

    /*
    根据分类id以及分类的类型获取内容集合
     */
    public static void getResourceListByCategoryId(int type, int page, int categoryId, OnResponseListener onResponseListener) {
        // The category id is sent under the key "type", while the scene type goes in
        // resourcesType. The page size is fixed at 12.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", categoryId);
        map.put("page", page);
        map.put("pageSize", 12);
        map.put("resourcesType", type);
        map.put("userId", MyApplication.userSession.getUserId());
        // The scene type picks the bean the content is parsed into: 0 video, 1 image, 2 music. Any
        // other value sends no request, so the listener is never called.
        switch (type) {
            case 0:
                request(Net.api().getResourceByCategoryId(getRequestBody(map)), onResponseListener, VideoListBean.class);
                break;
            case 1:
                request(Net.api().getResourceByCategoryId(getRequestBody(map)), onResponseListener, ImageListBean.class);
                break;
            case 2:
                request(Net.api().getResourceByCategoryId(getRequestBody(map)), onResponseListener, MusicListBean.class);
                break;
        }
    }

    /*
    根据场景类型获取内容集合
     */
    public static void getResourceListByType(int type, OnResponseListener onResponseListener) {
        // Only type 0 parses as VideoListBean; every other type, including 2, parses as
        // ImageListBean.
        request(Net.api().getResourceList(type), onResponseListener,
                type == 0 ? VideoListBean.class : ImageListBean.class);
    }

    /*
    根据场景类型获取内容集合（获取自己上传的）
     */
    public static void getUploadResources(int type, int page, OnResponseListener onResponseListener) {
        // Pages hold 12 items, the same as the category and collection lists.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 12);
        map.put("resourcesType", type);
        map.put("userId", MyApplication.userSession.getUserId());
        // Types 0 and 1 use the upload endpoint, while type 2 goes to the operation-list endpoint
        // and parses as music. Other values send nothing.
        switch (type) {
            case 0:
                request(Net.api().getUploadResources(getRequestBody(map)), onResponseListener, VideoListBean.class);
                break;
            case 1:
                request(Net.api().getUploadResources(getRequestBody(map)), onResponseListener, ImageListBean.class);
                break;
            case 2:
                request(Net.api().getOperationList(getRequestBody(map)), onResponseListener, MusicListBean.class);
                break;
        }
    }

    /*
    根据场景类型获取首页的内容（热门）
     */
    public static void getFirstHomeResourceListByType(int type, OnResponseListener onResponseListener) {
        // Uses the same type-to-bean mapping as getResourceListByType: 0 is video and anything
        // else is image.
        request(Net.api().getFirstHomeResources(type), onResponseListener,
                type == 0 ? VideoListBean.class : ImageListBean.class);
    }

    /*
    上传文件
     */
    public static void uploadPicture(int type, File file, OnResponseListener onResponseListener) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(type == 0 ? "video/*" : "image/png"), file);
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
        requestBuilder.setType(MultipartBody.FORM);
        requestBuilder.addFormDataPart("file", file.getName(), requestBody);
        requestBuilder.addFormDataPart("resourcesType", type + "");
        MultipartBody multipartBody = requestBuilder.build();
        request(Net.api().uploadFile(multipartBody), onResponseListener, UploadFileResult.class);
    }

    /*
    我喜欢，我收藏
     */
    public static void addOperation(String resId, boolean collect, int type, OnResponseListener onResponseListener) {
        HashMap<String, Object> map = new HashMap<>();
        // operationType is 0 to add and 1 to cancel, as getCollectionList lists with 0.
        map.put("operationType", !collect ? 1 : 0);
        // resourcesType collapses as in search: 2 stays 2 and everything else becomes 1. With a
        // null class, a success reaches the listener as null.
        map.put("resourcesType", type == 2 ? 2 : 1);
        map.put("userId", MyApplication.userSession.getUserId());
        map.put("resId", resId);
        request(Net.api().addOperation(getRequestBody(map)), onResponseListener, null);
    }

    /*
    获取收藏列表
     */
    public static void getCollectionList(int type, int page, OnResponseListener onResponseListener) {
        // operationType is fixed at 0, and the server sees resourcesType 1 for both types 0 and 1.
        // Only the bean class chosen here from the local type separates video from image results.
        HashMap<String, Object> map = new HashMap<>();
        map.put("operationType", 0);
        map.put("page", page);
        map.put("pageSize", 12);
        map.put("resourcesType", type == 2 ? 2 : 1);
        map.put("userId", MyApplication.userSession.getUserId());
        switch (type) {
            case 0:
                request(Net.api().getOperationList(getRequestBody(map)), onResponseListener, VideoListBean.class);
                break;
            case 1:
                request(Net.api().getOperationList(getRequestBody(map)), onResponseListener, ImageListBean.class);
                break;
            case 2:
                request(Net.api().getOperationList(getRequestBody(map)), onResponseListener, MusicListBean.class);
                break;
        }
    }

    /**
     * 用户登录
     */
    public static void login(OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        // The channel id is sent as a string, built by appending an empty string to the value
        // AppUtils returns.
        params.put("channel", AppUtils.getChannelId("vivo") + "");
        params.put("codeVersion", AppUtils.getVersionCode(MyApplication.appContext()));
        // An empty session key, or one containing the checked pattern, means a device id is
        // derived instead. IMEI is used if non-empty, otherwise the Android id. Any other session
        // key is sent as the deviceId itself.
        if (TextUtils.isEmpty(MyApplication.sessionKey)
                || MyApplication.sessionKey.contains("00000000-0000-0000")) {
            if (!TextUtils.isEmpty(AppUtils.getImei(MyApplication.appContext()))) {
                params.put("deviceId", AppUtils.getImei(MyApplication.appContext()));
            } else {
                params.put("deviceId", DataUtils.getAndroidId(MyApplication.appContext()));
            }
        } else {
            params.put("deviceId", MyApplication.sessionKey);
        }
        // phoneNo and position are always sent as empty strings for this login.
        params.put("phoneNo", "");
        params.put("position", "");
        request(LoginNet.api().login(getRequestBody(params)), onResponseListener, LoginNewBean.class);
    }

    /**
     * 用户登录(QQ)
     */
    public static void loginByQQ(HashMap<String, Object> params, OnResponseListener onResponseListener) {
        // Channel and deviceId are written into the caller's own map, replacing any values already
        // under those keys. The map keeps them after the call.
        params.put("channel", AppUtils.getChannelId("vivo") + "");
        if (TextUtils.isEmpty(MyApplication.sessionKey)
                || MyApplication.sessionKey.contains("00000000-0000-0000")) {
            if (!TextUtils.isEmpty(AppUtils.getImei(MyApplication.appContext()))) {
                params.put("deviceId", AppUtils.getImei(MyApplication.appContext()));
            } else {
                params.put("deviceId", DataUtils.getAndroidId(MyApplication.appContext()));
            }
        } else {
            params.put("deviceId", MyApplication.sessionKey);
        }
        request(LoginNet.api().loginByQQ(getRequestBody(params)), onResponseListener, LoginNewBean.class);
    }

    /**
     * 用户登录(微信,短信,QQ)
     */
    public static void loginByWx(int type, String code, OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel", AppUtils.getChannelId("vivo") + "");
        if (TextUtils.isEmpty(MyApplication.sessionKey)
                || MyApplication.sessionKey.contains("00000000-0000-0000")) {
            if (!TextUtils.isEmpty(AppUtils.getImei(MyApplication.appContext()))) {
                params.put("deviceId", AppUtils.getImei(MyApplication.appContext()));
            } else {
                params.put("deviceId", DataUtils.getAndroidId(MyApplication.appContext()));
            }
        } else {
            params.put("deviceId", MyApplication.sessionKey);
        }
        // The code is sent as "code" and also in the field matching the type, with the other two
        // fields empty. For example, type 1 with code "abc" sends qqCode=abc, wxCode="" and
        // phoneCode="". A type outside 0 to 2 sets only "code".
        params.put("code", code);
        switch (type) {
            case 0:
                params.put("wxCode", code);
                params.put("qqCode", "");
                params.put("phoneCode", "");
                break;
            case 1:
                params.put("qqCode", code);
                params.put("wxCode", "");
                params.put("phoneCode", "");
                break;
            case 2:
                params.put("qqCode", "");
                params.put("wxCode", "");
                params.put("phoneCode", code);
                break;
        }
        request(LoginNet.api().loginByWx(getRequestBody(params)), onResponseListener, LoginNewBean.class);
    }

    /*
    上报日志
     */
    public static void postOperation(String videoId, int operationType, int resourcesType) {
        // This is fire-and-forget: the null listener drops both failures and responses. It reuses
        // the addOperation endpoint with a videoId field instead of resId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("opeartionType", operationType);
        map.put("resourcesType", resourcesType);
        map.put("userId", MyApplication.userSession.getUserId());
        map.put("videoId", videoId);
        request(Net.api().addOperation(getRequestBody(map)), null, null);
    }

    /*
    上报开始游戏
     */
    public static void postGame(){
        // The user id is passed to the endpoint as is, with no empty check, and the result is
        // ignored.
        request(Net.api().postGoGame(MyApplication.userSession.getUserId()), null, null);
    }

    /*
    上报点击生活栏目
     */
    public static void postLife(){
        // An empty user id is replaced with "0", so the endpoint always receives some id. No
        // listener is attached.
        request(Net.api().postLife(TextUtils.isEmpty(MyApplication.userSession.getUserId()) ? "0" : MyApplication.userSession.getUserId()), null, null);
    }

    /*
    上报服务类型
     */
    public static void postPayType(int type) {
        // Only the integer type is reported, and the response is ignored.
        request(Net.api().postGoPayType(type), null, null);
    }

    /*
    上报开通成功
     */
    public static void postServerWatch(String resType, String resId) {
        // An empty or null resource id returns without sending anything.
        if (TextUtils.isEmpty(resId))
            return;
        HashMap<String, Object> map = CommonUtils.buildMap("resourcesType", resType);
        map.put("userId", MyApplication.userSession.getUserId());
        map.put("videoId", resId);
        request(Net.api().postServerWatch(getRequestBody(map)), null, null);
    }

    public static void getInitMode(OnResponseListener onResponseListener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", AppUtils.getChannelId("vivo") + "");
        map.put("codeVersion", AppUtils.getVersionCode(MyApplication.appContext()));
        map.put("packageName", AppUtils.getPackageName(MyApplication.appContext()));
        request(DataNet.api().getInitMode(getRequestBody(map)), onResponseListener, String.class);
    }

    /**
     * 获取广告基础信息
     */
    public static void getBasicInfo(OnResponseListener onResponseListener) {
        // The package name is a fixed string here, unlike getInitMode, which asks AppUtils for it.
        // The result is parsed into ADConfigInfo.
        request(ConfigNet.api().getBasicInfo("com.alrolix.ldmfls"), onResponseListener, ADConfigInfo.class);
    }

    /**
     * 获取会员详情
     */
    public static void getMemberDetail(OnResponseListener onResponseListener) {
        // The response content is handed over unparsed as a JSONArray.
        requestArray(Net.api().getMemberDetail(), onResponseListener);
    }

    /**
     * 获取签约会员详情
     */
    public static void getSignMember(OnResponseListener onResponseListener) {
        requestArray(Net.api().getSignMember(), onResponseListener);
    }

    /**
     * 查询用户详情
     */
    public static void getUserInfo(String userId, OnResponseListener onResponseListener) {
        request(Net.api().getUserInfo(userId), onResponseListener, UserInfo.class);
    }

    /**
     * 注销
     */
    public static void unregister(OnResponseListener onResponseListener) {
        // No parameters are sent, and a success reaches the listener with null because no class is
        // given.
        request(Net.api().unregister(), onResponseListener, null);
    }

    /**
     * 获取弹幕
     */
    public static void getBulletScreens(OnResponseListener onResponseListener) {
        // Bullet comments come back as a raw JSONArray for the caller to parse.
        requestArray(Net.api().getBulletScreens(), onResponseListener);
    }

    /**
     * 获取热门音乐
     */
    public static void getMusic(int type,int page, OnResponseListener onResponseListener){
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        // Music pages hold 10 items, unlike the 12 used for video and image lists.
        map.put("pageSize", 10);
        request(Net.api().getMusic(getRequestBody(map)), onResponseListener, MusicListBean.class);
    }

    /**
     * 获取推荐音乐列表
     */
    public static void getRecommendMusicList(OnResponseListener onResponseListener) {
        requestArray(Net.api().getRecommendMusicList(), onResponseListener);
    }

    /**
     * 获取铃音盒子铃音列表
     */
    public static void getRingList(OnResponseListener onResponseListener) {
        requestArray(Net.api().getRingList(), onResponseListener);
    }

    /**
     * 获取铃音盒子详情
     */
    public static void getRingListDetails(String ringId, int page, OnResponseListener onResponseListener) {
        HashMap<String, Object> map = CommonUtils.buildMap("ringtoneId", ringId);
        map.put("page", page);
        // Ring-list detail pages also hold 10 items and parse as MusicListBean.
        map.put("pageSize", 10);
        request(Net.api().getRingListDetails(getRequestBody(map)), onResponseListener, MusicListBean.class);
    }

    /**
     * 添加音乐到铃音盒子
     */
    public static void addMusicToRingList(String musicId, String ringListId, OnResponseListener onResponseListener) {
        // Only the two ids are sent; no user id is attached to this request.
        HashMap<String, Object> map = CommonUtils.buildMap("resId", musicId, "ringtoneId", ringListId);
        request(Net.api().addMusicToRingList(getRequestBody(map)), onResponseListener, null);
    }

    /**
     * 创建铃音盒子
     */
    public static void createRingList(String name, OnResponseListener onResponseListener) {
        HashMap<String, Object> map = CommonUtils.buildMap("ringtoneName", name);
        // The owner id here is the device UUID from DataUtils, not the session user id used by the
        // other calls.
        map.put("userId", DataUtils.getDeviceUuid(MyApplication.appContext()));
        request(Net.api().createRingList(getRequestBody(map)), onResponseListener, null);
    }

    /**
     * 删除铃音盒子
     */
    public static void deleteRingListDetails(String id, OnResponseListener onResponseListener) {
        HashMap<String, Object> map = CommonUtils.buildMap("id", id);
        // The user id comes from MyApplication.currentUserInfo() rather than userSession.
        map.put("userId", MyApplication.currentUserInfo().getUserId());
        request(Net.api().deleteRingListDetails(getRequestBody(map)), onResponseListener, null);
    }

    /**
     * 更新铃音盒子
     */
    public static void updateRingListDetails(String id, String coverUrl,
                                             String name, String desc, OnResponseListener onResponseListener) {
        // Only non-empty fields are added, so unchanged values are left out of the body. id and
        // userId are always sent.
        HashMap<String, Object> map = CommonUtils.buildMap("id", id);
        if (!TextUtils.isEmpty(coverUrl))
            map.put("photoUrl", coverUrl);

        if (!TextUtils.isEmpty(name))
            map.put("ringtoneName", name);

        if (!TextUtils.isEmpty(desc))
            map.put("desc", desc);

        map.put("userId", MyApplication.currentUserInfo().getUserId());
        request(Net.api().updateRingListDetails(getRequestBody(map)), onResponseListener, MusicListBean.class);
    }

    /*
    签到
     */
    public static void userSign(String deviceId, OnResponseListener onResponseListener) {
        // The deviceId argument is sent under the key packageName. The content is returned as raw
        // text.
        HashMap<String, Object> params = CommonUtils.buildMap("packageName", deviceId);
        params.put("userId", MyApplication.userSession.getUserId());
        request(Net.api().userSign(getRequestBody(params)), onResponseListener, String.class);
    }

    /**
     * 发起请求，返回内容按对象解析
     */
    private static void request(Call<ResponseBody> call, final OnResponseListener onResponseListener,
                                final Class aClass) {
        // enqueue runs the call off the calling thread. A null listener marks a fire-and-forget
        // report.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (onResponseListener != null) {
                    // A transport failure reports code "-3" with the message for network error,
                    // and no content.
                    onResponseListener.onError(API_NET_ERROR + "", "网络错误", null);
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // With no listener, the response is dropped without reading its body.
                if (onResponseListener == null) return;
                dealResponse(response, onResponseListener, aClass);
            }
        });
    }

    /**
     * 校验并处理返回的数据
     */
    private static void dealResponse(retrofit2.Response<ResponseBody> response,
                                     OnResponseListener onResponseListener, Class aClass) {
        try {
            // A non-200 status reports "-2" with the HTTP reason phrase.
            if (response.code() == 200) {
                // The body can be read only once, so it is turned into a string a single time and
                // then parsed.
                String strResult = response.body().string();
                JSONObject json = new JSONObject(strResult);
                // If the "code" field is missing or is not an int, a JSONException is thrown,
                // which the catch turns into "-2".
                int result = json.getInt("code");
                System.out.println("返回数据：" + json.toString());
                if (result == SUCCESS_CODE) {
                    // A null class, or a missing content field, yields onSuccess(null), even when
                    // the server sent content.
                    if (json.has("content") && aClass != null) {
                        System.out.println("返回对象：" + json.getString("content"));
                        // optString returns a nested object's JSON text, so String callers get
                        // that text unparsed.
                        if (aClass == String.class) {
                            onResponseListener.onSuccess(json.optString("content"));
                        } else {
                            // ToastUtils.fromJson builds an instance of aClass from the content
                            // text.
                            onResponseListener.onSuccess(ToastUtils.fromJson(json.optString("content"), aClass));
                        }
                    } else {
                        onResponseListener.onSuccess(null);
                    }
                } else {
                    // Business errors pass the server code as a string, its message and, if
                    // present, the content text. A missing message throws and is reported as "-2".
                    if (json.has("content")) {
                        onResponseListener.onError(result + "", json.getString("message"), json.getString("content"));
                    } else {
                        onResponseListener.onError(result + "", json.getString("message"), null);
                    }
                }
            } else {
                onResponseListener.onError(API_RESULT_ERROR + "", response.message(), null);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            onResponseListener.onError(API_RESULT_ERROR + "", "", null);
        }
    }

    //发起请求，返回内容按数组解析
    private static void requestArray(Call<ResponseBody> call, final OnResponseListener onResponseListener) {
        // Mirrors request, but a success delivers the content as a JSONArray.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (onResponseListener != null) {
                    onResponseListener.onError(API_NET_ERROR + "", "网络错误", null);
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                dealArrayResponse(response, onResponseListener);
            }
        });
    }

    private static void dealArrayResponse(retrofit2.Response<ResponseBody> response, OnResponseListener onResponseListener) {
        try {
            if (response.code() == 200) {
                String strResult = response.body().string();
                JSONObject json = new JSONObject(strResult);
                int result = json.getInt("code");
                System.out.println("返回数据：" + json.toString());
                if (result == SUCCESS_CODE) {
                    // getJSONArray throws if content is not an array, which is then reported as
                    // "-2" with an empty message.
                    if (json.has("content")) {
                        onResponseListener.onSuccess(json.getJSONArray("content"));
                    } else {
                        onResponseListener.onSuccess(null);
                    }
                } else {
                    if (json.has("content")) {
                        onResponseListener.onError(result + "", json.getString("message"), json.getString("content"));
                    } else {
                        onResponseListener.onError(result + "", json.getString("message"), null);
                    }
                }
            } else {
                onResponseListener.onError(API_RESULT_ERROR + "", response.message(), null);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            onResponseListener.onError(API_RESULT_ERROR + "", "", null);
        }
    }

    /**
     * The map is serialized to JSON by ToastUtils.toJson but labelled as UTF-8 plain text.
     */
    public static RequestBody getRequestBody(HashMap<String, Object> params) {
        String content = ToastUtils.toJson(params);
        return RequestBody
                .create(MediaType.parse("text/plain; charset=utf-8"), content);
    }

    /**
     * Builds the same single-part form as uploadPicture, with the field name chosen by the caller.
     * The type is always image/png and no other fields are added. The body is returned for the
     * caller to send.
     */
    public static RequestBody getFileRequestBody(String key, File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
        requestBuilder.setType(MultipartBody.FORM);
        requestBuilder.addFormDataPart(key, file.getName(), requestBody);
        return requestBuilder.build();
    }

}
