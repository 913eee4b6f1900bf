/*
 * Runs a chain of screens in sencondary_content_layout: a BusWikiDetailFragment that gets the
 * bundle as its arguments, then an ICChargePlaceDetailFragment and a MapFragment. Each is pushed
 * onto the back stack under the same tag "ic_charge_place" with the same fade animations. Back
 * pops one screen while more than one back-stack entry exists and returns to the root screen
 * otherwise.
 */
package com.dalretia.pandabus2.fragments.manager;

import android.os.Bundle;

import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.fragments.BusWikiDetailFragment;
import com.dalretia.pandabus2.fragments.ICChargePlaceDetailFragment;
import com.dalretia.pandabus2.fragments.MapFragment;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.vo.AnimatePreference;

public class IcChargeManager implements Manager {

	private MainActivity activity;
	private BusWikiDetailFragment fragment;
	private ICChargePlaceDetailFragment detailFragment;
	private MapFragment mapFragment;
	private FragmentOperation operation;

	public IcChargeManager(MainActivity activity, FragmentOperation operation) {
		this.operation = operation;
		this.activity = activity;
	}

	@Override
	public void showManager(Bundle bundle) {
		fragment = new BusWikiDetailFragment();
		fragment.setArguments(bundle);
		operation.addPopbackFragment(fragment, R.id.sencondary_content_layout,
				"ic_charge_place", new AnimatePreference(R.anim.fade_out, R.anim.fade_in));
	}

	public void showDetail(Bundle bundle) {
		detailFragment = new ICChargePlaceDetailFragment();
		operation.addPopbackFragment(detailFragment,
				R.id.sencondary_content_layout, "ic_charge_place", new AnimatePreference(R.anim.fade_out, R.anim.fade_in));

	}

	public void showMap(Bundle bundle) {
		mapFragment = new MapFragment();
		operation.addPopbackFragment(mapFragment,
				R.id.sencondary_content_layout, "ic_charge_place", new AnimatePreference(R.anim.fade_out, R.anim.fade_in));

	}

	@Override
	public void resumeMananger() {

	}

	@Override
	public boolean onkeyBack() {
		// The count covers the whole back stack: at 2 one entry is popped, which leaves the
		// previous screen showing; at 1 or 0 backRoot is used instead.
		if (operation.getBackEntryCount() > 1) {
			operation.keyBack();
		} else {
			operation.backRoot();
		}
		return false;
	}

}
