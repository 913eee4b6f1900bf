/*
 * Lists favorite stops, each row showing the stop name and a route-destination line. The list is
 * kept in a field instead of ArrayAdapter's storage, so getCount, getItem and getView read it.
 * sort keeps that list ordered and redraws through the base class.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.vo.FavoriteStop;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FavoriteStopAdapter extends ArrayAdapter<FavoriteStop> {
	private List<FavoriteStop> favstops;
	private LayoutInflater listContainer;
	private Context context;
	
	public FavoriteStopAdapter(Context context, int textViewResourceId,
			List<FavoriteStop> favstops) {
		// The base class gets no list; every read goes to favstops, which must be non-null before
		// the list is shown.
		super(context, textViewResourceId);
		this.context = context;
		this.favstops = favstops;
		this.listContainer = LayoutInflater.from(context);
	}
	
	/**
	 * Swaps the list reference and redraws.
	 */
	public void updateAdapterData(List<FavoriteStop> favstops){
		this.favstops = favstops;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return favstops.size();
	}

	@Override
	public FavoriteStop getItem(int position) {
		return favstops.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = listContainer.inflate(R.layout.fav_stop_item,null);
			holder.favstopName = (TextView) convertView.findViewById(R.id.fav_top_name);
			holder.description = (TextView) convertView.findViewById(R.id.fav_stop_desc);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		FavoriteStop favoriteStop = favstops.get(position);
		holder.favstopName.setText(favoriteStop.getStopName());
		// Example: route 12 toward Station gives '12-Station'.
		holder.description.setText(favoriteStop.getRouteName() + "-" + favoriteStop.getDestination());
		
		return convertView;
	}
	
	@Override
	public void sort(Comparator<? super FavoriteStop> comparator) {
		// Sorts the field list the rows read; super.sort then sorts the base class's empty list
		// and notifies observers, which redraws the rows.
		Collections.sort(favstops, comparator);
		super.sort(comparator);
	}
	
	public final class ViewHolder{
		public TextView favstopName;
		public TextView description;
	}
}
