/*
 * Unbounded linked queue that many threads may offer to while one thread polls. head points at a
 * sentinel node whose successor holds the next element, and tail points at the last node. offer
 * swaps tail atomically and only afterwards links the old tail to the new node, so poll can
 * briefly see a non-empty queue whose next link is still null.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicReference;

import app.rxfuse.FuseableQueue;

public final class UnboundedQueue<T> implements FuseableQueue<T> {
    public final AtomicReference<Node<T>> tail = new AtomicReference<>();
    public final AtomicReference<Node<T>> head = new AtomicReference<>();

    public static final class Node<E> extends AtomicReference<Node<E>> {
        public E value;

        public Node() {
        }

        public Node(E value) {
            this.value = value;
        }
    }

    public UnboundedQueue() {
        // Head and tail share one empty sentinel, so a new queue reads as empty.
        Node<T> node = new Node<>();
        this.head.lazySet(node);
        this.tail.getAndSet(node);
    }

    @Override
    public void clear() {
        // Stops when poll returns null or the queue reads empty after a poll.
        while (poll() != null && !isEmpty()) {
        }
    }

    @Override
    public boolean isEmpty() {
        return this.head.get() == this.tail.get();
    }

    @Override
    public boolean offer(T element) {
        // Null is refused because poll uses null to signal an empty queue. offer never returns
        // false.
        if (element != null) {
            Node<T> node = new Node<>(element);
            this.tail.getAndSet(node).lazySet(node);
            return true;
        }
        throw new NullPointerException("Null is not a valid element");
    }

    @Override
    public T poll() {
        Node<T> linkedNode;
        AtomicReference<Node<T>> headRef = this.head;
        Node<T> currentHead = headRef.get();
        Node<T> next = currentHead.get();
        if (next != null) {
            T value = next.value;
            next.value = null;
            // The consumed node becomes the new sentinel with its value cleared. head moves by
            // lazySet, not compare-and-set, so only one thread may poll at a time.
            headRef.lazySet(next);
            return value;
        }
        if (currentHead == this.tail.get()) {
            return null;
        }
        // A producer has swapped the tail but not linked the node yet; spin until it is linked.
        do {
            linkedNode = currentHead.get();
        } while (linkedNode == null);
        T result = linkedNode.value;
        linkedNode.value = null;
        headRef.lazySet(linkedNode);
        return result;
    }
}
