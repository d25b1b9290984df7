package app.limits.model

/**
 * Parameters of an SBP transfer as the screens collect them; AccountsRepositoryImpl turns each kind
 * into its request body. PhonePay pays a phone number from the user's account (debitAccountNumber);
 * Sbp pulls money from another bank into the user's account (creditAccountNumber).
 */
sealed class TransferRequestModel {

    class PhonePay(
        val phone: String,
        val payerMessage: String?,
        val payeeBankId: String,
        val payeeBankName: String,
        val amount: Double,
        val debitAccountNumber: String
    ) : TransferRequestModel()

    class Sbp(
        val phone: String,
        val userMessage: String?,
        val bankId: String,
        val bankName: String,
        val amount: Double,
        val creditAccountNumber: String
    ) : TransferRequestModel()
}
