/*
 * Serializable data class describing one product for display. Its optional interest percent is
 * formatted through a DecimalFormat shared in the companion object.
 */
package product

import app.message.DepositType
import app.message.PaymentMode
import java.io.Serializable
import java.text.DecimalFormat

data class Product(
    val name: String,
    val backgroundUrl: String?,
    val buttonText: String,
    val show: Boolean,
    val isNewClient: Boolean,
    val percent: Double?,
    val type: ProductType,
    val cardType: PaymentMode?,
    val depositSubType: DepositType,
    val creditCardGracePeriodDays: String?,
) : Serializable {

    /**
     * Returns null when percent is null. Otherwise, with the default pattern, 7.0 gives "7" and
     * 12.5 gives "12.5".
     */
    fun formatPercent(): String? {
        return percent?.let { percentFormat.format(it) }
    }

    companion object {
        private val percentFormat = DecimalFormat().apply {
            // Zero minimum fraction digits drops trailing zeros, so 7.0 prints as "7", not "7.0".
            minimumFractionDigits = 0
            // Keeps a leading zero, so 0.25 formats as "0.25" rather than ".25".
            minimumIntegerDigits = 1
            // always a dot as decimal separator, whatever the locale
            decimalFormatSymbols = decimalFormatSymbols.apply {
                decimalSeparator = '.'
            }
        }
    }

}
