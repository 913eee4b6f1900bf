/*
 * Coordinates the navigation screen's two child fragments, a route-detail fragment and a sliding
 * function panel. Both are created once in the constructor and reused for the manager's lifetime.
 * buildDetail fills the detail fragment and updateDetail refreshes it, while moveFunction puts the
 * panel on the back stack or takes it off. On back, the panel is popped first if attached, then
 * the screen returns to the root fragment and the hosting activity pops this manager.
 */
package com.dalretia.pandabus2.fragments.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;

import com.dalretia.pandabus.protocol.vo.NavigationRouteStop;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.fragments.NaviDetailFragment;
import com.dalretia.pandabus2.fragments.NaviFragment;
import com.dalretia.pandabus2.fragments.NaviFunctionFragment;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.vo.AnimatePreference;
import com.dalretia.pandabus2.vo.RequestLocation;

import java.util.ArrayList;

public class NavigationManager implements Manager {

	/**
	 * Null until setFuntionChangeModeListener is called; changeMode does nothing while it is
	 * unset.
	 */
	private NaviFragment.OnFunctionChangeModeListener changeModeListener;

	private NaviFunctionFragment naviFunctionFragment;
	private NaviDetailFragment naviDetailFragment;
	private FragmentOperation operation;
	/**
	 * Must also implement ManagerHandler, because onkeyBack casts it to pop the manager stack; any
	 * other activity fails with a ClassCastException there.
	 */
	private FragmentActivity activity;

	public NavigationManager(FragmentActivity activity,
			FragmentOperation operation) {
		this.operation = operation;
		this.activity = activity;
		naviDetailFragment = new NaviDetailFragment();
		naviFunctionFragment = new NaviFunctionFragment();
	}

	@Override
	public void showManager(Bundle args) {

	}

	@Override
	public void resumeMananger() {

	}

	@Override
	public boolean onkeyBack() {
		// The panel's own back-stack entry is popped before unwinding to root.
		if (naviFunctionFragment.isAdded()) {
			operation.keyBack();
		}
		operation.backRoot();
		((ManagerHandler) activity).popStack();
		return false;
	}

	public void buildDetail(ArrayList<NavigationRouteStop> nrsList,
			SparseArray<RequestLocation> fromTo, int index) {
		// fromTo must hold key 0 for the origin and key 1 for the destination, since a missing key
		// yields null here. Each end is flattened as address;latitude;longitude, for example
		// "Central;22.28;114.15".
		String from = fromTo.get(0).getAddress() + ";"
				+ fromTo.get(0).getLatitude() + ";"
				+ fromTo.get(0).getLongitude();
		String to = fromTo.get(1).getAddress() + ";"
				+ fromTo.get(1).getLatitude() + ";"
				+ fromTo.get(1).getLongitude();
		Bundle data = new Bundle();
		data.putSerializable("nrsList", nrsList);
		data.putString("from", from);
		data.putString("to", to);
		data.putInt("index", index);
		// The same detail fragment instance is reused, so its bundle is replaced before it is
		// added under the tag navidetail.
		naviDetailFragment.setBundle(data);
		operation.addFragment(naviDetailFragment,R.id.detail_fragment_layout,"navidetail");
	}

	public void updateDetail(ArrayList<NavigationRouteStop> nrsList, int index) {
		naviDetailFragment.updateNrs(nrsList, index);
	}

	public void moveFunction() {
		// Works as a toggle: the first call adds the panel with the current mode, and the next
		// call pops it through keyBack.
		if (!naviFunctionFragment.isAdded()) {
			// The mode is read from NaviFragment's static state when the panel opens; later
			// changes reach an open panel only through resetMode.
			String mode = NaviFragment.getMode();
			Bundle bd = new Bundle();
			bd.putString("mode", mode);
			naviFunctionFragment.setBundle(bd);
			operation.addPopbackFragment(naviFunctionFragment,
					R.id.layout_navi_function, "navifunction",
					new AnimatePreference(R.anim.push_top_down,
							R.anim.push_top_up));
		} else {
			operation.keyBack();
		}
	}

	public void resetMode() {
		if (naviFunctionFragment.isAdded()) {
			String mode = NaviFragment.getMode();
			naviFunctionFragment.resetMode(mode);
		}
	}

	public void changeMode() {
		if (changeModeListener != null) {
			changeModeListener.onChangeModeClick();
		}
	}

	public void changeModeWithNoHide(boolean isMap) {
		naviFunctionFragment.changeMode(isMap);
	}

	public void setFuntionChangeModeListener(
			NaviFragment.OnFunctionChangeModeListener listener) {
		this.changeModeListener = listener;
	}

	/**
	 * Behaves like a back press and drops the returned flag.
	 */
	public void onBack() {
		onkeyBack();
	}

	public boolean isFunctionVisible() {
		return naviFunctionFragment.isVisible();
	}

	public void collectNavi() {
		naviDetailFragment.collectNavi();
	}

	public void naviShare() {
		Intent intent = naviDetailFragment.getShare(activity);
		activity.startActivity(intent);
	}

}
