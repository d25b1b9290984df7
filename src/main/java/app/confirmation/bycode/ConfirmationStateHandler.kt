package app.confirmation.bycode

import app.confirm.model.ConfirmationRecord
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment

class ConfirmationStateHandler(private val fragment: ConfirmationByCodeFragment) :
    Function1<ConfirmationRecord?, Unit> {
    /**
     * A null record is ignored. The branch follows the serviceType ordinal, so reordering that
     * enum changes routing.
     */
    override fun invoke(it: ConfirmationRecord?) {
        if (it != null) {
            when (fragment.args.serviceType.ordinal) {
                0 -> {
                    // Code 2 is passed with the record to the matching dispatch.
                    fragment.dispatchDirect(2, it)
                }
                1, 2 -> {
                    fragment.dispatchConfirm(2, it)
                }
                3, 4, 5 -> {
                    fragment.dispatchBlocked(2, it)
                }
            }
        }
    }
}
