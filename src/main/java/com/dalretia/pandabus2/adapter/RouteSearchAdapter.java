/*
 * Shows route search results, one row per `RouteInfo` with the route name and its destination
 * followed by a localized direction word. Rows are reused through a `ViewHolder` stored in the
 * view tag. `routes` stays null until `setData` or `updateRouteInfo` is called, and `getCount`
 * reads it, so one of them must run before the list asks for rows.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.vo.RouteInfo;
import com.dalretia.pandabus.ui.ha.R;

import java.util.List;

public class RouteSearchAdapter extends BaseAdapter {
    private List<RouteInfo> routes;
    private Context context;

    public RouteSearchAdapter(Context context) {
        this.context = context;
    }


    /**
     * Swaps the list without notifying; the caller must refresh the list itself, unlike
     * `updateRouteInfo`.
     */
    public void setData(List<RouteInfo> routes) {
        this.routes = routes;
    }

    /**
     * 更新
     *
     * @param data
     */
    public void updateRouteInfo(List<RouteInfo> data) {
        routes = data;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return routes.size();
    }

    @Override
    public Object getItem(int position) {
        return routes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.route_search_item, null);
            holder = new ViewHolder();

            convertView.setTag(holder);
            holder.routeName = (TextView) convertView.findViewById(R.id.item_route_name);
            holder.description = (TextView) convertView.findViewById(R.id.item_route_description);
            holder.arrow = (ImageView) convertView.findViewById(R.id.item_btn);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.routeName.setText(routes.get(position).getRouteName());
        // Text is the destination, a space, then the `direction` string resource.
        holder.description.setText(routes.get(position).getDestination() + " " + context.getResources().getString(R.string.direction));

        return convertView;
    }


    static class ViewHolder {
        TextView routeName;
        TextView description;
        ImageView arrow;
    }
}
