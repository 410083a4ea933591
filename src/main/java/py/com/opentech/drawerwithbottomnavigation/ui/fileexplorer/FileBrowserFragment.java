/*
 * The view is a ListView made in code over two parallel lists: items holds the File objects and
 * the ArrayAdapter holds the labels that show builds from them, so a tapped position maps straight
 * to its File. currentDir, null at the roots, decides what a mount broadcast lists again and how
 * the labels and the title look. Tapping a folder records a HistoryEntry and calls listFiles; taps
 * on files are ignored.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.fileexplorer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The folder list of FileExplorerActivity: the storage roots, or one folder's entries (folders
 * first, by name). Opening a folder pushes the current one onto history with its title and
 * scroll position; the activity pops it on Back. Storage mounted or removed lists the view again.
 */
public class FileBrowserFragment extends Fragment {

    /** What the hosting activity is told; it needs nothing yet. */
    public interface Listener {
    }

    /** A folder left for a subfolder: null dir means the roots list. */
    public static class HistoryEntry {
        public File dir;
        public String title;
        /**
         * scrollItem is the first visible position and scrollOffset is that row's top in pixels,
         * negative when the row is partly scrolled off.
         */
        public int scrollItem;
        public int scrollOffset;
    }

    /**
     * Static, so every instance of the fragment shares one title; null until a folder is opened.
     */
    public static String currentTitle;

    public Listener listener;
    public ListView listView;
    public final ArrayList<HistoryEntry> history = new ArrayList<>();
    /**
     * True once registerReceiver has run in onCreateView.
     */
    public boolean receiverRegistered;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A mount, unmount or removal lists the current place again, since entries may have
            // appeared or gone.
            if (currentDir == null) {
                listRoots();
            } else {
                listFiles(currentDir);
            }
        }
    };

    private final ArrayList<File> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private File currentDir;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = items.get(position);
            if (file.isDirectory()) {
                HistoryEntry entry = new HistoryEntry();
                // The entry saves the folder being left, not the one opened; at the roots that is
                // null.
                entry.dir = currentDir;
                entry.title = currentTitle;
                entry.scrollItem = listView.getFirstVisiblePosition();
                View top = listView.getChildAt(0);
                entry.scrollOffset = top == null ? 0 : top.getTop();
                history.add(entry);
                currentTitle = file.getName();
                listFiles(file);
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_REMOVED);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        // Media broadcasts carry a file: data URI, and a filter without a data scheme matches only
        // intents without data.
        filter.addDataScheme("file");
        requireActivity().registerReceiver(receiver, filter);
        receiverRegistered = true;

        listRoots();
        return listView;
    }

    /** Lists the device's storage roots. */
    public void listRoots() {
        // A null currentDir makes show print absolute paths and the generic title.
        currentDir = null;
        items.clear();
        items.add(Environment.getExternalStorageDirectory());
        items.add(Environment.getRootDirectory());
        show();
    }

    /** Lists one folder's entries; an unreadable folder lists as empty. */
    public void listFiles(File dir) {
        currentDir = dir;
        items.clear();
        // Null for an unreadable folder or a non-folder, which leaves items empty.
        File[] files = dir.listFiles();
        if (files != null) {
            // Folders first, then names in any case: b.pdf, Docs and a.txt list as Docs/, a.txt,
            // b.pdf.
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            items.addAll(Arrays.asList(files));
        }
        show();
    }

    private void show() {
        // Labels are rebuilt from items so their positions stay aligned with items.get in the
        // click handler.
        adapter.clear();
        for (File file : items) {
            adapter.add(currentDir == null ? file.getAbsolutePath() : file.getName() + (file.isDirectory() ? "/" : ""));
        }
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null && activity.getSupportActionBar() != null) {
            // The title falls back to the generic text at the roots or when no folder name is
            // recorded.
            activity.getSupportActionBar().setTitle(currentDir == null || currentTitle == null ? "File Management" : currentTitle);
        }
    }
}
