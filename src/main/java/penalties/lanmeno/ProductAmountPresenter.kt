/*
 * Presents one product for an amount picker: a masked title, a payment-system icon for cards, and
 * the balance after adding a change, or a not-enough-money message when that balance would be
 * negative.
 */
package penalties.lanmeno

import app.support.contextUserComponent
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import app.card2.CardDetails
import card.PaymentSystem
import app.confirmation.ui.FeatureComponent
import app.livedata.MoneySpannable
import app.livedata.ScreenDensityResolver
import app.promo.PromoOfferBase
import app.taltavia.lastDigits
import com.idamobile.android.RaldeTo.R

class ProductAmountPresenter(
        private val context: Context,
        val product: PromoOfferBase,
        val delta: ObservableField<Double>,
        val withDelta: ObservableField<Boolean>
) {
    /**
     * Casts the context's user component to FeatureComponent, so any other component type throws
     * ClassCastException at construction.
     */
    val formatter: ScreenDensityResolver = (contextUserComponent(context) as FeatureComponent).screenDensityResolver()

    val productId: String = product.name

    val title: String = if (product is CardDetails) "*" + product.lastNumbers else "*${product.category.lastDigits()}"

    val iconRes: Int
        @DrawableRes
        get() {
            if (product is CardDetails) {
                return when (product.product) {
                    PaymentSystem.VISA -> R.drawable.ic_card_widget_visa
                    PaymentSystem.MASTERCARD -> R.drawable.ic_card_widget_mastercard
                    PaymentSystem.MIR -> R.drawable.ic_card_widget_mir
                    else -> 0
                }
            }
            // Non-card products, and cards of another payment system, get 0.
            return 0
        }

    /**
     * Example: amount 100 with contr -30 gives 70, formatted with the currency symbol, while contr
     * -130 gives -30, so the message is returned instead. Each amount!! throws when the product
     * has no amount.
     */
    fun formatDelta(contr: Double): CharSequence =
            if (product.amount!!.toDouble() + contr >= 0) {
                MoneySpannable(product.amount!!.toDouble() + contr, product.amount!!.currency.symbol(), false, false)
            } else {
                context.getString(R.string.lanmeno_transfer_msg_not_enough_money)
            }
}
