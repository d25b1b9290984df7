/*
 * Rx mapper that decodes a DataResponse's Base64 text into raw bytes and wraps them in a
 * BinaryPayload.
 */
package crypto

import android.util.Base64
import app.message.BinaryPayload
import dto.DataResponse
import io.reactivex.rxjava3.functions.Function

internal object Base64DecodeMapper : Function<DataResponse, BinaryPayload> {

    override fun apply(dataResponse: DataResponse): BinaryPayload {
        val dataStr = dataResponse.data
        // Null or empty data gives a payload that holds null, not an empty array.
        val result = if (dataStr.isNullOrEmpty()) {
            null
        } else {
            Base64.decode(dataResponse.data, Base64.DEFAULT)
        }
        return BinaryPayload(result)
    }
}
