/*
 * Shows one bus route on an AMap map, with its stations, its track line and the live bus
 * positions. onCreate reads the city code, token and base URL from manifest meta-data, falling
 * back to built-in values. It then reads the route ID, direction and a site coordinate from the
 * intent extras, sets up the map and posts the track-point request. parseDataInfo fills the route
 * info panel, draws station markers and the polyline, and then chains the live-bus request, whose
 * answer parseCurrenBusInfo turns into markers. The direction and refresh buttons clear the map
 * and repeat the whole chain, reusing the busID and busDir fields.
 */
package com.xb.mmap;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.dalretia.pandabus.ui.ha.R;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.impl.huc.HttpUrlClient;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.xb.manager.SignTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DriveRouteActivity extends Activity implements OnClickListener,LocationSource {
	private MapView mapView;
	private AMap aMap;
	private Button backBtn;

	private DriveRouteResult mDriveRouteResult;
	private RelativeLayout mLayInfo;
	private LatLonPoint mStartPoint ;
	private LatLonPoint mEndPoint ;
    /**
     * Built lazily by httpInit on the first request; both request methods then share this one
     * client.
     */
    private LiteHttp liteHttp; // 使用HttpUrlClient，一次创建，多次使用。

	private String busID="8001";
	/**
	 * Sent as the TYPE or BUS_DIRECTION value; onClick toggles it between 1 and 2.
	 */
	private int busDir=2;
	private LatLonPoint[] passedByPoints;
	/**
	 * Set from the "slon"/"slat" extras in onCreate and used as the camera centre by init and
	 * parseDataInfo.
	 */
	private float site_lon=0.0f;
	private float site_lat=0.0f;
	/**
	 * Filled by parseDataInfo with only the points whose POINT_TYPE is 0, in response order;
	 * setfromandtoMarker reads its first and last entries.
	 */
	private List<LatLonPoint> passedByPointsLit;
	/**
	 * Kept index-aligned with passedByPointsLit: entry i is the name shown beside station i.
	 */
	private List<String> currenBusNumList;
	
	private Context mContext;
	private UiSettings mUiSettings;       //定义一个UiSettings对象
	private Polyline polyline; 

	private SeekBar mColorBar;
	private SeekBar mAlphaBar;
	private SeekBar mWidthBar;
	
	/**
	 * Initial values that onCreate overwrites from meta-data or the fallbacks.
	 */
	private String mAppToken="YOUR_APP_TOKEN";
	private String mHttpUrl="https://api.transit.example/city-api-newbus";
	private String mCityCode="320800";
	/**
	 * 初始化AMap对象
	 */
    @Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_drive_route);
		mContext=getApplicationContext();

		mLayInfo = (RelativeLayout) findViewById(R.id.drv_message);
		// The info panel stays hidden until a track-point response with a success code has filled
		// its text views.
		mLayInfo.setVisibility(View.GONE);
		ImageView btnmapfresh = (ImageView) findViewById(R.id.btnmapfresh);
		btnmapfresh.setTag("fresh");
		btnmapfresh.setOnClickListener(this);
		ImageView btnMapDir = (ImageView) findViewById(R.id.btnmapdir);
		btnMapDir.setTag("dir");
		btnMapDir.setOnClickListener(this);
		
		mapView = (MapView) findViewById(R.id.route_map);
		// The MapView must receive onCreate before init calls getMap on it.
		mapView.onCreate(savedInstanceState);
    	try {
			ApplicationInfo appInfo = this.getPackageManager()
			        .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			 // If the app has no meta-data at all, metaData is null and the catch below restores
			 // the defaults. A single missing key only yields null, which the checks after the try
			 // handle for city code, token and map URL.
			 mCityCode = appInfo.metaData.getString("appcitycode");
			 mAppToken= appInfo.metaData.getString("maptoken");
			 mHttpUrl= appInfo.metaData.getString("appmapurl");
			} catch (Exception e) {
			e.printStackTrace();
			mCityCode = "320800";
			mAppToken="YOUR_APP_TOKEN";
			mHttpUrl="https://www.transit.example/city-api-newbus";
			}
		
    	// A meta-data bundle that lacks one key gives null for that value only, so each value gets
    	// its own fallback here.
    	if(mCityCode==null) mCityCode = "320800";
    	if(mAppToken==null) mAppToken="YOUR_APP_TOKEN";
    	if(mHttpUrl==null) mHttpUrl="https://www.transit.example/city-api-newbus";
		backBtn = (Button) findViewById(R.id.back);
    	backBtn.setOnClickListener(new OnClickListener(){
	   		 @Override
				public void onClick(View v) {
					closeActivity();
	   		 }
	   	 });
    	
    	Bundle extras = getIntent().getExtras();   
    	// Precondition: the extras must hold busDir, slon and slat as numeric strings, or the
    	// parse calls below throw and the activity fails to start.
    	String ID = extras.getString("busID");    
    	String Dir = extras.getString("busDir");    

    	String slon = extras.getString("slon");    
    	String slat = extras.getString("slat");    
    	busID=ID;
    	busDir=Integer.parseInt(Dir);
    	site_lon=Float.parseFloat(slon);
    	site_lat=Float.parseFloat(slat);
    	Log.e("Map","busID" + ID +"lat:"+site_lat +" lon:"+site_lon);
		// init runs before the request because the response callbacks draw on aMap.
		init();   
		reqBusSite(ID,String.valueOf(busDir));
	}
    @Override
	public void onClick(View v) {
		if(v.getId() == R.id.btnmapdir)
		{
			// Any direction other than 1 becomes 1, so 2 gives 1, 1 gives 2, and an unexpected 3
			// also gives 1.
			if(busDir==1)busDir=2; else busDir=1;
            Log.d("busdir", "url:"+ busDir);
            // Clearing first removes the old stations, line and bus markers, so the redraw does
            // not stack on top of them.
            aMap.clear();
            reqBusSite(busID,String.valueOf(busDir));

		}
		else if(v.getId() == R.id.btnmapfresh)
		{
			aMap.clear();
			reqBusSite(busID,String.valueOf(busDir));
		}
		
	}

    private void closeActivity()
    {
       finish();
    }
    
    private void httpInit()
    {
        // Built once per activity; later calls reuse the same client and its 10-second socket and
        // connect timeouts.
        if(liteHttp==null)
        {
        	liteHttp = LiteHttp.build(this)
        	            .setHttpClient(new HttpUrlClient()) // 开启DEBUG模式。开启后，在输出日志中可以看到HTTP请求，响应的详细信息。
        	            .setDebugged(true)
        	            .setDoStatistics(true)
        	            .setDetectNetwork(true)
        	            .setUserAgent("Mozilla/5.0 (...)")
        	            .setSocketTimeout(10000)    // 设置Socket超时时间，单位：ms
        	            .setConnectTimeout(10000)   // 设置Conn超时时间，单位：ms
        	            .create();
        }
    }
    //实时公交数据请求线路
    private void reqcurrentBus(String busID,String busDir) {
        httpInit();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("SUBROUTE_ID", busID);
        map.put("TYPE", busDir);
        map.put("LONGITUDE", "120.190775");
        map.put("LATITUDE", "30.315005");
        SignTool.getSignMap(map,mAppToken,"MD5");
        
        // The token and city code go in the query string, while the route fields travel in the
        // JSON body built from map.
        String url=mHttpUrl + "/bus/now/lalo3"+"?token="+mAppToken + "&citycode="+mCityCode;
        StringRequest req = new StringRequest(url);
        req.setMethod(HttpMethods.Post);
        req.setHttpBody(new JsonBody(map));
        req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                // On success the body goes to parseCurrenBusInfo. On failure only logs are
                // written, so the map keeps whatever it showed before.
                parseCurrenBusInfo(s);
                Log.d("LiteHttp", "LiteHttp onSucc:"+ s);
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                response.printInfo();
                Log.d("LiteHttp", "LiteHttp onFailure:"+ e.toString());
            }
        });
        liteHttp.executeAsync(req);//call in ui thread
    }
    
    //地图站点数据请求
    private void reqBusSite(String busID,String busDir) {
        httpInit();
      
        // The JSONObject built here is used only for the debug log below; the request body comes
        // from map.
        String buff = "";
    	JSONObject obj = new JSONObject();
        try {
        	obj.put("SUB_ROUTEID", busID);
        	obj.put("CITY_CODE", mCityCode);
        	obj.put("BUS_DIRECTION", busDir);
    		buff = obj.toString();
        	
        } catch (Exception e1) {
  		}
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("SUB_ROUTEID", busID);
    	map.put("CITY_CODE", mCityCode);
    	map.put("BUS_DIRECTION", busDir);
        SignTool.getSignMap(map,mAppToken,"MD5");
        
        Log.d("LiteHttp", "LiteHttp:"+ buff);
        // Same base URL, token and city-code query as the live-bus request, with the track-point
        // path.
        String url=mHttpUrl + "/bus/track_point/list"+"?token="+mAppToken + "&citycode="+mCityCode;
        
        StringRequest req = new StringRequest(url);
        req.setMethod(HttpMethods.Post);
        req.setHttpBody(new JsonBody(map));
        req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                // A successful response drives all route drawing and, from there, the live-bus
                // request.
                parseDataInfo(s);
                Log.d("LiteHttp", "LiteHttp onSucc:"+ s);
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                response.printInfo();
                Log.d("LiteHttp", "LiteHttp onFailure:"+ e.toString());

            }
        });
        liteHttp.executeAsync(req);//call in ui thread
    }
//parse track point json
    private void parseDataInfo(String data)
    {
    	try {
			JSONObject  obj = new JSONObject(data);
			String rsp = obj.optString("RSPCD","");
			// Any code other than the one compared here shows the server's RSPMSG, or the default
			// text when that is empty, and draws nothing.
			if(!rsp.equals("000000"))
			{
				String msg=obj.optString("RSPMSG","");
				if(msg.isEmpty()) msg="数据获取失败";
				Toast.makeText(DriveRouteActivity.this, msg, Toast.LENGTH_LONG).show();
			}
			else
			{
				JSONObject BodyObj=obj.optJSONObject("BODY");
				JSONArray resArray = BodyObj.optJSONArray("POINT_LIST");
				TextView startStop = (TextView)findViewById(R.id.bus_start);
				startStop.setText(BodyObj.optString("BUS_START_STATION"));
				TextView busName = (TextView)findViewById(R.id.busname);
				busName.setText(BodyObj.optString("BUS_NAME")+"路");
				TextView endstop = (TextView)findViewById(R.id.bus_end);
				endstop.setText(BodyObj.optString("BUS_END_STATION"));
			
				
				TextView busTime = (TextView)findViewById(R.id.bus_time);

				String str1="首  "+BodyObj.optString("BUS_START_TIME")+"  末  "
				+BodyObj.optString("BUS_END_TIME");
	        	SpannableStringBuilder style=new SpannableStringBuilder(str1);
	        	// Both offsets assume each time is exactly five characters, such as "06:00": the
	        	// string is then 18 characters, the first span covers the last space plus the
	        	// first time and the second covers the two spaces before the second time. With a
	        	// shorter time the offsets are clamped to the length of the string.
	        	int spanLen=str1.length();
	        	style.setSpan(new ForegroundColorSpan(Color.BLACK),2,Math.min(8,spanLen), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        	style.setSpan(new ForegroundColorSpan(Color.BLACK),Math.min(11,spanLen),Math.min(18,spanLen), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				
				busTime.setText(style);
				
				TextView busValue = (TextView)findViewById(R.id.bus_value);
				String note=BodyObj.optString("PRICE_NOTE");
				busValue.setText(Html.fromHtml(String.format("票价: <font color=\"#000000\">%s", note)));
				
				mLayInfo.setVisibility(View.VISIBLE);
				// With no POINT_LIST the panel is still shown and live buses are still requested,
				// but no stations or line are drawn and the camera is not moved.
				if(resArray==null)
				{
					Log.e("Map","bus point null!" );

					reqcurrentBus(busID,String.valueOf(busDir));
				}
				else
				{
				    LatLng makercenter = new LatLng(site_lat, site_lon);
					
				    aMap.moveCamera(CameraUpdateFactory.changeLatLng(makercenter));
				     // Zooms closer than the level-12 view that init set, centred on the same site
				     // coordinate.
				     aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
				
		   	
        
				// Reallocated on every response, so a refresh or a direction change starts the
				// station lists empty.
				passedByPoints = new LatLonPoint[resArray.length()];
		    	passedByPointsLit = new LinkedList<LatLonPoint>();
		    	currenBusNumList= new ArrayList<String>();
		    	List<LatLng> latLngs = new ArrayList<LatLng>();
		    	int len0= resArray.length();
		    		for(int i=0; i <len0; i++){
		    		    JSONObject Point = resArray.getJSONObject(i); 
		    			// optInt returns 0 when POINT_TYPE is missing, so such a point is counted
		    			// as a station. Every point, station or not, goes into the polyline.
		    			if(Point.optInt("POINT_TYPE")==0)
		    			{
		    				passedByPointsLit.add(new LatLonPoint(Point.optDouble("LATITUDE"), Point.optDouble("LONGITUDE")));
		    				currenBusNumList.add(Point.optString("STATION_NAME"));
		    			}
		    			latLngs.add(new LatLng(Point.optDouble("LATITUDE"), Point.optDouble("LONGITUDE")));
		 
		    		}
		    	int plen=passedByPointsLit.size();
		    	for(int i=0;i<plen;i++)
		    	{
		    		// The first and last stations are skipped because setfromandtoMarker gives
		    		// them start and end icons. For example, with plen 5, indices 1 to 3 get a bus
		    		// icon and a name label.
		    		if((i!=0)&&(i!=plen-1))
		    		{
			    		LatLng lng=AMapUtil.convertToLatLng(passedByPointsLit.get(i));
			    		aMap.addMarker(new MarkerOptions().position(lng)
			    				.icon(BitmapDescriptorFactory
			    				.fromResource(R.drawable.amap_bus)));

			    		// zIndex 1 is meant to keep the name label above the bus icon placed at
			    		// the same position.
			    		MarkerOptions textOptions = new MarkerOptions().position(lng).zIndex(1)
			    				.icon(BitmapDescriptorFactory.fromView(getMyView(currenBusNumList.get(i))));
			    		aMap.addMarker(textOptions);
		    		}
		    	}


		    	//画线
		    	polyline = aMap.addPolyline(new PolylineOptions().
		    	     addAll(latLngs).width(10).color(Color.argb(255, 40, 172, 255)));

		    	setfromandtoMarker();
		    	
				// Live buses are requested only after the route is drawn, so their markers go onto
				// the same freshly cleared map.
				reqcurrentBus(busID,String.valueOf(busDir));
				}
			}

         } catch (JSONException e)
         {
             e.printStackTrace();
        }
    }
    protected View getMyView(String pm_val) {

        // Inflates a fresh label view for each station; fromView in the caller turns it into the
        // marker icon.
        View view = getLayoutInflater().inflate(R.layout.mappoint,null);

        TextView tv_val = (TextView)view.findViewById(com.easemob.easeui.R.id.textView);
        tv_val.setText(pm_val);

               return view;

    }
    //实时公交数据解析
    private void parseCurrenBusInfo(String data)
    {
    	try {
			JSONObject  obj = new JSONObject(data);
			String rsp = obj.optString("RSPCD","");
			// Responses with any other code are ignored silently, leaving the route drawing as it
			// is.
			if(rsp.equals("000000"))
			{
				JSONObject  Busobj =obj.optJSONObject("BODY");
				JSONArray resArray = Busobj.optJSONArray("BUS_NOWAPIS");
				if(resArray!=null)
				{

			    	List<LatLonPoint> currentBusPoint = new LinkedList<LatLonPoint>();
			    	int len0= resArray.length(); 
			    		for(int i=0; i <len0; i++){
			    		    JSONObject Point = resArray.getJSONObject(i); 
			    			// Each entry in BUS_NOWAPIS becomes one marker titled with its BUSCARD
			    			// value, at the entry's latitude and longitude.
			    			currentBusPoint.add(new LatLonPoint(Point.optDouble("LATITUDE"), Point.optDouble("LONGITUDE")));
			    			
			    	        MarkerOptions markerOption = new MarkerOptions();
			    	        markerOption.position(new LatLng(Point.optDouble("LATITUDE"),Point.optDouble("LONGITUDE")));
			    	        markerOption.title(Point.optString("BUSCARD")).snippet("");
			    	        // The bus bitmap is decoded again for every marker in the loop.
			    	        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.map_currentbus)));
			    	        aMap.addMarker(markerOption);
			    	                        			    			
			    		}
				}

			}

         } catch (JSONException e)
         {
             e.printStackTrace();
        }
    };
    
    private void setfromandtoMarker() {
		// 没有站点时不画起终点
		if(passedByPointsLit.isEmpty()) return;
		// With a single station, the start and end markers fall on the same position.
		aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(passedByPointsLit.get(0)))
				.icon(BitmapDescriptorFactory
				.fromResource(R.drawable.startpoint)));
		aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(passedByPointsLit.get(passedByPointsLit.size()-1)))
				.icon(BitmapDescriptorFactory
				.fromResource(R.drawable.endpoint)));
		Log.e("Map","busID start:" + String.valueOf(passedByPointsLit.get(0).getLatitude()) +" lon:"+String.valueOf(passedByPointsLit.get(0).getLongitude()));
		Log.e("Map","busID end :" + String.valueOf(passedByPointsLit.get(passedByPointsLit.size()-1).getLatitude()) +" lon:"+String.valueOf(passedByPointsLit.get(passedByPointsLit.size()-1).getLongitude()));
		
	}


	private void init() {
		// The guard configures the map's UI and location settings only once, while the camera move
		// below runs on every call.
		if (aMap == null) {
			aMap = mapView.getMap();
			mUiSettings = aMap.getUiSettings();        //实例化UiSettings类对象
			mUiSettings.setZoomControlsEnabled(false);    //通过UiSettings类对象隐藏缩放按钮
			mUiSettings.setCompassEnabled(true);          //通过UiSettings类对象设置指南针生效

			// activate and deactivate below are empty, so this class never passes a location fix
			// to the map's listener.
			aMap.setLocationSource(this);// 设置定位监听
			aMap.setMyLocationEnabled(true);
			aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

		}
	     LatLng marker1 = new LatLng(site_lat, site_lon);
	    
	     aMap.moveCamera(CameraUpdateFactory.changeLatLng(marker1));
	     // Gives a wide view around the site until the track points arrive and parseDataInfo zooms
	     // in.
	     aMap.moveCamera(CameraUpdateFactory.zoomTo(12));

	}


	@Override
	protected void onResume() {
		super.onResume();
		// AMap's MapView needs each activity lifecycle call forwarded to it.
		mapView.onResume();
	}


	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The map state saved here comes back through mapView.onCreate(savedInstanceState) in
		// onCreate.
		mapView.onSaveInstanceState(outState);
	}

	/**
	 * 销毁地图
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the map's resources when the activity is destroyed.
		mapView.onDestroy();
	}
	
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }
}
