/*
 * Shows a rate condition as title, value and an optional footer note. Bit 0x1 marks a new
 * ConditionItem and 0x2 the initial bind; either one rewrites all three texts and the footer's
 * visibility, since nothing is observed.
 */
package app.card.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment;

public final class RateDetailsBinding extends RateBaseBinding {
    public long dirtyFlags;
    public final AppCompatTextView footerView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    public RateDetailsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    /**
     * mapBindings() gives four slots: 0 the root LinearLayout, whose tag is cleared but which is
     * not kept, then title, value and footer.
     */
    private RateDetailsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(view, dataBindingComponent);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object)null);
        this.titleView = (AppCompatTextView)bindings[1];
        this.titleView.setTag((Object)null);
        this.valueView = (AppCompatTextView)bindings[2];
        this.valueView.setTag((Object)null);
        this.footerView = (AppCompatTextView)bindings[3];
        this.footerView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (11 == variableId) {
            this.rate = (CardRateFragment.ConditionItem)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CardRateFragment.ConditionItem rate = this.rate;
        final long maskedFlags = dirtyFlags & 0x3L;
        String title = null;
        boolean hasNote = false;
        String value = null;
        String note = null;
        // title, value and note are read together, so any pending bit refreshes every text.
        if (maskedFlags != 0L) {
            if (rate != null) {
                title = rate.title;
                value = rate.value;
                note = rate.note;
            }
            // The footer shows exactly when note is non-null, and an empty string still counts as
            // present. Example: a null note, or a null rate, gives hasNote false and hides the
            // footer, while a note of "2%" shows it.
            hasNote = (note != null);
        }
        if (maskedFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.valueView, value);
            // The footer text is written even when it is about to be hidden, so a null note also
            // clears the old text.
            TextViewBindingAdapter.setText(this.footerView, note);
            BindingAdapters.setVisible(this.footerView, hasNote);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the initial-bind bit inside the 0x3 mask, so the first pass fills every view.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
