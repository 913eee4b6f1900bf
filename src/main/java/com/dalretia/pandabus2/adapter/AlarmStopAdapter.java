/*
 * Binds a list of alarm stops to list rows, showing each stop's name, its route, destination and
 * direction text, and an on/off icon. The list is kept in its own field rather than in
 * ArrayAdapter's storage, so getCount, getItem and getView all read that field. Callers replace it
 * through updateAdapterData or refreshAdapter, which redraw the list.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.utils.IconUtils;
import com.dalretia.pandabus2.vo.AlarmStop;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * it is for alarm stop adapter
 * 
 */
public class AlarmStopAdapter extends ArrayAdapter<AlarmStop> {
	
	/**
	 * Source of every row; must be non-null before the list is shown, since getCount calls size on
	 * it.
	 */
	private List<AlarmStop> alarmStops;
	private LayoutInflater listContainer;
	private Context context;
	
	public AlarmStopAdapter(Context context, int textViewResourceId,
			List<AlarmStop> alarmStops) {
		// No list is passed up, so ArrayAdapter's own list stays empty and the overrides below
		// supply the data.
		super(context, textViewResourceId);
		this.context = context;
		this.alarmStops = alarmStops;
		this.listContainer = LayoutInflater.from(context);
	}
	
	public void updateAdapterData(List<AlarmStop> alarmStops){
		this.alarmStops = alarmStops;
		this.notifyDataSetChanged();
	}
	
	public void refreshAdapter(List<com.dalretia.pandabus2.vo.AlarmStop> alarmStops) {
		this.alarmStops = alarmStops;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return alarmStops.size();
	}

	@Override
	public AlarmStop getItem(int position) {
		return alarmStops.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = listContainer.inflate(R.layout.alarm_stop_item,null);
			holder.stopName = (TextView) convertView.findViewById(R.id.fav_top_name);
			holder.description = (TextView) convertView.findViewById(R.id.fav_stop_desc);
			holder.switcher = (ImageButton) convertView.findViewById(R.id.alarm_switcher);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		AlarmStop favoriteStop = alarmStops.get(position);
		holder.stopName.setText(favoriteStop.getStopName());
		holder.description.setText(favoriteStop.getRouteName() + "-" + favoriteStop.getDestination()+" "+
								   context.getResources().getString(R.string.direction));
		
		// The icon depends on both the alarm type and whether its switch is on.
		holder.switcher.setImageResource(IconUtils.getAlarmStatus(favoriteStop.getType(), favoriteStop.isSwitcher()));
		// The row position is stored on the button so code reading the button's tag can map it
		// back to the stop in alarmStops.
		holder.switcher.setTag(position);
		return convertView;
	}
	
	@Override
	public void sort(Comparator<? super AlarmStop> comparator) {
		// Sorts the field list that the rows read; super.sort then sorts ArrayAdapter's empty list
		// and notifies observers so the rows redraw.
		Collections.sort(alarmStops, comparator);
		super.sort(comparator);
	}
	
	public final class ViewHolder{
		public TextView stopName;
		public TextView description;
		public ImageButton switcher;
	}
}
