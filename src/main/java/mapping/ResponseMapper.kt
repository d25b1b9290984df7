package mapping

import android.util.Base64
import io.reactivex.rxjava3.functions.Function
import profile.DataResponse
import util.bytes.ByteHolder

/**
 * Decodes the Base64 "data" of an agreement preview response into its bytes; a missing data
 * string gives an empty array.
 */
object ResponseMapper : Function<DataResponse, ByteHolder> {
    override fun apply(response: DataResponse): ByteHolder =
        ByteHolder(Base64.decode(response.data.orEmpty(), Base64.DEFAULT))
}
