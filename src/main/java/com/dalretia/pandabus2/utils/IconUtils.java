/*
 * Maps a list position or an alarm state to drawable and color resource IDs, so list rows cycle
 * through five color themes. Every position-based method works on position % 5. Positions 7 and 2
 * therefore both get the third entry, for example bus_2 or orangebus.
 */
package com.dalretia.pandabus2.utils;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.enums.NearbyStopCellColor;

public class IconUtils {

	/**
	 * Both branches of num pick the same pair, so only isSetting changes the result: alarm_0 when
	 * set, rl_alarm_gray otherwise.
	 */
	public static int getAlarmStatus(int num, boolean isSetting) {
		int res = 0;
		if (num == 1) {
			if (isSetting) {// 表示已设置闹钟
				res = R.drawable.alarm_0;
			} else {
				res = R.drawable.rl_alarm_gray;
			}
		} else {
			if (isSetting) {// 表示已设置闹钟
				res = R.drawable.alarm_0;
			} else {
				res = R.drawable.rl_alarm_gray;
			}
		}
		return res;
	}

	public static int getStaticBusIcon(int position) {
		int res = 0;
		// A negative position gives a negative remainder that matches no case, so the method
		// returns 0, the value Android uses for no resource; the other switch-based methods below
		// behave the same way.
		switch (position % 5) {
		case 0:
			res = R.drawable.bus_0;
			break;
		case 1:
			res = R.drawable.bus_1;
			break;
		case 2:
			res = R.drawable.bus_2;
			break;
		case 3:
			res = R.drawable.bus_3;
			break;
		case 4:
			res = R.drawable.bus_4;
			break;
		}
		return res;
	}

	public static int getStaticPeopleIcon(int position) {
		int res = 0;
		switch (position % 5) {
		case 0:
			res = R.drawable.people_0;
			break;
		case 1:
			res = R.drawable.people_1;
			break;
		case 2:
			res = R.drawable.people_2;
			break;
		case 3:
			res = R.drawable.people_3;
			break;
		case 4:
			res = R.drawable.people_4;
			break;
		}
		return res;
	}

	public static int getBusIcon(int position) {
		int res = 0;
		// The same index picks the matching stop color in getStopIcon, so a bus and a stop in one
		// row share a color: index 1 gives bluebus and bluestop.
		switch (position % 5) {
		case 0:
			res = R.drawable.greenbus;
			break;
		case 1:
			res = R.drawable.bluebus;
			break;
		case 2:
			res = R.drawable.orangebus;
			break;
		case 3:
			res = R.drawable.purplebus;
			break;
		case 4:
			res = R.drawable.redbus;
			break;
		}
		return res;
	}

	public static int getAlarmIcon(int position) {
		int res = 0;
		switch (position % 5) {
		case 0:
			res = R.drawable.alarm_0;
			break;
		case 1:
			res = R.drawable.alarm_1;
			break;
		case 2:
			res = R.drawable.alarm_2;
			break;
		case 3:
			res = R.drawable.alarm_3;
			break;
		case 4:
			res = R.drawable.alarm_4;
			break;
		}
		return res;
	}

	public static int getStopIcon(int position) {
		int res = 0;
		switch (position % 5) {
		case 0:
			res = R.drawable.greenstop;
			break;
		case 1:
			res = R.drawable.bluestop;
			break;
		case 2:
			res = R.drawable.orangestop;
			break;
		case 3:
			res = R.drawable.purplestop;
			break;
		case 4:
			res = R.drawable.redstop;
			break;
		}
		return res;
	}

	public static int getContentViewBgColor(int position) {
		// NearbyStopCellColor.valueOf decides which color each remainder gets, not the case order
		// here; getContentViewBgLayer does the same lookup, so a row's background color and layer
		// always match.
		NearbyStopCellColor color = NearbyStopCellColor.valueOf(position % 5);
		int res = 0;
		switch (color) {
		case GREEN:
			res = R.color.green;
			break;
		case BLUE:
			res = R.color.blue;
			break;
		case PURPLE:
			res = R.color.purple;
			break;
		case ORANGE:
			res = R.color.orange;
			break;
		case RED:
			res = R.color.red;
			break;
		}
		return res;
	}
	
	public static int getContentViewBgLayer(int position) {
		NearbyStopCellColor color = NearbyStopCellColor.valueOf(position % 5);
		int res = 0;
		switch (color) {
		case GREEN:
			res = R.drawable.nearbystop_list_green_layer;
			break;
		case BLUE:
			res = R.drawable.nearbystop_list_blue_layer;
			break;
		case PURPLE:
			res = R.drawable.nearbystop_list_purple_layer;
			break;
		case ORANGE:
			res = R.drawable.nearbystop_list_orange_layer;
			break;
		case RED:
			res = R.drawable.nearbystop_list_red_layer;
			break;
		}
		return res;
	}

}
