package sharemodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The text the share screen shows. */
public final class ShareViewModel extends ViewModel {
    public final LiveData<String> text = new MutableLiveData<>("This is share Fragment");
}
