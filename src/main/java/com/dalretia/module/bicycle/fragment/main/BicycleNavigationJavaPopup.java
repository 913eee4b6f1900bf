/*
 * Bottom popup driven by a penalty-flag bean. It fills a two-page image banner, sets its title and
 * button texts from the bean's flag, distance and penalty, and sends three clicks back to
 * BicycleFragment. initDate must be called before the popup is created, because onCreate reads
 * both the fragment and the bean.
 */
package com.dalretia.module.bicycle.fragment.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalretia.maas.common.entity.IsPenaltyFlagBean;
import com.dalretia.module.bicycle.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class BicycleNavigationJavaPopup extends BottomPopupView {

    public BicycleNavigationAdapter bannerAdapter = null;

    public TextView titleView;

    public TextView goButton;

    public TextView sureButton;

    public BicycleFragment fragment = null;

    public IsPenaltyFlagBean penaltyFlag = null;

    public BicycleNavigationJavaPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Only stores the references; the views are filled later in onCreate.
     */
    public void initDate(BicycleFragment fragment, IsPenaltyFlagBean bean){
        this.fragment = fragment;
        penaltyFlag = bean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bicycle_navigation_popup;
    }

    //数据初始化和界面加载
    @Override
    public void onCreate() {
        super.onCreate();
        Banner banner = findViewById(R.id.banner);

        // Two placeholder items give the banner two pages; the adapter picks the images by
        // position.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");

        bannerAdapter = new BicycleNavigationAdapter(list);
        banner.setAdapter(bannerAdapter);

        // Ties the banner to the fragment's lifecycle, so the fragment must already be set here.
        banner.addBannerLifecycleObserver(fragment);
        banner.setIndicator(new RectangleIndicator(getContext()));

        titleView = findViewById(R.id.tvTitle);
        goButton = findViewById(R.id.RTGo);
        sureButton = findViewById(R.id.rvSure);

        // Flags "1" and "2" choose one of two titles; any other flag keeps the title from the
        // layout.
        if("1".equals(penaltyFlag.getFlag())){
            titleView.setText("你不在服务区，还车将产生调度费");
        }else if("2".equals(penaltyFlag.getFlag())){
            titleView.setText("你不在停车P点，还车将产生调度费");
        }

        // Values are joined as they are: a distance of 120 and a penalty of 5 give texts ending in
        // 120米 and 5元.
        goButton.setText("去附近停车P点 距你" + penaltyFlag.getDistance() + "米");
        sureButton.setText("我要还车，支持调度费" + penaltyFlag.getPenalty() + "元");

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean's flag and penalty to the fragment, then closes the popup.
                fragment.returnPayMoneyBicycle(penaltyFlag.getFlag(), penaltyFlag.getPenalty());
                dismiss();
            }
        });

        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then hands the whole bean to the fragment to stop navigation.
                dismiss();
                fragment.stopNavigation(penaltyFlag);
            }
        });

        View rvReshLocation = findViewById(R.id.rvReshLocation);
        rvReshLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the fragment to run the plain return flow, then closes.
                fragment.returnBicycle();
                dismiss();
            }
        });
    }
}
