/*
 * Extracts createId from a CreatePayPenaltiesRequestResultDto. All three companion instances are
 * the same class and behave identically, and any other input throws ClassCastException.
 */
package reports

import penalties.dto.CreatePayPenaltiesRequestResultDto
import io.reactivex.rxjava3.functions.Function

class Mappers : Function<Any, Any> {

    companion object {

        val ITEM_MAPPER = Mappers()

        val FLAG_MAPPER = Mappers()

        val COUNT_MAPPER = Mappers()
    }

    override fun apply(data: Any): Any {
        return (data as CreatePayPenaltiesRequestResultDto).createId
    }
}
