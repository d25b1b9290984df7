/*
 * Loads statement headers for a given number of days as a Single.
 */
package app.statements

import app.headers.Headers2
import io.reactivex.rxjava3.core.Single

interface StatementSource {

    fun loadStatement(days: Int): Single<Headers2>

}
