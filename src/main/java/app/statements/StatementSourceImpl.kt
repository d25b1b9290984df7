/*
 * Passes the day count to LimitsSource.fetchLimit, casts the result to Single<Headers2> without a
 * runtime check of its element type, and applies ioMainSingle.
 */
package app.statements

import app.torsafen.ioMainSingle
import app.headers.Headers2
import telbevel.LimitsSource
import io.reactivex.rxjava3.core.Single

class StatementSourceImpl(
    private val repository: LimitsSource
) : StatementSource {

    override fun loadStatement(days: Int): Single<Headers2> {
        @Suppress("UNCHECKED_CAST")
        return (repository.fetchLimit(days) as Single<Headers2>).ioMainSingle()
    }

}
