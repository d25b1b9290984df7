/*
 * A stateless Rx mapper that turns a CreateResult into its createId as a string.
 */
package app.dictionary2

import payment.model.CreateResult

import io.reactivex.rxjava3.functions.Function

object ResultExtractor : Function<CreateResult, String> {

    override fun apply(obj: CreateResult): String {
        return obj.createId.toString()
    }
}
