/*
 * Shows one saved bank product as a small tile with a background image, an account or card number
 * line with a status icon, the product name and a formatted amount. The view inflates its own
 * layout in init and keeps the child views it needs, and each call to bind fills them for a new
 * product. bind stores the product in bankProduct first, because backgroundUrl reads from that
 * property. The product's runtime type decides the image scaling, whether the background comes
 * from a URL or a local drawable, how the number line is built and which icon is shown.
 */
package app.paymentform.view

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import accounts.AccountBankProduct
import account.details.AccountDetailsItem
import app.card2.CardDetails
import app.message.CardBrand
import app.listener3.BankProductProvider
import app.promo.MoneyValue
import app.promo.PromoOfferBase
import coil.imageLoader
import app.support.contextUserComponent
import app.tariffs.TariffDetails
import com.idamobile.android.RaldeTo.R
import java.math.BigDecimal
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView
import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.AThreeMoneyView
import tariffs.TariffItem

class FavoriteProductView(context: Context) : RelativeLayout(context, null, 0), BankProductProvider {
    private val backgroundImage: AutoMatrixImageView
    private val accountNumberView: TextView
    private val statusIconView: TextView
    private val productNameView: TextView
    private val amountView: AThreeMoneyView
    private val imageUrlResolver = contextUserComponent(context).getScreenDensityResolver()

    /**
     * Set only by bind, so bind must run before anything reads backgroundUrl or bankProduct, or a
     * lateinit exception is thrown.
     */
    override lateinit var bankProduct: PromoOfferBase

    private val layout: Int
        get() = R.layout.a_three_product_small_view

    private fun getBackgroundDrawableId(): Int {
        return R.drawable.a_three_card_small
    }

    private val backgroundUrl: String
        get() = bankProduct.backgroundUrlTemplate

    init {
        // The layout is inflated with this view as its root, so the findViewById lookups below
        // search the inflated children; the !! makes a missing id fail at construction.
        inflate(context, layout, this)
        backgroundImage = findViewById(R.id.person_favorites_product_background)!!
        accountNumberView = findViewById(R.id.person_favorites_account_number)!!
        statusIconView = findViewById(R.id.person_favorites_product_icon_status)!!
        productNameView = findViewById(R.id.person_favorites_product_name)!!
        amountView = findViewById(R.id.person_favorites_product_amount_view)!!
    }

    fun bind(bankProduct: PromoOfferBase) {
        this.bankProduct = bankProduct
        // Card products scale their background with FitInsideStrategy(48), and every other product
        // uses StretchStrategy.
        val scaleStrategy = if (bankProduct is CardDetails) {
            AutoMatrixImageView.FitInsideStrategy(48)
        } else {
            AutoMatrixImageView.StretchStrategy
        }
        backgroundImage.autoMatrix = scaleStrategy
        // A remote image is loaded only when the template is not blank and the product is not an
        // AccountBankProduct; otherwise the local small card drawable is shown. The template is
        // resolved through the screen density resolver before the request is queued.
        if (backgroundUrl.isNotBlank() && bankProduct !is AccountBankProduct) {
            val url = imageUrlResolver.resolveTemplate(backgroundUrl)
            val requestManager = backgroundImage.context.imageLoader
            val request = coil.request.ImageRequest.Builder(backgroundImage.context)
            request.data(url)
            request.target(backgroundImage)
            requestManager.enqueue(request.build())
        } else {
            backgroundImage.setImageResource(getBackgroundDrawableId())
        }
        // AccountDetailsItem hides the number line and shows only the deposit bag icon; every
        // other product reads category!!.number here, so a null category throws.
        if (bankProduct is AccountDetailsItem) {
            accountNumberView.visibility = View.GONE
            statusIconView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_icon_deposite_bag), null, null, null)
        } else {
            val accountNumber = bankProduct.category!!.number
            val nameBuilder = StringBuilder()
            val drawableId: Int
            if (bankProduct is CardDetails) {
                val star = context.getString(R.string.a_three_divider_star)
                val lastNumbers = bankProduct.lastNumbers
                // The star divider goes in front of the last digits unless the digits already end
                // with it.
                nameBuilder.append(if (lastNumbers.endsWith(star)) "" else star).append(lastNumbers)
                when (bankProduct.product) {
                    CardBrand.Visa -> {
                        drawableId = R.drawable.ic_card_widget_visa
                    }
                    CardBrand.MasterCard -> {
                        drawableId = R.drawable.ic_card_widget_mastercard
                    }
                    CardBrand.Mir -> {
                        drawableId = R.drawable.ic_card_widget_mir
                    }
                    // A drawableId of 0 means no icon; it is turned into a null drawable below.
                    CardBrand.Unknown, null -> {
                        drawableId = 0
                    }
                }
            } else if (bankProduct is AccountBankProduct) {
                // Shows "*" followed by the last five characters of the account number, so the
                // number must have at least five characters; for example "40702810000012345"
                // becomes "*12345".
                nameBuilder.append("*").append(accountNumber.substring(accountNumber.length - 5))
                val currency = bankProduct.amount!!.currency
                val bg: Int
                when {
                    currency.isRub() -> bg = R.drawable.ic_rouble_long_widget_account_bgs
                    currency.isEur() -> bg = R.drawable.ic_euro_long_widget_account_bg
                    currency.isUsd() -> bg = R.drawable.dollar_account_bg_cut
                    currency.isGbp() -> bg = R.drawable.pound_long_widget
                    currency.isChf() -> bg = R.drawable.frunc_long_widget
                    else -> bg = 0
                }
                // For accounts the currency drawable replaces the background set above (no URL
                // image is loaded for them); an unmatched currency passes 0, which sets no image.
                backgroundImage.setImageResource(bg)
                drawableId = 0
            } else if (bankProduct is TariffItem) {
                nameBuilder.append(bankProduct.subtitle)
                drawableId = R.drawable.ic_wallet_widjet
            } else if (bankProduct is TariffDetails) {
                nameBuilder.append("*").append(accountNumber.substring(accountNumber.length - 5))
                drawableId = 0
            } else {
                drawableId = 0
            }
            // A null drawable clears any icon left on a reused view.
            val drawable = if (drawableId == 0) null else androidx.core.content.ContextCompat.getDrawable(context, drawableId)
            accountNumberView.text = nameBuilder.toString()
            statusIconView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            // The "account" label is shown only for AccountBankProduct and TariffDetails, and
            // every other product gets an empty string.
            statusIconView.text = if (bankProduct is AccountBankProduct || bankProduct is TariffDetails) context.getString(R.string.a_three_account) else ""

        }
        productNameView.text = bankProduct.name
        // amount must be non-null for every product type, including AccountDetailsItem.
        val amount = bankProduct.amount!!
        val whole = amount.formatWhole()
        // The fraction is the part after the comma in formatAmount; "12,50" gives ",50". Trailing
        // empty parts are dropped, so "12," and "12" both fall back to ",00".
        val decimal = "," + amount.formatAmount().split(",".toRegex()).dropLastWhile { it.isEmpty() }.let { if (it.size == 2) it[1] else "00" }
        // The minus sign is passed to the money view as a separate value, based on the BigDecimal
        // value and not on the formatted text.
        val sign = if (amount.toBigDecimal() < BigDecimal.ZERO) "-" else ""
        val signCurrency = amount.currency.symbol2
        amountView.setMoney(MoneyValue(whole, decimal, sign, signCurrency))
    }
}
