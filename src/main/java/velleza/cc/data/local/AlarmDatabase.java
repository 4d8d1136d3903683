package velleza.cc.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import velleza.cc.entity.MG_UserMessageQuery;
import velleza.cc.entity.UserMessageQuery;

/**
 * Wraps the single DeviceMessage table; call open before insert or delete, since those
 * use db directly.
 */
public class AlarmDatabase {
	/**
	 * These names are used by the create statement, insert and fetchAll alike. A changed name
	 * needs a DATABASE_VERSION bump, since existing files keep the old table.
	 */
	public static final String COL_ID = "_id";
	public static final String COL_SERIAL_NUMBER = "serial_number";
	public static final String COL_RECEIVE_DATE="receive_date";
	public static final String COL_TITLE="title";
	public static final String COL_CONTEXT="context";
	
    public static final String TABLE_NAME = "DeviceMessage";
    /*
     * All column names for the table.
     */
    public static final String[] columnString = { 
        COL_ID, COL_SERIAL_NUMBER, COL_RECEIVE_DATE, COL_TITLE, COL_CONTEXT
    };
	
	private DBOpenHelper mDBOpenHelper;
	private SQLiteDatabase db;
	
	private final Context context;
	
	private static final String TAG = AlarmDatabase.class.getName();
	private static final String DATABASE_NAME = "citymanbu";
	/**
	 * Any change to CREATE_DATABASE_STR must raise this, because the helper runs onCreate only on
	 * a fresh file.
	 */
	private static final int DATABASE_VERSION = 5;
	/**
	 * Every column except the id is NOT NULL, so an insert with a null title or context fails.
	 */
	private static final String CREATE_DATABASE_STR = 
	" CREATE TABLE " 
		+ TABLE_NAME + " ( "
		+ COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
		+ COL_SERIAL_NUMBER + " VARCHAR(60) NOT NULL, "
		+ COL_RECEIVE_DATE + " datetime NOT NULL, "
		+ COL_TITLE + " VARCHAR(60) NOT NULL, "
		+ COL_CONTEXT + " TEXT NOT NULL"
	+ " );";
 
	/**
	 * The helper does not open the file here; nothing touches disk until open or a query.
	 */
	public AlarmDatabase(Context ctx){
		context = ctx;
		
		mDBOpenHelper = new DBOpenHelper(ctx);
	}
	
	/**
	 * True only after open has succeeded and before close; false when open was never called.
	 */
	public boolean isOpen() {
		return ((db != null) ? db.isOpen() : false);
	}

	
	public AlarmDatabase open(){
		// Each instance has its own helper on the same file: they open one at a time, so only the
		// first one creates the table (the push thread and a screen may open it together).
		synchronized (AlarmDatabase.class) {
			db = mDBOpenHelper.getWritableDatabase();
		}
		
		return this;
	}
	
	/**
	 * This closes the connection that db and query share, so insert and delete need open again
	 * afterwards.
	 */
	public void close(){
    	mDBOpenHelper.close();
    }

	/**
	 * True when the query yields no cursor at all.
	 */
	public boolean isEmpty() {
		boolean empty = false;

		try {
			// query already returns null for an empty result, so the count check mainly guards
			// that null.
			Cursor results = query(TABLE_NAME,
					null, null, null, null);

			// query may return null
			if ((results != null) && (results.getCount() > 0)) {
				empty = false;
			} else {
				empty = true;
			}
		} catch (SQLiteException s) {
			System.err.println("Exception @ rawQuery: " + s.getMessage());
			// A failed query is reported as not empty.
			empty = false;
		}

		return empty;
	}
	
	/**
	 * Requires open. The receive date is taken when the row is stored, not from the message. The
	 * result is the new row id, or -1 when the insert fails, as with a null title.
	 */
	public long insert(UserMessageQuery msg){
		ContentValues values = new ContentValues();
		
		// Stores local time as text, e.g. "2024-01-05 09:30:00", which sorts correctly as a
		// string.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA); //日期格式;     
		// SimpleDateFormat is not thread-safe, so each call builds its own instead of sharing one
		// across the push thread and screens.
		String revDate = dateFormat.format(new Date()); 
		values.put(COL_RECEIVE_DATE, revDate);
		values.put(COL_TITLE, msg.getTitle());
		values.put(COL_CONTEXT, msg.getContext());
		// The serial number column is filled from the title.
		values.put(COL_SERIAL_NUMBER, msg.getTitle());
		
		return db.insert(TABLE_NAME, null, values);
	}

	// 推送来的消息存为同样的一行
	public long insert(MG_UserMessageQuery msg){
		// Only title and context carry over; the date and serial number are derived in insert.
		UserMessageQuery query = new UserMessageQuery();
		query.setTitle(msg.getTitle());
		query.setContext(msg.getContext());
		return insert(query);
	}
	
	/**
	 * Returns null rather than an empty cursor when there are no rows; a returned cursor is
	 * already on the first row and the caller closes it.
	 */
	public Cursor fetchAll(){
		// No selection and no arguments; columnString names the columns returned.
		return query(TABLE_NAME, null, null, columnString, null);
	}
	
	public boolean delete(Integer id){
		// The id is concatenated into the WHERE clause; a null id yields "_id=null", which matches
		// no row.
		int resp = db.delete(TABLE_NAME, COL_ID + "=" + id, null);
		
		// True only when at least one row was removed.
		return (resp > 0) ? true : false;
	}
	
    /**
     * Query the given table, returning a {@link Cursor} over the result set.
     *
     * @param table The table name to compile the query against.
     * @param selection An optional WHERE clause to apply when searching. May
     *            include ?s, which will be replaced by the corresponding element
     *            of selectionArgs, in order that they appear in the selection.
     *            The values will be bound as Strings.
     * @param selectionArgs You may include ?s in selection, which will be replaced
     *            by the values from selectionArgs, in order that they appear in
     *            the selection.
     * @param columnString The columns to return, or null for all columns.
     * @param orderBy How to order the rows, formatted as an SQL ORDER BY clause
     *            (excluding the ORDER BY itself). Passing null will use the
     *            default sort order, which may be unordered.
     * @return A {@link Cursor} positioned on the first entry, or null if the
     *         result set is empty.
     * @see Cursor
     */
    private Cursor query(String table, String selection,
    		String[] selectionArgs, String[] columnString, String orderBy) {
        Cursor cursor = null;

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(table);

        SQLiteDatabase database;
        // This is the same lock as open, so a read never runs while another instance's helper is
        // first creating the table.
        synchronized (AlarmDatabase.class) {
            // This works without open, since the helper opens the file on demand; it normally
            // hands back the same connection open uses.
            database = mDBOpenHelper.getReadableDatabase();
        }
        cursor = builder.query(
        		database,
                columnString, // columns of data to return from query
                selection, // WHERE clause
                selectionArgs, // column values in selection expression
                null, // no GROUP BY
                null, // no HAVING
                orderBy); // order by column value   

        if (cursor != null) {
            // Empty results are closed and turned into null, so callers must check for null rather
            // than for a zero count.
            if (!cursor.moveToFirst()) {
                cursor.close();
                cursor = null;
            }
        }
        return cursor;
    }
    
    private static class DBOpenHelper extends SQLiteOpenHelper {
        private final Context mHelperContext;
        private SQLiteDatabase mDataBase;


        DBOpenHelper(Context context) {
            // Raising DATABASE_VERSION triggers onUpgrade on existing installs.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            mHelperContext = context;
        }

        /*
         * Called when the database has not yet been created, and again
         * from onUpgrade after the old table is dropped.
         * This is where the creation of tables should occur.
         * 
         * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
         */
        @Override
        public void onCreate(SQLiteDatabase mDataBase) {
        	Log.i("ALARM LIST CREATE", "CREATING DATABASE....");
        	// SQLiteOpenHelper runs this in a transaction and records the version only on success,
        	// so a failing statement is retried on the next open.
        	mDataBase.execSQL(CREATE_DATABASE_STR);
            this.mDataBase = mDataBase;
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        	Log.w(TAG, "Upgrading database from version " + oldVersion 
        			+ " to " + newVersion + ", which will destroy all old data");
            // Upgrading drops the table and every stored alert before recreating it empty.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }
    }
}
