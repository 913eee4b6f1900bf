/*
 * Shows one banner image, chosen by position, that fills its container. At view creation it looks
 * up a drawable named "banner_" plus the position in the app's package.
 */
package com.dalretia.pandabus2.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageFragment extends Fragment {
	/**
	 * Stays 0 when the no-arg constructor is used and no arguments are set.
	 */
	private int position;
	
	public ImageFragment() {	
	}
	
	/**
	 * position is also kept in the arguments, so an instance re-created through the no-arg
	 * constructor reads it back in onCreateView.
	 */
	public ImageFragment(int pos) {
		this.position = pos;
		Bundle args = new Bundle();
		args.putInt("position", pos);
		setArguments(args);
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The argument value takes priority; the field is used only when the key is absent.
            position = getArguments().getInt("position", position);
        }
        ImageView v = new ImageView(getActivity());      
                                      
        v.setLayoutParams(new ViewGroup.LayoutParams(
        		ViewGroup.LayoutParams.MATCH_PARENT,
        		ViewGroup.LayoutParams.MATCH_PARENT));
        // Example: position 2 resolves the drawable banner_2; getIdentifier returns 0 when no
        // resource has that name.
        int resId = getResources().getIdentifier("banner_" + position, "drawable", "com.dalretia.pandabus.ui.ha");
        v.setImageResource(resId);
        // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
        v.setScaleType(ImageView.ScaleType.FIT_XY);
        return v;
    }
}
