package app.rx;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import app.reactive.errors.ErrorReporter;
import app.reactive.streams.SubscriptionHandle;

/**
 * Arbitrates the requests and cancellation for a Subscription that may be swapped
 * before or while requesting more.
 */
public final class SubscriptionArbiter
        extends AtomicInteger
        implements SubscriptionHandle {

    //The arbiter's upstream subscription
    public SubscriptionHandle current;

    /**
     * Constructs an arbiter which does not cancel the previous subscription
     * on a change.
     */
    public SubscriptionArbiter() {
        cancelCurrent = false;

        missedSubscription = new AtomicReference<SubscriptionHandle>();
        missedRequested = new AtomicLong();
        missedProduced = new AtomicLong();
    }

    /**
     * Outstanding requested amount not yet satisfied; Long.MAX_VALUE means unbounded and is never
     * decreased.
     */
    public long produced;

    /**
     * Atomically add the positive value n to the requested amount or
     * cap at Long.MAX_VALUE.
     *
     * @param n the value to add, must be positive (validated)
     */
    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            if (unbounded) {
                return;
            }
            // Fast path when no drain is running: update the amount directly instead of through
            // the missed counters.
            if (get() == 0 && compareAndSet(0, 1)) {
                long r = produced;

                if (r != Long.MAX_VALUE) {
                    // Adding saturates, e.g. (Long.MAX_VALUE - 1) + 5 stays at Long.MAX_VALUE,
                    // which switches to unbounded.
                    r = BackpressureHelper.addCap(r, n);
                    produced = r;
                    if (r == Long.MAX_VALUE) {
                        unbounded = true;
                    }
                }

                SubscriptionHandle a = current;

                // Other threads queued work while this one held the wip slot; handle it before
                // requesting.
                if (decrementAndGet() != 0) {
                    drainLoop();
                }

                // Request upstream after leaving the wip section, on the subscription seen at
                // entry.
                if (a != null) {
                    a.request(n);
                }

                return;
            }

            // Contended: park n for the thread that is draining.
            BackpressureHelper.add(missedRequested, n);

            drain();
        }
    }


    /**
     * Atomically increments the wip counter and then
     * atomically tries to swap in the request amounts
     * and subscriptions, then
     * manages the request amounts and requests on the
     * old or new subscription.
     */
    public final void drain() {
        // Only the thread that moves wip off 0 drains; others just leave their work counted.
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    public volatile boolean cancelled;

    /**
     * The actual draining implementation given the effort to not lose any of
     * the "subscription", "requested", "produced" or "cancelled" values set
     * or updated via the set methods.
     */
    public final void drainLoop() {

        long requestAmount = 0L;
        SubscriptionHandle requestTarget = null;

        int missed = 1;
        for (; ; ) {

            // Take each pending value exactly once; reading first avoids a write when nothing is
            // pending.
            SubscriptionHandle ms = missedSubscription.get();

            if (ms != null) {
                ms = missedSubscription.getAndSet(null);
            }

            long mr = missedRequested.get();

            if (mr != 0L) {
                mr = missedRequested.getAndSet(0L);
            }

            long mp = missedProduced.get();

            if (mp != 0L) {
                mp = missedProduced.getAndSet(0L);
            }

            SubscriptionHandle a = current;

            // Once cancelled, both the current and any pending subscription are cancelled.
            if (cancelled) {
                if (a != null) {
                    a.cancel();
                    current = null;
                }
                if (ms != null) {
                    ms.cancel();
                }
            } else {
                long r = produced;

                // outstanding = outstanding + requested - produced, e.g. 10 + 5 - 12 = 3. An
                // unbounded amount is left as is.
                if (r != Long.MAX_VALUE) {
                    r = BackpressureHelper.addCap(r, mr);

                    if (r != Long.MAX_VALUE) {
                        long u = r - mp;
                        // Negative means upstream emitted more than requested; it is reported and
                        // clamped to 0.
                        if (u < 0L) {
                            ErrorReporter.reportError(new ProtocolViolationException("More produced than requested: " + u));
                            u = 0;
                        }
                        r = u;
                    }
                    produced = r;
                }

                // A swapped-in subscription receives the whole outstanding amount. The old one is
                // cancelled only when cancelCurrent is set.
                if (ms != null) {
                    if (a != null && cancelCurrent) {
                        a.cancel();
                    }
                    current = ms;
                    if (r != 0L) {
                        requestAmount = BackpressureHelper.addCap(requestAmount, r);
                        requestTarget = ms;
                    }
                } else if (mr != 0 && a != null) {
                    requestAmount = BackpressureHelper.addCap(requestAmount, mr);
                    requestTarget = a;
                }
            }

            // Loop while more work arrived during the pass. The single upstream request is issued
            // only after wip reaches 0.
            missed = addAndGet(-missed);
            if (missed == 0) {
                if (requestAmount != 0L) {
                    requestTarget.request(requestAmount);
                }
                return;
            }
        }
    }

    public final boolean cancelCurrent;

    public boolean unbounded;

    /**
     * Cancel the arbiter and drain the requests, cancelling any active subscription.
     */
    @Override
    public final void cancel() {
        // Calls after the flag is set do nothing.
        if (!cancelled) {
            cancelled = true;

            drain();
        }
    }

    public final AtomicLong missedRequested;

    public final AtomicLong missedProduced;

    public final AtomicReference<SubscriptionHandle> missedSubscription;
}
