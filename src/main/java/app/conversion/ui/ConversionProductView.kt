/*
 * Shows one bank product on the conversion screen: a background chosen by product kind, a masked
 * number, a brand icon or status line, the balance and an amount field. setData must run before
 * anything reads the lateinit bankProduct. disableAmountInput and enableAmountInput switch the
 * field's focus and keyboard, and a tap anywhere on the view moves focus to the field.
 */
package app.conversion.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import accounts.AccountBankProduct
import app.card2.CardDetails
import app.livedata.ScreenDensityResolver
import app.promo.PromoOfferBase
import app.message.CardBrand
import app.support.contextUserComponent
import app.tariffs.TariffDetails
import com.idamobile.android.RaldeTo.R
import coil.imageLoader
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView
import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount

class ConversionProductView(context: Context) : RelativeLayout(context, null, 0), BankProductHolder {

  companion object {
    const val NO_ICON = 0
    /**
     * Kept in the companion so the click listener and the posted enable step share it; it reaches
     * the private imm through the view passed in.
     */
    private fun focusAndShowKeyboard(amountEditText: EditTextAmount, view: ConversionProductView) {
      amountEditText.requestFocus()
      view.imm.showSoftInput(amountEditText, InputMethodManager.SHOW_IMPLICIT)
    }
  }

  private val urlResolver: ScreenDensityResolver = contextUserComponent(context).getScreenDensityResolver()
  override lateinit var bankProduct: PromoOfferBase
  private val backgroundImage: AutoMatrixImageView
  private val accountNumberView: TextView
  private val statusIconView: TextView
  private val amountView: AmountTextView
  val amountEditText: EditTextAmount
  var amountFocusListener: View.OnFocusChangeListener? = null

  /**
   * Looked up from the context on every read, not cached.
   */
  private val imm: InputMethodManager get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

  init {
    inflate(context, R.layout.conversion_product, this)
    backgroundImage = findViewById(R.id.person_favorites_product_background)!!
    accountNumberView = findViewById(R.id.person_favorites_account_number)!!
    statusIconView = findViewById(R.id.person_favorites_product_icon_status)!!
    amountView = findViewById(R.id.person_favorites_product_amount_view)!!
    amountEditText = findViewById(R.id.conversion_amount)!!
    // The field starts at zero until setAmount is called.
    amountEditText.setAmount(0.0)
    amountEditText.setOnFocusChangeListener(AmountFocusListener(amountEditText, this))
    amountEditText.setOnClickListener { focusAndShowKeyboard(amountEditText, this) }
    amountEditText.setOnEditorActionListener(AmountEditorActionListener(amountEditText))
    // A tap on the card itself only requests focus; showing the keyboard is left to the field's
    // own listeners.
    setOnClickListener { amountEditText.requestFocus() }
  }

  /**
   * Throws if setData has not yet set bankProduct.
   */
  private fun getBackgroundUrl(): String = bankProduct.backgroundUrlTemplate

  /**
   * HIDE_IMPLICIT_ONLY leaves a keyboard the user opened explicitly on screen; the field then
   * stops taking focus and drops the focus it had.
   */
  fun disableAmountInput() {
    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
    amountEditText.setFocusable(false)
    amountEditText.clearFocus()
  }

  fun enableAmountInput() {
    amountEditText.setFocusable(true)
    amountEditText.setFocusableInTouchMode(true)
    // Posted, so focus and keyboard are requested later on the UI thread rather than inside this
    // call.
    amountEditText.post { focusAndShowKeyboard(amountEditText, this) }
  }

  /**
   * An empty field reads as 0.0 instead of null.
   */
  fun getAmount(): Double = amountEditText.getAmount() ?: 0.0

  fun setAmount(amount: Double) = amountEditText.setAmount(amount)

  fun setData(bankProduct: PromoOfferBase) {
    this.bankProduct = bankProduct

    // Cards and tariffs are fitted inside with different parameters; any other product is
    // stretched to the view.
    val scaleStrategy =
      when {
        bankProduct is CardDetails -> AutoMatrixImageView.FitInsideStrategy(48)
        bankProduct is TariffDetails -> AutoMatrixImageView.FitInsideStrategy(17)
        else -> AutoMatrixImageView.StretchStrategy
      }

    with(backgroundImage) {
      autoMatrix = scaleStrategy

      // A blank template gets the gradient. Account products skip the network load because the
      // currency branch below sets their background, and that branch also overwrites the gradient
      // for them.
      if (getBackgroundUrl().isBlank()) {
        setImageResource(R.drawable.conversions_account_gradient)
      } else if (bankProduct !is AccountBankProduct) {
        val newUrl = urlResolver.resolveTemplate(getBackgroundUrl())
        with(context.imageLoader) {
          val request_builder = coil.request.ImageRequest.Builder(context)
          request_builder.data(newUrl)
          request_builder.target(backgroundImage)
          this.enqueue(request_builder.build())
        }
      }
    }

    val idSb = StringBuilder()
    var icon = NO_ICON
    var status = ""
    // Both are required: a null category or amount throws here, before any text is set.
    val accountNumber = bankProduct.category!!.number
    val money = bankProduct.amount!!

    when (bankProduct) {
      is CardDetails -> {
        val divider = context.getString(R.string.person_conversions_cards_divider_star)
        val lastNumbers = bankProduct.lastNumbers
        // The divider is added only when the last numbers do not already start with it
        // (case-sensitive), so it never appears twice.
        idSb.append(if (lastNumbers.startsWith(divider, false)) "" else divider)
        idSb.append(lastNumbers)
        when (bankProduct.product) {
          CardBrand.Visa -> icon = R.drawable.ic_card_widget_visa
          CardBrand.MasterCard -> icon = R.drawable.ic_card_widget_mastercard
          CardBrand.Mir -> icon = R.drawable.ic_card_widget_mir
          // An unknown or missing brand leaves icon as NO_ICON, which clears the left drawable
          // below.
          CardBrand.Unknown, null -> icon = NO_ICON
        }
      }
      is AccountBankProduct -> {
        idSb.append("*")
        // Keeps the last five characters, e.g. "40702810000000012345" gives "*12345"; a number
        // shorter than five characters throws.
        idSb.append(accountNumber.substring(accountNumber.length - 5))
        val currency = money.currency
        // Only the listed currencies get a background; any other clears the image with resource 0.
        when {
          currency.isRub() -> backgroundImage.setImageResource(R.drawable.ic_rouble_long_widget_account_bgs)
          currency.isEur() -> backgroundImage.setImageResource(R.drawable.ic_euro_long_widget_account_bg)
          currency.isUsd() -> backgroundImage.setImageResource(R.drawable.dollar_account_bg_cut)
          currency.isGbp() -> backgroundImage.setImageResource(R.drawable.pound_long_widget)
          currency.isChf() -> backgroundImage.setImageResource(R.drawable.frunc_long_widget)
          else -> backgroundImage.setImageResource(0)
        }
      }
      is TariffDetails -> {
        idSb.append("*")
        idSb.append(accountNumber.substring(accountNumber.length - 5))
      }
    }

    // Products of none of the three kinds leave this empty.
    accountNumberView.text = idSb.toString()

    // Статус
    statusIconView.setCompoundDrawablesWithIntrinsicBounds(
      if (icon == NO_ICON) null else androidx.core.content.ContextCompat.getDrawable(statusIconView.context, icon), null, null, null)
    // Cards keep an empty status, so only their brand icon shows.
    if (bankProduct is AccountBankProduct || bankProduct is TariffDetails) {
      status = statusIconView.context.getString(R.string.person_conversion_current_account_name)
    }
    statusIconView.text = status

    // Сумма
    amountView.setMoney(money)
    // The edit field's suffix follows the product's currency.
    val postfix = money.currency.symbol2
    amountEditText.setPostfix(postfix)
  }
}
