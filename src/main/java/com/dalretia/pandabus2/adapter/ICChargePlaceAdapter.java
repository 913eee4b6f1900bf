/*
 * Shows charge places by name in a simple list, keeping them in ArrayAdapter's own storage and
 * reusing each row's text view through a ViewHolder.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.vo.ICChargePlace;

import java.util.List;

public class ICChargePlaceAdapter extends ArrayAdapter<ICChargePlace> {

	private LayoutInflater inflater;
	
	public ICChargePlaceAdapter(Context context, int resource,
			List<ICChargePlace> objects) {
		super(context, resource, objects);
		inflater=  LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			// Inflating with the parent and false gives the row the parent's layout parameters
			// without attaching it; the list attaches the row itself.
			convertView = inflater.inflate(R.layout.bus_company_item_layout, parent,false);
			holder = new ViewHolder();
			holder.title = (TextView)convertView.findViewById(R.id.bus_company_name);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// Read from the list handed to the base class in the constructor.
		ICChargePlace place = getItem(position);
		holder.title.setText(place.getName());
		return convertView;
	}
	
	class ViewHolder{
		public TextView title;
	}
}
