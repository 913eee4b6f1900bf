/*
 * Shows the supported cities loaded from a local database in a list, with a search box, a "current
 * city" row, a "GPS city" row and a side index bar. onAttach takes the ChangeCityManager and
 * MyMapListener from the host activity. onActivityCreated then builds the views and reorders the
 * list so the first hotCitys.size() entries lead. Copies of every hot city, with the hot flag
 * cleared, are merged into the rest. Picking a city row or a header row updates the current city
 * in the shared LocationRecorder, calls manager.cityChanged(true) and moves the map. The floating
 * index letter is added to the window in onResume and removed in onPause, so the two calls stay
 * paired.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.SupportCityAdapter;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.base.BaseDynamicFragment;
import com.dalretia.pandabus2.db.SupportCityDbUtil;
import com.dalretia.pandabus2.fragments.manager.ChangeCityManager;
import com.dalretia.pandabus2.helper.HotCityComparator;
import com.dalretia.pandabus2.helper.PinyinComparator;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.listener.MyMapListener;
import com.dalretia.pandabus2.utils.Utils;
import com.dalretia.pandabus2.vo.SupportCity;
import com.dalretia.pandabus2.widget.SideBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 切换城市Fragment
 * 
 */
public class ChangeCityFragment extends BaseDynamicFragment implements
		TextWatcher, OnEditorActionListener, OnScrollListener,
		View.OnClickListener {
	/**
	 * Used only to add and remove mDialogText as a floating overlay.
	 */
	private WindowManager mWindowManager;
	private TextView mDialogText;
	private SideBar indexBar;

	private View head;
	private EditText searchBar;
	private View gpsLocateCity;
	private Button iv_city_del;
	private Button city_back;
	/**
	 * Replaced in create() by the reordered list, which the adapter keeps and resetListView
	 * restores.
	 */
	private List<SupportCity> citys;
	private List<SupportCity> hotCitys;
	private List<SupportCity> filtercCitys;
	private ListView mListView;
	private SupportCityAdapter adapter;
	private ChangeCityManager manager;
	private MyMapListener myMapListener;
	/**
	 * Set from the "notSupport" argument. When true the back button is hidden and disabled, so the
	 * user can only leave by choosing a city.
	 */
	private boolean notSupport = false;

	public interface ChangeCityListener {
		public abstract void afterCityChanged(boolean clean, AMapLocation loc);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_change_city, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		create();
	}

	public boolean isSupport() {
		return !notSupport;
	}

	/**
	 * Order matters: initialVariable fills citys and hotCitys and sets mListView, which findViews
	 * needs for addHeaderView. All headers are added before setAdapter.
	 */
	private void create() {
		initialVariable();
		findViews();
		Bundle b = this.getArguments();
		notSupport = b == null ? false : b.getBoolean("notSupport", false);

		if (notSupport) {
			city_back.setVisibility(View.INVISIBLE);
			city_back.setEnabled(false);
		}
		Collections.sort(citys, new PinyinComparator());
		// hotCitys is a subset of citys, so this sub-range never exceeds the list. Only the
		// leading hotCitys.size() entries are re-sorted.
		Collections.sort(citys.subList(0, hotCitys.size()),
				new HotCityComparator());

		// Example with 3 hot cities and 10 in all: hot gets indices 0..2 and nonHot gets 3..9.
		// hotnon is a copy of the 3 hot cities. All three are deep copies.
		List<SupportCity> hot = subSupportCity(citys, 0, hotCitys.size() - 1);
		List<SupportCity> nonHot = subSupportCity(citys, hotCitys.size(),
				citys.size() - 1);
		List<SupportCity> hotnon = subSupportCity(hotCitys, 0,
				hotCitys.size() - 1);
		// Clearing the flag on the copies lets them sort among ordinary cities. It also lets
		// filterSupportCity keep them while skipping the flagged leading entries.
		for (SupportCity c : hotnon) {
			c.setHotCity(false);
		}

		nonHot.addAll(hotnon);// 该行与上3行一起完成热门城市合并到列表中
		Collections.sort(nonHot, new HotCityComparator());
		hot.addAll(nonHot);

		citys.clear();
		citys = hot;

		adapter = new SupportCityAdapter(this.getActivity(),
				android.R.layout.simple_list_item_single_choice, citys, hotCitys);
		mListView.setAdapter(adapter);
		indexBar.setListView(mListView);
	}

	private void initialVariable() {
		mListView = (ListView) this.getActivity().findViewById(
				R.id.lv_changecity);
		mListView.setOnScrollListener(this);
		mListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Headers sit ahead of the cities, so the ListView's own adapter is asked rather
				// than the field adapter. That adapter accounts for the three header rows in
				// position.
				SupportCity city = (SupportCity) mListView.getAdapter()
						.getItem(position);
				// Rows without a city code are ignored.
				if (!Utils.isEmptyString(city.getCityCode())) {
					if (city.getCityCode().equals(
							LocationRecorder.getInstance().getGpsCityCode())) {
						double app_lat = LocationRecorder.getInstance()
								.getLiveGps().getLatitude();
						double app_lng = LocationRecorder.getInstance()
								.getLiveGps().getLongitude();
						// Live GPS coordinates replace the stored city centre only when both
						// exceed 0.0001. Near-zero values are treated as having no fix.
						if (app_lat > 0.0001 && app_lng > 0.0001) {
							city.setLatitude(app_lat);
							city.setLongitude(app_lng);
						}
					}
					city.setAddress(city.getCityName());
					LocationRecorder.getInstance().setCurrentCity(city);
					LatLng ll = new LatLng(LocationRecorder.getInstance()
							.getCurrentCity().getLatitude(), LocationRecorder
							.getInstance().getCurrentCity().getLongitude());
					manager.cityChanged(true);
					myMapListener.mapTo(ll);
				}
			}

		});
		citys = new ArrayList<SupportCity>();
		hotCitys = new ArrayList<SupportCity>();
		// Must run after both lists are created, since it appends to them.
		getSupportCity();
		filtercCitys = new ArrayList<SupportCity>();
	}

	private void findViews() {
		indexBar = (SideBar) this.getActivity().findViewById(R.id.sideBar);
		// Set through a static method, so the context is shared by every SideBar.
		SideBar.setContext(getActivity());
		mDialogText = (TextView) LayoutInflater.from(getActivity()).inflate(
				R.layout.list_position, null);

		head = LayoutInflater.from(getActivity()).inflate(
				R.layout.change_city_searchbar, null);
		searchBar = (EditText) head.findViewById(R.id.searchBar);

		head.getLayoutParams();
		searchBar.setOnEditorActionListener(this);
		searchBar.addTextChangedListener(this);
		iv_city_del = (Button) head.findViewById(R.id.iv_city_del);
		iv_city_del.setOnClickListener(this);

		mListView.addHeaderView(head);

		View currentCity = LayoutInflater.from(getActivity()).inflate(
				R.layout.lv_item_changecity, null);
		TextView catalog = (TextView) currentCity.findViewById(R.id.catalog);
		catalog.setText(getString(R.string.locate_city));
		TextView title = (TextView) currentCity.findViewById(R.id.title);
		if (LocationRecorder.getInstance().getCurrentCity() != null) {
			title.setText(LocationRecorder.getInstance().getCurrentCity()
					.getCityName());
		} else {
			title.setText(getString(R.string.unknow_city));
		}
		// The "current" tag only keeps the row out of the "gps" branch of onClick. That branch
		// re-centres the map on the existing current city.
		currentCity.setTag("current");// 定位城市

		currentCity.setOnClickListener(this);
		mListView.addHeaderView(currentCity);

		gpsLocateCity = LayoutInflater.from(getActivity()).inflate(
				R.layout.lv_item_changecity, null);
		TextView gpsCatalog = (TextView) gpsLocateCity.findViewById(R.id.catalog);
		gpsCatalog.setText(getString(R.string.gps_locate_city));
		TextView gpsTitle = (TextView) gpsLocateCity.findViewById(R.id.title);
		if (LocationRecorder.getInstance().getGpsCityCode() != null) {
			gpsTitle.setText(LocationRecorder.getInstance().getGpsCityName());
		} else {
			gpsTitle.setText(getString(R.string.unknow_city));
		}
		gpsLocateCity.setTag("gps");// 定位城市

		gpsLocateCity.setOnClickListener(this);
		mListView.addHeaderView(gpsLocateCity);

		mDialogText.setVisibility(View.INVISIBLE);
		mWindowManager = (WindowManager) getActivity().getSystemService(
				Context.WINDOW_SERVICE);
		indexBar.setTextView(mDialogText);

		city_back = (Button) this.getActivity().findViewById(R.id.city_back);
		// city_back is matched by id in onClick, not by this tag.
		city_back.setTag(new Object());
		city_back.setOnClickListener(this);
	}

	/**
	 * Copies src[start..end] inclusive, with end clamped to the last index. With size 5, start 3
	 * and end 9, indices 3 and 4 are copied. If end is below start, as with no hot cities (end
	 * -1), the result is empty. If deepCopy throws, the shallow list is returned.
	 */
	private List<SupportCity> subSupportCity(List<SupportCity> src, int start,
			int end) {
		List<SupportCity> dest = new ArrayList<SupportCity>();
		end = end > (src.size() - 1) ? src.size() - 1 : end;
		for (int i = start; i < end + 1; i++) {
			dest.add(src.get(i));
		}
		try {
			dest = Utils.deepCopy(dest);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return dest;
	}

	private void getSupportCity() {
		SupportCityDbUtil util = new SupportCityDbUtil(getActivity());
		List<SupportCity> src = util.getSupportCityFromDB();
		citys.addAll(src);
		for (SupportCity ct : src) {
			if (ct.isHotCity()) {
				hotCitys.add(ct);
			}
		}
	}

	private void resetListView() {
		adapter.setCityList(citys);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Matching is a case-sensitive prefix test on the Chinese name, English name or code.
	 * Hot-flagged entries are skipped, so each matching city is listed once, through its unflagged
	 * copy.
	 */
	private void filterSupportCity(String content) {
		filtercCitys.clear();
		for (SupportCity city : citys) {
			if (city.getCityName().startsWith(content)
					|| city.getEnCityName().startsWith(content)
					|| city.getCityCode().startsWith(content)) {
				if (!city.isHotCity()) {
					filtercCitys.add(city);
				}
			}
		}
		adapter.filterSupportCity(filtercCitys);
		adapter.notifyDataSetChanged();
	}

	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must implement ManagerHandler with a ChangeCityManager as current manager, and
		// must also be a MainActivity. Otherwise these casts throw.
		manager = (ChangeCityManager) ((ManagerHandler) activity)
				.getCurrentManager();
		myMapListener = ((MainActivity) activity).getMapListener();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// the search bar is only set once the views have been created
		if (searchBar != null) {
			InputMethodManager imm = (InputMethodManager) this.getActivity()
					.getSystemService(
							android.content.Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchBar.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public void onClick(View v) {
		// Order matters: the two buttons are checked first, and any other view is treated as a
		// header row.
		if (v.getId() == R.id.city_back) {
			manager.onkeyBack();
		} else if (v.getId() == R.id.iv_city_del) {
			searchBar.setText("");
			// The text change also triggers onTextChanged, which resets the list. resetListView
			// here repeats that.
			iv_city_del.setVisibility(View.GONE);
			resetListView();
		} else if (!Utils.isEmptyString(LocationRecorder.getInstance()
				.getGpsCityCode())
				&& LocationRecorder.getInstance().getCurrentCity() != null) {
			// Only the GPS row rewrites the current city, from the GPS city name, code and live
			// coordinates. Both header rows then notify the manager and re-centre the map.
			if ("gps".equals(v.getTag())) {// gps精确定位切换城市
				String cityName = LocationRecorder.getInstance().getGpsCityName();
				String cityCode = LocationRecorder.getInstance().getGpsCityCode();
				double app_lat = LocationRecorder.getInstance().getLiveGps()
						.getLatitude();
				double app_lng = LocationRecorder.getInstance().getLiveGps()
						.getLongitude();
				LocationRecorder.getInstance().orderSelectedCity(0, cityName,
						cityName, cityCode, app_lat, app_lng, false, cityName,
						"", 0, cityName, 0, 0, "", getString(R.string.my_location));// 档当前定位城市当作选择的城市
			}
			LatLng ll = new LatLng(LocationRecorder.getInstance()
					.getCurrentCity().getLatitude(), LocationRecorder
					.getInstance().getCurrentCity().getLongitude());
			manager.cityChanged(true);
			myMapListener.mapTo(ll);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Any change of scroll state, including the start of a drag, hides the soft keyboard.
		InputMethodManager imm = (InputMethodManager) this.getActivity()
				.getSystemService(
						android.content.Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(searchBar.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		return false;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads the whole field rather than the changed span. The clear button is shown on the
		// first non-empty text and is hidden only by its own click.
		String content = searchBar.getText().toString();
		if (content.length() > 0) {
			filterSupportCity(content);
			if (iv_city_del.getVisibility() != View.VISIBLE) {
				iv_city_del.setVisibility(View.VISIBLE);
			}
		} else {
			resetListView();
		}
	}

	public void onResume() {
		// The overlay cannot take focus or touches, so it never intercepts input meant for the
		// list or the keyboard.
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, LayoutParams.TYPE_APPLICATION,
				LayoutParams.FLAG_NOT_FOCUSABLE
						| LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.TRANSLUCENT);
		mWindowManager.addView(mDialogText, lp);
		super.onResume();
	}

	public void onPause() {
		// Removing here balances the add in onResume, so the view is never added while already
		// attached.
		mWindowManager.removeView(mDialogText);
		super.onPause();
	}
}
