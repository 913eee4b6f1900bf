/*
 * Keeps saved transit navigations per city code in the favorite_navi table. Each row holds a
 * NavigationInfo's fields plus start and end addresses, coordinates, a city code and a margin.
 * Lookups run through the DbHelper query and are mapped by column position, partly in
 * getNavibyCursor, while inserts and deletes use the database handle directly. addFavNavi first
 * calls getFavoriteNavi with the source address, destination address, both route ids and the city
 * code, and inserts only when nothing matches, so those five values act as the key that delFavNavi
 * also deletes by.
 */
package com.dalretia.pandabus2.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalretia.pandabus.protocol.vo.NavigationInfo;
import com.dalretia.pandabus2.vo.FavoriteNavis;
import com.dalretia.pandabus2.vo.NaviCollector;
import com.dalretia.pandabus2.vo.RequestLocation;

import java.util.ArrayList;
import java.util.List;

public class FavnaviMgmtDbUtil {
	
	private static final String FAV_NAVI_TABLE = "favorite_navi";
	
	/**
	 * Both are created in the constructor; queries go through the helper and writes through the
	 * handle.
	 */
	private DbHelper m_dbManager  = null;
    private SQLiteDatabase  m_dbDatabase = null;
	
	public FavnaviMgmtDbUtil(Context context)
	{
		this.m_dbManager = new DbHelper(context);
		this.m_dbDatabase = m_dbManager.OpenDatabase();
	}
	
    /**
     * 获取全部收藏导航
     *
     * @param cityCode
     * @return
     */
    public FavoriteNavis getFavoriteNavis(String cityCode) {
    	FavoriteNavis faNavis = new FavoriteNavis();
        Cursor c = null;
        try {
            String strSql = "select * from "+FAV_NAVI_TABLE+" where cityCode = ?";

            c = m_dbManager.query(strSql,
                    new String[]{cityCode});
            
            List<NaviCollector> navis = new ArrayList<NaviCollector>();

            c.moveToFirst();
            while (c.isAfterLast() == false) 
            {
            	// City code is set only once, from the first row, since every row matches the
            	// queried code.
            	if(faNavis.getCityCode() == null)
            		faNavis.setCityCode(c.getString(16));
            	// Indices 20 and 21 supply the addresses and 22 to 25 the coordinates, so these
            	// positions must match the table's column order.
            	RequestLocation src = new RequestLocation(c.getString(20),c.getDouble(22),c.getDouble(23));
            	RequestLocation des = new RequestLocation(c.getString(21),c.getDouble(24),c.getDouble(25));
            	NaviCollector navi = new NaviCollector();
            	navi.setFrom(src);
            	navi.setTo(des);
            	navi.setNavigationInfo(getNavibyCursor(c));
            	navis.add(navi);
            	// Margin is taken only while it is still 0, so a stored margin of 0 makes every
            	// later row be checked again.
            	if(faNavis.getMargin() == 0)
            		faNavis.setMargin(c.getInt(17));
            	c.moveToNext();
            }

            System.out.println("set navis"+ navis.size());
            faNavis.setNavis(navis);
        } catch (Exception e) {
           System.out.println("get fav routes error:"+e.getMessage());
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return faNavis;
    }
    
    /**
     * get fav navi by information
     * @param src
     * @param des
     * @param startRouteId
     * @param endRouteId
     * @param cityCode
     * @return
     */
    public FavoriteNavis getFavoriteNavi(String src,String des,int startRouteId,int endRouteId,String cityCode) {
    	FavoriteNavis faNavis = null;
        Cursor c = null;
        try {
            String strSql = "select * from "+FAV_NAVI_TABLE+" where src = ? and des = ? and startRouteId = ? and endRouteId = ? and cityCode = ?";

            // Route ids are bound as strings because the selection arguments are a String array.
            c = m_dbManager.query(strSql,
                    new String[]{src,des,String.valueOf(startRouteId),String.valueOf(endRouteId),cityCode});
            
            if(c.getCount() == 0)
            {
            	System.out.println("there is no navi!");
            	return null;
            }
            else
            {
            	faNavis =  new FavoriteNavis();
            	List<NaviCollector> navis = new ArrayList<NaviCollector>();

                c.moveToFirst();
                while (c.isAfterLast() == false) 
                {
                	if(faNavis.getCityCode() == null)
                		faNavis.setCityCode(c.getString(16));
                	NaviCollector navi = new NaviCollector();
                	navi.setNavigationInfo(getNavibyCursor(c));
                	navis.add(navi);
                	if(faNavis.getMargin() == 0)
                		faNavis.setMargin(c.getInt(17));
                	// The break keeps the result to one row even if several rows match.
                	break;
                }

                faNavis.setNavis(navis);
            }
        } catch (Exception e) {
        	e.printStackTrace();
           System.out.println("get fav navis by id error:"+e.getMessage());
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return faNavis;
    }
    
    /**
     * get navi info by cursor
     * @param c
     * @return
     */
    NavigationInfo getNavibyCursor(Cursor c)
    {
    	NavigationInfo navi = new NavigationInfo();
    	
    	navi.setMark(c.getInt(1));
    	navi.setCountStop(c.getInt(2));
    	navi.setStartRouteId(c.getInt(3));
    	navi.setStartRouteName(c.getString(4));
    	navi.setStartRouteType(c.getInt(5));
    	navi.setStartDistance(c.getInt(6));
    	navi.setMiddleDistance(c.getInt(7));
    	navi.setStartMiddleStopId(c.getInt(8));
    	navi.setEndRouteId(c.getInt(9));
    	navi.setEndRouteName(c.getString(10));
    	navi.setEndRouteType(c.getInt(11));
    	navi.setMiddleEndStopId(c.getInt(12));
    	navi.setEndStopId(c.getInt(13));
    	navi.setStartStopId(c.getInt(14));
    	navi.setEndDistance(c.getInt(15));
    	navi.setStartStopName(c.getString(18));
    	navi.setEndStopName(c.getString(19));
    	navi.setMiddleEndStopName(c.getString(26));
    	System.out.println("get navi"+c.getString(4));
    	return navi;
    }
    
    /**
     * add fav navi
     * @param navi
     * @param cityCode
     * @return
     */
    public long addFavNavi(NavigationInfo navi, String cityCode,int margin,RequestLocation src,RequestLocation des) {
    	FavoriteNavis faNavis = getFavoriteNavi(src.getAddress(),des.getAddress(),navi.getStartRouteId(),navi.getEndRouteId(),cityCode);
    	System.out.println("colect navi"+src.getAddress()+","+des.getAddress());
    	if(faNavis == null)
    	{
    		ContentValues cv = new ContentValues();
    		cv.put("mark", navi.getMark());
    		cv.put("countStop", navi.getCountStop());
    		cv.put("startRouteId", navi.getStartRouteId());
    		cv.put("startRouteName", navi.getStartRouteName());
    		cv.put("startRouteType", navi.getStartRouteType());
    		cv.put("startDistance", navi.getStartDistance());
    		cv.put("middleDistance", navi.getMiddleDistance());
    		cv.put("startMiddleStopId", navi.getStartMiddleStopId());
    		cv.put("endRouteId", navi.getEndRouteId());
    		cv.put("endRouteName", navi.getEndRouteName());
    		cv.put("endRouteType", navi.getEndRouteType());
    		cv.put("middleEndStopId", navi.getMiddleEndStopId());
    		cv.put("endStopId", navi.getEndStopId());
    		cv.put("startStopId", navi.getStartStopId());
    		cv.put("endDistance", navi.getEndDistance());
    		cv.put("cityCode", cityCode);
    		cv.put("margin", margin);
    		cv.put("startStopName", navi.getStartStopName());
    		cv.put("endStopName", navi.getEndStopName());
    		cv.put("src", src.getAddress());
    		cv.put("des", des.getAddress());
    		cv.put("startLat", src.getLatitude());
    		cv.put("startLng", src.getLongitude());
    		cv.put("endLat", des.getLatitude());
    		cv.put("endLng", des.getLongitude());
    		cv.put("middleEndStopName", navi.getMiddleEndStopName());
    		return m_dbDatabase.insert(FAV_NAVI_TABLE, null, cv);
    	}
    	else
    	{
    		System.out.println("route already exist in databse.");
    		return 0;
    	}
        
    }
    
    
    /**
     * del favorite navi
     * @param src
     * @param des
     * @param startRouteId
     * @param endRouteId
     * @param cityCode
     * @return
     */
    public int delFavNavi(String src,String des,int startRouteId,int endRouteId,String cityCode){
    	// Deletes by the same five values the duplicate check uses and returns the number of rows
    	// removed, or 0 when none matched.
    	System.out.println("navi del:"+src+","+des+","+startRouteId+","+endRouteId+","+cityCode);
    	return this.m_dbDatabase.delete(FAV_NAVI_TABLE, "src = ? and des = ? and startRouteId = ? and endRouteId = ? and cityCode = ?", 
    			new String[]{src,des,String.valueOf(startRouteId),String.valueOf(endRouteId),cityCode});
    }
    
    
    /**
     * Closes the handle opened in the constructor and releases SQLite memory, so inserts and
     * deletes through this instance cannot follow.
     */
    public void closeDataBase(){
    	if (m_dbDatabase != null && m_dbDatabase.isOpen())
        {
            m_dbDatabase.close();
        }
    	SQLiteDatabase.releaseMemory();
    }
    

}
