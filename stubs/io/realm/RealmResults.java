// Stand-in for Realm's query results (io.realm; not loadable here); see README, "Stand-ins".
package io.realm;

import java.util.ArrayList;
import java.util.List;

public final class RealmResults<E> extends ArrayList<E> {
    private final List<Object> table;

    RealmResults(List<Object> table) {
        this.table = table;
    }

    /** Deletes the matched records from the store. */
    public boolean deleteAllFromRealm() {
        boolean deleted = !isEmpty();
        for (E record : this) {
            table.removeIf(stored -> stored == record);
        }
        clear();
        return deleted;
    }
}
