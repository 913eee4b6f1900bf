/*
 * Shows one IC card charge place passed in the fragment's arguments: its name, pass routes and
 * telephone, with a back action and a map link. Views are found through the activity and filled in
 * onActivityCreated. The map click replaces the secondary content area with a MapFragment given
 * the place's coordinates, name and address, and adds that change to the back stack so back
 * returns here.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.vo.ICChargePlace;

public class ICChargePlaceDetailFragment extends Fragment implements View.OnClickListener {

	private ICChargePlace chargePlace;
	private TextView title, desc, tel, map;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// The arguments must carry the place under this key, because initViews reads
			// chargePlace without a null check.
			chargePlace = (ICChargePlace) bundle.getSerializable("IC_CHARGE_PLACE");
		}
		findViews(getActivity());
		initViews();
	}
	
	private void findViews(Activity activity){
		activity.findViewById(R.id.ic_charge_detail_back).setOnClickListener(this);
		title = (TextView) activity.findViewById(R.id.ic_charge_place_title);
		desc = (TextView) activity.findViewById(R.id.ic_charge_detail_desc);
		tel = (TextView) activity.findViewById(R.id.ic_charge_detail_tel);
		map = (TextView) activity.findViewById(R.id.ic_charge_detail_map);
		map.setOnClickListener(this);
		
	}
	
	private void initViews(){
		String t = chargePlace.getName();
		// Names longer than 12 characters are cut to their first 12 plus "..", so a 15-character
		// name shows as 14 characters.
		if (t.length() > 12) {
			t = TextUtils.substring(t, 0, 12) + "..";
		}
		title.setText(t);
		desc.setText(chargePlace.getPassRoute());
		// A null or empty telephone shows the fixed placeholder text instead.
		if (TextUtils.isEmpty(chargePlace.getTelephone())) {
			tel.setText("暂无");
		} else {
			tel.setText(chargePlace.getTelephone());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_ic_charge_detail, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onClick(View v) {
		// Back pops the transaction that added this fragment; the map view is the only other view
		// that registers this listener, so every other click opens the map.
		if (v.getId() == R.id.ic_charge_detail_back) {
			getFragmentManager().popBackStack();
		} else {
			FragmentTransaction ft = getFragmentManager().beginTransaction();
			Fragment f = new MapFragment();
			Bundle bundle = new Bundle();
			bundle.putDouble("PLACE_POSITION_LAT", chargePlace.getLat());
			bundle.putDouble("PLACE_POSITION_LNG", chargePlace.getLng());
			bundle.putString("TITLE", chargePlace.getName());
			bundle.putString("SUB_TITLE", chargePlace.getAddress());
			f.setArguments(bundle);
			// The container id is used as spelled in the layout resources.
			ft.replace(R.id.sencondary_content_layout, f);
			ft.addToBackStack(null);
			ft.commit();
		}
	}

}
