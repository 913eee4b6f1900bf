/*
 * Draws the stops of one route in order. Each row shows a start, middle or end marker on the left
 * and an alarm icon on the right, coloured by `color` when the stop has an alarm in the database
 * for the current city. The row at `stopSequence` is highlighted with the distance text and a
 * person icon. Stops present in `liveStops` then show a bus icon with either a live bus count or
 * the age of a user report, depending on `isLive`. Alarm data is read at construction and reloaded
 * by `updateAlarmStatus` or `refreshListView`.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.vo.ReporterBusInfo;
import com.dalretia.pandabus.protocol.vo.Stop;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.db.AlarmMgmtDbUtils;
import com.dalretia.pandabus2.utils.IconUtils;
import com.dalretia.pandabus2.vo.AlarmStop;
import com.dalretia.pandabus2.vo.LiveBusWrapper;

import java.util.List;

public class RouteStopAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater listContainer;

    private List<Stop> listItems;

    /**
     * Keyed by `Stop.getIndex()`. Values are `LiveBusWrapper` while `isLive` is true and
     * `ReporterBusInfo` otherwise; `getView` casts by that flag, so the map's contents and the
     * flag must change together.
     */
    private SparseArray<Object> liveStops;

    /**
     * Selects which icon set `IconUtils` returns for alarms, the person and the bus.
     */
    private int color;

    // 记录哪些站点设有闹铃
    private SparseArray<AlarmStop> alarmStops;

    /**
     * One-based: a sequence of 3 highlights the row at position 2; 0 highlights nothing.
     */
    private int stopSequence;

    /**
     * An empty string means the highlighted stop shows its name alone.
     */
    private String distance;

    private boolean isLive = true;

    /**
     * Gray alarm icon used for every stop without an alarm.
     */
    private Drawable alarmIcon;

    public RouteStopAdapter(Context context, SparseArray<Object> liveStops, List<Stop> values, int color, int sequence, String distance) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        // 加载当前城市的闹铃站点
        loadAlarmStops();

        // `loadAlarmStops()` above runs before these fields are set; it only needs `context`,
        // which is already assigned.
        this.liveStops = liveStops;
        this.listItems = values;
        this.color = color;
        this.stopSequence = sequence;
        this.distance = distance;

        alarmIcon = this.context.getResources().getDrawable(R.drawable.rl_alarm_gray);
    }

    public void update(SparseArray<Object> liveStops, List<Stop> values, int color, int sequence, String distance) {
        this.liveStops = liveStops;
        this.listItems = values;
        this.color = color;
        this.stopSequence = sequence;
        this.distance = distance;

        alarmIcon = this.context.getResources().getDrawable(R.drawable.rl_alarm_gray);

        notifyDataSetChanged();
    }

    /**
     * Alarm stops are keyed by stop id for the city `LocationRecorder` reports now, and the
     * database connection is closed right after reading.
     */
    public void loadAlarmStops() {
        String cityCode = LocationRecorder.getInstance().getCurrentCity().getCityCode();
        AlarmMgmtDbUtils alarmDB = new AlarmMgmtDbUtils(context);
        alarmStops = alarmDB.getAllAlarmStops(cityCode);
        alarmDB.closeConnection();
    }


    // 闹铃站点可能有变化,重新加载数据库并更新闹铃图标
    public void updateAlarmStatus() {
        loadAlarmStops();
        notifyDataSetChanged();
    }

    public void refreshListView() {
        loadAlarmStops();
        notifyDataSetChanged();
    }


    public SparseArray<AlarmStop> getAlarmStops() {
        return alarmStops;
    }


    /**
     * Replaces both the map and the value type it holds, then redraws.
     */
    public void noticeHasLive(SparseArray<Object> liveStops, boolean isLive) {
        this.liveStops = liveStops;
        this.isLive = isLive;
        notifyDataSetChanged();
    }

    public void clearLive() {
        if (liveStops != null) {
            // Clears the map object in place, so whoever passed it in sees it emptied too.
            liveStops.clear();
        }
        isLive = false;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the stop's route index, which is also the key into `liveStops`.
        return listItems.get(position).getIndex();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 自定义视图
        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            // 获取list_item布局文件的视图
            convertView = listContainer.inflate(R.layout.route_stop_list_cell, null);
            // 获取控件对象
            holder.stopName = (TextView) convertView.findViewById(R.id.rsl_stop_name);

            // 获取控件对象
            holder.bus = (ImageView) convertView.findViewById(R.id.rsl_bus);

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        Stop stop = listItems.get(position);

        Drawable stopIcon;

        // Position 0 gets the start marker, the last position the end marker, the rest the middle
        // marker; a one-stop list shows only the start marker.
        if (position == 0) {
            stopIcon = this.context.getResources().getDrawable(R.drawable.rsl_start_stop);
        } else if (position == listItems.size() - 1) {
            stopIcon = this.context.getResources().getDrawable(R.drawable.rsl_end_stop);
        } else {
            stopIcon = this.context.getResources().getDrawable(R.drawable.rsl_mid_stop);
        }

        Drawable alarmIcon = this.alarmIcon;
        // Alarm lookup uses the stop id, while live lookup below uses the stop index.
        if (null != alarmStops && alarmStops.get(stop.getStopId()) != null) {
            alarmIcon = this.context.getResources().getDrawable(IconUtils.getAlarmIcon(color));
        }

        // Every branch sets colour, text and bus visibility, so a reused row keeps nothing from
        // the stop it showed before.
        if (position == stopSequence - 1) {
            holder.stopName.setTextColor(this.context.getResources().getColor(R.color.light_blue));

            String stopName = null;

            if (!"".equals(distance)) {
                stopName = stop.getStopName() + " | " + distance;
            } else {
                stopName = stop.getStopName();
            }

            holder.stopName.setText(stopName);

            holder.bus.setImageResource(IconUtils.getStaticPeopleIcon(color));
            holder.bus.setVisibility(View.VISIBLE);

        } else {
            holder.stopName.setTextColor(this.context.getResources().getColor(R.color.font_major));
            holder.stopName.setText(stop.getStopName());
            holder.bus.setVisibility(View.GONE);
        }

        // 实时车
        if (liveStops != null && liveStops.get(stop.getIndex()) != null) {
            // Applied after the highlight branch, so on the highlighted stop the bus icon replaces
            // the person icon and the name text loses the distance but keeps the blue colour.
            holder.bus.setImageResource(IconUtils.getStaticBusIcon(color));
            holder.bus.setVisibility(View.VISIBLE);

            if (!isLive) {
                ReporterBusInfo report = (ReporterBusInfo) liveStops.get(stop.getIndex());
                int num = report.getUploadToNow();

                // A report age of 0 minutes is shown as 1.
                holder.stopName.setText(stop.getStopName() + " | " + (num == 0 ? 1 : num) + "分钟前上报");
            } else {
                LiveBusWrapper bus = (LiveBusWrapper) liveStops.get(stop.getIndex());
                int num = bus.getCount();

                // A count of 0 adds nothing; 2 adds " | 2辆车".
                String busNum = (num == 0 ? "" : (" | " + String.valueOf(num) + "辆车"));
                holder.stopName.setText(stop.getStopName() + busNum);
            }


        }

        // The left drawable is the stop marker and the right one is the alarm icon.
        holder.stopName.setCompoundDrawablesWithIntrinsicBounds(stopIcon, null, alarmIcon, null);

        // 返回一个布局对象
        return convertView;
    }

    public final class ViewHolder {

        public TextView stopName;
        public ImageView bus;
    }
}
