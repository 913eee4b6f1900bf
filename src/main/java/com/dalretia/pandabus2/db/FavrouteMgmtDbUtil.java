/*
 * Keeps favorite bus routes per city code in the favorite_route table as a route id, route name,
 * destination and city code. Reads go through the DbHelper query and are mapped by column index
 * into RouteInfo objects, while inserts and deletes use the database handle opened in the
 * constructor. addFavRoute asks getFavoriteRoute about the same route id and city code before
 * inserting, so that pair acts as the key, and delFavRoute deletes by it. closeDataBase closes the
 * handle and ends writes through the instance.
 */
package com.dalretia.pandabus2.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalretia.pandabus.protocol.vo.RouteInfo;
import com.dalretia.pandabus2.vo.FavoriteRoutes;

import java.util.ArrayList;
import java.util.List;

public class FavrouteMgmtDbUtil {
	
	private static final String FAV_ROUTE_STOP = "favorite_route";
	
	private DbHelper m_dbManager  = null;
    private SQLiteDatabase  m_dbDatabase = null;
	
	public FavrouteMgmtDbUtil(Context context)
	{
		this.m_dbManager = new DbHelper(context);
		this.m_dbDatabase = m_dbManager.OpenDatabase();
	}
	
    /**
     * 获取全部收藏路线
     *
     * @param cityCode
     * @return
     */
    public FavoriteRoutes getFavoriteRoutes(String cityCode) {
    	FavoriteRoutes faRoutes = new FavoriteRoutes();
        Cursor c = null;
        try {
            String strSql = "select * from "+FAV_ROUTE_STOP+" where cityCode = ?";

            c = m_dbManager.query(strSql,
                    new String[]{cityCode});
            
            List<RouteInfo> routes = new ArrayList<RouteInfo>();

            c.moveToFirst();
            while (c.isAfterLast() == false) 
            {
            	RouteInfo route = new RouteInfo();
            	route.setDestination(c.getString(4));
            	route.setRouteId(c.getInt(1));
            	route.setRouteName(c.getString(2));
            	// City code is set once, from the first row, since every row matches the queried
            	// code.
            	if(faRoutes.getCityCode() == null)
            		faRoutes.setCityCode(c.getString(3));
            	routes.add(route);
            	c.moveToNext();
            }

            faRoutes.setRoutes(routes);
        } catch (Exception e) {
           System.out.println("get fav routes error:"+e.getMessage());
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return faRoutes;
    }
    
    
    /**
     * 获取单条收藏路线
     *
     * @param routeId
     * @param cityCode
     * @return
     */
    public FavoriteRoutes getFavoriteRoute(int routeId,String cityCode) {
    	FavoriteRoutes faRoutes = null;
        Cursor c = null;
        try {
            String strSql = "select * from "+FAV_ROUTE_STOP+" where routeId = ? and cityCode = ?";

            // The route id is converted to a string because the selection arguments are a String
            // array.
            c = m_dbManager.query(strSql,
                    new String[]{String.valueOf(routeId),cityCode});
            
            if(c.getCount() == 0)
            {
            	System.out.println("there is no route!");
            	return null;
            }
            else
            {
            	faRoutes =  new FavoriteRoutes();
            	List<RouteInfo> routes = new ArrayList<RouteInfo>();

                c.moveToFirst();
                while (c.isAfterLast() == false) 
                {
                	RouteInfo route = new RouteInfo();
                	route.setDestination(c.getString(4));
                	route.setRouteId(c.getInt(1));
                	route.setRouteName(c.getString(2));
                	if(faRoutes.getCityCode() == null)
                		faRoutes.setCityCode(c.getString(3));
                	routes.add(route);
                	break;
                }

                faRoutes.setRoutes(routes);
            }
        } catch (Exception e) {
        	e.printStackTrace();
           System.out.println("get fav route by id error:"+e.getMessage());
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
        return faRoutes;
    }
    
    /**
     * add fav route
     * @param route
     * @param cityCode
     * @return
     */
    public long addFavRoute(RouteInfo route, String cityCode) {
    	FavoriteRoutes faRoutes = getFavoriteRoute(route.getRouteId(),cityCode);
    	if(faRoutes == null)
    	{
    		ContentValues cv = new ContentValues();
    		cv.put("routeId", route.getRouteId());
    		cv.put("routeName", route.getRouteName());
    		cv.put("destination", route.getDestination());
    		cv.put("cityCode", cityCode);
    		return m_dbDatabase.insert(FAV_ROUTE_STOP, null, cv);
    	}
    	else
    	{
    		System.out.println("route already exist in databse.");
    		return 0;
    	}
        
    }
    
    /**
     * del favorite route
     * @param routeId
     * @param cityCode
     * @return
     */
    public int delFavRoute(int routeId,String cityCode){
    	// Removes every row with that route id in that city and returns how many were deleted.
    	return this.m_dbDatabase.delete(FAV_ROUTE_STOP, "routeId = ? and cityCode = ?", 
    			new String[]{String.valueOf(routeId),cityCode});
    }
    
    
    /**
     * Closes the handle and releases SQLite memory; further inserts and deletes need a new
     * instance.
     */
    public void closeDataBase(){
    	if (m_dbDatabase != null && m_dbDatabase.isOpen())
        {
            m_dbDatabase.close();
        }
    	SQLiteDatabase.releaseMemory();
    }

}
