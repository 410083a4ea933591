/*
 * Room DAO for the recent table: list every entry newest first, look one up by path, insert,
 * update, and delete by path.
 */
package py.com.opentech.drawerwithbottomnavigation.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import py.com.opentech.drawerwithbottomnavigation.model.realm.RecentRealmObject;

@Dao
public interface RecentDao {
    /** The most recently opened first. */
    @Query("SELECT * FROM recent ORDER BY time DESC")
    List<RecentRealmObject> getList();

    /**
     * Room returns null when no row has this path, because the result is a single object.
     */
    @Query("SELECT * FROM recent WHERE path = :path LIMIT 1")
    RecentRealmObject getObject(String path);

    @Query("SELECT * FROM recent WHERE path = :path")
    List<RecentRealmObject> getListRecentByPath(String path);

    @Insert
    void add(RecentRealmObject recent);

    @Update
    void update(RecentRealmObject recent);

    @Query("DELETE FROM recent WHERE path = :path")
    void delete(String path);
}
