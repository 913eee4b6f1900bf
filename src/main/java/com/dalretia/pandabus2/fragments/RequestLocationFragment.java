/*
 * Lets the user pick a location, either by panning the map under a fixed center marker or by
 * typing or speaking a search term. Each finished map move stores the screen-center coordinate as
 * pendingCenter and schedules a reverse geocode 500 ms later. The geocode reply, unless stale,
 * posts an address to myHandler, which shows it in a bubble above the marker. Typed text passes
 * through search() as a timestamped message, and only the newest one starts a delayed background
 * POI query whose result myHandler turns into list rows. Tapping the bubble or a row calls back(),
 * which closes the screen through the manager and hands a RequestLocation to the feedback
 * listener.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.base.BaseDynamicFragment;
import com.dalretia.pandabus2.fragments.manager.RequestLocationManager;
import com.dalretia.pandabus2.helper.JourneyPlannerHelper;
import com.dalretia.pandabus2.listener.FeedBackListener;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.listener.MyMapListener;
import com.dalretia.pandabus2.listener.OnMapMovingListener;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.vo.RequestLocation;
import com.dalretia.pandabus2.vo.SupportCity;
import com.iflytek.speech.RecognizerResult;
import com.iflytek.speech.SpeechError;
import com.iflytek.ui.RecognizerDialog;
import com.iflytek.ui.RecognizerDialogListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * View work runs on myHandler's thread, while POI queries run on a Timer thread and post back to
 * myHandler.
 */
public class RequestLocationFragment extends BaseDynamicFragment{
	
	/**
	 * Message codes for myHandler; onDetach and the map listener remove pending messages by these
	 * codes.
	 */
	private static final int HANDLER_REQUEST_DELAY = 2;
	private static final int JUMP_POI_NOTICE = 3;
	private static final int HANDLER_MSG_LOCATE_BACK = 4;
	private static final int HANDLER_MSG_GAODE_POI = 5;
	private static final int HANDLER_SEARCH_DELAY = 8;
	private RequestLocationManager manager;
	private ManagerHandler handler;
	private Button request_location_back;
	private EditText et_locate;
	private ImageView iv_center_men;
	private RelativeLayout rl_bubble;
	private Drawable center_men;
	private RelativeLayout jp_rl_map;
	private Button del_desc;
	private List<PoiItem> poiItems;
	private LinearLayout focus_hidden;
	private ListView lv_desc;
	private SimpleAdapter adapter;
	private LinearLayout desc_map_mask;
	private TextView tv_bubble;
	/**
	 * True while the user is working with the input box. It decides whether text changes start a
	 * search, whether POI results are shown, and whether a geocoded address may overwrite the box.
	 */
	private boolean et_ontouch;
	/**
	 * Vertical window position that the marker's tip is placed at; it is computed once the layout
	 * has been measured in create().
	 */
	private int footPoint;
	private String set;
	private Activity activity;
	private ImageView tick;
	private boolean isMoved;
	/**
	 * Set on each finished map move; the bubble's click passes these coordinates to back().
	 */
	private com.dalretia.pandabus.protocol.vo.LatLng centerPoint; // 地图中心点经纬度坐标数值
	private GeocodeSearch geocoder;
	private MyMapListener myMapListener;
	/**
	 * Null when the fragment got no bundle, or after onDetach. In that case back() also writes the
	 * choice into the current city record.
	 */
	private Boolean src;
	/**
	 * Set once a recognition result has filled the input box for the current dialog session, so
	 * later result batches do not overwrite it.
	 */
	private volatile boolean isResult;
	private Timer poiTimer;
	private InputMethodManager imm;
	private com.dalretia.pandabus.protocol.vo.LatLng latLng;
	private RecognizerDialog recognizerDialog;
	private FeedBackListener<RequestLocation> feedBack;
	private Animation popup;
	/**
	 * Time stamp of the latest search request; search messages carrying any other stamp are
	 * dropped.
	 */
	private long newest;
	/**
	 * Last address text built by the geocode callback, or the unknown-address string; the bubble's
	 * click sends it to back().
	 */
	private String name;
	private LatLng cashLatLng;
	/**
	 * Exact LatLng object of the latest finished move. Geocode replies are matched against it by
	 * identity, and onMoved clears it.
	 */
	private LatLng pendingCenter;
	private Resources resources;
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        handler = ((ManagerHandler) activity);
        manager = (RequestLocationManager) ((ManagerHandler) activity).getCurrentManager();
        myMapListener = ((MainActivity) activity).getMapListener();
        // Bundle.getBoolean returns false when "src" is absent, so src is non-null whenever a
        // bundle exists.
        if (bundle != null){
        	src = bundle.getBoolean("src");
        }
    }
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
    

	
	@Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        animation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
            	System.out.println("animation start...");
            }

            public void onAnimationEnd(Animation animation) {
            	System.out.println("animation end...");
            	if (bundle!=null){
            		// Whenever a bundle is present, it must hold a RequestLocation under "moveto",
            		// or the next line fails.
            		RequestLocation moveto = (RequestLocation) bundle.getSerializable("moveto");
            		myMapListener.mapTo(new LatLng(moveto.getLatitude(),moveto.getLongitude()));
            	}else{
                	SupportCity supportCity = LocationRecorder.getInstance().getCurrentCity();
                	if (supportCity!=null){
                		myMapListener.mapTo(new LatLng(supportCity.getLatitude(),supportCity.getLongitude()));
                	}
            	}
            }
            public void onAnimationRepeat(Animation animation) {

            }

        });
        return animation;
    }
	
	/**
	 * Only the feedback callback is stored, and back() requires it, so this must be called before
	 * any selection is made.
	 */
	public void setListener(MyMapListener mapListener,FeedBackListener<RequestLocation> feedBack){
		this.feedBack = feedBack;
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		myMapListener.removeMapListener();
		imm.hideSoftInputFromWindow(et_locate.getWindowToken(), 0);
		focus_hidden.requestFocus();
		src = null;
		geocoder.setOnGeocodeSearchListener(null);
		if (iv_center_men!=null)
			iv_center_men.setVisibility(View.GONE);
		if (rl_bubble!=null){
			rl_bubble.setVisibility(View.GONE);
		}
		//清空全部handler数据
		myHandler.removeMessages(HANDLER_REQUEST_DELAY);
		// Removing every code keeps queued work from touching views or the geocoder after detach.
		myHandler.removeMessages(JUMP_POI_NOTICE);
		myHandler.removeMessages(HANDLER_MSG_LOCATE_BACK);
		myHandler.removeMessages(HANDLER_MSG_GAODE_POI);
		myHandler.removeMessages(HANDLER_SEARCH_DELAY);
	}
    
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_request_location, container,false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		create();
	}
	
	/**
	 * Each call installs a new listener that captures item, then starts an asynchronous reverse
	 * geocode for it.
	 */
	private void gecode(final LatLng item){
		geocoder.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
			
			@Override
			public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
				LatLonPoint asked = (result != null && result.getRegeocodeQuery() != null) ? result.getRegeocodeQuery().getPoint() : null;
				// Drops stale replies. For example, after moves A then B, B's listener replaces
				// A's, but A's reply can still arrive. Item B is still pendingCenter, yet the
				// queried point equals A rather than B, so the reply is ignored.
				if (item != pendingCenter || (asked != null && (asked.getLatitude() != item.latitude || asked.getLongitude() != item.longitude))) {
					return;
				}
				// For any other code no message is sent, so the bubble stays hidden.
				if (rCode == 0) {
                    if (result != null && result.getRegeocodeAddress() != null
                            && result.getRegeocodeAddress().getFormatAddress() != null) {
                    	LocationRecorder.getInstance().getCurrentCity().getCityName();
                        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                        // Addresses without the fixed city name raise an error toast and show no
                        // bubble; name keeps its earlier value.
                        if(!regeocodeAddress.getFormatAddress().contains("淮安市")){
                        	Message msg = new Message();
                        	msg.what = HANDLER_MSG_LOCATE_BACK;
                        	msg.obj = resources.getString(R.string.jpl_outof_city);
                        	myHandler.sendMessage(msg);
                        	return;
                        }
                        // The coordinates come from the queried item.
                        double lat = item.latitude;  
                        double lng = item.longitude;
                        cashLatLng = new LatLng(lat, lng);
    			        String fullAdd = regeocodeAddress.getFormatAddress();
    			        // The prefixes are removed by length. For "ProvCityRoad 5" with province
    			        // "Prov" and city "City", the first cut leaves "CityRoad 5" and the second
    			        // leaves "Road 5". The nearby suffix is then appended.
    			        if (fullAdd.indexOf(regeocodeAddress.getProvince())!=-1){
    			        	fullAdd = fullAdd.substring(regeocodeAddress.getProvince().length());
    			        }
    			        if (fullAdd.indexOf(regeocodeAddress.getCity())!=-1){
    			        	fullAdd = fullAdd.substring(regeocodeAddress.getCity().length());
    			        }
    			        name = fullAdd + resources.getString(R.string.nearby);
                        
                    } else {
                    	// The unknown-address text makes JUMP_POI_NOTICE show the error icon, and
                    	// the bubble's click then does nothing.
                    	name = getResources().getString(R.string.unknow_address);
                    }
                    Message msg = new Message();
                	msg.what = JUMP_POI_NOTICE;
                	msg.obj = name;
                	myHandler.sendMessage(msg);
                }
			}
			
			@Override
			public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
			}
		});
		LatLonPoint latLonPoint = new LatLonPoint(item.latitude, item.longitude);
		 // The coordinate is queried with a 200 radius and the "autonavi" coordinate type.
		 RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
	                "autonavi");

	        geocoder.getFromLocationAsyn(query);
	}
	
	/**
	 * Looks up views through the activity, so it must run after the fragment's layout is attached,
	 * which is why onActivityCreated calls it.
	 */
	private void create(){
		resources = getActivity().getResources();
		geocoder = new GeocodeSearch(getActivity());
        recognizerDialog = new RecognizerDialog(getActivity(), "appid=YOUR_APP_ID");
		et_locate = (EditText) getActivity().findViewById(R.id.et_locate);
        // Returning false lets the EditText still handle the touch; the flag only marks that the
        // user is editing.
        et_locate.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                et_ontouch = true;
                return false;
            }
        });
        et_locate.addTextChangedListener(new TextWatcher(){


			public void afterTextChanged(Editable s) {
				//修改输入地址后，手动清除小叉叉
				if (!"".equals(et_locate.getText().toString())){
					del_desc.setVisibility(View.VISIBLE);
				}else{
					del_desc.setVisibility(View.GONE);
				}
			}


			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}



			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				//仅在用户操作输入框时触发搜索
				if (et_ontouch){
					search();
				}
			}
        });
        del_desc = (Button) getActivity().findViewById(R.id.del_desc);
        // The flag is set before setText("") so onTextChanged runs search(); with empty text,
        // search() hides the list and shows the marker.
        del_desc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	del_desc.setVisibility(View.GONE);
                et_ontouch = true;
                et_locate.setText("");
                lv_desc.setVisibility(View.GONE);
                et_locate.requestFocus();
                imm.showSoftInput(et_locate, 0);
                iv_center_men.setVisibility(View.VISIBLE);
            }
        });
        focus_hidden = (LinearLayout) getActivity().findViewById(R.id.focus_hidden);
        imm = (InputMethodManager) et_locate.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        TextView desc_title = (TextView) getActivity().findViewById(R.id.desc_title);
        desc_title.setText(getActivity().getString(R.string.change_address));
        jp_rl_map = (RelativeLayout) getActivity().findViewById(R.id.jp_rl_map);

        final TextView help_line = (TextView) getActivity().findViewById(R.id.help_line);
        final RelativeLayout rl_title = (RelativeLayout) getActivity().findViewById(R.id.rl_title);
        // post() runs after layout, so getLocationInWindow returns measured positions instead of
        // zeros.
        help_line.post(new Runnable() {
            public void run() {
                final int[] position = new int[2];
                help_line.getLocationInWindow(position);
                final int[] position2 = new int[2];
                rl_title.getLocationInWindow(position2);
                final int i= position2[1] - position[1];
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                    	// Example: screen height 1920, window height 1800 and help_line at window
                    	// y 200 give 1920 - 1800 + 900 - 200 = 820.
                    	footPoint = Session.screenHeight - Session.windowHeight + Session.windowHeight/2 - position[1];
                        initialCenterImage();
                    }
                });
            }
        });
        request_location_back = (Button)getActivity().findViewById(R.id.request_location_back);
        // Leaves without a selection: no feedback is invoked.
        request_location_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				hideSoftWindow();
				if (rl_bubble!=null){
					rl_bubble.setVisibility(View.GONE);
				}
				manager.onkeyBack();
			}
		});
        lv_desc = (ListView) getActivity().findViewById(R.id.lv_desc);
        lv_desc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows with a "result" key are the no-result placeholder. Other rows were built
                // from poiItems in the same order, so the position indexes poiItems directly. Any
                // exception here is swallowed.
                if (!((Map) lv_desc.getAdapter().getItem(position)).containsKey("result")) {
                	if (poiItems!=null){
                		try{
                			PoiItem poiItem = poiItems.get(position);
                			back(poiItem.getTitle(), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                		}catch(Exception e){}
                	}
                }
            }
        });
        // Touching the list ends edit mode, so no search runs and later geocoded addresses may
        // fill the box again. It returns false so item clicks still fire.
        lv_desc.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                et_ontouch = false;
                imm.hideSoftInputFromWindow(et_locate.getWindowToken(), 0);
                focus_hidden.requestFocus();
                if ("".equals(et_locate.getText().toString())) {
                    lv_desc.setVisibility(View.GONE);
                    iv_center_men.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        Button btn_speak = (Button) getActivity().findViewById(R.id.btn_speak);
        btn_speak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	et_ontouch=true;
            	// When speech is connected, recognition is limited to the current city's POIs.
            	// Otherwise the speech service is re-registered and no dialog opens.
            	if (Session.voiceConnected){
            		isResult = false;
                    recognizerDialog.setListener(mRecoListener);
                    String cityName = LocationRecorder.getInstance().getCurrentCity().getCityName();
                    recognizerDialog.setEngine("poi", "search_area=" + cityName + ",vad_bos=4000,vad_eos=2000", null);
                    recognizerDialog.show();
            	}else{
            		JourneyPlannerHelper.logoutSpeecher();
            		JourneyPlannerHelper.registerSpeecher(getActivity());
            	}
            }
        });
	}
	
	/**
	 * Hides the keyboard for whatever view holds focus, then moves focus to focus_hidden so the
	 * input box loses it.
	 */
	private void hideSoftWindow(){
		if(activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if(view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            if(focus_hidden != null) {
                focus_hidden.requestFocus();
            }
        }
	}
	
	/**
	 * The keyboard is requested only if the input box actually took focus.
	 */
	private void showInput() {
        et_ontouch = true;
        if(et_locate.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_locate, InputMethodManager.SHOW_IMPLICIT);
        }

    }
	
	/**
	 * Places the marker so that a point 73/84 down and 26/86 across its drawable sits at
	 * (screenWidth/2, footPoint). For an 84x86 drawable, that gives topMargin = footPoint - 73 and
	 * leftMargin = screenWidth/2 - 26.
	 */
	private void initialCenterImage() {
        iv_center_men = new ImageView(getActivity());
        center_men = getResources().getDrawable(R.drawable.poi_marker);
        iv_center_men.setBackgroundDrawable(center_men);
        // Id 10 is referenced by the line's ALIGN_TOP rule below, and id 11 by the bubble's
        // ALIGN_BOTTOM rule. The 1-pixel line therefore puts the bubble's bottom one pixel below
        // the marker's top.
        iv_center_men.setId(10);

        int topMargin = footPoint - (int) Math.ceil(center_men.getIntrinsicHeight() * 73.0 / 84.0);
        int leftMargin = (Session.screenWidth / 2) - (int) Math.ceil(center_men.getIntrinsicWidth() * 26.0 / 86.0);
        RelativeLayout.LayoutParams rl_center = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl_center.topMargin = topMargin;
        rl_center.leftMargin = leftMargin;

        jp_rl_map.addView(iv_center_men, rl_center);
        
        View bubble_view = LayoutInflater.from(getActivity()).inflate(R.layout.bubble, null);
        rl_bubble = (RelativeLayout) bubble_view.findViewById(R.id.rl_bubble);
        tv_bubble = (TextView) bubble_view.findViewById(R.id.tv_bubble);
        tick = (ImageView) bubble_view.findViewById(R.id.tick);

        TextView line = new TextView(getActivity());
        line.setId(11);
        RelativeLayout.LayoutParams lp_line = new RelativeLayout.LayoutParams(10, 1);
        lp_line.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lp_line.addRule(RelativeLayout.ALIGN_TOP, 10);
        jp_rl_map.addView(line, lp_line);

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        rlp.addRule(RelativeLayout.ALIGN_BOTTOM, 11);
        jp_rl_map.addView(rl_bubble, rlp);
        rl_bubble.setVisibility(View.GONE);
        rl_bubble.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A click only counts after a geocode has produced a usable name and a move has
                // set centerPoint.
                if (name != null && !getResources().getString(R.string.unknow_address).equals(name) && centerPoint != null) {
                    back(name, centerPoint.getLatitude(), centerPoint.getLongitude());
                }
            }
        });
        // Scales from 0 to 1 around the bubble's bottom center over 200 ms, so the bubble grows
        // upward from the marker.
        popup = new ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 1f);
        popup.setInterpolator(new AccelerateInterpolator());
        popup.setDuration(200);
        rl_bubble.setAnimation(popup);
        
        myMapListener.registerMapListener(new OnMapMovingListener() {
			
			@Override
			public void onMoved() {
				if (rl_bubble.getVisibility()==View.VISIBLE){
					rl_bubble.setVisibility(View.GONE);
				}
				pendingCenter = null;
				myHandler.removeMessages(HANDLER_REQUEST_DELAY);
				myHandler.removeMessages(JUMP_POI_NOTICE);
				if (et_ontouch){
					et_ontouch = false;
					imm.hideSoftInputFromWindow(et_locate.getWindowToken(), 0);
					focus_hidden.requestFocus();
				}
			}
			
			@Override
			public void onMapClick() {
			}
			
			@Override
			public void onFinish(Projection projection) {
				if (projection!=null){
					// Converts the screen point (screenWidth/2, windowHeight/2) into map
					// coordinates, which is the spot the marker's tip points at.
					LatLng latLng = projection.fromScreenLocation(new Point(Session.screenWidth / 2, Session.windowHeight / 2));
					centerPoint = new com.dalretia.pandabus.protocol.vo.LatLng(latLng.latitude, latLng.longitude);
					pendingCenter = latLng;
					//移动地图后，停顿0.5秒后开始
					myHandler.removeMessages(HANDLER_REQUEST_DELAY);
					myHandler.removeMessages(JUMP_POI_NOTICE);
					Message msg = new Message();
                	msg.what = HANDLER_REQUEST_DELAY;
                	msg.obj = latLng;
					myHandler.sendMessageDelayed(msg, 500);
				}
			}
		});
    }
	
	/**
	 * 功能：在地图上下方会出搜索框，在使用者使用搜索框搜索地址时调用此方法
	 */
    private void search() {
    	// Called on each text change while editing, and after each voice result.
    	if (poiTimer!=null){
    		//取消掉所有待完成的任务，以便于进行新任务的投入
            poiTimer.cancel();
            poiTimer = null;
    	}
    	String content = et_locate.getText().toString().trim();
        // Empty text restores the map view. Text equal to the my-location string starts no search.
        if ("".equals(content)) {
            lv_desc.setVisibility(View.GONE);
            iv_center_men.setVisibility(View.VISIBLE);
        } else if (!content.equals(getResources().getString(R.string.my_location))) {
        	// Example: at stamp 12345 with text "park", the message is "12345;park". If another
        	// keystroke sets newest to 12350 before this message is handled, it is dropped.
        	newest = new Date().getTime();
        	Message msg = new Message();
    		msg.what = HANDLER_SEARCH_DELAY;
    		msg.obj = String.valueOf(String.valueOf(newest)) +  ";" + content;
    		myHandler.sendMessage(msg);
        }
    }
    
    /**
     * Created with no Looper argument, so it runs on the thread that created the fragment. Every
     * case touches views.
     */
    Handler myHandler = new Handler(){
    	public void handleMessage(Message msg) {
    		switch(msg.what){
    		case HANDLER_REQUEST_DELAY:
    			LatLng latLng = (LatLng)msg.obj;
    			gecode(latLng);
    			break;
    		// The geocoded text fills the input box only when the user is not editing it. The icon
    		// shows the tick, or the error mark for an unknown address.
    		case JUMP_POI_NOTICE:
    			String moveResult = msg.obj.toString();
    			tv_bubble.setText(moveResult);
    			if (!getResources().getString(R.string.unknow_address).equals(moveResult)) {
                    if (!et_ontouch) {
                        et_locate.setText(moveResult);
                    }
                    tick.setBackgroundResource(R.drawable.tick);
                } else {
                    tick.setBackgroundResource(R.drawable.error);
                }
                rl_bubble.setVisibility(View.VISIBLE);
                rl_bubble.startAnimation(popup);
    			break;
    		case HANDLER_MSG_LOCATE_BACK:
    			ToastView.showErrorToast(getActivity(), msg.obj.toString());
    			break;
    		case HANDLER_MSG_GAODE_POI:
    			// A null result, from a failed query or a blank keyword, leaves the list empty and
    			// shows the single no-result row.
    			PoiResult result = (PoiResult)msg.obj; 
    	        //仅在用户操作输入框时，解析搜索api得到的数据
    	        if (et_ontouch) {
    	            try {
    	                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    	                if (result!=null){
    	                	iv_center_men.setVisibility(View.GONE);
    	                    rl_bubble.setVisibility(View.GONE);
    	                    //若有结果，取得查询返回结果列表
    	             	    poiItems = result.getPois();
    	             	   if (poiItems != null && poiItems.size() > 0) {
    	     	            for (PoiItem poiItem : poiItems) {
    	     	                Map<String, Object> map = new HashMap<String, Object>();
    	     	                //数据信息存入到相关变量中
    	     	                //结果显示中的地址和api的云检索中的地址不同，此处对api的snippet的返回结果作了特殊处理
    	     	                map.put("title", poiItem.getTitle());
    	     	                // A blank snippet falls back to the title, so the info line is
    	     	                // never left empty.
    	     	                map.put("info", ("".equals(poiItem.getSnippet().trim()) ? poiItem.getTitle() : poiItem.getSnippet()));
    	     	                list.add(map);
    	     	            }
    	     	        } 
    	                }
    	                //如果没有返回结果，提示无结果
    	                if (list.isEmpty()){
    	               	 	List<Map<String, Object>> noResult = new ArrayList<Map<String, Object>>();
    	                    Map<String, Object> map = new HashMap<String, Object>();
    	                    map.put("result", getString(R.string.no_result));
    	                    noResult.add(map);
    	                    adapter = new SimpleAdapter(getActivity(), noResult, R.layout.no_result_list_item, new String[]{"result"}, new int[]{R.id.result});
    	                }else
    	                    adapter = new SimpleAdapter(getActivity(), list, R.layout.planner_locate_item, new String[]{"title", "info"}, new int[]{R.id.title, R.id.info});
    	                lv_desc.setAdapter(adapter);
    	                lv_desc.setVisibility(View.VISIBLE);
    	            } catch (Exception e) {
    	                e.printStackTrace();
    	            }
    	        }
    			break;
    		case HANDLER_SEARCH_DELAY:
    			String message = msg.obj.toString();
    			// The stamp is taken before the first ';', so a keyword that itself contains ';'
    			// stays intact.
    			int div = message.indexOf(";");
    			String history = message.substring(0,div);
    			if (newest==Long.parseLong(history)){
    				String keyword = message.substring(div+1);
    				if ("".equals(keyword)){
    					iv_center_men.setVisibility(View.GONE);
	                    rl_bubble.setVisibility(View.GONE);
	                    return;
    				}
    				getGaoDePOI(message.substring(div+1));
    			}
    			break;
    		}
    	}
    };
    
    /**
     * One dialog session may deliver several result batches. Only the first fills the box, but
     * every batch calls search().
     */
    private RecognizerDialogListener mRecoListener = new RecognizerDialogListener() {
        //返回结果
        public void onResults(ArrayList<RecognizerResult> results, boolean isLast) {
            //将识别结果填入输入框并搜索
        	if (!isResult){
        		StringBuilder result = new StringBuilder();
        		for (int i = 0; i < results.size(); i++) {
        			result.append(results.get(i).text);
        		}
        		et_locate.setText(result.toString());
        	}
        	isResult=true;
        	search();
        }
        //识别结束
        public void onEnd(SpeechError error) {
        	// Resetting here lets the next dialog session fill the box again.
        	isResult = false;
        }
    };
    
    /**
     * Cancels the previous timer, so only the latest keyword's query runs. The daemon timer runs
     * the query 500 ms later on its own thread.
     */
    private void getGaoDePOI(final String keyword){
    	System.out.println("request gaode"+keyword);
    	if (poiTimer!=null){
    		poiTimer.cancel();
    	}
    	poiTimer = new Timer(true);
    	poiTimer.schedule(new TimerTask() {
			
			@Override
			public void run() {
				// The timer thread gets its own Looper. It is quit before Looper.loop() below, so
				// loop() returns at once and the thread is not parked after posting its result.
				Looper.prepare();
				PoiResult result = null;
				if (keyword!=null && !"".equals(keyword.trim())){
					// Searches the keyword with an empty type filter in the current city,
					// returning the first page of up to 30 items.
					PoiSearch.Query query = new PoiSearch.Query(keyword, "", LocationRecorder.getInstance().getCurrentCity().getCityName());
					query.setPageSize(30);// 设置每页最多返回多少条poiitem
	                query.setPageNum(0);// 设置查第一页  
	                PoiSearch poiSearch = new PoiSearch(getActivity(), query);
	                try {
						// The search blocks the timer thread. On failure result stays null, and
						// the handler then shows the no-result row.
						result = poiSearch.searchPOI();
					} catch (AMapException e) {
						e.printStackTrace();
					}
				}
				Message msg = new Message();
				msg.what = HANDLER_MSG_GAODE_POI;
				msg.obj = result;
				myHandler.sendMessage(msg);
				Looper.myLooper().quit();
				Looper.loop();
			}
		}, 500);
    }
    
    /**
     * Closes the screen first, then records the choice. When src is null, the shared current-city
     * record is overwritten with this address and coordinates before the feedback listener
     * receives the location.
     */
    private void back(String name,double latitude ,double longitude) {
        manager.onkeyBack();
        if (src==null){
        	LocationRecorder.getInstance().getCurrentCity().setAddress(name);
        	LocationRecorder.getInstance().getCurrentCity().setLatitude(latitude);
        	LocationRecorder.getInstance().getCurrentCity().setLongitude(longitude);
        }
        hideSoftWindow();
        RequestLocation location = new RequestLocation(name, latitude, longitude);
        System.out.println("use src invoke"+location.getAddress());
        feedBack.invoke(location);
    }
}
