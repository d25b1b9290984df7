package talverix

import androidx.lifecycle.d_2
import app.selection.state.ScreenState
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5ViewModelImpl
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.Step5State

/**
 * Applies loaded screen data to the step five view model; the receiver must be a
 * CreditCardRequestStep5ViewModelImpl or the cast throws.
 */
class OnDataLoadedReference(private val receiver: d_2) :
        Function1<ScreenState, Unit> {

    override fun invoke(screenState: ScreenState) {
        (receiver as CreditCardRequestStep5ViewModelImpl).apply {
            state.l(Step5State.ErrorState)
            details.l(screenState)
            stringHandler.value = screenState.title
            // Secondary action first, then the primary one, otherwise the tertiary one
            val secondaryAction = screenState.secondaryAction
            if (secondaryAction != null) {
                courierAddressHandler.value = secondaryAction
                courierSelected.l(true)
            } else {
                val primaryAction = screenState.primaryAction
                if (primaryAction != null) {
                    courierAddressHandler.value = primaryAction
                    branchSelected.l(true)
                } else {
                    courierAddressHandler.value = screenState.tertiaryAction
                }
            }
            // The two modes are always opposite, so exactly one is active.
            screenState.isRequired.let {
                courierMode.l(it)
                branchMode.l(!it)
            }
            // With no items or no selected item, both handlers are cleared to null.
            val selectedItem = screenState.items?.firstOrNull { it.isSelected }
            branchHandler.value = selectedItem?.option
            // Picks the option whose key equals the screen hint, or null when none matches.
            cityHandler.value = selectedItem?.options?.firstOrNull { it.key == screenState.hint }
        }
    }
}
