/*
 * Rx mapping function that wraps the response's createId in a CreateIdHolder; a null body or
 * createId throws NullPointerException.
 */
package questionnaire

import app.api.request.CreateIdBody
import app.payments.CreateIdHolder
import io.reactivex.rxjava3.functions.Function

class ResultMapper<T, R>(private val repository: SecurityRepositoryImpl?) : Function<CreateIdBody, CreateIdHolder> {

    override fun apply(body: CreateIdBody): CreateIdHolder {
        val createId = body!!.createId
        return CreateIdHolder(createId!!)
    }
}
