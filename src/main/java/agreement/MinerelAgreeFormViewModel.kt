/*
 * Declares the agreement form's contract: state is exposed as LiveData for a view to observe, most
 * of it mutable so callers can write it too, plus actions to select a page, submit and dispose
 * subscriptions.
 */
package agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.minerel.impl.agreement.view.ConfirmState
import ru.raldeto.businessmobile.minerel.impl.agreement.view.LoadState
import ru.raldeto.businessmobile.minerel.impl.agreement.view.ViewState

interface MinerelAgreeFormViewModel {
    val actionState: MutableLiveData<ConfirmState?>

    val agreementState: LiveData<Boolean>

    val enabledState: MutableLiveData<Boolean>

    val errorState: MutableLiveData<String?>

    val loadingState: MutableLiveData<LoadState>

    /**
     * Nullable; PageSwitchObserver turns null into page 0.
     */
    val pageState: MutableLiveData<Int?>

    val titleState: LiveData<String>

    val viewState: MutableLiveData<ViewState>

    fun isConfirmationRequired(): Boolean

    fun selectPage(page: Int)

    fun submitAgreement()

    fun disposeSubscriptions()
}
