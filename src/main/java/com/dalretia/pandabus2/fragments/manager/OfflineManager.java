/*
 * Shows the offline-map screen as a back-stack entry in the secondary content area, using a fade
 * animation. Each showManager call creates a new fragment. onkeyBack pops one entry and then asks
 * MainActivity to pop this manager.
 */
package com.dalretia.pandabus2.fragments.manager;

import android.os.Bundle;

import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.fragments.OfflineMapFragment;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.vo.AnimatePreference;

public class OfflineManager implements Manager {
	private OfflineMapFragment offlineMapFragment;
	private FragmentOperation operation;
	private MainActivity activity;

	public OfflineManager(MainActivity activity,FragmentOperation operation) {
		this.operation = operation;
		this.activity=activity;
	}

	@Override
	public void showManager(Bundle args) {
		offlineMapFragment = new OfflineMapFragment();
		operation.addPopbackFragment(offlineMapFragment,
				R.id.sencondary_content_layout, "offline",
				new AnimatePreference(R.anim.fade_out, R.anim.fade_in));

	}

	@Override
	public void resumeMananger() {

	}

	@Override
	public boolean onkeyBack() {
		operation.keyBack();
		activity.popStack();
		return false;
	}

}
