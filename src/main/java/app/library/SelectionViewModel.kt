package app.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds four independent string selections. Getters hand out each holder typed only as LiveData,
 * so values change only through the matching setter.
 */
class SelectionViewModel : ViewModel() {

    private val _firstSelection = MutableLiveData<String>()
    private val _secondSelection = MutableLiveData<String>()
    private val _thirdSelection = MutableLiveData<String>()
    private val _fourthSelection = MutableLiveData<String>()

    val firstSelection: LiveData<String> get() = _firstSelection
    val secondSelection: LiveData<String> get() = _secondSelection
    val thirdSelection: LiveData<String> get() = _thirdSelection
    val fourthSelection: LiveData<String> get() = _fourthSelection

    /**
     * Set the selected item.
     * */
    fun setFirstSelection(item: String) {
        _firstSelection.value = item
    }

    /**
     * Same pattern as the first selection; the four holders never affect each other.
     */
    fun setSecondSelection(item: String) {
        _secondSelection.value = item
    }

    fun setThirdSelection(item: String) {
        _thirdSelection.value = item
    }

    fun setFourthSelection(item: String) {
        _fourthSelection.value = item
    }
}
