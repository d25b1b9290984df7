/*
 * Builds a product details model from card details in one pass. The three handlers are bound to
 * the card, and status, design, direction and tariff flags are derived. Then one of two paths
 * runs. For a credit card with a nonzero issueDate amount, a bold debt line is built and every
 * indicator row is skipped. Otherwise up to four optional label/value rows are collected, the
 * first two present ones are kept, and a separate rate or minimum-payment field is chosen. A
 * kind/direction caption ending in the masked last digits, a brand logo and a coloured status
 * title complete the model.
 */
package app.taltavia

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import app.card2.CardDetails
import app.card2.CardStatus
import org.threeten.bp.format.DateTimeFormatter
import app.livedata.MoneySpannable
import app.livedata.ScreenDensityResolver
import app.message.CardBrand
import app.payments.product.LabelValue
import app.payments.product.ObjectPool
import app.payments.product.ProductDetailsModel
import app.personal.offers.CardClickHandler
import app.ui2.AlphaSpan
import com.idamobile.android.RaldeTo.R
import money.Money
import java.util.Locale

class CardWidgetFactoryImpl(
    private val context: Context,
    private val locale: Locale,
    private val urlTemplateProcessor: ScreenDensityResolver
) : CardWidgetFactory {

    /**
     * The formatter is created lazily on the first repayment-date row, using the factory's locale
     * with a day.month.four-digit-year pattern. It is then reused for later cards.
     */
    private val dateFormatter = lazy { DateTimeFormatter.ofPattern("dd.MM.yyyy", locale) }

    /**
     * Converts Money to a double with the currency symbol from getSymbol2 and fades the fractional
     * part to 40% alpha.
     */
    private fun formatAmount(value: Money): MoneySpannable {
        return MoneySpannable(value.toDouble(), value.currency.getSymbol2(), false, false).apply {
            applyFractionStyle(AlphaSpan(0.4f))
        }
    }

    /**
     * The label is always the min-payment string. A positive amount is shown formatted; zero or
     * negative falls back to the payment-system text.
     */
    private fun createMinPayment(paymentSystem: String?, minPayment: Money): LabelValue {
        val format = context.getString(R.string.product_widget_card_min_payment)
        return if (minPayment.isPositive()) {
            LabelValue(
                formatAmount(minPayment), format
            )
        } else {
            LabelValue(
                "$paymentSystem",
                format
            )
        }
    }

    override fun createCardWidget(
        card: CardDetails,
        onDetailsClick: CardClickHandler?,
        onInfoClick: (CardDetails) -> Unit,
        onActionClick: (CardDetails) -> Unit
    ): ProductDetailsModel {

        // Only the details callback may be null here. The info and action lambdas are gated later
        // through statusInfo and action0.
        val onClickDetails = if (onDetailsClick != null) {
            { onDetailsClick.invoke(card) }
        } else {
            null
        }

        val onCLickInfo = {
            onInfoClick.invoke(card)
        }

        val onClickAction = {
            onActionClick.invoke(card)
        }

        val tariff = card.tariff
        val cardKind = card.kind
        // Both non-null assertions throw when status or design is missing, so callers must supply
        // them.
        val cardStatus = card.status!!
        val cardDirection = card.cardDirection
        val cardDesign = card.design!!


        // Depends on CardStatus declaration order: only the constants at ordinal positions 2 and 7
        // count. Reordering that enum changes this flag and the title-colour check below.
        val isVirtual = cardStatus.ordinal == 2 || cardStatus.ordinal == 7
        // Secondary design on a card that is not virtual by status is the only case that passes
        // the info callback, see statusInfo.
        val fakeCards = cardDesign.secondary && !isVirtual

        val isCreditCard = cardDirection == CardDirection.CREDIT_CARD
        // credit cards in roubles offer the action only while the card is still usable
        val showAction = if (isCreditCard && card.currencyCode().isRub()) {
            // All other cards show the action purely from the design's primary flag.
            cardKind != CardKind.ADDITIONAL &&
                    cardStatus != CardStatus.Blocked &&
                    cardStatus != CardStatus.BlockedByBank &&
                    cardStatus != CardStatus.Cancelled &&
                    cardStatus != CardStatus.Finished
        } else {
            cardDesign.primary
        }
        val expirationDate: LabelValue?
        val backgroundUrl = urlTemplateProcessor.resolveTemplate(card.urlTemplate)


        val scheduledPaymentAmount = card.issueDate
        // Non-null only for a credit card whose issueDate amount is present and nonzero. When set,
        // minPayment, every indexes row and expirationDate are all null.
        val paymentAmount: CharSequence?

        if (!isCreditCard || scheduledPaymentAmount == null || scheduledPaymentAmount.isZero()) {
            paymentAmount = null
        } else {
            val text =
                SpannableStringBuilder(context.getString(R.string.product_widget_expired_debt))
                    .append(": ")
            val format = MoneySpannable(
                scheduledPaymentAmount.toDouble(),
                scheduledPaymentAmount.currency.getSymbol2(),
                false,
                false
            ).apply {
                applySuffixStyle(AlphaSpan(0.4f))
                // Bold covers only the money part, from 0 to its length, before it is appended.
                // The localized prefix and ": " therefore stay regular weight.
                applySpan(0, length, StyleSpan(Typeface.BOLD))
            }
            text.append(format)
            paymentAmount = text
        }

        val minPayment =
            if (paymentAmount != null) {
                null
            } else {
                card.minPaymentAmount
            }
        val paymentSystem = card.paymentSystem

        // Rows are added in a fixed order, with nulls kept as placeholders. After filterNotNull
        // the first two present rows become label1 and label2. For example, if rows one and two
        // are null, rows three and four are shown.
        val indexes = mutableListOf<LabelValue?>()
        if (paymentAmount == null) {
            // The first row formats card.expiryDate as money under the charge-percent label. It
            // appears only for non-additional cards outside both PLASTIC tariffs.
            indexes += if (cardKind != CardKind.ADDITIONAL && tariff != CardTariff.PLASTIC_RUR && tariff != CardTariff.PLASTIC_FCUR && card.expiryDate != null) {
                LabelValue(
                    formatAmount(card.expiryDate),
                    context.getString(R.string.product_widget_card_field_charge_percent)
                )
            } else {
                null
            }

            // This tests the card's own isVirtual property, not the status-derived local isVirtual
            // above.
            indexes += if (tariff != CardTariff.PLASTIC_RUR && cardKind != CardKind.ADDITIONAL && card.isVirtual && card.balance != null) {
                LabelValue(
                    formatAmount(card.balance),
                    context.getString(R.string.product_widget_card_field_cashback)
                )
            } else {
                null
            }

            // A CREDIT tariff yields null here even when a minimum payment exists. The PLASTIC
            // tariffs show amount2 as a points balance with no currency symbol. Other tariffs show
            // the minimum payment when one exists.
            indexes += if (tariff == CardTariff.CREDIT || tariff == CardTariff.PLASTIC_RUR || tariff == CardTariff.PLASTIC_FCUR) {
                if (tariff == CardTariff.PLASTIC_RUR || tariff == CardTariff.PLASTIC_FCUR) {
                    val format = context.getString(R.string.product_widget_card_points_balance)
                    val balance = MoneySpannable(
                        card.amount2,
                        null,
                        false,
                        false
                    ).apply {
                        applyFractionStyle(AlphaSpan(0.4f))
                    }
                    LabelValue(
                        balance, format
                    )
                } else {
                    null
                }
            } else if (minPayment != null) {
                createMinPayment(paymentSystem, minPayment)
            } else {
                null
            }

            val repaymentDate = card.owner

            // && binds tighter than ||, so the row is skipped for a CREDIT tariff, for a
            // PLASTIC_RUR debit card, or when owner is null.
            indexes += if (tariff == CardTariff.CREDIT || tariff == CardTariff.PLASTIC_RUR && cardDirection == CardDirection.DEBIT_CARD || repaymentDate == null) {
                null
            } else {
                LabelValue(
                    repaymentDate.format(dateFormatter.value),
                    context.getString(R.string.product_widget_card_repayment_date)
                )
            }

            // For PLASTIC_RUR, only a credit card with a minimum payment gets the field. Other
            // tariffs show a nonzero limit as a rate: a limit of 12 becomes "до 12.0 %", because
            // Double.toString keeps one decimal.
            if (tariff == CardTariff.PLASTIC_RUR) {
                expirationDate = if (cardDirection == CardDirection.CREDIT_CARD && minPayment != null) {
                    createMinPayment(paymentSystem, minPayment)
                } else {
                    null
                }
            } else {
                val limit = card.limit
                if (limit != null && limit.toDouble() != 0.0) {
                    val rate = limit.toDouble()
                    val text = SpannableStringBuilder.valueOf("до ")
                        .append(rate.toString())
                        .append(" %")
                    // Indices 0 to 3 cover exactly the three characters "до " including the space,
                    // so only the prefix is faded.
                    text.setSpan(AlphaSpan(0.4f), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    expirationDate = LabelValue(
                        text,
                        context.getString(R.string.product_widget_card_field_tariff_rate)
                    )
                } else {
                    expirationDate = null
                }
            }
        } else {
            expirationDate = null
        }

        val actionTextBuilder = SpannableStringBuilder()
        var actionText: Spanned? = null
        // PLASTIC tariffs keep actionText null and get no caption.
        if (tariff == CardTariff.PLASTIC_RUR || tariff == CardTariff.PLASTIC_FCUR) {
            // do nothing
        } else {
            val kindText = when (cardKind) {
                CardKind.MAIN -> context.getString(R.string.card_kind_main)
                CardKind.ADDITIONAL -> context.getString(R.string.card_kind_additional)
                CardKind.NONE -> null
                else -> null
            }
            val directionText = when (cardDirection) {
                CardDirection.NONE -> null
                CardDirection.DEBIT_CARD -> context.getString(R.string.card_direction_debit)
                CardDirection.CREDIT_CARD -> context.getString(R.string.card_direction_credit)
                else -> null
            }
            if (kindText != null) {
                actionTextBuilder.append(kindText)
            }
            if (directionText != null) {
                if (actionTextBuilder.isEmpty()) {
                    actionTextBuilder.append(directionText)
                } else {
                    // The direction joins a present kind text after ", " and is lowercased with
                    // the factory's locale. Without a kind it is appended as is.
                    actionTextBuilder.append(", ").append(
                        directionText.lowercase(this.locale)
                    )
                }
            }


            if (actionTextBuilder.isNotEmpty()) {
                actionTextBuilder.append(" ")
            }

            // A bold star is added only when the digits lack one, so "1234" and "*1234" both end
            // as "*1234".
            if (!card.lastNumbers.startsWith("*")) {
                actionTextBuilder.inSpans(StyleSpan(Typeface.BOLD)) {
                    append("*")
                }
            }

            actionTextBuilder.inSpans(StyleSpan(Typeface.BOLD)) {
                append(card.lastNumbers)
            }

            actionText = if (actionTextBuilder.isEmpty()) null else actionTextBuilder
        }

        // The when covers every brand plus null. Unknown and null both leave the model without a
        // logo.
        val paymentSystemLogo = when (card.product) {
            CardBrand.Unknown -> null
            CardBrand.MasterCard -> app.payments.product.Badge(
                R.drawable.ic_payment_system_mastercard,
                "MasterCard"
            )
            CardBrand.Mir -> app.payments.product.Badge(R.drawable.ic_payment_system_mir, "MIR")
            CardBrand.Visa -> app.payments.product.Badge(R.drawable.ic_payment_system_visa, "VISA")
            null -> null
        }

        val amount = card.amount
        val nextPayDate = card.nextNumbers
        val fields = indexes.filterNotNull()
        val label1 = fields.getOrNull(0)
        val label2 = fields.getOrNull(1)

        // statuses with ordinals 0, 1 and 8 get no status label
        val titleColor = when (cardStatus.ordinal) {
            0, 1, 8 ->
                null

            else -> {
                // The colour is a resource id from the status, resolved through ContextCompat. The
                // holder name falls back to an empty string when null.
                val statusColor = cardStatus.getColor()
                ObjectPool(
                    card.holderName.orEmpty(),
                    ContextCompat.getColor(context, statusColor)
                )
            }
        }

        // The info callback reaches the model only for secondary non-virtual designs, and the
        // action only when showAction holds.
        val statusInfo = if (fakeCards) {
            onCLickInfo
        } else {
            null
        }
        val action0 = if (showAction) {
            onClickAction
        } else {
            null
        }
        // Arguments are positional and must follow the constructor order. The number is prefixed
        // with "*" when missing, and the boolean after it is true for both PLASTIC tariffs.
        return ProductDetailsModel(
            titleColor, backgroundUrl, card.productTitle,
            if (card.lastNumbers.startsWith("*")) card.lastNumbers else "*${card.lastNumbers}",
            tariff == CardTariff.PLASTIC_RUR || tariff == CardTariff.PLASTIC_FCUR, actionText,
            paymentSystemLogo, nextPayDate, amount, label1, expirationDate, label2, isVirtual, paymentAmount,
            onClickDetails, statusInfo, action0
        )
    }

}
