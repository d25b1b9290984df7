/*
 * Sends a currency conversion request and returns the create-id response mapped to a
 * ConversionIndex.
 */
package transfer

import currency.ConversionDetails
import currency.ConversionIndex
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import transferdto.CreateIdResponse as TransferResponse

interface TransferDataSource {

    fun requestTransfer(conversionDetails: ConversionDetails): SingleMap<TransferResponse, ConversionIndex>

}
