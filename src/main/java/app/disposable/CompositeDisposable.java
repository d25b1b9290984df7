/*
 * Collects disposables in a lazily created OpenHashSet and disposes them together. Each mutator
 * checks the volatile disposed flag, then checks it again under the lock. dispose() and clear()
 * detach the set under the lock and dispose its entries outside it. After dispose(), add()
 * disposes its argument at once.
 */
package app.disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;

import app.encoding.proto.LazyFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.OpenHashSet;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

	public OpenHashSet<Disposable> disposables;

	public volatile boolean disposed;

	@Override
	public void dispose() {
		if (disposed) {
			return;
		}
		final OpenHashSet<Disposable> set;
		synchronized (this) {
			if (disposed) {
				return;
			}
			disposed = true;
			set = disposables;
			disposables = null;
		}

		// Disposing outside the lock keeps the entries' dispose calls from running while this
		// monitor is held.
		disposeAll(set);
	}

	@Override
	public boolean isDisposed() {
		return disposed;
	}

	/**
	 * Unlike dispose(), clear() leaves disposed false, so the container can be filled again.
	 */
	public void clear() {
		if (disposed) {
			return;
		}
		final OpenHashSet<Disposable> set;
		synchronized (this) {
			if (disposed) {
				return;
			}
			set = disposables;
			disposables = null;
		}

		disposeAll(set);
	}

	@Override
	public boolean add(Disposable disposable) {
		Objects.requireNonNull(disposable, "disposable is null");
		if (!disposed) {
			synchronized (this) {
				if (!disposed) {
					OpenHashSet<Disposable> set = disposables;
					if (set == null) {
						set = new OpenHashSet<Disposable>(16);
						disposables = set;
					}
					set.add(disposable);
					return true;
				}
			}
		}

		disposable.dispose();
		return false;
	}

	@Override
	public boolean remove(Disposable disposable) {
		Objects.requireNonNull(disposable, "disposable is null");
		if (disposed) {
			return false;
		}
		synchronized (this) {
			if (disposed) {
				return false;
			}

			OpenHashSet<Disposable> set = disposables;
			if (set == null) {
				return false;
			}
			// OpenHashSet.remove: open addressing, hash mixed, probed linearly until a match or an empty slot
			if (!set.remove(disposable)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public boolean removeAndDispose(Disposable disposable) {
		if (remove(disposable)) {
			disposable.dispose();
			return true;
		}
		return false;
	}

	public static void disposeAll(OpenHashSet<Disposable> set) {
		if (set == null) {
			return;
		}
		Object[] array = set.keys();
		List<Throwable> errors = null;
		// keys() returns the raw table, whose empty slots are null and are skipped by instanceof.
		for (Object o : array) {
			if (o instanceof Disposable) {
				try {
					((Disposable)o).dispose();
				} catch (Throwable ex) {
					LazyFactory.onError(ex);
					if (errors == null) {
						errors = new ArrayList<Throwable>();
					}
					errors.add(ex);
				}
			}
		}
		// Every entry is disposed even after a failure. A single error is rethrown as-is, or
		// wrapped if it is checked; several errors become a CompositeException.
		if (errors != null) {
			if (errors.size() == 1) {
				throw ExceptionHelper.wrapOrThrow(errors.get(0));
			}
			throw new CompositeException(errors);
		}
	}

}
