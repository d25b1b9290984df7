/*
 * Converts a TransferDetails response into a ConfirmationResult. It carries over the payee name
 * and phone, turns the bank into a FormOption with a resolved logo URL, and keeps an optional
 * payer message and the form type. The debit account becomes DeviceInfo, and the amount,
 * commission and commission message come last. URL templates go through the repository's
 * urlProcessor.
 */
package sbp.confirmation

import app.model.info.DeviceInfo
import app.payment.request.TransferDetails
import app.questions.model.FormOption
import result.ConfirmationResult
import money.CurrencyCode
import money.Money
import io.reactivex.rxjava3.functions.Function

class ConfirmationDtoMapper(
    val source: SbpConfirmationRepository
) : Function<TransferDetails, ConfirmationResult> {
    
    override fun apply(input: TransferDetails): ConfirmationResult {
        val payeeName = input.payeeName
        val payeePhone = input.payeePhone
        
        // payeeBank, debitAccount, amount and commission are asserted non-null. If one is missing,
        // a NullPointerException is thrown, and SingleMap passes it to subscribers as an error.
        val bank = input.payeeBank!!
        val bankId = bank.id
        val bankTitle = bank.title
        val resolvedLogoUrl = source.urlProcessor.resolveTemplate(bank.value)
        val bankOption = FormOption(bankId, bankTitle, resolvedLogoUrl.orEmpty(), 1)
        
        // An empty message becomes null, and a null message stays null.
        val payerMessage = if (input.payerMessage != "") input.payerMessage else null
        val type = input.type
        
        val payer = input.debitAccount!!
        val cardNumber = payer.accountNumber.toString()
        // If the account has no amount, the balance falls back to zero rubles.
        val balance = payer.amount?.toMoney() ?: Money(0.0, CurrencyCode.rubles())
        // The payer logo is the account's background URL template.
        val logoUrl = source.urlProcessor.resolveTemplate(payer.backgroundUrl)
        val deviceInfo = DeviceInfo(
            cardNumber,
            balance,
            logoUrl.orEmpty(),
            payer.accountType,
            payer.productName.orEmpty()
        )
        
        val amount = input.amount!!.toMoney()
        val receiverBalance = input.commission!!.toMoney()
        val fee = input.commissionMessage
        
        return ConfirmationResult(
            payeeName, payeePhone, bankOption, payerMessage,
            type, deviceInfo, amount, receiverBalance, fee
        )
    }
}
