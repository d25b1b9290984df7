/*
 * A shared Throwable callback that does nothing, so any error passed to it is dropped.
 */
package callbacks

import kotlin.jvm.functions.Function1

object ErrorIgnoringAction : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
    }
}
