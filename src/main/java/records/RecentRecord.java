package records;

/** A recently opened file, stored in Realm under its id (the primary key): where the reader stopped. */
public class RecentRecord {
    private long id;
    private String path;
    private int lastPage;
    private long lastOpened;
    private int pageCount;

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getLastPage() {
        return lastPage;
    }

    public long getLastOpened() {
        return lastOpened;
    }

    public int getPageCount() {
        return pageCount;
    }
}
