/*
 * Binds one CardCashbackMainFragment.ParamsItem into a row. setVariable stores the item and sets
 * bit 1, invalidateAll sets bit 2, and both request a rebind. executeBindings takes the bits under
 * the lock; when either bit is set, it writes the note, hint and value into three text views and
 * passes the name to BindingAdapters.setImageSources for the icon.
 */
package app.card.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding10.TextBindingAdapter;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;

public final class CashbackMainBindingImpl3 extends CashbackMainBinding5 {

    /**
     * Bit 1 means the item changed. Bit 2 means invalidateAll() requested a full rebind. -1 marks all bits
     * dirty at first.
     */
    public long dirtyFlags = -1;

    public final AppCompatTextView descriptionView;

    public CashbackMainBindingImpl3(DataBindingComponent dataBindingComponent, View view) {
        // Five slots and no id-mapped views: slot 0 is the root, 1 the icon, 2 the subtitle, 3 the
        // title and 4 the description.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private CashbackMainBindingImpl3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);

        this.descriptionView = (AppCompatTextView) bindings[4];
        this.descriptionView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 11 is accepted; a value that is neither null nor a ParamsItem throws
        // ClassCastException at the cast.
        if (11 != i) {
            return false;
        }
        this.viewModel = (CardCashbackMainFragment.ParamsItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str2;
        String str3;
        String str4;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardCashbackMainFragment.ParamsItem item = this.viewModel;
        // Either dirty bit triggers a full write; a null item writes null into every text view and
        // gives the icon a null name.
        long j2 = j & 3;
        String str5 = null;
        if (j2 == 0 || item == null) {
            str4 = null;
            str3 = null;
            str2 = null;
        } else {
            str5 = item.getName();
            str4 = item.getValue();
            str3 = item.getHint();
            str2 = item.getNote();
        }
        if (j2 != 0) {
            // setTextIfChanged skips views whose text already matches, so rebinding an unchanged
            // item leaves them as they are.
            TextBindingAdapter.setTextIfChanged(this.descriptionView, str2);
            BindingAdapters.setImageSources(this.iconView, str5, null, null, null, null);
            TextBindingAdapter.setTextIfChanged(this.titleView, str3);
            TextBindingAdapter.setTextIfChanged(this.subtitleView, str4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits instead of OR-ing, but bit 2 alone is enough for executeBindings
            // to rebind the item.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
