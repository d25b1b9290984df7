/*
 * A shared callback that accepts any list and does nothing with it.
 */
package callbacks

import kotlin.jvm.functions.Function1

object ListIgnoringAction : Function1<List<*>, Unit> {

    override fun invoke(it: List<*>) {
    }
}
