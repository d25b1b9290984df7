/*
 * Builds a conversion request from ConversionDetails, posts it through TransferRestApi, and maps
 * the create-id response to a ConversionIndex with ResultMapper.
 */
package transfer

import currency.ConversionDetails
import currency.ConversionIndex
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import mapping.ResultMapper
import transferdto.TransferRequest.ConversionRequest as TransferRequest
import transferdto.CreateIdResponse as TransferResponse

class TransferRepository(

    private val restApi: TransferRestApi

) : TransferDataSource {

    override fun requestTransfer(conversionDetails: ConversionDetails): SingleMap<TransferResponse, ConversionIndex> {
        val requestBody = TransferRequest().apply {
            title = conversionDetails.title
            amount = conversionDetails.amount.toDouble()
            bidRate = conversionDetails.bidRate.toDouble()
            askRate = conversionDetails.askRate.toDouble()
            note = conversionDetails.note
            // The transfer type is derived from count through mapTransferType, not copied from a
            // field of its own.
            type = conversionDetails.count.mapTransferType()
            code = conversionDetails.code
        }
        // The body is built as soon as this method is called, but ResultMapper is applied to the
        // response only once the returned SingleMap is subscribed.
        return SingleMap(restApi.postTransfer(requestBody), ResultMapper)
    }

}
