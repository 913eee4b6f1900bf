/*
 * Supplies the app's SQLite database. On first use it copies a database file bundled as a raw
 * resource into the app's databases folder, then opens that file read-write. It also runs raw
 * selects after checking that the placeholders in the SQL match the arguments. OpenDatabase must
 * run before query, because query uses the database field that OpenDatabase sets.
 */
package com.dalretia.pandabus2.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dalretia.pandabus.ui.ha.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DbHelper {
	private SQLiteDatabase database;
	private final String DATABASE_FILENAME = "pandabuss";
	private final int DB = R.raw.pandabuss;
	private static String DATABASE_PATH = "";
	private Context m_Context = null;

	public DbHelper(Context context) {

		m_Context = context;

		// A null context is only printed; the next statement then throws NullPointerException.
		if (m_Context == null) {
			System.out.println("context null");

		}
		
		// DATABASE_PATH is static and is reset by each constructor. Every occurrence of "files" in
		// the path is replaced, so /data/data/pkg/files becomes /data/data/pkg/databases/.
		DATABASE_PATH = m_Context.getFilesDir().getPath().replace("files", "databases/");
	}

	// copies the bundled database into the databases folder on first use, then opens it
	public synchronized SQLiteDatabase OpenDatabase() {
		FileOutputStream fos = null;
		InputStream is = null;
		try {
			
			String databaseFilename = DATABASE_PATH + DATABASE_FILENAME;
			File dir = new File(DATABASE_PATH);
			if (!dir.exists()) {// 判断数据库文件夹是否存在
				dir.mkdir();
			}
			File distFile = new File(databaseFilename);
			if (distFile.exists()) {
				System.out.println("database is exsit.");
			} else {
				is = m_Context.getResources().openRawResource(DB);
				// Copies into a .tmp file and renames it only after the copy completes, so an
				// interrupted copy never leaves a partial file under the real name, which the
				// exists check would accept.
				fos = new FileOutputStream(databaseFilename + ".tmp");
				byte[] buffer = new byte[8192];
				int count = 0;
					// read returns -1 at end of stream; the > 0 test also stops on a zero-byte
					// read.
					while ((count = is.read(buffer)) > 0) {
						fos.write(buffer, 0, count);
					}
					
					fos.close();
					is.close();
					new File(databaseFilename + ".tmp").renameTo(distFile);
			}
			database = SQLiteDatabase.openDatabase(databaseFilename, null,
					SQLiteDatabase.OPEN_READWRITE);
			return database;
		} catch (RuntimeException e) {
			Log.e("pandabus2", e.getMessage(), e);
		} catch (FileNotFoundException e) {
			Log.e("pandabus2", "FileNotFoundException:" + e.getMessage(), e);
		} catch (IOException e) {
			Log.e("pandabus2", "IOException" + e.getMessage(), e);
		} finally {

			if (fos != null) {
				try {
					fos.close();
				} catch (IOException ex) {
					Log.e("pandabus2", getClass().getName()+ ".FileOutputStream - can not close:" + ex.toString());
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException ex) {
					Log.e("pandabus2", getClass().getName()+ ".InputStream - can not close:" + ex.toString());
				}
			}
		}
		return null;

	}

	public long insert(String table, ContentValues cv, SQLiteDatabase db) {
		return db.insert(table, null, cv);
	}

	/**
	 * Empty body: nothing is written.
	 */
	public void update(String table, ContentValues cv, SQLiteDatabase db) {

	}

	/**
	 * Counts every '?' in the SQL text, including any inside quoted literals, and throws if the
	 * count differs from args.length; with null args, any '?' is rejected. For example, "stopId =
	 * ? and cityCode = ?" needs exactly two args.
	 */
	public Cursor query(String sql, String args[]) throws Exception {
		Cursor cursor = null;
		if (args != null) {
			int count = 0;
			for (int i = 0; i < sql.length(); i++) {
				if ('?' == sql.charAt(i)) {
					count++;
				}
			}
			if (count != args.length) {
				throw new Exception("the args does not match sql!");
			}
		} else {
			if (sql.contains("?")) {
				throw new Exception("this sql is not correct!");
			}
		}

		cursor = database.rawQuery(sql, args);
		return cursor;
	}

}
