package records;

/** A bookmarked file, stored in Realm under its id (the primary key). */
public class PathRecord {
    private long id;
    private String path;

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
