/*
 * Handle a consumer holds to request more items by count or to cancel.
 */
package app.reactive.streams;

public interface SubscriptionHandle {
    void cancel();
    void request(long l);
}
