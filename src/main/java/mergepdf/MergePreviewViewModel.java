package mergepdf;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

/**
 * The older merge preview's state: the files added to the merge so far (pdfModelsLiveData) and
 * its outcome (statusLiveData: 1 merged, -1 failed).
 */
public class MergePreviewViewModel extends ViewModel {
    public final MutableLiveData<List<PdfModel>> pdfModelsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();
}
