/*
 * Binds the nearby-stop entries held by the shared NearbyStopKeeper to rows of a NearbyListView,
 * reusing inflated rows through ViewHolder tags. getView inflates or recycles a row, then
 * setVisibleView reads the entry for that position, fills route and destination text, calls
 * orderView for the stop, distance and arrival area, and picks a row background from the position.
 * Route names wider than the allowed width are shrunk by fitSize, and the resulting spans are
 * cached by route text in fit. updateLiveView and updateUnliveView walk the rows currently on
 * screen and refresh their arrival area and animated icon, so they depend on those rows already
 * having been bound by getView with a ViewHolder tag.
 */
package com.dalretia.pandabus2.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.vo.NearbyStopInfo;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.app.MyAnimationDrawable;
import com.dalretia.pandabus2.enums.NearbyStopCellColor;
import com.dalretia.pandabus2.helper.NearbyStopKeeper;
import com.dalretia.pandabus2.utils.MyAmapUtils;
import com.dalretia.pandabus2.widget.NearbyListView;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.HashMap;
import java.util.Map;

public class NearbyStopAdapter extends BaseAdapter {

    /**
     * Row count source: -1 means getCount asks the keeper for its current size, and any other
     * value set by the second constructor is returned as a fixed count.
     */
    private int dataNum = -1;
    private Resources resources;
    /**
     * Cache from raw route text to a span with a reduced text size; filled by fitSize and read by
     * orderView, so a long route name is measured only once.
     */
    private Map<String, SpannableStringBuilder> fit;
    private NearbyListView owner;
    private Context context;
    /**
     * Row width left after the two scaled side margins; fitSize lets a route name use two thirds
     * of it.
     */
    private int availWidth;
    private int arrHeight;
    private LayoutInflater listContainer;

    /**
     * NS_WIDTH is a pixel width, since the margins subtracted from it come from getDimension in
     * pixels and are multiplied by scaleRatio.
     */
    public NearbyStopAdapter(Context context, NearbyListView owner,
                             int NS_WIDTH, float scaleRatio) {
        listContainer = LayoutInflater.from(context);
        this.context = context;
        resources = this.context.getResources();
        this.owner = owner;
        fit = new HashMap<String, SpannableStringBuilder>();
        float routeFront = resources.getDimension(R.dimen.pandabus_margin_sixteen)
                * scaleRatio;
        float directionFront = resources.getDimension(R.dimen.pandabus_margin_fiveteen)
                * scaleRatio;
        // The sum of the two margins is truncated once, not each margin, e.g. margins of 32 and 30
        // px at scaleRatio 1.5 give 48 + 45 = 93, so NS_WIDTH 720 leaves availWidth 627.
        availWidth = NS_WIDTH - (int) (routeFront + directionFront);
        arrHeight = (int) resources.getDimension(R.dimen.nearby_stop_arr_height);
    }

    public NearbyStopAdapter(Context context, int dataNum, NearbyListView owner,
                             int NS_WIDTH, float scaleRatio) {
        this(context, owner, NS_WIDTH, scaleRatio);
        this.dataNum = dataNum;
    }

    public int getCount() {
        // With no fixed count the size is read live on every call, so it follows changes in the
        // keeper after notifyDataSetChanged.
        return dataNum == -1 ? NearbyStopKeeper.useKeeper().getSize() : dataNum;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * A new row has its child views looked up once and stored as the tag; a recycled row gets the
     * same holder back from its tag. The update methods later read this tag from visible children.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Get item structure
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = listContainer.inflate(R.layout.lv_item_nearby, null);
            holder.routeName =  (TextView) convertView.findViewById(R.id.tv_route);
            holder.stopNameAndDistance = (TextView) convertView.findViewById(R.id.tv_stop_distance);
            holder.destination =  (TextView) convertView.findViewById(R.id.tv_destination);
            holder.real_num =  (TextView) convertView.findViewById(R.id.real_num);
            holder.favStop =  (ImageView) convertView.findViewById(R.id.ns_fav_stop);
            holder.noBusImage =  (ImageView) convertView.findViewById(R.id.iv_no_bus);
            holder.above_right =  (RelativeLayout) convertView.findViewById(R.id.above_right);
            holder.real_route_unit =  (TextView) convertView.findViewById(R.id.real_route_unit);
            holder.ns_radar =  (ImageView) convertView.findViewById(R.id.ns_radar);
            holder.real_unit =  (TextView) convertView.findViewById(R.id.real_unit);
            holder.tv_bus_arrived =  (TextView) convertView.findViewById(R.id.tv_bus_arrived);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind re-applies all text, visibility and backgrounds, because a recycled row still
        // carries the state of the entry it showed before.
        setVisibleView(convertView, position, holder);
        return convertView;
    }

    /**
     * Background for the last row in a list of more than one item, chosen from the color for
     * position % 5. If the color matches none of the cases, id stays 0 and
     * setBackgroundResource(0) clears the background.
     */
    private void setBottomCorner(int i, View child) {
        int id = 0;
        NearbyStopCellColor colors = NearbyStopCellColor.valueOf(i);
        switch (colors) {
        case GREEN:
            id = R.drawable.nearbystop_list_bottom_green_layer;
            break;
        case BLUE:
            id = R.drawable.nearbystop_list_bottom_blue_layer;
            break;
        case ORANGE:
            id = R.drawable.nearbystop_list_bottom_orange_layer;
            break;
        case PURPLE:
            id = R.drawable.nearbystop_list_bottom_purple_layer;
            break;
        case RED:
            id = R.drawable.nearbystop_list_bottom_red_layer;
            break;
        }
        
        child.setBackgroundResource(id);
        return ;
    }

    /**
     * Background for middle rows, using the same color from position % 5 as setBottomCorner but
     * the variant without the bottom shape; an unmatched color leaves the current background in
     * place.
     */
    private void setBgColor(int i, View child) {
        NearbyStopCellColor colors = NearbyStopCellColor.valueOf(i);
        switch (colors) {
        case GREEN:
            child.setBackgroundResource(R.drawable.nearbystop_list_green_layer);
            break;
        case BLUE:
            child.setBackgroundResource(R.drawable.nearbystop_list_blue_layer);
            break;
        case ORANGE:
            child.setBackgroundResource(R.drawable.nearbystop_list_orange_layer);
            break;
        case PURPLE:
            child.setBackgroundResource(R.drawable.nearbystop_list_purple_layer);
            break;
        case RED:
            child.setBackgroundResource(R.drawable.nearbystop_list_red_layer);
            break;
        }
        return ;
    }

    /**
     * Fills the stop line and the arrival area. An arrival time starting with "l" carries a number
     * after it: "l3" shows 3 and hides the no-bus image; "l0" shows the arrived label for an entry
     * that is not live, while a live entry keeps showing 0. Any other string hides the arrival
     * area and leaves the no-bus image visible.
     */
    public void orderView(ViewHolder holder, NearbyStopInfo nsi) {
        // The key is the text setVisibleView has just put into routeName, so routeName must be set
        // before this method runs; a cache hit replaces it with the shrunk span, a miss measures
        // it.
        String key = holder.routeName.getText().toString();
        if (fit.get(key) != null) {
            holder.routeName.setText(fit.get(key));
        } else {
            fitSize(holder.routeName);
        }
        String stopNameString = nsi.getStopShortName();
        // Adds the "站" suffix only when missing, so "X" becomes "X站" and "X站" stays as it is.
        if (!stopNameString.endsWith("站")) {
            stopNameString += "站";
        }
        holder.stopNameAndDistance.setText(stopNameString + " | "
                + MyAmapUtils.getFriendlyLength(context, nsi.getDistance()));

        String arrTime = nsi.getArrivalTime();
        // Default state for every bind: no-bus image, arrival area and number shown, arrived label
        // gone; the branches below only change what differs from it.
        holder.noBusImage.setVisibility(View.VISIBLE);
        holder.above_right.setVisibility(View.VISIBLE);
        holder.real_unit.setVisibility(View.VISIBLE);
        holder.real_num.setVisibility(View.VISIBLE);
        holder.tv_bus_arrived.setVisibility(View.GONE);
        if (arrTime.startsWith("l")) {
            holder.noBusImage.setVisibility(View.GONE);
            String aiinfo = arrTime.substring(1);
            holder.real_num.setText(aiinfo);
            // A live entry with 0 falls through here and keeps the number 0 visible rather than
            // the arrived label.
            if (nsi.isLive() && "0".equals(aiinfo)) {
                
            } else {
                if ("0".equals(aiinfo)) {
                    holder.real_unit.setVisibility(View.INVISIBLE);
                    holder.real_num.setVisibility(View.INVISIBLE);
                    holder.tv_bus_arrived.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.above_right.setVisibility(View.GONE);
        }
        // Static icons are set here; the animated radar and report versions are put on by
        // updateLiveView and updateUnliveView.
        if (nsi.isLive()) {
            holder.ns_radar.setBackgroundResource(R.drawable.radar3);
        } else {
            holder.ns_radar.setBackgroundResource(R.drawable.report3);
        }

        if (nsi.isFavStop()) {
            holder.favStop.setVisibility(View.VISIBLE);
        } else {
            holder.favStop.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Row backgrounds: a single entry or position 0 gets the green top layer, the last position
     * gets setBottomCorner and the rest get setBgColor, both keyed on position % 5. With 7
     * entries, position 6 uses color 1 with the bottom variant and position 3 uses color 3 with
     * the flat one.
     */
    private void setVisibleView(View convertView, int position,
                                ViewHolder holder) {
        NearbyStopInfo nearbyStop = NearbyStopKeeper.useKeeper()
                .useSomeNearby(position, 0);
        String routeName = nearbyStop.getRouteName();
        holder.routeName.setText(routeName);
        holder.destination.setText("开往 " + nearbyStop.getDestination() + " "
                + context.getString(R.string.direction));
        orderView(holder, nearbyStop);
        View child = convertView.findViewById(R.id.nearbystop_cell_layout);
        if (NearbyStopKeeper.useKeeper().getSize() == 1) {
            convertView.setBackgroundResource(R.drawable.nearby_cell_bg);
            child.setBackgroundResource(R.drawable.nearbystop_list_green_layer);
        } else {
            if (position == 0) {
                convertView.setBackgroundResource(R.drawable.nearby_cell_bg);
                child.setBackgroundResource(R.drawable.nearbystop_list_green_layer);
            } else if (position == NearbyStopKeeper.useKeeper().getSize()-1) {
                convertView.setBackgroundResource(R.drawable.nearby_cell_bg);
                setBottomCorner(position % 5, child);
            } else {
                convertView.setBackgroundResource(R.color.nearby_cell_bg);
                setBgColor(position % 5, child);
            }
        }
    }

    /**
     * Child views of one row, found once in getView and kept as the row's tag.
     */
    public final class ViewHolder {
        public TextView routeName;
        public TextView stopNameAndDistance;
        public TextView destination;
        public TextView real_num;
        public ImageView favStop;
        public ImageView noBusImage;
        public TextView real_route_unit;
        public RelativeLayout above_right;
        public ImageView ns_radar;
        public TextView real_unit;
        public TextView tv_bus_arrived;
    }

    /**
     * Refreshes the arrival area of live entries on screen; entries that are not live, null or
     * without a child view are skipped. With "l" it shows the number, including 0, and starts a
     * new radar animation; otherwise it shows the no-bus image and makes the arrival area
     * INVISIBLE, which keeps its layout space, unlike GONE in orderView.
     */
    public void updateLiveView() {
        int lastV = owner.getLastVisiblePosition();
        int firstV = owner.getFirstVisiblePosition();
        for (int i = firstV; i <= lastV; i++) {
            NearbyStopInfo info = NearbyStopKeeper.useKeeper().useSomeNearby(i, 0);
            // Children are indexed from the first visible row, so with firstV 4 the entry at
            // position 6 is child 2.
            View convertView = owner.getChildAt(i - firstV);
            if (info == null || !info.isLive() || convertView == null) {
                continue;
            }
            ViewHolder liveTag = (ViewHolder) convertView.getTag();
            String arrTime = info.getArrivalTime();
            liveTag.noBusImage.setVisibility(View.GONE);
            liveTag.above_right.setVisibility(View.VISIBLE);
            liveTag.real_unit.setVisibility(View.VISIBLE);
            liveTag.real_num.setVisibility(View.VISIBLE);
            liveTag.tv_bus_arrived.setVisibility(View.GONE);
            if (arrTime.startsWith("l")) {
                liveTag.real_num.setText(arrTime.substring(1));
                // A new animation wrapper is built and started on each call; its end callback does
                // nothing.
                MyAnimationDrawable mad = new MyAnimationDrawable(
                        (AnimationDrawable) resources
                                .getDrawable(R.drawable.radar)) {
                    @Override
                    public void onAnimationEnd(AnimationDrawable ad) {
                    }
                };
                liveTag.ns_radar.setBackgroundDrawable(mad);
                mad.start();
            } else {
                liveTag.noBusImage.setVisibility(View.VISIBLE);
                liveTag.above_right.setVisibility(View.INVISIBLE);
            }
        }
    }
    
    /**
     * Same walk as updateLiveView but for entries that are not live, using the report animation.
     * Here "l0" shows the arrived label instead of the number, matching orderView for such
     * entries.
     */
    public void updateUnliveView() {
        int lastV = owner.getLastVisiblePosition();
        int firstV = owner.getFirstVisiblePosition();
        for (int i = firstV; i <= lastV; i++) {
            NearbyStopInfo info = NearbyStopKeeper.useKeeper().useSomeNearby(i, 0);
            View convertView = owner.getChildAt(i - firstV);
            if (info == null || info.isLive() || convertView == null) {
                continue;
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            String arrTime = info.getArrivalTime();
            holder.noBusImage.setVisibility(View.GONE);
            holder.above_right.setVisibility(View.VISIBLE);
            holder.real_unit.setVisibility(View.VISIBLE);
            holder.real_num.setVisibility(View.VISIBLE);
            holder.tv_bus_arrived.setVisibility(View.GONE);
            if (arrTime.startsWith("l")) {
                if ("0".equals(arrTime.substring(1))) {
                    holder.real_unit.setVisibility(View.INVISIBLE);
                    holder.real_num.setVisibility(View.INVISIBLE);
                    holder.tv_bus_arrived.setVisibility(View.VISIBLE);
                } else {
                    holder.real_num.setText(arrTime.substring(1));
                }
                MyAnimationDrawable mad = new MyAnimationDrawable(
                        (AnimationDrawable) resources
                                .getDrawable(R.drawable.report)) {
                    @Override
                    public void onAnimationEnd(AnimationDrawable ad) {
                    }
                };
                holder.ns_radar.setBackgroundDrawable(mad);
                mad.start();
            } else {
                holder.noBusImage.setVisibility(View.VISIBLE);
                holder.above_right.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Forces the arrived state on one row whatever its data: no number or unit, arrived label
     * shown and the report animation started.
     */
    public void updateSomeBusArrView(ViewHolder holder) {
                holder.noBusImage.setVisibility(View.GONE);
                holder.above_right.setVisibility(View.VISIBLE);
                holder.real_unit.setVisibility(View.INVISIBLE);
                holder.real_num.setVisibility(View.INVISIBLE);
                holder.tv_bus_arrived.setVisibility(View.VISIBLE);
                MyAnimationDrawable mad = new MyAnimationDrawable(
                        (AnimationDrawable) resources
                                .getDrawable(R.drawable.report)) {
                    @Override
                    public void onAnimationEnd(AnimationDrawable ad) {
                    }
                };
                holder.ns_radar.setBackgroundDrawable(mad);
                mad.start();
    }
    
    /**
     * Allows two thirds of availWidth and measures the text with the view's own paint; if it is
     * wider, it gets a smaller pixel size from deincrease, applies it as a span over the whole
     * text and caches it. With availWidth 627 the limit is 418 px. Text that already fits is not
     * cached, so it is measured again on every bind.
     */
    private void fitSize(TextView tv) {
        float allowedWidth = (float) (availWidth * 2.0 / 3.0);
        Paint paint = tv.getPaint();
        float size = tv.getTextSize();
        paint.setTextSize(tv.getTextSize());
        String content = tv.getText().toString();
        float myWidth = paint.measureText(content);
        if (myWidth > allowedWidth) {
            float desize = deincrease(content, size, allowedWidth);
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            // AbsoluteSizeSpan with one int argument is in pixels, so the float size from
            // deincrease is truncated here.
            builder.setSpan(new AbsoluteSizeSpan((int) desize), 0, content.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fit.put(content, builder);
            tv.setText(builder);
        }
    }

    /**
     * Lowers the size by 1 px per recursion level, measuring the text with a new TextView each
     * time (unit 0 in setTextSize is pixels), and returns the first size that fits. For a 40 px
     * text too wide at 39 and 38 but fitting at 37, it returns 37; the result is always at least 1
     * px below size.
     */
    private float deincrease(String after, float size, float allowedWidth) {
        float desize = size - 1;
        TextView tv_div = new TextView(context);
        tv_div.setText(after);
        tv_div.setTextSize(0, desize);
        float myWidth = tv_div.getPaint().measureText(after);
        if (myWidth > allowedWidth) {
            desize = deincrease(after, desize, allowedWidth);
        }
        return desize;
    }
    
    /**
     * Sets the new destination text, then slides the destination right by 100 px and back while
     * fading it out and in over 600 ms. The no-bus image joins only when it and its ancestors are
     * showing, and the arrival area only when its own visibility is VISIBLE.
     */
    public void playAlterAnimation(ViewHolder holder, NearbyStopInfo nsi) {
        holder.destination.setText("开往 " + nsi.getDestination() + " "+ context.getString(R.string.direction));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(holder.destination, "translationX", new float[]{0,100,0}),
                ObjectAnimator.ofFloat(holder.destination, "alpha", new float[]{1,0,1})
        );
        if(holder.noBusImage.isShown()){
            set.playTogether(
                    ObjectAnimator.ofFloat(holder.noBusImage, "translationX", new float[]{0,100,0}),
                    ObjectAnimator.ofFloat(holder.noBusImage, "alpha", new float[]{1,0,1})
            );
        }
        if(holder.above_right.getVisibility() == View.VISIBLE){
            set.playTogether(
                    ObjectAnimator.ofFloat(holder.above_right, "translationX", new float[]{0,100,0}),
                    ObjectAnimator.ofFloat(holder.above_right, "alpha", new float[]{1,0,1})
            );
        }
        // The duration is set after all animators are added, so it applies to each of them.
        set.setDuration(600).start();
    }
}
