package vo;

import android.view.View;

import py.com.opentech.drawerwithbottomnavigation.ui.adapter.RecycleViewOnClickListener;

/**
 * Row callbacks of the older list screens (recent, bookmark) on the file list adapter: a row's
 * more button shows that row's menu.
 */
public interface FileItemListener extends RecycleViewOnClickListener {
    void showItemMenu(int position, View view);

    @Override
    default void onMoreClick(int pos, View v) {
        showItemMenu(pos, v);
    }

    @Override
    default void onBookmarkClick(int pos) {
    }
}
