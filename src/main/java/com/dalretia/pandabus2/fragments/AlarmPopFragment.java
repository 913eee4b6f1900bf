/*
 * A pop-up for setting a get-off alarm on a stop of a route, and for enforcing its order against a
 * get-on alarm on the same route. The stop, route and display flags are read from the bundle on
 * attach, and the manager comes from the host activity. preAddAlarmStop loads the route's alarms
 * from the alarm database, keyed by type (1 get-on, 0 get-off). It then refuses, converts,
 * replaces or inserts an alarm. afterAddAlarmStop reports the result, starts monitoring through
 * BusAlarmManager, notifies the manager and closes the pop-up. Every path that opens the alarm
 * database closes it before returning normally.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.vo.Route;
import com.dalretia.pandabus.protocol.vo.Stop;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.base.BaseDynamicFragment;
import com.dalretia.pandabus2.db.AlarmMgmtDbUtils;
import com.dalretia.pandabus2.fragments.manager.RouteManager;
import com.dalretia.pandabus2.helper.BusAlarmManager;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.vo.AlarmStop;

/**
 * 描述：设置下车闹钟或者上车闹钟
 */
public class AlarmPopFragment extends BaseDynamicFragment{
	private RouteManager manager;
	
	//data
	private boolean upShown;
	private boolean downShown;
	private int position;
	private Stop stop;
	private Route route;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must be a ManagerHandler whose current manager is a RouteManager, or
		// this cast fails.
		manager = (RouteManager) ((ManagerHandler)activity).getCurrentManager();
		
		// Reads the arguments from the inherited bundle, which must already be set when the
		// fragment attaches. Missing flags default to shown, and a missing position defaults to 0.
		upShown = (boolean) bundle.getBoolean("upShown",true);
		downShown = (boolean) bundle.getBoolean("downShown",true);
		position = bundle.getInt("position",0);
		stop = (Stop) bundle.getSerializable("stop");
		route = (Route) bundle.getSerializable("route");		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.alarm_choosen_item, container, false);
	}
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		create();

	}

	private void create() {
		RelativeLayout rl_alarm_up = (RelativeLayout) getActivity().findViewById(R.id.rl_alarm_up);
		RelativeLayout rl_alarm_down = (RelativeLayout) getActivity().findViewById(R.id.rl_alarm_down);
		RelativeLayout rl_alarm = (RelativeLayout) getActivity().findViewById(R.id.rl_alarm);
		// Tapping the area around the choices closes the pop-up, the same as the cancel button.
		rl_alarm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				manager.onkeyBack();
			}
		});

		ImageView iv_alarm_up = (ImageView) getActivity().findViewById(R.id.iv_alarm_up);
		ImageView iv_alarm_down = (ImageView) getActivity().findViewById(R.id.iv_alarm_down);
		TextView alarm_title = (TextView)getActivity().findViewById(R.id.alarm_title);
		Button alarm_up = (Button)getActivity().findViewById(R.id.alarm_up);
		Button alarm_down = (Button)getActivity().findViewById(R.id.alarm_down);
		Button alarm_cancel = (Button)getActivity().findViewById(R.id.alarm_cancel);
		
		// These flags only choose the button texts. The get-on row is hidden and the get-off row
		// shown whatever they hold; for example, upShown false with downShown true sets only the
		// get-off text.
		final int visible_up = upShown ? View.VISIBLE : View.GONE;
		final int visible_down = downShown ? View.VISIBLE : View.GONE;
        
		rl_alarm_up.setVisibility(View.GONE);
		rl_alarm_down.setVisibility(View.VISIBLE);
        
		//初始化设置alarm的默认文本
		if(visible_up == View.GONE && visible_down == View.VISIBLE){
			alarm_down.setText(getString(R.string.stop_alarm_arrive));
		} else {
			alarm_up.setText(getString(R.string.stop_alarm_up));
			alarm_down.setText(getString(R.string.stop_alarm_arrive));
		}
		
		alarm_up.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		alarm_down.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				preAddAlarmStop(stop,false);
			}
		});
		alarm_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				manager.onkeyBack();
			} 
		});
	}
	
	/**
	 * 关闭popwindow执行保存闹钟方法
	 * @param stop
	 */
	void preAddAlarmStop(Stop stop,boolean isReal){
					
		// Without a route or its stop list nothing is saved and the pop-up stays open.
		if(route!=null && route.getStops()!=null){
			
			//根据城市、线路组装关键字到数据库获取闹钟
			String cityCode = LocationRecorder.getInstance().getCurrentCity().getCityCode();
			AlarmMgmtDbUtils alarmDB = new AlarmMgmtDbUtils(getActivity());		
			// The array is keyed by alarm type, and get returns null for a type the route has no
			// alarm of.
			SparseArray<AlarmStop> sa = alarmDB.getRouteStopAlarm(cityCode,route.getRouteId());
			AlarmStop asUp = sa.get(1); //上车闹钟
			AlarmStop asDown = sa.get(0); //下车闹钟
			
			if(isReal){  //拟添加上车闹钟
				if(asDown!=null){  //存在下车闹钟
					// Order is checked with the stop index against the stored sequence. For
					// example, with a get-off alarm at index 8, a get-on request at 10 is refused,
					// while one at 8 turns the existing alarm into a get-on alarm.
					if(stop.getIndex()>asDown.getSequence()){
						System.out.println("fail to add real alarm because of morn than down alarm sequence");
						ToastView.showErrorToast(getActivity(), "上车闹钟需在下车闹钟之前");
						alarmDB.closeConnection();
						return;
					} else if(stop.getIndex()==asDown.getSequence()){//如果正好在同一站 视做设置上车闹钟
						System.out.println("alter type from down to real alarm");
						asDown.setType(1);
						asDown.setSwitcher(true);
						long result = alarmDB.update(1, asDown);
						afterAddAlarmStop(result, true, asDown);	
						// The older get-on alarm is deleted because the converted one replaces it.
						// It is also dropped from BusAlarmManager's get-on queue, unless the
						// queued entry is the converted alarm itself.
						if(asUp!=null){  //存在上车闹钟并且正好在下车站点不应该存在
							alarmDB.delByStopIdAndCityCode(asUp.getStopId(), asUp.getCityCode());
							if(BusAlarmManager.getManager().getUpAlarmStop(asUp.getRouteId())!=null
									&& BusAlarmManager.getManager().getUpAlarmStop(asUp.getRouteId())!=asDown){  //监听队列里面存在旧的就删除
								BusAlarmManager.getManager().removeRealAlarm(asUp.getRouteId());
								alarmDB.delByStopIdAndCityCode(asUp.getStopId(), asUp.getCityCode());
							}
						}
						alarmDB.closeConnection();
						return;
					}					
				} 
				//无下车闹钟 或者在下车闹钟前面
				if(asUp!=null){ //存在上车闹钟
					// Asking again for the same stop only shows a toast. afterAddAlarmStop is not
					// called, so the pop-up stays open.
					if(asUp.getStopId()==stop.getStopId()){  //同站点已设置
						System.out.println("already exist real show exist dialog");
						ToastView.showErrorToast(getActivity(), "上车闹钟已经设置");
					} else{		//删除原有添加新的
						System.out.println("del and add real or up alarm");
						// The old row is deleted with the current city's code rather than the code
						// stored on the alarm.
						alarmDB.delByStopIdAndCityCode(asUp.getStopId(), LocationRecorder.getInstance().getCurrentCity().getCityCode());
						AlarmStop as = buildAlarmStop(route,stop,true);
						long result = alarmDB.insertAlarm(as);
						afterAddAlarmStop(result, true, as);
					}
				} else{	//添加	
					System.out.println("add real or up alarm");
					AlarmStop as = buildAlarmStop(route,stop,true);
					long result = alarmDB.insertAlarm(as);
					afterAddAlarmStop(result, true, as);
				}
			}else{  //拟添加下车闹钟
				if(asUp!=null){  //存在上车闹钟
					// For example, with a get-on alarm at index 5, a get-off request at 3 is
					// refused, while one at 5 converts that alarm to type 0.
					if(stop.getIndex()<asUp.getSequence()){ //下车站在上车站前面 报错 
						ToastView.showErrorToast(getActivity(), "下车闹钟需在上车闹钟之后");
						System.out.println("fail to add down alarm because of less than real alarm sequence");
						alarmDB.closeConnection();
						return;
					}else if(stop.getIndex()==asUp.getSequence()){ //转成下车闹钟
						System.out.println("alter type from real to down alarm");
						asUp.setType(0);
						asUp.setSwitcher(true);
						long result = alarmDB.update(0, asUp);
						// Passing null sends afterAddAlarmStop down the stop-arrival monitoring
						// branch.
						afterAddAlarmStop(result, true, null);
						if(asDown!=null){
							alarmDB.delByStopIdAndCityCode(asDown.getStopId(), asDown.getCityCode());
						}if(BusAlarmManager.getManager().getUpAlarmStop(asUp.getRouteId())!=null){
							// The converted alarm is no longer a get-on alarm, so the route's
							// entry in BusAlarmManager's get-on queue is removed.
							BusAlarmManager.getManager().removeRealAlarm(asUp.getRouteId());  //清除设置好的闹钟
						}
						alarmDB.closeConnection();
						return;
					}
				}
				//无上车闹钟或者在上车闹钟之后
				if(asDown!=null){  //存在下车闹钟
					// Same-stop requests only warn, and the pop-up stays open.
					if(asDown.getStopId()==stop.getStopId()){  //同站点已设置
						System.out.println("already exist down show exist dialog");
						ToastView.showErrorToast(getActivity(), "下车闹钟已经设置");
					} else{		//删除原有添加新的
						System.out.println("del and add down alarm");
						alarmDB.delByStopIdAndCityCode(asDown.getStopId(), LocationRecorder.getInstance().getCurrentCity().getCityCode());
						AlarmStop as = buildAlarmStop(route,stop,false);
						long result = alarmDB.insertAlarm(as);
						afterAddAlarmStop(result, true, null);
					}
				}else{	//添加	
					System.out.println("add down alarm");
					AlarmStop as = buildAlarmStop(route,stop,false);
					long result = alarmDB.insertAlarm(as);
					afterAddAlarmStop(result, true, null);
				}				
			}
			alarmDB.closeConnection();
		}
	}

	//重组实例AlarmStop
	AlarmStop buildAlarmStop(Route route, Stop stop, boolean isReal) {
		// The stop index becomes the sequence used in the order checks above. The city code is the
		// current city's, and new alarms always start switched on.
		AlarmStop as = new AlarmStop();
		as.setCityCode(LocationRecorder.getInstance().getCurrentCity().getCityCode());
		as.setStopId(stop.getStopId());
		as.setStopName(stop.getStopName());
		as.setSequence(stop.getIndex());
		as.setLatitude(stop.getLatitude());
		as.setLongitude(stop.getLongitude());
		
		as.setRouteId(route.getRouteId());
		as.setRouteName(route.getRouteName());
		as.setDestination(route.getDesination());
		as.setSwitcher(true);
		// Type 1 marks a get-on alarm and 0 a get-off alarm, matching the keys read from
		// getRouteStopAlarm.
		as.setType(isReal?1:0);
		
		return as;
	}
	
	/**
	 * 添加闹钟之后操作 
	 * @param result 数据库修改成功状态
	 * @param isInsert 是否是添加操作
	 * @param real 上车闹钟
	 */
	void afterAddAlarmStop(long result, boolean isInsert, AlarmStop real) {
		// A positive result counts as success, -2 as an alarm that already exists, and anything
		// else as failure. isInsert only picks the wording of the toast, and every call here
		// passes true.
		if(result>0) {
			ToastView.showSuccessToast(getActivity(), 
					isInsert?getString(R.string.add_alarm_success):getString(R.string.del_alarm_success));

			// Only up alarms register with BusAlarmManager, which starts arriving-bus monitoring
			// if it is not running. Every other case starts stop-arrival monitoring, and only inside
			// the current city.
			if(real!=null &&real.getType() ==  1){
				BusAlarmManager.getManager().addUpAs(real);
				if(!BusAlarmManager.getManager().isArrivingRunning()){
					BusAlarmManager.getManager().monitorArrivingBus();
				}
			}else{				
				if(LocationRecorder.getInstance().isInCurrentCity()&&LocationRecorder.getInstance().getCurrentCity()!=null){
					BusAlarmManager.getManager().monitorArriveStop();					
				}
			}
			// Lets the manager refresh its alarm display after a successful save.
			manager.notifyAlarmDatachanged();
		}else if(result==-2) {
			ToastView.showDefaultToast(getActivity(), getString(R.string.add_alarm_exist));
		} else {
			ToastView.showErrorToast(getActivity(), 
					isInsert?getString(R.string.add_alarm_error):getString(R.string.del_alarm_error));		
		}
		// The pop-up is closed whatever the outcome.
		manager.onkeyBack();
	}
}
