/*
 * Converts a transfer build reply into the confirmation screen's ConfirmationData, serving as the
 * mapping function of an RxJava SingleMap.
 */
package app.transfers.api

import sbp.confirmation.model.CommissionFlags
import sbp.confirmation.model.ConfirmationData
import conversion.ConversionAccount
import payment.forms.PaymentFormType
import io.reactivex.rxjava3.functions.Function

object TransferBuildMapper : Function<TransferApi.TransferBuildResponse, ConfirmationData> {
    override fun apply(response: TransferApi.TransferBuildResponse): ConfirmationData {
        val type = response.transferType

        var paymentFormType = PaymentFormType.UNKNOWN

        // Linear search for the enum constant whose value equals the reply's transferType; the
        // first match wins and no match leaves UNKNOWN.
        for (item in PaymentFormType.values()) {
            if (item.value == type) {
                paymentFormType = item
                break
            }
        }

        // commission is null when the reply has no commissionAmount; commissionConstraints is
        // dereferenced with !!, so a reply without it throws NullPointerException and the Single
        // fails.
        return ConfirmationData(
                type = paymentFormType,
                commission = response.commissionAmount?.toMoney(),
                commissionMessage = response.commissionMessage,
                resourceColor = response.commissionMessageColor,
                infoMessage = response.infoMessage,
                limitsMessage = response.limitsMessage,
                errorMessage = response.errorMessage,
                flags = CommissionFlags(
                        allowCheck = response.commissionConstraints!!.canProceed,
                        canTemplate = response.commissionConstraints!!.canTemplate,
                        needCvv = response.commissionConstraints!!.needCvv,
                        needExpiryDate = response.commissionConstraints!!.needExpiryDate,
                        needConversion = response.commissionConstraints!!.needConversion
                ),
                accounts = when (response.conversionAccounts != null) {
                    // Built only when conversionAccounts is present; either number inside may
                    // still be null.
                    true -> ConversionAccount(response.conversionAccounts!!.debitNumber, response.conversionAccounts!!.creditNumber)
                    false -> null
                }

        )
    }
}
