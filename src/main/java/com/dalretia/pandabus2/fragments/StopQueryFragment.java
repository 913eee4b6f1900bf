/*
 * Searches bus stops and opens the routes for a chosen stop. Each edit of the search box with
 * non-blank text sends a Gsl request built from the current city's code and the trimmed text. Its
 * reply is posted to myHandler as HANDLER_GSL, sorted by String2Alpha of the stop name and shown
 * in the list. Tapping a row sends a Gsrl request for that stop's name; a non-null reply is
 * bundled with the name and handed to the NaviRouteStopManager. The stops field is shared: the
 * list shows it and sendGsrl reads the tapped index from it, so it is replaced whenever the box
 * empties or a Gsl reply lands.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.app.Service;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.dalretia.pandabus.protocol.client.RGSL_V1;
import com.dalretia.pandabus.protocol.client.RGSRL_V1;
import com.dalretia.pandabus.protocol.enums.Protocols;
import com.dalretia.pandabus.protocol.vo.GrslInfo;
import com.dalretia.pandabus.protocol.vo.StopInfo;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.StopSearchAdapter;
import com.dalretia.pandabus2.app.LocationRecorder;
import com.dalretia.pandabus2.communication.Gsl;
import com.dalretia.pandabus2.communication.GslListener;
import com.dalretia.pandabus2.communication.Gsrl;
import com.dalretia.pandabus2.communication.GsrlListener;
import com.dalretia.pandabus2.communication.UIMessageHandler;
import com.dalretia.pandabus2.fragments.manager.NaviRouteStopManager;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.popwindow.ToastView;
import com.dalretia.pandabus2.utils.HanYuPInYinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StopQueryFragment extends Fragment {
	private ListView lv_stop_search;
	private StopSearchAdapter stopAdapter;
	private EditText et_search;
	private List<StopInfo> stops;
	private Button clear_search_history;
	private ImageView iv_stop_del;
	private InputMethodManager imm;
	private Resources resources;
	private final int HANDLER_GSRL = 1;
	private final int HANDLER_GSL = 3;
	private long clickTime;
	private int position;
	private NaviRouteStopManager manager;

	/**
	 * Manager and position are set as plain fields; the position is also kept as a fragment
	 * argument. The position later becomes the root view's id.
	 */
	public static StopQueryFragment newInstance(NaviRouteStopManager manager,
			int position) {

		StopQueryFragment busQueryDescriptionFragment = new StopQueryFragment();
		busQueryDescriptionFragment.manager = manager;
		busQueryDescriptionFragment.position = position;
		Bundle args = new Bundle();
		args.putInt("position", position);
		busQueryDescriptionFragment.setArguments(args);

		return busQueryDescriptionFragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Re-created by the system, the fragment has no manager: it takes the one that its
		// BusQueryFragment has just entrusted to the host.
		if (manager == null) {
			manager = (NaviRouteStopManager) ((ManagerHandler) activity).getCurrentManager();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (getArguments() != null) {
			// The stored argument wins over the field; the field's value is only the fallback when
			// the key is absent, as after the system re-creates the fragment and the field is back
			// to 0.
			position = getArguments().getInt("position", position);
		}
		View view = inflater.inflate(R.layout.query_stop_content, container,
				false);
		initContentView(view);
		view.setId(position);
		System.out.println("ondetouch stop" + position);
		return view;
	}

	private void initContentView(View view) {
		resources = getActivity().getResources();
		et_search = (EditText) view.findViewById(R.id.et_stop_search);
		clear_search_history = (Button) view
				.findViewById(R.id.clear_search_history);
		lv_stop_search = (ListView) view.findViewById(R.id.lv_stop_search);
		iv_stop_del = (ImageView) view.findViewById(R.id.iv_stop_del);
		imm = (InputMethodManager) et_search.getContext().getSystemService(
				Service.INPUT_METHOD_SERVICE);
		// One adapter instance is reused; buildStopsAdapter swaps its data and re-sets it on the
		// list.
		stopAdapter = new StopSearchAdapter(getActivity());
		registerListener();
	}

	private void registerListener() {

		iv_stop_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				stops = new ArrayList<StopInfo>();
				buildStopsAdapter(stops);

				et_search.setText("");
				iv_stop_del.setVisibility(View.GONE);
			}
		});

		lv_stop_search.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Moving focus to the list and hiding the keyboard runs on every touch; returning
				// false leaves the event to the list, so scrolling and item clicks still work.
				lv_stop_search.requestFocus();
				InputMethodManager imm = (InputMethodManager) et_search
						.getContext().getSystemService(
								Service.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);

				return false;
			}
		});

		et_search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The text is trimmed, so input made only of spaces counts as empty: the list is
				// cleared, the delete icon hidden, and no request is sent.
				String content = et_search.getText().toString().trim();
				if (!"".equals(content)) {

					if (iv_stop_del.getVisibility() != View.VISIBLE) {
						iv_stop_del.setVisibility(View.VISIBLE);
					}

					// A request goes out on every change, so typing "abc" sends three requests,
					// for "a", "ab" and "abc".
					sendGsl();

					if (clear_search_history.getVisibility() == View.VISIBLE) {
						clear_search_history.setVisibility(View.GONE);
					}
				} else {
					// Clearing the box through the delete icon also lands here, because
					// setText("") fires this listener.
					stops = new ArrayList<StopInfo>();
					buildStopsAdapter(stops);

					iv_stop_del.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		lv_stop_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Taps closer than 500 ms apart are dropped: with clickTime at 1000, a tap at 1300
				// is ignored (300 is not over 500) and one at 1600 is sent. clickTime starts at 0,
				// so the first tap always passes, and it moves only on accepted taps.
				if (System.currentTimeMillis() - clickTime > 500) {
					clickTime = System.currentTimeMillis();
					sendGsrl(position);
				}
			}
		});

	}

	private void sendGsl() {
		String stopLike = et_search.getText().toString().trim();
		Gsl gsl = new Gsl(LocationRecorder.getInstance().getCurrentCity()
				.getCityCode(), stopLike);
		UIMessageHandler.getInstance().sendGsl(new GslListener() {
			@Override
			public void onReceivedGsl(Protocols protocol, RGSL_V1 gsl) {
				Message msg = new Message();
				msg.what = HANDLER_GSL;
				msg.obj = gsl != null ? gsl.getStops() : null;
				myHandler.sendMessage(msg);
			}
		}, getActivity(), gsl);
	}

	private void sendGsrl(final int position) {
		// The tapped index matches stops because buildStopsAdapter sorts that same list in place
		// before the adapter gets it.
		final String stopName = stops.get(position).getStopName();
		Gsrl gsrl = new Gsrl(LocationRecorder.getInstance().getCurrentCity()
				.getCityCode(), stopName);
		UIMessageHandler.getInstance().sendGsrl(new GsrlListener() {
			@Override
			public void onReceivedGsrl(Protocols protocol, RGSRL_V1 gsrl) {
				Message msg = new Message();
				msg.what = HANDLER_GSRL;
				// arg1 carries the tapped index; the stop name taken at tap time travels in the
				// message data.
				msg.arg1 = position;
				Bundle data = new Bundle();
				data.putString("stop", stopName);
				msg.setData(data);
				msg.obj = gsrl != null ? gsrl.getRoutes() : null;
				myHandler.sendMessage(msg);
			}
		}, getActivity(), gsrl);
	}

	/**
	 * Built with no looper argument, this handler runs messages on the thread whose looper was
	 * current when the fragment was constructed, so the listeners post here instead of touching
	 * views from their own thread.
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_GSL:

				stops = (List<StopInfo>) msg.obj;
				// A null reply reaches here as a null obj (see sendGsl); it becomes an empty list
				// plus an error toast, so the adapter never gets null.
				if (stops == null) {
					stops = new ArrayList<StopInfo>();
					ToastView.showErrorToast(getActivity(),
							resources.getString(R.string.empty_stop));
				}
				buildStopsAdapter(stops);

				break;
			case HANDLER_GSRL:

				ArrayList<GrslInfo> routeStops = (ArrayList<GrslInfo>) msg.obj;
				// Only a non-null route list opens the next screen, under the keys "gsrl" and
				// "stop", in layout_fsrl; a null one only shows a toast.
				if (routeStops != null) {
					System.out.println("route gsrl call back");
					int position = msg.arg1;
					Bundle bundle = new Bundle();
					bundle.putSerializable("gsrl", routeStops);
					bundle.putString("stop", msg.getData().getString("stop"));
					manager.showGsrl(bundle, R.id.layout_fsrl);
				} else {
					ToastView.showErrorToast(getActivity(), "无查询结果");
				}
				break;
			}

		};
	};

	// 对站点数据按名称拼音进行排序(从小到大)
	private void buildStopsAdapter(List<StopInfo> stops) {
		// The comparator compares the String2Alpha forms of the names, so two stops whose forms
		// are equal keep no particular order between them.
		Collections.sort(stops, new Comparator<StopInfo>() {
			@Override
			public int compare(StopInfo o1, StopInfo o2) {
				return HanYuPInYinUtils.String2Alpha(o1.getStopName())
						.compareTo(
								HanYuPInYinUtils.String2Alpha(o2.getStopName()));
			}
		});
		stopAdapter.setData(stops);
		lv_stop_search.setAdapter(stopAdapter);
	}
}
