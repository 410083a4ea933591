package sendmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The text the send screen shows. */
public final class SendViewModel extends ViewModel {
    public final LiveData<String> text = new MutableLiveData<>("This is send Fragment");
}
