/*
 * Drives the route-detail screen. It pushes a reused detail fragment, toggles a function panel and
 * shows an alarm pop-up, all on the shared FragmentOperation back stack. Panel actions, such as
 * changing mode, collecting a route or stop, or reversing direction, first pop the panel with
 * keyBack and then forward the action to the detail fragment. Live bus and alarm updates reach the
 * detail fragment only while it is attached.
 */
package com.dalretia.pandabus2.fragments.manager;

import android.os.Bundle;
import android.util.SparseArray;

import com.dalretia.pandabus.protocol.vo.NearbyStopInfo;
import com.dalretia.pandabus.protocol.vo.Route;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.fragments.AlarmPopFragment;
import com.dalretia.pandabus2.fragments.FunctionFragment;
import com.dalretia.pandabus2.fragments.RouteDetailFragment;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.vo.AnimatePreference;

public class RouteManager implements Manager {

	private RouteDetailFragment routeDetailFragment;
	private FunctionFragment functionFragment;
	private FragmentOperation operation;
	private ManagerHandler manager;
	private AlarmPopFragment alarmPopFragment;

	public RouteManager(ManagerHandler activity, FragmentOperation operation) {
		this.operation = operation;
		this.manager = activity;
		routeDetailFragment = new RouteDetailFragment();
		functionFragment = new FunctionFragment();
		alarmPopFragment = new AlarmPopFragment();
	}

	@Override
	public void showManager(Bundle args) {
		routeDetailFragment.setBundle(args);
		operation.addPopbackFragment(routeDetailFragment,
				R.id.sencondary_content_layout, "routedetail",
				new AnimatePreference(R.anim.fade_out, R.anim.fade_in));
	}

	@Override
	public void resumeMananger() {

	}

	@Override
	public boolean onkeyBack() {
		// Pops the function panel first if it is open, then unwinds to root and removes this
		// manager from the handler's stack.
		if (functionFragment.isAdded()) {
			operation.keyBack();
		}
		operation.backRoot();
		manager.popStack();
		return false;
	}

	public void moveFunction(boolean isMap) {
		System.out.println("move" + functionFragment.isAdded());
		// Works as a toggle: it adds the panel with the map/list flag in its bundle, or pops it
		// when it is already shown.
		if (!functionFragment.isAdded()) {
			Bundle bd = new Bundle();
			bd.putBoolean("isMap", isMap);
			functionFragment.setBundle(bd);

			operation.addPopbackFragment(functionFragment,
					R.id.layout_route_function, "routefunction",
					new AnimatePreference(R.anim.push_top_down,
							R.anim.push_top_up));

		} else {
			operation.keyBack();
		}
	}

	public void changeFunctionRouteListText(boolean isTabbed) {
		functionFragment.changeRouteListText(isTabbed);
	}

	public void changeMode(boolean isTabbed) {
		// The panel is closed before the detail fragment switches its own mode.
		operation.keyBack();
		routeDetailFragment.changeMode();
	}

	public void collectRoute() {
		operation.keyBack();
		routeDetailFragment.collectRoute();
	}

	public void collectStop() {
		operation.keyBack();
		routeDetailFragment.collectStop();
	}

	public void changeRouteDirection() {
		operation.keyBack();
		routeDetailFragment.changeRouteDirection();
	}

	public void showBusOnlist(SparseArray<Object> liveStops, boolean isLive) {
		// Updates that arrive after the detail fragment has left are dropped.
		if (routeDetailFragment.isAdded())
			routeDetailFragment.showBusOnlist(liveStops, isLive);
	}

	public void alterList(Route route, int index, int interval, NearbyStopInfo arg0,
			SparseArray<Object> liveStops) {
	}

	public void notifyAlarmDatachanged() {
		if (routeDetailFragment.isAdded()) {
			routeDetailFragment.alarmAdded();
		}
	}

	public void popAlarmWindow(Bundle arguments) {
		alarmPopFragment.setBundle(arguments);
		// Unlike the other pushes, this one passes no animation preference.
		operation.addPopbackFragment(alarmPopFragment, R.id.layout_route_alarm,
				"alarm");	
	}

	public void backRoot() {
		//在添加过闹钟的情况下弹出闹钟
		if (operation.getBackEntryCount() > 1) {
			operation.keyBack();
		}else{
			operation.backRoot();
		}
	}

}
