/*
 * Shows the live detail of one stop named by the station_name intent extra: its name, the first
 * and second entries for each of two directions with their distances, and first and last times.
 * onCreate builds the presenter and binds views, then a Handler runnable asks the presenter for
 * fresh detail at once and every 10 seconds until onDestroy removes it. Results and errors return
 * through the TramStopContract.View methods; the back icon finishes the activity.
 */
package com.ralralor.tramcarlibrary.tram.stopdetail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralralor.tramcarlibrary.R;
import com.ralralor.tramcarlibrary.entity.StopDetail;
import com.ralralor.tramcarlibrary.http.HttpService;
import com.ralralor.tramcarlibrary.schedulers.SchedulerProvider;

public class TramStopActivity extends Activity implements TramStopContract.View,View.OnClickListener {
    private ImageView ivBack;
    private TextView rdTitle;
    private String station_name;

    private TextView tvStation;

    private TextView tvNmTime;

    private TextView tvNmFirstTramcar;

    private TextView tvNmSecondTramcar;

    private TextView tvTygTime;

    private TextView tvTygFirstTramcar;

    private TextView tvTygSecondTramcar;
    private ProgressDialog progDialog;
    private TramStopContract.Presenter presenter;
    private RelativeLayout rdTitleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tram_stop);
        // initData must run first so presenter exists, and initView before the first post so the
        // text views are bound when a result arrives.
        initData();
        initView();
        // A zero delay queues the first fetch on the main thread to run after onCreate returns,
        // instead of running it inside onCreate.
        handler.postDelayed(runnable,0);

    }

    private Handler handler = new Handler();
    // Refreshes the stop detail every 10 seconds
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            presenter.getStopDetail(station_name);
            // Reposting itself from inside run keeps the poll going; each run starts a new request
            // even if the last one has not answered.
            handler.postDelayed(this, 10000);
        }
    };

    private void initData() {
        station_name = getIntent().getStringExtra("station_name");
        // The presenter's constructor also calls setPresenter with itself, so this assignment and
        // that callback set the same object.
        presenter=new TramStopPresenter(this,SchedulerProvider.getInstance(),
                HttpService.Factory.create("http://webservice.example"));
    }

    @Override
    public void showStopDetail(StopDetail stopDetail) {
        tvStation.setText(stopDetail.getNmdir().getStationName());
        tvNmFirstTramcar.setText(stopDetail.getNmdir().getFirstChe()+"  "+stopDetail.getNmdir().getFirstDistance());
        tvNmSecondTramcar.setText(stopDetail.getNmdir().getSecondChe()+"  "+stopDetail.getNmdir().getSecondDistance());

        tvTygFirstTramcar.setText(stopDetail.getTygdir().getFirstChe()+"  "+stopDetail.getTygdir().getFirstDistance());
        tvTygSecondTramcar.setText(stopDetail.getTygdir().getSecondChe()+"  "+stopDetail.getTygdir().getSecondDistance());

        // Both time lines read only the first fstime entry, so the list must hold at least one
        // item; the second line uses its *_other fields.
        tvNmTime.setText("首班"+stopDetail.getFstime().get(0).getFirst_time()+"  末班"+stopDetail.getFstime().get(0).getLast_time());
        tvTygTime.setText("首班"+stopDetail.getFstime().get(0).getFirst_time_other()+"  末班"+stopDetail.getFstime().get(0).getLast_time_other());

    }

    @Override
    public void showStopDetailError(String msg) {
        Toast.makeText(TramStopActivity.this,msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty, so polling shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {
        Toast.makeText(TramStopActivity.this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(TramStopContract.Presenter presenter) {
        this.presenter=presenter;
    }

    private void initView() {
        rdTitleLayout= (RelativeLayout) findViewById(R.id.rd_title_layout);
        ivBack= (ImageView) findViewById(R.id.iv_back);
        rdTitle= (TextView) findViewById(R.id.rd_title);
        tvStation= (TextView) findViewById(R.id.tv_station);

        tvNmTime= (TextView) findViewById(R.id.tv_nm_time);
        tvNmFirstTramcar= (TextView) findViewById(R.id.tv_nm_firstTramcar);
        tvNmSecondTramcar= (TextView) findViewById(R.id.tv_nm_secondTramcar);


        tvTygTime= (TextView) findViewById(R.id.tv_tyg_time);
        tvTygFirstTramcar= (TextView) findViewById(R.id.tv_tyg_firstTramcar);
        tvTygSecondTramcar=(TextView)findViewById(R.id.tv_tyg_secondTramcar);
        ivBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops the 10-second poll; without it the handler would
        // keep calling the presenter after the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

}
