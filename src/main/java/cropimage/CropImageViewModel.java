package cropimage;

import android.app.Application;

import androidx.annotation.NonNull;

import py.com.opentech.drawerwithbottomnavigation.ui.base.BaseViewModel;

/**
 * The crop screen's view model: the screen keeps its state in its views, so it holds nothing.
 */
public class CropImageViewModel extends BaseViewModel {
    public CropImageViewModel(@NonNull Application application) {
        super(application);
    }
}
