/*
 * Full-screen picker that lists every page of a PDF as a numbered cell in a two-column grid and
 * returns the chosen page numbers. The constructor builds one PageSplitModel per page and hands
 * them, with the renderer, to PageAdapter, which reports taps back through onItemClick because
 * this dialog is its click listener. Each tap toggles a model's flag and keeps selectedList and
 * numberSelected in step; OK sorts the list and passes it on, while reset clears all three.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfRenderer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import py.com.opentech.drawerwithbottomnavigation.R;
import py.com.opentech.drawerwithbottomnavigation.model.PageSplitModel;
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener;
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.split.PageAdapter;

public class SplitPageSelectDialog extends Dialog implements RecycleViewOnClickListener {
    private Activity mContext;
    private final RecyclerView mRecyclerView;
    private List<PageSplitModel> mOptionList;
    private PageAdapter mAdapter;
    private SplitPageSelectSubmit mListener;
    /**
     * Count of selected pages, kept equal to selectedList.size() by onItemClick and reset, and
     * checked by OK to refuse an empty choice.
     */
    private int numberSelected;
    /**
     * Chosen 1-based page numbers in tap order until OK sorts them; the listener receives this
     * same list object.
     */
    private final ArrayList<Integer> selectedList = new ArrayList<>();
    private int mNumberPage;
    private PdfRenderer renderer;

    public SplitPageSelectDialog(Activity context, int numberPage, PdfRenderer renderer, SplitPageSelectSubmit listener) {
        super(context);
        mListener = listener;
        mContext = context;
        mNumberPage = numberPage;
        this.renderer = renderer;

        mOptionList = new ArrayList<>();

        //transparent window background so only the layout itself is visible
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_split_page_select);

        FrameLayout frameLayout = findViewById(R.id.ads_container_split_page);

        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView toolbarName = findViewById(R.id.toolbar_name_tv);
        toolbarName.setText(R.string.split_by_pages);
        ImageView btnBackComeback = findViewById(R.id.toolbar_btn_back);
        Button btnOk = findViewById(R.id.btn_ok);
        mRecyclerView = findViewById(R.id.data_option_list);

        // Needs mRecyclerView assigned above, so it cannot move before the findViewById calls.
        setForRecyclerView();


        btnBackComeback.setOnClickListener(view -> {
            dismiss();
        });

        btnOk.setOnClickListener(view -> {
            if (numberSelected == 0) {
                Toast.makeText(context, "Please choose something", Toast.LENGTH_SHORT).show();
            } else {
                // Ascending numeric order, so taps on pages 5, 2, 9 reach the listener as [2, 5,
                // 9].
                Collections.sort(selectedList, (first, second) -> {
                    if (first > second) {
                        return 1;
                    } else if (second > first) {
                        return -1;
                    } else {
                        return 0;
                    }
                });
                if (mListener != null) {
                    mListener.updateNewOption(selectedList);
                }
                dismiss();
            }
        });
        // Clears every model flag, the list and the counter together, then redraws the whole grid
        // so no cell still shows as selected.
        findViewById(R.id.reset_page_split).setOnClickListener(view -> {
            numberSelected = 0;
            for (int i = 0; i < mOptionList.size(); i++) {
                mOptionList.get(i).setSelected(false);
            }
            selectedList.clear();
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Builds the models from scratch, so a repeat call does not duplicate cells; a page count of
     * zero yields an empty grid.
     */
    private void setForRecyclerView() {
        mOptionList.clear();

        for (int i = 0; i < mNumberPage; i++) {

            // Label is the 1-based page number as text, so index 0 becomes "1"; onItemClick parses
            // it back into the page number.
            String name = (i + 1) + "";
            PageSplitModel optionModel = new PageSplitModel(name, false);
            mOptionList.add(optionModel);

        }

        mAdapter = new PageAdapter(getContext(), mOptionList, renderer, this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Called only from OK and only when at least one page is chosen, with the page numbers sorted
     * ascending.
     */
    public interface SplitPageSelectSubmit {
        void updateNewOption(ArrayList<Integer> list);
    }

    /**
     * Negative positions get a toast and change nothing. Otherwise the tap flips the model's flag:
     * tapping the cell at position 3 adds page 4, tapping it again removes that 4.
     */
    @Override
    public void onItemClick(int pos) {
        if (pos < 0) {
            Toast.makeText(getContext(), "Please try again", Toast.LENGTH_SHORT).show();
            return;
        }
        PageSplitModel optionModel = mOptionList.get(pos);
        optionModel.setSelected(!optionModel.isSelected());
        int pageNumber = Integer.parseInt(optionModel.getName());
        if (!optionModel.isSelected()) {
            numberSelected--;
            for (int i = 0; i < selectedList.size(); i++) {
                if (selectedList.get(i) == pageNumber) {
                    // Removes by index, not by value, which is why the matching index is searched
                    // for first.
                    selectedList.remove(i);
                    break;
                }
            }
        } else {
            numberSelected++;
            selectedList.add(pageNumber);
        }
        mAdapter.notifyItemChanged(pos);
    }

    /**
     * Bookmark and more taps from the shared click interface do nothing in this picker.
     */
    @Override
    public void onBookmarkClick(int pos) {

    }

    @Override
    public void onMoreClick(int pos, View view) {

    }

}
