/*
 * Retry callback for the card number screen that reopens the card scanner.
 */
package app.cardactivation

import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberFragment

class RetryAction(
    private val fragment: CardNumberFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openCardScanner()
    }
}
