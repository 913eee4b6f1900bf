/*
 * Opens the about-us screen: showManager pushes a new AboutUsFragment onto the back stack in
 * sencondary_content_layout under the tag "aboutus" with fade animations. onkeyBack first pops it
 * through the FragmentOperation, then asks MainActivity to pop its manager stack, and returns
 * false.
 */
package com.dalretia.pandabus2.fragments.manager;

import android.os.Bundle;

import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.fragments.AboutUsFragment;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.vo.AnimatePreference;

public class AboutusManager implements Manager {

	private MainActivity activity;
	private FragmentOperation operation;
	private AboutUsFragment aboutUsFragment;

	public AboutusManager(MainActivity activity, FragmentOperation operation) {
		this.operation = operation;
		this.activity = activity;
	}

	@Override
	public void showManager(Bundle bundle) {
		// Each call builds a fresh fragment; the field keeps only the latest one.
		aboutUsFragment = new AboutUsFragment();
		operation.addPopbackFragment(aboutUsFragment,
				R.id.sencondary_content_layout, "aboutus",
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
