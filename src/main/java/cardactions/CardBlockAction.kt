/*
 * Runs the block or unblock step for the card selected on the cards list, then closes the dialog
 * that offered the choice. Both branches first report an analytics event whose screen name depends
 * on whether the selected card is a credit or a debit card; nothing is reported when no card is
 * selected. Unblocking then starts the confirmation navigation graph in a new host activity
 * through the fragment's confirmation launcher, passing the link as signing data.
 */
package cardactions

import android.app.Dialog
import app.card2.CardDetails
import com.idamobile.android.RaldeTo.R
import kotlin.jvm.functions.Function0
import app.support.trackScreen as reportEvent
import app.utils.toBundle as toNavArgs
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.getSelectedCard
import app.signing.SignData

class CardBlockAction(

        private val fragment: CardsListFragment,

        private val type: CardBlockType?,

        private val link: String?,

        private val dialog: Dialog
) : Function0<Unit> {

    override fun invoke() {

        // A null type, or any value other than the two handled here, goes straight to dismissing
        // the dialog.
        when (type) {

            // The blocking event is reported against the credit or debit details screen, chosen by
            // the card's direction.
            CardBlockType.BLOCK -> {

                (fragment.viewModel.getSelectedCard().value as CardDetails?)?.let {

                    // 3 marks a credit card
                    if (it.cardDirection == 3) {

                        fragment.reportEvent(fragment.getString(R.string.appmetrica_screen_credit_card_details),
                                fragment.getString(R.string.appmetrica_event_card_details_card_blocking))

                    } else {

                        fragment.reportEvent(fragment.getString(R.string.appmetrica_screen_debit_card_details),
                                fragment.getString(R.string.appmetrica_event_card_details_card_blocking))
                    }
                }

                fragment.viewModel.onReplenishClick()
            }

            // The unblocking event uses the same credit-or-debit choice of screen as blocking
            // does.
            CardBlockType.UNBLOCK -> {

                (fragment.viewModel.getSelectedCard().value as CardDetails?)?.let {

                    // 3 marks a credit card
                    if (it.cardDirection == 3) {

                        fragment.reportEvent(fragment.getString(R.string.appmetrica_screen_credit_card_details),
                                fragment.getString(R.string.appmetrica_event_card_details_card_unblocking))

                    } else {

                        fragment.reportEvent(fragment.getString(R.string.appmetrica_screen_debit_card_details),
                                fragment.getString(R.string.appmetrica_event_card_details_card_unblocking))
                    }
                }

                // Without a link no confirmation is started, but the dialog is still dismissed
                // below.
                link?.let { fragment.confirmationLauncher.launch(NavHostActivity.newIntent(
                    fragment.requireContext(),
                    SignData(it).toNavArgs(), R.navigation.confirmation_navigation
                )) }
            }

            else -> Unit
        }

        // Runs after every branch, including the null and unhandled types, so the dialog always
        // closes.
        dialog.dismiss()
    }
}
