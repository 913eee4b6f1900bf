/*
 * Binds card transaction records to list rows, one FileTransRecord per row, showing an icon, a
 * label, a formatted timestamp and a signed amount. getView reuses recycled rows through a
 * ViewHolder kept in the row's tag, so each bind only overwrites text, colour and image. The list
 * is held by reference and can be replaced with setList. setList does not itself redraw the list.
 */
package com.ellato.cardloadplugin.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellato.cardloadplugin.R;
import com.ellato.cardloadplugin.model.FileTransRecord;
import com.ellato.util.Logz;
import com.ellato.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class CardRecordAdapter extends BaseAdapter{
	
    Activity activity;
    List<FileTransRecord> list;
    
    /**
     * Parses the 14 characters built from a record's date (4 bytes, 8 hex digits) followed by its
     * time (3 bytes, 6 hex digits), which match yyyyMMddHHmmss.
     */
    private static SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Display form; its single space is split on and rejoined with two spaces in getView.
     */
    private static SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private LayoutInflater layoutInflater;
	
	public CardRecordAdapter(Activity activity, List<FileTransRecord> list){
		this.layoutInflater = activity.getLayoutInflater();
		this.activity = activity;
		this.list = list;
	}
	
    public final int getCount() {
        
        // A null or empty list reports zero rows, so getView is not asked for any position.
        if (list == null || list.size() <= 0) {
            return 0;
        }
        return list.size();
    }

    public final Object getItem(final int position) {
        
        return list.get(position);
    }

    public final long getItemId(final int position) {
        
        return position;
    }
    
    public final View getView(final int position, final View convertView, final ViewGroup parent){
    	System.out.println(position + "===--getView-------list.size=====" + list.size());
    	ViewHolder holder ;
    	View view;
    	// A new row is inflated and its child views are looked up once and cached in the tag. A
    	// recycled row reads them back from the tag, so it must have come from this adapter's
    	// layout.
    	if(convertView==null){
    		holder = new ViewHolder();
    		view = layoutInflater.inflate(R.layout.list_item_trans_record,null);
    		holder.ivTransType = (ImageView) view.findViewById(R.id.imgView_trans_type);
    		holder.tvTransType = (TextView) view.findViewById(R.id.textView_trans_type);
    		holder.tvDateTime = (TextView) view.findViewById(R.id.textView_trans_date);
    		holder.tvAmount = (TextView) view.findViewById(R.id.textView_trans_money);
    		view.setTag(holder);
    	}else{
    		holder = (ViewHolder) convertView.getTag();
    		view = convertView;
    	}
    	FileTransRecord ftr = list.get(position);
    	System.out.println(ftr);
    	String dateTime = ftr.getTransDate() + ftr.getTransTime();
    	Logz.e("dateTime",dateTime);
    	try {
			// Reformats the timestamp to the display pattern. If parsing fails, the raw
			// concatenated hex string is shown instead.
			dateTime = format2.format(format.parse(dateTime));
			String str[] = dateTime.split(" ");
			holder.tvDateTime.setText(str[0] + "  " + str[1]);
		} catch (ParseException e) {
			holder.tvDateTime.setText(dateTime);
		}
    	// Only type 0x02 is drawn as a top-up, with grey text, a plus sign and the load icon.
    	// Every other type value is drawn as a purchase, with red text and a minus sign.
    	if(ftr.getTransType() == 0x02){
    		holder.tvAmount.setTextColor(Color.GRAY);
    		holder.tvAmount.setText(" + " + StringUtil.longMoney2String(ftr.getTransMoney()));
    		holder.tvTransType.setText("钱包充值");
    		holder.ivTransType.setImageDrawable(activity.getResources().getDrawable(R.drawable.trans_type_load));
    		System.out.println("set load..........................");
    	}else{
    		holder.tvAmount.setTextColor(Color.RED);
    		holder.tvAmount.setText(" - " + StringUtil.longMoney2String(ftr.getTransMoney()));
    		holder.tvTransType.setText("钱包消费");
    		holder.ivTransType.setImageDrawable(activity.getResources().getDrawable(R.drawable.trans_type_purchase));
    		System.out.println("set purchase..........................");
    	}
    	return view;
    }
    
    /**
     * Replaces the list only; getCount and getView read the new list the next time the widget asks
     * for rows.
     */
    public final void setList(List<FileTransRecord> list) {
		this.list = list;
	}
    
    /**
     * Caches a row's four child views so recycled rows skip findViewById.
     */
    public class ViewHolder {
    	
    	ImageView ivTransType;
    	TextView tvTransType;
    	TextView tvDateTime;
    	TextView tvAmount;
    	
    }
    
}
