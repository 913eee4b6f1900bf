/*
 * Lists the available payment options as rows, each with a logo, a name and a fee-rate note. The
 * list starts null, so getCount returns 0 until setList supplies PayMode entries.
 */
package com.ellato.cardloadplugin.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellato.cardloadplugin.R;
import com.ellato.cardloadplugin.model.PayMode;
import com.ellato.util.StringUtil;

import java.util.List;

public class PayModeAdapter extends BaseAdapter {

	Activity activity;
	private LayoutInflater layoutInflater;
	private List<PayMode> list;

	public PayModeAdapter(Activity activity) {
		this.activity = activity;
		this.layoutInflater = activity.getLayoutInflater();
	}

	public int getCount() {
		if (list != null && list.size() > 0) 
			return list.size();
		return 0;
	}

	public Object getItem(int index) {
		return list.get(index);
	}

	public long getItemId(int index) {
		return index;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view;
		if (convertView == null) {
			holder = new ViewHolder();
			view = layoutInflater.inflate(R.layout.list_item_pay_mode, null);
			holder.img_pay_logo = (ImageView) view.findViewById(R.id.imageview_pay_logo);
			holder.tv_pay_name = (TextView) view.findViewById(R.id.textview_pay_name);
			holder.tv_pay_rate = (TextView) view.findViewById(R.id.textview_pay_rate);
			holder.img_pay_selected = (ImageView) view.findViewById(R.id.imageview_pay_selected);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		PayMode pm = list.get(position);
		System.err.print("pm.getPayImgUrl()" + pm.getPayImgUrl());
		// payImgUrl is used as a drawable resource id, such as the entries of PayMode.payImgUrls.
		holder.img_pay_logo.setImageResource(pm.getPayImgUrl());
		holder.tv_pay_name.setText(pm.getPayName());
		// The rate is stored as a fraction and multiplied by 100 before rounding, so a rate of
		// 0.006 becomes 0.6 and shows as a percentage. Union pay adds a minimum-fee note, online
		// pay adds nothing, and every branch then closes the parenthesis.
		String rate = "(手续费率" + StringUtil.doubleRound(pm.getPayRates() * 100, 2, 5) + "%";
		if (pm.getPayType() == PayMode.PAY_MODE_UNION_PAY) {
			rate += ",最低8分";
		} else if (pm.getPayType() == PayMode.PAY_MODE_ONLINE_PAY) {
			
		}
		rate += ")";
		holder.tv_pay_rate.setText(rate);
		// The selection marker is hidden on every bind, which also clears it on recycled rows.
		holder.img_pay_selected.setVisibility(View.INVISIBLE);
		return view;
	}
	
	public void setList(List<PayMode> list) {
		this.list = list;
	}
	
	public class ViewHolder {
		
		ImageView img_pay_logo;
		TextView  tv_pay_name;
		TextView  tv_pay_rate;
		ImageView img_pay_selected;
		
	}

}
