/*
 * Copies a PDF into a fixed folder on external storage under a new timestamped name, then opens
 * the editor activity on that copy. All the work, including startActivity, happens in
 * doInBackground, and the other callbacks only call super. The editor gets the copy's path in the
 * "url" extra.
 */
package py.com.opentech.drawerwithbottomnavigation.utils.document;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import py.com.opentech.drawerwithbottomnavigation.ui.components.editpdf.EditPdfActivity;
import py.com.opentech.drawerwithbottomnavigation.utils.DateTimeUtils;

public class NavigateToEditTask extends AsyncTask<String, Integer, String> {

    private String mOutputPath;
    private Activity activity;

    public NavigateToEditTask(String mOutputPath, Activity activity) {
        this.mOutputPath = mOutputPath;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected String doInBackground(String... strings) {

        String destinationFolder = Environment.getExternalStorageDirectory() + "/PDF Reader/";
        // Keeps the text after the last slash, so "/a/b/report.pdf" gives "report.pdf", and a path
        // with no slash is kept whole.
        String fileNamePdf = mOutputPath.substring(mOutputPath.lastIndexOf("/") + 1);
        String path = null;
        try {
            path = copyFile(mOutputPath, fileNamePdf, destinationFolder);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(activity, EditPdfActivity.class);
        Log.d("pdftrace", "doInBackground: path = " + path);
        // path stays null if copying failed, so this extra can be null; the editor then says it
        // can't open the document.
        intent.putExtra("url", path);
        // The activity is started from the worker thread, after the copy has either finished or
        // failed.
        activity.startActivity(intent);

        return null;
    }

    private String copyFile(String path, String fileNamePdf, String destinationFolder) throws IOException {
        File dir = new File(destinationFolder);
        if (!dir.exists()) {
            // The result of mkdirs is not checked; if the folder is still missing, opening the
            // output stream fails and the method returns null.
            dir.mkdirs();
        }

        String nameTime = DateTimeUtils.currentTimeToNaming();
        // "report.pdf" becomes "report_edited_<time>.pdf". The name must contain lowercase ".pdf",
        // or substring throws an exception that is not an IOException.
        fileNamePdf = fileNamePdf.substring(0, fileNamePdf.lastIndexOf(".pdf"))
                + "_edited_" + nameTime + ".pdf";

        String destination = destinationFolder + fileNamePdf;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(path);
            FileOutputStream outputStream = new FileOutputStream(destination);
            try {
                // Copies in 1 KB chunks until read returns -1 at end of file.
                byte[] buf = new byte[1024];
                int length;
                while ((length = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, length);
                }
            } catch (Exception e) {
                // A partial copy is not opened.
                return null;
            } finally {
                // The output is closed even when the copy fails partway.
                outputStream.close();
            }
        } catch (Exception e) {
            // A failure to open either stream also gives null, and the outer finally still closes
            // the input if it was opened.
            return null;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        // Returns the full path of the new copy.
        return destination;
    }

}
