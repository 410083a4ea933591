package appdata;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import py.com.opentech.drawerwithbottomnavigation.model.PdfModel;

/** The older version's shared document list, held by PdfApplication; the list screens observe it. */
public final class AppDataHolder {
    public final MutableLiveData<List<PdfModel>> pdfsLiveData = new MutableLiveData<>();
}
