/*
 * Base for fuseable subscriptions whose AtomicInteger value holds subclass state; offer always
 * throws UnsupportedOperationException.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicInteger;

import app.reactive.streams.SubscriptionHandle;
import app.rxfuse.FuseableQueue;

public abstract class BaseFuseableSubscription<T> extends AtomicInteger implements FuseableQueue, SubscriptionHandle {

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
