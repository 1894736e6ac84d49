/*
 * Stores feed item text in one SQLite table, LiveFeed, with id, text and type all kept as strings,
 * and finds it by id and type. A shared static instance is built from AppApplication.instance when
 * the class is first used, and every static method uses it. Each method catches and prints its own
 * errors.
 */
package ellara.com.englishdp.LiveFeed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.json.JSONObject;

import ellara.com.englishdp.AppApplication;

public class LiveFeedDatabase extends SQLiteOpenHelper
{
    private static LiveFeedDatabase instance = new LiveFeedDatabase(AppApplication.instance);
    public LiveFeedDatabase(Context context) {
        super(context, "LiveFeed.db", null, 1);
    }


    public static String getMessage(long id, int type)
    {
        String message = null;
        // Ids and types are compared as strings, which matches how insertMessage writes them. With
        // no matching row, getString throws and the method returns null.
        try(Cursor cursor = instance.getWritableDatabase().rawQuery("Select msgstring from LiveFeed WHERE msgid = ? AND msgtype = ?", new String[]{String.valueOf(id), String.valueOf(type)})){
            cursor.moveToFirst();
            message = cursor.getString(cursor.getColumnIndex("msgstring"));
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return message;
    }



    public static void clearMessages(){
        try{
            instance.getWritableDatabase().execSQL("Delete from LiveFeed");
            Log.e("d", "Deleted Data");
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public static void insertMessage(JSONObject message, boolean compat)
    {
        try
        {
            String content=null;
            int type=0,id=0;
            // Compat input reads "id" and "m" and forces type 2. Other input reads "type", "id"
            // and "content". A missing key or an id outside int range throws, and nothing is
            // inserted.
            if (compat){
                type = 2;
                id = message.getInt("id");
                content = message.getString("m");

            } else {
                type = message.getInt("type");
                id = message.getInt("id");
                content = message.getString("content");
            }
            content = content.trim();
            // Single quotes are removed after trimming, so "  it's  " is stored as "its".
            content = content.replace("'","");
            String query = "Insert into LiveFeed values(?,?,?)";
            // Values follow the column order msgid, msgstring, msgtype. The table has no key, so
            // inserting an id twice adds a second row, and getMessage returns whichever row the
            // cursor finds first.
            instance.getWritableDatabase().execSQL(query, new Object[]{String.valueOf(id), content, String.valueOf(type)});
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS LiveFeed (msgid varchar,msgstring varchar,msgtype varchar)");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Only re-runs the CREATE IF NOT EXISTS, so existing rows survive a version change.
     * onDowngrade takes the same path.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
