package transfer

import currency.ConversionDetails
import fb.q_2

interface TransferDataSource {

    /**
     * Starts a transfer built from the given conversion details.
     */
    fun requestTransfer(conversionDetails: ConversionDetails): q_2<TransferResponse, *>

}
