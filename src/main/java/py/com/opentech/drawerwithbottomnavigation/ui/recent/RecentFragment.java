/*
 * Shows recently opened documents as a list and opens one when it is tapped. Each resume rebuilds
 * pdfModels from the Realm RecentRecord table. It keeps only entries of the app's live document
 * list whose path matches a record, marks an entry as bookmarked when a PathRecord has its path,
 * and copies its page counts. Every addition runs sortList, which orders the list by the SortModel
 * setting and then keeps one empty entry at index 0. The finished list decides whether the empty
 * layout or the RecyclerView shows and whether ads appear, and it is then handed to the adapter.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.recent;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pdfreader.scanner.pdfviewer.R;

import cp.PdfListObserver;
import cp.RecentMenuItemListener;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import appdata.AppDataHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import py.com.opentech.drawerwithbottomnavigation.PdfApplication;
import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;
import py.com.opentech.drawerwithbottomnavigation.model.SortModel;
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.StoreFileAdapter;
import py.com.opentech.drawerwithbottomnavigation.ui.components.office.OfficeReaderActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity;

import vo.FileItemListener;

import com.google.firebase.FirebaseApp;
import tracking.AnalyticsHolder;
import premium.PremiumChecker;
import records.PathRecord;
import records.RecentRecord;

public final class RecentFragment extends Fragment implements FileItemListener {
    /**
     * Index at which ensurePlaceholder puts the empty entry, ahead of the real files.
     */
    public static final int DEFAULT_INDEX = 0;
    public PdfApplication application;

    /**
     * Views found by findCachedView, keyed by resource id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Rows handed to the adapter; onItemClick and showItemMenu index into it with adapter
     * positions, so it must match what the adapter shows.
     */
    public ArrayList<PdfModel> pdfModels = new ArrayList<>();

    /**
     * Row opened by onItemClick, or -1 when none; onResume redraws that row once and then resets
     * it.
     */
    public int selectedPosition = -1;
    /**
     * Chosen sort order and field; sortList fills in ascending by name while it is still null.
     */
    public SortModel sortModel;
    public StoreFileAdapter adapter;

    @Override
    public void showItemMenu(int position, View view) {
        // Builds the row's popup menu; the split and merge titles get a premium icon, and files
        // that aren't PDFs lose two entries.
        PopupMenu popup = new PopupMenu(requireContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.poupup_recent_menu, popup.getMenu());

        MenuItem itemSplit = popup.getMenu().findItem(R.id.splitRecent);
        MenuItem itemMerge = popup.getMenu().findItem(R.id.mergeRecent);

        // Both titles are 12 characters long, so the span over 11..12 covers the last trailing
        // space, which the ImageSpan draws as the icon.
        SpannableString splitTitle = new SpannableString("Split PDF   ");
        SpannableString mergeTitle = new SpannableString("Merge PDF   ");

        splitTitle.setSpan(new ImageSpan(requireContext(), R.drawable.ic_premium_notify), 11, 12, 1);
        mergeTitle.setSpan(new ImageSpan(requireContext(), R.drawable.ic_premium_notify), 11, 12, 1);

        itemSplit.setTitle(splitTitle);
        itemMerge.setTitle(mergeTitle);

        // Split and merge only apply to PDF files
        String path = pdfModels.get(position).getPath();
        // The check is case-sensitive and skips null paths: "a.PDF" loses the entries, while a row
        // with no path keeps them all.
        if (path != null && !StringsKt.endsWith(path, ".pdf", false)) {
            // Entries are hidden by menu positions 2 and 3, not by the ids looked up above, so
            // this depends on the item order in the menu resource.
            popup.getMenu().getItem(2).setVisible(false);
            popup.getMenu().getItem(3).setVisible(false);
        }

        popup.setOnMenuItemClickListener(new RecentMenuItemListener(this, position));
        popup.show();
    }

    @Override
    public void onItemClick(int position) {
        // Creates the shared analytics instance on first use; the second null check inside the
        // lock stops two threads from both creating it.
        if (AnalyticsHolder.analytics == null) {
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    FirebaseApp appHandle = FirebaseApp.getInstance();
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(appHandle.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics analytics = AnalyticsHolder.analytics;
        Intrinsics.checkNotNull(analytics);
        analytics.logEvent("Recent_click_item", null);

        // A negative position, such as RecyclerView's NO_POSITION of -1, shows a retry toast; a
        // row without a path does nothing.
        if (position >= 0) {
            PdfModel item = pdfModels.get(position);
            String fullPath = item.getPath();
            if (fullPath != null) {
                // Remembered so onResume can redraw this row when the fragment comes back.
                selectedPosition = position;
                openFile(fullPath);
            }
        } else {
            String message = "Sorry, we can't do this right now. Please try again";
            Toast toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Looks in viewCache first, then in the root view. A view that isn't found is not cached, so
     * the next call searches again, and null is returned while no root view exists.
     */
    public View findCachedView(int id) {
        View v = viewCache.get(id);
        if (v == null) {
            View rootView = getView();
            if (rootView != null) {
                v = rootView.findViewById(id);
                if (v != null) {
                    viewCache.put(id, v);
                }
            } else {
                v = null;
            }
        }
        return v;
    }

    // Drops empty entries and keeps a single empty entry at the top of the list
    public final void ensurePlaceholder() {
        // Clears out every entry EmptyModelPredicate matches before deciding whether to insert
        // one.
        CollectionsKt.removeAll(pdfModels, EmptyModelPredicate.INSTANCE);

        // Inserts only when the list is empty or its first entry has a name; a first entry with a
        // null name counts as the placeholder already in place. Example: [a, b] becomes [empty, a,
        // b], and [] becomes [empty].
        if (pdfModels.isEmpty() || pdfModels.get(
                RecentFragment.DEFAULT_INDEX).getName() != null
        ) {
            pdfModels.add(
                RecentFragment.DEFAULT_INDEX,
                new PdfModel(null, null, null, null, null, null, null, null, null, null)
            );
        }
    }

    public final StoreFileAdapter getAdapter() {
        return this.adapter;
    }

    public final void openFile(String path) {

        // Case-sensitive extension test: "x.pdf" opens PdfViewerActivity, while "x.PDF" or any
        // other file goes to OfficeReaderActivity; both receive the path as the "url" extra.
        if (StringsKt.endsWith(
                path,
                ".pdf",
                false
            )
        ) {
            Intent intent =  new Intent(requireContext(), PdfViewerActivity.class);
            intent.putExtra("url", path);
            startActivity(intent);
            // Without this return a PDF would also be sent to OfficeReaderActivity.
            return;
        }

        Intent intent =  new Intent(requireContext(), OfficeReaderActivity.class);
        intent.putExtra("url", path);
        startActivity(intent);
    }

    // order "0" sorts ascending, anything else descending; type picks the field
    public final void sortList() {
        boolean matches = false;
        if (sortModel == null) {
            // A missing setting means order "0" and type "0", so the first sort is ascending by
            // name.
            sortModel = new SortModel("0", "0");
        }
        String value;
        SortModel sortModel1 = this.sortModel;
        Intrinsics.checkNotNull(sortModel1);
        value = sortModel1.getOrder();
        // startsWith rather than equals, so an order such as "01" also counts as ascending.
        matches =
            StringsKt.startsWith(value, "0", false);

        if (matches) {
            SortModel sortModel2 = this.sortModel;
            Intrinsics.checkNotNull(sortModel2);
            value = sortModel2.getType();
            matches =  StringsKt.startsWith(value, "0", false);

            // type "0" sorts by name, "1" by date, and anything else by size.
            if (matches) {
                // With one entry or none the list is already in order, so sorting is skipped.
                if (pdfModels.size() > 1) {
                    CollectionsKt.sortWith(pdfModels,new NameComparator<>());
                }
            } else {
                SortModel sortModel3 = this.sortModel;
                Intrinsics.checkNotNull(sortModel3);
                value = sortModel3.getType();
                matches =
                    StringsKt.startsWith(
                        value ,
                        "1",
                        false
                    );

                if (matches) {
                    if (pdfModels.size() > 1) {
                        CollectionsKt.sortWith(pdfModels,new DateComparator<>());
                    }
                } else {
                    if (pdfModels.size() > 1) {
                        CollectionsKt.sortWith(pdfModels,new SizeComparator<>());
                    }
                }
            }
        } else {
            SortModel sortModel4 = this.sortModel;
            Intrinsics.checkNotNull(sortModel4);
            value = sortModel4.getType();
            matches =
                    StringsKt.startsWith(value, "0", false
                    );

            if (matches) {
                if (pdfModels.size() > 1) {
                    // Descending by name: compareValues ranks null lowest, so null names move to
                    // the end here.
                    CollectionsKt.sortWith(pdfModels,new ReversedNameComparator<>());
                }
            } else {
                SortModel sortModel5 = this.sortModel;
                Intrinsics.checkNotNull(sortModel5);
                value = sortModel5.getType();
                matches =
                        StringsKt.startsWith(
                                value,
                                "1",
                                false
                        );

                if (matches) {
                    if (pdfModels.size() > 1) {
                        CollectionsKt.sortWith(pdfModels,new ReversedDateComparator<>());
                    }
                } else {
                    if (pdfModels.size() > 1) {
                        CollectionsKt.sortWith(pdfModels,new ReversedSizeComparator<>());
                    }
                }
            }
        }


        // Runs after sorting, so the placeholder is removed from wherever the comparator put it
        // and set back at index 0; a descending sort that pushes a null-named entry to the end
        // still ends with an empty entry first.
        ensurePlaceholder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View root = inflater.inflate(R.layout.fragment_recent, parent, false);
        application = PdfApplication.fromContext(getActivity());

        RecyclerView rcv = root.findViewById(R.id.recycleView);

        rcv.setLayoutManager(new LinearLayoutManager(requireContext()));


        // The fragment is passed as the adapter's FileItemListener.
        adapter = new StoreFileAdapter(requireActivity(), this, "ID_Native_Recently");

        rcv.setAdapter(getAdapter());

        PdfApplication app = application;
        if (app != null) {
            AppDataHolder holder = app.getHelper();
            if (holder != null) {
                LiveData pdfsLiveData = holder.pdfsLiveData;
                if (pdfsLiveData != null) {
                    // Tied to the view's lifecycle owner, so updates stop when the view is
                    // destroyed; with no application, helper or LiveData, only onResume fills the
                    // list.
                    pdfsLiveData.observe(
                            getViewLifecycleOwner(),
                            new PdfListObserver(this)
                    );
                }
            }
        }


        // Premium users start with ads off; onResume sets the flag again from the list size.
        if (PremiumChecker.getInstance().isPremium()
        ) {
            getAdapter().setShowAds(false);
        }

        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; keeping them would give findCachedView
        // stale views after the view is recreated.
        viewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt from scratch on every resume; without clearing, entries from the previous visit
        // would be added again.
        pdfModels.clear();

        // Obtén la instancia predeterminada de Realm
        Realm realm = Realm.getDefaultInstance();

        RealmResults<RecentRecord> realmResults = realm.where(RecentRecord.class).findAll();

        // With no records the list becomes just the placeholder, so the size check below shows the
        // empty layout.
        if (realmResults.isEmpty()) {
            ensurePlaceholder();
        }

        for (RecentRecord item : realmResults) {
            PdfApplication app = application;
            if (app != null) {
                AppDataHolder holder = app.getHelper();
                if (holder != null) {
                    LiveData models = holder.pdfsLiveData;
                    if (models != null) {
                        List<PdfModel> modelList = (List<PdfModel>) models.getValue();
                        if (modelList != null) {
                            // Each record is compared with every live model, so a path that
                            // appears in several records or models is added once per match.
                            for (PdfModel modelAux : modelList) {
                                String path = null;
                                if (item != null) {
                                     path = item.getPath();
                                }
                                Boolean shouldUpdateModel = null;
                                if (path != null) {
                                    shouldUpdateModel = path.equals(modelAux.getPath());
                                }
                                // A record with a null path leaves shouldUpdateModel null and
                                // checkNotNull throws, so every record needs a path once the live
                                // list has entries.
                                Intrinsics.checkNotNull(shouldUpdateModel);
                                if (shouldUpdateModel) {
                                    String pathAux = modelAux.getPath();
                                    Intrinsics.checkNotNull(pathAux);

                                    // The model counts as bookmarked when at least one PathRecord
                                    // has the same path.
                                    Realm realmAux = Realm.getDefaultInstance();
                                    RealmQuery<PathRecord> realmQuery = realmAux.where(PathRecord.class);

                                    // Configura la consulta
                                    realmQuery.equalTo("path", pathAux);

                                    RealmResults<PathRecord> pathRecords = realmQuery.findAll();

                                    modelAux.setBookmark(!(pathRecords.isEmpty()));
                                    // If reading or setting the page values throws, the model
                                    // falls back to page 0 of 0.
                                    try {
                                        modelAux.setCurrentPage(item.getLastPage());
                                        modelAux.setTotalPage(item.getPageCount());
                                    } catch (Exception e) {
                                        modelAux.setCurrentPage(0);
                                        modelAux.setTotalPage(0);
                                    }

                                    // modelAux is the live list's own object, so the bookmark and
                                    // page values set above change it there too.
                                    pdfModels.add(modelAux);
                                    // Sorting after each addition keeps the list ordered and the
                                    // placeholder first at every step.
                                    sortList();
                                }
                            }
                        }
                    }
                }
            }
        }


        // A size of 1 means only the placeholder is present; 0, that no record's file is listed.
        if (pdfModels.size() <= 1) {
            RelativeLayout emptyDataLayout = (RelativeLayout) findCachedView(R.id.empty_data_layout);
            emptyDataLayout.setVisibility(View.VISIBLE);
            RecyclerView recycleView = (RecyclerView) findCachedView(R.id.recycleView);
            recycleView.setVisibility(View.GONE);
        } else {
            RelativeLayout emptyDataLayout = (RelativeLayout) findCachedView(R.id.empty_data_layout);
            emptyDataLayout.setVisibility(View.GONE);
            RecyclerView recycleView = (RecyclerView) findCachedView(R.id.recycleView);
            recycleView.setVisibility(View.VISIBLE);
        }


        // The count includes the placeholder, so with one present ads show from three real files:
        // [empty, a, b, c] has size 4.
        if (pdfModels.size() < 4) {
            getAdapter().setShowAds(false);
        } else {
            getAdapter().setShowAds(true);
        }


        getAdapter().submitList(pdfModels);

        // Position 0 is skipped; the reset stops the same row from being redrawn on later resumes.
        if (selectedPosition > 0) {
            getAdapter().notifyItemChanged(selectedPosition);
            selectedPosition = -1;
        }
    }
}
