/*
 * Keeps one shared AMap location client. Once initLocation is given a Context, the client polls in
 * battery-saving mode every 2000 ms and reports through onLocationChanged. A successful fix
 * overwrites the type, latitude, longitude and accuracy fields, which other code reads from the
 * instance getInstance returns. A failed fix is only logged.
 */
package com.dalretia.pandabus.ui.ha;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class GDLoaction implements AMapLocationListener{
	
	private static GDLoaction location = null;
	
	//声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient = null;
    
    
    private int mType = 0;
    /**
     * Stays 0 until the first successful fix, so 0/0 means no location yet rather than a real
     * position.
     */
    public double mLatitude = 0;
    public double mLongitude = 0;
    private float mAcc = 0;
    
    public static GDLoaction getInstance() {
    	if (location == null) {
    		location = new GDLoaction();
    	}
    	return location;
    }
    
    //初始化定位
	public void initLocation(Context context){
		//初始化client
		mlocationClient = new AMapLocationClient(context);
		//初始化定位参数
		mLocationOption = new AMapLocationClientOption();
		//设置定位回调监听
		mlocationClient.setLocationListener(this);
		//设置定位模式为低功耗模式
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);   
		//设置定位间隔,单位毫秒
		mLocationOption.setInterval(2000);
		//设置定位参数
		mlocationClient.setLocationOption(mLocationOption);
		//启动定位
		 mlocationClient.startLocation();
	}
	
	public void stopLocation() {
		// Makes stopLocation harmless when initLocation has not yet created the client.
		if (mlocationClient != null) {
			 mlocationClient.stopLocation();
		}
	}
    
	
	@Override
	//定位回调函数
	public void onLocationChanged(AMapLocation _loc) {
		//如果定位结果不为空
		if(_loc != null){
			//判断定位是否成功，错误码errorCode
			if(_loc.getErrorCode() == 0){
				//获取定位类型
				mType = _loc.getLocationType();
				//获取纬度。参数:回调结果的AMapLocation对象
				mLatitude = _loc.getLatitude();
				//获取经度。参数:回调结果的AMapLocation对象
				mLongitude = _loc.getLongitude();
				//获取精度信息。参数:回调结果的AMapLocation对象
				mAcc = _loc.getAccuracy();
			}else{
				//定位失败时
				Log.e("AmapError","location Error, ErrCode:"
					+ _loc.getErrorCode() + ", errInfo:"
					+ _loc.getErrorInfo());
			}
		}
	}
   
}
