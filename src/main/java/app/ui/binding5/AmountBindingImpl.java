/*
 * Binds a ProductSummaryModel into the amount widget's views and sends its two taps back to model
 * callbacks. setVariable stores the model, sets bit 1 of mDirtyFlags and asks for a rebind;
 * invalidateAll sets bit 2. executeBindings takes and clears those bits under the lock, copies
 * every model value into the views when either bit is set, and attaches the button listener only
 * for bit 2. onClick switches on the ids 1 and 2 that the two ViewClickHandler instances were
 * built with.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.payments.product.LabelValue;
import app.payments.product.ProductSummaryModel;
import androidx.appcompat.content.res.AppCompatResources;
import callback.ViewClickHandler;
import app.ui4.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import money.Money;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

public final class AmountBindingImpl extends AmountBinding implements ViewClickHandler.ClickCallback {
    /**
     * Gives views found by layout id slots 10 to 17 of the array that mapBindings fills; slots 0
     * to 9 are the views the constructor picks out.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ViewClickHandler mCallback1;
    public final ViewClickHandler mCallback2;
    public final ImageView logoView;
    public final W2HRoundConstraintLayout rootLayout;

    public AmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 18 covers indices 0 to 17, the highest being set in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout
    private AmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base fields: amountView 5, button 9, titleText 7, subtitleText 8,
        // valueText 4, captionText 3, statusText 6.
        super(bindingComponent, root, (AmountTextView) bindings[5], (MaterialButton) bindings[9], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.amountView.setTag(null);
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.rootLayout = (W2HRoundConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.logoView = (ImageView) bindings[2];
        this.logoView.setTag(null);
        this.valueText.setTag(null);
        this.captionText.setTag(null);
        this.statusText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are the case labels of onClick; executeBindings puts handler 1 on
        // rootLayout and handler 2 on button.
        this.mCallback1 = new ViewClickHandler(this, 1);
        this.mCallback2 = new ViewClickHandler(this, 2);
        // The first bind runs with bit 2 set, so the button listener is attached even before any
        // model arrives.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the listener bit; the model bit is set by setVariable or was already set by the
            // constructor.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (18 == variableId) {
            this.viewModel = (ProductSummaryModel) value;
            synchronized (this) {
                // The OR keeps a pending bit 2, so a model set before the first bind still leads
                // to listener attachment.
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(18);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this binding registers observed fields, so field changes never schedule a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a setVariable that lands during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductSummaryModel model = this.viewModel;
        // Example: after setVariable alone the flags are 1, so 3 & 1 = 1 refreshes the views while
        // 1 & 2 = 0 skips the listener; after invalidateAll the flags are 2 and both blocks run.
        long modelDirtyFlags = 3L & dirtyFlags;
        CharSequence description;
        String productTitle;
        Money amount;
        boolean hasDescription;
        String subtitle;
        boolean isActionHidden;
        String logoUrl;
        boolean hasDetailsClick;
        CharSequence detailValue;
        boolean isDetailHidden;
        String detailLabel;
        if (modelDirtyFlags != 0L) {
            LabelValue detail;
            Function0<Unit> onDetailsClick;
            if (model != null) {
                isActionHidden = model.isActionHidden();
                logoUrl = model.getTitle();
                detail = model.getDetail();
                isDetailHidden = model.getHasDetail();
                description = model.getDescription();
                productTitle = model.getProductTitle();
                onDetailsClick = model.getOnDetailsClick();
                subtitle = model.getSubtitle();
                amount = model.getAmount();
                hasDescription = model.getHasDescription();
            } else {
                // With no model every value falls back to null or false, so texts are cleared,
                // amountView gets null and the root layout stops taking taps.
                hasDescription = false;
                subtitle = null;
                amount = null;
                isActionHidden = false;
                logoUrl = null;
                detail = null;
                isDetailHidden = false;
                description = null;
                productTitle = null;
                onDetailsClick = null;
            }

            // The built string is discarded
            new StringBuilder().append(productTitle).append(" ");
            // Only a non-null onDetailsClick makes rootLayout focusable and clickable.
            hasDetailsClick = onDetailsClick != null;
            if (detail != null) {
                detailLabel = detail.getLabel();
                detailValue = detail.getValue();
            } else {
                detailValue = null;
                detailLabel = null;
            }
        } else {
            // Reached only when neither bit 1 nor bit 2 is set; these defaults are never written
            // to views and only satisfy definite assignment.
            hasDetailsClick = false;
            hasDescription = false;
            detailLabel = null;
            isActionHidden = false;
            amount = null;
            detailValue = null;
            logoUrl = null;
            description = null;
            productTitle = null;
            subtitle = null;
            isDetailHidden = false;
        }

        if (modelDirtyFlags != 0L) {
            this.amountView.setMoney(amount);
            BindingAdapters.setInvisible(this.button, isActionHidden);
            TextViewBindingAdapter.setText(this.titleText, detailLabel);
            // The one value from getHasDetail drives both detail text views, so label and value
            // switch together.
            BindingAdapters.setInvisible(this.titleText, isDetailHidden);
            TextViewBindingAdapter.setText(this.subtitleText, detailValue);
            BindingAdapters.setInvisible(this.subtitleText, isDetailHidden);
            BindingAdapters.setLayoutTransitionEnabled(this.rootLayout, true);
            this.rootLayout.setFocusable(hasDetailsClick);
            // setOnClick installs mCallback1 and sets clickable to hasDetailsClick, so without a
            // details callback the listener stays but taps are ignored.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.mCallback1, hasDetailsClick);
            ImageView logo = this.logoView;
            BindingAdapters.setImageSources(logo, logoUrl, null, null, AppCompatResources.getDrawable(logo.getContext(), R.drawable.product_widget_bg_placeholder), null);
            TextViewBindingAdapter.setText(this.valueText, subtitle);
            TextViewBindingAdapter.setText(this.captionText, productTitle);
            TextViewBindingAdapter.setText(this.statusText, description);
            BindingAdapters.setVisible(this.statusText, hasDescription);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // The listener reads the model at tap time, so swapping models needs no reattachment.
            this.button.setOnClickListener(this.mCallback2);
        }

    }

    @Override
    public final void onClick(View view, int callbackId) {
        boolean hasModel = false;
        ProductSummaryModel model;
        Function0<Unit> action;
        // A null model or a null callback turns the tap into a no-op; id 1 runs onDetailsClick, id
        // 2 onActionClick, and any other id does nothing.
        switch (callbackId) {
        case 1:
            model = this.viewModel;
            if (model != null) {
                hasModel = true;
            }

            if (hasModel) {
                action = model.getOnDetailsClick();
                if (action != null) {
                    action.invoke();
                }
            }
            break;
        case 2:
            model = this.viewModel;
            if (model != null) {
                hasModel = true;
            }

            if (hasModel) {
                action = model.getOnActionClick();
                if (action != null) {
                    action.invoke();
                }
            }
        }

    }

    static {
        // These views get slots only so mapBindings can place them; no field keeps them.
        sViewsWithIds.put(R.id.guide_top, 10);
        sViewsWithIds.put(R.id.guide_left, 11);
        sViewsWithIds.put(R.id.guide_right, 12);
        sViewsWithIds.put(R.id.guide_bottom, 13);
        sViewsWithIds.put(R.id.guide_center, 14);
        sViewsWithIds.put(R.id.credit_logo, 15);
        sViewsWithIds.put(R.id.amount_title, 16);
        sViewsWithIds.put(R.id.barrier_below_amount, 17);
    }
}
