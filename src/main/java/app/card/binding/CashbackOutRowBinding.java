/*
 * Binds one cashback rate row from a CardCashbackOutFragment.RateItem set as variable 18: two
 * texts, their shared colour and a matched icon. The item's textColor and isMatched LiveData are
 * observed in slots 0 and 1, with dirty bits 1 and 2. A new item sets bit 4 and invalidateAll sets
 * bit 8. executeBindings reads and applies each value only when its own bit, or bit 4 or 8, is
 * set, so a colour change never rewrites the texts.
 */
package app.card.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment;

public final class CashbackOutRowBinding extends CashbackOutRowBindingBase {
    /**
     * Bit 1 is textColor, bit 2 isMatched, bit 4 a new item and bit 8 a full invalidation. The
     * starting -1 is replaced by 8 in the constructor.
     */
    public long dirtyFlags = -1L;

    public CashbackOutRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four views: the root ConstraintLayout in slot 0, the icon in 1, the subtitle in 2 and
        // the title in 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private CashbackOutRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, (TextView) bindings[3], (TextView) bindings[2], (AppCompatImageView) bindings[1], dataBindingComponent);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.iconView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 18 is accepted; the item is stored and bit 4 makes the next pass redo
        // every view.
        if (18 != variableId) {
            return false;
        }
        this.model = (CardCashbackOutFragment.RateItem) value;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        boolean changed;
        // Slot 1 (isMatched) marks bit 2 and slot 0 (textColor) marks bit 1, each only for fieldId
        // 0; any other slot or field returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.MediatorLiveData isMatchedData = (androidx.lifecycle.MediatorLiveData) obj;
            if (fieldId == 0) {
                changed = true;
            } else {
                changed = false;
            }
            if (changed) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
            }
            return changed;
        }
        androidx.lifecycle.MediatorLiveData textColorData = (androidx.lifecycle.MediatorLiveData) obj;
        if (fieldId == 0) {
            changed = true;
        } else {
            changed = false;
        }
        if (changed) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8 and drops other pending bits; 8 is inside every mask, so all views are
            // redone.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardCashbackOutFragment.RateItem rateItem = this.model;
        String rightText;
        int visibility;
        int textColor;
        String leftText;
        // 15 covers all four bits. 13 is textColor plus bits 4 and 8, 12 is the plain texts, and
        // 14 is the matched state.
        if ((15L & dirty) != 0L) {
            if ((dirty & 13L) != 0L) {
                LiveData textColorData = rateItem != null ? rateItem.textColor : null;
                updateLiveDataRegistration(0, textColorData);
                // A missing item or colour unboxes to 0, which as an ARGB colour int is fully
                // transparent.
                textColor = ViewDataBinding.safeUnbox(textColorData != null ? (Integer) textColorData.getValue() : null);
            } else {
                textColor = 0;
            }
            // The plain texts are not LiveData, so they change only with a new item or a full
            // invalidation.
            if ((dirty & 12L) != 0L && rateItem != null) {
                rightText = rateItem.rightText;
                leftText = rateItem.leftText;
            } else {
                leftText = null;
                rightText = null;
            }
            long matchedDirty = dirty & 14L;
            if (matchedDirty != 0L) {
                LiveData isMatchedData = rateItem != null ? rateItem.isMatched : null;
                updateLiveDataRegistration(1, isMatchedData);
                boolean matched = ViewDataBinding.safeUnbox(isMatchedData != null ? (Boolean) isMatchedData.getValue() : null);
                if (matchedDirty != 0L) {
                    dirty |= matched ? 32L : 16L;
                }
                // A matched row shows the icon (0 is View.VISIBLE). Otherwise 4, View.INVISIBLE,
                // hides it but keeps its space, so the row layout does not shift.
                visibility = matched ? 0 : 4;
            } else {
                visibility = 0;
            }
        } else {
            visibility = 0;
            leftText = null;
            textColor = 0;
            rightText = null;
        }
        // Example: isMatched turns false, so dirty is 2 and only the mask 14 branch runs. The icon
        // becomes invisible while texts and colours stay as they were.
        if ((12L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, rightText);
            TextViewBindingAdapter.setText(this.subtitleView, leftText);
        }
        if ((13L & dirty) != 0L) {
            // Title and subtitle always share the same colour.
            this.titleView.setTextColor(textColor);
            this.subtitleView.setTextColor(textColor);
        }
        if ((dirty & 14L) != 0L) {
            this.iconView.setVisibility(visibility);
        }
    }
}
