package pdfdone;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.io.File;

import pdfoptions.PdfOptions;

import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseViewModel;

/**
 * The older image-to-PDF done screen's state: the options it was given, the PDF being written
 * (pdfFile), stateLiveData (0 writing, 1 written, -1 failed or discarded) and resultLiveData (the
 * percent written).
 */
public class ImageToPdfDoneViewModel extends BaseViewModel {
    public PdfOptions pdfOption;
    public File pdfFile;
    public final MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();

    public ImageToPdfDoneViewModel(@NonNull Application application) {
        super(application);
    }
}
