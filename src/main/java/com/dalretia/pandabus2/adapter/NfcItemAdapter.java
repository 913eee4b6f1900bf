/*
 * Lists records given as strings split on ";" into a title and an optional second field shown in
 * the date view. A title starting with "-" gets a minus icon and the charge color; otherwise any
 * "+" is removed and it gets a plus icon and the recharge color. Data lives in records, not in the
 * ArrayAdapter's own list, so getCount and getItem read records.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;

import java.util.List;

public class NfcItemAdapter extends ArrayAdapter<String> {
    
    private List<String> records;
    private LayoutInflater listContainer;

    public NfcItemAdapter(Context context, int textViewResourceId, List<String> objects) {
        // No objects are passed to the superclass; the count and items come from records instead.
        super(context, textViewResourceId);
        records = objects;
        listContainer = LayoutInflater.from(context);
    }
    
    /**
     * Replaces the list reference and redraws the rows from it.
     */
    public void updateAdapterData(List<String> list) {
        records = list;
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public String getItem(int position) {
        return records.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder=new ViewHolder();
            convertView = listContainer.inflate(R.layout.nfc_charge_item, null);
            holder.title = (TextView) convertView.findViewById(R.id.nfc_title);
            holder.date = (TextView) convertView.findViewById(R.id.nfc_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For example "-2.00;Jan" gives a title "2.00" with the minus icon and a date "Jan"; a
        // record without ";" gives one field and hides the date.
        String[] info = TextUtils.split(records.get(position), ";");
        
        if (info.length > 0) {
            String t = info[0];
            Drawable d;
            if (t.startsWith("-")) {
                // replace removes every "-" in the title, not only the leading one.
                t = t.replace("-", "");
                d = getContext().getResources().getDrawable(R.drawable.ic_minus);
                holder.title.setTextColor(getContext().getResources().getColor(R.color.ic_charge));
            } else {
                t = t.replace("+", "");
                d = getContext().getResources().getDrawable(R.drawable.ic_plus);
                holder.title.setTextColor(getContext().getResources().getColor(R.color.ic_recharge));
            }
            holder.title.setText(t);
            // setCompoundDrawables draws with the bounds as given, so they are set to the
            // drawable's own size first.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            holder.title.setCompoundDrawables(d, null, null, null);
            holder.title.setCompoundDrawablePadding(15);
        }
        
        if (info.length > 1) {
            holder.date.setText(info[1]);
            holder.date.setVisibility(View.VISIBLE);
        } else {
            // GONE lets a row without a second field collapse the space of the date view.
            holder.date.setVisibility(View.GONE);
        }
        
        return convertView;
    }

    public final class ViewHolder {
        public TextView title;
        public TextView date;
    }
}
