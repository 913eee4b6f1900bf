/*
 * Lists the alarm stops saved for the current city and lets the user delete them or switch them on
 * and off. Rows are loaded from AlarmMgmtDbUtils each time through getAlarmStops, which opens and
 * closes its own connection. Long press deletes a stop from the list, the database and
 * BusAlarmManager after the user confirms. An "alarm_callback" broadcast, listened for only
 * between resume and pause, is forwarded through myHandler so the list reloads from the database.
 * createShellViews must run first, since the lifecycle methods return early while activity is
 * null.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.AlarmStopAdapter;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.base.BaseStaticFragment;
import com.dalretia.pandabus2.db.AlarmMgmtDbUtils;
import com.dalretia.pandabus2.helper.BusAlarmManager;
import com.dalretia.pandabus2.popwindow.ExitDialog;
import com.dalretia.pandabus2.utils.IconUtils;
import com.dalretia.pandabus2.vo.AlarmStop;

import java.util.List;

public class BusAlarmFragment extends BaseStaticFragment implements AdapterView.OnItemLongClickListener {

	
	private ListView lv_alarm;
	private Activity activity;
	private List<AlarmStop> alarmStops; //list of AlarmStop to be displayed on screen
	private AlarmStopAdapter alarmListAdapter;
	private AlarmMgmtDbUtils alarmDB;
	
	private AlarmBroadcastReceiver receiver;
	
	final private static int HANDLER_ALARM_CALLBACK = 9;
	
	/**
	 * The no-argument Handler binds to the looper of the thread that creates the fragment, so
	 * refreshAlarmStops runs there and not inside the receiver callback.
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_ALARM_CALLBACK:
				refreshAlarmStops();
				break;
			}
		}
	};
	
	@Override
	protected void createShellViews() {
		activity = getActivity();
		lv_alarm = (ListView) activity.findViewById(R.id.lv_alarm);
		View v = activity.findViewById(R.id.alarm_empty_view);
		lv_alarm.setEmptyView(v);
		lv_alarm.setOnItemLongClickListener(this);
		
		RelativeLayout ll = (RelativeLayout) activity.findViewById(R.id.alarm_list_layout);
		ll.setFocusable(true);
		ll.setFocusableInTouchMode(true);
		ll.requestFocus();
		
		alarmStops = getAlarmStops();
		// Reuses an existing adapter with fresh data instead of setting a new one when the views
		// are built again.
		if(alarmListAdapter != null) {
			alarmListAdapter.updateAdapterData(alarmStops);
		} else {
			alarmListAdapter = new AlarmStopAdapter(activity, 0, alarmStops);
			lv_alarm.setAdapter(alarmListAdapter);
		}
		// Created here, so resume only registers it after the views exist.
		receiver = new AlarmBroadcastReceiver();
	}
	
	@Override
	public void beforeResume() {
		if (activity == null)
			return;
		// Reloads from the database before each resume so changes made elsewhere appear.
		alarmStops = getAlarmStops();
		if(alarmListAdapter != null) {
			alarmListAdapter.updateAdapterData(alarmStops);
		}
	}
	
	@Override
	public void resume(boolean reset) {
		if (activity == null)
			return;
		if (receiver != null) {
			IntentFilter filter = new IntentFilter("alarm_callback");
			// Registration in resume is paired with unregistration in pause; the two must stay
			// balanced.
			activity.registerReceiver(receiver, filter);
		}
	}
	
	@Override
	public void pause() {
		if (activity == null)
			return;
		if (receiver != null) {
			activity.unregisterReceiver(receiver);
		}
	}
	
	@Override
	public void stop() {
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		return inflater.inflate(R.layout.fragment_alarm, container, false);
	}
	
	private List<AlarmStop> getAlarmStops(){
		
		// The new instance is kept in the alarmDB field but closed before returning, so the field
		// holds a closed connection afterward.
		alarmDB = new AlarmMgmtDbUtils(activity);
		// Only stops for the city LocationRecorder reports as current are shown.
		String cityCode = LocationRecorder.getInstance().getCurrentCity().getCityCode();
		List<AlarmStop> asList = alarmDB.getAll(cityCode);
		
		alarmDB.closeConnection();
		
		return asList;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			final int position, long id) {
		final ExitDialog dialog = new ExitDialog(activity, getString(R.string.alert), getString(R.string.del_alarm_title));
		dialog.setDialogListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if("y".equals(v.getTag())){
					// Here position indexes alarmStops directly.
					AlarmStop as = alarmStops.get(position);
					alarmStops.remove(as);
					alarmListAdapter.remove(as);
					alarmListAdapter.notifyDataSetChanged();
					
					AlarmMgmtDbUtils alarmDB = new AlarmMgmtDbUtils(activity);
					// The stored row is deleted by stop id and city code, so the stop is gone
					// after the next reload as well.
					alarmDB.delByStopIdAndCityCode(as.getStopId(), as.getCityCode());
					
					alarmDB.closeConnection();
					
					// Any active alarm that BusAlarmManager holds for the stop's route is dropped
					// so it no longer fires.
					if(BusAlarmManager.getManager().getUpAlarmStop(as.getRouteId()) != null){
						BusAlarmManager.getManager().removeRealAlarm(as.getRouteId());
					}
				}
				
				dialog.dismiss();
			}
		});
		
		dialog.show();
		// Returning true consumes the long press.
		return true;
	}
	
	/**
	 * The button's tag must hold the row index as text, e.g. tag "2" selects alarmStops.get(2).
	 */
	public void onSwitcherClick(View v){
		int position = Integer.valueOf(v.getTag().toString());
		AlarmStop as = alarmStops.get(position);
		
		AlarmMgmtDbUtils alarmDB = new AlarmMgmtDbUtils(activity);
		String cityCode = LocationRecorder.getInstance().getCurrentCity().getCityCode();
		long result = -1;
		
		ImageButton btn = (ImageButton)v;
		// The database row is updated first, and the icon and BusAlarmManager change only when the
		// update reports at least one row.
		if(!as.isSwitcher()){
			/*
			 * new alarm registered
			 */
			result = alarmDB.update(true, as.getStopId(), cityCode);
			if(result > 0){
				btn.setImageResource(IconUtils.getAlarmStatus(as.getType(), true));
				
				// For type 1 stops the alarm is handed to BusAlarmManager only while the user is
				// in the current city, and the arriving-bus monitor is started if it is not
				// already running.
				if(as.getType() == 1 && LocationRecorder.getInstance().isInCurrentCity()){
					BusAlarmManager.getManager().addUpAs(as);
					if(!BusAlarmManager.getManager().isArrivingRunning()){
						BusAlarmManager.getManager().monitorArrivingBus();
					}
				}
			}
		} else {
			/*
			 * Old alarm unregistered
			 */
			result = alarmDB.update(false, as.getStopId(), cityCode);
			if(result > 0){
				btn.setImageResource(IconUtils.getAlarmStatus(as.getType(), false));
				
				// For type 1 stops, switching off also removes the route's alarm from
				// BusAlarmManager if one is registered.
				if(as.getType() == 1 && BusAlarmManager.getManager().getUpAlarmStop(as.getRouteId()) != null){
					BusAlarmManager.getManager().removeRealAlarm(as.getRouteId());
				}
			}
		}
		// Flipped only when the update touched at least one row.
		if(result > 0){
			// as is the same element, so this inverts the flag that the branch above tested.
			alarmStops.get(position).setSwitcher(!as.isSwitcher());
		}
		alarmDB.closeConnection();
		
		//重新开启下车提醒线程
		if(as.getType() == 0){
			BusAlarmManager.getManager().monitorArriveStop();
		}
	}
	
	/**
	 * 收到提醒通知时调用该方法，刷新UI
	 */
	private void refreshAlarmStops(){
		List<AlarmStop> stops = getAlarmStops();
		// A null reload leaves the list as it was; otherwise the same list object is refilled in
		// place before the adapter is refreshed.
		if(stops != null){
			alarmStops.clear();
			alarmStops.addAll(stops);
			alarmListAdapter.refreshAdapter(alarmStops);
		}
	}
	
	class AlarmBroadcastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			System.out.println("monitor alarm refresh....");
			// Only posts a message; the reload itself happens on the handler's thread.
			myHandler.sendEmptyMessage(HANDLER_ALARM_CALLBACK);
		}
	}
}
