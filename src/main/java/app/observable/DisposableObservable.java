/*
 * Abstract Maybe that adds a subscribe overload taking a Disposable consumer, and a dispose
 * method.
 */
package app.observable;

import app.disposable.Disposable;

import app.reactive.Maybe;

import app.functions.Consumer;

public abstract class DisposableObservable<T> extends Maybe<T> {
    public abstract void subscribe(Consumer<? super Disposable> consumer);

    public abstract void dispose();
}
