/*
 * Callbacks a stream consumer receives: its subscription handle, each item, completion or an
 * error.
 */
package app.reactive.streams;

public interface ResultSubscriber<T> {
    void onComplete();
    void onError(Throwable throwable);
    void onNext(T t);
    void onSubscribe(SubscriptionHandle subscriptionHandle);
}
