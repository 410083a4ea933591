/*
 * Holds two integers for a merge screen: a selection count and a merge state. Each is exposed as
 * read-only LiveData backed by a private MutableLiveData, written only through its setter.
 */
package py.com.opentech.drawerwithbottomnavigation.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MergeViewModel : ViewModel() {
    private val _numberSelect = MutableLiveData<Int>()
    val numberSelect : LiveData<Int> = _numberSelect

    private val _mergeState = MutableLiveData<Int>()
    val mergeState : LiveData<Int> = _mergeState

    fun setNumber(number: Int) {
        // postValue may be called off the main thread; if several values are posted before
        // dispatch, observers receive only the last one.
        _numberSelect.postValue(number)
    }

    fun setMergeState(state: Int) {
        _mergeState.postValue(state)
    }
}
