/*
 * Implements TransferGateway over TransferApi: each call turns PaymentOptions into a
 * TransferRequest, sends it and maps the reply with an RxJava SingleMap. createTransfer goes to
 * the build endpoint and yields ConfirmationData; previewTransfer goes to a create endpoint and
 * yields the new transfer's id. The SessionManager's pending session decides which create version
 * is used.
 */
package app.transfers.api

import sbp.confirmation.model.ConfirmationData
import app.zenlarel.data.TransferGateway
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import payment.forms.PaymentFormType
import app.payment.options.PaymentOptions
import app.payment.options.PaymentOptions.Account.CardAccount
import app.payment.options.PaymentOptions.Account.ExternalAccount
import app.payment.options.PaymentOptions.Account.MaskedCardAccount
import app.payment.options.PaymentOptions.CardNumberHolder
import app.factory2.SessionManager
import app.transfers.api.TransferApi.TransferRequest

class TransferRepository(private val transferApi: TransferApi,
                         private val authManager: SessionManager
) : TransferGateway {

    /**
     * The result comes from the build endpoint: fee, messages and constraints, not a created
     * transfer.
     */
    override fun createTransfer(paymentOptions: PaymentOptions): SingleMap<TransferApi.TransferBuildResponse, ConfirmationData> {
        return SingleMap(transferApi
                .buildTransfer(buildRequest(paymentOptions)),
                TransferBuildMapper)
    }

    /**
     * Uses v2 when the pending session says confirmation is required and v1 otherwise; both
     * replies reduce to createId.
     */
    override fun previewTransfer(paymentOptions: PaymentOptions): SingleMap<TransferApi.TransferResult, Int> {
        return SingleMap(when (authManager.pendingSession.isConfirmationRequired) {
            true -> transferApi.createTransferV2(buildRequest(paymentOptions))
            false -> transferApi.createTransferV1(buildRequest(paymentOptions))
        }, TransferResultMapper)
    }

    companion object {

        /**
         * Each typed field is filled through a safe cast, so it holds a value only when the
         * account is of that subtype and is null otherwise; for example, a source that is not a
         * CardAccount sends no saveDebitCard or debitCardName.
         */
        private fun buildRequest(paymentOptions: PaymentOptions): TransferRequest {
            val sourceAccount = paymentOptions.sourceAccount
            val targetAccount = paymentOptions.targetAccount

            return TransferRequest(
                    productId = (sourceAccount as? ExternalAccount)?.bankCode,

                    debitAccountNumber = (sourceAccount as? ExternalAccount)?.bankName,
                    debitCardCvv = sourceAccount.id,
                    debitCardToken = (sourceAccount as? MaskedCardAccount)?.expiry,
                    debitCardNumber = (sourceAccount as? CardNumberHolder)?.cardNumber,
                    debitCardExpiryDate = sourceAccount.alias,
                    saveDebitCard = (sourceAccount as? CardAccount)?.isVirtual,
                    debitCardName = (sourceAccount as? CardAccount)?.cardHolderName,

                    creditAccountNumber = (targetAccount as? ExternalAccount)?.bankName,
                    creditCardToken = (targetAccount as? MaskedCardAccount)?.expiry,
                    creditCardNumber = when (paymentOptions.paymentMethod != PaymentFormType.TRANSFER_LOCKO_BY_CARD_NUMBER) {
                        // The target card number goes to exactly one key: creditCardNumber for any
                        // other method, cardNumber for TRANSFER_LOCKO_BY_CARD_NUMBER, and the
                        // other key stays null.
                        true -> (targetAccount as? CardNumberHolder)?.cardNumber
                        false -> null
                    },
                    cardNumber = when (paymentOptions.paymentMethod == PaymentFormType.TRANSFER_LOCKO_BY_CARD_NUMBER) {
                        true -> (targetAccount as? CardNumberHolder)?.cardNumber
                        false -> null
                    },
                    saveCreditCard = (targetAccount as? CardAccount)?.isVirtual,
                    creditCardName = (targetAccount as? CardAccount)?.cardHolderName,


                    amount = paymentOptions.amount,
                    payerMessage = paymentOptions.currency,
                    transferType = paymentOptions.paymentMethod.value,

                    type = paymentOptions.paymentMethod.value
            )
        }
    }
}
