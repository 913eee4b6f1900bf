/*
 * Dialog that shows one tram stop's details from a StopDetail passed in as an argument.
 * newInstance stores the object in the argument bundle, and onCreateView reads it back.
 * onCreateView then fills in the station name, the first two trams with their distances for each
 * of two directions, and the first and last times. onStart then stretches the dialog to full
 * width, centres it and gives it a transparent background.
 */
package com.ralralor.tramcarlibrary.fragment.stopDetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralralor.tramcarlibrary.R;
import com.ralralor.tramcarlibrary.entity.StopDetail;

/**
 * 站点详情界面
 */

public class StopDetailFragment extends DialogFragment {
    private TextView tv_station, tv_nm_firstTramcar, tv_nm_secondTramcar, tv_tyg_firstTramcar, tv_tyg_secondTramcar;
    private TextView tv_nm_time, tv_tyg_time;
    private StopDetailContract.Presenter presenter;
    private StopDetail stopDetail;

    /**
     * Build the fragment through this factory: the argument bundle is kept when the system
     * recreates the fragment, but plain fields are not.
     */
    public static StopDetailFragment newInstance(StopDetail stopDetail) {

        StopDetailFragment fragment = new StopDetailFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read back in onCreateView.
        bundle.putSerializable("stopDetail", stopDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stop_detail, container, false);
        tv_station = (TextView) view.findViewById(R.id.tv_station);
        tv_nm_firstTramcar = (TextView) view.findViewById(R.id.tv_nm_firstTramcar);
        tv_nm_secondTramcar = (TextView) view.findViewById(R.id.tv_nm_secondTramcar);
        tv_tyg_firstTramcar = (TextView) view.findViewById(R.id.tv_tyg_firstTramcar);
        tv_tyg_secondTramcar = (TextView) view.findViewById(R.id.tv_tyg_secondTramcar);
        tv_nm_time = (TextView) view.findViewById(R.id.tv_nm_time);
        tv_tyg_time = (TextView) view.findViewById(R.id.tv_tyg_time);

        // The fragment must have been created by newInstance with a non-null StopDetail whose two
        // direction objects are set; otherwise the calls below throw NullPointerException.
        stopDetail = (StopDetail) getArguments().getSerializable("stopDetail");
        tv_station.setText(stopDetail.getNmdir().getStationName());
        // Each line joins a tram and its distance with two spaces, so "1" and "500" give "1  500";
        // a null part prints as "null".
        tv_nm_firstTramcar.setText(stopDetail.getNmdir().getFirstChe() + "  " + stopDetail.getNmdir().getFirstDistance());
        tv_nm_secondTramcar.setText(stopDetail.getNmdir().getSecondChe() + "  " + stopDetail.getNmdir().getSecondDistance());
        tv_tyg_firstTramcar.setText(stopDetail.getTygdir().getFirstChe() + "  " + stopDetail.getTygdir().getFirstDistance());
        tv_tyg_secondTramcar.setText(stopDetail.getTygdir().getSecondChe() + "  " + stopDetail.getTygdir().getSecondDistance());
        // Both time lines read only element 0 of getFstime(), so an empty list throws
        // IndexOutOfBoundsException. This line uses first_time and last_time, and the next one
        // uses the _other fields.
        tv_nm_time.setText("首班" + stopDetail.getFstime().get(0).getFirst_time() + "  末班" + stopDetail.getFstime().get(0).getLast_time());
        tv_tyg_time.setText("首班" + stopDetail.getFstime().get(0).getFirst_time_other() + "  末班" + stopDetail.getFstime().get(0).getLast_time_other());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        // Removing the decor padding lets the MATCH_PARENT width below reach the screen edges
        // instead of keeping the default inset.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width and height set above take effect only once they are written back through
        // setAttributes.
        win.setAttributes(lp);
        // 设置居中
        win.setGravity(Gravity.CENTER);
        // 设置透明背景
        win.setBackgroundDrawableResource(R.color.transparent);
    }
}
