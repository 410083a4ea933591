package mergepdf;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;
import py.com.opentech.drawerwithbottomnavigation.ui.merge.MergePreviewFragment;

/**
 * Merges the preview's files, in their order, into file. Each file added is posted to
 * pdfModelsLiveData; on success the fragment's filePath is the merged file and the status is 1;
 * on failure the partial file is deleted and the status is -1.
 */
public final class MergeRunnable implements Runnable {
    private final File file;
    private final MergePreviewFragment fragment;

    public MergeRunnable(File file, MergePreviewFragment fragment) {
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MergePreviewViewModel viewModel = fragment.viewModel;
        List<PdfModel> added = new ArrayList<>();
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            PDFMergerUtility merger = new PDFMergerUtility();
            for (PdfModel model : new ArrayList<>(fragment.pdfModels)) {
                merger.addSource(new File(model.getPath()));
                added.add(model);
                viewModel.pdfModelsLiveData.postValue(new ArrayList<>(added));
            }
            merger.setDestinationStream(outputStream);
            merger.mergeDocuments(MemoryUsageSetting.setupTempFileOnly());
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            viewModel.statusLiveData.postValue(-1);
            return;
        }
        fragment.filePath = file.getPath();
        viewModel.statusLiveData.postValue(1);
    }
}
