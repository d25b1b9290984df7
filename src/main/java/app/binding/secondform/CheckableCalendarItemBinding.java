/*
 * Binds a calendar day cell that can be checked: the DayModel supplies a label and an observed
 * checked LiveData, and the cell's text color, background and enabled state follow that value. A
 * change to the LiveData, a new model or invalidateAll each set a dirty bit and request a rebind;
 * executeBindings recomputes only the view properties those bits touch. The IndexedClickListener
 * is built with this binding as its ItemClickCallback, and onItemClick hands the model's item to
 * the model's onClick.
 */
package app.binding.secondform;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.actions.IndexedClickListener;
import com.idamobile.android.RaldeTo.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.CalendarWidget;

public final class CheckableCalendarItemBinding extends CalendarItemBinding implements IndexedClickListener.ItemClickCallback {
    public final IndexedClickListener clickListener;
    /**
     * Bit 1 is a change in the checked LiveData, bit 2 a new view model and bit 4 a full refresh.
     */
    public long dirtyFlags = -1;
    public final TextView mboundView0;

    public CheckableCalendarItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CheckableCalendarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        TextView textView = (TextView) bindings[0];
        this.mboundView0 = textView;
        textView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first rebind, which carries bit 4, can attach it.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the only observed field, registered in executeBindings for the model's checked
        // LiveData.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData checked, int fieldId) {
        // Only field id 0 marks bit 1; other ids return false and request nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(CalendarWidget.DayModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 != variableId) {
            return false;
        }
        setViewModel((CalendarWidget.DayModel) variable);
        return true;
    }

    @Override
    public final void executeBindings() {
        int color;
        String calendarYearItemCaption;
        int color2;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalendarWidget.DayModel viewModel = this.viewModel;
        String calendarYearItemCaption2 = null;
        boolean isItemEnabled = false;
        boolean isItemChecked = false;
        Drawable newBackgroundDrawable = null;
        // Any of the three bits re-reads checked; updateLiveDataRegistration moves the observer to
        // the current model's LiveData, or drops it when the model or LiveData is null.
        if ((dirtyFlags2 & 7) != 0) {
            LiveData<Boolean> isItemChecked2 = viewModel != null ? viewModel.checked : null;
            updateLiveDataRegistration(0, isItemChecked2);
            // safeUnbox turns a null value into false, so an unset LiveData renders as unchecked.
            boolean isItemChecked3 = safeUnbox(isItemChecked2 != null ? isItemChecked2.getValue() : null);
            if ((dirtyFlags2 & 7) != 0) {
                if (isItemChecked3) {
                    dirtyFlags2 |= 16L;
                    color2 = 64;
                } else {
                    dirtyFlags2 |= 8L;
                    color2 = 32;
                }
                dirtyFlags2 |= (long) color2;
            }
            isItemEnabled = !isItemChecked3;
            // Example: checked true gives white text, the checked background and a disabled view;
            // false or null gives black_arsenic text, a null background and an enabled view.
            int colorInt = R.color.white;
            if (!isItemChecked3) {
                colorInt = R.color.black_arsenic;
            }
            int textColor = getColorFromResource(this.mboundView0, colorInt);
            if (isItemChecked3) {
                newBackgroundDrawable = AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.checkable_calendar_item_checked_bg);
            }
            // The two locals swap here, so isItemChecked ends up holding the enabled value that
            // setEnabled receives.
            boolean isItemEnabled2 = isItemEnabled;
            isItemEnabled = isItemChecked3;
            isItemChecked = isItemEnabled2;
            color = textColor;
        } else {
            color = 0;
        }
        if ((dirtyFlags2 & 6) != 0) {
            if (viewModel != null) {
                calendarYearItemCaption2 = viewModel.label;
            }
            calendarYearItemCaption = calendarYearItemCaption2;
        } else {
            calendarYearItemCaption = null;
        }
        if ((7 & dirtyFlags2) != 0) {
            // A null drawable removes a checked background left by an earlier pass.
            this.mboundView0.setBackground(newBackgroundDrawable);
            this.mboundView0.setEnabled(isItemChecked);
            this.mboundView0.setTextColor(color);
        }
        // Only a full refresh attaches the click listener; later model swaps keep the same one.
        if ((dirtyFlags2 & 4) != 0) {
            this.mboundView0.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags2 & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, calendarYearItemCaption);
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The model current at click time is used; with no model the click is ignored.
        CalendarWidget.DayModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick.invoke(viewModel.item);
        }
    }
}
