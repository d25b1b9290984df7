/*
 * Transfer calls that take PaymentOptions. createTransfer maps the build response to
 * ConfirmationData, and previewTransfer maps a transfer result to an Int; both return SingleMap.
 */
package app.zenlarel.data

import app.payment.options.PaymentOptions
import sbp.confirmation.model.ConfirmationData

interface TransferGateway {

    fun createTransfer(
        paymentOptions: PaymentOptions
    ): io.reactivex.rxjava3.internal.operators.single.SingleMap<app.transfers.api.TransferApi.TransferBuildResponse, ConfirmationData>

    fun previewTransfer(
        paymentOptions: PaymentOptions
    ): io.reactivex.rxjava3.internal.operators.single.SingleMap<app.transfers.api.TransferApi.TransferResult, Int>
}
