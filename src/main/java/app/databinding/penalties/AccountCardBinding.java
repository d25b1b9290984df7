/*
 * Binds a ProductAmountPresenter to an account card: a title with a right-hand icon, the amount
 * with its currency symbol, a background image resolved from a URL template, a label holding the
 * product id, and a delta text whose visibility follows the presenter's withDelta and delta
 * observables. setVariable, onFieldChange and invalidateAll only record dirty bits, and the first
 * and last also request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views each bit covers. The two observables are registered as
 * local fields 0 and 1, so their changes come back through onFieldChange.
 */
package app.databinding.penalties;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import penalties.lanmeno.ProductAmountPresenter;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.TopCropImageView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import views.ViewUtils;

public final class AccountCardBinding extends AbstractPenaltyAmountBinding {

    // bit 0: withDelta changed, bit 1: delta changed, bit 2: viewModel set, bit 3: full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout cardLayout;
    public final TopCropImageView backgroundImageView;
    public final VectorDrawableTextView deltaView;

    public AccountCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects seven views, indexed as the private constructor casts them: 0 the
        // card, 1 the layout, 2 the background, 3 the icon text, 4 the label, 5 the amount and 6
        // the delta.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private AccountCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (VectorDrawableTextView) objArr[3], (AmountTextView) objArr[5], (TextView) objArr[4]);
        this.iconTextView.setTag(null);
        this.amountView.setTag(null);
        ((CardView) objArr[0]).setTag(null);
        this.cardLayout = (ConstraintLayout) objArr[1];
        this.cardLayout.setTag(null);
        this.backgroundImageView = (TopCropImageView) objArr[2];
        this.backgroundImageView.setTag(null);
        this.deltaView = (VectorDrawableTextView) objArr[6];
        this.deltaView.setTag(null);
        this.labelView.setTag(null);
        // The root is tagged with this binding so the binding can be found from the view.
        // invalidateAll then replaces the -1 start value with bit 3 alone, so the first
        // executeBindings updates every view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 18 is the only variable id accepted here; any other id returns false and leaves the
        // flags unchanged.
        if (18 != i) {
            return false;
        }
        this.viewModel = (ProductAmountPresenter) obj;
        synchronized (this) {
            // Bit 2 makes the next executeBindings reread every product field, the delta text and
            // the delta visibility.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the -1 start value.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 3 alone already selects every branch of
            // executeBindings.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the withDelta observable and 1 is the delta observable, as registered
        // in executeBindings. Only fieldId 0, a change of the whole value, sets a bit; other ids
        // return false.
        if (localFieldId != 0) {
            if (localFieldId != 1 || fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are updating sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductAmountPresenter productAmountPresenter = this.viewModel;
        long visibilityDirty = mDirtyFlags & 0xfL;
        String accountSumm;
        String title;
        String currencySymbol;
        int iconRes;
        String imageSource;
        CharSequence deltaText;
        double accountName;
        Double deltaObject;
        boolean cancel;
        androidx.databinding.ObservableField deltaField;
        if (visibilityDirty != 0L) {
            androidx.databinding.ObservableField withDeltaField;
            if (productAmountPresenter != null) {
                withDeltaField = productAmountPresenter.getWithDelta();
            } else {
                withDeltaField = null;
            }
            updateRegistration(0, withDeltaField);
            // A null presenter, field or value unboxes to false, so cancel becomes true and the
            // delta view is later set to GONE.
            cancel = !ViewDataBinding.safeUnbox(withDeltaField != null ? (Boolean) withDeltaField.get() : null);
            if (visibilityDirty != 0L) {
                if (cancel) {
                    // 0x20 and 0x10 record which withDelta branch was taken; only 0x10, meaning
                    // withDelta is true, enables the zero check below.
                    mDirtyFlags |= 0x20L;
                } else {
                    mDirtyFlags |= 0x10L;
                }
            }
            // Bits 2 and 3 mean a new presenter or a full rebind. A delta-only change skips this
            // block, and the product views keep their last values.
            if ((mDirtyFlags & 0xcL) != 0L) {
                if (productAmountPresenter != null) {
                    String backgroundUrlTemplate = productAmountPresenter.getProduct().getBackgroundUrlTemplate();
                    imageSource = productAmountPresenter.getFormatter().resolveTemplate(backgroundUrlTemplate);
                    accountSumm = productAmountPresenter.getProductId();
                    title = productAmountPresenter.getTitle();
                    accountName = productAmountPresenter.getProduct().amount.doubleValue();
                    currencySymbol = productAmountPresenter.getProduct().amount.currency.symbol();
                    // This throws if the currency symbol is null, before any view has been
                    // touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currencySymbol, "product.amount.currency().symbol()");
                    iconRes = productAmountPresenter.getIconRes();
                } else {
                    accountName = 0.0d;
                    imageSource = null;
                    accountSumm = null;
                    iconRes = 0;
                    title = null;
                    currencySymbol = null;
                }
                new StringBuilder().append(accountSumm).append(" ");
            } else {
                accountName = 0.0d;
                imageSource = null;
                accountSumm = null;
                iconRes = 0;
                title = null;
                currencySymbol = null;
            }
            // Bits 1 to 3 reach here. updateRegistration moves local field 1 to the current
            // presenter's delta observable, so later delta changes come from that observable.
            if ((mDirtyFlags & 0xeL) != 0L) {
                if (productAmountPresenter != null) {
                    deltaField = productAmountPresenter.getDelta();
                } else {
                    deltaField = null;
                }
                updateRegistration(1, deltaField);
                if (deltaField != null) {
                    deltaObject = (Double) deltaField.get();
                } else {
                    deltaObject = null;
                }
                // A missing delta unboxes to 0.0 and still goes to formatDelta.
                double delta = ViewDataBinding.safeUnbox(deltaObject);
                deltaText = productAmountPresenter != null ? productAmountPresenter.formatDelta(delta) : null;
            } else {
                deltaText = null;
                deltaField = null;
                deltaObject = null;
            }
        } else {
            accountName = 0.0d;
            deltaText = null;
            deltaField = null;
            accountSumm = null;
            cancel = false;
            iconRes = 0;
            title = null;
            currencySymbol = null;
            deltaObject = null;
            imageSource = null;
        }
        // This runs only when withDelta was true. Delta is read again, and 0.0 gives INVISIBLE (4)
        // while any other value gives VISIBLE (0); for example, 0.0 gives 4 and -250.5 gives 0. A
        // null delta counts as 0.0.
        long zeroCheckDirty = mDirtyFlags & 0x10L;
        int mDeltaBoxVisibility;
        if (zeroCheckDirty != 0L) {
            if (productAmountPresenter != null) {
                deltaField = productAmountPresenter.getDelta();
            }
            updateRegistration(1, deltaField);
            boolean deltaBoxIsZero = ViewDataBinding.safeUnbox(deltaField != null ? (Double) deltaField.get() : deltaObject) == 0.0d;
            if (zeroCheckDirty != 0L) {
                mDirtyFlags |= deltaBoxIsZero ? 128L : 64L;
            }
            mDeltaBoxVisibility = deltaBoxIsZero ? 4 : 0;
        } else {
            mDeltaBoxVisibility = 0;
        }
        long bindVisibilityDirty = mDirtyFlags & 0xfL;
        if (bindVisibilityDirty != 0L) {
            // GONE (8) overrides the zero check whenever withDelta is not true, so withDelta false
            // yields 8 whatever the delta is.
            if (cancel) {
                mDeltaBoxVisibility = 8;
            }
        } else {
            mDeltaBoxVisibility = 0;
        }
        // The background receives the resolved URL together with the card_gradient drawable, and
        // animateLayoutChanges is called on the layout on each such rebind.
        if ((mDirtyFlags & 0xcL) != 0L) {
            this.iconTextView.setText(title);
            this.iconTextView.setDrawableRightImageResource(iconRes);
            this.amountView.setAmount(accountName);
            this.amountView.setCurrencySymbol(currencySymbol);
            ViewUtils.animateLayoutChanges(this.cardLayout);
            TopCropImageView topCropImageView = this.backgroundImageView;
            BindingAdapters.setImageSources(topCropImageView, imageSource, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(topCropImageView.getContext(), R.drawable.card_gradient), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, accountSumm);
        }
        if ((mDirtyFlags & 0xeL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deltaView, deltaText);
        }
        // Visibility is applied whenever any of bits 0 to 3 was set, so a change to either
        // observable refreshes it.
        if (bindVisibilityDirty != 0L) {
            this.deltaView.setVisibility(mDeltaBoxVisibility);
        }
    }
}
