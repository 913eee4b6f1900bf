/*
 * Fills history-order rows from a list of OrderModel records with the order time, a readable order
 * status, the start and end sites, and the driver details. getView reuses recycled rows through a
 * holder stored in the view tag and inflates item_history_order only when none is supplied.
 * Numeric status codes from each record are turned into Chinese status text before display. Driver
 * details collapse to a fixed "none" text when plate, name and phone are all empty.
 */
package com.ralralor.tramcarlibrary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralralor.tramcarlibrary.R;
import com.ralralor.tramcarlibrary.entity.OrderModel;

import java.util.List;

/*
 * 历史记录adapter
 * */
public class OrderAdapter extends BaseAdapter
{

    /**
     * Kept by reference, so the row count and positions follow this list as it stands whenever the
     * ListView queries the adapter.
     */
    private List<OrderModel> orderModelList;
    private Context          context;

    public OrderAdapter(List<OrderModel> orderModelList, Context context)
    {
        this.orderModelList = orderModelList;
        this.context = context;
    }

    @Override
    public int getCount()
    {
        return orderModelList.size();
    }

    @Override
    public Object getItem(int i)
    {
        return orderModelList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        MyViewHodler myViewHodler;
        // Only a fresh row looks up its four TextViews; a recycled row brings them along in its
        // tag.
        if (view == null)
        {
            myViewHodler = new MyViewHodler();
            view = LayoutInflater.from(context).inflate(R.layout.item_history_order, null);
            myViewHodler.tvTime = (TextView) view.findViewById(R.id.tv_time);
            myViewHodler.tvOrderState = (TextView) view.findViewById(R.id.tv_order_state);
            myViewHodler.tvGoAndBackAddress = (TextView) view.findViewById(R.id.tv_goAndBack_address);
            myViewHodler.tvDriverMessage = (TextView) view.findViewById(R.id.tv_driver_message);

            view.setTag(myViewHodler);
        } else
        {
            myViewHodler = (MyViewHodler) view.getTag();
        }

        myViewHodler.tvTime.setText(orderModelList.get(i).getOrderTime());
        // Codes "1" to "8" are mapped to status text by the checks below, and any other value,
        // null included, is displayed unchanged. The checks are separate ifs, but no replacement
        // text equals a later code, so at most one of them matches.
        String orderState = orderModelList.get(i).getOrderState();
        if ("1".equals(orderState))
        {
            orderState = "下发抢答中";
        }
        if ("2".equals(orderState))
        {
            orderState = "接单成功";
        }
        if ("3".equals(orderState))
        {
            orderState = "无驾驶员接单";
        }
        if ("4".equals(orderState))
        {
            orderState = "乘客取消订单";
        }
        if ("5".equals(orderState))
        {
            orderState = "驾驶员取消订单";
        }
        if ("6".equals(orderState))
        {
            orderState = "订单失败";
        }
        if ("7".equals(orderState))
        {
            orderState = "范围内无空车";
        }
        if ("8".equals(orderState))
        {
            orderState = "司机打表载客,订单完成";
        }

        myViewHodler.tvOrderState.setText(orderState);

        // Shown as start-dash-end, so sites A and B give "A-B".
        myViewHodler.tvGoAndBackAddress.setText(orderModelList.get(i).getStartSite() + "-" + orderModelList.get(i)
                .getEndSite());

        String Lpn = orderModelList.get(i).getLpn();
        String DriverName = orderModelList.get(i).getDriverName();
        String DriverPhone = orderModelList.get(i).getDriverPhone();

        // Only the plate number is blanked when null or empty, so it adds nothing to the text.
        // Name and phone are concatenated as they come.
        if (TextUtils.isEmpty(Lpn))
        {
            Lpn = "";
        }

        // Any non-empty plate, name or phone selects the detail line. For example, no plate, name
        // "Wang" and an empty phone give "接单司机:Wang" followed by the separator spaces. All three
        // empty give "接单司机:无".
        if (!TextUtils.isEmpty(Lpn) || !TextUtils.isEmpty(DriverName) || !TextUtils.isEmpty(DriverPhone))
        {
            myViewHodler.tvDriverMessage.setText("接单司机:" + DriverName + "  " + DriverPhone + "   " + Lpn);
        } else
        {
            myViewHodler.tvDriverMessage.setText("接单司机:无");
        }

        return view;
    }

    private class MyViewHodler
    {
        private TextView tvTime;
        private TextView tvOrderState;
        private TextView tvGoAndBackAddress;
        private TextView tvDriverMessage;
    }
}
