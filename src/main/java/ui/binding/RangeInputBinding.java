/*
 * Binds a numeric range input to a SelectableFieldViewModel and writes edits back to it; the input
 * is a title, min and max labels, a paired seek bar and an IntEditText. setVariable stores the
 * model and sets bit 4, onFieldChange sets bit 1 for the postfix LiveData or bit 2 for the value
 * LiveData, and invalidateAll sets bit 8, each followed by a rebind request. executeBindings
 * consumes the accumulated bits and refreshes only the views those bits cover. Typed numbers flow
 * back through valueChangedListener into the model's selected-index LiveData, which then re-enters
 * as bit 2.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui2.IntEditTextBindingsKt;
import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.widget.IntEditText;
import ru.raldeto.businessmobile.common.utils.widget.IntPairedSeekBar;

public final class RangeInputBinding extends BaseBoundBinding {

    public final TextView titleText;
    public final TextView minLabelText;
    public final TextView maxLabelText;
    public final IntPairedSeekBar seekBar;
    /**
     * Pushes the IntEditText's current number into viewModel.getSelectedIndex(); executeBindings
     * attaches it only on a full bind (bit 8).
     */
    public final InverseBindingListener valueChangedListener;
    /**
     * Pending-change bits: 1 postfix LiveData, 2 selected-index LiveData, 4 view-model variable, 8
     * full bind. They are read, set and cleared under synchronized(this).
     */
    public long dirtyFlags;

    public RangeInputBinding(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // mapBindings fills a 6-slot array in the order the private constructor reads it: 0 root
        // LinearLayout, 1 title, 2 min label, 3 IntEditText, 4 max label, 5 seek bar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private RangeInputBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] viewArray
    ) {
        // The local field count of 2 matches the two LiveData slots registered in executeBindings.
        super(
                bindingComponent,
                view,
                2,
                (IntEditText) viewArray[3]
        );

        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with bit 8, which every mask in executeBindings treats as a full refresh.
        this.dirtyFlags = -1L;

        this.valueChangedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Runs when bindTextChanges reports an edit in the IntEditText.
                Integer result =
                        IntEditTextBindingsKt.readIntValue((IntEditText) RangeInputBinding.this.boundView);

                SelectableFieldViewModel viewModel =
                        (SelectableFieldViewModel) RangeInputBinding.this.viewModel;

                // With no bound model, or a null selected-index LiveData, the edit is dropped.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<Integer> selectedIndex = viewModel.getSelectedIndex();
                    if (selectedIndex != null) {
                        selectedIndex.setValue(result);
                    }
                }
            }
        };

        ((LinearLayout) viewArray[0]).setTag(null);
        // Each setTag(null) clears the binding marker that mapBindings used to locate the view.
        this.titleText = (TextView) viewArray[1];
        this.titleText.setTag(null);
        this.minLabelText = (TextView) viewArray[2];
        this.minLabelText.setTag(null);
        this.maxLabelText = (TextView) viewArray[4];
        this.maxLabelText.setTag(null);
        this.seekBar = (IntPairedSeekBar) viewArray[5];
        this.seekBar.setTag(null);
        ((IntEditText) this.boundView).setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already satisfies every mask: 8 & 12, 8
            // & 13 and 8 & 14 are all non-zero.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object variable
    ) {
        boolean result = false;

        // Only variable id 18 is accepted; any other id returns false and changes nothing. The
        // cast throws ClassCastException if variable is not a SelectableFieldViewModel.
        if (18 == variableId) {
            this.viewModel =
                    (SelectableFieldViewModel) variable;

            synchronized (this) {
                // Bit 4 makes the next pass reread the model's plain properties and re-register
                // both LiveData slots against the new model.
                this.dirtyFlags =
                        this.dirtyFlags | 4L;
            }

            notifyPropertyChanged(18);
            requestRebind();

            result = true;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change that arrives during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean showMax = false;
        boolean showMin = false;
        boolean showName = false;

        String maxLabel = null;
        String title = null;
        String postfix = null;
        String minLabel = null;
        Integer value = null;

        int max = 0;
        int min = 0;
        int step = 0;

        boolean enabled = false;

        IntEditText editText = (IntEditText) this.boundView;

        SelectableFieldViewModel viewModel =
                (SelectableFieldViewModel) this.viewModel;
        // Mask 15 covers all four bits. Within it, 12 means a model change or full bind, 13 adds
        // postfix changes and 14 adds value changes. Example: a postfix update alone gives dirty
        // 1, so only the 13 blocks run and setPostfix is the only view call.
        if ((dirty & 15L) != 0) {
            if ((dirty & 12L) != 0) {
                // With a null model the defaults stay in place: 0 for max, step and min, null
                // labels, and disabled.
                if (viewModel != null) {
                    max = viewModel.getSelectedIndexFlag();
                    step = viewModel.getItemCount();
                    maxLabel = viewModel.getHint();
                    title = viewModel.getTitle();
                    minLabel = viewModel.getSubtitle();
                    min = viewModel.getEnabledFlag();
                    enabled = viewModel.enabled;
                }

                // Each label is shown only when its text is non-null; a null hint, for instance,
                // hides maxLabelText.
                showMax = maxLabel != null;
                showName = title != null;
                showMin = minLabel != null;
            }

            if ((dirty & 13L) != 0) {
                LiveData postfixData;
                if (viewModel != null) {
                    postfixData = viewModel.getSelectedValue();
                } else {
                    postfixData = null;
                }

                // Slot 0 must match the case 0 handler in onFieldChange. Registering null detaches the old
                // model's postfix.
                this.updateLiveDataRegistration(0, postfixData);

                if (postfixData != null) {
                    postfix = (String) postfixData.getValue();
                }
            }

            if ((dirty & 14L) != 0) {
                LiveData valueData;
                if (viewModel != null) {
                    valueData = viewModel.getSelectedIndex();
                } else {
                    valueData = null;
                }

                // Slot 1 must match case 1 in onFieldChange; a null model unregisters the previous
                // selected-index LiveData.
                this.updateLiveDataRegistration(1, valueData);

                if (valueData != null) {
                    // The cast assumes the LiveData holds an Integer; a null value is passed
                    // through to setIntValue unchanged.
                    value = (Integer) valueData.getValue();
                }
            }
        }

        if ((dirty & 12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdapters.setVisible(this.titleText, showName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minLabelText, minLabel);
            BindingAdapters.setVisible(this.minLabelText, showMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxLabelText, maxLabel);
            BindingAdapters.setVisible(this.maxLabelText, showMax);
            // The seek bar and the edit text take the same enabled flag, so the pair toggles
            // together.
            this.seekBar.setEnabled(enabled);
            this.seekBar.setIntValueStep(step);
            editText.setEnabled(enabled);
            editText.setMax(max);
            editText.setMin(min);
        }

        if ((dirty & 8L) != 0) {
            // Linking the seek bar to the edit text and attaching valueChangedListener happen only
            // on a full bind, not on every model swap.
            this.seekBar.setIntEditText(editText);
            IntEditTextBindingsKt.bindTextChanges(editText, this.valueChangedListener);
        }

        if ((dirty & 14L) != 0) {
            // On a full bind this runs after setMax and setMin, so the value is written once the
            // new limits are in place.
            IntEditTextBindingsKt.setIntValue(editText, value);
        }

        if ((dirty & 13L) != 0) {
            editText.setPostfix(postfix);
        }
    }

    // This method is called by the Observer Pattern - when the Observable/ViewModel changes this is called
    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    @Override
    public final boolean onFieldChange(
            int localFieldId,
            int i,
            Object target
    ) {
        boolean result = false;

        // The case number is the slot given to updateLiveDataRegistration: slot 0 sets bit 1 and
        // slot 1 sets bit 2. Only change id 0 marks the binding dirty. Returning true lets the
        // base class request a rebind; false ignores the event.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MediatorLiveData observable0 = (androidx.lifecycle.MediatorLiveData) target;

                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags =
                                this.dirtyFlags | 1L;
                    }

                    result = true;
                }

                break;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData observable1 = (androidx.lifecycle.MutableLiveData) target;

                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags =
                                this.dirtyFlags | 2L;
                    }

                    result = true;
                }

                break;
            }
        }

        return result;
    }
}
