/*
 * Shows a five-page help guide in a SwipeView with a page indicator. For each page index 0 to 4 it
 * adds an empty FrameLayout to the swipe view, inflates a page, sets its image from the drawable
 * named "help_" plus the index, and puts the page inside the frame just added. Only the last page
 * shows the start button, which closes the guide through the FragmentOperation taken from the host
 * MainActivity in onAttach. The pager and indicator are looked up through the activity, so
 * building waits for onActivityCreated.
 */
package com.dalretia.pandabus2.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalretia.pandabus.ui.MainActivity;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.base.BaseDynamicFragment;
import com.dalretia.pandabus2.listener.FragmentOperation;
import com.dalretia.pandabus2.widget.PageControl;
import com.dalretia.pandabus2.widget.SwipeView;

public class StoryFragment extends BaseDynamicFragment {

	TranslateAnimation anim;
	ImageView handImage;
	boolean isFirstStart;
	LayoutInflater li;
	PageControl mPageControl;
	SwipeView mSwipeView;
	RelativeLayout rl;
	Button startBtn;

	private FragmentOperation operation;

	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast requires the host to be MainActivity.
		operation = ((MainActivity) activity).getOperation();
	};

	public View onCreateView(android.view.LayoutInflater inflater,
			android.view.ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.help_activity, container, false);
	}

	public void onActivityCreated(android.os.Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		create();
	}

	private void create() {
		li = LayoutInflater.from(getActivity());
		mPageControl = (PageControl) getActivity().findViewById(
				R.id.help_page_control);
		mSwipeView = (SwipeView) getActivity().findViewById(R.id.help_content_view);


		for (int i = 0; i < 5; i++) {
			// The frame is added first so that getChildAt(i) below finds it, which holds while the
			// child container starts empty.
			mSwipeView.addView(new FrameLayout(getActivity()));
			View contentview = li.inflate(R.layout.help_content_view, null);
			ImageView iv = (ImageView) contentview
					.findViewById(R.id.help_image);
			String imageName = "help_" + i;
			// The image is looked up by name, so i = 2 loads the drawable help_2.
			int bg = getResources().getIdentifier(imageName, "drawable",
					getActivity().getPackageName());
			iv.setImageResource(bg);
			// Index 4 is the fifth and last page.
			if (i == 4) {
				startBtn = (Button) contentview.findViewById(R.id.startBtn);
				startBtn.setVisibility(View.VISIBLE);
				startBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						operation.keyBack();
					}
				});
			}
			((FrameLayout) mSwipeView.getChildContainer().getChildAt(i))
					.addView(contentview);
		}
		// Linking the indicator to the swipe view, then marking page 0 current, matches the guide
		// starting on its first page.
		mSwipeView.setPageControl(mPageControl);
		mPageControl.setCurrentPage(0);
		mPageControl.setActiveDrawable(getResources().getDrawable(
				R.drawable.page_indicator_focused));
		mPageControl.setInactiveDrawable(getResources().getDrawable
				(R.drawable.page_indicator_unfocused));
	}

}
