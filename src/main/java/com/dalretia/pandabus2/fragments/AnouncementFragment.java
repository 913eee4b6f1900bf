/*
 * Shows a paged list of announcements fetched as JSON over HTTP, with pull-to-refresh for both
 * reloading and loading more. createShellViews wires the list to an adapter over the shared datas
 * list and asks for the current page. requestNotice runs request on an AsyncTask background thread
 * and merges the parsed notices into datas on the UI thread. Pulling from the start resets page to
 * 1 and replaces the list, while pulling from the end bumps page and appends. Tapping a row opens
 * a detail fragment with that notice.
 */
package com.dalretia.pandabus2.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.AnouncementAdapter;
import com.dalretia.pandabus2.app.Session;
import com.dalretia.pandabus2.base.BaseStaticFragment;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.vo.NoticeEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class AnouncementFragment extends BaseStaticFragment implements AdapterView.OnItemClickListener {
	PullToRefreshListView listView;
	AnouncementAdapter adapter;
	
	/**
	 * Backing list shared with the adapter; it is changed in place so the adapter sees the updates
	 * after notifyDataSetChanged.
	 */
	List<NoticeEntity> datas = new ArrayList<NoticeEntity>();
	/**
	 * Last requested page, starting at 1; the refresh listener resets it or increments it before
	 * each request.
	 */
	int page = 1;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.anouncement_activity, container, false);
	}
	
	@Override
	public void resume(boolean reset) {
		
	}
	
	@Override
	public void pause() {
		
	}

	@Override
	public void stop() {
		
	}
	
	@Override
	protected void createShellViews() {
		Session.notice_checked = true;
		listView = (PullToRefreshListView) getActivity().findViewById(R.id.lv_anounce);
		View v =getActivity().findViewById(R.id.notice_empty);
		listView.setEmptyView(v);
		adapter = new AnouncementAdapter(getActivity(), 0, datas);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull from the start reloads page 1, and pull from the end asks for the next
				// page, e.g. after pages 1 and 2 the next pull-up requests page 3.
				if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
					requestNotice(page = 1);
				} else {
					requestNotice(++page);
				}
			}
		});
		
		requestNotice(page);
		
		listView.setOnItemClickListener(this);
	}
	
	/**
	 * The parameter shadows the page field, so the task fetches exactly the page passed in.
	 */
	void requestNotice(int page) {
		new AsyncTask<Integer, Integer, List<NoticeEntity>>() {
			@Override
			protected List<NoticeEntity> doInBackground(Integer... params) {
				return request(params[0]);
			}
			
			@Override
			protected void onPostExecute(List<NoticeEntity> result) {
				if (result != null) {
					// The mode is read when the result arrives: a start pull clears old rows so
					// page 1 replaces them, and any other mode appends.
					if (listView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
						datas.clear();
					}
					if (result.size() > 0) {
						datas.addAll(result);
					}
					adapter.notifyDataSetChanged();
				} else {
					// A null result shows an error toast and leaves datas unchanged.
					ToastView.showErrorToast(getActivity(), "获取公告失败");
				}
				// Called on success and failure alike so the refresh indicator always stops.
				listView.onRefreshComplete();
				super.onPostExecute(result);
			};
		}.execute(page);
	}
	
	/**
	 * Runs on the background thread, blocking for the request, and returns the parsed notices.
	 */
	List<NoticeEntity> request(int page) {
		String httpUrl = String.format("http://notice.example:18089/web/data/release/%s/10/ha", page);
		HttpGet httpRequest = new HttpGet(httpUrl);
		// A new client per call; the finally block shuts its connection manager down whatever path
		// the method takes.
		HttpClient httpclient = new DefaultHttpClient();  
		try {
			HttpResponse httpResponse = httpclient.execute(httpRequest);
			// A non-200 status, an exception or a false success flag all yield null.
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				String strResult = EntityUtils.toString(httpResponse.getEntity());
				System.out.println(strResult);
				if (!TextUtils.isEmpty(strResult)) {
					JSONObject result = JSON.parseObject(strResult);
					if (result.getBooleanValue("success")) {
						return JSON.parseArray(result.getString("notices"), NoticeEntity.class);
					}
				}
				return null;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		return null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		AnouncementDetailFragment f = new AnouncementDetailFragment();
		Bundle bundle = new Bundle();
		// The list's position runs one ahead of datas, so clicking the first notice gives position
		// 1 and reads datas.get(0).
		bundle.putSerializable("notification", datas.get(position-1));
		f.setArguments(bundle);
		ft.replace(R.id.sencondary_content_layout, f);
		// Added to the back stack so Back returns to this list.
		ft.addToBackStack(null);
		ft.commit();
	}
}
