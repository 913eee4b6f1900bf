/*
 * Opens the screen held by MyUmentFragment: showManager pushes a new instance onto the back stack
 * in sencondary_content_layout under the tag "myumeng" with fade animations. onkeyBack pops it
 * through the FragmentOperation, then asks MainActivity to pop its manager stack, and returns
 * false.
 */
package com.dalretia.pandabus2.fragments.manager;

import android.os.Bundle;

import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.fragments.MyUmentFragment;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.vo.AnimatePreference;

public class FbManager implements Manager {

	private MainActivity activity;
	private FragmentOperation operation;
	private MyUmentFragment myUmentFragment;

	public FbManager(MainActivity activity, FragmentOperation operation) {
		this.operation = operation;
		this.activity = activity;
	}

	@Override
	public void showManager(Bundle bundle) {
		myUmentFragment = new  MyUmentFragment();
		operation.addPopbackFragment(myUmentFragment,
				R.id.sencondary_content_layout, "myumeng",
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
