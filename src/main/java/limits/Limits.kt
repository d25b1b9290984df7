package limits

import app.limits.model.TransferRequestModel

/** The transfer parameters that the limit and commission checks take. */
object Limits {

    /**
     * A me2me transfer request as the me2me screen's view model collects it: pulled from the bank chosen
     * ([account] its id, [amount] its name) into the user's account [itemId], for the user [userName] (the
     * phone), with the message [comment]. Written from that view model, its only maker; it goes out as a
     * [TransferRequestModel.Sbp].
     */
    class LimitParams(
        val userName: String,
        val account: String?,
        val amount: String,
        val comment: String,
        val transferAmount: Double,
        val itemId: String
    ) {
        fun toRequest(): TransferRequestModel = TransferRequestModel.Sbp(
            phone = userName,
            userMessage = comment,
            bankId = account.orEmpty(),
            bankName = amount,
            amount = transferAmount,
            creditAccountNumber = itemId
        )
    }
}
