/*
 * Lists supported cities with hot cities at the top, followed by the rest grouped by the first
 * letter of the English name. `getView` compares each row with its neighbours to decide whether to
 * show a letter header and whether the background is a top, middle or bottom shape. `setCityList`
 * and `filterSupportCity` swap the list and set whether the top header reads as the hot-city title
 * or the search-result title. `getPositionForSection` turns an index character into a list
 * position.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.vo.SupportCity;

import java.util.List;
import java.util.Locale;

public class SupportCityAdapter extends ArrayAdapter<SupportCity> implements SectionIndexer{
		
	/**
	 * True after `filterSupportCity`; only changes the text and background of the row at position
	 * 0.
	 */
	private boolean filtered = false;
	
	private List<SupportCity> cityList;
	
	private Context context;
	
	public SupportCityAdapter(Context context, int textViewResourceId,
			List<SupportCity> objects, List<SupportCity> hotCity) {
		super(context, textViewResourceId, objects);
		
		this.context = context;
		this.cityList = objects;
		filtered = false;
	}
	
	/**
	 * Neither this nor `filterSupportCity` notifies the list; the caller must refresh it.
	 */
	public void setCityList(List<SupportCity> cityList) {
		filtered = false;
		this.cityList = cityList;
	}
	
	public void filterSupportCity(List<SupportCity> cityList) {
		this.cityList = cityList;
		filtered = true;
	}
	
	@Override
	public int getCount() {
		return cityList.size();
	}

	@Override
	public SupportCity getItem(int position) {
		return cityList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {

		ViewHolder viewHolder = null;
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.lv_item_changecity, null);
			viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
			viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
			viewHolder.support_item_bg = (LinearLayout)view.findViewById(R.id.support_item_bg);
			
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		
		SupportCity city = cityList.get(position);
		// The first row always shows a header: the search title when filtered, otherwise the
		// hot-city title with a top shape.
		if(position == 0) {
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			if(filtered) {
				viewHolder.tvLetter.setText(context.getString(R.string.search_city));
			} else {
				viewHolder.support_item_bg.setBackgroundResource(R.drawable.more_top_shape);
				viewHolder.tvLetter.setText(context.getString(R.string.hot_city_long));
			}
		} else {
			String lastCatalog = String.valueOf(cityList.get(
					position - 1).getEnCityName().charAt(0));
			String cityChar = String.valueOf(city.getEnCityName().charAt(0));
			
			// Hot cities after the first never show a letter; the last one before a non-hot city
			// gets the bottom shape to close the group.
			if(city.isHotCity()) {
				viewHolder.support_item_bg.setBackgroundResource(R.drawable.more_mid_layer);
				viewHolder.tvLetter.setVisibility(View.GONE);
				if(position < cityList.size() - 1 && !cityList.get(position + 1).isHotCity()) {
					viewHolder.support_item_bg.setBackgroundResource(R.drawable.more_bottom_layer);
				}
			} else {
				// A non-hot city continues its letter group only when the previous row has the
				// same first character and is not hot. It closes the group with the bottom shape
				// when the next letter differs or it is the last row.
				if(cityChar.equals(lastCatalog) && !cityList.get(position - 1).isHotCity()) {
					viewHolder.tvLetter.setVisibility(View.GONE);
					
					viewHolder.support_item_bg.setBackgroundResource(R.drawable.more_mid_layer);
					
					if(position < cityList.size() - 1) {
						String nextCatalog = String.valueOf(cityList.get(position + 1).getEnCityName().charAt(0));
						if(!cityChar.equals(nextCatalog)) {
							viewHolder.support_item_bg.setBackgroundResource(R.drawable.more_bottom_layer);
						}
					} else if(position == cityList.size() - 1) {// last item
						viewHolder.support_item_bg.setBackgroundResource(R.drawable.more_bottom_layer);
					}
				} else {
					// Starts a new letter group; a non-hot "Baoding" right after a hot "Beijing"
					// gets a "B" header even though the letters match.
					viewHolder.tvLetter.setVisibility(View.VISIBLE);
					viewHolder.tvLetter.setText(cityChar.toUpperCase(Locale.getDefault()));
					viewHolder.support_item_bg.setBackgroundResource(R.drawable.more_top_shape);
				}
			}
		}
		
		viewHolder.tvTitle.setText(city.getCityName());
		
		return view;
	}

	/**
	 * 获取字母索引的位置
	 */
	public int getPositionForSection(int section) {
		// '!', '#' and '*' map to fixed positions 0, 1 and 2. A letter returns one past the first
		// non-hot city whose upper-cased English name starts with it; a first 'C' city at 12 gives
		// 13. No match gives -1.
		if(section == '!') {
			return 0;
		}
		if(section == '#') {
			return 1;
		}
		if(section == '*') {
			return 2;
		}
		for (int i = 0; i < getCount(); i++) {
			SupportCity mCity = getItem(i);
			if(!mCity.isHotCity()) {
				String l = mCity.getEnCityName();
				char firstChar = l.toUpperCase(Locale.getDefault()).charAt(0);
				if (firstChar == section) {
					return i + 1;
				}
			}
		}
		return -1;
	}

	public int getSectionForPosition(int position) {
		// Every position reports section 0.
		return 0;
	}

	@Override
	public Object[] getSections() {
		return null;
	}
	
	static final class ViewHolder {
		LinearLayout support_item_bg;
		TextView tvLetter;
		TextView tvTitle;
	}

}
