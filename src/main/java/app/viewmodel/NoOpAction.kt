/*
 * Shared no-argument action that does nothing.
 */
package app.viewmodel

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {}
}
