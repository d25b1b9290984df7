/*
 * Holds the main dispatcher factories as a collection, built once when the object is first used.
 */
package app.heap

object MainDispatcherLoader {
    @JvmField
    val factories: Collection<kotlinx.coroutines.internal.MainDispatcherFactory> =
        p2.a_2.T(kotlin.sequences.SequencesKt.O0(kotlin.sequences.SequencesKt.M0(androidx.activity.f_2.p()))) as Collection<kotlinx.coroutines.internal.MainDispatcherFactory>
}
