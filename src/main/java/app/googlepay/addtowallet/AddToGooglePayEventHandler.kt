/*
 * Handles add-to-wallet view effects. On Completion it opens the confirmation dialog with the card
 * info bundled, and on Dismissal it finishes the owner. Other effects are ignored.
 */
package app.googlepay.addtowallet

import app.card.GooglePayCardHolder
import app.utils.ViewUtils
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.ViewEffect
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.WalletArgs

class AddToGooglePayEventHandler(
    private val fragment: WalletArgs
) : Function1<ViewEffect, Unit> {

    override fun invoke(effect: ViewEffect) {
        if (effect == ViewEffect.Completion) {
            // The bundle carries a GooglePayCardHolder that wraps the fragment's cardInfo.
            val args = ViewUtils.toBundle(GooglePayCardHolder(fragment.cardInfo))

            fragment.launcher.navigate(
                R.id.action_addToGooglePayFragment_to_addToGooglePayConfirmationDialogFragment,
                args,
                null
            )
        } else if (effect == ViewEffect.Dismissal) {
            fragment.owner.finish()
        }
    }
}
