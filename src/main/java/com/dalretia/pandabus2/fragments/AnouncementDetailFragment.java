/*
 * Displays one notice passed in the "notification" argument. createShellViews looks up the title,
 * text and time views and marks notices as checked in Session. onActivityCreated then fills those
 * views, so the views must already be set by then. A tap on the back button pops the fragment back
 * stack, and touches on the page are consumed so they do not reach what lies underneath.
 */
package com.dalretia.pandabus2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.AnouncementAdapter;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.base.BaseStaticFragment;
import com.dalretia.pandabus2.vo.NoticeEntity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class AnouncementDetailFragment extends BaseStaticFragment implements View.OnClickListener{
	AnouncementAdapter adapter;
	PullToRefreshListView listView ;
	
	List<NoticeEntity> datas = new ArrayList<NoticeEntity>();
	int page = 1;
	private ImageButton backButton;
	private TextView title;
	private TextView content;
	private TextView time;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The arguments must carry a NoticeEntity under "notification"; if it is missing, the
		// setText calls below throw NullPointerException.
		NoticeEntity notice = (NoticeEntity) this.getArguments().getSerializable("notification");
		
		title.setText(notice.getNoticeTitle());
		content.setText(notice.getNoticeText());
		time.setText(notice.getCreateDate());
		// 拦截触摸事件，避免穿透到下层页面
		this.getView().setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.anounce_detail_fragment, container, false);
	}
	
	/**
	 * The resume, pause and stop hooks of the base class do nothing here.
	 */
	@Override 
	public void resume(boolean hasChanged) {
		
	}

	@Override
	public void pause() {
	}
	
	@Override
	public void stop() {
	}
	
	@Override
	protected void createShellViews() {
		// Sets the shared flag as soon as the detail views are built, before any notice is shown.
		Session.notice_checked = true;
		backButton = (ImageButton) getActivity().findViewById(R.id.a_d_back);
		backButton.setOnClickListener(this);
		title = (TextView) getActivity().findViewById(R.id.a_d_title);
		content = (TextView) getActivity().findViewById(R.id.a_d_content);
		time = (TextView) getActivity().findViewById(R.id.a_d_time);
	}
	
	
	@Override
	public void onClick(View v) {
		
		// Only the back button is registered with this listener, so any click here leaves the
		// detail page.
		this.getFragmentManager().popBackStack();

	}
}
