/*
 * Binds a ProductViewState to an account card row. The state's plain getters (side title, icon,
 * title, image mode and the two image values) are applied when the state is set or everything is
 * invalidated. The description, the amount and a details flag come from three LiveData values
 * observed in slots 0, 1 and 2. Each source owns one bit in dirtyFlags: 1, 2 and 4 for the
 * LiveData slots, 8 for setVariable and 16 for invalidateAll. Setters and observers only set bits
 * and request a rebind, and executeBindings then updates just the views whose masks match.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.payments.product.ProductViewState;
import app.ui4.BindingAdapters;
import money.Money;
import androidx.appcompat.content.res.AppCompatResources;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

import ui.binding.base.BaseRowBinding;
import views.ViewUtils;

public final class AccountCardBinding extends BaseRowBinding {
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 16; this
     * class reads and writes it only inside synchronized(this).
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout cardLayout;
    public final AutoMatrixImageView logoImage;
    public final VectorDrawableTextView titleText6;

    public AccountCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 7-element array from the layout's binding tags; with no includes and
        // no id table, slots 0 to 6 are all found by tag.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private AccountCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 3, 5 and 4 go to the superclass; slot 0, the CardView root, only has its tag
        // cleared and is not kept.
        super(3, view, (VectorDrawableTextView) bindings[3], (AmountTextView) bindings[5], (TextView) bindings[4], dataBindingComponent);
        ((VectorDrawableTextView) this.imageView).setTag(null);
        ((AmountTextView) this.titleText).setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Like every mapped view, its binding tag is cleared because the tag only served to locate
        // the view during mapping.
        this.cardLayout = (ConstraintLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.logoImage = (AutoMatrixImageView) bindings[2];
        this.logoImage.setTag(null);
        this.titleText6 = (VectorDrawableTextView) bindings[6];
        this.titleText6.setTag(null);
        this.subtitleText.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return this
        // instance from the root view.
        view.setTag(R.id.dataBinding, this);
        // Forces a first full pass (bit 16), so the views are filled even before a state is set;
        // with no state they receive nulls.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        CharSequence charSequence;
        Money money;
        String str2;
        String str3;
        AutoMatrixImageView.ScaleStrategy scaleStrategy;
        Integer iconRes;
        Object obj;
        Object obj2;
        Boolean bool;
        // Copying and clearing under the lock means a change that arrives while views are updating
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductViewState productViewState = (ProductViewState) this.data;
        // Worked example: a new amount value sets only bit 2, so j is 2. Then j & 24 is 0, so the
        // plain fields stay null and are not applied, and j & 26 is 2, so only the amount is read
        // and set.
        if ((j & 31) != 0) {
            if ((j & 24) != 0) {
                if (productViewState != null) {
                    str2 = productViewState.getSideTitle();
                    obj = productViewState.getTitleValue();
                    str3 = productViewState.getTitle();
                    scaleStrategy = productViewState.getImageMode();
                    iconRes = productViewState.getCardIcon();
                    obj2 = productViewState.getSubtitleValue();
                } else {
                    str2 = null;
                    iconRes = null;
                    obj2 = null;
                    str3 = null;
                    scaleStrategy = null;
                    obj = null;
                }
                new StringBuilder().append(str3).append(" ");
            } else {
                str2 = null;
                iconRes = null;
                obj2 = null;
                str3 = null;
                scaleStrategy = null;
                obj = null;
            }
            // Mask 25 is bits 1, 8 and 16. Re-registering slot 0 moves the observer onto the
            // current state's LiveData, and passing null for a missing state drops the earlier
            // observation.
            if ((j & 25) != 0) {
                LiveData<?> liveData = productViewState != null ? productViewState.getDescription() : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    charSequence = (CharSequence) liveData.getValue();
                } else {
                    charSequence = null;
                }
            } else {
                charSequence = null;
            }
            // Mask 26 pairs the amount slot (bit 2) with bits 8 and 16; a LiveData with no value
            // yet gives null, which reaches setMoney unchanged.
            if ((j & 26) != 0) {
                LiveData<Money> liveData2 = productViewState != null ? productViewState.getAmount() : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    money = liveData2.getValue();
                } else {
                    money = null;
                }
            } else {
                money = null;
            }
            // Mask 28 pairs the hasDetails slot (bit 4) with bits 8 and 16; the Boolean may be
            // null and is passed to setVisible unconverted.
            if ((j & 28) != 0) {
                LiveData<?> liveData3 = productViewState != null ? productViewState.getHasDetails() : null;
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    bool = (Boolean) liveData3.getValue();
                } else {
                    bool = null;
                }
            } else {
                bool = null;
            }
        } else {
            bool = null;
            str2 = null;
            charSequence = null;
            money = null;
            str3 = null;
            scaleStrategy = null;
            iconRes = null;
            obj = null;
            obj2 = null;
        }
        // Plain fields are applied only on bit 8 or 16, so a pass driven only by LiveData never
        // overwrites them with the nulls assigned above.
        if ((j & 24) != 0) {
            ((VectorDrawableTextView) this.imageView).setDrawableEndImageResource(iconRes);
            ((VectorDrawableTextView) this.imageView).setText(str2);
            ViewUtils.animateLayoutChanges(this.cardLayout);
            this.logoImage.setAutoMatrix(scaleStrategy);
            AutoMatrixImageView autoMatrixImageView = this.logoImage;
            BindingAdapters.setImageSources(autoMatrixImageView, obj, obj2, AppCompatResources.getDrawable(autoMatrixImageView.getContext(), R.drawable.card_gradient), AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.card_gradient), null);
            this.subtitleText.setText(str3);
        }
        if ((26 & j) != 0) {
            ((AmountTextView) this.titleText).setMoney(money);
        }
        if ((j & 28) != 0) {
            BindingAdapters.setVisible(this.titleText6, bool);
        }
        if ((j & 25) != 0) {
            this.titleText6.setText(charSequence);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 is inside masks 24, 25, 26, 28 and 31, so this bit alone
            // drives every update.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, int i2, Object obj) {
        // i is the registration slot (0 description, 1 amount, 2 hasDetails) and maps to bit 1, 2
        // or 4. Only property id 0 counts as a change; any other id or slot returns false and
        // schedules nothing.
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != 2) {
            return false;
        } else {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 18 is bound; other ids return false so the caller knows this binding
        // ignores them.
        if (18 != i) {
            return false;
        }
        // The cast throws for any object that is not a ProductViewState; null is accepted and
        // clears the views on the next pass.
        this.data = (ProductViewState) obj;
        synchronized (this) {
            // Bit 8 alone re-reads the plain getters and, through masks 25, 26 and 28,
            // re-registers all three LiveData slots against the new state.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }
}
