/*
 * The AtomicInteger state decides whether request or emit delivers the value, whichever arrives
 * second. States 0 to 3 combine a request bit (2) with a value bit (1); 4 is cancelled, and 8, 16
 * and 32 are the fused states in which the value is read through poll.
 */
package app.rx;

import app.reactive.streams.ResultSubscriber;

/**
 * Subscription that emits a single value to its downstream once the value
 * has been set and requested, or hands it out through {@link #poll()} in fused mode.
 *
 * @param <T> the value type
 */
public class SingleItemSubscription<T> extends BaseFuseableSubscription<T> {

    private static final int NO_REQUEST_NO_VALUE = 0;
    private static final int NO_REQUEST_HAS_VALUE = 1;
    private static final int HAS_REQUEST_NO_VALUE = 2;
    private static final int HAS_REQUEST_HAS_VALUE = 3;

    private static final int CANCELLED = 4;
    private static final int FUSED_READY = 8;

    private static final int FUSED_EMPTY = 16;
    private static final int FUSED_CONSUMED = 32;

    public T value;

    public final ResultSubscriber<? super T> downstream;

    public SingleItemSubscription(ResultSubscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (; ; ) {
                int s = get();
                // Any bit besides the value bit means a request is already on record, or the
                // subscription is cancelled or fused; e.g. s = 2 gives 2 & ~1 = 2, so the call
                // returns.
                if ((s & ~NO_REQUEST_HAS_VALUE) != 0) {
                    return;
                }
                if (s == NO_REQUEST_HAS_VALUE) {
                    // The value came first; only the winner of this CAS delivers it.
                    if (compareAndSet(NO_REQUEST_HAS_VALUE, HAS_REQUEST_HAS_VALUE)) {
                        T v = value;

                        if (v != null) {
                            value = null;
                            ResultSubscriber<? super T> subscriber = downstream;
                            subscriber.onNext(v);
                            // onComplete is skipped if onNext led to cancel.
                            if (get() != CANCELLED) {
                                subscriber.onComplete();
                            }
                        }
                    }
                    return;
                }

                // No value yet: record the request for emit to act on; if the CAS fails the state
                // changed, so loop and re-read.
                if (compareAndSet(NO_REQUEST_NO_VALUE, HAS_REQUEST_NO_VALUE)) {
                    return;
                }
            }
        }
    }

    public final void emit(T v) {
        int s = get();
        for (; ; ) {
            ResultSubscriber<? super T> subscriber = downstream;
            if (s == FUSED_READY) {
                // fused mode: the value is picked up through poll()
                value = v;
                lazySet(FUSED_EMPTY);
                subscriber.onNext(null);
                if (get() != CANCELLED) {
                    subscriber.onComplete();
                }
                return;
            }
            // Only states 0 and 2 get past this; e.g. s = 3 gives 3 & ~2 = 1, so a second value is
            // ignored.
            if ((s & ~HAS_REQUEST_NO_VALUE) != 0) {
                return;
            }

            if (s == HAS_REQUEST_NO_VALUE) {
                lazySet(HAS_REQUEST_HAS_VALUE);
                subscriber.onNext(v);
                if (get() != CANCELLED) {
                    subscriber.onComplete();
                }
                return;
            }

            // Stored before the CAS so a request that sees state 1 finds the value.
            value = v;

            if (compareAndSet(NO_REQUEST_NO_VALUE, NO_REQUEST_HAS_VALUE)) {
                return;
            }
            // The CAS failed because the state moved; cancelled drops the value, any other state
            // loops.
            s = get();
            if (s == CANCELLED) {
                value = null;
                return;
            }
        }
    }

    public void onSuccess(T value) {
        emit(value);
    }

    @Override
    public final void cancel() {
        lazySet(CANCELLED);
        value = null;
    }

    @Override
    public final T poll() {
        // Hands the value out once; state 32 then makes later polls return null.
        if (get() == FUSED_EMPTY) {
            lazySet(FUSED_CONSUMED);
            T v = value;
            value = null;
            return v;
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != FUSED_EMPTY;
    }

    @Override
    public final void clear() {
        lazySet(FUSED_CONSUMED);
        value = null;
    }
}
