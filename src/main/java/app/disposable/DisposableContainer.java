package app.disposable;

/**
 * Represents the container for resources that have disposable lifetime.
 */
public interface DisposableContainer {
	/**
	 * Adds a disposable to this container or disposes it if the container has been disposed.
	 * @param d the disposable, not null
	 * @return true if successful, false if this container has been disposed
	 */
	boolean add(Disposable d);

	/**
	 * Removes the given disposable, without disposing it, if it is part of this
	 * container.
	 *
	 * @param d the disposable to remove, not {@code null}
	 * @return {@code true} if the operation was successful
	 */
	boolean remove(Disposable d);

	/**
	 * Removes and disposes the given disposable if it is part of this
	 * container.
	 *
	 * @param d the disposable to remove and dispose, not {@code null}
	 * @return {@code true} if the operation was successful
	 */
	boolean removeAndDispose(Disposable d);
}
