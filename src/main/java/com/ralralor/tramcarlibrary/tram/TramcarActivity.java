/*
 * Shows tram stops on a map together with the user's position, the walking route to a chosen stop
 * and a two-page direction view. Startup runs as a chain. Enabling my-location makes the map call
 * activate. Each location callback, successful or the fallback on an error code, asks the
 * presenter for every stop's distance. showAllDistance stores those distances and only then
 * requests the stops, so showTramcarStops can read the distance at the same index. Marker taps and
 * the nearest-stop button start an asynchronous walk search whose result replaces the drawn route.
 * String tags on the two mode buttons hold the map/route-view state shared by the click, back-key
 * and marker handlers.
 */
package com.ralralor.tramcarlibrary.tram;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;
import com.amap.api.trace.TraceOverlay;
import com.ralralor.tramcarlibrary.R;
import com.ralralor.tramcarlibrary.adapter.RouteFragmentPagerAdapter;
import com.ralralor.tramcarlibrary.entity.StopsDistance;
import com.ralralor.tramcarlibrary.entity.Tramcar;
import com.ralralor.tramcarlibrary.fragment.toNanmen.ToNmFragment;
import com.ralralor.tramcarlibrary.fragment.toTiyuguan.ToTygFragment;
import com.ralralor.tramcarlibrary.http.HttpService;
import com.ralralor.tramcarlibrary.overlay.DrivingRouteOverlay;
import com.ralralor.tramcarlibrary.overlay.WalkRouteOverlay;
import com.ralralor.tramcarlibrary.schedulers.SchedulerProvider;
import com.ralralor.tramcarlibrary.service.GpsworkSetting;
import com.ralralor.tramcarlibrary.service.NetworkSetting;
import com.ralralor.tramcarlibrary.tram.stopdetail.TramStopActivity;
import com.ralralor.tramcarlibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Acts as its own location source and location listener, presenter view, trace and route-search
 * listener, info-window adapter and pager/radio listener, so the map and search objects set up in
 * initData call back into the methods below.
 */
public class TramcarActivity extends FragmentActivity implements View.OnClickListener,
        LocationSource, AMapLocationListener, TramcarContract.View, TraceListener, AMap.InfoWindowAdapter, ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, RouteSearch.OnRouteSearchListener {
    /**
     * The map view must get every lifecycle call forwarded from this activity (onCreate, onResume,
     * onPause, onSaveInstanceState, onDestroy) to draw and release correctly.
     */
    private MapView tramcar_map;
    private AMap aMap;

    //定义一个UiSettings对象
    private UiSettings mUiSettings;

    //定义了一个location监听器
    private LocationSource.OnLocationChangedListener mOnLocationChangeListener;
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    /**
     * Created together with the location client in activate, so it stays null until the map first
     * activates location.
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Built in onCreate; setPresenter can replace it later.
     */
    private TramcarContract.Presenter presenter;
    private ProgressDialog progDialog;

    /**
     * Both stay null until the first fix with error code 0, and the nearest-stop button checks
     * them before sending a request.
     */
    private Double longtitude;
    private Double latitude;

    private ImageView iv_back;
    private TextView tv_introduce;
    private TextView tv_recent_stop;

    /**
     * showRecentStop checks this list to tell stop markers apart from the extra marker it adds
     * itself.
     */
    private List<Marker> mMarkerList = new ArrayList<Marker>();//用于缓存地图上所有的站点marker
    private Marker mLocMarker;

    LBSTraceClient mTraceClient;

    /**
     * Appended to by showTramcarStops and never cleared; showRecentStop looks stops up here by
     * station name.
     */
    private List<Tramcar> mTramcarList = new ArrayList<>();//保存全部的站点
    private List<LatLng> latLngs;
    /**
     * Holds the same stop points as TraceLocation objects, rebuilt on every showTramcarStops and
     * read by traceGrasp.
     */
    private List<TraceLocation> mTraceList;
    /**
     * 轨迹线id
     */
    private int mSequenceLineID = 1000;
    /**
     * 采集点的坐标类型
     */
    private int mCoordinateType = 1;

    /**
     * Trace overlays keyed by line id. This class only ever inserts mSequenceLineID, so the trace
     * callbacks act only for that id.
     */
    private ConcurrentMap<Integer, TraceOverlay> mOverlayList = new ConcurrentHashMap<Integer, TraceOverlay>();

    /**
     * Panel that is visible in route-view mode and hidden again when the activity returns to map
     * mode.
     */
    private LinearLayout ly_route_search;
    private RadioGroup rg_direction;
    private RadioButton rb_to_nm;
    private RadioButton rb_to_tyc;

    /**
     * Its two pages are kept in step with rg_direction by onPageSelected and onCheckedChanged.
     */
    private ViewPager vp_routes;
    private RouteFragmentPagerAdapter pagerAdapter;
    /**
     * Inflated on first use in getInfoWindow and reused for every marker after that.
     */
    private View infoWindow = null;

    private TextView tv_map_modle;
    private TextView tv_route_look;

    /**
     * Entry i must belong to stop i in the order getTramcarStops returns them, and there must be
     * at least as many entries as stops, because showTramcarStops reads get(i) with no size check.
     */
    private List<StopsDistance> stopsDistanceList = new ArrayList<>();//所有站点与当前位置的距离

    /**
     * Set only on a successful fix. It is the start point of every walk search.
     */
    private LatLonPoint userLatLonPoint;//当前的经纬度点

    /**
     * List order fixes the page indexes: the first fragment is page 0 and the second is page 1.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tramcar);
        tramcar_map = (MapView) findViewById(R.id.tramcar_map);
        tramcar_map.onCreate(savedInstanceState);// 此方法必须重写
        // The presenter gets this view, the shared scheduler provider and an HTTP service, and
        // every data request below goes through it.
        presenter = new TramcarPresenter(this, SchedulerProvider.getInstance(), HttpService.Factory.create("http://api.example"));

        initView();
        initData();
    }

    /**
     * Creates the route searcher with this activity as listener. Map settings are applied only
     * while aMap is still null. setMyLocationEnabled(true) makes the map call activate, which
     * starts location and so the whole data chain.
     */
    private void initData() {//初始化地图及路线搜索
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        if (aMap == null) {
            aMap = tramcar_map.getMap();

            mUiSettings = aMap.getUiSettings();//实例化UiSettings类
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setCompassEnabled(true);
            aMap.setLocationSource(this);//设置定位监听
            aMap.setMyLocationEnabled(true);
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        }
        aMap.setOnMarkerClickListener(markerClickListener);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnInfoWindowClickListener(InfoWindowlistener);
    }

    /**
     * Finds the views, wires their listeners, sets the initial mode tags and fills the pager with
     * the two direction fragments.
     */
    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_map_modle = (TextView) findViewById(R.id.tv_map_modle);
        tv_route_look = (TextView) findViewById(R.id.tv_route_look);
        ly_route_search = (LinearLayout) findViewById(R.id.ly_route_search);
        rg_direction = (RadioGroup) findViewById(R.id.rg_direction);

        rb_to_nm = (RadioButton) findViewById(R.id.rb_to_nm);
        rb_to_tyc = (RadioButton) findViewById(R.id.rb_to_tyc);
        vp_routes = (ViewPager) findViewById(R.id.vp_routes);

        tv_introduce = (TextView) findViewById(R.id.tv_introduce);
        tv_recent_stop = (TextView) findViewById(R.id.tv_recent_stop);

        progDialog = new ProgressDialog(this);

        tv_recent_stop.setOnClickListener(this);
        tv_introduce.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        // The two tags act as mode flags: tv_map_modle "show" means map mode and tv_route_look
        // "show" means route-view mode, and the handlers keep them opposite.
        tv_map_modle.setOnClickListener(this);
        tv_map_modle.setTag("show");//默认是显示地图模式
        tv_route_look.setOnClickListener(this);
        tv_route_look.setTag("notshow");//默认是不显示线路图模式
        vp_routes.setOnPageChangeListener(this);
        rg_direction.setOnCheckedChangeListener(this);

        // Both fragments are built with a null argument. The first goes to index 0 and the second
        // to index 1, matching the indexes used in onPageSelected and onCheckedChanged.
        ToNmFragment toNmFragment = ToNmFragment.newInstance(null);
        ToTygFragment toTygFragment = ToTygFragment.newInstance(null);
        mFragmentList.add(toNmFragment);
        mFragmentList.add(toTygFragment);
        pagerAdapter = new RouteFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        vp_routes.setAdapter(pagerAdapter);

    }

    @Override
    public void onClick(View v) {
        // The back icon first leaves route-view mode and only closes the activity when already in
        // map mode. onKeyDown gives the hardware back key the same rule.
        if (v.getId() == R.id.iv_back) {
            if (tv_route_look.getTag().equals("show")) {//如果当前是线路查看模式
                //切换当前模式为地图模式
                tv_map_modle.setTextColor(getResources().getColor(R.color.yellow));
                tv_map_modle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_rent_stop_yellow), null, null, null);
                tv_map_modle.setTag("show");

                ly_route_search.setVisibility(View.GONE);
                tramcar_map.setVisibility(View.VISIBLE);
                tv_route_look.setTextColor(getResources().getColor(R.color.white));
                tv_route_look.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_route_look), null, null, null);
                tv_route_look.setTag("notshow");
            } else {
                finish();
            }
        }
        if (v.getId() == R.id.tv_introduce) {
            startActivity(new Intent(this, TramIntroduceActivity.class));
        }
        if (v.getId() == R.id.tv_recent_stop) {//显示距离当前最近的站点,显示信息
            // Concatenation turns the Double fields into text. Before the first successful fix
            // both are null and no request is sent.
            if (latitude != null && longtitude != null) {
                presenter.getRecentStop(latitude + "", longtitude + "");
            }
        }
        if (v.getId() == R.id.tv_map_modle) {
            // Coming from route-view mode: restores the map-mode styling and tags and hides the
            // route panel.
            if (tv_map_modle.getTag().equals("notshow")) {//之前处于线路查看模式,当前点击之后变为地图模式
                tv_map_modle.setTextColor(getResources().getColor(R.color.yellow));
                tv_map_modle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_rent_stop_yellow), null, null, null);
                tv_map_modle.setTag("show");

                ly_route_search.setVisibility(View.GONE);
                tramcar_map.setVisibility(View.VISIBLE);
                tv_route_look.setTextColor(getResources().getColor(R.color.white));
                tv_route_look.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_route_look), null, null, null);
                tv_route_look.setTag("notshow");
            } else if (tv_map_modle.getTag().equals("show")) {//已处于地图模式
                //那么移除之前的显示的那个线路,将信息窗口影藏起来
                if (mAllWalkRouteOverlayList.size() > 0) {
                    for (int i = 0; i < mAllWalkRouteOverlayList.size(); i++)
                        mAllWalkRouteOverlayList.get(i).removeFromMap();
                    mAllWalkRouteOverlayList.clear();
                }
                if (mNowShowInfoWindowMarker != null)
                    mNowShowInfoWindowMarker.hideInfoWindow();

                tv_route_look.setTextColor(getResources().getColor(R.color.white));
                tv_route_look.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_route_look), null, null, null);
                tv_route_look.setTag("notshow");
            }
        }

        if (v.getId() == R.id.tv_route_look) {//点击切换模式
            // Entering route-view mode: shows the panel and swaps the highlight colours and icons
            // of the two buttons.
            if (tv_route_look.getTag().equals("notshow")) {//之前处于地图模式,点击之后变为线路类型模式
                ly_route_search.setVisibility(View.VISIBLE);
                tv_map_modle.setTextColor(getResources().getColor(R.color.white));
                tv_route_look.setTextColor(getResources().getColor(R.color.yellow));
                tv_map_modle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_rent_stop), null, null, null);
                tv_route_look.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_route_look_yellow), null, null, null);
                tv_route_look.setTag("show");

                //移除之前显示的线路并隐藏信息窗口
                if (tv_map_modle.getTag().equals("show")) {
                    if (mAllWalkRouteOverlayList.size() > 0) {
                        for (int i = 0; i < mAllWalkRouteOverlayList.size(); i++)
                            mAllWalkRouteOverlayList.get(i).removeFromMap();
                        mAllWalkRouteOverlayList.clear();
                    }
                    if (mNowShowInfoWindowMarker != null)
                        mNowShowInfoWindowMarker.hideInfoWindow();
                }

                tv_map_modle.setTag("notshow");
            } else if (tv_route_look.getTag().equals("show")) {//已处于线路类型模式,保持线路类型模式

                ly_route_search.setVisibility(View.VISIBLE);
                tv_map_modle.setTextColor(getResources().getColor(R.color.white));
                tv_route_look.setTextColor(getResources().getColor(R.color.yellow));
                tv_map_modle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_rent_stop), null, null, null);
                tv_route_look.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_route_look_yellow), null, null, null);
                tv_map_modle.setTag("notshow");
            }
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {//激活定位
        mOnLocationChangeListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationOption.setOnceLocationLatest(true);
            mlocationClient.setLocationOption(mLocationOption);
            // Starts location in high-accuracy mode with setOnceLocationLatest enabled. Results
            // arrive in onLocationChanged.
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {//停止定位
        mOnLocationChangeListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) { //定位成功回调信息，设置相关消息
        if (mOnLocationChangeListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mOnLocationChangeListener.onLocationChanged(amapLocation);// 显示系统小蓝点

                longtitude = amapLocation.getLongitude();//获取经度
                latitude = amapLocation.getLatitude();//获取纬度

                userLatLonPoint = new LatLonPoint(latitude, longtitude);

                // Sets zoom level 14 on every successful fix.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14));//设置缩放级别
                // Passes latitude first and longitude second as text, restarting the
                // distance-then-stops chain.
                presenter.getAllDistance(latitude + "", longtitude + "");
            } else {
                String errText = "定位失败,将定位到市中心" + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                // The fallback leaves userLatLonPoint and the coordinate fields untouched, so the
                // nearest-stop button stays inactive until a fix succeeds.
                presenter.getAllDistance("33.597535", "119.047339");//地图中心点
                Log.e("AmapErr", errText);
            }
        }
    }

    @Override
    public void showTramcarStops(List<Tramcar> tramcarList) {
        mTramcarList.addAll(tramcarList);
        mTraceList = new ArrayList<TraceLocation>();//路径轨迹
        latLngs = new ArrayList<LatLng>();
        for (int i = 0; i < tramcarList.size(); i++) {
            // The value from getLatitude goes into the local named longitude1, which is then
            // passed as LatLng's first argument, the latitude. The locals are named the opposite
            // way to what they hold.
            double longitude1 = Double.parseDouble(tramcarList.get(i).getLatitude());
            double latitude1 = Double.parseDouble(tramcarList.get(i).getLongitude());
            String stopName = tramcarList.get(i).getStation_name();
            LatLng latLng = new LatLng(longitude1, latitude1);

            latLngs.add(latLng);

            // The distance is taken by position, not by name, for example a distance of "350"
            // becomes the snippet "350m", which render later shows as "距离:350m".
            String distance = stopsDistanceList.get(i).getDistance();

            Marker newMarker = aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(getMarkerView(stopName)))
                    .title(stopName)
                    .snippet(distance + "m"));

            mMarkerList.add(newMarker);

            // Each trace point gets the same coordinates as the marker, in stop order.
            TraceLocation traceLocation = new TraceLocation();
            traceLocation.setLatitude(longitude1);
            traceLocation.setLongitude(latitude1);
            mTraceList.add(traceLocation);
        }

        //画线
        aMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(20).geodesic(true).color(getResources().getColor(R.color.blue)));
        // Runs after mTraceList is filled, because the first traceGrasp call fits the camera to
        // these points.
        traceGrasp();//纠偏
    }

    @Override
    public void showGetTramcarStopsError(String tip) {

    }

    /**
     * Inflates a fresh label view for each marker without a parent.
     * BitmapDescriptorFactory.fromView then turns it into the marker image.
     */
    protected View getMarkerView(String pm_val) {
        View view = getLayoutInflater().inflate(R.layout.view_custom_marker, null);
        TextView tv_val = (TextView) view.findViewById(R.id.tv_marker_title);
        tv_val.setText(pm_val);
        return view;
    }

    @Override
    public void showRecentStop(String station_name, String distance) {
        LatLonPoint recentStopLatLonPoint = null;
        // Removes the extra marker from an earlier call, but only if it isn't one of the stop
        // markers, so a tapped stop marker is never deleted.
        if (mNowShowInfoWindowMarker != null && !mMarkerList.contains(mNowShowInfoWindowMarker)) {
            mNowShowInfoWindowMarker.remove();
        }
        for (int i = 0; i < mTramcarList.size(); i++) {
            // Every stop whose name matches gets a marker. With duplicate names only the last one
            // stays in mNowShowInfoWindowMarker and becomes the route target.
            if (mTramcarList.get(i).getStation_name().equals(station_name)) {
                double longitude = Double.parseDouble(mTramcarList.get(i).getLatitude());
                double latitude = Double.parseDouble(mTramcarList.get(i).getLongitude());
                String stopName = mTramcarList.get(i).getStation_name();
                LatLng latLng = new LatLng(longitude, latitude);

                recentStopLatLonPoint = new LatLonPoint(longitude, latitude);

                mNowShowInfoWindowMarker = aMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromView(getMarkerView(stopName)))
                        .title(stopName)
                        .snippet(distance + "m"));

                // Opening the window makes the map call getInfoWindow, which fills in the title
                // and snippet through render.
                mNowShowInfoWindowMarker.showInfoWindow();
            }
        }
        // If no stop name matched, the target passed to the route search is still null.
        showUserPointToStopPointRoute(recentStopLatLonPoint);
    }

    @Override
    public void showRecentStopError(String tip) {
        Toast.makeText(TramcarActivity.this, tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * 查询当前位置到站点之间的路线,并在地图上作图
     */
    private void showUserPointToStopPointRoute(LatLonPoint stopPoint) {
        // The route runs from the last successful fix to the stop. The query uses route mode value
        // 0, and the result arrives asynchronously in onWalkRouteSearched.
        RouteSearch.FromAndTo routeFromTo = new RouteSearch.FromAndTo(userLatLonPoint, stopPoint);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(routeFromTo, 0);
        mRouteSearch.calculateWalkRouteAsyn(query);
    }

    @Override
    public void showAllDistance(List<StopsDistance> stopsDistances) {
        stopsDistanceList.clear();
        stopsDistanceList.addAll(stopsDistances);
        presenter.getTramcarStops();
    }

    @Override
    public void showAllDistanceError(String tip) {
        Toast.makeText(TramcarActivity.this, tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String tip) {
        Toast.makeText(TramcarActivity.this, tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(TramcarContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 轨迹纠偏失败回调
     *
     * @param lineID
     * @param errorInfo
     */
    @Override
    public void onRequestFailed(int lineID, String errorInfo) {
        Toast.makeText(getApplicationContext(), errorInfo, Toast.LENGTH_SHORT).show();
        if (mOverlayList.containsKey(lineID)) {
            mOverlayList.get(lineID).setTraceStatus(TraceOverlay.TRACE_STATUS_FAILURE);
        }
    }

    /**
     * @param lineID     纠偏的线路ID
     * @param index      分段索引
     * @param linepoints 形状坐标点串
     */
    @Override
    public void onTraceProcessing(int lineID, int index, List<LatLng> linepoints) {
        // Adds each non-null segment to the tracked overlay and marks it as processing. Segments
        // for untracked line ids are ignored.
        if (linepoints != null && mOverlayList.containsKey(lineID)) {
            TraceOverlay overlay = mOverlayList.get(lineID);
            overlay.setTraceStatus(TraceOverlay.TRACE_STATUS_PROCESSING);
            overlay.add(linepoints);
        }
    }

    /**
     * @param lineID
     * @param distance 路程距离
     * @param waittime 此刻等待时间
     */
    @Override
    public void onFinished(int lineID, List<LatLng> linepoints, int distance,
                           int waittime) {
        // Only logs how many corrected points came back; the overlay is not changed here.
        Log.e("就偏后数目", linepoints.size() + "");
    }

    /**
     * 轨迹纠偏过程
     */
    private void traceGrasp() {
        if (mOverlayList.containsKey(mSequenceLineID)) {
            TraceOverlay overlay = mOverlayList.get(mSequenceLineID);
            overlay.zoopToSpan();
            int status = overlay.getTraceStatus();
            String tipString = "";
            if (status == TraceOverlay.TRACE_STATUS_PROCESSING) {
                tipString = "该线路轨迹纠偏进行中...";
            } else if (status == TraceOverlay.TRACE_STATUS_FINISH) {
                tipString = "该线路轨迹已完成";
            } else if (status == TraceOverlay.TRACE_STATUS_FAILURE) {
                tipString = "该线路轨迹失败";
            } else if (status == TraceOverlay.TRACE_STATUS_PREPARE) {
                tipString = "该线路轨迹纠偏已经开始";
            }
            Toast.makeText(getApplicationContext(), tipString, Toast.LENGTH_SHORT).show();
        } else {
            TraceOverlay mTraceOverlay = new TraceOverlay(aMap);
            mOverlayList.put(mSequenceLineID, mTraceOverlay);
            List<LatLng> mapList = traceLocationToMap(mTraceList);
            mTraceOverlay.setProperCamera(mapList);
        }
    }

    /**
     * 把轨迹点转换成地图坐标点
     */
    public List<LatLng> traceLocationToMap(List<TraceLocation> traceLocationList) {
        // Copies each trace point into a map coordinate in the same order; an empty input gives an
        // empty list.
        List<LatLng> mapList = new ArrayList<LatLng>();
        for (TraceLocation location : traceLocationList) {
            LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
            mapList.add(latlng);
        }
        return mapList;
    }

    /**
     * Opens the stop detail screen, passing the marker title as the "station_name" extra, so
     * marker titles must be station names.
     */
    AMap.OnInfoWindowClickListener InfoWindowlistener = new AMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {//点击到对应的信息窗口之后,页面跳转
            //通过传递信息打开站点详情信息
            String station_name = marker.getTitle();
            Intent toStopDetail = new Intent(TramcarActivity.this, TramStopActivity.class);
            toStopDetail.putExtra("station_name", station_name);
            startActivity(toStopDetail);
        }
    };

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {//点击的时候,切换

            // Stored so that the map-mode button and showRecentStop can later hide or replace this
            // info window.
            mNowShowInfoWindowMarker = marker;
            //点击某个Marker之后,更新页面图标信息,方便查看
            tv_map_modle.setTextColor(getResources().getColor(R.color.yellow));
            tv_route_look.setTextColor(getResources().getColor(R.color.white));
            tv_map_modle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_rent_stop_yellow), null, null, null);
            tv_route_look.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_route_look), null, null, null);

            //绘制路线
            LatLonPoint stopPoint = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
            showUserPointToStopPointRoute(stopPoint);

            Log.e("数据", marker.getTitle());

            // Returning false leaves the event unconsumed, so the map's default marker handling,
            // which opens the info window, still runs.
            return false;
        }
    };

    @Override
    public View getInfoWindow(Marker marker) { //点击的时候,展示信息框

        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(this).inflate(R.layout.tramcar_infowindow, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void render(Marker marker, View view) {
        // Shows the marker title as the stop name and the snippet after the distance label.
        TextView tv_StopName = (TextView) view.findViewById(R.id.tv_stop_name);
        TextView tv_Distance = (TextView) view.findViewById(R.id.tv_distance);
        tv_StopName.setText(marker.getTitle());
        tv_Distance.setText("距离:" + marker.getSnippet());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 checks the first radio button and page 1 the second. Checking an already checked
        // button doesn't notify again, so this doesn't loop back into onCheckedChanged.
        switch (position) {
            case 0:
                rb_to_nm.setChecked(true);
                break;
            case 1:
                rb_to_tyc.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Selecting the page that is already showing doesn't fire onPageSelected again, so the two
        // listeners settle after one round.
        if (checkedId == R.id.rb_to_nm) {
            vp_routes.setCurrentItem(0);
        }

        if (checkedId == R.id.rb_to_tyc) {
            vp_routes.setCurrentItem(1);
        }
    }

    /**
     * 拦截返回键
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uses the same rule as the back icon: leave route-view mode if it is active, otherwise
        // close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (tv_route_look.getTag().equals("show")) {//如果当前是线路查看模式
                //切换当前模式为地图模式
                tv_map_modle.setTextColor(getResources().getColor(R.color.yellow));
                tv_map_modle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_rent_stop_yellow), null, null, null);
                tv_map_modle.setTag("show");

                ly_route_search.setVisibility(View.GONE);
                tramcar_map.setVisibility(View.VISIBLE);
                tv_route_look.setTextColor(getResources().getColor(R.color.white));
                tv_route_look.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_route_look), null, null, null);
                tv_route_look.setTag("notshow");
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Destroys the map and the location client, if deactivate hasn't already released it.
        super.onDestroy();
        //在activity执行onDestroy时执行tramcar_map.onDestroy()，销毁地图
        tramcar_map.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行tramcar_map.onResume (),重新绘制加载地图
        tramcar_map.onResume();

        // Runs on every resume, so after returning from the system settings the network is checked
        // again.
        settingCheck();
    }

    private void settingCheck() {
        //如果当前的网络处于关闭那么弹出设置网络界面
        if (!NetworkSetting.isNetworkActive(this)) {
            //打开网络设置配置
            NetworkSetting.openSetting(this);
        } else {
            NetworkSetting.checkNeworkOver();//关闭对话框

            if (!GpsworkSetting.checkSetting(this)) {
            }
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行tramcar_map.onPause ()，暂停地图的绘制
        tramcar_map.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards the state so the map view can restore itself in onCreate.
        tramcar_map.onSaveInstanceState(outState);
    }

    @Override//公交搜索回调(这个是不需要的)
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {

    }

    DrivingRouteOverlay mDrivingRouteOverlay;
    RouteSearch mRouteSearch;

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    mDrivingRouteOverlay.removeFromMap();
                    // Draws the first returned driving path with node icons hidden and a coloured
                    // line, then zooms the camera to it.
                    final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    mDrivingRouteOverlay = new DrivingRouteOverlay(
                            this, aMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    mDrivingRouteOverlay.setNodeIconVisibility(false);
                    mDrivingRouteOverlay.setIsColorfulline(true);
                    mDrivingRouteOverlay.removeFromMap();
                    mDrivingRouteOverlay.addToMap();
                    mDrivingRouteOverlay.zoomToSpan();

                } else if (driveRouteResult != null && driveRouteResult.getPaths() == null) {
                    ToastUtil.showShort(this, R.string.no_result);
                }

            } else {
                ToastUtil.showShort(this, R.string.no_result);
            }
        } else {
            ToastUtil.showShort(getApplicationContext(), rCode);
        }
    }

    /**
     * Holds the last successful walk result that had at least one path.
     */
    WalkRouteResult mWalkRouteResult;

    /**
     * After each successful walk search this list holds exactly one overlay, the newest route.
     */
    List<WalkRouteOverlay> mAllWalkRouteOverlayList = new ArrayList<>();//所有的Overlay

    /**
     * Set by a marker tap or by showRecentStop; used to hide or replace the currently open info
     * window.
     */
    Marker mNowShowInfoWindowMarker;

    /**
     * 徒步搜索回调,显示线路
     * @param result
     * @param rCode
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mWalkRouteResult = result;
                    final WalkPath walkPath = mWalkRouteResult.getPaths().get(0);
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                            this, aMap, walkPath,
                            mWalkRouteResult.getStartPos(),
                            mWalkRouteResult.getTargetPos());

                    /**
                     * 先把之前的清除之后再加入
                     */
                    if (mAllWalkRouteOverlayList.size() > 0) {
                        for (int i = 0; i < mAllWalkRouteOverlayList.size(); i++)
                            mAllWalkRouteOverlayList.get(i).removeFromMap();
                        mAllWalkRouteOverlayList.clear();
                    }

                    mAllWalkRouteOverlayList.add(walkRouteOverlay);
                    mAllWalkRouteOverlayList.get(0).addToMap();
                    mAllWalkRouteOverlayList.get(0).zoomToSpan();
                } else if (result != null && result.getPaths() == null) {
                    ToastUtil.showShort(this, R.string.no_result);
                }

            } else {
                // A null result or null path list gives the same no-result toast as an empty
                // search.
                ToastUtil.showShort(this, R.string.no_result);
            }
        } else {
            ToastUtil.showShort(getApplicationContext(), rCode);
        }

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {

    }

}
