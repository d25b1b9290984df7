/*
 * Closes the hosting activity whenever it is invoked, whatever the Boolean argument is, including
 * false or null.
 */
package app.confirmation.bycode

import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment

class CloseOnSuccessHandler(private val fragment: ConfirmationByCodeFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(pIsSuccess: Boolean?) {
        fragment.activity?.finish()
    }
}
