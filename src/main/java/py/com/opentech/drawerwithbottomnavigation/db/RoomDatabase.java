/*
 * Declares the Room database holding RecentRealmObject and BookmarkRealmObject rows at schema
 * version 1, with one DAO for each.
 */
package py.com.opentech.drawerwithbottomnavigation.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;

import py.com.opentech.drawerwithbottomnavigation.model.realm.BookmarkRealmObject;
import py.com.opentech.drawerwithbottomnavigation.model.realm.RecentRealmObject;

/** The app's database: recently opened files and bookmarks. The screens query it directly. */
@Database(entities = {RecentRealmObject.class, BookmarkRealmObject.class}, version = 1, exportSchema = false)
public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    public abstract RecentDao recentDao();

    public abstract BookmarkDao bookmarkDao();

    // Builds a new database object on each call, from the application context so no Activity is
    // held. allowMainThreadQueries lets the DAOs run on the UI thread without Room's check
    // throwing.
    public static RoomDatabase getDatabase(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), RoomDatabase.class, "pdf_reader.db")
                .allowMainThreadQueries()
                .build();
    }
}
