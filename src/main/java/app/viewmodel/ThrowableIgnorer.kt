/*
 * Shared error handler that discards any Throwable.
 */
package app.viewmodel

import kotlin.jvm.internal.Lambda

object ThrowableIgnorer : Lambda<Unit>(1), (Throwable) -> Unit {
    override operator fun invoke(ignored: Throwable) {
        // No code here.
    }
}
