/*
 * Handles a card id event from the card number screen. It first records the activation screen and
 * event through trackScreen, then navigates to the pin screen with the card id in a bundle.
 */
package app.cardactivation

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.support.trackScreen
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberFragment

class OpenPinNavigation(private val fragment: CardNumberFragment) : (CardIdEvent?) -> Unit {
    override fun invoke(event: CardIdEvent?) {
        fragment.trackScreen(
                fragment.getString(R.string.appmetrica_screen_card_activation),
                fragment.getString(R.string.appmetrica_event_card_activation_activate_card)
        )
        val navController = fragment.findNavController()
        // A null event still navigates, with the cardId key mapped to null.
        val bundle = bundleOf("cardId" to event?.cardId)
        try {
            navController.navigate(R.id.pinFragment, bundle, null)
        } catch (exception: Exception) {
            // navigation errors are ignored
        }
    }
}
