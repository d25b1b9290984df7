/*
 * Writes a WeekdayViewModel's label into the weekday cell's only TextView. A new view model sets
 * bit 1, invalidateAll sets bit 2, and each asks for a rebind; executeBindings applies the label
 * when either bit is pending.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.CalendarWidget;

public final class CalendarWeekdayBindingImpl extends CalendarWeekdayBinding {
    public long dirtyFlags = -1;
    public final TextView mboundView0;

    public CalendarWeekdayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds one bound view, so mapBindings is asked for a single slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CalendarWeekdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        TextView textView = (TextView) bindings[0];
        this.mboundView0 = textView;
        textView.setTag((Object) null);
        // Tagging the root with this binding lets data-binding lookups on that view return it.
        root.setTag(R.id.dataBinding, this);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 != variableId) {
            return false;
        }
        setViewModel((CalendarWidget.WeekdayViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(CalendarWidget.WeekdayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property listeners learn of the variable change before the rebind is scheduled.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String weekdayCaption;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalendarWidget.WeekdayViewModel viewModel = this.viewModel;
        // With neither bit set the caption stays null but the setText below is skipped, so the
        // view keeps its text; a set bit with no model writes null.
        if ((dirtyFlags2 & 3) == 0 || viewModel == null) {
            weekdayCaption = null;
        } else {
            weekdayCaption = viewModel.label;
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, weekdayCaption);
        }
    }
}
