/*
 * Copies a loaded ScreenState into the step-five view model's LiveData fields in one pass. It
 * moves the screen to content state, stores the raw state and its title, picks one action for the
 * address handler, sets the two mutually exclusive mode flags, and resolves the selected item and
 * option.
 */
package talverix

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.selection.state.ScreenState
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5ViewModelImpl
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.Step5State

class OnDataLoadedReference(private val receiver: DefaultLifecycleObserver) :
        Function1<ScreenState, Unit> {

    /**
     * Casting receiver to the concrete view model throws ClassCastException for any other observer
     * type.
     */
    override fun invoke(screenState: ScreenState) {
        (receiver as CreditCardRequestStep5ViewModelImpl).apply {
            (state as MutableLiveData<Step5State>).setValue(Step5State.ContentState)
            details.setValue(screenState)
            stringHandler.setValue(screenState.title)
            // Secondary action first, then the primary one, otherwise the tertiary one
            val secondaryAction = screenState.secondaryAction
            if (secondaryAction != null) {
                courierAddressHandler.setValue(secondaryAction)
                // Selection flags are only ever set true here and are not reset when the other
                // branch is taken.
                courierSelected.setValue(true)
            } else {
                val primaryAction = screenState.primaryAction
                if (primaryAction != null) {
                    courierAddressHandler.setValue(primaryAction)
                    branchSelected.setValue(true)
                } else {
                    // Reached when both secondary and primary actions are null, so tertiaryAction
                    // may also be null.
                    courierAddressHandler.setValue(screenState.tertiaryAction)
                }
            }
            // The two modes are always opposite: isRequired true gives courierMode true and
            // branchMode false.
            screenState.isRequired.let {
                courierMode.setValue(it)
                branchMode.setValue(!it)
            }
            // If items is null or nothing is selected, both branchHandler and cityHandler receive
            // null.
            val selectedItem = screenState.items?.firstOrNull { it.isSelected }
            branchHandler.setValue(selectedItem?.option)
            // Picks the option whose key equals hint; for hint "A" and keys "A" and "B", the first
            // option is chosen.
            cityHandler.setValue(selectedItem?.options?.firstOrNull { it.key == screenState.hint })
        }
    }
}
