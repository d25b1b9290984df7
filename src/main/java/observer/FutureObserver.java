/*
 * Lets an RxJava Observer be awaited as a CompletableFuture. The first onNext completes the future
 * with that item, and onError completes it exceptionally. Every completion or cancel disposes the
 * upstream kept in disposable, and onComplete is left to subclasses.
 */
package observer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import app.reactive.errors.ErrorReporter;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observer;

/**
 * An Observer that can be awaited.
 *
 * @param <T> the element type
 */
public abstract class FutureObserver<T> extends CompletableFuture<T> implements Observer<T> {

    public T value;

    public final AtomicReference<Disposable> disposable = new AtomicReference<>();

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Disposing first stops the upstream the moment the future settles, so a caller's cancel
        // also ends the subscription.
        DisposableHelper.dispose(disposable);
        return super.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean complete(T value) {
        DisposableHelper.dispose(disposable);
        return super.complete(value);
    }

    @Override
    public final boolean completeExceptionally(Throwable ex) {
        DisposableHelper.dispose(disposable);
        return super.completeExceptionally(ex);
    }

    @Override
    public final void onError(Throwable t) {
        value = null;
        // Marking the reference disposed first means the dispose inside completeExceptionally has
        // nothing left to dispose for the source that just failed. If the future had already
        // settled, the error goes to ErrorReporter instead.
        disposable.lazySet(DisposableHelper.DISPOSED);
        if (!completeExceptionally(t)) {
            ErrorReporter.reportError(t);
        }
    }

    @Override
    public void onNext(T value) {
        complete(value);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // DisposableHelper.set keeps a single upstream. If the future has already settled and the
        // reference is disposed, the incoming Disposable is disposed at once.
        DisposableHelper.set(disposable, d);
    }

}
