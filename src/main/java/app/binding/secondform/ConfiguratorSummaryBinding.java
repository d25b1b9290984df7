/*
 * Binds a TextItem to a row whose title comes from the item and whose value and hint come from
 * LiveData. mDirtyFlags records which input changed (1 hint, 2 value, 4 new item, 8 full
 * invalidation), and executeBindings refreshes only the views whose mask includes a set bit. When
 * a value is present it is shown and the strike view, which carries the hint text, gets a
 * strike-through. With no value, the value view is hidden and the strike-through is cleared.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;

public final class ConfiguratorSummaryBinding extends ConfiguratorBindingBase {
    public long mDirtyFlags = -1L;

    public ConfiguratorSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed because every view here has a binding; mapBindings returns four
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ConfiguratorSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is title, value, strike, so title is entry 1, value is entry 3 and strike
        // is entry 2.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.value.setTag(null);
        this.strike.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is part of every mask in executeBindings (12, 13, 14 and 15), so this forces a
            // full rebind.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (11 != variableId) {
            return false;
        }
        this.mData = (JalriRexRequestSecondFormConfiguratorFragment.TextItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hint LiveData and 1 is the value LiveData, as registered in
        // executeBindings; each handler only records its own bit.
        switch (localFieldId) {
            case 0:
                return onChangeDataHint((LiveData<String>) object, fieldId);
            case 1:
                return onChangeDataValue((LiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDataHint(LiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDataValue(LiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JalriRexRequestSecondFormConfiguratorFragment.TextItem data = this.mData;
        String dataTitle = null;
        String dataHintCast = null;
        String dataValueCast = null;
        boolean hasValue = false;
        // Example: after only the value changed, dirtyFlags is 2. 12&2 and 13&2 are zero, so only
        // the value LiveData is re-read, and only the value view and the strike flag update.
        if ((15 & dirtyFlags) != 0) {
            if ((12 & dirtyFlags) != 0 && data != null) {
                dataTitle = data.title;
            }
            if ((13 & dirtyFlags) != 0) {
                LiveData<String> dataHint;
                if (data != null) {
                    dataHint = data.hint;
                } else {
                    dataHint = null;
                }
                // Keeps the observer on the current item's hint and drops the previous
                // registration.
                updateLiveDataRegistration(0, dataHint);
                if (dataHint != null) {
                    dataHintCast = dataHint.getValue();
                }
            }
            if ((14 & dirtyFlags) != 0) {
                LiveData<String> dataValue;
                if (data != null) {
                    dataValue = data.value;
                } else {
                    dataValue = null;
                }
                updateLiveDataRegistration(1, dataValue);
                if (dataValue != null) {
                    dataValueCast = dataValue.getValue();
                }
                // hasValue tests only for null, so an empty string still counts as present.
                hasValue = dataValueCast != null;
            }
        }
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((14 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.value, dataValueCast);
            BindingAdapters.setVisible(this.value, hasValue);
            TextView strike = this.strike;
            // 16 = strike-through paint flag
            if (hasValue) {
                strike.setPaintFlags(strike.getPaintFlags() | 16);
            } else {
                // -17 is the bitwise complement of 16, so only the strike-through bit is cleared
                // and the other paint flags are kept.
                strike.setPaintFlags(strike.getPaintFlags() & (-17));
            }
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.strike, dataHintCast);
        }
    }
}
