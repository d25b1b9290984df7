/*
 * Runs a one-time agreement: the first thread to CAS its proposal into _consensus fixes the
 * outcome, and every later or losing caller of decide reads that value instead. Subclasses supply
 * propose, which builds a candidate, and complete, which receives the decision and the agreed
 * outcome.
 */
package app.heap

import app.encoding.proto.LazyFactory
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class Consensus<T> : OpDescriptor() {
    @Volatile
    private var _consensus: Any? = LazyFactory.UNDEFINED

    /**
     * Performs propose and complete actions.
     * Propose is implemented by a concrete subclass.
     * Complete is invoked with the consensus results.
     */
    override fun decide(decision: Any?): Any? {
        val consensus = if (_consensus != LazyFactory.UNDEFINED) {
            _consensus
        } else {
            // Several threads may propose at the same time; only one proposal is kept.
            val proposal = propose(decision)
            val current = _consensus

            // Re-reading skips the CAS when another thread published a value while propose ran.
            if (current != LazyFactory.UNDEFINED) {
                current
            } else {
                val result = consensusUpdater.compareAndSet(this, LazyFactory.UNDEFINED, proposal)

                if (result) {
                    proposal
                } else {
                    _consensus
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        val typedDecision = decision as T
        // Each caller completes with the same agreed value, not with its own proposal.
        complete(typedDecision, consensus)

        return consensus
    }

    abstract fun propose(update: Any?): Marker2
    abstract fun complete(value: T, expect: Any?)

    companion object {
        @JvmField
        val consensusUpdater: AtomicReferenceFieldUpdater<Consensus<*>, Any> =
                AtomicReferenceFieldUpdater.newUpdater(
                        Consensus::class.java,
                        Any::class.java,
                        "_consensus"
                )
    }
}
