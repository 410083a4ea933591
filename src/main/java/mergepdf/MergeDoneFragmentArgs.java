package mergepdf;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The arguments of the merge-done destination: the path of the merged PDF. NavArgsLazy builds it
 * through fromBundle.
 */
public final class MergeDoneFragmentArgs implements NavArgs {
    public final String path;

    public MergeDoneFragmentArgs(String path) {
        this.path = path;
    }

    public static MergeDoneFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(MergeDoneFragmentArgs.class.getClassLoader());
        return new MergeDoneFragmentArgs(bundle.getString("path"));
    }
}
