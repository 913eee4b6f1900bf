/*
 * Lists IC card charge places and opens a detail fragment for the tapped one. onActivityCreated
 * takes the FragmentOperation and the current manager from the host, builds the place list and
 * adapter in init, then binds the list and back button. Tapping item pos puts places.get(pos) into
 * the arguments of a new ICChargePlaceDetailFragment, which replaces the secondary content area
 * and is added to the back stack. The back button returns straight to the root through the
 * operation.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.adapter.ICChargePlaceAdapter;
import com.dalretia.pandabus2.fragments.manager.IcChargeManager;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.listener.ManagerHandler;
import com.dalretia.pandabus2.vo.ICChargePlace;

import java.util.ArrayList;
import java.util.List;

/**
 * 一卡通充值地点
 */
public class ICChargePlaceFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener{
	/**
	 * Cast from the host's current manager, so the host must hold an IcChargeManager when this
	 * fragment's activity is created.
	 */
	IcChargeManager manager;
	private Button backButton;
	ManagerHandler handler;
	private ICChargePlaceAdapter mAdapter;
	private ListView listView;
	private List<ICChargePlace> places;
	private FragmentOperation operation;
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Activity act = getActivity();
		operation = ((MainActivity)act).getOperation();
		handler = ((ManagerHandler) act);
		manager = (IcChargeManager)handler.getCurrentManager();
		// init must run before findViews, because findViews sets mAdapter on the list.
		init();
		findViews(getActivity());
	}
	
	private void init(){
		// Builds ten ICChargePlace entries with only the name set; the detail and map screens read
		// their other fields from these same objects.
		places = new ArrayList<ICChargePlace>();
		for (int j = 0; j < 10; j++) {
			ICChargePlace p = new ICChargePlace();
			p.setName("aaaa");
			places.add(p);
		}
		mAdapter = new ICChargePlaceAdapter(getActivity(), 0, places);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_ic_charge_place, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	private void findViews(Activity activity){
		backButton = (Button) activity.findViewById(R.id.ic_charge_back);
		backButton.setOnClickListener(this);
		listView = (ListView) activity.findViewById(R.id.ic_charge_listview);
		listView.setOnItemClickListener(this);
		listView.setAdapter(mAdapter);
	}

	@Override
	public void onClick(View v) {
		// Only the back button registers this listener, so every click returns to the root instead
		// of popping one level.
		operation.backRoot();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		showCompanyDetail(pos);
	}

	private void showCompanyDetail(int pos){
		FragmentTransaction ft = this.getFragmentManager().beginTransaction();
		Fragment f = new ICChargePlaceDetailFragment();
		Bundle bundle = new Bundle();
		// The detail fragment reads the place back under this same key, so the two keys must
		// match.
		bundle.putSerializable("IC_CHARGE_PLACE", places.get(pos));
		f.setArguments(bundle);
		ft.replace(R.id.sencondary_content_layout, f);
		ft.addToBackStack(null);
		ft.commit();
	}
	
}
