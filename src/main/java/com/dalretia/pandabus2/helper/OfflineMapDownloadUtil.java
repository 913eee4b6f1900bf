/*
 * Drives one city's offline map download for one row view. It builds an OfflineMapManager with
 * itself as the progress listener and reads the row widgets and tag values in the constructor.
 * downloadBtn's download_key3 tag holds the state: 0 after a start, -1 after stop, pause or
 * failure, and 1 when complete. Progress callbacks update the bar and size text, save the
 * percentage through DownCityDbUtil, and report -1, 0 or 1 to the listener, so traceStatus must be
 * called before any start, pause or callback.
 */
package com.dalretia.pandabus2.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.db.DownCityDbUtil;
import com.dalretia.pandabus2.listener.FeedBackListener;
import com.dalretia.pandabus2.vo.DownloadCity;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineMapDownloadUtil implements OfflineMapManager.OfflineMapDownloadListener{
	
	/**
	 * A static map from strings to instances, shared by all instances; this class never writes it.
	 */
	public static Map<String, OfflineMapDownloadUtil> citiesStatus = new HashMap<String, OfflineMapDownloadUtil>();
	
	private OfflineMapManager mOffline = null;

	private Context mContext;
	
	private View view;
	
	private TextView cityName;
	
	private ProgressBar proBar;
	
	private ImageButton downloadBtn;

	private TextView  sizeView;
	
	/**
	 * Size in megabytes, parsed from the download_key2 tag; the text appends "M" to it.
	 */
	private float totalSize;
	
	/**
	 * The last completeCode seen in status 0; -1 before any progress arrives.
	 */
	private int lastCode = -1;
	
	private FeedBackListener<Integer> listener;
	
	private DecimalFormat df;
	
	public OfflineMapDownloadUtil(Context context,View view) {
		mContext = context;
		mOffline = new OfflineMapManager(mContext,this);
		this.view = view;
		df = new DecimalFormat("0.0");
		initView();
	}
	
	public List<OfflineMapCity> getAllCity() {
		return mOffline.getOfflineMapCityList();
	}
	
	private void initView(){
		cityName = (TextView) view.findViewById(R.id.cityName);
		proBar = (ProgressBar) view.findViewById(R.id.downloadBar);
		downloadBtn = (ImageButton) view.findViewById(R.id.downloadBtn);
		sizeView = (TextView) view.findViewById(R.id.downloadSize);
		totalSize =	Float.parseFloat(downloadBtn.getTag(R.string.download_key2).toString());
	}
	
	public void startDownload() throws AMapException{
		// Runs only when the state is not 0. If the first request fails, it removes the city's
		// data and retries once, and it changes nothing if the retry also fails.
		if (Integer.parseInt(downloadBtn.getTag(R.string.download_key3).toString())!=0) {
			
			if (mOffline.downloadByCityName(getCityName())) {				
				downloadBtn.setTag(R.string.download_key3, 0);
				downloadBtn.setImageResource(R.drawable.download_pause);
				listener.invoke(-1);
				proBar.setVisibility(View.VISIBLE);
			}else {
				deleteByCityName(getCityName());
				if (mOffline.downloadByCityName(getCityName())) {					
					downloadBtn.setTag(R.string.download_key3, 0);
					downloadBtn.setImageResource(R.drawable.download_pause);
					listener.invoke(-1);
					proBar.setVisibility(View.VISIBLE);
				}
			}			
		}
	}
	
	public void stopDownload(){
		// Stop and pause both act only when the state is not -1 and both set it to -1; only pause
		// notifies the listener, with 0.
		if (Integer.parseInt(downloadBtn.getTag(R.string.download_key3).toString())!=-1) {		
			mOffline.stop();
			downloadBtn.setImageResource(R.drawable.download_start);
			downloadBtn.setTag(R.string.download_key3, -1);
		}
	}
	
	public void pauseDownload(){
		if (Integer.parseInt(downloadBtn.getTag(R.string.download_key3).toString())!=-1) {			
			mOffline.pause();
			downloadBtn.setImageResource(R.drawable.download_start);
			downloadBtn.setTag(R.string.download_key3, -1);
			listener.invoke(0);
		}
	}	
	
	public void deleteByCityName(String name){		
		mOffline.remove(name);
	}

	public String getCityName(){
		return cityName.getText().toString();
	}
	
	public void traceStatus(FeedBackListener<Integer> listener){
		this.listener = listener;
	}
	
	public int getCompleted() {
		return lastCode;
	}
	
	public View getView(){
		return view;
	}
	
	@Override
	public void onDownload(int status, int completeCode, String downName) {
		switch (status) {
		// Resets the button to its download icon and saves progress so far.
		case -1:
			//重置下载按钮并记录进度
			downloadBtn.setImageResource(R.drawable.download_button);
			recordCompleted(completeCode);
			downloadBtn.setTag(R.string.download_key3, -1);
			break;
		case 0:
			proBar.setProgress(completeCode);
			// For example, a 50 MB total at code 30 shows "15.0M/50.0M".
			String completeSize = df.format((totalSize*completeCode)/100f)+"M";
			sizeView.setText(completeSize+"/"+totalSize+"M");
			// Treated as finished when the code reaches 100 or falls below the previous code.
			if (completeCode==100 || completeCode<lastCode) {
				proBar.setProgress(100);
				proBar.setVisibility(View.GONE);
				sizeView.setText(totalSize+"M");
				downloadBtn.setImageResource(R.drawable.download_check);
				downloadBtn.setEnabled(false);
				downloadBtn.setTag(R.string.download_key3, 1);
				recordCompleted(100);
				listener.invoke(1);
			}
			lastCode = completeCode;
			break;
		case 3:
			//记录该城市下载进度
			recordCompleted(lastCode);
			break;
		case 4:
			// Status 4 applies the same finished state as a completed status 0.
			proBar.setProgress(100);
			proBar.setVisibility(View.GONE);
			downloadBtn.setImageResource(R.drawable.download_check);
			downloadBtn.setEnabled(false);
			sizeView.setText(totalSize+"M");
			downloadBtn.setTag(R.string.download_key3, 1);
			recordCompleted(100);
			listener.invoke(1);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 将该城市的下载进度记录到数据库
	 * */
	public void recordCompleted(int completeCode){
		// Non-positive codes are stored as 1, so a lastCode of -1 is saved as 1. The row is keyed
		// by the trimmed city name and the download_key4 tag, and the database is opened and
		// closed on every call.
		if (completeCode<=0) {
			completeCode = 1;
		}
		DownloadCity city = new DownloadCity(cityName.getText().toString().trim(), completeCode,
				downloadBtn.getTag(R.string.download_key4).toString());
		DownCityDbUtil dbUtil = new DownCityDbUtil(mContext);
		dbUtil.saveAndUpdate(city);
		dbUtil.closeConnection();
	}

}
