/*
 * RxJava mapping function reducing a create-transfer reply to its createId.
 */
package app.transfers.api

import io.reactivex.rxjava3.functions.Function

object TransferResultMapper : Function<TransferApi.TransferResult, Int> {
    override fun apply(el: TransferApi.TransferResult): Int {
        return el.createId
    }
}
