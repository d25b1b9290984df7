package app.dictionary2

import payment.model.CreateResult

import ua.Function

/**
 * Keeps just the created id from the result.
 */
object ResultExtractor : Function<CreateResult, String> {

    override fun apply(obj: CreateResult): String {
        return obj.createId
    }
}
