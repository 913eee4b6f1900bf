/*
 * Reads and writes rows of the alarm_stop table and maps each row to an AlarmStop. The constructor
 * keeps a DbHelper, which runs parameterized selects, and also keeps the SQLiteDatabase that the
 * helper opens, which handles inserts, updates and deletes. Each filtered view by route, type or
 * switcher loads every row for the city through getAll(cityCode) and then filters in memory.
 * Writes match rows on stopId and cityCode together, except delById, which matches stopId alone.
 */
package com.dalretia.pandabus2.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.util.SparseArray;

import com.dalretia.pandabus2.vo.AlarmStop;

import java.util.ArrayList;
import java.util.List;

public class AlarmMgmtDbUtils extends DbUtils {

	// define table names
	private static final String ALARM_STOP_TABLE = "alarm_stop";

	/**
	 * If OpenDatabase fails it returns null, which leaves m_dbDatabase null; the insert, update
	 * and delete calls then throw, while closeConnection checks for null.
	 */
	public AlarmMgmtDbUtils(Context context) {
		m_dbManager = new DbHelper(context);
		m_dbDatabase = m_dbManager.OpenDatabase();
	}

	/**
	 * Keys the result by stop id. When two rows share a stop id, the row that comes later in
	 * cursor order replaces the earlier one.
	 */
	public SparseArray<AlarmStop> getAllAlarmStops(String cityCode) {
		List<AlarmStop> lasInDb = getAll(cityCode);
		SparseArray<AlarmStop> alarmStops = new SparseArray<AlarmStop>(
				lasInDb.size());
		for (AlarmStop as : lasInDb) {
			alarmStops.put(as.getStopId(), as);
		}

		return alarmStops;
	}

	// get all the alarm stop
	public List<AlarmStop> getAll(String cityCode) {
		List<AlarmStop> alarmStops = new ArrayList<AlarmStop>();
		String sql = "select * from alarm_stop where cityCode = ?";
		Cursor c = null;

		try {
			c = m_dbManager.query(sql,
					new String[] { cityCode });
			// On an empty result, moveToFirst leaves the cursor after the last row, so the loop
			// runs zero times and an empty list is returned.
			c.moveToFirst();

			while (!c.isAfterLast()) {
				AlarmStop alarmStop = new AlarmStop();
				// Reads columns by position from select *: index 0 is skipped and indexes 1 to 11
				// are read as stopId through type, so a change in the table's column order would
				// misplace the fields.
				alarmStop.setStopId(c.getInt(1));
				alarmStop.setStopName(c.getString(2));
				alarmStop.setSequence(c.getInt(3));
				alarmStop.setLatitude(c.getDouble(4));
				alarmStop.setLongitude(c.getDouble(5));
				alarmStop.setRouteId(c.getInt(6));
				alarmStop.setRouteName(c.getString(7));
				alarmStop.setDestination(c.getString(8));
				// Only the value 1 counts as switched on; any other stored value reads as off.
				alarmStop.setSwitcher(c.getInt(9) == 1);
				alarmStop.setCityCode(c.getString(10));
				alarmStop.setType(c.getInt(11));

				alarmStops.add(alarmStop);
				c.moveToNext();
			}
		} catch (Exception ex) {
			// Any failure, including the placeholder-count exception from DbHelper.query, is
			// logged, and the rows read up to that point are returned instead of being thrown.
			Log.e("hefei", "get alarm stops error:" + ex.getMessage());
		} finally {
			if (c != null) {
				c.close();
			}
		}

		return alarmStops;
	}
	
	
	/**
	 * Keys the result by type instead of stop id, so a route keeps at most one stop per type
	 * value. For example, two type-0 stops on the same route leave only the later one.
	 */
	public SparseArray<AlarmStop> getRouteStopAlarm(String cityCode, int routeId) {
		List<AlarmStop> lasInDb = getAll(cityCode);
		SparseArray<AlarmStop> alarmStops = new SparseArray<AlarmStop>(
				lasInDb.size());
		for (AlarmStop as : lasInDb) {
			if(as.getRouteId()==routeId)
			{   
				System.out.println("as"+as.getType()+",name"+as.getStopName()+",routeid"+as.getRouteId());
				alarmStops.put(as.getType(), as);
			}
			
		}

		return alarmStops;
	}

	// get the off bus station that is subscribed.
	public SparseArray<AlarmStop> getOffBusOpenAlarmStop(String cityCode) {
		List<AlarmStop> lasInDb = getAll(cityCode);
		SparseArray<AlarmStop> alarmStops = new SparseArray<AlarmStop>(
				lasInDb.size());
		for (AlarmStop as : lasInDb) {
			// Keeps switched-on stops of type 0, keyed by stop id; getRealBusOpenAlarmStop below
			// is the same filter for type 1.
			if (as.isSwitcher() && as.getType() == 0) {
				alarmStops.put(as.getStopId(), as);
			}
		}

		return alarmStops;

	}

	/**
	 * Returns switched-on stops of every type in cursor order. Because the result is a list, rows
	 * that share a stop id are all kept.
	 */
	public List<AlarmStop> getAllOpenAlarmStopList(String cityCode) {
		List<AlarmStop> alarmStops = getAll(cityCode);
		List<AlarmStop> openAlarmStops = new ArrayList<AlarmStop>();
		for (AlarmStop as : alarmStops) {
			if (as.isSwitcher()) {
				openAlarmStops.add(as);
			}
		}
		return openAlarmStops;
	}

	public SparseArray<AlarmStop> getRealBusOpenAlarmStop(String cityCode) {
		List<AlarmStop> lasInDb = getAll(cityCode);
		SparseArray<AlarmStop> alarmStops = new SparseArray<AlarmStop>(
				lasInDb.size());
		for (AlarmStop as : lasInDb) {
			if (as.isSwitcher() && as.getType() == 1) {
				alarmStops.put(as.getStopId(), as);
			}
		}

		return alarmStops;
	}

	/**
	 * The no-argument form returns null; rows come only from getAll(cityCode).
	 */
	@Override
	public List<?> getAll() {
		return null;
	}

	/**
	 * Looks up a row by stopId and cityCode and maps only the first match. Returns null when
	 * nothing matches or when the query fails.
	 */
	@Override
	public Object getById(int stopId, String cityCode) {
		AlarmStop alarmStop = null;
		Cursor c = null;
		try {
			c = m_dbManager.query("select * from alarm_stop where stopId = ? and cityCode = ? ",
					new String[] { String.valueOf(stopId), cityCode });
			// The early return still runs the finally block, so the cursor is closed.
			if (c.getCount() == 0) {
				Log.e("hefei", "there is no stop!");
				return null;
			}
			c.moveToFirst();
			
			if (!c.isAfterLast()) {
				alarmStop = new AlarmStop();
				alarmStop.setStopId(c.getInt(1));
				alarmStop.setStopName(c.getString(2));
				alarmStop.setSequence(c.getInt(3));
				alarmStop.setLatitude(c.getDouble(4));
				alarmStop.setLongitude(c.getDouble(5));
				alarmStop.setRouteId(c.getInt(6));
				alarmStop.setRouteName(c.getString(7));
				alarmStop.setDestination(c.getString(8));
				alarmStop.setSwitcher(c.getInt(9) == 1);
				alarmStop.setCityCode(c.getString(10));
				alarmStop.setType(c.getInt(11));
			}
		} catch (Exception ex) {
			Log.e("hefei", "get alarm stop by id error:" + ex.getMessage());
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return alarmStop;
	}

	/**
	 * Returns whatever addAlarm returns: the new row id, the updated-row count, -2 when the stop
	 * is already on, or -1 when the insert fails.
	 */
	public long saveAlarm(AlarmStop as) {
		return addAlarm(as);

	}

	/*
	 * check whether the AlarmStop exists in alarm_stop table
	 */
	public AlarmStop isAlarmExist(String cityCode, int routeId, int stopId) {
		// The routeId argument is ignored, so a stop already stored under another route in the
		// same city still counts as existing.
		return (AlarmStop) getById(stopId, cityCode);
	}

	@Override
	public Object getByName(String name) {
		return null;
	}

	// insert alarm info into table
	public long addAlarm(AlarmStop as) {
		// -2 means the stop already exists and is already switched on, which keeps it distinct
		// from the -1 that insert returns on failure.
		long id = -2;

		AlarmStop existing = (AlarmStop) getById(as.getStopId(),
				as.getCityCode());
		// check exist ,if exists ,just check whether switcher is false
		if (existing != null) {
			// An existing row that is switched off is turned back on and the affected-row count is
			// returned; the other fields of as, such as type and route, are not written.
			if (!existing.isSwitcher()) {
				id = update(true, existing.getStopId(), as.getCityCode());
			} else {
				id = -2;
			}
		} else {// if not exists,insert this alarmStop
			ContentValues cv = new ContentValues();
			cv.put("stopId", as.getStopId());
			cv.put("stopName", as.getStopName());
			cv.put("sequence", as.getSequence());
			cv.put("latitude", as.getLatitude());
			cv.put("longitude", as.getLongitude());
			cv.put("routeId", as.getRouteId());
			cv.put("routeName", as.getRouteName());
			cv.put("destination", as.getDestination());
			cv.put("switcher", as.isSwitcher() ? 1 : 0);
			cv.put("cityCode", as.getCityCode());
			cv.put("type", as.getType());
			// Writes the eleven columns listed above; any other column takes its table default.
			id = m_dbDatabase.insert(ALARM_STOP_TABLE, null, cv);
		}
		return id;
	}

	/**
	 * Inserts without addAlarm's existence check, so calling it for a stop that is already stored
	 * can add a second row with the same stopId and cityCode unless the table forbids it.
	 */
	public long insertAlarm(AlarmStop as) {

		long id = -2;
		ContentValues cv = new ContentValues();
		cv.put("stopId", as.getStopId());
		cv.put("stopName", as.getStopName());
		cv.put("sequence", as.getSequence());
		cv.put("latitude", as.getLatitude());
		cv.put("longitude", as.getLongitude());
		cv.put("routeId", as.getRouteId());
		cv.put("routeName", as.getRouteName());
		cv.put("destination", as.getDestination());
		cv.put("switcher", as.isSwitcher() ? 1 : 0);
		cv.put("cityCode", as.getCityCode());
		cv.put("type", as.getType());
		System.out.println("type" + as.getType());
		id = m_dbDatabase.insert(ALARM_STOP_TABLE, null, cv);

		return id;
	}

	/**
	 * Writes nothing and returns 0; inserts go through addAlarm or insertAlarm.
	 */
	@Override
	public long add(Object object) {
		return 0;
	}

	/**
	 * Casts the argument to AlarmStop, so any other type throws ClassCastException. Only the
	 * switcher column is written, and the number of affected rows is returned.
	 */
	@Override
	public long update(Object object) {
		AlarmStop alarmStop = (AlarmStop) object;
		ContentValues cv = new ContentValues();
		cv.put("switcher", alarmStop.isSwitcher() ? 1 : 0);
		// Matches on stopId and cityCode, so only that city's stop changes.
		return m_dbDatabase.update(ALARM_STOP_TABLE, cv, " stopId = ?  and cityCode = ? ",
				new String[] { String.valueOf(alarmStop.getStopId()), alarmStop.getCityCode() });
	}

	/**
	 * Writes the same switcher column without needing an AlarmStop; addAlarm uses it to turn a
	 * stop back on.
	 */
	public long update(boolean switcher, int stopId, String cityCode) {
		ContentValues cv = new ContentValues();
		cv.put("switcher", switcher ? 1 : 0);
		return m_dbDatabase.update(ALARM_STOP_TABLE, cv, " stopId = ?  and cityCode = ? ",
				new String[] { String.valueOf(stopId), cityCode });
	}

	/**
	 * Changes only the type column. The new value comes from the type parameter, while as supplies
	 * just the stopId and cityCode used to match the row.
	 */
	public long update(int type, AlarmStop as) {
		ContentValues cv = new ContentValues();
		cv.put("type", type);
		return m_dbDatabase.update(ALARM_STOP_TABLE, cv, " stopId = ?  and cityCode = ? ",
				new String[] { String.valueOf(as.getStopId()), as.getCityCode() });
	}

	/**
	 * Matches stopId alone, so the stop is deleted in every city that has it;
	 * delByStopIdAndCityCode limits the delete to one city.
	 */
	@Override
	public int delById(int stopId) {
		return m_dbDatabase.delete(ALARM_STOP_TABLE,
				" stopId = ?",
				new String[] { String.valueOf(stopId) });
	}

	public int delByStopIdAndCityCode(int stopId, String cityCode) {
		return m_dbDatabase.delete(ALARM_STOP_TABLE,
				" stopId = ? and cityCode = ? ",
				new String[] { String.valueOf(stopId), cityCode });
	}

	/**
	 * Does nothing, so the table keeps all its rows.
	 */
	@Override
	public void clearTable() {

	}

	/**
	 * Closes the database only when it exists and is still open, then runs DbUtils' own close.
	 */
	@Override
	public void closeConnection() {
		if (m_dbDatabase!=null&&m_dbDatabase.isOpen()) {
			m_dbDatabase.close();				
		}
		super.closeConnection();
	}

}
