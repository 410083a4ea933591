package base;

import androidx.fragment.app.Fragment;

import io.realm.Realm;
import io.realm.RealmResults;

import records.RecentRecord;

/** Base of the older version's fragments. */
public abstract class BaseFragment extends Fragment {
    /** Clears the fragment's cache of looked-up views; fragments that keep one override it. */
    public void _$_clearFindViewByIdCache() {
    }

    /** The recent-file record of this path, or null when the file was never opened. */
    public RecentRecord findRecent(String path) {
        RealmResults<RecentRecord> records = Realm.getDefaultInstance().where(RecentRecord.class).equalTo("path", path).findAll();
        return records.isEmpty() ? null : records.get(0);
    }
}
