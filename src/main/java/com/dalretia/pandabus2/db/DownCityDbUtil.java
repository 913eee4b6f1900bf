/*
 * Stores which cities have offline data in the offlineCity table, one row per cityName with a
 * completed flag and a version string. The constructor opens the database through a new DbHelper.
 * getAll reads through that database and getByName through the helper's query, while add, update
 * and delCity write to the database directly. saveAndUpdate pairs getByName with add or update so
 * that a city name is inserted only when no row has it yet. closeConnection closes the database
 * handle, so it should be the last call on an instance.
 */
package com.dalretia.pandabus2.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.dalretia.pandabus2.vo.DownloadCity;

import java.util.ArrayList;
import java.util.List;

public class DownCityDbUtil extends DbUtils {
	private static final String OFFLINE_CITY_TABLE="offlineCity";
	
	public DownCityDbUtil(Context context)
	{
		this.m_dbManager = new DbHelper(context);
		this.m_dbDatabase = m_dbManager.OpenDatabase();
	}

	@Override
	public List<DownloadCity> getAll() {
		Cursor cursor = null;
		List<DownloadCity> cities = new ArrayList<DownloadCity>();
		try {
			String strsql = "select * from "+OFFLINE_CITY_TABLE;

			cursor = m_dbDatabase.rawQuery(strsql, null);
			if ((cursor != null) && (cursor.getCount() > 0)) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {	
					String cityName = cursor.getString(cursor.getColumnIndex("cityName"));
					int completed = cursor.getInt(cursor.getColumnIndex("completed"));
					String version = cursor.getString(cursor.getColumnIndex("version"));
					
					DownloadCity downCity = new DownloadCity(cityName,completed,version);
					cities.add(downCity);
					cursor.moveToNext();
				}
				cursor.close();
			}
		} catch (Exception e) {
			Log.e("hefei","get offline city error:"+e.getMessage());
		} finally {
	        // This closes the cursor when an exception skipped the close inside the if block.
	        if (cursor != null && !cursor.isClosed())
	        {
	        	cursor.close();
	        }
		}
		
		return cities;
	}

	@Override
	public Object getById(int id, String cityCode) {
		return null;
	}

	@Override
	public Object getByName(String cityName) {
		DownloadCity downCity = null;
		Cursor c = null;
		try {
			String strSql = "select * from offlineCity where cityName = ?"; 

            c = m_dbManager.query(strSql,
                    new String[]{ cityName});
            
            if (c.getCount() == 0)
            	return null; 
            else {
                c.moveToFirst();
                while (c.isAfterLast() == false) {
                	downCity = new DownloadCity();
                	break;
                }
            }
        } catch (Exception e) {
        	e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return downCity;
	}

	@Override
	public long add(Object obj) {
		DownloadCity city = (DownloadCity)obj;
		ContentValues cv = new ContentValues();
		cv.put("cityName", city.getCityName());
		cv.put("completed",city.getCompleted());
		cv.put("version", city.getVersion());
		
		return m_dbDatabase.insert(OFFLINE_CITY_TABLE, null, cv);
	}
	
	/**
	 * 保存或更新离线记录
	 * @param obj
	 * @return
	 */
	public long saveAndUpdate(Object obj) {
		// Works as an upsert by city name. An existing row gets completed and version overwritten,
		// and the result is the number of rows updated. Otherwise the result is the new row id
		// from insert, or -1 if the insert fails.
		long result = 0;
		DownloadCity city = (DownloadCity)obj;
		DownloadCity tempOffline = (DownloadCity)getByName(city.getCityName());
		if (tempOffline != null) {
			result = update(city);
		} else {
			result = add(city);
		}
		return result;
	}

	
	@Override
	public long update(Object obj) {
		DownloadCity city = (DownloadCity)obj;
		ContentValues cv = new ContentValues();
		cv.put("completed",city.getCompleted());
		cv.put("version", city.getVersion());
		String where = "cityName=?";
		String[] whereValues = {city.getCityName()};
		return m_dbDatabase.update(OFFLINE_CITY_TABLE, cv, where, whereValues);
	}

	@Override
	public int delById(int id) {
		return 0;
	}
	
	/**
	 * The array is passed as the selection arguments, so it should hold one name for the single
	 * placeholder. Returns the number of rows deleted.
	 */
	public int delCity(String[] cityName)
	{
		return m_dbDatabase.delete(OFFLINE_CITY_TABLE, "cityName = ?", cityName);
	}

	@Override
	public void clearTable() {
		
	}
	
	@Override
	public void closeConnection()
	{
		if (m_dbDatabase != null && m_dbDatabase.isOpen())
        {
            m_dbDatabase.close();
        }
		super.closeConnection();
	}
}
