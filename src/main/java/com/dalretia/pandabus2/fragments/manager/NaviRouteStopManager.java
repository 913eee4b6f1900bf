/*
 * Drives the screens that branch from the root query fragment. showRouteDetail, changeLocation and
 * showNavi each hide the root with a fade and entrust a new RouteManager, RequestLocationManager
 * or NavigationManager to the ManagerHandler, and resumeMananger shows the root again if it is
 * still hidden. showGsrl pushes a GsrlFragment onto the back stack in the given container. The
 * back key is decided by the top back-stack fragment: a GsrlFragment is popped, and a
 * BusQueryFragment not in menu mode returns to the root and pops the handler's manager stack.
 * showManager does nothing, so callers reach the other methods directly.
 */
package com.dalretia.pandabus2.fragments.manager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.fragments.BusQueryFragment;
import com.dalretia.pandabus2.fragments.GsrlFragment;
import com.dalretia.pandabus2.fragments.NaviFragment;
import com.dalretia.pandabus2.listener.FeedBackListener;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.vo.AnimatePreference;
import com.dalretia.pandabus2.vo.RequestLocation;

public class NaviRouteStopManager implements Manager {

	private  ManagerHandler manager;
	private FragmentOperation operation;

	public NaviRouteStopManager(ManagerHandler manager,
			FragmentOperation operation) {
		this.operation = operation;
		this.manager = manager;
	}

	@Override
	public void showManager(Bundle bundle) {

	}

	@Override
	public void resumeMananger() {
		// Only a hidden root is shown again, so calling this while the root is visible changes
		// nothing.
		if (operation.getRootFragment().isHidden()) {
			operation.showFragment(operation.getRootFragment(), new AnimatePreference(R.anim.fade_out, R.anim.fade_in));
		}
	}

	@Override
	public boolean onkeyBack() {
		Fragment fragment = operation.getTopBackFragment();
		System.out.println("get name : " + (fragment instanceof BusQueryFragment));
		// A BusQueryFragment in menu mode, or any fragment other than the two types tested, leaves
		// back handling to nothing here.
		if (fragment instanceof BusQueryFragment) {
			BusQueryFragment  f = (BusQueryFragment) fragment;
			 boolean menu = f.isMenu();
			if (!menu) {
				operation.backRoot();
				manager.popStack();
			}
		}
		
		if (fragment instanceof GsrlFragment) {
			operation.keyBack();
		}
		return false;
	}

	public void showGsrl(Bundle bundle,int id){
		GsrlFragment gsrlFragment = new GsrlFragment();
		// The route data reaches the fragment through setBundle rather than setArguments.
		gsrlFragment.setBundle(bundle);
		operation.addPopbackFragment(gsrlFragment, id, "gsrl", new AnimatePreference(R.anim.push_left_in, R.anim.push_right_out));
	}
	
	public void showRouteDetail(Bundle bundle){
		operation.hideFragment(operation.getRootFragment(), new AnimatePreference(R.anim.fade_out, R.anim.fade_in));
		manager.entrustManager( new RouteManager(manager, operation), bundle);
	}
	
	public void changeLocation( Bundle bundle,FeedBackListener<RequestLocation> request){
		operation.hideFragment(operation.getRootFragment(),new AnimatePreference(R.anim.fade_out, R.anim.fade_in));
		manager.entrustManager(new RequestLocationManager(manager, operation, request), bundle);
	}
	
	public void showNavi(SparseArray<RequestLocation> fromTo,int tag){
		operation.hideFragment(operation.getRootFragment(), new AnimatePreference(R.anim.fade_out, R.anim.fade_in));
		final NaviFragment naviFragment = new NaviFragment();
		naviFragment.setMyArgument(fromTo,tag);
		// The cast requires the ManagerHandler to be a FragmentActivity; the same handler object
		// is passed to the new manager's constructor.
		manager.entrustManager(new NavigationManager((FragmentActivity)manager, operation), null);
		 operation.addPopbackFragment(naviFragment, R.id.sencondary_content_layout, "navigation", new AnimatePreference(R.anim.fade_out, R.anim.fade_in));
		
	}

	public void back(){
		operation.keyBack();
	}

	public void popStack() {
		manager.popStack();
	}
}
