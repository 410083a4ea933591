/*
 * Shows the result of a merge: the output file's name and folder, with a back button, a rename
 * icon and two action buttons. The output path comes from navigation arguments, read lazily
 * through a NavArgsLazy backed by MergeDoneArgumentsProvider. That path is turned into a File in
 * onCreateView, before the layout is inflated. onViewCreated then finds its views through an
 * id-keyed cache and gives each one a click listener built from this fragment and a numeric code.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.merge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavArgsLazy;

import com.pdfreader.scanner.pdfviewer.R;

import io.BackClickListener;
import io.RenameClickListener;
import io.SplitPageClickListener;
import io.SplitPdfBackClickListener;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;

import mergepdf.MergeDoneFragmentArgs;

import py.com.opentech.drawerwithbottomnavigation.ui.base.MyBaseFragment;

public final class MergeDoneFragment extends MyBaseFragment {

    public static final int DEFAULT_CODE = 0;
    /**
     * Parsed from the arguments bundle only on the first getValue call, which happens in
     * onCreateView.
     */
    public final NavArgsLazy args;
    public String path;
    public File file;
    /**
     * Views already found, keyed by resource id; valid only for the current view hierarchy.
     */
    public Map<Integer, View> _$_findViewCache;

    public MergeDoneFragment() {
        super();
        // The provider throws if the fragment has no arguments, so this fragment must be opened
        // with a path argument.
        this.args = new NavArgsLazy<>(JvmClassMappingKt.getKotlinClass(MergeDoneFragmentArgs.class), new MergeDoneArgumentsProvider(this));
        this._$_findViewCache = new LinkedHashMap<>();
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    // Looks a view up by id and caches it once found.
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        // A miss is not cached, so a lookup before the view exists returns null and later calls
        // try again.
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The path must be present in the arguments; every label and action below relies on the
        // File built from it.
        this.path = ((MergeDoneFragmentArgs) this.args.getValue()).path;
        this.file = new File(this.path);
        return inflater.inflate(R.layout.fragment_merge_done, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops a recreated view from getting views from the destroyed hierarchy.
        this._$_findViewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) this._$_findCachedViewById(R.id.toolbar_btn_back)).setOnClickListener(new BackClickListener(this, 1));
        ((TextView) this._$_findCachedViewById(R.id.toolbar_name_tv)).setText(this.requireContext().getString(R.string.merge_pdf));
        ((AppCompatTextView) this._$_findCachedViewById(R.id.tv_name_file_merged)).setText(file.getName());
        ((AppCompatTextView) this._$_findCachedViewById(R.id.tv_file_path_merged)).setText(requireContext().getString(R.string.location_folder, new Object[]{file.getParent()}));
        ((AppCompatImageView) this._$_findCachedViewById(R.id.img_rename_merged)).setOnClickListener(new RenameClickListener(this, 1));
        ((AppCompatButton) this._$_findCachedViewById(R.id.btn_open_merged_pdf)).setOnClickListener(new SplitPdfBackClickListener(this, 2));
        ((AppCompatButton) this._$_findCachedViewById(R.id.btn_share_merged_pdf)).setOnClickListener(new SplitPageClickListener(this, 3));
    }


}
