/*
 * Turns the Base64 text of a DataResponse into raw bytes. Null or empty data yields a
 * ByteArrayHolder holding null.
 */
package savings.api

import android.util.Base64
import bytes.ByteArrayHolder
import profile.DataResponse
import io.reactivex.rxjava3.functions.Function

internal object AgreementDecoder : Function<DataResponse, ByteArrayHolder> {
    override fun apply(e: DataResponse): ByteArrayHolder {
        val decodedData = if (!e.data.isNullOrEmpty()) Base64.decode(e.data, 0) else null
        return ByteArrayHolder(decodedData)
    }
}
