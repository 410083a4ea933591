package py.com.opentech.drawerwithbottomnavigation.model.realm;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A file the user opened: when, and the page reached of how many. */
@Entity(tableName = "recent")
public class RecentRealmObject {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String path;
    public long time;
    public Integer page;
    public Integer totalPage;
}
