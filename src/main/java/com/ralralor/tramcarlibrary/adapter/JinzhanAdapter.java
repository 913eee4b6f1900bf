/*
 * Binds a list of JinzhanDetail records to list rows, one row per record, each showing a station
 * name and the times and distances of two vehicles. The ListView asks getCount for the number of
 * rows and calls getView for each visible position. getView inflates item_jinzhan_layout only when
 * no recycled row is handed in; otherwise it reuses the TextViews cached in the row's tag. The
 * list given to the constructor is read on every later getCount and getView call, so changes to it
 * appear in the next layout pass.
 */
package com.ralralor.tramcarlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralralor.tramcarlibrary.R;
import com.ralralor.tramcarlibrary.entity.JinzhanDetail;

import java.util.List;

public class JinzhanAdapter extends BaseAdapter
{

    private Context context;
    /**
     * Held by reference, not copied. getCount and getView index straight into it, so a position
     * past its end throws.
     */
    private List<JinzhanDetail> jinzhanDetailList;

    public JinzhanAdapter(Context context, List<JinzhanDetail> jinzhanDetailList)
    {
        this.context = context;
        this.jinzhanDetailList=jinzhanDetailList;
    }

    @Override
    public int getCount()
    {
        return jinzhanDetailList.size();
    }

    @Override
    public Object getItem(int i)
    {
        return jinzhanDetailList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The position doubles as the id, so an id follows the slot rather than the record when
        // the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        MyViewHolder myViewHolder;

        // A null view means there is no recycled row. One is inflated and its five TextViews are
        // cached in a holder stored as the tag, so reused rows skip findViewById.
        if (view == null)
        {
            myViewHolder = new MyViewHolder();
            // With a null parent, the root layout parameters of the row layout are not applied at
            // inflate time.
            view = LayoutInflater.from(context).inflate(R.layout.item_jinzhan_layout, null);
            myViewHolder.tv_station = (TextView) view.findViewById(R.id.tv_station);
            myViewHolder.tv_first_time = (TextView) view.findViewById(R.id.tv_first_time);
            myViewHolder.tv_first_distance = (TextView) view.findViewById(R.id.tv_first_distance);
            myViewHolder.tv_second_time = (TextView) view.findViewById(R.id.tv_second_time);
            myViewHolder.tv_second_distance = (TextView) view.findViewById(R.id.tv_second_distance);


            view.setTag(myViewHolder);

        } else
        {
            myViewHolder = (MyViewHolder) view.getTag();
        }

        // Every field is set on every call, because a recycled row still shows the text of the
        // record it last displayed.
        myViewHolder.tv_station.setText(jinzhanDetailList.get(i).getStationName());
        myViewHolder.tv_first_time.setText(jinzhanDetailList.get(i).getFirstChe());
        myViewHolder.tv_first_distance.setText(jinzhanDetailList.get(i).getFirstDistance());
        myViewHolder.tv_second_time.setText(jinzhanDetailList.get(i).getSecondChe());
        myViewHolder.tv_second_distance.setText(jinzhanDetailList.get(i).getSecondDistance());

        return view;
    }

    private class MyViewHolder
    {
        private TextView tv_station;       //站点
        private TextView tv_first_time;      //最近一班车来的时间
        private TextView tv_first_distance;      //最近一班距离
        private TextView tv_second_time;      //次近一班车来的时间
        private TextView tv_second_distance;      //次近班距离
    }


}
