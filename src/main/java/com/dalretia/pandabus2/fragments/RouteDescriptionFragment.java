/*
 * Shows one stop of a route as a colored card with the bus arrival indicator, the route's run
 * time, the ticket price and a favorite mark. newInstance packs the stop, page position, view id
 * and route flag into the arguments, and onCreate reads them back. onCreateView inflates the
 * layout, binds the views, tints them with the position's color and fills them through setContent.
 * notifyDataUpdate and updateLive redraw a card whose views are already bound, so they need
 * onCreateView to have run first. Arrival strings use a leading 'l' to mark a count, and the rest
 * of the string is shown as the number.
 */
package com.dalretia.pandabus2.fragments;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.vo.NearbyStopInfo;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.app.MyAnimationDrawable;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.enums.NearbyStopCellColor;
import com.dalretia.pandabus2.utils.IconUtils;
import com.dalretia.pandabus2.utils.UiUtil;
import com.dalretia.pandabus2.utils.Utils;

import java.text.DecimalFormat;

/**
 * One stop's card in a route detail pager. Its state comes only from newInstance, through the
 * arguments read in onCreate, and all view fields are bound in onCreateView.
 */
public class RouteDescriptionFragment extends Fragment {
	/**
	 * Replaced by notifyDataUpdate; setContent reads every text on the card from it.
	 */
	private NearbyStopInfo nearbyStopInfo;
	/**
	 * Page index. It picks the card color through IconUtils.getContentViewBgColor and, in
	 * updateLive, the animated radar through position % 5.
	 */
	private int position;
	/**
	 * Set as the root view's id in onCreateView.
	 */
	private int id;
	/**
	 * When true, the no-bus icon is never made visible by this class when there is no count.
	 */
	private boolean isRoute;
	private TextView stopName;
	private TextView destination;
	private RelativeLayout rd_above_right;
	private TextView rd_real_num;
	private ImageView rd_radar;
	private TextView rd_real_unit;
	private TextView rd_bus_arr;
	private ImageView rd_no_bus;
	private TextView rd_run_time;
	private TextView rd_run_time_value;
	private TextView rd_price;
	/**
	 * Null when the inflated layout has no rd_fav_stop view, which is why setContent checks it.
	 */
	private ImageView favstop;

	/**
	 * All values go into the arguments Bundle, so a fragment re-created by the system gets them
	 * back in onCreate. This is also why NearbyStopInfo travels as a Serializable.
	 */
	public static RouteDescriptionFragment newInstance(
			NearbyStopInfo nearbyStopInfo, int position, int id, boolean isRoute) {
		RouteDescriptionFragment routeDescriptionFragment = new RouteDescriptionFragment();
		Bundle args = new Bundle();
		args.putSerializable("nearbyStopInfo", nearbyStopInfo);
		args.putInt("position", position);
		args.putInt("id", id);
		args.putBoolean("isRoute", isRoute);
		routeDescriptionFragment.setArguments(args);
		return routeDescriptionFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		nearbyStopInfo = (NearbyStopInfo) args.getSerializable("nearbyStopInfo");
		position = args.getInt("position");
		id = args.getInt("id");
		isRoute = args.getBoolean("isRoute");
	}

	/**
	 * The views must already be bound by onCreateView, because setContent writes to them directly.
	 */
	public void notifyDataUpdate(NearbyStopInfo nearbyStopInfo) {
		this.nearbyStopInfo = nearbyStopInfo;
		setContent();
	}

	/**
	 * Redraws only the arrival area from stops, which uses the same 'l' prefix format as the
	 * arrival time. It first resets to the number-and-unit display and then decides what to hide.
	 * nsi supplies the live flag and the logged destination.
	 */
	public void updateLive(NearbyStopInfo nsi, String stops) {
		System.out.println("update live" + nsi.getDestination());
		rd_bus_arr.setVisibility(View.GONE);
		rd_real_num.setVisibility(View.VISIBLE);
		rd_real_unit.setVisibility(View.VISIBLE);
		if (stops.startsWith("l")) {
			rd_above_right.setVisibility(View.VISIBLE);
			rd_no_bus.setVisibility(View.GONE);
			// Example: 'l3' shows 3.
			String aiinfo = stops.substring(1);
			rd_real_num.setText(aiinfo);
			if (nsi.isLive()) {
				int bg;
				
				// Maps the page to one of five colors through the enum; position 7 gives
				// valueOf(2).
				NearbyStopCellColor cellColor = NearbyStopCellColor.valueOf(position % 5);
				switch(cellColor){
				case GREEN:
					bg = R.drawable.radar_0;
					break;
				case BLUE:
					bg = R.drawable.radar_1;
					break;
				case ORANGE:
					bg = R.drawable.radar_2;
					break;
				case PURPLE:
					bg = R.drawable.radar_3;
					break;
				case RED:
					bg = R.drawable.radar_4;
					break;
				default:
					bg = R.drawable.radar_0;
					break;
				}
				Drawable drawable = getResources().getDrawable(bg);
				// The cast requires each radar_N resource to be an animation-list drawable. The
				// end callback is empty, so nothing happens when the animation ends.
				MyAnimationDrawable mad = new MyAnimationDrawable((AnimationDrawable) drawable) {
					@Override
					public void onAnimationEnd(AnimationDrawable dr) {
					}
				};
				rd_radar.setBackgroundDrawable(mad);
				mad.start();
			} else {
				// A non-live count of 0 replaces the number and unit with the arrival text.
				if ("0".equals(aiinfo)) {
					rd_bus_arr.setVisibility(View.VISIBLE);
					rd_real_num.setVisibility(View.INVISIBLE);
					rd_real_unit.setVisibility(View.INVISIBLE);
				}
			}
		} else {
			// With no count, the above-right block is hidden but keeps its space, and the number
			// is reset to 1.
			rd_above_right.setVisibility(View.INVISIBLE);
			rd_real_num.setText("1");
			if (!isRoute) {
				rd_no_bus.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Fills every bound view from nearbyStopInfo. It is called at the end of initContentView and
	 * from notifyDataUpdate.
	 */
	private void setContent() {
		int color = IconUtils.getContentViewBgColor(position);
		// Gives the title 70% of the screen minus two margins. For example, (1080 − 2 × 20) × 0.7
		// = 728 px, which UiUtil.adaptTextview receives as the width bound.
		int availWidth = (int) ((Session.screenWidth - getResources()
				.getDimension(R.dimen.pandabus_margin_twenty) * 2) * 0.7);
		stopName.setText("开往 " + nearbyStopInfo.getDestination() + " "
				+ getString(R.string.direction));
		UiUtil.adaptTextview(stopName, availWidth, getActivity());
		// Fallback radar image for a color id outside the five cases below.
		int drawableId = R.drawable.radar3;
		switch (color) {
		case R.color.green:
			drawableId = R.drawable.radar0_3;
			break;
		case R.color.blue:
			drawableId = R.drawable.radar1_3;
			break;
		case R.color.orange:
			drawableId = R.drawable.radar2_3;
			break;
		case R.color.purple:
			drawableId = R.drawable.radar3_3;
			break;
		case R.color.red:
			drawableId = R.drawable.radar4_3;
			break;
		}
		String arriveTime = nearbyStopInfo.getArrivalTime();
		// getArrivalTime must not be null here. A leading 'l' shows the remainder with the static
		// radar picked above; no animation is started on this path.
		if (arriveTime.startsWith("l")) {
			rd_above_right.setVisibility(View.VISIBLE);
			rd_no_bus.setVisibility(View.GONE);
			String aiinfo = arriveTime.substring(1);
			rd_real_num.setText(aiinfo);
			rd_radar.setBackgroundResource(drawableId);
		} else {
			rd_above_right.setVisibility(View.INVISIBLE);
			rd_real_num.setText("1");
			if (!isRoute) {
				rd_no_bus.setVisibility(View.VISIBLE);
			}
		}
		// Keeps the placeholder unless both the start and end times exist.
		String runTime = "暂 无";
		if (nearbyStopInfo.getRouteStartTime() != null
				&& nearbyStopInfo.getRouteEndTime() != null) {
			runTime = nearbyStopInfo.getRouteStartTime() + "-"
					+ nearbyStopInfo.getRouteEndTime();
			// When the joined text has no colon, each time goes through Utils.insertString with
			// ':' and 2 before joining.
			if (runTime.indexOf(":") == -1) {
				runTime = Utils.insertString(
						nearbyStopInfo.getRouteStartTime(), ":", 2)
						+ "-"
						+ Utils.insertString(nearbyStopInfo.getRouteEndTime(),
								":", 2);
			}
			// An all-zero range counts as unknown and shows the placeholder.
			if ("00:00-00:00".equals(runTime)) {
				runTime = "暂 无";
			}
		}
		rd_run_time_value.setText(runTime);
		double price = 0.000d;
		try {
			// A missing or non-numeric ticket leaves price at 0, which falls through to the
			// placeholder.
			price = Double.parseDouble(nearbyStopInfo.getTicket());
		} catch (Exception e) {

		}
		// The price is written into the destination view. Values at or below 0.001 count as none;
		// otherwise one decimal is shown, so 2 becomes 2.0.
		if (price > 0.001d) {
			DecimalFormat myformat = new DecimalFormat("#0.0");
			destination.setText(myformat.format(price) + "元");
		} else {
			destination.setText("暂 无");
		}
		if(favstop != null){
		if (nearbyStopInfo.isFavStop()) {
			favstop.setVisibility(View.VISIBLE);
		} else {
			favstop.setVisibility(View.GONE);
		}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned view itself.
		View view = inflater.inflate(R.layout.rd_content_view, container, false);
		initContentView(view);
		view.setId(id);
		return view;
	}

	/**
	 * Binds every view first, then tints the texts and calls setContent, which needs all these
	 * fields set.
	 */
	private void initContentView(View content) {
		int color = IconUtils.getContentViewBgColor(position);
		int color_style = getActivity().getResources().getColor(color);
		stopName = (TextView) content.findViewById(R.id.rd_stop_name);
		destination = (TextView) content.findViewById(R.id.rd_destination);
		rd_above_right = (RelativeLayout) content
				.findViewById(R.id.rd_above_right);
		rd_real_num = (TextView) content.findViewById(R.id.rd_real_num);
		rd_radar = (ImageView) content.findViewById(R.id.rd_radar);
		rd_real_unit = (TextView) content.findViewById(R.id.rd_real_unit);
		rd_bus_arr = (TextView) content.findViewById(R.id.rd_bus_arr);
		rd_no_bus = (ImageView) content.findViewById(R.id.rd_no_bus);
		rd_run_time = (TextView) content.findViewById(R.id.rd_run_time);
		rd_run_time_value = (TextView) content
				.findViewById(R.id.rd_run_time_value);
		rd_price = (TextView) content.findViewById(R.id.rd_price);
		favstop = (ImageView) content.findViewById(R.id.rd_fav_stop);
		
		stopName.setTextColor(color_style);
		destination.setTextColor(color_style);
		rd_real_num.setTextColor(color_style);
		rd_real_unit.setTextColor(color_style);
		rd_run_time.setTextColor(color_style);
		rd_run_time_value.setTextColor(color_style);
		rd_price.setTextColor(color_style);
		setContent();
	}
}
