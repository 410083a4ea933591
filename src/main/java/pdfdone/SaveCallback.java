package pdfdone;

/**
 * Reports the PDF writing of the done screen into its view model: the percent written, then the
 * state (1 written, -1 failed). Once the screen has set -1 (discarded), the writing stops and its
 * file is deleted.
 */
public final class SaveCallback {
    private final ImageToPdfDoneViewModel viewModel;

    public SaveCallback(ImageToPdfDoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public boolean isCancelled() {
        Integer state = viewModel.stateLiveData.getValue();
        return state != null && state == -1;
    }

    public void onProgress(int percent) {
        viewModel.resultLiveData.postValue(percent);
    }

    public void onFinished(boolean success) {
        if (isCancelled()) {
            viewModel.pdfFile.delete();
        } else {
            viewModel.stateLiveData.postValue(success ? 1 : -1);
        }
    }
}
