/*
 * An RxJava Function that turns a login response into a RequestResult holding its payload.
 */
package remote

import wg0.RegistrationLoginResponse as Dto
import io.reactivex.rxjava3.functions.Function
import app.requestresult.RequestResult as DtoModel

object DtoMapper : Function<Dto, DtoModel> {
    override fun apply(dto: Dto): DtoModel = DtoModel(dto.payload())
}
