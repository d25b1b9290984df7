/*
 * Creates a LoaderManagerImpl from a lifecycle owner and that owner's ViewModelStore, and declares
 * the callbacks for finished or reset loads. The owner must also implement ViewModelStoreOwner, or
 * the cast throws.
 */
package app.loader;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import app.loader.content.Loader;

public abstract class LoaderManagers {
    public static LoaderManagerImpl getLoaderManager(LifecycleOwner lifecycleOwner) {
        return new LoaderManagerImpl(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
    }

    public interface LoaderCallbacks<D> {
        void onLoadFinished(Loader<D> loader, D data);

        void onLoadReset(Loader<D> loader);
    }
}
