package mapping

import android.util.Base64
import bytes.ByteArrayHolder
import io.reactivex.rxjava3.functions.Function
import profile.DataResponse

/**
 * Decodes the Base64 "data" of a requisites response into the document's bytes; null or empty
 * data gives a holder with null bytes, which the file mappers turn into no file.
 */
object RequisitesMapper : Function<DataResponse, ByteArrayHolder> {
    override fun apply(response: DataResponse): ByteArrayHolder =
        ByteArrayHolder(if (!response.data.isNullOrEmpty()) Base64.decode(response.data, Base64.DEFAULT) else null)
}
