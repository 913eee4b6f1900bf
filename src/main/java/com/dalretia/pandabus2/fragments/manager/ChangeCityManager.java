/*
 * Shows the city picker in one of two modes chosen by whether a bundle is passed. With a bundle,
 * the fragment replaces what is in notify_content_layout; without one, it is pushed onto the back
 * stack in more_fragment_layout with slide animations. cityChanged later tests the fragment's
 * arguments to tell the modes apart. showManager must run before onkeyBack or cityChanged, since
 * both read changeCityFragment.
 */
package com.dalretia.pandabus2.fragments.manager;

import android.os.Bundle;

import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.enums.FragmentEnum;
import com.dalretia.pandabus2.fragments.ChangeCityFragment;
import com.dalretia.pandabus2.fragments.MenuFragment;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.vo.AnimatePreference;

public class ChangeCityManager implements Manager {

	private  MainActivity activity;
	private ChangeCityFragment changeCityFragment;

	private FragmentOperation operation;

	public ChangeCityManager(MainActivity activity,
			FragmentOperation operation) {
		this.operation = operation;
		this.activity = activity;
	}

	@Override
	public void showManager(Bundle bundle) {
		changeCityFragment = new ChangeCityFragment();
		changeCityFragment.setArguments(bundle);
		if (bundle!=null) {
			System.out.println("add changecity....");
			operation.replaceFragment(R.id.notify_content_layout,changeCityFragment);
		}else {
			operation.addPopbackFragment(changeCityFragment,
					R.id.more_fragment_layout, "changecity",
					new AnimatePreference(R.anim.push_left_in,
							R.anim.push_right_out));
		}
		
	}

	@Override
	public void resumeMananger() {
	}

	@Override
	public boolean onkeyBack() {
		// Back leaves the picker only when the fragment reports isSupport(); otherwise the key
		// does nothing here.
		if (changeCityFragment.isSupport()) {
			operation.keyBack();
			activity.popStack();
		}
		return false;
	}

	public void cityChanged(boolean request) {
		// Picker opened with a bundle goes to the home page; otherwise menu item 0 is selected and
		// restarted with "gns" set to true. In both cases the picker is then removed and one back
		// step taken.
		if (changeCityFragment.getArguments()!=null) {
			activity.showHomePage(true);
		}else {
			MenuFragment menuFragment = (MenuFragment) operation
					.findFragmentByName(FragmentEnum.MENU_FRAGMENT.value());
			menuFragment.updateMenuItemMannully(0);
			Bundle bundle = new Bundle();
			bundle.putBoolean("gns", true);
			menuFragment.startupMannully(0, bundle);
		}
		operation.removeFragment(changeCityFragment);
		operation.keyBack();
	}
	
	public void back(){
		operation.keyBack();
	}

}
