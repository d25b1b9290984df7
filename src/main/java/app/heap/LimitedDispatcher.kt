/*
 * Wraps another dispatcher and lets at most parallelism of its tasks run at once. Every block is
 * first put on a shared queue, and a Worker is sent to the wrapped dispatcher only when a slot is
 * free. A Worker keeps taking tasks from that queue, and nextTask frees its slot under lock once
 * the queue is empty. runningWorkers counts the slots in use and is guarded by lock.
 */
package app.heap

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.Delay
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandlerKt
import kotlinx.coroutines.DefaultExecutor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Limits parallelism of the original dispatcher by transparently enqueuing
 * the task if all workers are busy.
 */
public class LimitedDispatcher(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val parallelism: Int
) : CoroutineDispatcher(), Delay by (dispatcher as? Delay ?: DefaultExecutor.a) {

    @Volatile
    private var runningWorkers: Int = 0

    @JvmField
    val delay: Delay = dispatcher as? Delay ?: DefaultExecutor.a

    @JvmField
    val queue = LockFreeTaskQueue<Runnable>()

    @JvmField
    val lock = Any()

    override fun c(context: CoroutineContext, block: Runnable) {
        queue.addLast(block)
        // Enqueue first so that a worker about to quit still sees the block; tryAllocateWorker
        // rechecks the count under lock.
        if (runningWorkers >= parallelism || !tryAllocateWorker()) return
        // Null means another worker already took the block, and nextTask has already freed the
        // slot just taken.
        val needDispatch = nextTask() ?: return
        val worker = Worker(needDispatch)
        dispatcher.c(this, worker)
    }

    inner class Worker(@JvmField var currentTask: Runnable) : Runnable {
        override fun run() {
            var fairnessCounter = 0
            while (true) {
                try {
                    currentTask.run()
                } catch (ex: Throwable) {
                    CoroutineExceptionHandlerKt.a(EmptyCoroutineContext.a, ex)
                }
                currentTask = nextTask() ?: return
                // after 16 tasks in a row, hand the worker back to the underlying dispatcher
                if (++fairnessCounter >= 16 && dispatcher.c0()) {
                    dispatcher.c(this@LimitedDispatcher, this)
                    return
                }
            }
        }
    }

    fun nextTask(): Runnable? {
        while (true) {
            queue.removeFirstOrNull()?.let { return it }
            synchronized(lock) {
                --runningWorkers
                // Example: one worker and an empty queue, so the count drops to 0 and null is
                // returned; if a block arrived after the poll, the slot is taken again and the
                // loop polls again.
                if (queue.size() == 0) return null
                ++runningWorkers
            }
        }
    }

    private fun tryAllocateWorker(): Boolean {
        synchronized(lock) {
            if (runningWorkers >= parallelism) return false
            ++runningWorkers
            return true
        }
    }

    companion object {
        @JvmField
        val runningWorkersUpdater: AtomicIntegerFieldUpdater<LimitedDispatcher> =
            AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher::class.java, "runningWorkers")
    }
}
