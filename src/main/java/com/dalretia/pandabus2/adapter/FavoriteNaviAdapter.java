/*
 * Lists saved trip plans, one row per plan with its start address, end address and a one-line
 * summary. It keeps the list in its own field, passes none to ArrayAdapter, and reads that field
 * in getCount, getItem and getView. updateAdapterData swaps the list and redraws.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.vo.NavigationInfo;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.vo.NaviCollector;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FavoriteNaviAdapter extends ArrayAdapter<NaviCollector> {
	private List<NaviCollector> favNavis;
	private LayoutInflater listContainer;
	private Context context;
	private Resources resources;
	
	public FavoriteNaviAdapter(Context context, int textViewResourceId,
			List<NaviCollector> favNavis) {
		super(context, textViewResourceId);
		this.context = context;
		// Resources are fetched once here and reused for the summary templates in every getView
		// call.
		resources = context.getResources();
		this.favNavis = favNavis;
		this.listContainer = LayoutInflater.from(context);
	}
	
	public void updateAdapterData(List<NaviCollector> favNavis){
		this.favNavis = favNavis;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return favNavis.size();
	}

	@Override
	public NaviCollector getItem(int position) {
		return favNavis.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = listContainer.inflate(R.layout.fav_navi_item,null);
			holder.fav_navi_from = (TextView) convertView.findViewById(R.id.fav_navi_from);
			holder.fav_navi_to = (TextView) convertView.findViewById(R.id.fav_navi_to);
			holder.fav_navi_detail = (TextView) convertView.findViewById(R.id.fav_navi_detail);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		NaviCollector naviCollector = favNavis.get(position);
		NavigationInfo navigationInfo = naviCollector.getNavigationInfo();
		
		// The prefixes are literal text in the code, not string resources.
		holder.fav_navi_from.setText("起点:"+naviCollector.getFrom().getAddress());
		holder.fav_navi_to.setText("终点:"+naviCollector.getTo().getAddress());
		
		String direct = resources.getString(R.string.navi_direct);
		String planner = resources.getString(R.string.navi_twice);
		String detail = "";
		// A mark of 1 picks the navi_twice template and any other value picks navi_direct; each
		// '@' in it becomes the stop count. Example: mark 1, 5 stops, routes A and B gives the
		// template with 5 in place of '@', followed by A->B.
		detail += navigationInfo.getMark()==1?planner.replace("@",String.valueOf(navigationInfo.getCountStop())):direct.replace("@",String.valueOf(navigationInfo.getCountStop()));
		// Two-leg plans show both route names joined by '->'; others show only the start route.
		String line = navigationInfo.getMark()==1?(navigationInfo.getStartRouteName() + "->" +  navigationInfo.getEndRouteName()):navigationInfo.getStartRouteName();
		detail +=  line;
		holder.fav_navi_detail.setText(detail);
		
		return convertView;
	}
	
	@Override
	public void sort(Comparator<? super NaviCollector> comparator) {
		// Sorts the field list the rows read; super.sort then sorts ArrayAdapter's empty list and
		// notifies observers.
		Collections.sort(favNavis, comparator);
		super.sort(comparator);
	}
	
	public final class ViewHolder{
		public TextView fav_navi_from;
		public TextView fav_navi_to;
		public TextView fav_navi_detail;
	}
}
