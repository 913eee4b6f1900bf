/*
 * Keeps favorite stops in the favorite_stop table. Each row has a stop id, name, sequence,
 * coordinates, route id and name, destination, a date and a city code. Listing filters by city
 * code, but the single lookup, the duplicate check in addFavStop and delFavStop all key on stop id
 * alone. Rows are read by column index through the DbHelper query, while inserts and deletes go
 * through the database handle opened in the constructor. closeDataBase closes that handle.
 */
package com.dalretia.pandabus2.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalretia.pandabus2.vo.FavoriteStop;

import java.util.ArrayList;
import java.util.List;

public class FavstopMgmtDbUtil {
	
	private static final String FAV_STOP_TABLE = "favorite_stop";
	
	private DbHelper m_dbManager  = null;
    private SQLiteDatabase  m_dbDatabase = null;
	
	public FavstopMgmtDbUtil(Context context)
	{
		this.m_dbManager = new DbHelper(context);
		this.m_dbDatabase = m_dbManager.OpenDatabase();
	}
	
    /**
     * 获取全部收藏站点
     *
     * @param cityCode
     * @return
     */
    public List<FavoriteStop> getFavoriteStops(String cityCode) {
    	List<FavoriteStop> faStops = new ArrayList<FavoriteStop>();
        Cursor c = null;
        try {
            String strSql = "select * from "+FAV_STOP_TABLE+" where cityCode = ?";

            c = m_dbManager.query(strSql,
                    new String[]{cityCode});
            

            c.moveToFirst();
            while (c.isAfterLast() == false) 
            {
            	FavoriteStop stop = new FavoriteStop();
            	stop.setStopId(c.getInt(1));
            	stop.setStopName(c.getString(2));
            	stop.setSequence(c.getInt(3));
            	stop.setLatitude(c.getDouble(4));
            	stop.setLongitude(c.getDouble(5));
            	stop.setRouteId(c.getInt(6));
            	stop.setRouteName(c.getString(7));
            	stop.setDestination(c.getString(8));
            	stop.setCreateDate(c.getString(9));
            	stop.setCityCode(c.getString(10));
            	faStops.add(stop);
            	c.moveToNext();
            }

        } catch (Exception e) {
           System.out.println("get fav stops error:"+e.getMessage());
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return faStops;
    }
    /**
     * get fav stop by id
     * @param stopId
     * @return
     */
    public FavoriteStop getFavoriteStopById(int stopId) {
    	FavoriteStop stop = null;
        Cursor c = null;
        try {
            String strSql = "select * from "+FAV_STOP_TABLE+" where stopId = ?";

            // The id becomes a string by concatenation because the selection arguments are a
            // String array.
            c = m_dbManager.query(strSql,
                    new String[]{"" + stopId});
            
            if(c.getCount() == 0)
            {
            	System.out.println("there is no stop!");
            	return null;
            }
            else
            {
            	c.moveToFirst();
            	while (c.isAfterLast() == false) 
                {
            		stop = new FavoriteStop();
            		stop.setStopId(c.getInt(1));
                	stop.setStopName(c.getString(2));
                	stop.setSequence(c.getInt(3));
                	stop.setLatitude(c.getDouble(4));
                	stop.setLongitude(c.getDouble(5));
                	stop.setRouteId(c.getInt(6));
                	stop.setRouteName(c.getString(7));
                	stop.setDestination(c.getString(8));
                	stop.setCreateDate(c.getString(9));
                	stop.setCityCode(c.getString(10));
                	break;
                }
            }
        } catch (Exception e) {
        	e.printStackTrace();
           System.out.println("get fav stop by id error:"+e.getMessage());
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return stop;
    }
    
    /**
     * add fav stop
     * @param stop
     * @return
     */
    public long addFavStop(FavoriteStop stop) {
    	FavoriteStop faStop = getFavoriteStopById(stop.getStopId());
    	if(faStop == null)
    	{
    		ContentValues cv = new ContentValues();
    		cv.put("stopId", stop.getStopId());
    		cv.put("stopName", stop.getStopName());
    		cv.put("sequence", stop.getSequence());
    		cv.put("latitude", stop.getLatitude());
    		cv.put("longitude", stop.getLongitude());
    		cv.put("routeId", stop.getRouteId());
    		cv.put("routeName", stop.getRouteName());
    		cv.put("destination", stop.getDestination());
    		cv.put("date", stop.getCreateDate());
    		cv.put("cityCode", stop.getCityCode());
    		return m_dbDatabase.insert(FAV_STOP_TABLE, null, cv);
    	}
    	else
    	{
    		System.out.println("stop already exist in databse."+faStop.getStopName());
    		return 0;
    	}
        
    }
    
    
    /**
     * del favorite stop
     * @param stopId
     * @return
     */
    public int delFavStop(String[] stopId){
    	// The array is used as the selection arguments, so it should hold one id for the single
    	// placeholder. Returns the number of rows deleted.
    	return this.m_dbDatabase.delete(FAV_STOP_TABLE, "stopId = ?", 
    			stopId);
    }
    
    
    /**
     * Closes the handle and releases SQLite memory; later inserts and deletes need a new instance.
     */
    public void closeDataBase(){
    	if (m_dbDatabase != null && m_dbDatabase.isOpen())
        {
            m_dbDatabase.close();
        }
    	SQLiteDatabase.releaseMemory();
    }
    

}
