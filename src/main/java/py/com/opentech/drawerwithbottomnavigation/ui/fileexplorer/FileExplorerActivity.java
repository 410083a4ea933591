/*
 * Hosts a FileBrowserFragment and routes back navigation through the fragment's folder history.
 * onCreate adds the fragment in a single transaction. Each back or up press pops one HistoryEntry
 * to reopen the previous folder or the root list and restore its title and scroll position, and
 * the activity closes only once the history is empty. onDestroy unregisters the fragment's
 * receiver if the fragment marked it as registered.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.fileexplorer;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.pdfreader.scanner.pdfviewer.R;

import java.io.File;
import java.util.ArrayList;

public class FileExplorerActivity extends AppCompatActivity {
    public FragmentTransaction transaction = null;
    public FileBrowserFragment fileBrowser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_explorer_layout);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("File Management");

        transaction = getSupportFragmentManager().beginTransaction();
        fileBrowser = new FileBrowserFragment();

        // An empty anonymous implementation, so the fragment gets a non-null listener with no
        // behaviour added.
        fileBrowser.listener = new FileBrowserFragment.Listener() {
        };
        transaction.add(R.id.fragment_container,
                fileBrowser,
                "" + fileBrowser.toString());
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        FileBrowserFragment fileBrowser = this.fileBrowser;
        try {
            // Any exception while unregistering, such as getActivity returning null, is logged
            // instead of thrown, so super.onDestroy still runs.
            if (fileBrowser.receiverRegistered) {
                fileBrowser.getActivity().unregisterReceiver(fileBrowser.receiver);
            }
        } catch (Exception e) {
            Log.e("tmessages", e.toString());
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow shares the folder-history behaviour of the system back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        FileBrowserFragment fileBrowser = this.fileBrowser;
        boolean handled = false;
        // Go back to the previous folder while there is history
        if (fileBrowser.history.size() > 0) {
            ArrayList<FileBrowserFragment.HistoryEntry> history = fileBrowser.history;
            // Each press uses up one entry. With two entries, two presses reopen the saved folders
            // and the third press finishes the activity.
            FileBrowserFragment.HistoryEntry entry = history.remove(history.size() - 1);
            FileBrowserFragment.currentTitle = entry.title;
            File dir = entry.dir;
            // A null dir means the entry was the storage root list rather than a folder.
            if (dir != null) {
                fileBrowser.listFiles(dir);
            } else {
                fileBrowser.listRoots();
            }
            fileBrowser.listView.setSelectionFromTop(entry.scrollItem, entry.scrollOffset);
            handled = true;
        }
        if (!handled) {
            super.onBackPressed();
        }
    }
}
