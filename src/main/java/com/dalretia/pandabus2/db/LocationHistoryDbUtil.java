/*
 * Stores and reads the places a user has looked up, in the location_history table. The constructor
 * opens a database handle that is used for inserts and deletes. Reads go through the helper's
 * query method instead. Adding a place first deletes any row with the same location name, so each
 * name appears once, at the end of the table. getAll walks the result backwards from its last row
 * and returns at most three entries.
 */
package com.dalretia.pandabus2.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.dalretia.pandabus2.vo.LocationHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：历史地名表操作类
 */
public class LocationHistoryDbUtil extends DbUtils {

    // 表名
    private static final String LOCATION_HISTORY_TABLE = "location_history";

    /**
     * The database is opened here for the object's whole lifetime and is only released by
     * closeConnection.
     */
    public LocationHistoryDbUtil(Context context) {
		this.m_dbManager = new DbHelper(context);
		this.m_dbDatabase = m_dbManager.OpenDatabase();
	}
	
	@Override
	public List<LocationHistory> getAll() {
		
		List<LocationHistory> locations = new ArrayList<LocationHistory>();
		Cursor cursor = null;
		// 最多只显示3条历史记录
		int fetchCount=3;
		try {
			// 从最后一条记录往前读取
			cursor = m_dbManager.query("select * from location_history",null);
			// On an empty table the cursor reports before-first straight away, so the loop is
			// skipped and an empty list is returned.
			cursor.moveToLast();
			int i = 0;	
			// Reads newest first and stops after three: with five rows it returns rows 5, 4 and 3,
			// and leaves i at 3.
			while(!cursor.isBeforeFirst() && i<fetchCount) {
				LocationHistory ls = new LocationHistory();

				// Columns are read by position, so the table must keep the order id, location,
				// latitude, longitude, cityCode, city.
				ls.setId(cursor.getInt(0));
				ls.setLocation(cursor.getString(1));
				ls.setLatitude(cursor.getDouble(2));
				ls.setLongitude(cursor.getDouble(3));
				ls.setCityCode(cursor.getString(4));
				ls.setCity(cursor.getString(5));
				
				locations.add(ls);
				cursor.moveToPrevious();
				i++;
			}
		} catch (Exception e) {

			// A failure part-way returns whatever rows were already read, not an exception.
			Log.e("hefei", "get fav stops error" + ":" + e.getMessage());
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		return locations;
	}

	@Override
	public long add(Object t) {
		LocationHistory map = (LocationHistory)t;		
		//  同名的记录先删除掉
		LocationHistory ls = (LocationHistory) this.getByName(map.getLocation());
		if(ls!=null)
			delById(ls.getId());
		ContentValues cv = new ContentValues();

		cv.put("location", map.getLocation());
		cv.put("latitude", map.getLatitude());
		cv.put("longitude", map.getLongitude());
		cv.put("cityCode", map.getCityCode());
		cv.put("city", map.getCity());

		// Returns the new row id, or -1 if the insert fails.
		return m_dbDatabase.insert(LOCATION_HISTORY_TABLE, null, cv);
	}

	@Override
	public long update(Object t) {
		return 0;
	}

	@Override
	public int delById(int id) {
		// Returns the number of rows removed, so 0 means no row had this id.
		return m_dbDatabase.delete(LOCATION_HISTORY_TABLE, "id = ?", new String[]{String.valueOf(id)});	
	}
	
	@Override
	public void clearTable() {
		
	}
	
	@Override
	public Object getByName(String location) {
		Cursor cursor = null;
		LocationHistory ls = null;
		try {
			cursor = m_dbManager.query("select * from location_history where location = ?",
					new String[]{location});
			// No match gives null. Only the first matching row is used, and add keeps the name
			// unique anyway.
			if(cursor.getCount() == 0) {
				return null;
			}
			cursor.moveToFirst();
			if(!cursor.isAfterLast()) {
				ls = new LocationHistory();

				ls.setId(cursor.getInt(0));
				ls.setLocation(cursor.getString(1));
				ls.setLatitude(cursor.getDouble(2));
				ls.setLongitude(cursor.getDouble(3));
				ls.setCityCode(cursor.getString(4));
				ls.setCity(cursor.getString(5));

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}		
		return ls;
	}

	@Override
	public Object getById(int id, String cityCode) {
		return null;
	}

	@Override
	public void closeConnection() {
		// The handle opened in the constructor is closed before the parent's own cleanup runs.
		if(m_dbDatabase != null && m_dbDatabase.isOpen()) {
			m_dbDatabase.close();
		}
		super.closeConnection();
	}
	
}
