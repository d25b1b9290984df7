/*
 * Binds a selectable field row. The label LiveData fills the subtitle, the title fills and shows
 * the title row, and a tap on the row opens a number-picker dialog of the field's items. Dirty bit
 * 1 marks a label change, bit 2 a new field from setData, and bit 4 the full refresh set by
 * invalidateAll; executeBindings clears them and updates each view group only when its mask
 * overlaps. clickListener is built with this binding as its callback, and onPositionClick builds
 * the dialog.
 */
package ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;

import app.confirmation.ui.ConfirmDialogClickListener;
import app.confirmation.ui.DialogButtonClickListener;
import app.view.listener.PositionClickListener;
import collections.CollectionUtils;
import ui.binding.base.BaseRowBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;

// SelectField
public final class DocTypePickerBinding extends BaseRowBinding implements PositionClickListener.PositionCallback {
    /**
     * Maps the focus button's view id to slot 3 of the array that mapBindings fills, so the
     * constructor can take it as an ImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PositionClickListener clickListener;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.focus_button, 3);
    }

    public DocTypePickerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private DocTypePickerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(1, view, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], dataBindingComponent);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        setData((SelectField) obj);
        return true;
    }

    public void setData(SelectField selectField) {
        this.data = selectField;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        boolean z;
        LiveData liveData;
        String str2;
        long j;
        synchronized (this) {
            long j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
            j = j2;
        }
        SelectField selectField = (SelectField) this.data;
        String str3 = null;
        // Bits 1, 2 or 4 refresh the subtitle, and bits 2 or 4 also refresh the title. Example:
        // setData after the first pass leaves j = 2, so both groups run, while a label change
        // alone gives j = 1 and only the subtitle is rewritten.
        long j2 = 7 & j;
        if (j2 != 0) {
            if (selectField != null) {
                liveData = selectField.label;
            } else {
                liveData = null;
            }
            // Slot 0 observes label; onFieldChange maps it back to dirty bit 1.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                str2 = (String) liveData.getValue();
            } else {
                str2 = null;
            }
            // With no field, or on a pass without bits 2 or 4, the title stays null and hidden; in
            // both branches the subtitle keeps the label value.
            if ((j & 6) == 0 || selectField == null) {
                z = false;
                str = null;
                str3 = str2;
            } else {
                str = selectField.title;
                // The title row is shown only when the title is non-null, so an empty string still
                // counts as visible.
                z = str != null;
                str3 = str2;
            }
        } else {
            str = null;
            z = false;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str3);
        }
        // The row click listener is set once per full refresh and reused across fields.
        if ((j & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
            BindingAdapters.setVisible(this.titleText, z);
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only slot 0 with change id 0 counts; it sets bit 1 so the next pass re-reads the label.
        if (i != 0) {
            return false;
        }
        return onChangeDataLabel((androidx.lifecycle.LiveData) obj, i2);
    }

    private boolean onChangeDataLabel(androidx.lifecycle.LiveData label, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(View view, int i) {
        SelectField selectField = (SelectField) this.data;
        // With no field bound, or when the field's config reports not visible, a tap does nothing.
        if (!(selectField == null ? false : true)) {
            return;
        }
        if (selectField.config.getVisible()) {
            View view2 = selectField.getRootView();
            Context context = null;
            // The dialog needs a context from the field's root view, so a null root view means no
            // dialog.
            if (view2 != null) {
                context = view2.getContext();
            }
            if (context != null) {
                ArrayList<SelectField.SelectItem> list = selectField.items;
                // With no items there is nothing to pick, and an empty list would give a maximum
                // of -1.
                if (list.isEmpty()) {
                    return;
                }
                // The last valid index.
                int size = list.size() - 1;
                // Item labels become the picker's displayed values, one for each index from 0 to
                // size.
                ArrayList<String> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list));
                for (SelectField.SelectItem selectItem : list) {
                    arrayList.add(selectItem.label);
                }
                String[] strArr = (String[]) arrayList.toArray(new String[0]);
                NumberPicker numberPicker = new NumberPicker(context);
                numberPicker.setWrapSelectorWheel(false);
                numberPicker.setMinValue(0);
                numberPicker.setMaxValue(size);
                numberPicker.setDisplayedValues(strArr);
                // Preselects the index that indexOfValue returns for config.getCount(), and a
                // negative result falls back to index 0. Example: three items give the range 0 to
                // 2, and a result of -1 selects 0.
                int indexOfValue = selectField.indexOfValue(selectField.config.getCount());
                numberPicker.setValue(indexOfValue >= 0 ? indexOfValue : 0);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(numberPicker);
                // The dialog with the picker can be cancelled.
                builder.setCancelable(true);
                // The OK listener is given the picker and the field, and Cancel gets a separate
                // listener.
                builder.setPositiveButton(R.string.ok, new ConfirmDialogClickListener(numberPicker, 2, selectField)).setNegativeButton(R.string.cancel, new DialogButtonClickListener(1)).show();
            }
        }
    }
}
