/*
 * Hosts one menu page as the root fragment in content_layout and gives its fragments a
 * FragmentOperation over the inherited fragment manager. onCreate reads the intent's "tag" extra
 * and looks up the page in the fragments map, which initItems fills when loadMenu runs, so that
 * map must be filled first. Pages can push Manager objects onto a stack through entrustManager and
 * remove them with popStack. The back key goes to the top manager while fragment back stack
 * entries exist. Click handlers taking a View forward to a fragment found by tag or to the root.
 */
package com.dalretia.pandabus.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.base.BaseMapFragment;
import com.dalretia.pandabus2.base.BaseStaticFragment;
import com.dalretia.pandabus2.enums.MenuEnum;
import com.dalretia.pandabus2.fragments.AnouncementFragment;
import com.dalretia.pandabus2.fragments.BusAlarmFragment;
import com.dalretia.pandabus2.fragments.BusQueryFragment;
import com.dalretia.pandabus2.fragments.BusWikiFragment;
import com.dalretia.pandabus2.fragments.ErrorFrament;
import com.dalretia.pandabus2.fragments.FragmentTravel;
import com.dalretia.pandabus2.fragments.MoreFragment;
import com.dalretia.pandabus2.fragments.MyUmentFragment;
import com.dalretia.pandabus2.fragments.NaviFragment;
import com.dalretia.pandabus2.fragments.NearbyStopFragment;
import com.dalretia.pandabus2.fragments.OfflineMapFragment;
import com.dalretia.pandabus2.fragments.RouteDetailFragment;
import com.dalretia.pandabus2.fragments.manager.ChangeCityManager;
import com.dalretia.pandabus2.fragments.manager.Manager;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.listener.MyMapListener;
import com.dalretia.pandabus2.vo.AnimatePreference;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MainActivity extends BaseMapFragment implements ErrorFrament.ErrorCallBackListener, ManagerHandler {
	/**
	 * Keys are MenuEnum value strings and values are fresh page fragments; onCreate reads it with
	 * the raw intent tag, so an unknown tag finds nothing.
	 */
	private Map<String, BaseStaticFragment> fragments = new ConcurrentHashMap<String, BaseStaticFragment>();
	
	/**
	 * entrustManager puts at key size() and popStack removes key size()-1, so keys stay 0..size-1
	 * and the highest key is the current manager.
	 */
	private SparseArray<Manager> facades = new SparseArray<Manager>();
	
	private FragmentOperation operation = new FragmentOperation() {
		// Set once in onCreate to the opened page; backRoot and the handlers that cast it depend
		// on this value.
		private Fragment rootFragment;
		
		@Override
		public void setRootFragment(Fragment fragment) {
			rootFragment = fragment;
			
		}
		
		@Override
		public Fragment getRootFragment() {
			return rootFragment;
		}
		
		@Override
		public void addFragment(Fragment fragment, int id, String tag) {
			addFragment(fragment, id, tag, null);
		}
		
		@Override
		public void addFragment(Fragment fragment, int id, String tag,
				AnimatePreference preference) {
			// commitAllowingStateLoss keeps a commit after the activity has saved its state from
			// throwing, but that change may be lost if the state is restored.
			FragmentTransaction transaction = manager.beginTransaction();
			if(preference != null){
				// Enter and pop-enter both use start, and exit and pop-exit both use end, so
				// reversing the transaction plays the same pair.
				transaction.setCustomAnimations(preference.getStart(), preference.getStart(), preference.getEnd(), preference.getEnd());
			}
			transaction.add(id, fragment, tag);
			transaction.commitAllowingStateLoss();
			
		}
		
		@Override
		public void addPopbackFragment(Fragment fragment, int id, String tag) {
			addPopbackFragment(fragment, id, tag, null);
			
		}
		
		@Override
		public void addPopbackFragment(Fragment fragment, int id, String tag,
				AnimatePreference preference) {
			FragmentTransaction transaction = manager.beginTransaction();
			if(preference != null){
				transaction.setCustomAnimations(preference.getStart(), preference.getStart(), preference.getEnd(), preference.getEnd());
			}
			
			transaction.add(id, fragment, tag);
			// The tag also names the back stack entry, which is how getTopBackFragment maps an
			// entry back to its fragment.
			transaction.addToBackStack(tag);
			transaction.commitAllowingStateLoss();
			
		}
		
		@Override
		public void replaceFragment(int layoutID, Fragment fragment) {
			replaceFragment(layoutID, fragment, null);
			
		}
		
		@Override
		public void replaceFragment(int layoutID, Fragment fragment,
				AnimatePreference preference) {
			FragmentTransaction transaction = manager.beginTransaction();
			if(preference != null){
				// The two-argument form sets only enter and exit, with no pop animations, because
				// replace, remove, hide and show are never put on the back stack here.
				transaction.setCustomAnimations(preference.getStart(), preference.getEnd());
			}
			transaction.replace(layoutID, fragment);
			transaction.commitAllowingStateLoss();
			
		}
		
		@Override
		public void removeFragment(Fragment fragment) {
			removeFragment(fragment, null);
			
		}
		
		@Override
		public void removeFragment(Fragment fragment, AnimatePreference preference) {
			FragmentTransaction transaction = manager.beginTransaction();
			if(preference != null){
				transaction.setCustomAnimations(preference.getStart(), preference.getEnd());
			}
			transaction.remove(fragment);
			transaction.commitAllowingStateLoss();
			
		}
		
		@Override
		public void hideFragment(Fragment fragment) {
			hideFragment(fragment, null);
			
		}
		
		@Override
		public void hideFragment(Fragment fragment, AnimatePreference preference) {
			FragmentTransaction transaction = manager.beginTransaction();
			if(preference != null){
				transaction.setCustomAnimations(preference.getStart(), preference.getEnd());
			}
			transaction.hide(fragment);
			transaction.commitAllowingStateLoss();
			
		}
		
		@Override
		public void showFragment(Fragment fragment) {
			showFragment(fragment, null);
			
		}
		
		@Override
		public void showFragment(Fragment fragment, AnimatePreference preference) {
			FragmentTransaction transaction = manager.beginTransaction();
			if(preference != null){
				transaction.setCustomAnimations(preference.getStart(), preference.getEnd());
			}
			transaction.show(fragment);
			transaction.commitAllowingStateLoss();
			
		}
		
		@Override
		public Fragment findFragmentByName(String key) {
			return manager.findFragmentByTag(key);
		}
		
		@Override
		public Fragment findFragmentByID(int fragmentID) {
			return manager.findFragmentById(fragmentID);
		}
		
		@Override
		public void backRoot() {
			// popBackStack only queues the pop. The root is then shown again with a fade if a
			// pushed page had hidden it.
			keyBack();
			Fragment parent = operation.getRootFragment();
			if(parent.isHidden()){
				showFragment(parent, new AnimatePreference(R.anim.fade_out, R.anim.fade_in));
			}
		}
		
		@Override
		public void keyBack() {
			manager.popBackStack();
			
		}
		
		@Override
		public int getBackEntryCount() {
			return manager.getBackStackEntryCount();
		}
		
		@Override
		public Fragment getTopBackFragment() {
			// With count 3 it reads entry 2, the newest; its name is the tag given to
			// addPopbackFragment, resolved by findFragmentByTag. Returns null on an empty stack.
			int count = getBackEntryCount();
			if(count > 0){
				FragmentManager.BackStackEntry entry = manager.getBackStackEntryAt(count - 1);
				System.out.println("get name" + entry.getName());
				return findFragmentByName(entry.getName());
			}
			
			return null;
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.updateOnlineConfig(this);
		String tag = getIntent().getStringExtra("tag");
		BaseStaticFragment fragment = null;
		// Each listed page does the same map lookup; the default branch leaves fragment null.
		MenuEnum page = MenuEnum.value(tag);
		switch (page) {
		case NEARBY:
			fragment = fragments.get(tag);
			break;
		case QUERY:
			fragment = fragments.get(tag);
			break;
		case ANOUNCE:
			fragment = fragments.get(tag);
			break;
		case ALARM:
			fragment = fragments.get(tag);
			break;
		case FAVORITE:
			fragment = fragments.get(tag);
			break;
		case FEEDBACK:
			fragment = fragments.get(tag);
			break;
		case MORE:
			fragment = fragments.get(tag);
			break;
		
		case TRAVEL:
			fragment = fragments.get(tag);
			break;
		default:
			break;
		}

		// Added with an empty tag, so it cannot be found by name; later code reaches it through
		// the root reference set two lines below.
		operation.addFragment(fragment, R.id.content_layout, "");
		operation.showFragment(fragment);
		operation.setRootFragment(fragment);
	}
	
	public void onMenuClick(View v){
		finish();
	}

	public void onAddAlarmButtonClick(View v){
		// Relies on a RouteDetailFragment having been added under the tag "routedetail".
		RouteDetailFragment routeDetailFragment = (RouteDetailFragment) operation.findFragmentByName("routedetail");
		routeDetailFragment.onAddAlarmButtonClick(v);
	}
	
	public void onDownloadButtonClick(View view){
		OfflineMapFragment offlineMapFragment = (OfflineMapFragment) operation.findFragmentByName("offline");
		offlineMapFragment.onDownloadButtonClick(view);
	}
	
	public void onBusArrivedClick(View view){
		// The cast holds only when the activity was opened on the NEARBY page, whose map entry is
		// a NearbyStopFragment.
		NearbyStopFragment nearbyStopFragment= (NearbyStopFragment) operation.getRootFragment();
		nearbyStopFragment.onBusArrivedClick(view);
	}
	
	public void onSwitcherClick(View v){
		// As above, this holds only for the ALARM page, which maps to BusAlarmFragment.
		BusAlarmFragment busAlarmFragment = (BusAlarmFragment) operation.getRootFragment();
		busAlarmFragment.onSwitcherClick(v);
	}

	
	public void showlist(View v) {

		RouteDetailFragment routeDetailFragment = (RouteDetailFragment) operation.findFragmentByName("routedetail");
		
		routeDetailFragment.changeMode();
		
	}
	
	public void naviclick(View v) {
			NaviFragment naviFragment=(NaviFragment)operation.findFragmentByName("navigation");
			naviFragment.naviClick(v);
	}

	
	@Override
	protected void loadMenu() {
		initItems();
	}


	public void initItems() {

		// Each call replaces every entry with a new instance. FAVORITE maps to BusWikiFragment and
		// FEEDBACK to MyUmentFragment.
		fragments.put(MenuEnum.NEARBY.value(), new NearbyStopFragment());
		fragments.put(MenuEnum.QUERY.value(), new BusQueryFragment());
		fragments.put(MenuEnum.ANOUNCE.value(), new AnouncementFragment());
		fragments.put(MenuEnum.ALARM.value(), new BusAlarmFragment());
		fragments.put(MenuEnum.FAVORITE.value(), new BusWikiFragment());
		fragments.put(MenuEnum.FEEDBACK.value(), new MyUmentFragment());
		fragments.put(MenuEnum.MORE.value(), new MoreFragment());
		fragments.put(MenuEnum.TRAVEL.value(), new FragmentTravel());
		

	}

	@Override
	public void afterHandleError() {
		// After an error, a ChangeCityManager is pushed with "notSupport" set to true, and it is
		// shown at once by entrustManager.
		Bundle bundle = new Bundle();
		bundle.putBoolean("notSupport", true);
		entrustManager(new ChangeCityManager(this, operation), bundle);
		
	}


	/**
	 * @return the map
	 */
	public MyMapListener getMap() {
		return mapListener;
	}



	@Override
	public void showHomePage(boolean requestGns) {
		
	}
	
	public boolean isActive(){
		return isActive;
	}

	/**
	 * @return the operation
	 */
	public FragmentOperation getOperation() {
		return operation;
	}

	@Override
	public MyMapListener getMapListener() {
		return mapListener;
	}

	@Override
	public Manager getCurrentManager() {
		// With an empty stack this asks SparseArray for key -1, which returns null. onKeyDown
		// checks for that null.
		return facades.get(facades.size() - 1);
		
	}

	@Override
	public void entrustManager(Manager facade, Bundle bundle) {
		System.out.println("entrust....");
		// Example: managers at keys 0 and 1 give size 2, so the new one goes to key 2 and then
		// shows itself with the bundle.
		facades.put(facades.size(), facade);
		facade.showManager(bundle);
	}

	@Override
	public void popStack() {
		// Example: keys 0..2 drop key 2, and then the manager at key 1 is resumed. If the last
		// manager is removed, the lookup of key -1 gives null and nothing is resumed.
		facades.remove(facades.size() - 1);
		if(facades.get(facades.size() - 1) != null)
			facades.get(facades.size() - 1).resumeMananger();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Menu and back keys report handled; the menu key is swallowed.
		if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {

		} else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// While entries exist and a manager is active, the manager decides what back does.
			// Otherwise a fragment entry is popped if there is one, and only with none left does
			// the base handling run. Back always reports handled.
			int popCount = manager.getBackStackEntryCount();
			System.out.println("popCount" + popCount);
			if (popCount > 0 && getCurrentManager() != null) {
				getCurrentManager().onkeyBack();
			} else {
				if(getOperation().getBackEntryCount() > 0){
					getOperation().keyBack();
				}else{
					super.onKeyDown(keyCode, event);
				}
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;

	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// amapView's lifecycle is kept in step with the activity's.
		amapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		amapView.onPause();
	}
}
