/*
 * Shows bookmarked documents in a list that can be sorted and opened. onCreateView builds the
 * recycler view and adapter and observes the application's document LiveData. onResume rebuilds
 * pdfList by matching each Realm PathRecord path against that LiveData's current documents, and
 * fills page progress through findRecent. Each match is re-sorted by sortList, which also keeps
 * one empty placeholder model at index 0 through addPlaceholderRow. pdfList is the list handed to
 * the adapter and also the list that onItemClick and showItemMenu index by position. Tapping an
 * item opens it in a PDF or office viewer, chosen by file extension.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.bookmark;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pdfreader.scanner.pdfviewer.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import appdata.AppDataHolder;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import records.PathRecord;
import records.RecentRecord;

import common.NetworkUtils;

import base.BaseFragment;

import listeners.BookmarkMenuListener;
import listeners.DataObserver;

import py.com.opentech.drawerwithbottomnavigation.PdfApplication;
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;
import py.com.opentech.drawerwithbottomnavigation.model.SortModel;
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.StoreFileAdapter;
import py.com.opentech.drawerwithbottomnavigation.ui.components.office.OfficeReaderActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity;

import vo.FileItemListener;

public final class BookmarkFragment extends BaseFragment implements FileItemListener {
    /**
     * Index where addPlaceholderRow inserts the empty model.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Cleared and rebuilt on every onResume; the adapter is given this same list, so adapter
     * positions index straight into it.
     */
    public ArrayList<PdfModel> pdfList = new ArrayList<>();
    public StoreFileAdapter adapter;
    /**
     * If still null when sortList runs, it becomes order "0", type "0", which sorts by name
     * ascending.
     */
    public SortModel sortModel;
    /**
     * Set by onItemClick before a file is opened; the next onResume rebinds that one row and
     * clears it.
     */
    public Integer selectedPosition;
    /**
     * Keyed by view id and filled by findCachedView; onDestroyView empties it so views from a
     * destroyed layout are not handed out again.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    public final StoreFileAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bookmark, container, false);
        RecyclerView recycleView = root.findViewById(R.id.recycle_view_bookmark);
        recycleView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        this.adapter = new StoreFileAdapter(requireActivity(), this, "ID_Native_Bookmark");
        recycleView.setAdapter(this.getAdapter());
        // If the helper or its LiveData is null, nothing is observed here, and onResume finds no
        // files either.
        AppDataHolder holder = PdfApplication.fromContext(this.requireContext()).getHelper();
        if (holder != null) {
            LiveData pdfsLiveData = holder.pdfsLiveData;
            if (pdfsLiveData != null) {
                // Bound to the view lifecycle, so the observer stops when the view is destroyed
                // rather than when the fragment is.
                pdfsLiveData.observe(this.getViewLifecycleOwner(), new DataObserver(this, 0));
            }
        }
        // onResume later sets this flag from the list size alone, so the offline setting holds
        // only until then.
        if (!NetworkUtils.isNetworkAvailable(this.requireContext())) {
            this.getAdapter().setShowAds(false);
        }

        return root;
    }

    // Removes all empty models, then puts a single empty one at the top of the list.
    public final void addPlaceholderRow() {
        // Clearing old placeholders first lets sortList call this after every added item without
        // placeholders piling up.
        CollectionsKt.removeAll(this.pdfList, PlaceholderModelPredicate.INSTANCE);
        // A first model with a null name but other fields set also blocks the insert, so no
        // placeholder is added then.
        if (this.pdfList.isEmpty() || this.pdfList.get(0).getName() != null) {
            // All ten fields are null, so PlaceholderModelPredicate matches it and the next call
            // removes it again.
            this.pdfList.add(DEFAULT_POSITION, new PdfModel(null, null, null, null, null, null, null, null, null, null));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before the list is rebuilt, so it rebinds the row at the position the item had when
        // it was tapped.
        if (this.selectedPosition != null) {
            this.getAdapter().notifyItemChanged(this.selectedPosition);
            this.selectedPosition = null;
        }

        this.pdfList.clear();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<PathRecord> bmFiles = realm.where(PathRecord.class).findAll();
        // With no bookmarks the list holds only the placeholder, size 1, which shows the empty
        // layout below.
        if (bmFiles.isEmpty()) {
            this.addPlaceholderRow();
        }

        // Every bookmark scans the whole file list, so the work grows as bookmarks times files.
        for (PathRecord bm : bmFiles) {
            AppDataHolder holder = PdfApplication.fromContext(this.requireContext()).getHelper();
            if (holder != null) {
                LiveData fileData = holder.pdfsLiveData;
                if (fileData != null) {
                    // This is the current snapshot; if the LiveData has not emitted yet it is null
                    // and this bookmark adds nothing.
                    Iterable files = (List) fileData.getValue();
                    if (files != null) {
                        for (PdfModel item : (Iterable<PdfModel>) files) {
                            String bmPath;
                            Boolean matches;
                            // Exact, case-sensitive string match between the stored path and the
                            // file's path.
                            if (bm != null && (bmPath = bm.getPath()) != null) {
                                matches = bmPath.equals(item.getPath());
                            } else {
                                matches = null;
                            }
                            if (matches) {
                                // This item is the object held in the LiveData list, so the
                                // bookmark flag and page values are set on that shared model.
                                item.setBookmark(Boolean.TRUE);
                                String recordPath = bm.getPath();
                                // Only when a recent record exists are its last page and page
                                // count copied; otherwise the model keeps its earlier values.
                                RecentRecord recent = this.findRecent(recordPath);
                                if (recent != null) {
                                    item.setCurrentPage(recent.getLastPage());
                                    item.setTotalPage(recent.getPageCount());
                                }

                                this.pdfList.add(item);
                                // Sorting after each add keeps the placeholder at the top: add A
                                // gives [A], then sortList gives [P, A]; add B gives [P, A, B],
                                // and sortList sorts all three, then moves P back to index 0.
                                this.sortList();
                            }
                        }
                    }
                }
            }
        }

        // Size 1 means the list holds only the placeholder; size 0, that no bookmark's file is in
        // the list.
        if (this.pdfList.size() <= 1) {
            ((RelativeLayout) this.findCachedView(R.id.empty_data_layout)).setVisibility(View.VISIBLE);
            ((RecyclerView) this.findCachedView(R.id.recycle_view_bookmark)).setVisibility(View.GONE);
        } else {
            ((RelativeLayout) this.findCachedView(R.id.empty_data_layout)).setVisibility(View.GONE);
            ((RecyclerView) this.findCachedView(R.id.recycle_view_bookmark)).setVisibility(View.VISIBLE);
        }

        // The count includes the placeholder: three matched files plus it make 4, so ads are
        // shown; two files make 3, so they are not.
        if (this.pdfList.size() < 4) {
            this.getAdapter().setShowAds(false);
        } else {
            this.getAdapter().setShowAds(true);
        }

        this.getAdapter().submitList(this.pdfList);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    /**
     * Returns a cached view, or looks it up under getView and caches it; returns null when the
     * view is not created yet or the id is absent, and nulls are not cached, so a later call tries
     * again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            } else {
                view = root.findViewById(id);
                if (view == null) {
                    return null;
                } else {
                    cache.put(id, view);
                    return view;
                }
            }
        } else {
            return view;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Lazy shared analytics instance; the second null check under the lock keeps two threads
        // from both creating it.
        if (tracking.AnalyticsHolder.analytics == null) {
            synchronized (tracking.AnalyticsHolder.lock) {
                if (tracking.AnalyticsHolder.analytics == null) {
                    com.google.firebase.FirebaseApp app = com.google.firebase.FirebaseApp.getInstance();
                    tracking.AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics analytics = tracking.AnalyticsHolder.analytics;
        // Logged before the position is checked, so a rejected tap is still counted.
        analytics.logEvent("Bookmark_click_file", null);
        String path;
        // A negative position, such as -1, only shows a toast; a null path does nothing and leaves
        // selectedPosition unchanged.
        if (position < 0) {
            Toast.makeText(this.requireContext(), "Sorry, we can't do this right now. Please try again", Toast.LENGTH_SHORT).show();
        } else {
            path = this.pdfList.get(position).getPath();
            if (path != null) {
                // Stored before the viewer starts so onResume can refresh this row on return.
                this.selectedPosition = position;
                this.openFile(path);
            }
        }

    }

    @Override
    public void showItemMenu(int position, View view) {
        PopupMenu popupMenu = new PopupMenu(this.requireContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.poupup_bookmark_menu, popupMenu.getMenu());
        MenuItem splitBookmarkItem = popupMenu.getMenu().findItem(R.id.splitBookmark);
        MenuItem mergeItem = popupMenu.getMenu().findItem(R.id.mergeBookmark);
        // "Split PDF" has 9 characters plus three spaces, so span 11 to 12 covers the last space
        // and draws the premium icon there; the merge title has the same length.
        SpannableString splitTitle = new SpannableString("Split PDF   ");
        splitTitle.setSpan(new ImageSpan(this.requireContext(), R.drawable.ic_premium_notify), 11, 12, 1);
        splitBookmarkItem.setTitle(splitTitle);
        SpannableString mergeTitle = new SpannableString("Merge PDF   ");
        mergeTitle.setSpan(new ImageSpan(this.requireContext(), R.drawable.ic_premium_notify), 11, 12, 1);
        mergeItem.setTitle(mergeTitle);
        String path = this.pdfList.get(position).getPath();
        // A null path counts as a PDF, so the entries stay visible; the check is case-sensitive,
        // so "a.PDF" counts as non-PDF.
        Boolean isPdfFile = path == null || StringsKt.endsWith(path, ".pdf", false);
        if (!isPdfFile) {
            // Hides the third and fourth menu entries by position, so reordering the menu resource
            // changes which entries are hidden.
            popupMenu.getMenu().getItem(2).setVisible(false);
            popupMenu.getMenu().getItem(3).setVisible(false);
        }

        // The listener gets the position, which refers to pdfList as it stood when the menu
        // opened.
        popupMenu.setOnMenuItemClickListener(new BookmarkMenuListener(this, position));
        popupMenu.show();
    }

    // order "0" keeps the comparators' order, anything else reverses it; type picks the field.
    public final void sortList() {
        Log.d("asmith", "processData: ");
        if (this.sortModel == null) {
            this.sortModel = new SortModel("0", "0");
        }

        // A type other than "0" or "1" falls through to sorting by size.
        if (StringsKt.startsWith(this.sortModel.getOrder(), "0", false)) {
            if (StringsKt.startsWith(this.sortModel.getType(), "0", false)) {
                // Lists of 0 or 1 element are left as they are; startsWith means a value such as
                // "01" still counts as "0".
                if (pdfList.size() > 1) {
                    CollectionsKt.sortWith(this.pdfList, new NameAscComparator());
                }
            } else {
                if (StringsKt.startsWith(this.sortModel.getType(), "1", false)) {
                    if (pdfList.size() > 1) {
                        CollectionsKt.sortWith(this.pdfList, new DateAscComparator());
                    }
                } else if (pdfList.size() > 1) {
                    CollectionsKt.sortWith(this.pdfList, new SizeAscComparator());
                }
            }
        } else {
            if (StringsKt.startsWith(this.sortModel.getType(), "0", false)) {
                if (pdfList.size() > 1) {
                    // Example: order "1" with type "0" reaches here and sorts names Z to A.
                    CollectionsKt.sortWith(this.pdfList, new NameDescComparator());
                }
            } else {
                if (StringsKt.startsWith(this.sortModel.getType(), "1", false)) {
                    if (pdfList.size() > 1) {
                        CollectionsKt.sortWith(this.pdfList, new DateDescComparator());
                    }
                } else if (pdfList.size() > 1) {
                    CollectionsKt.sortWith(this.pdfList, new SizeDescComparator());
                }
            }
        }

        // The placeholder is sorted along with the real models; Kotlin compareValues puts a null
        // first ascending but last descending, so this moves it back to index 0.
        this.addPlaceholderRow();
    }

    public final void openFile(String path) {
        Intent intent;
        // Case-sensitive ".pdf" picks PdfViewerActivity; any other path goes to
        // OfficeReaderActivity, and both receive the path as the "url" extra.
        if (StringsKt.endsWith(path, ".pdf", false)) {
            intent = new Intent(this.requireContext(), PdfViewerActivity.class);
            intent.putExtra("url", path);
            this.startActivity(intent);
        } else {
            intent = new Intent(this.requireContext(), OfficeReaderActivity.class);
            intent.putExtra("url", path);
            this.startActivity(intent);
        }
    }
}
