/*
 * Loads a file list in the background while a progress view is shown. With no current folder it
 * lists non-empty folders; otherwise it lists the contents of the given folder. The list goes to
 * the listener from the worker thread, so the listener must move any UI work back to the main
 * thread itself. The view is shown in onPreExecute and hidden in onPostExecute, and both of those
 * run on the UI thread.
 */
package py.com.opentech.drawerwithbottomnavigation.utils.document;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

import py.com.opentech.drawerwithbottomnavigation.model.FileData;
import py.com.opentech.drawerwithbottomnavigation.utils.FileUtils;

public class BrowserFileAsyncTask extends AsyncTask<Object, Object, Object> {

    private final Context mContext;

    private SearchFileListener mListener;
    private final FileData mCurrentPath;
    private final View mView;

    /**
     * Set this before execute, because the listener is read on the worker thread.
     */
    public void setmListener(SearchFileListener listener) {
        mListener = listener;
    }

    public BrowserFileAsyncTask(Context context, FileData currentPath, View view) {
        mContext = context;
        mCurrentPath = currentPath;
        mView = view;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected Object doInBackground(Object... objects) {
        try {
            // A null current path means the top-level listing of non-empty folders.
            ArrayList<FileData> list = mCurrentPath == null ? FileUtils.getNotEmptyFolderList(mContext) : (FileUtils.getFileListOfDirectory(mCurrentPath));
            // Cancellation is checked only after the scan finishes, so a cancelled task still
            // scans but delivers nothing.
            if (!isCancelled() && mListener != null)
                mListener.loadDone(list);
        } catch (Exception e) {
            mListener.loadDone(new ArrayList<>());
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        mView.setVisibility(View.GONE);
    }
}
