/*
 * Inflates the travel company detail layout as a static fragment whose lifecycle hooks all do
 * nothing.
 */
package com.dalretia.pandabus2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.base.BaseStaticFragment;

public class FragmentTravel extends BaseStaticFragment {

	@Override
	protected void createShellViews() {
		
	}

	@Override
	public void resume(boolean reset) {

	}

	@Override
	public void pause() {
	}

	@Override
	public void stop() {}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// No views are looked up or bound, so the screen shows only what the layout itself
		// defines.
		return inflater.inflate(R.layout.fragment_travel_company_detail, container, false);
	}

}
