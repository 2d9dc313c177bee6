/*
 * Gives read-only SQL access to a source database shipped as an asset. prepareDatabase checks the
 * version table of the installed copy and, when it is missing or below databaseVersion, copies the
 * asset over it. Callers then call openDatabase, run findNearbySources or searchSources, read the
 * cursor and close.
 */
package com.milanor.library.trafficsnapshot;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SourceDatabase extends SQLiteOpenHelper {

	private SQLiteDatabase myDataBase;
	private final Context myContext;
	private final int databaseVersion = 1;
	private static String databaseName = "trafficsnapshot.sqlite";
	/**
	 * Static and set by every constructor to the data directory's parent plus /databases/.
	 */
	private static String databasePath;
	
	/**
	 * True only if the file opens and the first column of the version table's first row is at
	 * least databaseVersion; any failure, such as a missing file, yields false.
	 */
	private boolean isVersionCurrent() {
		boolean status = false;
		SQLiteDatabase db = null;
		try {
			db = SQLiteDatabase.openDatabase(databasePath + databaseName, null,
					SQLiteDatabase.OPEN_READONLY);
			Cursor c = db.rawQuery("Select * FROM version",
					null);
			if (c == null) {
				db.close();
				return false;
			} else {
				if (c.moveToFirst()) {
					if (c.getInt(0) >= databaseVersion) {
						status = true;
					}
				}
				c.close();
			}
			db.close();
		} catch (Exception e) {
			if (db != null) {
				db.close();
			}
		}
		return status;
	}
	
	private void copyDatabaseFromAssets() throws IOException {
		InputStream assetsDB = myContext.getAssets().open(databaseName);
		String databaseFilename = databasePath + databaseName;
		OutputStream dbOut = new FileOutputStream(databaseFilename);

		byte[] buffer = new byte[1024];
		int length;
		// Copies in 1 KB chunks until read stops returning data.
		while ((length = assetsDB.read(buffer)) > 0) {
			dbOut.write(buffer, 0, length);
		}

		dbOut.flush();
		dbOut.close();
		assetsDB.close();
	}
	
	public Cursor findNearbySources(int myLocLatitude, int myLocLongitude) {
		// Orders sources by squared distance in the lat and lng columns, nearest first:
		// differences of 3 and 4 score 9 + 16 = 25. The integers are written straight into the SQL
		// text.
		String sql = "select *, "
				+ "((`lat`-" + myLocLatitude + ")*(`lat`-" + myLocLatitude + ") "
				+ "+(`lng`-" + myLocLongitude + ")*(`lng`-" + myLocLongitude + ")) as difflatlong "
				+ "FROM sources order by difflatlong asc";
		Cursor cursor = myDataBase.rawQuery(sql, null);
		return cursor;
	}
	
	public Cursor searchSources(String keyword) {
		String sql = "select * FROM sources where name_e like ? or name_tc like ? or name_sc like ? order by _id ASC";
		// Matches the keyword anywhere in any of the three name columns.
		String pattern = "%" + keyword + "%";
		String[] args = { pattern, pattern, pattern };
		Cursor cursor = myDataBase.rawQuery(sql, args);
		return cursor;
	}

	public SourceDatabase(Context context) {
		super(context, databaseName, null, 1);
		myContext = context;
		databasePath = context.getFilesDir().getParentFile().getPath()
				+ "/databases/";
	}

	public void prepareDatabase() {
		boolean dbexist = isVersionCurrent();
		if (dbexist) {
			boolean dbUpgrade = isVersionCurrent();
			if (!dbUpgrade) {
				dbexist = false;
			}
		}
		if (!dbexist) {
			// Lets the helper create the database file and its folder first, so the copy has a
			// place to write; a failed copy is raised as an Error.
			this.getReadableDatabase();
			try {
				copyDatabaseFromAssets();
			} catch (IOException e) {
				throw new Error("Error copying database");
			}
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// do nothing - database already exist
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Copy the database from assets
		try {
			copyDatabaseFromAssets();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Must be called before either query, since both use this handle.
	 */
	public void openDatabase() {
		myDataBase = SQLiteDatabase.openDatabase(databasePath + databaseName,
				null, SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public synchronized void close() {
		if (myDataBase != null) {
			myDataBase.close();
		}
		super.close();
	}

}
