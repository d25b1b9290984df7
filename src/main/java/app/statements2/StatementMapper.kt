/*
 * Turns one Limits result into statements for the SbpDebit and SbpCredit limits.
 */
package app.statements2

import app.limits3.Limits
import io.reactivex.rxjava3.functions.Function
import statement.Statement

internal class StatementMapper(private val source: ApiReportSource) : Function<Limits, List<Statement>> {
    override fun apply(limits: Limits): List<Statement> {
        with(limits) {
            // listOfNotNull drops rejected limits, so the list holds zero, one or two entries,
            // with debit (id 1) before credit (id 2).
            return listOfNotNull(
                source.toStatement(getSbpDebit(), id = 1),
                source.toStatement(getSbpCredit(), id = 2)
            )
        }
    }
}
