/*
 * Opens the ICManagementFragment, pushed onto the back stack in sencondary_content_layout under
 * the tag "ICManagementFragment" with fade animations. Back pops one entry while the back stack
 * holds more than one and goes back to the root screen otherwise, returning false either way.
 */
package com.dalretia.pandabus2.fragments.manager;

import android.os.Bundle;

import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.fragments.ICManagementFragment;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.vo.AnimatePreference;

public class IcManagementManager implements Manager {

	private MainActivity activity;
	private FragmentOperation operation;
	private ICManagementFragment fragment;

	public IcManagementManager(MainActivity activity,
			FragmentOperation operation) {
		this.operation = operation;
		this.activity = activity;
	}

	@Override
	public void showManager(Bundle bundle) {
		fragment = new ICManagementFragment();
		operation.addPopbackFragment(fragment,
				R.id.sencondary_content_layout, "ICManagementFragment",
				new AnimatePreference(R.anim.fade_out, R.anim.fade_in));
	}


	@Override
	public void resumeMananger() {

	}

	@Override
	public boolean onkeyBack() {
		// With a count of 2 one entry is popped; with 1 the root screen is restored.
		if (operation.getBackEntryCount()>1) {
			operation.keyBack();
		}else {
			operation.backRoot();
		}
		return false;
	}
	
	
	

}
