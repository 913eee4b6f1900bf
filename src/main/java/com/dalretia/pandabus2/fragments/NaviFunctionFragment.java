/*
 * Shows a small menu with three text buttons, the mode switch, collect and share; each first calls
 * moveFunction on the navigation manager and then its own manager action. The mode button's label
 * comes from the "mode" entry of the inherited bundle at attach time and can later be relabelled
 * by resetMode or changeMode.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.base.BaseDynamicFragment;
import com.dalretia.pandabus2.fragments.manager.NavigationManager;
import com.dalretia.pandabus2.listener.ManagerHandler;

public class NaviFunctionFragment extends BaseDynamicFragment {

	private TextView navi_change;
	private TextView navi_collection;
	private TextView navi_share;

	private String mode = "地图模式";

	private NavigationManager manager;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Overwrites the default label, so the bundle is expected to carry a "mode" entry.
		mode = bundle.getString("mode");
		manager = (NavigationManager) ((ManagerHandler) activity).getCurrentManager();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_navi_function, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		create();
	}

	private void create() {
		navi_change = (TextView) getActivity().findViewById(R.id.navi_change);
		navi_change.setText(mode);
		navi_change.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				manager.moveFunction();
				manager.changeMode();
			}
		});
		navi_collection = (TextView) getActivity().findViewById(R.id.navi_collection);
		navi_share = (TextView) getActivity().findViewById(R.id.navi_share);

		navi_collection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				manager.moveFunction();
				manager.collectNavi();
			}
		});

		navi_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				manager.moveFunction();
				manager.naviShare();
			}
		});

	}

	public void resetMode(String mode) {
		// Calls made before create has found the view are ignored.
		if (navi_change != null) {
			System.out.println("reset" + mode);
			navi_change.setText(mode);
		}

	}
	/**
	 * True shows the map-mode label and false shows the text-mode label; as with resetMode,
	 * nothing happens before the view exists.
	 */
	public void changeMode(boolean isMap) {
		if (navi_change != null) {
			if (isMap) {
				navi_change.setText("地图模式");
			} else {
				navi_change.setText("文字模式");
			}
		}
	}

}
