/*
 * Describes one route passing near a stop, with its arrival estimate, parsed from a
 * comma-separated record of at least 22 fields. Fields 22 and 23 optionally carry a second
 * coordinate pair. Fields 0 to 11 go through the setters, so setArrivalTime also derives the
 * display unit; the later fields are assigned directly. isFavStop, weight and waitExponent are not
 * in the record and keep their defaults until callers set them.
 */
package com.dalretia.pandabus.protocol.vo;

import android.text.TextUtils;

import com.dalretia.pandabus.protocol.utils.LocaleString;

import java.io.Serializable;

public class NearbyStopInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Leaves every field at its default, including a null arrivalTime, so unit stays null until an
	 * arrival time is set.
	 */
	public NearbyStopInfo(){		
	}

	//是实时数据还是预测数据  0是实时数据  1是预测数据
	private boolean isLive;  
	private String busId;
	private int routeId;
	private String routeName;
	private int stopId;
	private int stopSequence;//stop在路线中的位置  
	private String stopShortName;
	
	private double latitude;
	private double longitude;
	
	private String destination;// 终点站
	private String arrivalTime;//预计到站时间
	
	private String unit; //分  还是 站后
	private boolean isFavStop;	//是否收藏站名
	
	/**
	 * Not read from the record; it stays 0 unless setWeight is called.
	 */
	private int weight; //权重
	
	/**
	 * Parsed from field 12 as a double.
	 */
	private double distanceToStartStop ;//到本路线起点站的距离。

	private String ticket;//每条线路的票价
	private String routeStartTime;//路线起始时间
	private String routeEndTime;//路线结束时间
	
	/**
	 * Whole number taken from field 4 by truncating its decimal value.
	 */
	private int distance;//与当前站点的距离
	
	private double waitPeopleCount;//候车人数
	private double reportPeopleCount;//上报人数
	
	private String userId;//上报者id
	private String userName;//上报者姓名
	private String userPortaitUrl;//用户头像url

	/**
	 * Not part of the parsed record, so it stays 0 after the string constructor.
	 */
	private double waitExponent;
	
	/**
	 * Field 16 is parsed with Integer.valueOf, so a non-numeric value throws
	 * NumberFormatException.
	 */
	private int isLoop;//0表示非循环线，1表示循环线
	
	/**
	 * A missing or empty field 22 or 23 leaves 0, so after parsing a 0 cannot be told apart from
	 * an absent value.
	 */
	private double amapLat = 0;
	private double amapLng = 0;
	
	public NearbyStopInfo( String x){
		// Android's TextUtils.split keeps trailing empty strings, so empty trailing fields still
		// hold their index positions. A record with fewer than 22 fields throws
		// ArrayIndexOutOfBoundsException.
		String[] arrays = TextUtils.split(x, ",");
		// Only the exact text "0" gives true; "1", an empty field or "0 " all give false.
		this.setLive("0".equals(arrays[0])?true:false);
		this.setBusId(arrays[1]);
		this.setRouteId(Integer.valueOf(arrays[2]));
		this.setRouteName(arrays[3]);
		
		// Field 4 may be a decimal; intValue truncates toward zero, so "152.8" becomes 152.
		this.setDistance(Double.valueOf(arrays[4]).intValue());
		this.setStopId(Integer.valueOf(arrays[5]));
		this.setStopSequence(Integer.valueOf(arrays[6]));
		
		this.setStopShortName(arrays[7]);
		this.setLatitude(Double.valueOf(arrays[8]));
		this.setLongitude(Double.valueOf(arrays[9]));
		
		//预计到站时间
		this.setArrivalTime(arrays[10]);
		
		this.setDestination(arrays[11]);
		
		//距本路线起点站的距离
		distanceToStartStop = Double.parseDouble(arrays[12]);
		
		//票价
		ticket = arrays[13];
		
		//起始时间
		routeStartTime = arrays[14];
		
		//结束时间
		routeEndTime = arrays[15];
		
		//是否循环线
		isLoop = Integer.valueOf(arrays[16]);
		
		//候车人数
		waitPeopleCount = Double.parseDouble(arrays[17]);
		
		//上报人数
		reportPeopleCount = Double.parseDouble(arrays[18]);
		
		//上报人id
		userId = arrays[19];
		
		//上报人姓名
		userName = arrays[20];
		
		//用户头像地址
		userPortaitUrl = arrays[21];
		
		// Fields 22 and 23 are read as a pair, so a record longer than 22 fields must have at
		// least 24. An empty value is skipped, leaving that coordinate at 0.
		if(arrays.length>22){
			if(!TextUtils.isEmpty(arrays[22])){
				amapLat = Double.parseDouble(arrays[22]);
			}
			
			if(!TextUtils.isEmpty(arrays[23])){
				amapLng = Double.parseDouble(arrays[23]);
			}
		}		
	}
	

	public boolean isLive() {
		return isLive;
	}


	public void setLive(boolean isLive) {
		this.isLive = isLive;
	}


	public String getBusId() {
		return busId;
	}


	public void setBusId(String busId) {
		this.busId = busId;
	}


	public int getRouteId() {
		return routeId;
	}

	public void setRouteId(int routeId) {
		this.routeId = routeId;
	}

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
	
	
	public int getStopId() {
		return stopId;
	}

	public void setStopId(int stopId) {
		this.stopId = stopId;
	}


	public int getStopSequence() {
		return stopSequence;
	}


	public void setStopSequence(int stopSequence) {
		this.stopSequence = stopSequence;
	}

	public String getStopShortName() {
		return stopShortName;
	}
	public void setStopShortName(String stopShortName) {
		this.stopShortName = stopShortName;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public String getArrivalTime() {
		return arrivalTime;
	}
	/**
	 * The unit is recomputed on every call, so arrivalTime must be non-null here; the string
	 * constructor reaches this through field 10.
	 */
	public void setArrivalTime(String arrivalTime) {
		this.arrivalTime = arrivalTime;
		initUnit();
	}
	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getUnit() {
		return unit;
	}

	/**
	 * unit always comes from initUnit. The argument is not stored, and arrivalTime must already be
	 * non-null.
	 */
	public void setUnit(String unit) {
		initUnit();
	}
	/**
	 * A lowercase "l" prefix selects the stops-left label, so "l3" gets that label and "5" gets
	 * the minutes label. An empty string also gets the minutes label. The prefix stays in
	 * arrivalTime.
	 */
	private  void initUnit() {
		String dataString = arrivalTime;
		
		//以"l"开头表示剩余站数，否则为分钟
		if (dataString.startsWith("l")) {
			this.unit = LocaleString.getStop_Left();
		}else {
			this.unit = LocaleString.getMin_A_Bus();
		}
	}
	
	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	/**
	 * 路线起始时间,如0400
	 * @return
	 */
	public String getRouteStartTime() {
		return routeStartTime;
	}

	public void setRouteStartTime(String routeStartTime) {
		this.routeStartTime = routeStartTime;
	}

	/**
	 * 路线结束时间,如2100
	 * @return
	 */
	public String getRouteEndTime() {
		return routeEndTime;
	}

	public void setRouteEndTime(String routeEndTime) {
		this.routeEndTime = routeEndTime;
	}


	public boolean isFavStop() {
		return isFavStop;
	}


	public void setFavStop(boolean isFavStop) {
		this.isFavStop = isFavStop;
	}


	public int getWeight() {
		return weight;
	}


	public void setWeight(int weight) {
		this.weight = weight;
	}


	public double getDistanceToStartStop() {
		return distanceToStartStop;
	}


	public void setDistanceToStartStop(double distanceToStartStop) {
		this.distanceToStartStop = distanceToStartStop;
	}


	public double getWaitPeopleCount() {
		return waitPeopleCount;
	}


	public void setWaitPeopleCount(double waitPeopleCount) {
		this.waitPeopleCount = waitPeopleCount;
	}


	public double getReportPeopleCount() {
		return reportPeopleCount;
	}


	public void setReportPeopleCount(double reportPeopleCount) {
		this.reportPeopleCount = reportPeopleCount;
	}

	/**
	 * 上报者id
	 * @return
	 */
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * 上报者姓名
	 * @return
	 */
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * 上报者头像url
	 * @return
	 */
	public String getUserPortaitUrl() {
		return userPortaitUrl;
	}
	public void setUserPortaitUrl(String userPortaitUrl) {
		this.userPortaitUrl = userPortaitUrl;
	}


	public double getWaitExponent() {
		return waitExponent;
	}


	public void setWaitExponent(double waitExponent) {
		this.waitExponent = waitExponent;
	}


	public int getIsLoop() {
		return isLoop;
	}


	public void setIsLoop(int isLoop) {
		this.isLoop = isLoop;
	}


	public double getAmapLat() {
		return amapLat;
	}


	public void setAmapLat(double amapLat) {
		this.amapLat = amapLat;
	}


	public double getAmapLng() {
		return amapLng;
	}


	public void setAmapLng(double amapLng) {
		this.amapLng = amapLng;
	}

}
