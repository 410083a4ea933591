package status;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.github.barteksc.pdfviewer.PDFView;
import com.pdfreader.scanner.pdfviewer.R;

import eldevik.discreteslider.DiscreteSlider;

import java.io.File;

import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergePreviewFragment;

/**
 * The merge's outcome: once merged (1) the loading view goes and the merged file shows in the
 * preview, one slider step per page; a failed merge (-1) is reported and the screen left. The
 * number is the caller's case (2).
 */
public final class StatusObserver implements Observer<Integer> {
    private final MergePreviewFragment fragment;
    private final int type;

    public StatusObserver(MergePreviewFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onChanged(Integer status) {
        if (status == null) {
            return;
        }
        if (status == -1) {
            Toast.makeText(fragment.requireContext(), "Merge failed !!!", Toast.LENGTH_SHORT).show();
            fragment.requireActivity().onBackPressed();
            return;
        }
        fragment._$_findCachedViewById(R.id.layout_loading_merge).setVisibility(View.GONE);
        DiscreteSlider slider = (DiscreteSlider) fragment._$_findCachedViewById(R.id.seekbar_merge_preview);
        ((PDFView) fragment._$_findCachedViewById(R.id.pdfview_merge_preview))
                .fromFile(new File(fragment.filePath))
                .enableSwipe(true)
                .swipeHorizontal(false)
                .defaultPage(0)
                .fitEachPage(true)
                .onPageChange((page, pageCount) -> slider.setProgress(page))
                .onLoad(slider::setCount)
                .spacing(5)
                .load();
    }
}
