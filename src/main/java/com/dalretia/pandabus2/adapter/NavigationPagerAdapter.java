/*
 * Pages one NaviDescriptionFragment per journey in JourneyPlannerHelper's list, each created for
 * its index, and shows a single page while that list is null. getItemPosition returns
 * POSITION_NONE, so notifyDataSetChanged makes the ViewPager re-instantiate every page for the
 * current list.
 */
package com.dalretia.pandabus2.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.dalretia.pandabus2.fragments.NaviDescriptionFragment;
import com.dalretia.pandabus2.helper.JourneyPlannerHelper;

public class NavigationPagerAdapter extends FragmentPagerAdapter{

	public NavigationPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		return NaviDescriptionFragment.newInstance(index);
	}

	@Override
	public int getCount() {
		return JourneyPlannerHelper.getRgniList() == null ? 1 : JourneyPlannerHelper.getRgniList().size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return "";
	}
	
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

}
