package obsario.goalsetter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

//This class creates and accesses the sql database that stores the goals
public class sqldata extends SQLiteOpenHelper {

    protected ArrayList<String> id = new ArrayList<String>();

    protected tabledata data = new tabledata();

    protected int count;

    protected String lastdate;

    public static final int DATABASE_VERSION = 2; //table version
    public static final String DATABASE_NAME = "goaldata1"; //database name
    public static final String TABLE_CONTACTS = "goaltable1"; //table name


    //references to the table labels
    public static final String KEY_ID = "key_id";
    public static final String GOAL_NAME = "goal_name";
    public static final String GOAL_DATE = "goal_date";
    public static final String GOAL_STAT = "goal_stat";
    public static final String KEYS = "key";


    public sqldata (Context context){
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }


    @Override //creates the table with the following columns
    public void onCreate(SQLiteDatabase db) {
        // Column order matters: key is index 0, key_id 1, goal_name 2, goal_date 3 and goal_stat
        // 4, and lastdate reads index 3. No column is unique, so several rows may share a key.
        String CREATE_GOAL_TABLE = "CREATE TABLE " + TABLE_CONTACTS
                + "("+ KEYS + " TEXT," + KEY_ID + " TEXT,"
                    + GOAL_NAME + " TEXT,"+ GOAL_DATE + " TEXT,"
                        + GOAL_STAT + " TEXT" + ");";
        db.execSQL(CREATE_GOAL_TABLE);
    }

    /**
     * onCreate runs only when no database file exists. A higher DATABASE_VERSION reaches this
     * empty method, so schema changes do not alter an existing table.
     */
    @Override  //upgrading the table is not handled
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    //this method inserts a new goal row into the table
    public void adddata(String keys, String id,String goalname,String date,String goalstat){

       //this fills the holder object with the row values
       data.setKeys(keys);
       data.setId(id);
       data.setGoals(goalname);
       data.setDates(date);
       data.setStats(goalstat);

        // The values pass through the shared data holder, which keeps the fields of the latest add
        // or update.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEYS,data.getKeys());
        values.put(KEY_ID, data.getId());
        values.put(GOAL_NAME, data.getGoals());
        values.put(GOAL_DATE, data.getDates());
        values.put(GOAL_STAT,data.getStats());

        db.insert(TABLE_CONTACTS,null,values);
        db.close();

    }

    //this method is used to get data
    protected Cursor getdata(){
        String selectQuery = "SELECT * FROM " +TABLE_CONTACTS;
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns an open cursor over every row, in the order the query yields them.
        return db.rawQuery(selectQuery,null);
    }

    //this method is for updating and editing the row with the given key
    protected void updatedata(String keys, String id,String goalname,String date,String goalstat){
        data.setKeys(keys);
        data.setId(id);
        data.setGoals(goalname);
        data.setDates(date);
        data.setStats(goalstat);

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEYS,data.getKeys());
        values.put(KEY_ID, data.getId());
        values.put(GOAL_NAME, data.getGoals());
        values.put(GOAL_DATE, data.getDates());
        values.put(GOAL_STAT,data.getStats());
        //this allows editing and updating operations; a null key matches no row
        if (keys != null) {
            // Every column, the key included, is overwritten in all rows whose key equals the
            // given one.
            db.update(TABLE_CONTACTS,values,KEYS + "=?",new String[]{keys});
        }
    }

    //this method is for deleting data
    protected void deldata(String keys){
        SQLiteDatabase db = this.getWritableDatabase();
        //this deletes the rows with the given key; a null key matches no row
        if (keys != null) {
            // Removes all rows that share this key, not just one.
            db.delete(TABLE_CONTACTS,KEYS + "=?",new String[]{keys});
        }
    }

    //this is a selector that allows us to find how many rows are in a sql database table
    protected int textcount(){
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " +TABLE_CONTACTS;
        Cursor curs = db.rawQuery(selectQuery,null);
        // The count is also kept in the count field, and it is found by reading the whole table.
        count = curs.getCount();
        curs.close();
        //returns the number of rows
        return count;
    }

    //we get the date of the last row in the table
    protected String lastdate(){

        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM " +TABLE_CONTACTS;
        Cursor curs = db.rawQuery(selectQuery,null);
        //we walk through all rows, keeping the date column of each
        if(curs.moveToFirst()){
            do{
                lastdate = curs.getString(3);
            }while(curs.moveToNext());
        }
        curs.close();
        //returns the last date read, or the previous value if the table is empty
        return lastdate;
    }

}
