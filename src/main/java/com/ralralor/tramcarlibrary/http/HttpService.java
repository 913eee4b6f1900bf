/*
 * Declares the Retrofit interface for the tram and bus web service: each method maps to a GET or
 * POST on a path relative to the base URL and returns an RxJava Observable that emits the whole
 * response body, parsed by Gson, as a JsonObject. The nested Factory builds the OkHttpClient and
 * Retrofit instance behind the proxy, so callers get an implementation only through Factory.create
 * with a host URL. No request is sent until the Observable is subscribed, and the call runs on
 * whatever thread the subscriber arranges.
 */
package com.ralralor.tramcarlibrary.http;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface HttpService {

    /**
     * The coordinates and radius go as URL-encoded query strings that the caller formats; Retrofit
     * leaves out any parameter passed as null.
     */
    @GET("webservice.php")
    Observable<JsonObject> getAroundTaxiInfo(@Query("lon") String lon, @Query("lat") String lat,
                                             @Query("radius") String radius);

    /**
     * 获取电车基本信息
     */
    @GET("index.php?g=portal&m=webservice&a=ygdc_zdzb")
    Observable<JsonObject> getTramCarInfoList();

    /**
     * 发送短信
     */
    @POST("single_send")
    Observable<JsonObject> sendMess(@Query("account") String account, @Query("mobile") String mobile,
                                    @Query("text") String text, @Query("sign") String sign,
                                    @Query("extend") String extend);

    /**
     * Shares the single_send path with sendMess but carries the data in a request body instead of
     * query parameters, and the static headers mark both request and expected reply as JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("single_send")
    Observable<JsonObject> sendMessByJson(@Body RequestBody rb);

    /**
     * 获取全部公交车类型
     */
    @GET("index.php?g=portal&m=webservice&a=cartype")
    Observable<JsonObject> getBusTypes();

    /**
     * 提交旅游包车的需求
     */
    @GET("index.php?g=portal&m=webservice&a=lybc")
    Observable<JsonObject> submitNeed(
            @Query("xqtypwe") int type,
            @Query("bctype") int bctype,
            @Query("begin_place") String begin,
            @Query("end_place") String end,
            @Query("begin_time") String beginTime,
            @Query("back_time") String backTime,
            @Query("peoplenum") int peoplenum,
            @Query("cartype") String busType,
            @Query("carnum") int busNumber,
            @Query("name") String linkmenName,
            @Query("tel") String telephone,
            @Query("issjcy") int isGuideTourist,
            @Query("issjzs") int isDealTourist,
            @Query("islqfy") int isVentureAmerce,
            @Query("isfp") int isServiceResource,
            @Query("other") String otherOffering,
            @Query("carinfo") String carDesignation
    );

    /**
     * 获取最近的站点
     */
    @GET("index.php?g=portal&m=webservice&a=zj_zdjl")
    Observable<JsonObject> getRecentStop(@Query("lat") String lat, @Query("lon") String lon);

    /**
     * 获取所有站点到指定位置的距离
     */
    @GET("index.php?g=portal&m=webservice&a=distance")
    Observable<JsonObject> getAllDistance(@Query("lat") String lat, @Query("lon") String lon);

    /**
     * 提交建议
     */
    @Multipart
    @POST("index.php?g=portal&m=webservice&a=jyts")
    Observable<JsonObject> upSuggest(@Part("ktype") RequestBody type,
                                     @Part("content") RequestBody content,
                                     @Part("tel") RequestBody tel,
                                     @PartMap Map<String, RequestBody> files);

    /**
     * 获取轮播图
     */
    @GET("index.php?g=portal&m=webservice&a=zxgg_hdp")
    Observable<JsonObject> getLunboImages();

    /**
     * 获取公告详情
     */
    @GET("index.php?g=portal&m=webservice&a=ggxq")
    Observable<JsonObject> getNewsDetail(@Query("article_id") String lid);

    /**
     * 获取公告列表
     */
    @GET("index.php?g=portal&m=webservice&a=zxgg")
    Observable<JsonObject> getNewsList(@Query("page") String page, @Query("pagenum") String pagenum);

    /**
     * These four endpoints take no parameters and differ only in the action value in the path;
     * each returns the server's JSON for that action unchanged.
     */
    @GET("index.php?g=portal&m=webservice&a=ygdc_fltime_nm")
    Observable<JsonObject> getToNmShoumoDetail();

    @GET("index.php?g=portal&m=webservice&a=ygdc_nm_time")
    Observable<JsonObject> getToNmJinzhanDetail();

    @GET("index.php?g=portal&m=webservice&a=ygdc_fltime_tyg")
    Observable<JsonObject> getToTygShoumoDetail();

    @GET("index.php?g=portal&m=webservice&a=ygdc_tyg_time")
    Observable<JsonObject> getToTygJinzhanDetail();

    /**
     * 查询车站的具体信息
     */
    @GET("index.php?g=portal&m=webservice&a=ygdc_time_one")
    Observable<JsonObject> getStopDetail(@Query("station_name") String stationName);

    /**
     * 得到所有站点信息
     */
    @GET("index.php?g=portal&m=webservice&a=ygdc_zdzb")
    Observable<JsonObject> getTramcarStops();

    /**
     * Holds only static builders, so each create call makes a new OkHttpClient and Retrofit pair
     * and shares no connection pool with earlier ones.
     */
    class Factory {
        private static OkHttpClient generateOkHttpClient() {
            // Read, connect and write timeouts are each five minutes, so a stalled request can
            // keep a subscription waiting that long before the Observable emits an error.
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .readTimeout(5, TimeUnit.MINUTES)//设置读取超时为5分钟
                    .connectTimeout(5, TimeUnit.MINUTES)//设置连接超时时间
                    .writeTimeout(5, TimeUnit.MINUTES)//设置写超时时间
                    .build();

            return httpClient;
        }

        public static HttpService create(String httpUrl) {
            // The Gson converter turns each body into the declared JsonObject, and the RxJava
            // adapter is what lets every method return an Observable.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(httpUrl + "/")
                    .client(generateOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            // Returns a dynamic proxy; each method's annotations are parsed on its first
            // invocation.
            return retrofit.create(HttpService.class);
        }
    }
}
