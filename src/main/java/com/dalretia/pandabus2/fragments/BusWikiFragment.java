/*
 * Shows a menu of four entries; a click on any of them puts a "url" string into a new Bundle and
 * hands a new IcChargeManager, with that bundle, to MainActivity.entrustManager. Three entries
 * point to local asset pages and one to a web address.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.base.BaseStaticFragment;
import com.dalretia.pandabus2.fragments.manager.IcChargeManager;
import com.dalretia.pandabus2.listener.FragmentOperation;

public class BusWikiFragment extends BaseStaticFragment implements View.OnClickListener{
	private TextView guide;
	private TextView charge;
	private TextView company;
	private TextView ic;
	private FragmentOperation operation;

    @Override  
    public void onActivityCreated(Bundle savedInstanceState) { 
        super.onActivityCreated(savedInstanceState);  
        // Fetched here so onClick can pass the same FragmentOperation to every manager it creates.
        operation=((MainActivity)getActivity()).getOperation();
    }  
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_wiki_menu, container, false);
	}
	
	 @Override  
	 public void onDestroyView() {
	        super.onDestroyView();
	 }
	
	
	@Override
	public void resume(boolean reloadData) {
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void stop() {
		
	}

	@Override
	protected void createShellViews() {
		// The entries are found through the activity's view tree, so the layout inflated in
		// onCreateView must already be attached.
		Activity activity=this.getActivity();
		guide=(TextView)activity.findViewById(R.id.bus_guide);
		company=(TextView)activity.findViewById(R.id.bus_company);
		charge=(TextView)activity.findViewById(R.id.bus_charge);
		ic=(TextView)activity.findViewById(R.id.bus_ic_rule);
		
		guide.setOnClickListener(this);
		company.setOnClickListener(this);
		charge.setOnClickListener(this);
		ic.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		MainActivity main=((MainActivity)getActivity());
		// A new Bundle for each click, so a url set by one entry never reaches the next manager.
		Bundle bundle=new Bundle();
		switch(view.getId()){
		case R.id.bus_ic_rule:
			bundle.putString("url", "file:///android_asset/rule.html");
			main.entrustManager(new IcChargeManager(main, operation), bundle);
			break;
		case R.id.bus_charge:
			bundle.putString("url", "file:///android_asset/ic_place.html");
			main.entrustManager(new IcChargeManager(main, operation), bundle);
			break;
		case R.id.bus_company:
			// The only entry that opens a web address rather than a local asset page.
			bundle.putString("url", "http://www.bus-company.example/");
			main.entrustManager(new IcChargeManager(main, operation), bundle);
			break;
		case R.id.bus_guide:
			bundle.putString("url", "file:///android_asset/weixin.html");
			main.entrustManager(new IcChargeManager(main,operation), bundle);
			break;
		}
	}
	
}
