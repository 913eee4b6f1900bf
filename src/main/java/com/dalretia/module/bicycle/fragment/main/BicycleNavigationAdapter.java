/*
 * Banner adapter that inflates a page layout holding two image views and, for each position, shows
 * exactly one of them with a fixed drawable.
 */
package com.dalretia.module.bicycle.fragment.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretia.module.bicycle.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BicycleNavigationAdapter extends BannerAdapter<String, BicycleNavigationAdapter.BannerViewHolder> {

    public BicycleNavigationAdapter(List<String> datas) {
        // 设置数据
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView attaches item views
        // itself.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bicycle_navigation_adapter, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        ImageView iv = holder.rootView.findViewById(R.id.ivPhoto);
        ImageView iv1 = holder.rootView.findViewById(R.id.ivPhoto1);
        // Position 0 shows ivPhoto1 with one image and every other position shows ivPhoto with
        // another; with the popup's two-item list, page 0 and page 1 differ. Both views are set
        // each time because holders are recycled.
        if(position == 0){
            iv.setVisibility(View.GONE);
            iv1.setVisibility(View.VISIBLE);
            iv1.setBackgroundResource(R.mipmap.bicycle_stop_location_go);
        }else {
            iv.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.GONE);
            iv.setBackgroundResource(R.mipmap.bicycle_stop_location_go_two);
        }
    }

    /**
     * Keeps the inflated root so onBindView can look up the two image views.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder{

        public View rootView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.rootView = view;
        }
    }
}
