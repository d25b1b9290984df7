package app.more.ui

import kotlin.jvm.internal.Lambda

object ErrorLogger : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Errors passed here are swallowed, so a failing source ends without any report.
     */
    override fun invoke(error: Throwable) {
        // No-op, error is ignored
    }
}
