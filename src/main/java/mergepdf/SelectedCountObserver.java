package mergepdf;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.pdfreader.scanner.pdfviewer.R;

import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergeSelectFragment;

/**
 * The number of files selected for the merge: none hides the merge sheet; otherwise it shows with
 * the count, its button enabled from two files on.
 */
public final class SelectedCountObserver implements Observer<Integer> {
    private final MergeSelectFragment fragment;

    public SelectedCountObserver(MergeSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer count) {
        View view = fragment.requireView();
        view.findViewById(R.id.bottom_sheet_merge).setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        ((AppCompatTextView) view.findViewById(R.id.tv_number_select_merge))
                .setText(fragment.getString(R.string.number_files_selected, String.valueOf(count)));
        view.findViewById(R.id.tv_merge_bottom_sheet).setEnabled(count >= 2);
    }
}
