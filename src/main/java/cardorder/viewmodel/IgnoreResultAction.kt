/*
 * A shared callback that takes an IntEncoding and does nothing with it.
 */
package cardorder.viewmodel

object IgnoreResultAction : Function1<IntEncoding, Unit> {
    override fun invoke(p1: IntEncoding) = Unit
}
