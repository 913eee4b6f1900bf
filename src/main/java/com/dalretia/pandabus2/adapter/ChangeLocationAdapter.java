/*
 * Builds the rows of a location-choice list from plain strings, styling each row by its position
 * rather than by its text. Positions 0, 1 and 3 to 5 are selectable rows with an icon; position 2
 * is drawn with smaller padding and no icon and cannot be selected. getView reuses rows through a
 * ViewHolder, and initItems restyles every field each time, since a recycled row still carries the
 * previous row's look.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;

import java.util.List;

public class ChangeLocationAdapter extends BaseAdapter {
	private Context context;
	private List<String> list;
	
	public ChangeLocationAdapter(Context context,List<String> list) {
		this.context = context;
		this.list = list;
	}
	@Override
	public boolean isEnabled(int position) {
		// Position 2 returns false whatever the list holds, so it is not clickable.
		if(position==2)
			return false;
		return super.isEnabled(position);
	}
	@Override
	public int getCount() {
		return list.size();
	}
	
	/** 动态改变数据 **/
	public void setData(List<String> list){
		// Only swaps the reference; the caller must call notifyDataSetChanged for the rows to
		// redraw.
		this.list = list;
	}
	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if(convertView == null){
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.change_location_item, null);
			holder = new ViewHolder();
			holder.item = (TextView) convertView.findViewById(R.id.location_item);
			holder.image = (ImageView) convertView.findViewById(R.id.cl_image);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		initItems(position,convertView,holder);
		return convertView;
	}
	
	private void initItems(int position,View view,ViewHolder holder){
		holder.item.setTextColor(Color.WHITE);
		holder.item.setText(list.get(position));
		// Stays 0 for positions above 5; setBackgroundResource(0) then clears the row background,
		// while padding and icon keep the recycled row's values.
		int resId = 0;
		switch (position) {
			case 0:
				resId = R.drawable.pop_one;
				holder.item.setPadding(80, 15, 80, 15);
				holder.image.setImageResource(R.drawable.cl_search);
				holder.image.setVisibility(View.VISIBLE);
				break;
			case 1:
				resId = R.drawable.pop_one;
				holder.item.setPadding(80, 15, 80, 15);
				holder.image.setImageResource(R.drawable.cl_location);
				holder.image.setVisibility(View.VISIBLE);
				break;
			case 2:
				holder.item.setPadding(0, 5, 0, 5);
				resId = R.drawable.pop_two;
				holder.image.setVisibility(View.INVISIBLE);
				break;
			case 3:
				resId = R.drawable.pop_one;
				holder.item.setPadding(80, 15, 80, 15);
				holder.image.setImageResource(R.drawable.cl_history_loc);
				holder.image.setVisibility(View.VISIBLE);
				break;
			case 4:
				resId = R.drawable.pop_one;
				holder.item.setPadding(80, 15, 80, 15);
				holder.image.setImageResource(R.drawable.cl_history_loc);
				holder.image.setVisibility(View.VISIBLE);
				break;
			case 5:
				resId = R.drawable.pop_one;
				holder.item.setPadding(80, 15, 80, 15);
				holder.image.setImageResource(R.drawable.cl_history_loc);
				holder.image.setVisibility(View.VISIBLE);
				break;
		}
		// The text background is cleared so the row drawable set below shows behind it.
		holder.item.setBackgroundResource(android.R.color.transparent);
		view.setBackgroundResource(resId);
	}
	
	static class ViewHolder {
		TextView item;ImageView image;
	}
	
}
