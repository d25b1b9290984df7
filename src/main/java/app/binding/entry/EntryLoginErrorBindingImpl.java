/*
 * Fills the error message, shows a timer text in the details view, and shows or hides that view
 * from a locked flag. setState sets 0x4, changes in the locked and timerText LiveData set 0x1 and
 * 0x2, and invalidateAll sets 0x8. executeBindings masks each output so that only values depending
 * on a changed input are re-read and re-applied. The retry button's click reaches onItemClick,
 * which posts TRUE to the fragment's dismissEvent.
 */
package app.binding.entry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import app.ui4.BindingAdapters;
import app.view.click.ClickListener;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.entry.error.EntryLoginErrorFragment;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public final class EntryLoginErrorBindingImpl extends EntryLoginErrorBinding implements ClickListener.ItemClickCallback {
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // The icon and line views are mapped to indexes 4 and 5 only; no field keeps them.
    VIEWS_WITH_IDS.put(R.id.error_icon, 4);
    VIEWS_WITH_IDS.put(R.id.error_line, 5);
  }

  // listeners
  public final ClickListener mCallback1;

  public EntryLoginErrorBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // 6 slots: 0 the ConstraintLayout root, 1 message, 2 details, 3 retry button, 4 and 5 the
    // id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }

  private EntryLoginErrorBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[3]
        , (TextView) bindings[1]
        , (VectorDrawableTextView) bindings[2]
        );
    this.retryButton.setTag(null);
    this.messageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.detailsView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 passes every mask in executeBindings (0xf, 0xd, 0xc, 0xe, 0x8), so it forces all
      // inputs and the listener.
      mDirtyFlags = 0x8L;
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
    if (18 == variableId) {
      setState((EntryLoginErrorFragment.ErrorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setState(final EntryLoginErrorFragment.ErrorViewModel state) {
    this.state = state;
    synchronized(this) {
      // 0x4 is in all three value masks, so a new model re-reads message, timer text and locked,
      // but the listener is not reinstalled.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch(localFieldId) {
      case 0: {
        // Slots 0 and 1 are the ones registered in executeBindings; their objects are cast to LiveData.
        return onChangeStateLocked((LiveData) object, fieldId);
      }
      case 1: {
        // Slot 1 holds state.timerText, registered in executeBindings.
        return onChangeStateTimerText((LiveData) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeStateLocked(final LiveData stateLocked, final int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeStateTimerText(final LiveData stateTimerText, final int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EntryLoginErrorFragment.ErrorViewModel state = this.state;
    String stateMessage = null;
    Boolean stateLocked = null;
    String stateTimerText = null;
    LiveData<Boolean> stateLocked1 = null;
    LiveData<String> stateTimerText1 = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd covers a locked change, a new state or a full rebind; with dirty 0x2, 0x2 & 0xd is 0,
      // so locked is not re-read and visibility stays as it was.
      if ((dirtyFlags & 0xdL) != 0) {
        if (state != null) {
          // read state.locked
          stateLocked1 = state.locked;
        }
        // Re-registering with the current, possibly null, LiveData moves slot 0's observer off any
        // earlier model.
        this.updateLiveDataRegistration(0, stateLocked1);

        if (stateLocked1 != null) {
          // read state.locked.getValue()
          stateLocked = stateLocked1.getValue();
        }
      }
      // message is a plain field, so only a new state or a full rebind (0xc) refreshes it.
      if ((dirtyFlags & 0xcL) != 0) {
        if (state != null) {
          // read state.message
          stateMessage = state.message;
        }
      }
      // 0xe covers a timerText change, a new state or a full rebind; a locked change alone (0x1)
      // skips this block.
      if ((dirtyFlags & 0xeL) != 0) {
        if (state != null) {
          // read state.timerText
          stateTimerText1 = state.timerText;
        }
        this.updateLiveDataRegistration(1, stateTimerText1);

        if (stateTimerText1 != null) {
          // read state.timerText.getValue()
          stateTimerText = stateTimerText1.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only a full rebind installs the listener; it reads state at click time, so a later
      // setState needs no reinstall.
      this.retryButton.setOnClickListener(this.mCallback1);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, stateMessage);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsView, stateTimerText);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null locked value, from no model or an unset LiveData, reaches setVisible as null.
      BindingAdapters.setVisible(this.detailsView, stateLocked);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(final View view, final int position) {
    // Only one callback exists, so the position is not checked and any click on the retry button
    // lands here.
    EntryLoginErrorFragment.ErrorViewModel state = this.state;
    if (state != null) {
      // LiveData.setValue must run on the main thread, which holds because view clicks are
      // delivered there.
      state.getFragment().dismissEvent.setValue(Boolean.TRUE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.locked
      flag 1 (0x2L): state.timerText
      flag 2 (0x4L): state
      flag 3 (0x8L): null
    flag mapping end*/
}
