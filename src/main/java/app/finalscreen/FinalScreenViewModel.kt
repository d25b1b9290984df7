package app.finalscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * State and events a final screen binds to; retry and setPage are its only inputs.
 */
interface FinalScreenViewModel{

    val caption: LiveData<String>
    val message: LiveData<String>
    val isSubmitting: MutableLiveData<Boolean>
    val isEnabled: LiveData<Boolean>
    val titleText: MutableLiveData<String>
    val loadingState: MutableLiveData<Boolean>
    val errorState: MutableLiveData<Boolean>
    val successState: MutableLiveData<Boolean>
    val confirmEvent: MutableLiveData<Unit>
    val progressVisibility: MutableLiveData<Boolean>
    val cancelEvent: MutableLiveData<Unit>
    val closeEvent: MutableLiveData<Unit>
    val balance: LiveData<Double>

    fun retry()
    fun setPage(page: Int)

}
