/*
 * Contract building a Single with a success side effect from three strings.
 */
package app.feature

import app.cashback.availability.EmptyMarker
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess

interface ResponseFactory {
    fun createResponse(first: String, second: String, third: String): SingleDoOnSuccess<EmptyMarker>
}
