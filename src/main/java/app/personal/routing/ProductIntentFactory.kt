package app.personal.routing

import android.content.Context
import android.content.Intent
import app.payment.form.OperationType
import app.promo.PromoOfferBase
import app.transfer.routing.TransferOperation
import app.utils.toBundle
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import ru.raldeto.businessmobile.personal.features.tabpayments.PaymentsActivity
import sollarel.ScreenIntentFactory

/**
 * The screens a product's widget and its screens open (the user component hands it out as the
 * ScreenIntentFactory that the product lists, the account closing screen and the card activation
 * take), as those callers use it:
 * - main: the payments screen with the product selected ("PRODUCT_SELECTED", which
 *   PaymentsActivity reads); every caller launches it for a result, which PaymentsActivity hands
 *   back;
 * - detail: a transfer out of the product (the account closing screen moves a remaining balance
 *   away through it before it can close the account; the cards list's charge button);
 * - edit: a transfer into the product.
 * Which screen the detail and edit intents open is read from those callers only (a guess): the
 * product's own screens are not in the tree.
 */
class ProductIntentFactory : ScreenIntentFactory {

    override fun createMainIntent(context: Context, offer: PromoOfferBase): Intent =
        Intent(context, PaymentsActivity::class.java).putExtra("PRODUCT_SELECTED", offer)

    override fun createDetailIntent(context: Context, offer: PromoOfferBase): Intent =
        NavHostActivity.Launcher.newIntent(
            context,
            TransferOperation(null, OperationType.Debit, null, null, offer.category?.number, null, null).toBundle(),
            R.navigation.personal_transfers
        )

    override fun createEditIntent(context: Context, offer: PromoOfferBase): Intent =
        NavHostActivity.Launcher.newIntent(
            context,
            TransferOperation(null, OperationType.Credit, null, null, null, offer.category?.number, null).toBundle(),
            R.navigation.personal_transfers
        )
}
