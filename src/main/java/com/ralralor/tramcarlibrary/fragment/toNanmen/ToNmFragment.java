/*
 * Shows the Nm direction's jinzhan and shoumo lists one at a time, switched by a toggle, and
 * builds its own ToNmPresenter when the layout is inflated. After the views are bound, a runnable
 * on the fragment's handler asks for jinzhan data at once and then every 10000 ms. Switching the
 * toggle off requests shoumo data once. Replies arrive through the View callbacks, which refill
 * the lists the adapters hold, and onDestroyView stops both the timer and the presenter.
 */
package com.ralralor.tramcarlibrary.fragment.toNanmen;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.ralralor.tramcarlibrary.R;
import com.ralralor.tramcarlibrary.adapter.JinzhanAdapter;
import com.ralralor.tramcarlibrary.adapter.ShoumoAdapter;
import com.ralralor.tramcarlibrary.entity.JinzhanDetail;
import com.ralralor.tramcarlibrary.entity.ToNmShoumoDetail;
import com.ralralor.tramcarlibrary.http.HttpService;
import com.ralralor.tramcarlibrary.schedulers.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 发往南门的Fragment
 */
public class ToNmFragment extends Fragment implements
        ToNmContract.View, CompoundButton.OnCheckedChangeListener {

    private ListView lvJinzhanInfo;//进站信息列表
    private ListView lvShoumoInfo;//首末班列表
    /**
     * Owned by jinzhanAdapter from initView on, so it is only cleared and refilled in place, never
     * reassigned.
     */
    List<JinzhanDetail> mJinZhanDetailList = new ArrayList<>();

    List<ToNmShoumoDetail> mShouMoDetailList = new ArrayList<>();

    private ToNmContract.Presenter presenter;
    private ShoumoAdapter shoumoAdapter;
    private JinzhanAdapter jinzhanAdapter;

    private LinearLayout lyJizhan;//进站
    private LinearLayout lyShoumo;//首末班
    private ToggleButton tgState;
    public String mResult;

    /**
     * Passes param through the arguments bundle under the key "param", which the framework
     * restores when it recreates the fragment; onCreate reads it back into mResult.
     */
    public static ToNmFragment newInstance(String param) {
        ToNmFragment fragment = new ToNmFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mResult = bundle.getString("param");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_to_nm, container, false);
        // The presenter's constructor already calls setPresenter(this), so this assignment stores
        // the same object a second time.
        presenter = new ToNmPresenter(this, SchedulerProvider.getInstance(),
                HttpService.Factory.create("http://tram-api.example"));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lyJizhan = view.findViewById(R.id.ly_jizhan);
        lyShoumo = view.findViewById(R.id.ly_shoumo);
        lvJinzhanInfo = view.findViewById(R.id.lv_jinzhan_info);
        lvShoumoInfo = view.findViewById(R.id.lv_shoumo_info);
        tgState = view.findViewById(R.id.tg_state);

        initView();
    }

    private void initView() {
        jinzhanAdapter = new JinzhanAdapter(getActivity(), mJinZhanDetailList);
        lvJinzhanInfo.setAdapter(jinzhanAdapter);
        shoumoAdapter = new ShoumoAdapter(getActivity(), mShouMoDetailList);
        lvShoumoInfo.setAdapter(shoumoAdapter);

        tgState.setOnCheckedChangeListener(this);
        // A zero delay still queues the first poll on the handler instead of running it inline.
        handler.postDelayed(runnable, 0);
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, which is where runnable and
     * its presenter calls run.
     */
    private Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //开始执行的代码
            presenter.getToNmJinzhan();
            // Rescheduled right after the request is started, so ticks stay 10000 ms apart whether
            // or not the last reply has come back. Polling also continues while the shoumo list is
            // shown.
            handler.postDelayed(this, 10000);
        }
    };

    @Override
    public void showToNmJinzhan(List<JinzhanDetail> jinzhanDetails) {
        // Clearing and refilling keeps the adapter's list instance; an empty reply leaves an empty
        // list shown.
        mJinZhanDetailList.clear();
        mJinZhanDetailList.addAll(jinzhanDetails);
        jinzhanAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToNmJinzhanError(String errorText) {
        Toast.makeText(getActivity(), errorText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToNmShoumo(List<ToNmShoumoDetail> shoumoDetails) {
        mShouMoDetailList.clear();
        mShouMoDetailList.addAll(shoumoDetails);
        shoumoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToNmShoumoError(String errorText) {
        Toast.makeText(getActivity(), errorText, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String tip) {
        Toast.makeText(getActivity(), tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the jinzhan header and list and hides the shoumo pair; unchecked does the
        // reverse and fetches shoumo data again on every switch.
        if (isChecked) {
            lyJizhan.setVisibility(View.VISIBLE);
            lyShoumo.setVisibility(View.GONE);
            lvJinzhanInfo.setVisibility(View.VISIBLE);
            lvShoumoInfo.setVisibility(View.GONE);

        } else {
            lyJizhan.setVisibility(View.GONE);
            lyShoumo.setVisibility(View.VISIBLE);
            lvJinzhanInfo.setVisibility(View.GONE);
            lvShoumoInfo.setVisibility(View.VISIBLE);

            presenter.getToNmShoumo();
        }
    }

    @Override
    public void onDestroyView() {
        // The timer is stopped before unsubscribe so no later tick reaches the presenter once its
        // subscriptions are cancelled.
        handler.removeCallbacks(runnable);
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void setPresenter(ToNmContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
