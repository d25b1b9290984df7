package app.statements2

import app.limits3.Limits
import reactive.Loader
import statement.Statement

/**
 * Produces a loader that turns fetched limits into statements for display.
 */
interface ReportSource {
    fun load(): Loader<Limits, List<Statement>>
}
