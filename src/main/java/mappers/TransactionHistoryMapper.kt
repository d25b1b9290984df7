package mappers

import android.util.Base64
import profile.DataResponse
import io.reactivex.rxjava3.functions.Function
import request.model.BinaryPayload

/**
 * The receipts document of a period, as the server sends it (Base64 text in "data"), decoded to
 * the bytes the receipt export writes to a file; no data gives no bytes.
 */
object TransactionHistoryMapper : Function<DataResponse, BinaryPayload> {

    override fun apply(response: DataResponse): BinaryPayload {
        val data = response.data
        return BinaryPayload(if (data.isNullOrEmpty()) ByteArray(0) else Base64.decode(data, Base64.DEFAULT))
    }
}
