/*
 * Binds a ProductAmountPresenter to a card with a cropped background: a title with an icon, the
 * amount and currency symbol, a label holding the product id, and a delta text shown, hidden or
 * removed according to the withDelta and delta observables. For an AccountBankProduct, the
 * background also gets a drawable chosen by the account's currency, passed alongside the URL
 * resolved from the product's template. Setters only mark dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the object's lock and refreshes only the
 * affected views. The observables are tracked as local fields 0 and 1, and their changes come back
 * through onFieldChange.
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
import accounts.AccountBankProduct;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.TopCropCenterImageView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import views.ViewUtils;

public final class CropAccountCardBinding extends AbstractPenaltyAmountBinding {

    // bit 0: withDelta changed, bit 1: delta changed, bit 2: viewModel set, bit 3: full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout cardLayout;
    public final TopCropCenterImageView backgroundImageView;
    public final VectorDrawableTextView deltaView;

    public CropAccountCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven views are mapped: 0 is the card, 1 the layout, 2 the cropped background, 3 the
        // icon text, 4 the label, 5 the amount and 6 the delta, matching the casts in the private
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private CropAccountCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (VectorDrawableTextView) objArr[3], (AmountTextView) objArr[5], (TextView) objArr[4]);
        this.iconTextView.setTag(null);
        this.amountView.setTag(null);
        ((CardView) objArr[0]).setTag(null);
        this.cardLayout = (ConstraintLayout) objArr[1];
        this.cardLayout.setTag(null);
        this.backgroundImageView = (TopCropCenterImageView) objArr[2];
        this.backgroundImageView.setTag(null);
        this.deltaView = (VectorDrawableTextView) objArr[6];
        this.deltaView.setTag(null);
        this.labelView.setTag(null);
        // Tagging the root with this binding lets it be retrieved from the view. invalidateAll
        // then sets bit 3 alone, so the first pass binds everything.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is handled; other ids return false and mark nothing.
        if (18 != i) {
            return false;
        }
        this.viewModel = (ProductAmountPresenter) obj;
        synchronized (this) {
            // Bit 2 makes the next pass rebind the product views, the delta text and the delta
            // visibility.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any bit is set, including the -1 start value.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 on its own reaches every branch of executeBindings, so the flags are
            // overwritten rather than ORed.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is withDelta and 1 is delta, matching the updateRegistration calls below.
        // Only fieldId 0, a whole-value change, sets bit 0 or bit 1; anything else returns false.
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
            // The flags are read and zeroed under the lock; a change arriving during the view
            // updates sets new bits for a later pass instead of being lost.
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductAmountPresenter productAmountPresenter = this.viewModel;
        long visibilityDirty = mDirtyFlags & 0xfL;
        String accountId;
        String title;
        int backgroundRes;
        String currencySymbol;
        int iconRes;
        String imageSource;
        double amount;
        androidx.databinding.ObservableField deltaField;
        CharSequence deltaText;
        Double deltaObject;
        boolean cancel;
        if (visibilityDirty != 0L) {
            androidx.databinding.ObservableField withDeltaField;
            if (productAmountPresenter != null) {
                withDeltaField = productAmountPresenter.getWithDelta();
            } else {
                withDeltaField = null;
            }
            updateRegistration(0, withDeltaField);
            // A null presenter, field or value unboxes to false, which makes cancel true and later
            // forces the delta view to GONE.
            cancel = !ViewDataBinding.safeUnbox(withDeltaField != null ? (Boolean) withDeltaField.get() : null);
            if (visibilityDirty != 0L) {
                if (cancel) {
                    // 0x20 marks withDelta not true and 0x10 marks it true; only 0x10 runs the
                    // zero check below.
                    mDirtyFlags |= 0x20L;
                } else {
                    mDirtyFlags |= 0x10L;
                }
            }
            // This block runs only for a new presenter or a full rebind (bits 2 and 3). A
            // delta-only change leaves the title, amount, label and background as they were.
            if ((mDirtyFlags & 0xcL) != 0L) {
                if (productAmountPresenter != null) {
                    String backgroundUrlTemplate = productAmountPresenter.getProduct().getBackgroundUrlTemplate();
                    imageSource = productAmountPresenter.getFormatter().resolveTemplate(backgroundUrlTemplate);
                    accountId = productAmountPresenter.getProductId();
                    title = productAmountPresenter.getTitle();
                    // Only an AccountBankProduct gets a currency drawable. The checks run in the
                    // order rouble, euro, dollar, pound, franc, and the first match wins; a USD
                    // account gets dollar_account_bg_cut. Any other product type, or an account in
                    // another currency, gets 0.
                    if (productAmountPresenter.getProduct() instanceof AccountBankProduct) {
                        if (productAmountPresenter.getProduct().amount.currency.isRub()) {
                            backgroundRes = R.drawable.ic_rouble_long_widget_account_bgs;
                        } else if (productAmountPresenter.getProduct().amount.currency.isEur()) {
                            backgroundRes = R.drawable.ic_euro_long_widget_account_bg;
                        } else if (productAmountPresenter.getProduct().amount.currency.isUsd()) {
                            backgroundRes = R.drawable.dollar_account_bg_cut;
                        } else if (productAmountPresenter.getProduct().amount.currency.isGbp()) {
                            backgroundRes = R.drawable.pound_long_widget;
                        } else if (productAmountPresenter.getProduct().amount.currency.isChf()) {
                            backgroundRes = R.drawable.frunc_long_widget;
                        } else {
                            backgroundRes = 0;
                        }
                    } else {
                        backgroundRes = 0;
                    }
                    amount = productAmountPresenter.getProduct().amount.doubleValue();
                    currencySymbol = productAmountPresenter.getProduct().amount.currency.symbol();
                    // This throws if the symbol is null, before any view is changed.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currencySymbol, "product.amount.currency().symbol()");
                    iconRes = productAmountPresenter.getIconRes();
                } else {
                    amount = 0.0d;
                    imageSource = null;
                    accountId = null;
                    backgroundRes = 0;
                    currencySymbol = null;
                    title = null;
                    iconRes = 0;
                }
                new StringBuilder().append(accountId).append(" ");
            } else {
                amount = 0.0d;
                imageSource = null;
                accountId = null;
                backgroundRes = 0;
                currencySymbol = null;
                title = null;
                iconRes = 0;
            }
            // Bits 1 to 3 reach here. Registering field 1 points delta tracking at the current
            // presenter's observable.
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
                // A null delta unboxes to 0.0 and is still formatted.
                double delta = ViewDataBinding.safeUnbox(deltaObject);
                deltaText = productAmountPresenter != null ? productAmountPresenter.formatDelta(delta) : null;
            } else {
                deltaText = null;
                deltaField = null;
                deltaObject = null;
            }
        } else {
            amount = 0.0d;
            deltaText = null;
            cancel = false;
            deltaField = null;
            accountId = null;
            backgroundRes = 0;
            currencySymbol = null;
            title = null;
            iconRes = 0;
            deltaObject = null;
            imageSource = null;
        }
        // This runs only when withDelta was true. The delta is read again; 0.0, which includes a
        // null delta, gives INVISIBLE (4), and any other value gives VISIBLE (0). For example,
        // delta 0.0 gives 4 and delta 12.0 gives 0.
        long zeroCheckDirty = 0x10L & mDirtyFlags;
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
        long bindVisibilityDirty = 0xfL & mDirtyFlags;
        if (bindVisibilityDirty != 0L) {
            // GONE (8) takes precedence over the zero check whenever withDelta is not true.
            if (cancel) {
                mDeltaBoxVisibility = 8;
            }
        } else {
            mDeltaBoxVisibility = 0;
        }
        if ((mDirtyFlags & 0xcL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconTextView, title);
            this.iconTextView.setDrawableRightImageResource(iconRes);
            this.amountView.setAmount(amount);
            this.amountView.setCurrencySymbol(currencySymbol);
            ViewUtils.animateLayoutChanges(this.cardLayout);
            // Both the currency drawable id and the resolved URL go to setImageSources, along with
            // the card_gradient drawable; for a product with no matching currency the id is 0.
            BindingAdapters.setImageSources(this.backgroundImageView, backgroundRes, imageSource, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backgroundImageView.getContext(), R.drawable.card_gradient), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, accountId);
        }
        // The delta text is refreshed on a delta change, a new presenter or a full rebind.
        if ((mDirtyFlags & 0xeL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deltaView, deltaText);
        }
        // Visibility is reapplied whenever any of bits 0 to 3 was set, so a change to either
        // observable updates it.
        if (bindVisibilityDirty != 0L) {
            this.deltaView.setVisibility(mDeltaBoxVisibility);
        }
    }
}
