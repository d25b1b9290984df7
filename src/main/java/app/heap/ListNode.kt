package app.heap

import lists.ListMarkers
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Node of a doubly linked list whose removed nodes are unlinked without locks.
 * A node whose next reference is null or [ListMarkers.NO_NEXT] is the tail.
 */
public abstract class ListNode<N : ListNode<N>>(prev: N?) {
    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _prev: Any? = prev

    public abstract val isRemoved: Boolean

    public fun remove() {
        // the tail is never unlinked
        if (nextUpdater.get(this).let { if (it === ListMarkers.NO_NEXT) null else it } == null) return
        while (true) {
            // nearest alive node on the left, null when there is none
            val prev = fillPrev()
            // nearest alive node on the right, or the tail
            val next = fillNext(true)

            // do removal
            while (true) {
                // A null prev stays null; otherwise it skips over this node straight to prev.
                val oldPrev = prevUpdater.get(next)
                if (prevUpdater.compareAndSet(next, oldPrev, if (oldPrev == null) null else prev)) break
            }
            if (prev != null) {
                // Plain set, not CAS; a racing removal of prev is caught by the isRemoved checks
                // below.
                nextUpdater.set(prev, next)
            }

            // retry if next or prev got removed meanwhile
            if (next.isRemoved &&
                nextUpdater.get(next).let { if (it === ListMarkers.NO_NEXT) null else it } != null
            ) continue

            // prev may have been removed after fillPrev returned, which would leave the link on a
            // dead node.
            if (prev != null && prev.isRemoved) continue

            return
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun fillPrev(): N? {
        var prev = prevUpdater.get(this) as N?
        while (prev != null && prev.isRemoved) {
            prev = prevUpdater.get(prev) as N?
        }
        return prev
    }

    @Suppress("UNCHECKED_CAST")
    private fun fillNext(isRemoved: Boolean): N {
        // The non-null assertion holds because remove already returned early for the tail.
        var next = nextUpdater.get(this).let { if (it === ListMarkers.NO_NEXT) null else it as N? }!!

        // Stops at the first node whose isRemoved differs from the argument, or at the tail.
        while (next.isRemoved == isRemoved) {
            // A null or NO_NEXT next means the tail; stop there even if it is removed.
            next = nextUpdater.get(next).let { if (it === ListMarkers.NO_NEXT) null else it as N? } ?: break
        }
        return next
    }

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<ListNode<*>, Any?> =
                AtomicReferenceFieldUpdater.newUpdater(
                        ListNode::class.java,
                        Any::class.java,
                        "_next"
                )

        @JvmField
        val prevUpdater: AtomicReferenceFieldUpdater<ListNode<*>, Any?> =
                AtomicReferenceFieldUpdater.newUpdater(
                        ListNode::class.java,
                        Any::class.java,
                        "_prev"
                )
    }
}
