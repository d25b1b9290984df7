/*
 * Adapts a Flowable into a Single that succeeds with the source's only element. It fails with
 * NoSuchElementException when the source completes empty and with IllegalArgumentException as soon
 * as a second element arrives. The subscriber requests everything, keeps at most one value and
 * decides the outcome on completion. The done flag stops any signal that comes after a terminal
 * one from reaching downstream.
 */
package app.rxsingle;

import java.util.NoSuchElementException;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import app.disposable.Disposable;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

public final class SingleFromPublisher<T> extends Single<T> implements FuseToFlowable<T> {

    public final Flowable<T> source;
    public final T defaultValue;

    public SingleFromPublisher(SourceFlowable source) {
        this.source = source;
        // Because the default is always null, an empty source cannot fall back to a value and
        // always ends in NoSuchElementException.
        this.defaultValue = null;
    }

    @Override
    public SingleToFlowable<T> fuseToFlowable() {
        return new SingleToFlowable<>(source, defaultValue);
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new ElementSubscriber<>(observer, defaultValue));
    }

    public static final class ElementSubscriber<T> implements FlowableSubscriber<T>, Disposable {

        public final SingleObserver<? super T> downstream;
        public final T defaultValue;

        public Subscription upstream;
        public T value;
        public boolean done;

        public ElementSubscriber(SingleObserver<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(final Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
                // Requests an unbounded amount because a second element has to reach onNext before
                // it can be detected.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // A stored value means this is the second element, so the upstream is cancelled and
            // the error goes out at once. Setting done makes any later onNext, onError or
            // onComplete skip downstream.
            if (value != null) {
                done = true;
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }

            value = t;
        }

        @Override
        public void onError(Throwable t) {
            // A late error cannot be delivered after a terminal signal, so it goes to the global
            // RxJavaPlugins handler rather than vanishing.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }

            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            T v = this.value;
            // Clears the stored value before emitting so the subscriber no longer holds a
            // reference to it.
            this.value = null;
            if (v == null) {
                v = defaultValue;
            }
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }
    }
}
