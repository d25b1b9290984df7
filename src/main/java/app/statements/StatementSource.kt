package app.statements

import app.headers.Headers2
import sa.Single

interface StatementSource {

    /**
     * Emits the statement for the given number of days as a single value.
     */
    fun loadStatement(days: Int): Single<Headers2>

}
