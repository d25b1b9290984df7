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
    val name: String?,
    val number: String?,
    val bank: FormOption,
    val message: String?,
    val type: String?,
    val info: DeviceInfo,
    val sum: Money,
    val commission: Money,
    val comment: String?
)
