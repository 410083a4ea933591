/*
 * Room row for a bookmarked file path; with autoGenerate, an id left at 0 is assigned on insert.
 */
package py.com.opentech.drawerwithbottomnavigation.model.realm;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A bookmarked file. */
@Entity(tableName = "bookmark")
public class BookmarkRealmObject {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String path;
}
