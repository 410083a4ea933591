package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The text the tools screen shows. */
public final class ToolsViewModel extends ViewModel {
    public final LiveData<String> text = new MutableLiveData<>("This is tools Fragment");
}
