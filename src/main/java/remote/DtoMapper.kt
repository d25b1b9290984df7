package remote

import dto.Dto
import functions.Function
import model.DtoModel

/**
 * Stateless mapper that keeps only the payload of each Dto.
 */
object DtoMapper : Function<Dto, DtoModel> {
    override fun apply(dto: Dto): DtoModel = DtoModel(dto.payload())
}
