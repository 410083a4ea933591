/*
 * Handles the popup menu of one row in the recent-files list, acting on the path stored at that
 * row's position. It can open the file, remove it from the Realm recent records and the list,
 * start the split or merge screen with it, or share it through the app's file provider.
 */
package cp;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;

import com.pdfreader.scanner.pdfviewer.R;

import java.io.File;

import io.realm.Realm;
import py.com.opentech.drawerwithbottomnavigation.ui.components.merge.MergePdfActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.components.split.SplitActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.recent.RecentFragment;
import records.RecentRecord;

/**
 * The menu of a row of the recent screen: open the file, remove it from recent, split or merge it
 * (PDFs), or share it.
 */
public final class RecentMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    private final RecentFragment fragment;
    private final int position;

    public RecentMenuItemListener(RecentFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The position is fixed when the menu is built, so it must still index the same entry of
        // pdfModels when an item is picked.
        String path = fragment.pdfModels.get(position).getPath();
        int id = item.getItemId();
        if (id == R.id.open) {
            fragment.openFile(path);
        } else if (id == R.id.delete) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Every record with this path is deleted, so duplicate entries for one file go
            // together.
            realm.where(RecentRecord.class).equalTo("path", path).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            // After the database change, the list and the adapter are updated by hand, and only
            // the row at this position is animated out.
            fragment.pdfModels.remove(position);
            fragment.getAdapter().notifyItemRemoved(position);
            // Only the placeholder left: the screen shows it has no files.
            if (fragment.pdfModels.size() == 1) {
                fragment.findCachedView(R.id.empty_data_layout).setVisibility(View.VISIBLE);
                fragment.findCachedView(R.id.recycleView).setVisibility(View.GONE);
            }
        } else if (id == R.id.splitRecent) {
            fragment.startActivity(new Intent(fragment.requireContext(), SplitActivity.class).putExtra("path", path));
        } else if (id == R.id.mergeRecent) {
            fragment.startActivity(new Intent(fragment.requireContext(), MergePdfActivity.class).putExtra("path", path));
        } else if (id == R.id.share) {
            File file = new File(path);
            // A file that no longer exists on disk is quietly not shared.
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(fragment.requireContext(), "com.pdfreader.scanner.pdfviewer.provider", file));
                // The read grant lets the receiving app open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fragment.startActivity(Intent.createChooser(intent, "Share File"));
            }
        }
        // Returning true marks every item as handled, including ids not matched above.
        return true;
    }
}
