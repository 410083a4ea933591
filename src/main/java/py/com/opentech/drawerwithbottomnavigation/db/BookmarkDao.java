/*
 * Room DAO for the bookmark table, where these queries key rows by file path: fetch all rows for a
 * path, insert one row, or delete every row for a path.
 */
package py.com.opentech.drawerwithbottomnavigation.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import py.com.opentech.drawerwithbottomnavigation.model.realm.BookmarkRealmObject;

@Dao
public interface BookmarkDao {
    /**
     * Room returns an empty list when no row has this path.
     */
    @Query("SELECT * FROM bookmark WHERE path = :path")
    List<BookmarkRealmObject> getListBookmarkByPath(String path);

    @Insert
    void add(BookmarkRealmObject bookmark);

    @Query("DELETE FROM bookmark WHERE path = :path")
    void delete(String path);
}
