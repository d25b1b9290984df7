/*
 * Abstract data-binding base for the entry container layout. It holds one LiveDataHolder variable
 * named state, exposes it through a getter, leaves setState to a subclass, and inflates
 * entry_container_fragment through DataBindingUtil.
 */
package app.binding.entry;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment;

public abstract class EntryContainerBinding extends ViewDataBinding {
  public EntryContainerBinding(final Object bindingComponent, final View root) {
    // The third argument is the number of observable slots ViewDataBinding reserves; the subclass
    // uses slot 0 for the holder's LiveData.
    super(bindingComponent, root, 1); }

  public EntryContainerFragment.LiveDataHolder getState() {
    return state;
  }

  public abstract void setState(EntryContainerFragment.LiveDataHolder state);

  protected EntryContainerFragment.LiveDataHolder state;

  /**
   * Inflates entry_container_fragment through the app's binder mapper, as the generated binding does.
   */
  public static EntryContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.entry_container_fragment, root, attachToRoot);
  }
}
