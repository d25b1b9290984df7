package app.transfers.api

import ua.o_2

object TransferResultMapper : o_2<TransferApi.TransferResult, Int> {
    /**
     * Passes createId through unchanged, which is 0 if the server left it out.
     */
    override fun apply(el: TransferApi.TransferResult): Int {
        return el.createId
    }
}
