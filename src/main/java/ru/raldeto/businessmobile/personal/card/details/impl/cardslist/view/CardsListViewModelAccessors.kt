package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

// CardsListFragment reads its view model under these names; each is the view model's member that
// carries that value.

import android.content.Intent
import app.signing.SignData
import app.utils.toBundle
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity

/** The screen's reload (after a launched screen's result): loads the cards again. */
fun CardsListViewModel.load() = loadCards()

/** Whether the failure was the unlock request's, the failure that can be retried (a guess). */
val CardsListViewModel.CardsListEvent.ShowError.isUnblocking: Boolean get() = retryable

/** The created request's id, which the unlock dialog passes on as its link. */
val CardsListViewModel.CardsListEvent.ShowCreated.createdId: String get() = createId

/**
 * The card widget's lock button: the lock request for the selected card (the view model's
 * replenish request, whose failure is never retried; paired with the unlock request as above, a
 * guess). The widget's card is the selected one.
 */
fun CardsListViewModel.onLockClick(card: app.card2.CardDetails) = onReplenishClick()

/** The card widget's unlock button: the unlock request (the view model's charge request). */
fun CardsListViewModel.onUnlockClick(card: app.card2.CardDetails) = onChargeClick()

/** The selected card, under the getter name the card block action reads it by. */
fun CardsListViewModel.getSelectedCard() = selectedCard

/**
 * The card block dialog's action button, as cardactions.CardBlockAction runs it: the lock dialog sends
 * the lock request; the unlock dialog opens the unlock's signing for [link] (the created request's id)
 * in the confirmation graph through [launch] (the fragment's launcher that reloads on success), nothing
 * without a link; the unlock error dialog has no action. The signing's service type is not in the tree
 * (CardBlockAction builds SignData without one): 5, the simple result, as the limit change's signing
 * (a guess).
 */
fun CardsListViewModel.performCardAction(type: BlockDialogActionTypes, link: String?, launch: (Intent) -> Unit) {
    when (type) {
        BlockDialogActionTypes.LOCK -> onReplenishClick()
        BlockDialogActionTypes.UNLOCK -> link?.let {
            launch(NavHostActivity.Launcher.packageIntent(SignData(it, 5).toBundle(), R.navigation.confirmation_navigation))
        }
        BlockDialogActionTypes.UNLOCK_ERROR -> Unit
    }
}
