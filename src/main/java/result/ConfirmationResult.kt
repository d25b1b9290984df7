package result

import app.model.info.DeviceInfo
import app.questions.model.FormOption
import money.Money

/**
 * What the SBP transfer confirmation screen shows before the user confirms: payee, payee bank,
 * payer's message, the debit account, amount, commission and the commission message (the screen's
 * comment row). Built by
 * sbp.confirmation.ConfirmationDtoMapper in this constructor order.
 */
class ConfirmationResult(
    name: String?,
    number: String?,
    val bank: FormOption,
    val message: String?,
    val type: String?,
    val info: DeviceInfo,
    val sum: Money,
    val commission: Money,
    val comment: String?
) {
    /** The payee's name; an absent one reads as empty (the screen shows the row with no value). */
    val name: String = name.orEmpty()

    /** The payee's phone, ten digits; an absent one reads as empty (the screen then shows no number). */
    val number: String = number.orEmpty()
}
