/*
 * Builds and shows the offline-map city list, lets the user start or pause a city's map download,
 * and deletes a city's data on a long press. getAllCities merges the cities from the map SDK with
 * the download records in the local database. It splits them into downloaded and not-downloaded
 * groups sorted by pinyin, and inserts divider rows named by two string resources.
 * refreshCitiesList reruns it and swaps in a new adapter after each change. Active downloads live
 * in the static OfflineMapDownloadUtil.citiesStatus map keyed by city name, which the adapter, the
 * click handlers and onPause all read or change.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.OfflineCityAdapter;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.base.BaseDynamicFragment;
import com.dalretia.pandabus2.db.DownCityDbUtil;
import com.dalretia.pandabus2.fragments.manager.OfflineManager;
import com.dalretia.pandabus2.helper.OfflineMapDownloadUtil;
import com.dalretia.pandabus2.listener.FeedBackListener;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.popwindow.ExitDialog;
import com.dalretia.pandabus2.utils.HanYuPInYinUtils;
import com.dalretia.pandabus2.vo.DownCityWrapper;
import com.dalretia.pandabus2.vo.DownloadCity;
import com.dalretia.pandabus2.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OfflineMapFragment extends BaseDynamicFragment implements View.OnClickListener{

	private ListView lv_offline_city;
	private OfflineCityAdapter offlineCityAdapter;
	private FragmentActivity offlineContext;
	private WindowManager mWindowManager;
	private TextView mDialogText;	
	/**
	 * Texts of the two divider rows; a row whose city name equals either is a header, not a real
	 * city, and the long-press, rebuild and search code skip it.
	 */
	private String offline, allCity;
	/**
	 * Download helper for the city clicked last; the download callback reads the city name through
	 * this field.
	 */
	private OfflineMapDownloadUtil omdu;
	private FragmentOperation operation;
	private OfflineManager manager;
	private RelativeLayout rl_offline_map;
	private Button offline_back;
		
	/**
	 * Full list, filled in create and rebuilt in place whenever a refresh is handed this same
	 * list.
	 */
	private List<DownCityWrapper> allCities = new ArrayList<DownCityWrapper>();
	/**
	 * List behind the adapter now shown; getAllCities and an empty search result reassign it, and
	 * the long-press handler indexes it by list position.
	 */
	private List<DownCityWrapper> currentCities;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_offline_map, container, false);
	}
	
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		// Both casts throw ClassCastException unless the host is a MainActivity that also
		// implements ManagerHandler and returns an OfflineManager.
		operation = ((MainActivity) activity).getOperation();
		manager = (OfflineManager)((ManagerHandler)activity).getCurrentManager();
	}

	@Override
	public void onDetach(){
		super.onDetach();
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.create();
	}
	
	private void create(){
		this.offlineContext = this.getActivity();
		// The divider texts must be loaded before getAllCities runs, because it compares city
		// names against them.
		this.offline = this.getString(R.string.downloaded_city);
		this.allCity = this.getString(R.string.undownload_city);
		
		findViews();
		// allCities is still empty here, so getAllCities takes the city list from the map SDK.
		getAllCities(allCities);
		offlineCityAdapter = new OfflineCityAdapter(offlineContext, 0, allCities, OfflineMapDownloadUtil.citiesStatus);
		lv_offline_city.setAdapter(offlineCityAdapter);
	}
	
	private void findViews(){
		// Views are found through the activity, so this works only once the fragment's layout is
		// in the activity's view tree.
		lv_offline_city = (ListView) this.getActivity().findViewById(R.id.lv_offline);
		SideBar.setContext(offlineContext);
		// Inflated with no parent and kept invisible; onResume adds it to the window and onPause
		// removes it.
		mDialogText = (TextView) LayoutInflater.from(offlineContext).inflate(R.layout.list_position, null);
		mWindowManager = (WindowManager) offlineContext.getSystemService(Context.WINDOW_SERVICE);
		mDialogText.setVisibility(View.INVISIBLE);
		offline_back = (Button) this.getActivity().findViewById(R.id.offline_back);
		offline_back.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				manager.onkeyBack();
			}
		});
	
		lv_offline_city.setOnTouchListener(new ListView.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event){
				// Returning false leaves touch handling, such as scrolling, to the ListView
				// itself.
				return false;
			}
		});
		lv_offline_city.setOnItemLongClickListener(new ListView.OnItemLongClickListener(){

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The list has no header view, so list position p maps to currentCities index p.
				if(position < currentCities.size()){
					final String clickedCity = currentCities.get(position).getDownCity().getCity();
					System.out.println("clickedCity" + clickedCity + ",position" + position + ",percent" + currentCities.get(position).getCompleted());
					// Acts only on real city rows that have recorded progress or a running
					// download; on other rows the long press is still consumed but nothing
					// happens.
					if(!clickedCity.equals(allCity) && !clickedCity.equals(offline)
							&&(currentCities.get(position).getCompleted() != 0
							|| OfflineMapDownloadUtil.citiesStatus.get(clickedCity)!=null)){
						
						String offline_clear = getString(R.string.offline_clear);
						final ExitDialog dialog = new ExitDialog(getActivity(),getString(R.string.alert),String.format(offline_clear, clickedCity));
						dialog.setDialogListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// Only the button tagged "y" deletes; any other button just closes
								// the dialog.
								if("y".equals(v.getTag().toString())){
									OfflineMapDownloadUtil manager = OfflineMapDownloadUtil.citiesStatus.get(clickedCity);
									// Only a city with a live helper needs its download stopped;
									// in both cases the database row and the SDK's stored package
									// are deleted next.
									if(manager != null){
										OfflineMapDownloadUtil.citiesStatus.remove(clickedCity);
										manager.stopDownload();
									}
									//清除数据库
									DownCityDbUtil db = new DownCityDbUtil(offlineContext);
									String[] pre = {clickedCity};
									db.delCity(pre);
									db.closeConnection();
									OfflineMapManager mOffline = new OfflineMapManager(offlineContext,null);
									mOffline.remove(clickedCity);
									// Rebuilds currentCities in place, so the deleted city moves
									// to the not-downloaded group.
									refreshCitiesList(currentCities);
								}
								dialog.dismiss();
							}
						});
						dialog.show();
					}
				}
				return true;
			}
			
		});
		
		rl_offline_map = (RelativeLayout) this.getActivity().findViewById(R.id.rl_offline_map);
		rl_offline_map.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes touches that reach the root layout, so they don't fall
				// through to views lying behind it.
				return true;
			}
		});
	}
	
	/**
	 * 全部城市列表展示 - regulate all cities data resource
	 */
	@SuppressWarnings("unchecked")
	void getAllCities(List<DownCityWrapper> downCityWrapper){
		// A non-empty argument is treated as the rows on screen: its real cities are collected,
		// divider rows are dropped, and the list is cleared to be refilled. An empty argument
		// makes it ask the map SDK for the city list instead. Both paths keep only the one
		// hard-coded city name.
		List<OfflineMapCity> cities = new ArrayList<OfflineMapCity>();
		OfflineMapManager mOffline;
		if(!downCityWrapper.isEmpty()){
			cities = new ArrayList<OfflineMapCity>();
			for(DownCityWrapper city : downCityWrapper){
				if(!city.getDownCity().getCity()
						.equals(allCity)&&
						!city.getDownCity().getCity()
						.equals(offline)&&city.getDownCity().getCity().equals("淮安")){
					cities.add(city.getDownCity());
				}
			}
			downCityWrapper.clear();
		}else{
			mOffline = new OfflineMapManager(offlineContext, null);
			for(OfflineMapCity offlineMapCity : mOffline.getOfflineMapCityList()){
				if(offlineMapCity.getCity().equals("淮安")){
					cities.add(offlineMapCity);
				}
			}
		}
		
		//获取已下载的城市
		DownCityDbUtil db = new DownCityDbUtil(offlineContext);
		// The download table is read once; each city is then matched to its row by name.
		List<DownloadCity> downCities = db.getAll();
		db.closeConnection();
		DownCityWrapper dcw;
		int completedSize = 0, completedCode;
		List<DownCityWrapper> nonDown = new ArrayList<DownCityWrapper>();
		for(OfflineMapCity city : cities){
			dcw = new DownCityWrapper();
			dcw.setDownCity(city);
			// Pinyin is cached in Session.citiesPinyin, so a name is converted only when the cache
			// lacks it.
			String pinyin = Session.citiesPinyin.get(city.getCity());
			if(pinyin == null){
				pinyin = HanYuPInYinUtils.getPinyin(city.getCity());
				Session.citiesPinyin.put(city.getCity(), pinyin);
			}
			dcw.setPinYin(pinyin);
			boolean has = false;
			for(DownloadCity downloadCity : downCities){
				completedCode = downloadCity.getCompleted();
				if(city.getCity().equals(downloadCity.getCityName())){
					System.out.println(downloadCity.getCityName() + ",down->" + city.getVersion() + ",db-->" + downloadCity.getVersion() + ",percent" + downloadCity.getCompleted());
					// completedSize counts the matched cities and later tells insertDivider how
					// many rows the downloaded group holds.
					completedSize += 1;
					has = true;
					try{
					// A newer SDK version flags the row for update, e.g. SDK "5" against stored
					// "3"; versions that don't parse as longs leave the flag unset.
					if(Long.parseLong(city.getVersion())
							>Long.parseLong(downloadCity.getVersion())){
							dcw.setUpdate(true);
						}
					}catch(Exception e){}
					downCityWrapper.add(dcw);
					dcw.setCompleted(completedCode);
					break;
				}
			}
			if(!has){
				nonDown.add(dcw);
			}
		}
		// Orders by pinyin with String.compareTo, so the order is by character code, not locale
		// collation.
		Comparator comparator = new Comparator<DownCityWrapper>(){

			@Override
			public int compare(DownCityWrapper city1, DownCityWrapper city2) {
				return city1.getPinYin().compareTo(city2.getPinYin());
			}

		};
		Collections.sort(downCityWrapper, comparator);
		Collections.sort(nonDown, comparator);
		// Downloaded cities come first, then the rest, each group sorted on its own.
		downCityWrapper.addAll(nonDown);
		insertDivider(downCityWrapper, completedSize);
		// The field now points at the list just built, which is the argument list itself.
		currentCities = downCityWrapper;
	}
	
	/**
	 * 在合适的地方插入分割线
	 * @param wrapper
	 * @param divider insert divider into right position according to its size.
	 */
	void insertDivider(List<DownCityWrapper> wrapper, int divider){
		// Cases by downloaded count d and list size n before insertion: d = 0 puts only the
		// all-cities header on top. 0 < d < n - 1 puts the downloaded header on top and the
		// all-cities header at d + 1; e.g. d = 2, n = 5 gives a header, 2 downloaded, a header,
		// then 3 others. d = n puts only the downloaded header on top.
		DownCityWrapper insert = new DownCityWrapper();
		OfflineMapCity dc_insert = new OfflineMapCity();
		if(divider == 0){
			dc_insert.setCity(allCity);
			insert.setDownCity(dc_insert);
			insert.setPinYin("%");
			wrapper.add(0, insert);
		}else if(divider > 0 && divider < (wrapper.size() - 1)){
			dc_insert.setCity(offline);
			insert.setDownCity(dc_insert);
			insert.setPinYin("$");
			wrapper.add(0, insert);
			DownCityWrapper insert_else = new DownCityWrapper();
			OfflineMapCity dc_else = new OfflineMapCity();
			dc_else.setCity(allCity);
			insert_else.setDownCity(dc_else);
			insert_else.setPinYin("%");
			wrapper.add(divider + 1, insert_else);
		}else if(divider == wrapper.size()){
			dc_insert.setCity(offline);
			insert.setDownCity(dc_insert);
			insert.setPinYin("$");
			wrapper.add(0, insert);
		}
	}
	
	/**
	 * 全部城市列表展示 - customize cities data resource according the given prefix
	 */
	public void searchCityLike(String condition){
		// A blank query lists every real city in allCities; otherwise a name must start with the
		// query, matched case-sensitively by String.startsWith.
		List<DownCityWrapper> wrapperFilter = new ArrayList<DownCityWrapper>();
		String cityName;
		if("".equals(condition.trim())){
			for(DownCityWrapper dw : allCities){
				cityName = dw.getDownCity().getCity().trim();
				if(!cityName.equals(allCity) && !cityName.equals(offline)){
					wrapperFilter.add(dw);
				}
			}
		}else{
			for(DownCityWrapper dw : allCities){
				if(dw.getDownCity().getCity().startsWith(condition)){
					wrapperFilter.add(dw);
				}
			}
		}
		// An empty match is shown directly, because passing an empty list to refreshCitiesList
		// would make getAllCities reload the whole list from the SDK.
		if(wrapperFilter.isEmpty()){
			currentCities = wrapperFilter;
			offlineCityAdapter = new OfflineCityAdapter(offlineContext, 0, wrapperFilter, OfflineMapDownloadUtil.citiesStatus);
			lv_offline_city.setAdapter(offlineCityAdapter);
			return;
		}
		// A non-empty match goes through getAllCities, which regroups it and adds the divider
		// rows.
		refreshCitiesList(wrapperFilter);
	}
	
	/**
	 * call this method when need refresh listview data.
	 * @param currentCities
	 */
	void refreshCitiesList(List<DownCityWrapper> currentCities){
		// The parameter shadows the field; getAllCities rebuilds the given list in place and makes
		// it the new currentCities, so the adapter and the field share one list.
		getAllCities(currentCities);
		offlineCityAdapter = new OfflineCityAdapter(offlineContext, 0, currentCities, OfflineMapDownloadUtil.citiesStatus);
		lv_offline_city.setAdapter(offlineCityAdapter);
	}
	
	/**
	 * Download button click.
	 * The view's status tag: 0 pauses, -1 starts the download, 1 does nothing.
	 */
	public void onDownloadButtonClick(View view){
		// Tags on the button: download_key3 holds the status, download_key0 the city name, and
		// download_key1 a view handed to a new download helper.
		int downloadStatus = Integer.parseInt(view.getTag(R.string.download_key3).toString());
		if(downloadStatus != 1){
			final String cityName = view.getTag(R.string.download_key0).toString();
			// One helper per city is kept in the shared map, so a second click on the same city
			// reuses it instead of starting a second one.
			if(OfflineMapDownloadUtil.citiesStatus.get(cityName) == null){
				View v = (View)view.getTag(R.string.download_key1);
				omdu = new OfflineMapDownloadUtil(offlineContext,v);
				OfflineMapDownloadUtil.citiesStatus.put(cityName, omdu);
			}else{
				omdu = OfflineMapDownloadUtil.citiesStatus.get(cityName);
			}
			// Feedback value 1 removes the city from the active map and rebuilds the list; other
			// values are ignored.
			omdu.traceStatus(new FeedBackListener<Integer>(){
				@Override
				public void invoke(Integer feedBack){
					switch (feedBack) {
					case 1:
						if(OfflineMapDownloadUtil.citiesStatus.get(omdu.getCityName())!=null)
							OfflineMapDownloadUtil.citiesStatus.remove(omdu.getCityName());
						refreshCitiesList(currentCities);
						break;
					}
				}
			});
			switch (downloadStatus) {
			case 0:
				omdu.pauseDownload();
				break;
			case -1:
				try {
					omdu.startDownload();
				} catch (AMapException e) {
					e.printStackTrace();
					// A failed start drops the helper from the map so the next click creates a
					// fresh one, and the list is rebuilt to show the reset state.
					OfflineMapDownloadUtil.citiesStatus.remove(cityName);
					Toast.makeText(offlineContext, e.getErrorMessage(), Toast.LENGTH_SHORT).show();
					refreshCitiesList(currentCities);
				}
				break;
			}
		}
	}
	
	/**
	 * 在下载管理界面被隐藏时，记录被隐藏时各个城市包的下载进度
	 */
	void recordDownloadProgressOnFinish(){
		OfflineMapDownloadUtil lastDown;
		// Stores each active helper's current progress through recordCompleted; onPause calls
		// this, so the progress is kept when the list is hidden.
		if(!OfflineMapDownloadUtil.citiesStatus.isEmpty()){
			Iterator <Map.Entry<String, OfflineMapDownloadUtil>> it = OfflineMapDownloadUtil.citiesStatus.entrySet().iterator();
			while(it.hasNext()){
				Map.Entry<String, OfflineMapDownloadUtil>  entry = it.next(); 
				lastDown = (OfflineMapDownloadUtil) entry.getValue();
				lastDown.recordCompleted(lastDown.getCompleted());
			}
		}
	}
	
	@Override
	public void onResume(){
		// The overlay text becomes a translucent application window that takes neither touch nor
		// focus, so it never blocks the list under it; onPause removes it, keeping each add
		// matched by one remove.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
		mWindowManager.addView(mDialogText, lp);
		super.onResume();
	}
	
	@Override
	public void onPause(){
		// Progress is saved before the overlay is removed and the fragment pauses.
		recordDownloadProgressOnFinish();
		mWindowManager.removeView(mDialogText);
		super.onPause();
	}

	@Override
	public void onClick(View v) {
	}
	 
	/**
	 * 成功获取全部城市列表消息
	 */
	private final int HANDLER_GET_ALL_CITY_DONE = 1;
	/**
	 * On HANDLER_GET_ALL_CITY_DONE it rebinds the list to a new adapter over allCities; the
	 * default constructor ties the handler to the looper of the thread that creates the fragment.
	 */
	Handler myHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_GET_ALL_CITY_DONE:
				offlineCityAdapter = new OfflineCityAdapter(
						offlineContext, 0, allCities,
						OfflineMapDownloadUtil.citiesStatus);
				lv_offline_city.setAdapter(offlineCityAdapter);
				break;
			}
		}
	};
}
