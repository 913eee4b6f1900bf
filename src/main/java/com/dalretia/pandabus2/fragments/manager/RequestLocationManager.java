/*
 * Opens a location-request screen and routes the chosen location back through the feedback
 * listener given at construction. Each showManager call builds a new fragment from the given
 * arguments and pushes it with a fade animation. On back, the screen unwinds to the root fragment
 * and the handler pops this manager.
 */
package com.dalretia.pandabus2.fragments.manager;

import android.os.Bundle;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.fragments.RequestLocationFragment;
import com.dalretia.pandabus2.listener.FeedBackListener;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.vo.AnimatePreference;
import com.dalretia.pandabus2.vo.RequestLocation;

public class RequestLocationManager implements Manager {

	private FragmentOperation operation;
	private ManagerHandler manager;
	private FeedBackListener<RequestLocation> feedBack;
	public RequestLocationManager(ManagerHandler manager,FragmentOperation operation,
			FeedBackListener<RequestLocation> feedBack) {
		this.operation = operation;
		this.manager=manager;
		this.feedBack=feedBack;
	}

	@Override
	public void showManager(Bundle args) {
		RequestLocationFragment rqFragment = new RequestLocationFragment();
		rqFragment.setBundle(args);
		operation.addPopbackFragment(rqFragment, 
				R.id.sencondary_content_layout, "requestlocation",
				new AnimatePreference(R.anim.fade_out,R.anim.fade_in));
		// The listener is attached after the fragment has been handed to the transaction; the
		// first listener slot is passed as null.
		rqFragment.setListener(null, feedBack);
	}

	@Override
	public void resumeMananger() {
		
	}

	@Override
	public boolean onkeyBack() {
		operation.backRoot();
		manager.popStack();
		return false;
	}

}
