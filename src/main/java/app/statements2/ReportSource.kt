/*
 * Contract for sources that load Limits and map them into a Statement list.
 */
package app.statements2

import app.limits3.Limits
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import statement.Statement

interface ReportSource {
    fun load(): SingleMap<Limits, List<Statement>>
}
