/*
 * Binds a SelectionViewModel to a row that holds three texts, an IntEditText and an
 * IntPairedSeekBar, and writes numbers typed into the field back to the view model's
 * selectedIndex. setVariable, onFieldChange and invalidateAll only set bits in dirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and updates only
 * the views the bits cover. Bit 1 tracks selectedLabel, bit 2 selectedIndex, bit 4 the view model
 * itself and bit 8 a full invalidation. A full invalidation is also the only case that pairs the
 * seek bar with the edit text and attaches seekListener.
 */
package app.binding8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui2.IntEditTextBindingsKt;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.common.utils.widget.IntEditText;
import ru.raldeto.businessmobile.common.utils.widget.IntPairedSeekBar;
import ui.binding.BaseBoundBinding;

public final class AmountSeekBarBinding extends BaseBoundBinding {
    // Writes the value typed into the edit text back to the view model.
    public final InverseBindingListener seekListener = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            Integer value = IntEditTextBindingsKt.readIntValue((IntEditText) AmountSeekBarBinding.this.boundView);
            SelectionViewModel selectionViewModel = (SelectionViewModel) AmountSeekBarBinding.this.viewModel;
            // The edit text's integer is read first; if no view model is bound or its
            // selectedIndex is null, the value is dropped.
            if (selectionViewModel != null) {
                MutableLiveData<Integer> mutableLiveData = selectionViewModel.selectedIndex;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(value);
                }
            }
        }
    };
    /**
     * Pending-change bits consumed by executeBindings; every method below reads or writes them
     * under synchronized(this).
     */
    public long dirtyFlags = -1;
    public final TextView titleView;
    /**
     * Shows the view model's subtitle, not its hint; see executeBindings.
     */
    public final TextView hintView;
    /**
     * Shows the view model's hint text.
     */
    public final TextView unitView;
    public final IntPairedSeekBar seekBar;

    public AmountSeekBarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six tagged views of the layout into an array indexed by binding
        // slot, and the private constructor unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private AmountSeekBarBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 3 is the IntEditText handed to the base as boundView; 2 matches the two LiveData
        // slots (0 and 1) registered in executeBindings.
        super(bindingComponent, root, 2, (IntEditText) views[3]);
        ((LinearLayout) views[0]).setTag(null);
        // Each view's tag is cleared once it is captured, because mapBindings has already located
        // it.
        this.titleView = (TextView) views[1];
        this.titleView.setTag(null);
        this.hintView = (TextView) views[2];
        this.hintView.setTag(null);
        this.unitView = (TextView) views[4];
        this.unitView.setTag(null);
        this.seekBar = (IntPairedSeekBar) views[5];
        this.seekBar.setTag(null);
        ((IntEditText) this.boundView).setTag(null);
        // Stores the binding on the root so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 8 and schedules the first full bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 18 is handled; any other id returns false so the caller knows it was
        // not consumed.
        if (18 == variableId) {
            this.viewModel = (SelectionViewModel) value;
            synchronized (this) {
                // Bit 4 is in each of the masks 0xc, 0xd and 0xe, so a new view model refreshes
                // the static properties, the postfix and the value together.
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectionViewModel viewModel = (SelectionViewModel) this.viewModel;
        boolean titleVisible = false;
        String hint;
        String subtitle;
        boolean enabled;
        boolean hintVisible;
        boolean subtitleVisible;
        String postfix;
        Integer value;
        int maximum;
        int stepSize;
        String title;
        int minimum;
        // The 0xf guard covers all four bits; when none is set, every local keeps its zero, false
        // or null default and no view is touched below.
        if ((flags & 0xfL) != 0L) {
            // Mask 0xc (bits 4 and 8) reads the plain view-model fields; a null view model yields
            // limits of 0, a disabled state and null texts, which also hides all three text views.
            if ((flags & 0xcL) != 0L) {
                if (viewModel != null) {
                    maximum = viewModel.maximum;
                    stepSize = viewModel.stepSize;
                    hint = viewModel.hint;
                    title = viewModel.title;
                    subtitle = viewModel.subtitle;
                    minimum = viewModel.minimum;
                    enabled = viewModel.enabled;
                } else {
                    maximum = 0;
                    minimum = 0;
                    enabled = false;
                    stepSize = 0;
                    hint = null;
                    title = null;
                    subtitle = null;
                }
                // A view is visible only when its text is non-null, so an empty string still
                // counts as visible.
                hintVisible = hint != null;
                titleVisible = title != null;
                subtitleVisible = subtitle != null;
            } else {
                maximum = 0;
                minimum = 0;
                enabled = false;
                stepSize = 0;
                hintVisible = false;
                titleVisible = false;
                subtitleVisible = false;
                hint = null;
                title = null;
                subtitle = null;
            }
            // Mask 0xd adds bit 1, so a change to selectedLabel alone refreshes only the postfix;
            // re-registering slot 0 on each pass moves the observation to the current view model's
            // LiveData, or drops it when that is null.
            if ((flags & 0xdL) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.selectedLabel : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    postfix = liveData.getValue();
                } else {
                    postfix = null;
                }
            } else {
                postfix = null;
            }
            // Mask 0xe adds bit 2 and observes selectedIndex through slot 1. Example: flags 2
            // gives 2&0xc=0 and 2&0xd=0 but 2&0xe=2, so only setIntValue runs.
            if ((flags & 0xeL) != 0L) {
                LiveData<Integer> liveData2 = viewModel != null ? viewModel.selectedIndex : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    value = liveData2.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
        } else {
            stepSize = 0;
            maximum = 0;
            enabled = false;
            minimum = 0;
            hintVisible = false;
            subtitleVisible = false;
            value = null;
            hint = null;
            postfix = null;
            title = null;
            subtitle = null;
        }
        // Applies titles, visibility, step size, enabled state and min/max limits; the seek bar
        // and the edit text share the same enabled flag.
        if ((flags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.setVisible(this.titleView, titleVisible);
            TextViewBindingAdapter.setText(this.hintView, subtitle);
            BindingAdapters.setVisible(this.hintView, subtitleVisible);
            TextViewBindingAdapter.setText(this.unitView, hint);
            BindingAdapters.setVisible(this.unitView, hintVisible);
            this.seekBar.setEnabled(enabled);
            this.seekBar.setIntValueStep(stepSize);
            ((IntEditText) this.boundView).setEnabled(enabled);
            ((IntEditText) this.boundView).setMax(maximum);
            ((IntEditText) this.boundView).setMin(minimum);
        }
        // Bit 8 comes only from invalidateAll, so the pairing and the text-change hook are set up
        // on full binds, not on each view-model change.
        if ((flags & 8L) != 0L) {
            this.seekBar.setIntEditText((IntEditText) this.boundView);
            IntEditTextBindingsKt.bindTextChanges((IntEditText) this.boundView, this.seekListener);
        }
        // Runs after the limits above, so on a full bind the value reaches an edit text that
        // already has the current min and max.
        if ((flags & 0xeL) != 0L) {
            IntEditTextBindingsKt.setIntValue((IntEditText) this.boundView, value);
        }
        if ((flags & 0xdL) != 0L) {
            ((IntEditText) this.boundView).setPostfix(postfix);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit still waits for executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is selectedLabel and slot 1 is selectedIndex, as registered in executeBindings;
        // only fieldId 0 sets a bit, and returning true makes the framework schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because bit 8 on its own passes every mask in
            // executeBindings (8&0xc, 8&0xd and 8&0xe are all 8).
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
