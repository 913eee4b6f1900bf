/*
 * Renders the offline-map city list and keeps one built row per position in `views`, so a position
 * that already has a row gets that same row back. A city with an `OfflineMapDownloadUtil` in
 * `cache` shows that util's view. Any other city is bound from a reused or newly inflated layout
 * according to its completion percent. The download button carries tags for the city name, size in
 * MB, root row, version and a state code, read by whatever handles the button. `update()` must
 * accompany a list change so `views` keeps the list's length.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.helper.OfflineMapDownloadUtil;
import com.dalretia.pandabus2.vo.DownCityWrapper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OfflineCityAdapter extends ArrayAdapter<DownCityWrapper> implements SectionIndexer{

	/**
	 * The list that `getCount`, `getItem` and `getView` read; after `update()` it can differ from
	 * the list the `ArrayAdapter` superclass was built with.
	 */
	private List<DownCityWrapper> citys;
	
	private LayoutInflater listContainer;
	
	private Context context;
	
	private String offline;
	
	private String allCity;
	
	private Map<String, OfflineMapDownloadUtil> cache;
	
	/**
	 * Indexed by list position, not by city: once a slot is filled, `getView` returns that row
	 * without binding the city's current data into it again.
	 */
	private View[] views;
	
	/**
	 * One decimal place with US symbols, so the decimal separator is always '.', which
	 * `Float.parseFloat` in `getView` needs whatever the device locale.
	 */
	private DecimalFormat df;
	
	public OfflineCityAdapter(Context context, int textViewResourceId,
			List<DownCityWrapper> objects, Map<String, OfflineMapDownloadUtil> cache) {
		super(context, textViewResourceId, objects);
		this.citys = objects;
		// update() replaces citys and resizes this array to the new list's size, keeping stored
		// rows.
		views = new View[citys.size()];
		this.context = context;
		this.cache = cache;
		listContainer = LayoutInflater.from(context);
		
		// Titles of the two header entries; a list item whose city name equals one of them is
		// drawn as a section title instead of a downloadable city.
		offline = this.context.getResources().getString(R.string.downloaded_city);
		allCity = this.context.getResources().getString(R.string.undownload_city);
		
		df = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
	}
	
	public void update(List<DownCityWrapper> objects, Map<String, OfflineMapDownloadUtil> cache) {
		this.citys = objects;
		this.cache = cache;
		// `Arrays.copyOf` keeps the rows already stored at their indices and pads with null or
		// truncates; growing from 10 to 12 items keeps slots 0-9 and leaves 10-11 empty.
		views = Arrays.copyOf(views, objects.size());
	}
	
	@Override
	public int getCount() {
		return citys.size();
	}

	@Override
	public DownCityWrapper getItem(int position) {
		return citys.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Object view = null;
		DownCityWrapper downCity = null;
		String cityName = "";
		float totalSize = 0;
		
		ViewHolder holder = null;
		if(convertView == null) {
			holder = new ViewHolder();
			convertView = listContainer.inflate(R.layout.offline_city_item, null);
			
			holder.rl_can_down = (RelativeLayout)convertView.findViewById(R.id.rl_can_down);
			holder.cityName = (TextView)convertView.findViewById(R.id.cityName);
			holder.downloadBar = (ProgressBar)convertView.findViewById(R.id.downloadBar);
			holder.downloadBtn = (ImageButton)convertView.findViewById(R.id.downloadBtn);
			
			holder.rl_down_hide = (RelativeLayout)convertView.findViewById(R.id.rl_down_hide);
			holder.offline_hide_title = (TextView)convertView.findViewById(R.id.offline_hide_title);
			
			holder.letter = (TextView)convertView.findViewById(R.id.letter);
			holder.size = (TextView)convertView.findViewById(R.id.downloadSize);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		downCity = citys.get(position);
		// Converts bytes to megabytes rounded to one decimal through the formatter; 5,400,000
		// bytes gives 5.149..., formatted "5.1", parsed back as 5.1f.
		totalSize = Float.parseFloat(df.format(downCity.getDownCity().getSize() * 1.0 / 1024 / 1024));
		cityName = downCity.getDownCity().getCity();
		
		// A stored row wins over everything below, including any download manager added to `cache`
		// later.
		if(views[position] != null) {
			view = views[position];
		} else {
		
			if(cache != null) {
				OfflineMapDownloadUtil managerCache = cache.get(cityName);
				// An active download keeps its own row: its letter header is hidden, the button's
				// root-view tag points at it, and it is stored for this position.
				if(managerCache != null) {
					holder.letter.setVisibility(View.GONE);
					TextView letter = (TextView) managerCache.getView().findViewById(R.id.letter);
					letter.setVisibility(View.GONE);
					
					holder.downloadBtn.setTag(R.string.download_key1, managerCache.getView());
					view = managerCache.getView();
					views[position] = managerCache.getView();
					return (View) view;
				} 
			}
			
			// These tags are set before the header check, so header rows carry them as well.
			holder.downloadBtn.setTag(R.string.download_key0, cityName);	// cityName
			holder.downloadBtn.setTag(R.string.download_key2, totalSize);	// totalSize
			holder.downloadBtn.setTag(R.string.download_key1, convertView);	// root view
			holder.downloadBtn.setTag(R.string.download_key4, downCity.getDownCity().getVersion());
			
			// Header entry: the downloadable part is hidden and only the title text is shown.
			if(cityName.equals(offline) || cityName.equals(allCity)) {
				holder.rl_can_down.setVisibility(View.GONE);		//隐藏ListView item 
				
				holder.offline_hide_title.setText(cityName);
				holder.letter.setVisibility(View.GONE);
			} else {
			
				holder.rl_can_down.setBackgroundResource(R.drawable.more_mid_layer);
				
				// Reads the previous item, so a city row at position 0 would index -1; the list is
				// expected to begin with a header entry.
				DownCityWrapper lastCity = citys.get(position - 1);
				
				String lastCatalog = lastCity.getPinYin().substring(0, 1);
				String cityPinYinCatalog = downCity.getPinYin().substring(0, 1);
	
				holder.rl_can_down.setBackgroundResource(R.drawable.around_shadow_layer);
				// The letter is shown only on the first city of each pinyin initial; "beijing"
				// after "baoding" shares "b" and hides it.
				if(cityPinYinCatalog.equals(lastCatalog)) {
					holder.letter.setVisibility(View.GONE);
	
				} else {
					holder.letter.setVisibility(View.VISIBLE);
					holder.letter.setText(cityPinYinCatalog.toUpperCase());
				}
				
				holder.rl_can_down.setVisibility(View.VISIBLE);		//显示ListView item 
				holder.rl_down_hide.setVisibility(View.GONE);		//隐藏无法下载的item
				
				holder.cityName.setText(cityName);
				holder.size.setText(totalSize + "M");
				
				// State codes in `download_key3`: finished and current gives 1, finished with an
				// update or not started gives -1, in progress gives 0.
				if(downCity.getCompleted() == 100) {
					if (downCity.isUpdate()) {
						holder.downloadBtn.setImageResource(R.drawable.download_update);
						holder.downloadBtn.setTag(R.string.download_key3, -1);
					} else {
						holder.downloadBtn.setImageResource(R.drawable.download_check);
						holder.downloadBtn.setTag(R.string.download_key3, 1);
					}
					
					// A finished city hides its letter even when it is the first of its initial.
					holder.letter.setVisibility(View.GONE);
					
					
					holder.downloadBar.setVisibility(View.GONE);
				} else if(downCity.getCompleted() > 0 && downCity.getCompleted() < 100) {
					
					holder.letter.setVisibility(View.GONE);
					
					holder.downloadBar.setProgress(downCity.getCompleted());
					// Shows downloaded and total sizes; 40% of 5.1 MB gives 2.04, formatted
					// "2.0M/5.1M".
					holder.size.setText(df.format((downCity.getCompleted() * totalSize * 1.0 / 100)) + "M/" + totalSize + "M");
					holder.downloadBtn.setTag(R.string.download_key3, 0);
					holder.downloadBtn.setImageResource(R.drawable.download_start);
					holder.downloadBar.setVisibility(View.VISIBLE);
				} else {
					holder.downloadBtn.setImageResource(R.drawable.download_button);
					holder.downloadBtn.setTag(R.string.download_key3, -1);
					holder.downloadBar.setVisibility(View.GONE);
				}
			}
			
			view = convertView;
			if(views[position] == null) {
				views[position] = convertView;
			}
		}
		
		return (View) view;
	}
	
	public final class ViewHolder {
		
		public RelativeLayout rl_can_down;
		public TextView cityName;
		public ProgressBar downloadBar;
		public ImageButton downloadBtn;
		
		public RelativeLayout rl_down_hide;
		public TextView offline_hide_title;
		
		public TextView letter;
		public TextView size;
	}

	/**
	 * Rows are not recycled by the list, so it never hands a row built for one position to another.
	 */
	@Override
	public int getViewTypeCount() {
		return 1;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Opting out of recycling means `convertView` is normally null, so each position gets its
		// own inflated row, which `views` depends on.
		return IGNORE_ITEM_VIEW_TYPE;
	}
	
	@Override
	public Object[] getSections() {
		// No section objects are supplied; only position lookup by character is used.
		return null;
	}

	@Override
	public int getPositionForSection(int section) {

		// '!' and '*' jump to fixed positions 0 and 1. Any other character returns the first city
		// with no download progress whose upper-cased pinyin starts with it, or -1.
		if (section == '!') {
			return 0;
		}
		if(section == '*') {
			return 1;
		}
		for (int i = 0; i < getCount(); i++) {
			DownCityWrapper downCity = getItem(i);
			// 只在未下载的城市中查找
			if(downCity.getCompleted() <= 0) {
				String l = downCity.getPinYin();
				char firstChar = l.toUpperCase(Locale.getDefault()).charAt(0);
				if (firstChar == section) {
					return i;
				}
			}
		}
		return -1;
	
	}

	@Override
	public int getSectionForPosition(int position) {
		// Every position reports section 0.
		return 0;
	}
}
