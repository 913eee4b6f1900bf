/*
 * Renders one page of a swipeable navigation description, one fragment per position. newInstance
 * stores the position both in a field and in the argument bundle, and onCreateView reads it back
 * from the bundle, so the page keeps its index when it is recreated. initContentView reads the
 * route list from JourneyPlannerHelper. When there is no list, the page describes a walk-only
 * trip. Otherwise it shows the one or two route names from the NavigationInfo at this position,
 * with their widths split to fit the screen, followed by a stop count and walking-distance
 * sentence.
 */
package com.dalretia.pandabus2.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretia.pandabus.protocol.vo.NavigationInfo;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.helper.JourneyPlannerHelper;
import com.dalretia.pandabus2.utils.Utils;

public class NaviDescriptionFragment extends Fragment {
	private Resources resources;
	private int position;

	public static NaviDescriptionFragment newInstance(int position) {
		NaviDescriptionFragment naviDescriptionFragment =new NaviDescriptionFragment();
		naviDescriptionFragment.position = position;
		Bundle args = new Bundle();
		args.putInt("position", position);
		naviDescriptionFragment.setArguments(args);
		return naviDescriptionFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (getArguments() != null) {
			position = getArguments().getInt("position", position);
		}
		View view = inflater.inflate(R.layout.navi_swipe_item, container, false);

		// 初始化Description
		initContentView(view);
		// The view id is set to the page index, so the page can be found by its position.
		view.setId(position);
		return view;
	}

	private void initContentView(View view) {
		resources = getActivity().getResources();
		// The usable width is the screen width minus one ten-margin, for example 1080 - 10 = 1070.
		// The full value is kept in realLeftWidth for buildSpan.
		int leftWidth = Session.screenWidth,realLeftWidth;
		// 去除边距的宽度
		leftWidth -= (int) resources.getDimension(R.dimen.pandabus_margin_ten);
		realLeftWidth = leftWidth;
		
		ImageView jd_first_arrow = (ImageView) view.findViewById(R.id.item_first_arrow);
		ImageView jd_first_bus = (ImageView) view.findViewById(R.id.item_first_bus);
		TextView jd_first_route_name = (TextView) view.findViewById(R.id.item_first_route_name);		
		ImageView jd_third_arrow = (ImageView) view.findViewById(R.id.item_third_arrow);
		ImageView jd_second_men = (ImageView) view.findViewById(R.id.item_second_men);
		TextView jd_journey_descrition = (TextView) view.findViewById(R.id.item_journey_descrition);

		// With no route list, the trip is walk-only: route icons and names are hidden, and the
		// walk distance is computed from the foot start and end points, which must then be
		// non-null.
		if (JourneyPlannerHelper.getRgniList() == null) {
			jd_first_arrow.setVisibility(View.GONE);
			jd_first_bus.setVisibility(View.GONE);
			jd_first_route_name.setVisibility(View.GONE);
			jd_third_arrow.setVisibility(View.GONE);
			jd_second_men.setVisibility(View.GONE);
			StringBuilder descritionBuilder = new StringBuilder();
			String fottString = resources.getString(R.string.walk_distance_sentence);
			int aboutWalkDistance = (int) Utils.getDistanceByLocation(JourneyPlannerHelper.getFootStartLatLng().getLatitude(),
					JourneyPlannerHelper.getFootStartLatLng().getLongitude(),
					JourneyPlannerHelper.getFootEndLatLng().getLatitude(),
					JourneyPlannerHelper.getFootEndLatLng().getLongitude());
			descritionBuilder.append(fottString.replace("@",
					JourneyPlannerHelper.getAboutDistance(resources, aboutWalkDistance, true, false)));
			descritionBuilder.append("，");
			descritionBuilder.append(resources.getString(R.string.arrive));
			jd_journey_descrition.setText(descritionBuilder.toString());
			// The plain sentence is set first, and this same TextView is then handed to buildSpan
			// with the full width; the returned text replaces it.
			jd_journey_descrition.setText(JourneyPlannerHelper.buildSpan(getActivity(), jd_journey_descrition, -1, realLeftWidth));
		} else {
			// The position must be a valid index into the route list, or get throws.
			NavigationInfo navigationInfo = JourneyPlannerHelper.getRgniList().get(position);
			
			// 重设布局宽度
			int margin = (int) resources.getDimension(R.dimen.pandabus_margin_two);
			int drawableWidth_men = resources.getDrawable(R.drawable.navi_people).getIntrinsicWidth();
			int drawableWidth_arrow = resources.getDrawable(R.drawable.navi_detail_arrow).getIntrinsicWidth();
			int drawableWidth_bus = resources.getDrawable(R.drawable.navi_bus).getIntrinsicWidth();
			// Fixed width taken by the icons and margins of a direct row: two people icons, two
			// arrows, one bus icon, seven ten-margins and one two-margin. With people 20, arrow
			// 10, bus 30, ten 10 and two 2, this gives 40 + 20 + 30 + 70 + 2 = 162.
			int directPollen = drawableWidth_men * 2 + 
					drawableWidth_arrow * 2 + 
					drawableWidth_bus + 
					(int) resources.getDimension(R.dimen.pandabus_margin_ten) * 7 + 
					margin;
			// A transfer row adds a second arrow, a bus icon, two ten-margins and one two-margin.
			// With the numbers above, 162 + 10 + 30 + 20 + 2 = 224, so from 1070 directL is 908
			// and journeyL is 846.
			int journeyPollen = directPollen + drawableWidth_arrow + 
					drawableWidth_bus + 
					(int) resources.getDimension(R.dimen.pandabus_margin_ten) * 2 + 
					margin;
			int directL = leftWidth - directPollen;
			int journeyL = leftWidth - journeyPollen;
			
			String startRouteNameStr = navigationInfo.getStartRouteName();
			jd_first_route_name.setText(startRouteNameStr);
			
			ImageView jd_second_arrow = (ImageView) view.findViewById(R.id.item_second_arrow);
			ImageView jd_second_bus = (ImageView) view.findViewById(R.id.item_second_bus);
			TextView jd_second_route_name = (TextView) view.findViewById(R.id.item_second_route_name);
			// A route type of 1 shows the bus icon; every other type shows the metro icon.
			if (navigationInfo.getStartRouteType() == 1) {
				jd_first_bus.setBackgroundResource(R.drawable.navi_bus);
			} else {
				jd_first_bus.setBackgroundResource(R.drawable.navi_metro);
			}
			int mark = navigationInfo.getMark();
			if (mark == 1) {
				String endRouteNameStr = navigationInfo.getEndRouteName();
				
				// Transfer widths are split in proportion to name lengths, with the shorter name
				// getting one extra unit, and the start name on a tie. For start "K1" (2) and end
				// "303路" (4), l_start becomes 3: the start name gets 3*846/7 = 362 and the end
				// name 4*846/7 = 483. The +1 also keeps the divisor at least 1 when both names are
				// empty.
				int l_start = startRouteNameStr.length();
				int l_end = endRouteNameStr.length();
				if (l_start > l_end) {
					l_end = l_end + 1;
				} else {
					l_start = l_start + 1;
				}
				jd_first_route_name.setMaxWidth(l_start * journeyL / (l_start + l_end) );
			
				jd_second_arrow.setVisibility(View.VISIBLE);
				if (navigationInfo.getEndRouteType() == 1) {
					jd_second_bus.setBackgroundResource(R.drawable.navi_bus);
				} else {
					jd_second_bus.setBackgroundResource(R.drawable.navi_metro);
				}
				jd_second_bus.setVisibility(View.VISIBLE);
				jd_second_route_name.setVisibility(View.VISIBLE);
				jd_second_route_name.setMaxWidth(l_end * journeyL / (l_start + l_end));
				jd_second_route_name.setText(endRouteNameStr);
			} else {
				// A direct route has a single name, which may use the whole width left after the
				// direct row's icons.
				jd_first_route_name.setMaxWidth(directL);
				jd_second_arrow.setVisibility(View.GONE);
				jd_second_bus.setVisibility(View.GONE);
				jd_second_route_name.setVisibility(View.GONE);
			}
			
			String journeyStr = resources.getString(R.string.journey_sentence);
			String directStr = resources.getString(R.string.direct_sentence);
			String restStr = resources.getString(R.string.walk_distance_sentence);
			
			// Each of the three segment distances is converted by getAboutIntDistance before
			// summing, so the total shown is a sum of the converted values.
			int totalDistance = 
					JourneyPlannerHelper.getAboutIntDistance(navigationInfo.getStartDistance()) + 
					JourneyPlannerHelper.getAboutIntDistance(navigationInfo.getMiddleDistance()) + 
					JourneyPlannerHelper.getAboutIntDistance(navigationInfo.getEndDistance());
			StringBuilder descritionBuilder = new StringBuilder();
			// The "@" in the transfer or direct sentence is replaced with the stop count, and the
			// walking sentence follows with the total distance.
			if (navigationInfo.getMark() == 1) {
				descritionBuilder.append(journeyStr.replace("@", navigationInfo.getCountStop() + ""));
			} else {
				descritionBuilder.append(directStr.replace("@", navigationInfo.getCountStop() + ""));
			}
			descritionBuilder.append(restStr.replace("@", 
					JourneyPlannerHelper.getAboutDistance(resources, totalDistance, true, false)));
			jd_journey_descrition.setText(descritionBuilder.toString());
			jd_journey_descrition.setText(JourneyPlannerHelper.buildSpan(getActivity(), jd_journey_descrition, -1, realLeftWidth));
		}
	}

}
