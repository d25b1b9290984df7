/*
 * Implements SbpTransferRemoteSource on top of a TransferGateway. Each call turns the debit and
 * credit parties into PaymentOptions accounts, calls the gateway, and wraps the result with
 * ioMainSingle. loadConfirmationData derives the payment type from the parties and sends no office
 * code, phone or payment details. createTransfer takes the type and those extras from the caller
 * and returns the gateway's preview result as an Int.
 */
package app.zenlarel.data

import app.torsafen.ioMainSingle
import app.payment.form.Party
import app.payment.options.PaymentOptions
import payment.forms.PaymentFormType
import app.transfers.api.TransferRepository
import app.sbp.transfer.SbpTransferRemoteSource
import sbp.confirmation.model.ConfirmationData

class TransferRepositoryImpl(
    transferRepository: TransferRepository
) : SbpTransferRemoteSource {

    /**
     * An upcast, so the TransferRepository passed in must also implement TransferGateway.
     */
    private val transferGateway: TransferGateway = transferRepository

    override fun loadConfirmationData(
        debitParty: Party,
        creditParty: Party,
        amount: Double
    ): io.reactivex.rxjava3.core.Single<ConfirmationData> {

        // Type is derived from the parties, not passed in as in createTransfer.
        val paymentType = paymentTypeFor(debitParty, creditParty)

        // codeOffice and phoneMobilePhone are omitted and default to null, so only an AccountParty
        // gets them, from its own card number and holder name.
        val paymentOptions = PaymentOptions(
            paymentType = paymentType,
            debitAccount = mapParty(party = debitParty),
            creditAccount = mapParty(party = creditParty),
            amount = amount,
            paymentDetails = null
        )

        val getConfirmation = transferGateway.createTransfer(paymentOptions)

        val singleWithIoMain = ioMainSingle(confirmationSingle = getConfirmation)

        return singleWithIoMain
    }

    /**
     * Calls the gateway's previewTransfer and returns its Int; the gateway's createTransfer is
     * used only by loadConfirmationData.
     */
    override fun createTransfer(
        paymentType: PaymentFormType,
        debitParty: Party,
        creditParty: Party,
        amount: Double,
        codeOffice: String?,
        phoneMobilePhone: String?,
        paymentDetails: String?
    ): io.reactivex.rxjava3.core.Single<Int> {

        val paymentOptions = PaymentOptions(
            paymentType = paymentType,
            debitAccount = mapParty(party = debitParty, codeOffice, phoneMobilePhone),
            creditAccount = mapParty(party = creditParty, codeOffice, phoneMobilePhone),
            amount = amount,
            paymentDetails = paymentDetails
        )

        val fetchComission = transferGateway.previewTransfer(paymentOptions)

        val fetchComissionWithIoMain = ioMainSingle(confirmationSingle = fetchComission)

        return fetchComissionWithIoMain
    }

    private fun paymentTypeFor(
        debitParty: Party,
        creditParty: Party
    ): PaymentFormType {

        // Only product to product gives TRANSFER_OWN; any other pair, such as card to product,
        // gives C2C.
        val paymentType = if (creditParty is Party.ProductParty && debitParty is Party.ProductParty) {
            PaymentFormType.TRANSFER_OWN
        } else {
            PaymentFormType.C2C
        }

        return paymentType
    }

    companion object {

        private fun mapParty(
            party: Party,
            codeOffice: String? = null,
            phoneMobilePhone: String? = null
        ): PaymentOptions.Account {

            // There is no else branch, so this expression compiles only if Party is sealed and has
            // exactly these three subtypes.
            val account = when (party) {

                is Party.CardParty -> {

                    // Card number and expiry are taken from the card; office code and phone are
                    // passed through as given, possibly null.
                    PaymentOptions.Account.MaskedCardAccount(
                        number = party.card.cardInfo.number,
                        expirationDate = party.card.expiry,
                        codeOffice = codeOffice,
                        phoneMobilePhone = phoneMobilePhone
                    )
                }

                is Party.ProductParty -> {

                    // The account number comes from the product's bank account, and the bik field
                    // receives the product id.
                    PaymentOptions.Account.ExternalAccount(
                        accountNumber = party.product.bankAccountNumber.number,
                        bik = party.product.id,
                        codeOffice = codeOffice,
                        phoneMobilePhone = phoneMobilePhone
                    )
                }

                is Party.AccountParty -> {
                    // Values from the caller take precedence; when null, the office code falls
                    // back to account.cardNumber and the phone to cardHolderName. fullName throws
                    // ClassCastException if holder.value is not a String.
                    PaymentOptions.Account.CardAccount(
                        accountNumber = party.account.number,
                        fullName = party.account.holder.value as String,
                        codeOffice = codeOffice ?: party.account.cardNumber,
                        phoneMobilePhone = phoneMobilePhone ?: party.account.cardHolderName,
                        vcard = party.isVirtual
                    )
                }
            }

            return account
        }
    }
}
