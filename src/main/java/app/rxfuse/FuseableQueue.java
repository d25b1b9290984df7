package app.rxfuse;

/**
 * Queue view of a fuseable subscription: the consumer takes values with poll() instead of
 * receiving them through onNext.
 */
public interface FuseableQueue<T> {
    boolean offer(T value);

    T poll();

    boolean isEmpty();

    void clear();
}
