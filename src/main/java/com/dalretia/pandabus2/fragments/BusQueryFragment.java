/*
 * Runs a three-page ViewPager whose tab titles, underlines and circle indicator are kept in step
 * whether the user taps a title or swipes. onAttach reads isMenu from bundle and gives the
 * activity a new NaviRouteStopManager, and createShellViews hands the manager field to the pager
 * adapter. beforeResume registers a fresh manager and clears the from/to texts, search fields and
 * result lists. stop releases UIMessageHandler listeners, undoes a reversed from/to swap and pops
 * the manager's stack. The host activity is cast unchecked to both MainActivity and
 * ManagerHandler, so it must be both.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.BusQueryPagerAdapter;
import com.dalretia.pandabus2.adapter.JourneyListAdapter;
import com.dalretia.pandabus2.adapter.RouteSearchAdapter;
import com.dalretia.pandabus2.adapter.StopSearchAdapter;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.base.BaseStaticFragment;
import com.dalretia.pandabus2.communication.UIMessageHandler;
import com.dalretia.pandabus2.fragments.manager.NaviRouteStopManager;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.popwindow.LoadingView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

/**
 * 公交查询主界面的Fragment
 */
public class BusQueryFragment extends BaseStaticFragment implements 
				View.OnClickListener,ViewPager.OnPageChangeListener {
	/**
	 * Lives in the activity layout; it is hidden and replaced by queryBack when the fragment was
	 * not opened from the menu.
	 */
	private Button menuButton;
	private ViewPager pager;
	private BusQueryPagerAdapter busQueryPagerAdapter;
	private CirclePageIndicator circlePageIndicator;
	private Button queryBack;
	private FragmentOperation operation;
	/**
	 * Defaults to true, then is overwritten in onAttach from bundle before createShellViews reads
	 * it.
	 */
	private boolean isMenu=true;
	private TextView tab_navi_content,tab_route_content,tab_stop_content;
	private TextView tab_navi_line,tab_route_line,tab_stop_line;
	private Resources resources;
	private RelativeLayout search_detail;
	/**
	 * Loaded once from string resources in createShellViews; beforeResume writes them back into
	 * tv_from and tv_to as the default start and end texts.
	 */
	private String end_input,my_location;
	private LoadingView loadingView;//加载loading
	/**
	 * Set in onAttach; hideSoftWindow checks it for null before using it.
	 */
	private Activity activity;
	/**
	 * Replaced in both onAttach and beforeResume with whatever the activity reports as its current
	 * manager right after a new one is entrusted; stop pops its stack.
	 */
	private NaviRouteStopManager manager;
	
	/**
	 * 是否来自于悬浮菜单
	 * @return true为来自于菜单事件，false为怱略。
	 */
	public boolean isMenu(){
		return isMenu;
	}
	
	/**
	 * 初始化界面视图
	 */
	@Override
	protected void createShellViews(){
		//动态创建加载进度条
		loadingView=new LoadingView(getActivity(), true);
		// Kept so the tab colour switching in onClick, onPageSelected and beforeResume can resolve
		// colours without reaching the activity again.
		resources=getActivity().getResources();
		end_input=resources.getString(R.string.end_input);
		my_location=resources.getString(R.string.my_location);
		// Every view here is found through the activity's whole view tree rather than this
		// fragment's own root.
		menuButton=(Button)getActivity().findViewById(R.id.menu_btn);
		//如果不是来自菜单事件
		if(!isMenu){
			//显示返回按键
			menuButton.setVisibility(View.GONE);
			queryBack=(Button)getActivity().findViewById(R.id.query_back);
			queryBack.setVisibility(View.VISIBLE);
			// The back button is wired only in the non-menu case; it hides the keyboard first and
			// then asks operation to go back.
			queryBack.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View arg0) {
					//隐藏输入法
					hideSoftWindow();
					operation.keyBack();
				}
				
			});
		}
		
		pager=(ViewPager)getActivity().findViewById(R.id.query_pager);
		// A limit of 3 keeps all three pages used here alive, so the lists and edit texts that
		// beforeResume looks up by id stay in the view tree; the null checks there cover any page
		// that is not.
		pager.setOffscreenPageLimit(3);
		busQueryPagerAdapter=new BusQueryPagerAdapter(getChildFragmentManager(),manager);
		pager.setAdapter(busQueryPagerAdapter);
		pager.setCurrentItem(0);
		
		//初始化滑动控件
		circlePageIndicator=(CirclePageIndicator)getActivity().findViewById(R.id.query_indicator);
		// setViewPager makes the indicator the pager's page-change listener, so the fragment
		// registers with the indicator, which forwards the events; setting a listener on the pager
		// directly would replace the indicator's own.
		circlePageIndicator.setViewPager(pager);
		circlePageIndicator.setCurrentItem(0);
		//监听页面状态改变事件
		circlePageIndicator.setOnPageChangeListener(this);
		//按钮初始化
		tab_navi_content=(TextView)getActivity().findViewById(R.id.pager_navi_content);
		tab_route_content=(TextView)getActivity().findViewById(R.id.pager_route_content);
		tab_stop_content=(TextView)getActivity().findViewById(R.id.pager_stop_content);
		//注册事件
		tab_navi_content.setOnClickListener(this);
		tab_route_content.setOnClickListener(this);
		tab_stop_content.setOnClickListener(this);
		//线条初始化
		tab_navi_line=(TextView)getActivity().findViewById(R.id.pager_navi_line);
		tab_route_line=(TextView)getActivity().findViewById(R.id.pager_route_line);
		tab_stop_line=(TextView)getActivity().findViewById(R.id.pager_stop_line);
		//默认选中导航查询标签
		tab_navi_line.setVisibility(View.VISIBLE);
		tab_route_line.setVisibility(View.INVISIBLE);
		tab_stop_line.setVisibility(View.INVISIBLE);
		
		search_detail=(RelativeLayout)getActivity().findViewById(R.id.search_detail);
		//拦截search_detail上的触摸事件
		search_detail.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Returning true consumes every touch on search_detail, so taps on it never reach
				// views underneath.
				return true;
			}
			
		});
	}
	
    /**
     * 销毁时将loadingView置为null
     */
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	// Drops the reference to the loading view created in createShellViews.
    	loadingView=null;
    }
    
    /**
     * 对标题的点击事件进行处理
     */
	@Override
	public void onClick(View view) {
		// Each title highlights itself, greys the other two, shows only its own underline and
		// jumps the pager without animation; for example tapping the route title gives page 1. If
		// the page actually changes, onPageSelected then repeats the same styling and hides the
		// keyboard.
		switch(view.getId()){
		case R.id.pager_navi_content:
			tab_navi_content.setTextColor(resources.getColor(R.color.search_tab_title));
			tab_route_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_stop_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_navi_line.setVisibility(View.VISIBLE);
			tab_route_line.setVisibility(View.INVISIBLE);
			tab_stop_line.setVisibility(View.INVISIBLE);
			pager.setCurrentItem(0,false);
			circlePageIndicator.setCurrentItem(0);
			break;
		case R.id.pager_route_content:
			tab_navi_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_route_content.setTextColor(resources.getColor(R.color.search_tab_title));
			tab_stop_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_navi_line.setVisibility(View.INVISIBLE);
			tab_route_line.setVisibility(View.VISIBLE);
			tab_stop_line.setVisibility(View.INVISIBLE);
			pager.setCurrentItem(1,false);
			circlePageIndicator.setCurrentItem(1);
			break;
		case R.id.pager_stop_content:
			tab_navi_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_route_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_stop_content.setTextColor(resources.getColor(R.color.search_tab_title));
			tab_navi_line.setVisibility(View.INVISIBLE);
			tab_route_line.setVisibility(View.INVISIBLE);
			tab_stop_line.setVisibility(View.VISIBLE);
			pager.setCurrentItem(2,false);
			circlePageIndicator.setCurrentItem(2);
			break;
		}
	}

	/**
	 * Restores the first-open state each time: navi tab highlighted, a new manager registered,
	 * default from/to texts, empty search fields and result lists, and page 0.
	 */
	@Override
	public void beforeResume() {
		System.out.println("live before");
		tab_navi_content.setTextColor(resources.getColor(R.color.search_tab_title));
		tab_route_content.setTextColor(resources.getColor(R.color.font_gray));
		tab_stop_content.setTextColor(resources.getColor(R.color.font_gray));
		tab_navi_line.setVisibility(View.VISIBLE);
		tab_route_line.setVisibility(View.INVISIBLE);
		tab_stop_line.setVisibility(View.INVISIBLE);
		
		((ManagerHandler)activity).entrustManager(new NaviRouteStopManager((MainActivity) activity,operation), bundle);
		manager=(NaviRouteStopManager) ((ManagerHandler)activity).getCurrentManager();
		//重置导航界面的内容
		TextView tv_from=(TextView)getActivity().findViewById(R.id.tv_from);
		TextView tv_to=(TextView)getActivity().findViewById(R.id.tv_to);
		//将资源文件中设置默认的起点与终点信息
		if(tv_from!=null){
			tv_from.setText(my_location);
		}
		if(tv_to!=null){
			tv_to.setText(end_input);
		}
		
		//置空导航查询结果列表内容
		ListView lv_navi_search=(ListView)getActivity().findViewById(R.id.lv_navi_search);
		if(lv_navi_search!=null){
			JourneyListAdapter naviAdapter=(JourneyListAdapter)lv_navi_search.getAdapter();
			if(naviAdapter!=null){
				// An empty list clears the journey results; the adapter also receives the screen
				// width and density kept in Session.
				naviAdapter.setData(new ArrayList<>(), Session.screenWidth, Session.density);
				naviAdapter.notifyDataSetChanged();
			}
		}
		//恢复起点与终点设置为初始信息
		NaviQueryFragment.initFromTo();
		//置空et_route_search文本输入内容
		EditText et_route_search=(EditText)getActivity().findViewById(R.id.et_route_search);
		// setText is called only when the field holds text, so an already empty field gets no
		// text-change callbacks.
		if(et_route_search!=null&&!("".equals(et_route_search.getText().toString()))){
			et_route_search.setText("");
		}
		//置空et_stop_search文本输入内容
		EditText et_stop_search=(EditText)getActivity().findViewById(R.id.et_stop_search);
		if(et_stop_search!=null&&!("".equals(et_stop_search.getText().toString()))){
			et_stop_search.setText("");
		}
		
		//置空线路查询
		ListView lv_route_search=(ListView)getActivity().findViewById(R.id.lv_route_search);
		if(lv_route_search!=null){
			RouteSearchAdapter routeSearchAdapter=(RouteSearchAdapter) lv_route_search.getAdapter();
			if(routeSearchAdapter!=null){
				routeSearchAdapter.setData(new ArrayList<>());
				routeSearchAdapter.notifyDataSetChanged();
			}
		}
		
		ListView lv_stop_search=(ListView)getActivity().findViewById(R.id.lv_stop_search);
		if(lv_stop_search!=null){
			StopSearchAdapter stopSearchAdapter=(StopSearchAdapter) lv_stop_search.getAdapter();
			if(stopSearchAdapter!=null){
				stopSearchAdapter.setData(new ArrayList<>());
				stopSearchAdapter.notifyDataSetChanged();
			}
		}
		//将pager设置在第一个位置
		if(pager.getCurrentItem()!=0){
			pager.setCurrentItem(0);
			circlePageIndicator.setCurrentItem(0);
		}
	}
	
	@Override
	public void resume(boolean dataHasLoad) {
		
	}

	/**
	 * Hides the keyboard so it does not stay open while the fragment is paused.
	 */
	@Override
	public void pause() {
		//隐藏输入法
		hideSoftWindow();
	}

	@Override
	public void stop() {
		//取消代理的监听接口
		UIMessageHandler.getInstance().giveUpGrl();
		UIMessageHandler.getInstance().giveUpGrs();
		UIMessageHandler.getInstance().giveUpGsrl();
		UIMessageHandler.getInstance().giveUpGsl();
		UIMessageHandler.getInstance().giveUpGnrs();
		Fragment fragment=busQueryPagerAdapter.getIndex(0);
		//恢复到默认的设置
		if(fragment!=null&&fragment instanceof NaviQueryFragment){
			NaviQueryFragment naviQueryFragment=(NaviQueryFragment)fragment;
			System.out.println("instance"+naviQueryFragment.isReverse());
			// If the navi page has its start and end swapped, the view is flipped back and the
			// from/to values re-initialised, so the next visit starts unswapped.
			if(naviQueryFragment.isReverse()){
				System.out.println("instance"+(busQueryPagerAdapter.getIndex(0) instanceof NaviQueryFragment));
				naviQueryFragment.reverseView();
				NaviQueryFragment.initFromTo();
			}
		}
		// Pops the stack of the manager obtained most recently in onAttach or beforeResume.
		manager.popStack();
	}
	
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		// Both casts fail with ClassCastException unless the activity is a MainActivity
		// implementing ManagerHandler.
		operation=((MainActivity)activity).getOperation();
		//获取activity
		this.activity=activity;
		// A missing bundle means menu mode; a bundle without an isMenu key gives false, because
		// Bundle.getBoolean defaults to false.
		isMenu=bundle==null?true:bundle.getBoolean("isMenu");
		((ManagerHandler)activity).entrustManager(new NaviRouteStopManager((MainActivity) activity,operation), bundle);
		manager=(NaviRouteStopManager) ((ManagerHandler)activity).getCurrentManager();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_bus_query, container, false);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int index, float value, int flag) {
		
	}
	
    /**
     * 隐藏输入法
     */
    private void hideSoftWindow(){
       	// Does nothing before onAttach has stored the activity.
       	if(this.activity!=null){
       		InputMethodManager imm = (InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
       		View currentFocus=this.activity.getCurrentFocus();
       		if(currentFocus!=null){
       			// HIDE_NOT_ALWAYS hides the keyboard unless the user opened it explicitly.
       			imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
       		}
       		if(circlePageIndicator!=null){
       			// Asks for focus on the indicator so the edit text that had it gives it up.
       			circlePageIndicator.requestFocus();
       		}
       	}
    }

	@Override
	public void onPageSelected(int index) {
		// Handles swipes as well as programmatic page changes; indices other than 0 to 2 change no
		// styling, but the keyboard is still hidden for every selection.
		switch(index){
		case 0:
			tab_navi_content.setTextColor(resources.getColor(R.color.search_tab_title));
			tab_route_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_stop_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_navi_line.setVisibility(View.VISIBLE);
			tab_route_line.setVisibility(View.INVISIBLE);
			tab_stop_line.setVisibility(View.INVISIBLE);
			break;
		case 1:
			tab_navi_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_route_content.setTextColor(resources.getColor(R.color.search_tab_title));
			tab_stop_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_navi_line.setVisibility(View.INVISIBLE);
			tab_route_line.setVisibility(View.VISIBLE);
			tab_stop_line.setVisibility(View.INVISIBLE);
			break;
		case 2:
			tab_navi_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_route_content.setTextColor(resources.getColor(R.color.font_gray));
			tab_stop_content.setTextColor(resources.getColor(R.color.search_tab_title));
			tab_navi_line.setVisibility(View.INVISIBLE);
			tab_route_line.setVisibility(View.INVISIBLE);
			tab_stop_line.setVisibility(View.VISIBLE);
			break;
		}
	    //隐藏软键盘
		hideSoftWindow();
	}

}
