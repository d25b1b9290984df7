/*
 * Toggles the visibility of the container FrameLayout from a LiveData<Boolean> read off the bound
 * LiveDataHolder. setState and a change in the observed LiveData each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock, re-registers
 * slot 0 on the current state.state, reads its value and passes it to BindingAdapters.setVisible.
 * Any of the three bits passes the 0x7 mask, so every rebind re-reads everything.
 */
package app.binding.entry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment;

public final class EntryContainerBindingImpl extends EntryContainerBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // mapBindings puts the entryNavigationFragment view at index 2; the constructor never reads
    // that index.
    VIEWS_WITH_IDS.put(R.id.entryNavigationFragment, 2);
  }

  // views
  public final FrameLayout container;

  public EntryContainerBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // 3 is the size of the bindings array: root view at 0, container at 1, the id-mapped view at
    // 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
  }

  private EntryContainerBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root);
    ((FrameLayout) bindings[0]).setTag(null);
    this.container = (FrameLayout) bindings[1];
    this.container.setTag(null);
    // Tagging the root with this binding lets DataBindingUtil find the existing binding for that
    // view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops earlier bits; because both dirty branches test 0x7, any
      // one bit gives the same full rebind.
      mDirtyFlags = 0x4L;
    }
    requestRebind();

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // 18 is the variable id used for state here; any other id is refused by returning false.
    if (18 == variableId) {
      setState((EntryContainerFragment.LiveDataHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setState(final EntryContainerFragment.LiveDataHolder state) {
    this.state = state;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells anyone observing this binding that the state property changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch(localFieldId) {
      case 0: {
        // Slot 0 is the only registered slot and always holds state.state, so the cast matches
        // what executeBindings registers.
        return onChangeStateStateLiveData((LiveData<Boolean>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeStateStateLiveData(final LiveData<Boolean> stateStateLiveData,
      final int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during binding sets a fresh
      // bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EntryContainerFragment.LiveDataHolder state = this.state;
    LiveData<Boolean> stateStateLiveData = null;
    Boolean stateStateLiveDataBooleanTrue = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (state != null) {
        // read state.state
        stateStateLiveData = state.state;
      }
      // Called even with null, so swapping or clearing the holder detaches the old LiveData from
      // slot 0.
      this.updateLiveDataRegistration(0, stateStateLiveData);


      if (stateStateLiveData != null) {
        // read state.state.getValue()
        stateStateLiveDataBooleanTrue = stateStateLiveData.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With no holder or no LiveData value this passes null, and the adapter decides what null
      // means for visibility.
      BindingAdapters.setVisible(this.container, stateStateLiveDataBooleanTrue);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.state
      flag 1 (0x2L): state
      flag 2 (0x4L): null
    flag mapping end*/
}
