/*
 * Opens the screen that a payments list item leads to. handle switches on the item's kind and, for
 * categories, actions and charges, on a code inside it. It builds an Intent and starts it through
 * one activity-result launcher whose result is dropped. Account numbers and the product id come
 * from the promo offer in PaymentsConfig, so with no offer they become null, or 0 for the id.
 * Payment requests and templates get their intents from the injected factory, and a null intent
 * launches nothing.
 */
package app.transfer.routing

import android.content.Intent
import sollarel.TransferIntentFactory as PaymentIntentFactory
import app.message.MoneyValue
import app.utils.toBundle
import app.payment.NoParams
import app.payment.SbpParams
import app.payment.form.OperationType
import app.payment.form.TransferForm
import app.payments2.PaymentsFragment
import app.payments2.items.ActionItem
import app.payments2.items.CategoryItem
import app.payments2.items.ChargeItem
import app.message.PenaltyType as ChargeType
import app.payments2.items.ListItem
import app.payments2.items.PaymentRequestItem
import app.payments2.items.PaymentsConfig
import app.payments2.items.TemplateItem
import app.payments2.items.TransferAction
import app.session2.SessionToken
import com.idamobile.android.RaldeTo.R
import androidx.activity.result.contract.ActivityResultContracts
import model.session.CategoryRef
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view.PenaltyListActivity
import ru.raldeto.businessmobile.sollarel.impl.main.view.SollaRelActivity

class NavigationRouter(
    private val fragment: PaymentsFragment,
    private val accountsSource: PaymentsConfig,
    private val intentFactory: PaymentIntentFactory
) : Navigator {
    /**
     * registerForActivityResult throws once the fragment has reached STARTED, so the router must
     * be built while the fragment is being set up, not on a later click. The empty callback means
     * no result is ever read.
     */
    private val resultLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun handle(item: ListItem) {
        // A detached fragment has no context; the item is then dropped with no navigation and no
        // error.
        val context = fragment.context ?: return
        // Any other item type, or a category or action code not listed, opens nothing. For a
        // template, ConfirmationResultHandler is passed only when bks is exactly true; false or
        // null passes no handler.
        when (item) {
            is CategoryItem ->
                // Category type codes as CategoryListMapper sets them: 1 A3, 2 Evriren, 3 ElreZo,
                // 4 Lanmeno penalties, 5 other (no screen).
                when (item.category.categoryType) {
                    // Bundles the category itself with the promo offer's category number, which is
                    // null when no offer is set.
                    1 ->
                        resultLauncher.launch(
                            NavHostActivity.Launcher.newIntent(
                                context,
                                CategoryRef(item.category, accountsSource.promoOffer?.category?.number).toBundle(),
                                R.navigation.a_three_payment_list_navigation
                            )
                        )
                    // This graph is started with no arguments bundle.
                    2 ->
                        resultLauncher.launch(
                            NavHostActivity.Launcher.newIntent(
                                context,
                                null,
                                R.navigation.sber_payments
                            )
                        )
                    // Only the promo account number travels here, wrapped in SessionToken.
                    3 ->
                        resultLauncher.launch(
                            NavHostActivity.Launcher.newIntent(
                                context,
                                SessionToken(accountsSource.promoOffer?.category?.number).toBundle(),
                                R.navigation.qr_code_payment
                            )
                        )
                    // The penalties screen reads the account from the "selectedProductAccount"
                    // extra; ChargeType.DriverPenalty below opens it the same way.
                    4 ->
                        resultLauncher.launch(
                            Intent(context, PenaltyListActivity::class.java)
                                .putExtra(
                                    "selectedProductAccount",
                                    accountsSource.promoOffer?.category?.number
                                )
                        )

                }
            is PaymentRequestItem ->
                intentFactory.createTransferIntent(
                    item.payment.form,
                    item.payment.paymentId,
                    null
                )?.let(resultLauncher::launch)
            is ActionItem ->
                resultLauncher.launch(
                    when (item.action) {
                        // Every number in this TransferOperation is null, so its rules accept only
                        // product parties lacking a category number. The null first argument
                        // leaves fee null.
                        TransferAction.OwnTransfer ->
                            NavHostActivity.Launcher.newIntent(
                                context,
                                TransferOperation(
                                    null,
                                    OperationType.Debit,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                ).toBundle(),
                                R.navigation.personal_transfers
                            )
                        // Same graph and account as SbpPush; only the second SbpParams value
                        // differs, 2 here against 1 there.
                        TransferAction.SbpPull ->
                            NavHostActivity.Launcher.newIntent(
                                context,
                                SbpParams(
                                    accountsSource.promoOffer?.category?.number,
                                    2
                                ).toBundle(),
                                R.navigation.personal_sbp
                            )

                        TransferAction.SbpPush ->
                            NavHostActivity.Launcher.newIntent(
                                context,
                                SbpParams(
                                    accountsSource.promoOffer?.category?.number,
                                    1
                                ).toBundle(),
                                R.navigation.personal_sbp
                            )

                        // Only the account number is set; e164 is false and all other fields are
                        // null.
                        TransferAction.PersonTransfer ->
                            NavHostActivity.Launcher.newIntent(
                                context,
                                TransferForm(
                                    amount = null,
                                    accountNumber = accountsSource.promoOffer?.category?.number,
                                    bank = null,
                                    e164 = false,
                                    operationType = null,
                                    phoneNumber = null
                                ).toBundle(),
                                R.navigation.personal_transfers
                            )
                        // Started directly rather than through NavHostActivity. With no promo
                        // offer, the srcProductId extra falls back to 0.
                        TransferAction.ByAccount ->
                            Intent(context, SollaRelActivity::class.java).apply {
                                putExtra(
                                    "srcProductId",
                                    accountsSource.promoOffer?.id ?: 0
                                )
                            }
                        // Passes NoParams, so this graph receives no transfer data from here.
                        TransferAction.MineRel ->
                            NavHostActivity.Launcher.newIntent(
                                context, NoParams().toBundle(), R.navigation.minerel_navigation
                            )
                    }
                )
            is ChargeItem -> (
                    when (item.charge.type) {
                        // Any other charge gives no intent, and the let below launches nothing
                        // for a null intent.
                        ChargeType.DriverPenalty ->
                            Intent(context, PenaltyListActivity::class.java).putExtra(
                                "selectedProductAccount",
                                accountsSource.promoOffer?.category?.number
                            )
                        ChargeType.Unknown -> null
                    }
                    ).let { if (it != null) resultLauncher.launch(it) }
            is TemplateItem ->
                intentFactory.templateIntent(
                    item.template.form,
                    MoneyValue(item.template, null),
                    if (item.template.bks == true)
                        ConfirmationResultHandler
                    else null
                )?.let(resultLauncher::launch)
        }
    }
}
