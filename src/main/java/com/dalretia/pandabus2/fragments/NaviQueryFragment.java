/*
 * Runs a journey-planner query screen where two rows hold a start and a destination, a button
 * swaps them, and a list shows the transfer plans found between them. Both points live in a static
 * two-slot SparseArray: slot 0 is the start and slot 1 the destination. The text in tv_from,
 * checked by isReverse, tells whether the rows are currently shown swapped. Picked locations come
 * back from the manager; once both slots are set, points within 500 distance units give one
 * walking entry, otherwise a Gni request fetches plans. Tapping a plan fetches its stops with
 * Gnrs, cached per index, before manager.showNavi; every view update passes through myHandler.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.client.RGNI_V1;
import com.dalretia.pandabus.protocol.client.RGNRS_V1;
import com.dalretia.pandabus.protocol.enums.Protocols;
import com.dalretia.pandabus.protocol.vo.LatLng;
import com.dalretia.pandabus.protocol.vo.NavigationInfo;
import com.dalretia.pandabus.protocol.vo.NavigationRouteStop;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.JourneyListAdapter;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.communication.Gni;
import com.dalretia.pandabus2.communication.GniListener;
import com.dalretia.pandabus2.communication.Gnrs;
import com.dalretia.pandabus2.communication.GnrsListener;
import com.dalretia.pandabus2.communication.UIMessageHandler;
import com.dalretia.pandabus2.fragments.manager.NaviRouteStopManager;
import com.dalretia.pandabus2.helper.JourneyPlannerHelper;
import com.dalretia.pandabus2.listener.FeedBackListener;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.popwindow.LoadingView;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.utils.Utils;
import com.dalretia.pandabus2.vo.RequestLocation;
import com.dalretia.pandabus2.vo.SupportCity;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

public class NaviQueryFragment extends Fragment implements View.OnClickListener,AdapterView.OnItemClickListener{

	/**
	 * Message codes for myHandler's switch; each value only needs to differ from the other four.
	 */
	private final int HANDLER_FOOT = 7;
	private final int ALTER_POSITION = 5;
	private final int NAVI_DETAIL = 9;
	private final int HANDLER_GNRS = 10;
	private final int HANDLER_LOCATION_CHANGED = 6;

	private LoadingView loadingView;
	private ListView lv_navi_search;
	private TextView tv_to,tv_from;
	private ImageView iv_alter;
	private RelativeLayout alter_location,rl_switch_from,rl_switch_to;
	private Resources resources;
	private Runnable delayRunnable;
	/**
	 * Set in onClick to tell which row was tapped, true for the start row, and read again by the
	 * changeLocation callback to fill arg1.
	 */
	private boolean src;
	private int position;
	/**
	 * Either slot may be null. Being static, the slots are shared by every instance of this
	 * fragment, and the static initFromTo can reach them.
	 */
	private static SparseArray<RequestLocation> fromTo;
	private String start_input,end_input;
	private JourneyListAdapter naviAdapter;
	private NaviRouteStopManager manager;
	private int listPadding;
	/**
	 * One debounce timestamp shared by onClick and onItemClick, so a row tap also blocks a list
	 * tap for 500 ms.
	 */
	private long clickTime;
	private static String my_location;
	private List<NavigationInfo> rgniList;
	/**
	 * Becomes true when a swap animation starts and false only once ALTER_POSITION is handled, so
	 * a second swap cannot start in between.
	 */
	private volatile boolean animating;

	/**
	 * The position goes into the arguments Bundle as well as the field, but the manager is kept
	 * only in the field; a fragment re-created by the system must therefore get it in onAttach.
	 */
	public static NaviQueryFragment newInstance(NaviRouteStopManager manager,int position){
		NaviQueryFragment busQueryDescriptionFragment=new NaviQueryFragment();
		busQueryDescriptionFragment.position=position;
		busQueryDescriptionFragment.manager=manager;
		Bundle args=new Bundle();
		args.putInt("position", position);
		busQueryDescriptionFragment.setArguments(args);
		return busQueryDescriptionFragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Re-created by the system, the fragment has no manager: it takes the one that its
		// BusQueryFragment has just entrusted to the host.
		if (manager == null) {
			manager = (NaviRouteStopManager) ((ManagerHandler) activity).getCurrentManager();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Restores the position from the arguments and falls back to the field when the key is
		// absent.
		if (getArguments() != null) {
			position = getArguments().getInt("position", position);
		}
		final View view=inflater.inflate(R.layout.query_navi_content, container, false);
		initContentView(view);
		view.setId(position);
		return view;
	}

	private void initContentView(View view) {
		resources=getActivity().getResources();
		start_input=resources.getString(R.string.start_input);
		end_input=resources.getString(R.string.end_input);
		// Must be assigned before initFromTo runs, because that method names the default start
		// with it.
		my_location=resources.getString(R.string.my_location);
		loadingView=new LoadingView(getActivity(), true);
		// Resets both shared slots each time a view is built, so choices made on an earlier view
		// are dropped.
		initFromTo();
		// Twice the five-unit margin; the adapter width is screenWidth minus this, e.g. 1080 and a
		// margin of 10 give 1060.
		listPadding=(int) (resources.getDimension(R.dimen.pandabus_margin_five)*2);
		tv_from=(TextView) view.findViewById(R.id.tv_from);
		tv_to=(TextView) view.findViewById(R.id.tv_to);
		tv_to.setText(resources.getString(R.string.desc_location));
		tv_to.setFocusable(true);
		tv_to.setFocusableInTouchMode(true);
		iv_alter=(ImageView) view.findViewById(R.id.iv_alter);
		lv_navi_search=(ListView) view.findViewById(R.id.lv_navi_search);
		alter_location=(RelativeLayout) view.findViewById(R.id.alter_location);
		rl_switch_from=(RelativeLayout) view.findViewById(R.id.rl_switch_from);
		rl_switch_to=(RelativeLayout) view.findViewById(R.id.rl_switch_to);
		// The adapter starts empty and is not attached to the list until buildNaviAdapter runs.
		naviAdapter=new JourneyListAdapter(getActivity(), new ArrayList<NavigationInfo>(),Session.screenWidth-listPadding,Session.density);
		lv_navi_search.setOnItemClickListener(this);
		rl_switch_from.setOnClickListener(this);
		rl_switch_to.setOnClickListener(this);
		alter_location.setOnClickListener(this);
	}

	/**
	 * Puts a "my location" entry in slot 0, using the current city's coordinates when there is a
	 * city and the recorded position otherwise, and leaves slot 1 empty.
	 */
	public static void initFromTo(){
		SupportCity supportCity=LocationRecorder.getInstance().getCurrentCity();
		RequestLocation location;
		if(supportCity!=null){
			location=new RequestLocation(my_location,supportCity.getLatitude(),supportCity.getLongitude());
		}else{
			// The first array element is passed in the latitude position and the second in the
			// longitude position.
			double[] myYX=LocationRecorder.getInstance().getCurrentLatLng();
			location=new RequestLocation(my_location,myYX[0],myYX[1]);
		}
		fromTo=new SparseArray<>(2);
		fromTo.put(0, location);
		fromTo.put(1, null);
	}

	@Override
	public void onClick(View v) {
		System.out.println("click...");
		// The swap button is ignored while an animation is still running.
		if (v.getId()==R.id.alter_location) {
			if(!animating){
				reverseView();
			}
		} else {
			// Accepts a row tap only if more than 500 ms have passed since the last accepted tap.
			if(System.currentTimeMillis()-clickTime>500){
				clickTime=System.currentTimeMillis();
				if (v.getId()==R.id.rl_switch_from) {
					src = true;
				} else if (v.getId()==R.id.rl_switch_to) {
					src = false;
				}
				Bundle bundle=new Bundle();
				bundle.putBoolean("src", src);
				// Default used when the slot behind the tapped row is still empty.
				SupportCity supportCity=LocationRecorder.getInstance().getCurrentCity();
				RequestLocation location;
				if(supportCity!=null){
					location=new RequestLocation(my_location,supportCity.getLatitude(),supportCity.getLongitude());
				}else{
					double[] myYX=LocationRecorder.getInstance().getCurrentLatLng();
					location=new RequestLocation(my_location,myYX[0],myYX[1]);
				}
				// When the rows are swapped, the start row shows slot 1 and the destination row
				// shows slot 0. The location currently shown in the tapped row is passed to
				// changeLocation as "moveto".
				if(isReverse()){
					if(src){
						if(fromTo.get(1)!=null){
							location=fromTo.get(1);
						}
					}else{
						if(fromTo.get(0)!=null){
							location=fromTo.get(0);
						}
					}
				}else {
					if(src){
						if(fromTo.get(0)!=null){
							location=fromTo.get(0);
						}
					}else{
						if(fromTo.get(1)!=null){
							location=fromTo.get(1);
						}
					}
				}
				bundle.putSerializable("moveto", location);
				// The picked location is posted as HANDLER_LOCATION_CHANGED after a 400 ms delay.
				manager.changeLocation(bundle,new FeedBackListener<RequestLocation>() {
					@Override
					public void invoke(RequestLocation location) {
						Message msg=new Message();
						msg.what=HANDLER_LOCATION_CHANGED;
						msg.obj=location;
						msg.arg1=src?1:0;
						// The handler reads arg1 1 as the start field.
						myHandler.sendMessageDelayed(msg, 400);
					}
				});
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(System.currentTimeMillis()-clickTime>500){
			clickTime=System.currentTimeMillis();
			// A null list in the helper means the list holds the single walking entry from
			// HANDLER_FOOT, so the tap goes straight to showNavi without a Gnrs request.
			if(JourneyPlannerHelper.getRgniList()==null){
				manager.showNavi(fromTo, position);
			}else{
				sendGnrs(position);
			}
		}
	}

	/**
	 * 判断起点文本是否与0位置的地点不一致（即起终点已交换）
	 */
	public boolean isReverse(){
		String fromString=tv_from.getText().toString();
		// An empty slot 0 counts as reversed.
		return fromTo.get(0)!=null?!fromString.equals(fromTo.get(0).getAddress()):true;
	}

	/**
	 * Chooses the animation direction from the current state and slides each row by the query_item
	 * dimension. When not reversed, the from row moves from 0 to +margin and the to row from 0 to
	 * -margin, so they trade places; when reversed, both return to 0.
	 */
	public void reverseView(){
		animating=true;
		Animation rotated=AnimationUtils.loadAnimation(getActivity(), R.anim.rotated);
		Animation rotate=AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
		float margin=resources.getDimension(R.dimen.query_item);
		AnimatorSet set=new AnimatorSet();
		final boolean isAlter=isReverse();
		System.out.println("isalter:"+isAlter);
		if(isAlter){
			set.playTogether(
					ObjectAnimator.ofFloat(rl_switch_from, "translationY", margin,0),
					ObjectAnimator.ofFloat(rl_switch_to, "translationY", -margin,0));
			iv_alter.setAnimation(rotate);
			iv_alter.startAnimation(rotate);
		}else{
			set.playTogether(
					ObjectAnimator.ofFloat(rl_switch_from, "translationY", 0,margin),
					ObjectAnimator.ofFloat(rl_switch_to, "translationY", 0,-margin));
			iv_alter.setAnimation(rotated);
			iv_alter.startAnimation(rotated);
		}
		set.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				Message msg=new Message();
				msg.what=ALTER_POSITION;
				// Inverts the flag: arg1 1 means the rows have just become swapped, and 0 means
				// they have just returned.
				msg.arg1=isAlter?0:1;
				myHandler.sendMessage(msg);
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}
		});
		// Both row animations run for 300 ms, and ALTER_POSITION is sent only when the set ends.
		set.setDuration(300).start();
	}

	Handler myHandler=new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// A non-null list, even an empty one, is stored in the helper and shown. A null list
			// shows an empty list and an error toast and leaves the helper's list unchanged.
			case NAVI_DETAIL:
				loadingView.hideLoading();
				rgniList=(List<NavigationInfo>) msg.obj;
				if(rgniList!=null){
					JourneyPlannerHelper.setRgniList(rgniList);
					buildNaviAdapter(rgniList);
				} else {
					rgniList=new ArrayList<>();
					buildNaviAdapter(rgniList);
					ToastView.showErrorToast(getActivity(), "找不到合适的换乘方案");
				}
				break;
			// Non-empty stops are cached under the plan index in arg1, so a second tap on that
			// plan skips the request.
			case HANDLER_GNRS:
				loadingView.hideLoading();
				List<NavigationRouteStop> navis=(List<NavigationRouteStop>) msg.obj;
				if(navis==null||navis.isEmpty()){
					ToastView.showErrorToast(getActivity(), "找不到合适的换乘方案");
				}else{
					JourneyPlannerHelper.getNavigationCashLine().put(msg.arg1, navis);
					manager.showNavi(fromTo, msg.arg1);
				}
				break;
			// Shows one null entry and clears the helper's list, which onItemClick reads as the
			// walking case.
			case HANDLER_FOOT:
				List<NavigationInfo> footInfos=new ArrayList<>();
				footInfos.add(null);
				JourneyPlannerHelper.setRgniList(null);
				buildNaviAdapter(footInfos);
				break;
			// After the slots are swapped, slot 0 again holds the location of the row now shown as
			// the start.
			case ALTER_POSITION:
				RequestLocation he=fromTo.get(0);
				RequestLocation she=fromTo.get(1);
				fromTo.put(0, she);
				fromTo.put(1, he);
				animating=false;
				boolean isAlter;
				if(msg.arg1==1){
					isAlter=true;
				}else{
					isAlter=false;
				}
				System.out.println("use alter"+isAlter);
				// 此处重新设置tv_from,tv_to中的文本
				String fromText=tv_from.getText().toString();
				String toText=tv_to.getText().toString();
				// Swaps the placeholders to match the rows' new roles. Example: when the rows
				// become swapped, a tv_from reading start_input now reads end_input, and a tv_to
				// reading end_input now reads start_input. The my_location text and real addresses
				// stay as they are.
				if(isAlter){
					tv_from.setText(fromText.equals(my_location)?
							fromText:fromText.equals(start_input)?
									end_input:fromText);
					tv_to.setText(toText.equals(end_input)?
							start_input:toText);
				}else{
					tv_from.setText(fromText.equals(my_location)?
							fromText:fromText.equals(end_input)?
									start_input:fromText);
					tv_to.setText(toText.equals(start_input)?
							end_input:toText);
				}

				// A query is sent only once both slots are filled.
				if(fromTo.get(1)!=null&&fromTo.get(0)!=null){
					System.out.println("use send gni");
					sendGniDelay(fromTo.get(0), fromTo.get(1));
				}
				break;
			case HANDLER_LOCATION_CHANGED:
				boolean src;
				if(msg.arg1==1){
					src=true;
				}else{
					src=false;
				}
				RequestLocation location=(RequestLocation) msg.obj;
				String address=location.getAddress();
				// isReverse must be evaluated before tv_from.setText, because that text is what
				// isReverse compares.
				if(src){
					if(isReverse()){
						fromTo.put(1, location);
					}else{
						fromTo.put(0, location);
					}
					tv_from.setText(address);
				}else {
					if(isReverse()){
						fromTo.put(0, location);
					}else{
						fromTo.put(1, location);
					}
					tv_to.setText(address);
				}
				RequestLocation fromLocation=fromTo.get(0);
				RequestLocation toLocation=fromTo.get(1);
				if(fromLocation!=null&&toLocation!=null){
					System.out.println("use send gni2");
					// Cancels any delayed query from an earlier swap so it cannot run after this
					// immediate one.
					if(delayRunnable!=null){
						myHandler.removeCallbacks(delayRunnable);
					}
					double startLat=fromLocation.getLatitude();
					double startLng=fromLocation.getLongitude();
					double endLat=toLocation.getLatitude();
					double endLng=toLocation.getLongitude();
					// Points within 500 distance units, as measured by Utils, get a walking entry
					// instead of a Gni request.
					if(Utils.getDistanceByLocation(startLat, startLng, endLat, endLng)<=500){
						JourneyPlannerHelper.setFootStartLatLng(new LatLng(startLat, startLng));
						JourneyPlannerHelper.setFootEndLatLng(new LatLng(endLat, endLng));
						myHandler.sendEmptyMessage(HANDLER_FOOT);
					}else{
						sendGni(startLat, startLng, endLat, endLng);
					}
				}
				break;
			}

		}
	};

	/**
	 * 发送查询公交线网
	 * @param from 起点
	 * @param to 终点
	 */
	private void sendGniDelay(final RequestLocation from,final RequestLocation to){
		// Drops cached stops from the previous plans before a new result arrives.
		JourneyPlannerHelper.getNavigationCashLine().clear();
		if(delayRunnable!=null){
			myHandler.removeCallbacks(delayRunnable);
		}
		if(Utils.getDistanceByLocation(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude())<=500){
			JourneyPlannerHelper.setFootStartLatLng(new LatLng(from.getLatitude(), from.getLongitude()));
			JourneyPlannerHelper.setFootEndLatLng(new LatLng(to.getLatitude(), to.getLongitude()));
			myHandler.sendEmptyMessage(HANDLER_FOOT);
		}else{
			// The query waits 300 ms, and each new call cancels the pending one, so rapid swaps
			// send a single request.
			delayRunnable=new Runnable() {
				@Override
				public void run() {
					sendGni(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
				}
			};
			myHandler.postDelayed(delayRunnable, 300);
		}
	}

	/**
	 * 发送公交路线查询请求：Gni
	 */
	private void sendGni(double fromLat,double fromLng,double toLat,double toLng){
		SupportCity currentCity=LocationRecorder.getInstance().getCurrentCity();
		// Requires a current city; without one no query is sent.
		if(currentCity==null){
			ToastView.showErrorToast(getActivity(), "找不到合适的换乘方案");
			return;
		}
		// The loading view shown here is hidden when NAVI_DETAIL is handled.
		loadingView.showLoading(null);
		JourneyPlannerHelper.getNavigationCashLine().clear();
		Gni gni=new Gni(currentCity.getCityCode()
				,fromLat,fromLng,toLat,toLng);
		UIMessageHandler.getInstance().sendGni(new GniListener(){

			@Override
			public void onReceivedGni(Protocols protocolType, RGNI_V1 protocol) {
				List<NavigationInfo> list=null;
				// A null reply leads to a null list, which NAVI_DETAIL turns into the error toast.
				if(protocol!=null){
					list=protocol.getRgniList();
				}
				Message msg=new Message();
				msg.obj=list;
				msg.what=NAVI_DETAIL;
				myHandler.sendMessage(msg);
			}
		}, getActivity(), gni);
	}

	/**
	 * 发送换乘方案的站点查询：Gnrs
	 */
	private void sendGnrs(final int index){
		System.out.println("sendgnrs"+index);
		// Stops already cached for this index are shown without a new request.
		if(JourneyPlannerHelper.getNavigationCashLine().get(index)==null){
			loadingView.showLoading(null);
			// Reads the current city and the helper's plan at this index, so both must exist and
			// the index must lie inside the helper's list.
			String cityCode=LocationRecorder.getInstance().getCurrentCity().getCityCode();
			NavigationInfo info=JourneyPlannerHelper.getRgniList().get(index);
			Gnrs gnrs=new Gnrs(cityCode, info.getStartRouteId(), info.getStartStopId(),
					info.getStartMiddleStopId(),
					info.getEndRouteId(),
					info.getMiddleEndStopId(), info.getEndStopId());
			UIMessageHandler.getInstance().sendGnrs(new GnrsListener() {
				@Override
				public void onReceiveGnrs(Protocols protocolType, RGNRS_V1 protocol) {
					Message msg=new Message();
					msg.what=HANDLER_GNRS;
					msg.arg1=index;
					// A null reply reaches HANDLER_GNRS as null and shows the error toast.
					msg.obj=protocol!=null?protocol.getNgrs():null;
					myHandler.sendMessage(msg);
				}
			}, getActivity(), gnrs);
		}else{
			manager.showNavi(fromTo, index);
		}
	}
	/**
	 * 构建以及刷新适配器
	 * @param navigate 换乘方案列表
	 */
	private void buildNaviAdapter(List<NavigationInfo> navigate){
		// Setting the data and then re-attaching the adapter makes the list show the new plans.
		naviAdapter.setData(navigate, Session.screenWidth-listPadding, Session.density);
		lv_navi_search.setAdapter(naviAdapter);
	}
}
