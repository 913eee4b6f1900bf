/*
 * Shows the step-by-step text of one journey plan and builds a matching share message. onAttach
 * reads the start, the destination, the stop list and the chosen plan index from bundle. Once the
 * activity exists, create finds the views through the activity, sizes the panel and calls
 * buildDetailText. That method reads the plan list held by JourneyPlannerHelper: a null list means
 * a walking-only journey; otherwise the entry at lastPage is shown as one ride, or as two rides
 * with a transfer when its mark is 1. getShare and collectNavi then use the share field and
 * lastPage.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.vo.NavigationInfo;
import com.dalretia.pandabus.protocol.vo.NavigationRouteStop;
import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.base.BaseDynamicFragment;
import com.dalretia.pandabus2.db.FavnaviMgmtDbUtil;
import com.dalretia.pandabus2.fragments.manager.NavigationManager;
import com.dalretia.pandabus2.helper.JourneyPlannerHelper;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.listener.MyMapListener;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.utils.Utils;
import com.dalretia.pandabus2.vo.RequestLocation;

import java.util.ArrayList;

public class NaviDetailFragment extends BaseDynamicFragment{
	private float ly;
	private float newestLoc;
	private float moveDiv;
	private int limit;
	/**
	 * Holds the start location under key 0 and the destination under key 1; buildDetailText and
	 * collectNavi read them by these keys.
	 */
	private SparseArray<RequestLocation> fromTo;
	private NavigationManager manager;
	private FrameLayout.LayoutParams rlParams;
	private float lastMY;
	private float offset;
 	private int availHeight;//可用高度
	private Resources resources;
	/**
	 * Index of the selected plan in JourneyPlannerHelper.getRgniList(), taken from the bundle and
	 * replaced by updateNrs.
	 */
	private int lastPage;
	private ArrayList<NavigationRouteStop> nrs;
	private MyMapListener myMapListener;
	private LinearLayout navigation_detail_layout;
	private RelativeLayout transfer_walk_layout;
	private RelativeLayout transfer_bus_layout;
	
	private RelativeLayout single_walk_layout;
	private RelativeLayout single_bus_layout;

	private TextView nav_start;
	private TextView nav_fs_text;
	private TextView nav_fs_meter;
	private TextView nav_fs_route_text;
	private TextView nav_fs_stop_text;
	private TextView nav_ss_text;
	private TextView nav_ss_meter;
	private TextView nav_ss_route_text;
	private TextView nav_ss_stop_text;
	private TextView nav_tt_desc_text;
	private TextView nav_end;
	/**
	 * Share text written by buildDetailText; it stays null until create has run, which getShare
	 * checks.
	 */
	private String share;
	
	@Override
	public void onAttach(Activity a){
		super.onAttach(a);
		final ManagerHandler mainActivity = (ManagerHandler)a;
		final MainActivity ma = (MainActivity)a;
		manager = (NavigationManager) mainActivity.getCurrentManager();
		myMapListener = ma.getMapListener();
		fromTo = new SparseArray<RequestLocation>(2);
		// bundle must hold "nrsList", "from", "to" and "index" before attach; a missing "from" or
		// "to" makes getString return null, and split then throws NullPointerException.
		nrs = (ArrayList<NavigationRouteStop>) bundle.getSerializable("nrsList");
		// Each location string is "address;number;number": "Park;22.5;114.1" gives the address
		// "Park" and the doubles 22.5 and 114.1 in that order. Fewer than three parts throws
		// ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
		String []fromStrs = bundle.getString("from").split(";");
		RequestLocation fromLoc = new RequestLocation(fromStrs[0], Double.parseDouble(fromStrs[1]), Double.parseDouble(fromStrs[2]));
		
		String []toStrs = bundle.getString("to").split(";");
		RequestLocation toLoc = new RequestLocation(toStrs[0], Double.parseDouble(toStrs[1]), Double.parseDouble(toStrs[2]));
		
		fromTo.put(0, fromLoc);
		fromTo.put(1, toLoc);
		int index = bundle.getInt("index");
		lastPage = index;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_navi_detail_item, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// create runs here rather than in onCreateView because it finds its views through the
		// activity, which only works once this fragment's layout is attached.
		create();
	}
	
	private void create(){
		resources = getActivity().getResources();
		// Space left below the title and middle bars: with a window height of 1920 and dimensions
		// of 96 and 200 pixels, availHeight is 1920 - 296 = 1624. The sum is truncated to int
		// before the subtraction.
		availHeight = Session.windowHeight - (int)(resources.getDimension(R.dimen.title_height) + resources.getDimension(R.dimen.middle_height));
		share = getString(R.string.msg_from);
		
		navigation_detail_layout = (LinearLayout)getActivity().findViewById(R.id.navigation_detail_layout);
 		// The panel's parent must give FrameLayout parameters, or this cast throws
 		// ClassCastException.
 		rlParams = (FrameLayout.LayoutParams) navigation_detail_layout.getLayoutParams();
		rlParams.height = availHeight;
		
		transfer_walk_layout = (RelativeLayout) getActivity().findViewById(R.id.transfer_walk_layout);
		
		transfer_bus_layout = (RelativeLayout) getActivity().findViewById(R.id.transfer_bus_layout);
		
		
		single_walk_layout = (RelativeLayout)getActivity().findViewById(R.id.single_walk_layout);
		
		single_bus_layout = (RelativeLayout)getActivity().findViewById(R.id.single_bus_layout);
		nav_start = (TextView)getActivity().findViewById(R.id.nav_start);
		nav_fs_text = (TextView)getActivity().findViewById(R.id.nav_fs_text);
		nav_fs_meter = (TextView)getActivity().findViewById(R.id.nav_fs_meter);
		nav_fs_route_text = (TextView)getActivity().findViewById(R.id.nav_fs_route_text);
		nav_fs_stop_text = (TextView)getActivity().findViewById(R.id.nav_fs_stop_text);
		nav_ss_text = (TextView)getActivity().findViewById(R.id.nav_ss_text);
		nav_ss_meter = (TextView)getActivity().findViewById(R.id.nav_ss_meter);
		nav_ss_route_text = (TextView)getActivity().findViewById(R.id.nav_ss_route_text);
		nav_ss_stop_text = (TextView)getActivity().findViewById(R.id.nav_ss_stop_text);
		nav_tt_desc_text = (TextView)getActivity().findViewById(R.id.nav_tt_desc_text);
		nav_end = (TextView)getActivity().findViewById(R.id.nav_end);
		// Needs resources, fromTo and every view looked up above, so it stays the last step.
		buildDetailText();
	}
	
	public void move(float start, float end){
		
		// Slides the panel vertically from start to end pixels over 200 ms, and fill-after keeps
		// it drawn at end. This is a view animation, so the layout position the panel reports,
		// such as getTop, does not change.
		TranslateAnimation translate=new TranslateAnimation(0, 0, start, end);//移动动画 
		translate.setFillEnabled(true);
		translate.setFillAfter(true);
		translate.setDuration(200);
		navigation_detail_layout.startAnimation(translate);//执行动画
	}
	
	/**update data*/
	public void updateNrs(ArrayList<NavigationRouteStop> nrs, int index){
		this.nrs = nrs;
		lastPage = index;
		// The text is rebuilt only while the panel's layout top is 0. Otherwise only nrs and
		// lastPage change, and the new plan appears at the next buildDetailText call.
		if(navigation_detail_layout.getTop() == 0){//only in
			buildDetailText();
		}
	}
	private void buildDetailText(){
		// share is reset to the closing message on each call and appended again at the end, so
		// repeated calls replace the text instead of growing it.
		share = getString(R.string.msg_from);
		String from_sentence = getString(R.string.navi_from);
		String walk_sentence = getString(R.string.navi_walk);
		getString(R.string.navi_by_downs);
		String arrived_sentence = getString(R.string.arrived);
		String sitby = getString(R.string.navi_sitby);
		
		StringBuilder shareBuilder = new StringBuilder();
		RequestLocation fromRL = fromTo.get(0);
		RequestLocation toRL = fromTo.get(1);
		String from = fromRL.getAddress();
		String to = toRL.getAddress();
		System.out.println(new StringBuilder("message start").append(from == null).append(",").append(nav_start == null).toString());
		// The "my location" label is swapped for its navigation wording; the swap also reaches the
		// share text, which appends from below.
		if(getString(R.string.my_location).equals(from)){
			from = getString(R.string.navi_location);
		}
		nav_start.setText(String.format(from_sentence, from));
		shareBuilder.append(new StringBuilder(getString(R.string.to)).append('"').append(to).append('"').append(":").toString());
		shareBuilder.append(from);
		// A null plan list means a walking-only journey: all four step layouts are hidden, and
		// only the total walk is described.
		if(JourneyPlannerHelper.getRgniList() == null){//如果公交换乘方案为空
			transfer_walk_layout.setVisibility(View.GONE);
			transfer_bus_layout.setVisibility(View.GONE);
			
			single_bus_layout.setVisibility(View.GONE);
			single_walk_layout.setVisibility(View.GONE);
			// The walking distance is the Utils distance between the foot start and end points,
			// cast to int and then formatted by getAboutDistance.
			String distance = JourneyPlannerHelper.getAboutDistance(resources, (int) Utils.getDistanceByLocation(JourneyPlannerHelper.getFootStartLatLng().getLatitude(),
							JourneyPlannerHelper.getFootStartLatLng().getLongitude(),
							JourneyPlannerHelper.getFootEndLatLng().getLatitude(),
							JourneyPlannerHelper.getFootEndLatLng().getLongitude()), true, false);
			shareBuilder.append(new StringBuilder(getString(R.string.foot)).append(distance).append(getString(R.string.arrive)).append(to).append("。").toString());
			
			shareBuilder.append(share);
			share = shareBuilder.toString();
			nav_tt_desc_text.setText(getString(R.string.foot) + distance);
		}else{
			single_bus_layout.setVisibility(View.VISIBLE);
			single_walk_layout.setVisibility(View.VISIBLE);
			// Throws if lastPage falls outside the list; the plan shown is the one chosen by the
			// bundle or by updateNrs.
			NavigationInfo info = (NavigationInfo) JourneyPlannerHelper.getRgniList().get(lastPage);
			String fsName = info.getStartStopName();
			String distance = JourneyPlannerHelper.getAboutDistance(resources, info.getStartDistance(), true, false);
			String routeName = info.getStartRouteName();
			nav_fs_text.setText(String.format(walk_sentence, fsName));
			// The on-screen distance is trimmed, while the share text below uses the untrimmed
			// string.
			nav_fs_meter.setText(distance.trim());
			nav_fs_route_text.setText(String.format(sitby, routeName));
			String desStopName = getString(R.string.navi_by_down);
			nav_fs_stop_text.setText(String.format(desStopName, info.getEndStopName()));
			transfer_walk_layout.setVisibility(View.GONE);
			transfer_bus_layout.setVisibility(View.GONE);
			
			shareBuilder.append(new StringBuilder(getString(R.string.foot)).append(distance).append(getString(R.string.arrive)).append(fsName).toString());
			shareBuilder.append(new StringBuilder(getString(R.string.signal_sitby)).append(routeName).toString());
			
			String desc = info.getEndStopName();
			System.out.println("navigationInfo:"+info.getMark() + ","+nrs.size());
			// Mark 1 means one transfer. The first ride then ends at the middle stop, the second
			// walk and ride layouts are shown, and the share text gets the transfer walk and the
			// second route before the final stop.
			if( info.getMark() == 1 ){
				String mse = info.getMiddleEndStopName();
				info.getStartMiddleStopName();
				String routeName2 = info.getEndRouteName();
				desStopName = getString(R.string.navi_by_down);
				nav_fs_stop_text.setText(String.format(desStopName, mse));
				transfer_walk_layout.setVisibility(View.VISIBLE);
				transfer_bus_layout.setVisibility(View.VISIBLE);
				String distance2 = JourneyPlannerHelper.getAboutDistance(resources, info.getMiddleDistance(), true, false);
				nav_ss_text.setText(String.format(walk_sentence, info.getMiddleEndStopName()));
				nav_ss_meter.setText(distance2.trim());
				nav_ss_route_text.setText(String.format(sitby, routeName2));
				nav_ss_stop_text.setText(String.format(desStopName, info.getEndStopName()));
				
				shareBuilder.append(new StringBuilder(getString(R.string.signal_in)).append(mse).append(getString(R.string.down)).toString());
				shareBuilder.append("，" +getString(R.string.foot) + distance2 + getString(R.string.arrive) + mse);
				shareBuilder.append(new StringBuilder(getString(R.string.signal_sitby)).append(routeName2).toString());
				shareBuilder.append(new StringBuilder(getString(R.string.signal_in)).append(desc).append(getString(R.string.down)).toString());
			}else{
				shareBuilder.append(new StringBuilder(getString(R.string.signal_in)).append(desc).append(getString(R.string.down)).toString());
			}
			// Final walk from the last stop to the destination; it is shown as the closing line
			// and ends the share sentence.
			String distance3 = JourneyPlannerHelper.getAboutDistance(resources, info.getEndDistance(), true, false);
			shareBuilder.append("，" +getString(R.string.foot) + distance3 + getString(R.string.arrive) + to + "。");
			nav_tt_desc_text.setText(getString(R.string.foot) + distance3);
			
			shareBuilder.append(share);
			share = shareBuilder.toString();
		}
		nav_end.setText(String.format(arrived_sentence, to));
	}
	
	public Intent getShare(Activity activity){
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_pandabus_title));
		// share is null only before create has run, and the app's default message is sent in that
		// case.
		if(share != null){
			shareIntent.putExtra(Intent.EXTRA_TEXT, share);
		}else{
			shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_pandabus_message));
		}
		// Wraps the send intent in a system chooser titled with the calling activity's title.
		return Intent.createChooser(shareIntent, activity.getTitle());
	}
	
	public void collectNavi(){
		// Walking-only journeys have no plan to save, so an error toast is shown instead.
		if(JourneyPlannerHelper.getRgniList() == null){
			ToastView.showErrorToast(getActivity(), "对不起,不是公交换乘方案");
		}else{
			int time = Session.screenWidth;
			FavnaviMgmtDbUtil mgmt = new FavnaviMgmtDbUtil(getActivity());
			RequestLocation startRL = fromTo.get(0);
			RequestLocation endRL = fromTo.get(1);
			NavigationInfo info = (NavigationInfo) JourneyPlannerHelper.getRgniList().get(lastPage);
			// Saves the selected plan with the current city code and both end locations. A
			// positive id means a new row; any other value is reported with the already-exists
			// message.
			long id = mgmt.addFavNavi(info, LocationRecorder.getInstance().getCurrentCity().getCityCode(), time, startRL, endRL);
			if(id > 0){
				ToastView.showSuccessToast(getActivity(), getString(R.string.add_fav_stop_success));
			}else{
				ToastView.showSuccessToast(getActivity(), getString(R.string.exist));
			}
			System.out.println("add fav navi" + id);
			// Closes the database opened by the helper above once the save is done.
			mgmt.closeDataBase();
			
		}
	}
}
