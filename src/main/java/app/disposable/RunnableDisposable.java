/*
 * Runs a wrapped Runnable once on dispose; a null reference means disposed, so one built with null
 * starts disposed.
 */
package app.disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a runnable and performs its run method on dispose.
 */
public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {

	public RunnableDisposable(Runnable value) {
		super(value);
	}

	@Override
	public void dispose() {
		if (get() != null) {
			// getAndSet lets only one concurrent caller run it.
			Runnable r = getAndSet(null);
			if (r != null) {
				r.run();
			}
		}
	}

	@Override
	public boolean isDisposed() {
		return get() == null;
	}

	@Override
	public String toString() {
		return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
	}
}
