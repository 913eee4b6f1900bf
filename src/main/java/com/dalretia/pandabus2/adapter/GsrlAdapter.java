/*
 * Shows route search results, one row per route with its name, and its direction followed by the
 * direction label. It extends BaseAdapter and reads its own list for count, items and rows, using
 * the position as the item id.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.vo.GrslInfo;
import com.dalretia.pandabus.ui.ha.R;

import java.util.List;

public class GsrlAdapter extends BaseAdapter {
	
	private Context context;
	private List<GrslInfo> routes;
	private int currentPosition = -1;
	
	public GsrlAdapter(Context context, List<GrslInfo> routes){
		this.context = context;
		this.routes = routes;
	}
	
	public void updateRouteInfo(List<GrslInfo> mRoutes){
		// Does not notify observers; the caller must call notifyDataSetChanged for the change to
		// show.
		this.routes = mRoutes;
	}
	
	@Override
	public int getCount() {
		return routes.size();
	}
	
	@Override
	public Object getItem(int position) {
		return routes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public void updatePosition(int position) {
		currentPosition = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.route_search_item, null);
			holder = new ViewHolder();
			// Tagging before the fields are filled is enough, since the tag holds the same holder
			// object that is filled just below.
			convertView.setTag(holder);
			holder.routeName = (TextView) convertView.findViewById(R.id.item_route_name);
			holder.description = (TextView) convertView.findViewById(R.id.item_route_description);
			holder.arrow = (ImageView) convertView.findViewById(R.id.item_btn);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Both text views are overwritten on every call, so a recycled row always shows the
		// current position's route.
		holder.routeName.setText(routes.get(position).getRouteName());
		holder.description.setText(routes.get(position).getDiection() + " " +
								   context.getResources().getString(R.string.direction) );
		
		return convertView;
	}

	static class ViewHolder{
		TextView routeName;
		TextView description;
		ImageView arrow;
	}
}
