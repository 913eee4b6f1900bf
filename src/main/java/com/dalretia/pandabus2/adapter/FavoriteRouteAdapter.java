/*
 * Lists saved routes, each row showing the route name and its destination followed by the
 * direction text. The list lives in this class's own field, not in ArrayAdapter, so every override
 * reads it. updateAdapterData replaces the list and redraws.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.vo.RouteInfo;
import com.dalretia.pandabus.ui.ha.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FavoriteRouteAdapter extends ArrayAdapter<RouteInfo> {
	private List<RouteInfo> favRoutes;
	private LayoutInflater listContainer;
	private Context context;
	private Resources resources;
	
	public FavoriteRouteAdapter(Context context, int textViewResourceId,
			List<RouteInfo> favRoutes) {
		// No list goes to the base class, so its own storage stays empty.
		super(context, textViewResourceId);
		this.context = context;
		this.favRoutes = favRoutes;
		this.listContainer = LayoutInflater.from(context);
		this.resources = this.context.getResources();
	}
	
	public void updateAdapterData(List<RouteInfo> favRoutes){
		this.favRoutes = favRoutes;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return favRoutes.size();
	}

	@Override
	public RouteInfo getItem(int position) {
		return favRoutes.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// Reuses the favorite-stop row layout; its name and description views hold the route
			// name and destination here.
			convertView = listContainer.inflate(R.layout.fav_stop_item,null);
			
			holder.favstopName = (TextView) convertView.findViewById(R.id.fav_top_name);
			holder.description = (TextView) convertView.findViewById(R.id.fav_stop_desc);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		RouteInfo routeInfo = favRoutes.get(position);
		holder.favstopName.setText(routeInfo.getRouteName());
		// Destination and direction text are joined with no separator.
		holder.description.setText(routeInfo.getDestination() + resources.getString(R.string.direction));
		return convertView;
	}
	
	@Override
	public void sort(Comparator<? super RouteInfo> comparator) {
		// Only the field list is sorted and the rows redrawn; the base class's sort is not called.
		Collections.sort(favRoutes, comparator);
		this.notifyDataSetChanged();
	}
	
	public final class ViewHolder{
		public TextView favstopName;
		public TextView description;
	}
}
