/*
 * Shows notices as rows with title, text and creation date. The list is handed to ArrayAdapter, so
 * counting, lookup and sorting all go through the base class. getView reuses row views through a
 * ViewHolder and fills its three text fields.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.vo.NoticeEntity;

import java.util.Comparator;
import java.util.List;

public class AnouncementAdapter extends ArrayAdapter<NoticeEntity> {
	
	private LayoutInflater listContainer;
	private Context context;
	
	public AnouncementAdapter(Context context, int textViewResourceId,
			List<NoticeEntity> data) {
		// The list goes to the base class, which answers getCount, getItem and sort from it.
		super(context, textViewResourceId,data);
		this.context = context;
		this.listContainer = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
	
		return super.getCount();
	}

	@Override
	public NoticeEntity getItem(int position) {
		return super.getItem(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated and its views looked up once; recycled rows take the holder from
		// the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = listContainer.inflate(R.layout.anounce_item,null);
			holder.anounce_title 	=(TextView) convertView.findViewById(R.id.anounce_title);
			holder.anounce_content 	=(TextView) convertView.findViewById(R.id.anounce_content);
			holder.anounce_time  =(TextView) convertView.findViewById(R.id.anounce_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Reads through the base class, so it sees the same list that ArrayAdapter sorts.
		NoticeEntity item = getItem(position);
		holder.anounce_title.setText(item.getNoticeTitle());
		holder.anounce_content.setText(item.getNoticeText());
		holder.anounce_time.setText(item.getCreateDate());
		return convertView;
	}
	
	@Override
	public void sort(Comparator<? super NoticeEntity> comparator) {
		super.sort(comparator);
	}

	class ViewHolder{
		TextView anounce_title;
		TextView anounce_content;
		TextView anounce_time;
	}
	
	
}
