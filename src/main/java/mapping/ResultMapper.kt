package mapping

import currency.ConversionIndex
import io.reactivex.rxjava3.functions.Function
import transferdto.CreateIdResponse

/**
 * Turns the created conversion's id into the index that the conversion screen confirms.
 */
object ResultMapper : Function<CreateIdResponse, ConversionIndex> {
    override fun apply(response: CreateIdResponse): ConversionIndex =
        ConversionIndex().apply { index = response.createId }
}
