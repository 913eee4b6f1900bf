/*
 * Toolbar fragment for the route screen that sends taps on its three text buttons to the
 * RouteManager the host activity reports as its current manager. onAttach fetches the manager, and
 * onActivityCreated looks up and wires the views. changeRouteListText lets outside code switch the
 * first button's icon and label later. The isMap flag read from the fragment's bundle at creation
 * is the value the first button passes back to the manager.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.base.BaseDynamicFragment;
import com.dalretia.pandabus2.fragments.manager.RouteManager;
import com.dalretia.pandabus2.listener.ManagerHandler;

public class FunctionFragment extends BaseDynamicFragment implements View.OnClickListener {

	/**
	 * Cast from the host's current manager in onAttach; the host must implement ManagerHandler and
	 * hold a RouteManager at that moment, or the cast throws.
	 */
	private RouteManager manager;
	private TextView route_charator_list, route_collection, route_alter_direction;
	private LinearLayout function_layout;
	/**
	 * Set only once, in create, from the bundle; changeRouteListText takes its own parameter and
	 * leaves this field as it is.
	 */
	private boolean isMap;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		manager = (RouteManager) ((ManagerHandler) activity).getCurrentManager();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_function, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		create();
	}

	private void create() {
		// bundle is inherited from BaseDynamicFragment and must be filled before
		// onActivityCreated; a missing key reads as false, which selects the map icon branch
		// below.
		isMap = bundle.getBoolean("isMap");
		// Views are looked up through the activity, not this fragment's root, so these ids must be
		// unique in the whole activity hierarchy.
		route_charator_list = (TextView) getActivity().findViewById(R.id.route_charator_list);
		if (!isMap) {
			// When not in map mode the button starts with the map icon and label; otherwise it
			// keeps what the layout defines.
			Drawable drawable = getActivity().getResources().getDrawable(R.drawable.fav_map);
			// setCompoundDrawables draws with the drawable's own bounds, so they are set to the
			// intrinsic size first.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),  
		            drawable.getIntrinsicHeight());
			route_charator_list.setCompoundDrawables(null, drawable, null, null);
			route_charator_list.setCompoundDrawablePadding(5);
			route_charator_list.setText("地图模式");
		}
		route_collection = (TextView) getActivity().findViewById(R.id.route_collection);
		route_alter_direction = (TextView) getActivity().findViewById(R.id.route_alter_direction);
		route_collection.setOnClickListener(this);
		route_charator_list.setOnClickListener(this);
		route_alter_direction.setOnClickListener(this);
		function_layout = (LinearLayout) getActivity().findViewById(R.id.function_layout);
		// Consume touches so they don't reach the views underneath
		function_layout.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
	};
	
	@Override
	public void onClick(View v) {
		// Each view id maps to one manager action; clicks from any other view do nothing.
		if (v.getId() == R.id.route_charator_list) {
			manager.changeMode(isMap);
		} else if (v.getId() == R.id.route_collection) {
			manager.collectRoute();
		} else if (v.getId() == R.id.route_alter_direction) {
			manager.changeRouteDirection();
		} 
	}

	public void changeRouteListText(boolean isMap) {
		// Returns without touching the views when the fragment is not visible, such as when it is
		// hidden or not yet added.
		if (!this.isVisible()) {
			return ;
		}
		// false shows the map icon and label, true shows the list icon and label, each set in the
		// same bounds-then-drawable order as in create.
		if (!isMap) {
			Drawable drawable = getActivity().getResources().getDrawable(R.drawable.fav_map);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),  
		            drawable.getIntrinsicHeight());
			route_charator_list.setCompoundDrawables(null, drawable, null, null);
			route_charator_list.setCompoundDrawablePadding(5);
			route_charator_list.setText("地图模式");
		} else {
			Drawable drawable = getActivity().getResources().getDrawable(R.drawable.fav_char_bg);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),  
		            drawable.getIntrinsicHeight());
			route_charator_list.setCompoundDrawables(null, drawable, null, null);
			route_charator_list.setCompoundDrawablePadding(5);
			route_charator_list.setText("线路列表");
		}
	}
}
