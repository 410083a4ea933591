/*
 * Lists storage contents one folder at a time and opens a tapped file in a PDF or office viewer.
 * onViewCreated checks storage access: when it is granted, setupViews wires the view model,
 * adapter, list and observer and starts the first scan through loadFiles. When access is missing,
 * it shows a settings dialog on Android 11 and later, or asks for a runtime permission whose
 * answer arrives in onRequestPermissionsResult. Tapping a folder row stores it in currentDirectory
 * and rescans, while tapping a file goes through an ad call before a viewer starts. While the
 * fragment is started, it hides the host activity's search, sort and more-function controls.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.browse;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pdfreader.scanner.pdfviewer.R;
import com.brinedor.proxads.adsv3.max.openads.MaxOpenAppManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import py.com.opentech.drawerwithbottomnavigation.model.FileData;
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.BrowserAdapter;
import py.com.opentech.drawerwithbottomnavigation.ui.adapter.ItemOnClickListener;
import py.com.opentech.drawerwithbottomnavigation.ui.components.office.OfficeReaderActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.components.pdf.PdfViewerActivity;
import py.com.opentech.drawerwithbottomnavigation.ui.viewmodels.BrowserViewModel;

import ads.AdsManager;
import lp.AdCallbackWrapper;
import oo.BackButtonClickListener;
import oo.FileListObserver;
import oo.SettingsDialogClickListener;

/**
 * Acts as the adapter's item click listener, so row taps from BrowserAdapter arrive in
 * onItemTypeClick.
 */
public final class BrowseFragment extends Fragment implements ItemOnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public BrowserViewModel viewModel;
    public BrowserAdapter adapter;
    /**
     * Created empty in setupViews and read by click position in onItemTypeClick, so its order must
     * match the rows the adapter shows.
     */
    public ArrayList<FileData> fileList;
    /**
     * Null means no folder has been entered yet. Because it is a fragment field, it outlives the
     * view, and onViewCreated uses it to decide whether the back button starts visible.
     */
    public FileData currentDirectory;
    /**
     * Maps a view id to the view found for it under the fragment's root, so repeated lookups skip
     * findViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    /**
     * A negative position only shows a toast. Otherwise the row's type decides the branch: a
     * folder is entered and rescanned, and any other entry is opened after the ad call.
     */
    @Override
    public void onItemTypeClick(int pos) {
        if (pos >= 0) {
            String path = fileList.get(pos).getFilePath();
            // Entering a folder shows the back button, records the row as the new directory, and
            // lets loadFiles pass that directory to the view model before scanning.
            if (fileList.get(pos).getFileType().equals("__directory")) {
                FloatingActionButton mFloatingActionButton = (FloatingActionButton) getCachedView(R.id.btn_back_browser_fragment);
                mFloatingActionButton.setVisibility(View.VISIBLE);
                currentDirectory = fileList.get(pos);
                loadFiles();
            } else {
                Activity activity = requireActivity();
                if (AdsManager.instance == null) {
                    synchronized (AdsManager.class) {
                        if (AdsManager.instance == null) {
                            AdsManager.instance = new AdsManager();
                        }
                    }
                }
                // The path is read before the ad call, so the callback opens the file that was
                // tapped. Logging and starting the viewer only happen if AdsManager invokes this
                // callback.
                AdsManager.instance.showAd(activity, "ID_Inter_Open_File", new AdCallbackWrapper(() -> {
                    // Lazily create the shared analytics instance
                    if (tracking.AnalyticsHolder.analytics == null) {
                        synchronized (tracking.AnalyticsHolder.lock) {
                            if (tracking.AnalyticsHolder.analytics == null) {
                                com.google.firebase.FirebaseApp firebaseApp = com.google.firebase.FirebaseApp.getInstance();
                                tracking.AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                            }
                        }
                    }
                    tracking.AnalyticsHolder.analytics.logEvent("Browse_click_item", null);
                    // The suffix check is case-sensitive, so "report.pdf" goes to
                    // PdfViewerActivity while "report.PDF" or "notes.docx" go to
                    // OfficeReaderActivity. Both viewers receive the path under the "url" extra.
                    if (path.endsWith(".pdf")) {
                        Intent intent = new Intent(requireContext(), PdfViewerActivity.class);
                        intent.putExtra("url", path);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(requireContext(), OfficeReaderActivity.class);
                        intent.putExtra("url", path);
                        startActivity(intent);
                    }
                    // The callback returns Kotlin's Unit value, which is the result type the
                    // wrapper's callback expects.
                    return kotlin.Unit.INSTANCE;
                }));
            }
        } else {
            // Shows a retry message when the click position is negative.
            Toast.makeText(requireContext(), "Try later!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks in the cache first. On a miss, it searches the current root view and caches only a
     * non-null match. It returns null when the view is not created yet or the id is absent, and
     * every caller casts and uses the result directly.
     */
    public View getCachedView(int rId) {
        View view = viewCache.get(rId);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(rId);
                if (view != null) {
                    viewCache.put(rId, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final void setupViews() {


        // A provider scoped to this fragment returns the same BrowserViewModel on later calls to
        // setupViews, for example after a permission grant.
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        // Passing this makes row clicks call back into onItemTypeClick.
        adapter = new BrowserAdapter(this);

        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.data_list_area_browser);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        fileList = new ArrayList<>();

        // The scan starts before the observer is attached. The observer is bound to the view's
        // lifecycle, so it stops receiving updates once the view is destroyed.
        loadFiles();

        FileListObserver observer = new FileListObserver(this);
        viewModel.getListFileLiveData().observe(getViewLifecycleOwner(), observer);
    }

    public final void loadFiles() {

        // The view model takes the directory before the task starts, so the scan uses the folder
        // chosen in onItemTypeClick. A null directory is the state in which onViewCreated hides the
        // back button.
        viewModel.setCurrentPath(currentDirectory);
        LinearLayoutCompat loadingLayout = (LinearLayoutCompat) getCachedView(R.id.layout_loading_browser);
        // Each call to loadFiles starts a new task.
        viewModel.getFileList(loadingLayout);
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browse, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy being destroyed. Clearing the cache makes the next
        // getCachedView search the new root instead of returning old views.
        viewCache.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Code 1 is the code used by requestPermissions in onViewCreated, and any other code goes
        // to the default handling.
        if (requestCode != 1) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            RelativeLayout mRelativeLayout = (RelativeLayout) getCachedView(R.id.content_browser);
            mRelativeLayout.setVisibility(View.VISIBLE);
            setupViews();
        } else {
            RelativeLayout mRelativeLayout = (RelativeLayout) getCachedView(R.id.content_browser);
            mRelativeLayout.setVisibility(View.GONE);
            Toast.makeText(this.requireContext(), "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the host activity's search, sort and more-function controls while this fragment is
     * started. Each lookup is null-checked, so a host without those views is skipped.
     */
    @Override
    public void onStart() {
        super.onStart();
        Activity parentActivity = getActivity();
        AppCompatImageView search = parentActivity != null ? parentActivity.findViewById(R.id.search) : null;
        if (search != null) {
            search.setVisibility(View.GONE);
        }
        AppCompatImageView sort = parentActivity != null ? parentActivity.findViewById(R.id.sort) : null;
        if (sort != null) {
            sort.setVisibility(View.GONE);
        }

        View moreFunctionLayout = parentActivity != null ? parentActivity.findViewById(R.id.layout_open_more_function_home) : null;
        if (moreFunctionLayout != null) {
            moreFunctionLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Restores the controls hidden in onStart, so other screens find them visible again.
     */
    @Override
    public void onStop() {
        super.onStop();
        Activity parentActivity = getActivity();
        AppCompatImageView search = parentActivity != null ? parentActivity.findViewById(R.id.search) : null;
        if (search != null) {
            search.setVisibility(View.VISIBLE);
        }
        AppCompatImageView sort = parentActivity != null ? parentActivity.findViewById(R.id.sort) : null;
        if (sort != null) {
            sort.setVisibility(View.VISIBLE);
        }

        View moreFunctionLayout = parentActivity != null ? parentActivity.findViewById(R.id.layout_open_more_function_home) : null;
        if (moreFunctionLayout != null) {
            moreFunctionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Context requireContext;
        boolean hasStorageAccess;

        super.onViewCreated(view, savedInstanceState);
        FloatingActionButton backButton = (FloatingActionButton) this.getCachedView(R.id.btn_back_browser_fragment);
        // The back button starts visible only when a folder was entered earlier. Its click
        // handling belongs to BackButtonClickListener.
        if (currentDirectory == null) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.VISIBLE);
        }
        backButton.setOnClickListener(new BackButtonClickListener(this));
        requireContext = this.requireContext();

        // On Android 11 and later, access means all-files management. Below that, both the read
        // and the write storage permissions must already be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hasStorageAccess = Environment.isExternalStorageManager();
        } else {
            int readPermission = ContextCompat.checkSelfPermission(requireContext, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writePermission = ContextCompat.checkSelfPermission(requireContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            hasStorageAccess = readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED;
        }

        if (hasStorageAccess) {
            RelativeLayout mRelativeLayout = (RelativeLayout) this.getCachedView(R.id.content_browser);
            mRelativeLayout.setVisibility(View.VISIBLE);
            this.setupViews();
        } else {
            RelativeLayout mRelativeLayout = (RelativeLayout) this.getCachedView(R.id.content_browser);
            mRelativeLayout.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    String message;
                    Intent settingsIntent;
                    // On SM-A032F the app details screen is opened, with step-by-step instructions
                    if (!"SM-A032F".equals(Build.MODEL)) {
                        message = "Access to read all PDF file in your device";
                        settingsIntent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    } else {
                        message = "Access manage all file permission to read all PDF file.\n\nOK -> Permissions -> Storage->\n-> Allow management of all files -> Allow";
                        settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    }
                    AlertDialog dialog = new AlertDialog.Builder(this.requireContext())
                            .setTitle("PDFReader")
                            .setMessage(message)
                            .setPositiveButton("OK", null)
                            .setNegativeButton("Cancel", null).create();
                    // AlertDialog creates its buttons when it is shown, so getButton is called
                    // only after show. Before that it would return null, and no listener would be
                    // set.
                    if (!dialog.isShowing())
                        dialog.show();
                    final Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    if (positiveButton != null) {
                        // Replacing the listener after show overrides the null one given to the
                        // builder. OK then runs SettingsDialogClickListener with the chosen
                        // settings intent instead of only closing the dialog.
                        positiveButton.setOnClickListener(new SettingsDialogClickListener(settingsIntent, this, dialog, 0));
                    }
                } catch (Exception e) {
                    // If building or showing the dialog throws, the code falls back to opening the
                    // general application settings screen.
                    Intent intent =
                            new Intent();
                    // Creates the shared MaxOpenAppManager in n if it is absent, then sets its j
                    // field to false before the settings screen starts.
                    synchronized (MaxOpenAppManager.class) {
                        if (MaxOpenAppManager.n == null) {
                            synchronized (MaxOpenAppManager.class) {
                                MaxOpenAppManager.n = new MaxOpenAppManager(null);
                            }
                        }
                    }
                    MaxOpenAppManager openAppManager = MaxOpenAppManager.n;
                    openAppManager.j = false;
                    intent.setAction(Settings.ACTION_APPLICATION_SETTINGS);
                    startActivity(intent);
                }
            } else {
                // Below Android 11 the request uses code 1, and the answer is handled in
                // onRequestPermissionsResult, which shows the content and runs setupViews on a
                // grant.
                this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }
        }
    }
}
