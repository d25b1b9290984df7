/*
 * Copies a scanned card into the add-card view model when the scanner reports a result. The card
 * number, a formatted expiry and the CVV are written to the model's number, expiry and cvv fields.
 * Any other kind of output leaves the fields unchanged.
 */
package carddate.cvv

import io.card.payment.CreditCard
import java.text.DecimalFormat
import ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.AddCardDialogViewModelImpl
import ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.ScanResult as AddCardNavigatorOutput

class CardNavigatorOutputHandler(private val impl: AddCardDialogViewModelImpl) : Function1<AddCardNavigatorOutput, Unit> {
    override fun invoke(navigatorOutput: AddCardNavigatorOutput) {
        val viewModelImpl = this.impl

        navigatorOutput.let {
            if (it is AddCardNavigatorOutput.ScannedCard) {
                with(it.card) {
                    viewModelImpl.number.value = cardNumber
                    // The two-digit minimum pads single digits. For example, month 3 with a year
                    // whose last two digits are 7 gives "03 / 07". A zero month or year clears the
                    // field instead.
                    DecimalFormat().apply { minimumIntegerDigits = 2 }.run {
                        val format: (Int) -> String = this::format
                        if (expiryYear != 0 && expiryMonth != 0) {
                            val year = format(expiryYear % 100)
                            val month = format(expiryMonth)
                            viewModelImpl.expiry.value = "$month / $year"
                        } else {
                            viewModelImpl.expiry.value = ""
                        }
                    }
                    val scannedCvv = cvv
                    viewModelImpl.cvv.value = scannedCvv
                }
            }
        }
    }
}
