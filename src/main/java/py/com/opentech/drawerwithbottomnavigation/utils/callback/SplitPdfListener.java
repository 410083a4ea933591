/*
 * Callback for a split job that reports a start signal, per-file progress with running success and
 * error counts, and the final totals.
 */
package py.com.opentech.drawerwithbottomnavigation.utils.callback;

import py.com.opentech.drawerwithbottomnavigation.model.SplitFileData;

public interface SplitPdfListener {
    void onUpdateProcess(int numberSuccess, int numberError, SplitFileData fileData);

    void onCreateStart();

    void onCreateFinish(int numberSuccess, int numberError);
}
