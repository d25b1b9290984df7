/*
 * Binds a TitleViewModel's title to the header's single TextView. setViewModel and invalidateAll
 * each set a dirty bit and request a rebind; executeBindings then snapshots and clears the bits
 * and writes the text only if one of them was set.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.CalendarWidget;

public final class CalendarTitleBindingImpl extends CalendarTitleBinding {
    /**
     * Bit 1 means a new view model and bit 2 a full refresh; the initial -1 is replaced by
     * invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1;
    public final TextView mboundView0;

    public CalendarTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CalendarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        TextView textView = (TextView) bindings[0];
        this.mboundView0 = textView;
        textView.setTag((Object) null);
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
        if (18 != variableId) {
            return false;
        }
        setViewModel((CalendarWidget.TitleViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(CalendarWidget.TitleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String title;
        long dirtyFlags2;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a bit set while the text is being
            // written survives for the next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalendarWidget.TitleViewModel viewModel = this.viewModel;
        // Mask 3 covers both bits; with no view model the text becomes null, so invalidateAll
        // before any setViewModel writes null into the view.
        if ((dirtyFlags2 & 3) == 0 || viewModel == null) {
            title = null;
        } else {
            title = viewModel.title;
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }
}
