/*
 * Lists tram stations with their first and last departure times, one row per ToNmShoumoDetail
 * record. getView inflates item_shoumo_layout only when the ListView supplies no recycled row; it
 * caches the three TextViews in a holder kept as the row's tag and reuses them otherwise. Both
 * times are prefixed with fixed first-train and last-train labels.
 */
package com.ralralor.tramcarlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralralor.tramcarlibrary.R;
import com.ralralor.tramcarlibrary.entity.ToNmShoumoDetail;

import java.util.List;

/**
 * 有轨电车首末班车
 */

public class ShoumoAdapter extends BaseAdapter
{

    private Context context;
    /**
     * Held by reference; the count and item lookups read this list directly.
     */
    private List<ToNmShoumoDetail> shoumoDetailList;

    public ShoumoAdapter(Context context,List<ToNmShoumoDetail> shoumoDetailList)
    {
        this.context = context;
        this.shoumoDetailList=shoumoDetailList;
    }

    @Override
    public int getCount()
    {
        return shoumoDetailList.size();
    }

    @Override
    public Object getItem(int i)
    {
        return shoumoDetailList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        MyViewHolder myViewHolder;

        // A null view means a new row must be inflated. The holder set as its tag lets recycled
        // rows skip findViewById.
        if (view == null)
        {
            myViewHolder = new MyViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_shoumo_layout, null);
            myViewHolder.tv_station = (TextView) view.findViewById(R.id.tv_station);
            myViewHolder.tv_first_time = (TextView) view.findViewById(R.id.tv_first_time);
            myViewHolder.tv_last_time = (TextView) view.findViewById(R.id.tv_last_time);

            view.setTag(myViewHolder);

        } else
        {
            myViewHolder = (MyViewHolder) view.getTag();
        }

        // All three fields are overwritten on each call so a recycled row never keeps another
        // station's text. For example, a first time of 06:30 is shown as "首班车:06:30".
        myViewHolder.tv_station.setText(shoumoDetailList.get(i).getStation_name());
        myViewHolder.tv_first_time.setText("首班车:"+shoumoDetailList.get(i).getFirst_time());
        myViewHolder.tv_last_time.setText("末班车:"+shoumoDetailList.get(i).getLast_time());

        return view;
    }

    private class MyViewHolder
    {
        private TextView tv_station;       //站点
        private TextView tv_first_time;
        private TextView tv_last_time;
    }
}
