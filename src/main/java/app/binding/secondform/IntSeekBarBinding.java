/*
 * Binds a SliderItem to a row with a title, min and max labels, an integer edit field and a paired
 * seek bar, and syncs the value both ways. Eight LiveData properties of the item (seek bar step,
 * min value, postfix, input step, max value, value, min label and max label) are registered in
 * local slots 0 to 7, and onFieldChange turns a change in slot n into dirty bit 1<<n. setVariable
 * sets bit 0x100 for a new item and invalidateAll sets 0x200. executeBindings consumes the flags,
 * re-reads only the values whose bits are set, and pushes them into the views. Edits typed into
 * the field flow back through mEditTextListener into the item's value LiveData.
 */
package app.binding.secondform;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.IntEditText;
import ru.raldeto.businessmobile.common.utils.widget.IntPairedSeekBar;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;
import app.ui2.FormattedTextInput;
import app.ui2.IntEditTextBindingsKt;

public final class IntSeekBarBinding extends AbstractIntSeekBarBinding {

    /**
     * Linked to editText on each full rebind. Its step comes from the item's seekBarStep, or 0
     * when that is missing.
     */
    public final IntPairedSeekBar valueSeekBar;
    public final TextView titleText;
    public final TextView maxText;
    public final TextView minText;

    // writes the edited number back into the state's value
    public final InverseBindingListener mEditTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final Integer value = IntEditTextBindingsKt.readIntValue(IntSeekBarBinding.this.editText);
            // The state is re-read on every change, so edits go to whichever item is bound at that
            // moment.
            final JalriRexRequestSecondFormConfiguratorFragment.SliderItem stateLocal = IntSeekBarBinding.this.state;
            // With no item bound, or no value LiveData, the typed number is discarded and nothing
            // is stored.
            if (stateLocal != null) {
                androidx.lifecycle.MutableLiveData<Integer> valueLocal = stateLocal.value;
                if (valueLocal != null) {
                    // setValue is the main-thread LiveData setter. If this binding observes that
                    // LiveData in slot 5, the change comes back through onFieldChange as bit 32
                    // and writes the value into editText again.
                    valueLocal.setValue(value);
                }
            }
        }
    };
    // bits 0-7: observed LiveData fields, 0x100: state variable, 0x200: full rebind
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the legend container id to slot 6. Slots 0 to 5 are the tagged root, edit text,
        // title, seek bar, min text and max text, which gives mapBindings the count of 7.
        sViewsWithIds.put(R.id.value_seek_bar_legend_container, 6);
    }

    public IntSeekBarBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private IntSeekBarBinding(DataBindingComponent component, View root, Object[] objects) {
        // objects[1] is the edit text; the base class stores it as editText before the other views
        // are captured below.
        super(component, root, (IntEditText) objects[1]);
        final LinearLayout valueSeekBarLegendContainer = (LinearLayout) objects[6];
        ((LinearLayout) objects[0]).setTag((Object) null);
        titleText = (TextView) objects[2];
        titleText.setTag((Object) null);
        valueSeekBar = (IntPairedSeekBar) objects[3];
        valueSeekBar.setTag((Object) null);
        minText = (TextView) objects[4];
        minText.setTag((Object) null);
        maxText = (TextView) objects[5];
        maxText.setTag((Object) null);
        editText.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // Leaves only the full-rebind bit set, so the first executeBindings reads every value and
        // attaches the edit listener.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl;
        // Other variable ids return false without touching the flags.
        if (11 == variableId) {
            this.state = (JalriRexRequestSecondFormConfiguratorFragment.SliderItem) variable;
            synchronized (this) {
                // 0x100 marks the item itself as replaced. Every read mask below includes this
                // bit, so all values are re-read and each LiveData registration is moved to the
                // new item's objects.
                mDirtyFlags |= 256;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value below comes from the same item even if
        // setVariable runs concurrently.
        JalriRexRequestSecondFormConfiguratorFragment.SliderItem state = this.state;
        String maxLabel = null;
        int seekBarStep = 0;
        Integer minValue;
        String title;
        FormattedTextInput.Formatter formatter;
        String postfix;
        Integer inputStep;
        Integer maxValue;
        Integer value;
        String minLabel;
        // 1023 covers all ten bits. When none is set, the locals take null (the step stays 0) and
        // none of the view writes below run, because every write mask is a subset of 1023.
        if ((flags & 1023) != 0) {
            // 769 is 0x200 | 0x100 | bit 1 for slot 0. The other masks follow the same pattern:
            // 770 for slot 1 (min value), 772 for slot 2, 776 for slot 3, 784 for slot 4, 800 for
            // slot 5, 832 for slot 6 and 896 for slot 7.
            if ((flags & 769) != 0) {
                LiveData<Integer> seekBarStepData;
                if (state != null) {
                    seekBarStepData = state.seekBarStep;
                } else {
                    seekBarStepData = null;
                }
                // Moves the slot 0 observer to the current item's LiveData, or drops it when state
                // is null, so a replaced item stops driving this row.
                updateLiveDataRegistration(0, seekBarStepData);
                // safeUnbox turns a null step, or a missing LiveData, into 0 for the seek bar.
                seekBarStep = ViewDataBinding.safeUnbox(seekBarStepData != null ? seekBarStepData.getValue() : null);
            }
            if ((flags & 770) != 0) {
                LiveData minValueData;
                if (state != null) {
                    minValueData = state.minValue;
                } else {
                    minValueData = null;
                }
                // Slot 1 must match case 1 in onFieldChange, which sets bit 2 for it.
                updateLiveDataRegistration(1, minValueData);
                if (minValueData != null) {
                    minValue = (Integer) minValueData.getValue();
                } else {
                    minValue = null;
                }
            } else {
                minValue = null;
            }
            // title and formatter are plain fields, not LiveData. They change only with a new item
            // or a full rebind (mask 768), and are null when state is null.
            if ((flags & 768) != 0 && state != null) {
                title = state.title;
                formatter = state.formatter;
            } else {
                formatter = null;
                title = null;
            }
            if ((flags & 772) != 0) {
                LiveData<String> postfixData;
                if (state != null) {
                    postfixData = state.postfix;
                } else {
                    postfixData = null;
                }
                // Slot 2 is the postfix. onFieldChange turns a change here into bit 4, and mask
                // 772 re-reads and re-applies it.
                updateLiveDataRegistration(2, postfixData);
                if (postfixData != null) {
                    postfix = postfixData.getValue();
                } else {
                    postfix = null;
                }
            } else {
                postfix = null;
            }
            if ((flags & 776) != 0) {
                LiveData inputStepData;
                if (state != null) {
                    inputStepData = state.inputStep;
                } else {
                    inputStepData = null;
                }
                // Slot 3 is the input step, bit 8 under mask 776.
                updateLiveDataRegistration(3, inputStepData);
                if (inputStepData != null) {
                    inputStep = (Integer) inputStepData.getValue();
                } else {
                    inputStep = null;
                }
            } else {
                inputStep = null;
            }
            if ((flags & 784) != 0) {
                LiveData maxValueData;
                if (state != null) {
                    maxValueData = state.maxValue;
                } else {
                    maxValueData = null;
                }
                // Slot 4 is the max value, bit 16 under mask 784.
                updateLiveDataRegistration(4, maxValueData);
                if (maxValueData != null) {
                    maxValue = (Integer) maxValueData.getValue();
                } else {
                    maxValue = null;
                }
            } else {
                maxValue = null;
            }
            if ((flags & 800) != 0) {
                LiveData valueData;
                if (state != null) {
                    valueData = state.value;
                } else {
                    valueData = null;
                }
                // Slot 5 is the value that the edit listener also writes, bit 32 under mask 800.
                updateLiveDataRegistration(5, valueData);
                if (valueData != null) {
                    value = (Integer) valueData.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            if ((flags & 832) != 0) {
                LiveData minLabelData;
                if (state != null) {
                    minLabelData = state.minLabel;
                } else {
                    minLabelData = null;
                }
                // Slot 6 is the min label, bit 64 under mask 832.
                updateLiveDataRegistration(6, minLabelData);
                if (minLabelData != null) {
                    minLabel = (String) minLabelData.getValue();
                } else {
                    minLabel = null;
                }
            } else {
                minLabel = null;
            }
            if ((flags & 896) != 0) {
                LiveData maxLabelData;
                if (state != null) {
                    maxLabelData = state.maxLabel;
                } else {
                    maxLabelData = null;
                }
                // Slot 7 is the max label, bit 128 under mask 896. maxLabel was initialised to
                // null at declaration, so this branch needs no else.
                updateLiveDataRegistration(7, maxLabelData);
                if (maxLabelData != null) {
                    maxLabel = (String) maxLabelData.getValue();
                }
            }
        } else {
            maxLabel = null;
            minValue = null;
            formatter = null;
            postfix = null;
            title = null;
            inputStep = null;
            maxValue = null;
            value = null;
            minLabel = null;
        }
        // From here on, each view is written only under the same mask that was used to read its
        // value, so an unchanged value is not pushed again.
        if ((flags & 768) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
            BindingAdapters.setTextValidation(editText, formatter);
        }
        // Runs only for the full-rebind bit 0x200, not for a new item: it links the seek bar to
        // the edit text and installs the text-change listener that feeds mEditTextListener.
        if ((512 & flags) != 0) {
            valueSeekBar.setIntEditText(editText);
            IntEditTextBindingsKt.bindTextChanges(editText, mEditTextListener);
        }
        if ((flags & 769) != 0) {
            // For example, after the slot 0 LiveData changes, flags are 1, 1 & 769 = 1, and only
            // this step update and no other write runs.
            valueSeekBar.setIntValueStep(seekBarStep);
        }
        if ((flags & 832) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, minLabel);
        }
        if ((896 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxText, maxLabel);
        }
        if ((800 & flags) != 0) {
            // A null value is passed through as it is, so clearing the item's value reaches
            // setIntValue as null.
            IntEditTextBindingsKt.setIntValue(editText, value);
        }
        if ((776 & flags) != 0) {
            editText.setIntValueStep(inputStep);
        }
        if ((784 & flags) != 0) {
            editText.setMax(maxValue);
        }
        if ((flags & 770) != 0) {
            editText.setMin(minValue);
        }
        if ((flags & 772) != 0) {
            editText.setPostfix(postfix);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            synchronized (this) {
                return mDirtyFlags != 0 ? true : false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to updateLiveDataRegistration. fieldId 0 means the
        // LiveData value changed; any other fieldId returns false, and no bit is set.
        switch (localFieldId) {
            case 0: {
                boolean result = false;
                LiveData object0 = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 1 for the seek bar step. Returning true lets the base class schedule
                        // a rebind for this change.
                        mDirtyFlags |= 1;
                    }
                    result = true;
                }
                return result;
            }
            case 1: {
                boolean result = false;
                androidx.lifecycle.MutableLiveData object0 = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                    }
                    result = true;
                }
                return result;
            }
            case 2: {
                boolean result = false;
                LiveData object0 = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4;
                    }
                    result = true;
                }
                return result;
            }
            case 3: {
                boolean result = false;
                androidx.lifecycle.MutableLiveData object0 = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8;
                    }
                    result = true;
                }
                return result;
            }
            case 4: {
                boolean result = false;
                androidx.lifecycle.MutableLiveData object0 = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16;
                    }
                    result = true;
                }
                return result;
            }
            case 5: {
                boolean result = false;
                androidx.lifecycle.MutableLiveData object0 = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32;
                    }
                    result = true;
                }
                return result;
            }
            case 6: {
                boolean result = false;
                androidx.lifecycle.MutableLiveData object0 = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 64;
                    }
                    result = true;
                }
                return result;
            }
            case 7: {
                boolean result = false;
                androidx.lifecycle.MutableLiveData object0 = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 128;
                    }
                    result = true;
                }
                return result;
            }
        }
        // Slots outside 0 to 7 are not registered by this binding and report no change.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only 0x200. Every read mask includes that bit, so
            // the next executeBindings re-reads all values and re-attaches the seek bar link and
            // the listener.
            mDirtyFlags = 512;
        }
        super.requestRebind();
    }

}
