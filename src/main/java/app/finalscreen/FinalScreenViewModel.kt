package app.finalscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.t_2

/**
 * State and events a final screen binds to; retry and setPage are its only inputs.
 */
interface FinalScreenViewModel{

    val caption: LiveData<String>
    val message: LiveData<String>
    val isSubmitting: t_2<Boolean>
    val isEnabled: LiveData<Boolean>
    val titleText: t_2<String>
    val loadingState: t_2<Boolean>
    val errorState: t_2<Boolean>
    val successState: t_2<Boolean>
    val confirmEvent: t_2<Unit>
    val progressVisibility: t_2<Boolean>
    val cancelEvent: t_2<Unit>
    val closeEvent: t_2<Unit>
    val balance: LiveData<Double>

    fun retry()
    fun setPage(page: Int)

}
