/*
 * Concrete binding for the empty calendar cell that binds no data: it accepts the view-model
 * variable only to check its type, and its rebind pass merely clears the pending flag.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.CalendarWidget;

public final class CalendarSpacerBinding extends CalendarEmptyBinding {
    public long dirtyFlags = -1;

    public CalendarSpacerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's single tagged view into a one-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CalendarSpacerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((TextView) bindings[0]).setTag((Object) null);
        // Storing this binding on the root lets it be fetched back from that view.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 18 returns false, telling the caller the variable was not set here.
        if (18 != variableId) {
            return false;
        }
        // The spacer binds nothing; the variable is only type-checked.
        CalendarWidget.EmptyItem spacerViewModel = (CalendarWidget.EmptyItem) variable;
        return true;
    }

    @Override
    public final void bindViewModel() {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
