package base;

import androidx.fragment.app.Fragment;

/** Base of the older version's fragments. */
public abstract class BaseFragment extends Fragment {
    /** Clears the fragment's cache of looked-up views; fragments that keep one override it. */
    public void _$_clearFindViewByIdCache() {
    }
}
