/*
 * Binds a ProductPanelModel into the product card's views and sends three taps back to model
 * callbacks: the root layout, the action button and the cancel button. setVariable stores the
 * model and sets bit 1 of mDirtyFlags; invalidateAll sets bit 2. executeBindings snapshots and
 * clears the bits under the lock, writes every model value to the views when either bit is set,
 * and attaches the two button listeners only for bit 2. onClick maps handler ids 1, 2 and 3 to
 * onDetailsClick, onInfoClick and onActionClick on the model present at tap time.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.payments.product.LabelValue;
import app.payments.product.ObjectPool;
import app.payments.product.ProductPanelModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.binding6.AbstractAmountBinding;
import callback.ViewClickHandler;
import app.ui4.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import money.Money;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

public final class ProductCardBindingImpl extends AbstractAmountBinding implements ViewClickHandler.ClickCallback {
    /**
     * Slots 12 to 16 go to views found by id; of these only the barrier at 16 is passed on to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ViewClickHandler mCallback2;
    public final ViewClickHandler mCallback3;
    public final ViewClickHandler mCallback1;
    public final W2HRoundConstraintLayout rootLayout;
    public final ImageView logoView;

    public ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 to 16, the highest coming from barrier_below_fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout
    private ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 2 are the outer FrameLayout, rootLayout and logoView, kept out of the
        // superclass call; indices 3 to 11 and 16 map into AbstractAmountBinding's fields in
        // constructor order.
        super(bindingComponent, root, (AmountTextView) bindings[6], (Barrier) bindings[16], (MaterialButton) bindings[10], (MaterialButton) bindings[9], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[11]);
        this.mDirtyFlags = -1L;
        this.amountView.setTag(null);
        this.actionButton.setTag(null);
        ((MaterialButton) this.cancelButton).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.rootLayout = (W2HRoundConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.logoView = (ImageView) bindings[2];
        this.logoView.setTag(null);
        this.detailsView.setTag(null);
        ((TextView) this.contentLayout).setTag(null);
        ((TextView) this.iconView).setTag(null);
        ((TextView) this.guideView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Handler 1 goes on rootLayout, 2 on cancelButton and 3 on actionButton in
        // executeBindings; the ids are the case labels of onClick.
        this.mCallback2 = new ViewClickHandler(this, 2);
        this.mCallback3 = new ViewClickHandler(this, 3);
        this.mCallback1 = new ViewClickHandler(this, 1);
        // The first bind runs with bit 2 set, so both button listeners get attached even before
        // any model arrives.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2; executeBindings still rebinds every model view
            // because it tests 3 & flags.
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
            // Stores the model in a base-class field; reads in executeBindings() and handleClick cast it back to
            // ProductPanelModel.
            this.viewModel = (ProductPanelModel) value;
            synchronized (this) {
                // The OR keeps a pending bit 2, so a model set before the first bind still gets
                // its listeners attached.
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
        // No field is observed here, so this callback never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot-then-clear under the lock lets a setVariable during this pass set a new bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductPanelModel model = (ProductPanelModel) this.viewModel;
        // Example: flags 1 (model only) give 3 & 1 = 1, so the views refresh, and 1 & 2 = 0 leaves
        // the listeners alone; flags 3 run both blocks.
        long modelDirtyFlags = 3L & dirtyFlags;
        boolean isDetailHidden;
        String productTitle;
        boolean hasPool;
        boolean hasDetailsClick;
        boolean hasHint;
        CharSequence detailValue;
        String poolText;
        int poolColor;
        boolean isInfoHidden;
        String detailLabel;
        boolean isActionHidden;
        String hint;
        String caption;
        Money amount;
        String logoUrl;
        if (modelDirtyFlags != 0L) {
            LabelValue detail;
            ObjectPool pool;
            Function0<Unit> onDetailsClick;
            if (model != null) {
                // Each flag is passed on as it comes from the model: getHasInfo feeds setInvisible
                // for the cancel button, getHasAction for the action button and getHasDetail for
                // both detail text views.
                isInfoHidden = model.getHasInfo();
                isActionHidden = model.getHasAction();
                logoUrl = model.getSubtitle();
                detail = model.getDetail();
                pool = model.getPool();
                isDetailHidden = model.getHasDetail();
                productTitle = model.getProductTitle();
                onDetailsClick = model.getOnDetailsClick();
                caption = model.getRightTitle();
                amount = model.getAmount();
                hint = model.getRightSubtitle();
            } else {
                // Without a model every text is null and poolColor stays 0, and hasHint, hasPool
                // and hasDetailsClick all end up false.
                hint = null;
                amount = null;
                onDetailsClick = null;
                caption = null;
                isInfoHidden = false;
                isActionHidden = false;
                logoUrl = null;
                detail = null;
                pool = null;
                isDetailHidden = false;
                productTitle = null;
            }

            // hasPool sets the visibility of guideView, which also shows the pool text and takes
            // its colour as tint.
            hasPool = pool != null;
            // The built string is discarded
            new StringBuilder().append(productTitle).append(" ");
            // Only a non-null onDetailsClick makes rootLayout focusable and clickable.
            if (onDetailsClick != null) {
                hasDetailsClick = true;
            } else {
                hasDetailsClick = false;
            }

            // hasHint gates detailsView, which shows getRightSubtitle; only null counts as
            // missing, so an empty string still counts as present.
            hasHint = hint != null;
            if (detail != null) {
                detailLabel = detail.getLabel();
                detailValue = detail.getValue();
            } else {
                detailLabel = null;
                detailValue = null;
            }

            if (pool != null) {
                // pool.storage must hold a String, or this cast throws during the bind. The colour
                // is held in size.
                poolText = (String) pool.getStorage();
                poolColor = pool.getSize();
            } else {
                poolText = null;
                poolColor = 0;
            }
        } else {
            // Reached only when neither bit 1 nor bit 2 is set; these values are never written to
            // views and only satisfy definite assignment.
            poolColor = 0;
            hasDetailsClick = false;
            hasHint = false;
            isActionHidden = false;
            amount = null;
            detailLabel = null;
            hint = null;
            caption = null;
            detailValue = null;
            poolText = null;
            isDetailHidden = false;
            productTitle = null;
            isInfoHidden = false;
            hasPool = false;
            logoUrl = null;
        }

        if (modelDirtyFlags != 0L) {
            this.amountView.setMoney(amount);
            BindingAdapters.setInvisible(this.actionButton, isActionHidden);
            BindingAdapters.setInvisible((MaterialButton) this.cancelButton, isInfoHidden);
            TextViewBindingAdapter.setText(this.titleView, detailLabel);
            BindingAdapters.setInvisible(this.titleView, isDetailHidden);
            TextViewBindingAdapter.setText(this.subtitleView, detailValue);
            BindingAdapters.setInvisible(this.subtitleView, isDetailHidden);
            BindingAdapters.setLayoutTransitionEnabled(this.rootLayout, true);
            this.rootLayout.setFocusable(hasDetailsClick);
            // setOnClick also sets clickable to hasDetailsClick, so without a details callback the
            // listener stays installed but taps are ignored.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.mCallback1, hasDetailsClick);
            ImageView logo = this.logoView;
            // logoUrl comes from getSubtitle and is handed on with the placeholder drawable, which
            // is resolved again on each model bind.
            BindingAdapters.setImageSources(logo, logoUrl, null, null, AppCompatResources.getDrawable(logo.getContext(), R.drawable.product_widget_bg_placeholder), null);
            TextViewBindingAdapter.setText(this.detailsView, hint);
            BindingAdapters.setVisible(this.detailsView, hasHint);
            // caption from getRightTitle, productTitle and poolText go into contentLayout,
            // iconView and guideView, in that order.
            TextViewBindingAdapter.setText((TextView) this.contentLayout, caption);
            TextViewBindingAdapter.setText((TextView) this.iconView, productTitle);
            TextViewBindingAdapter.setText((TextView) this.guideView, poolText);
            BindingAdapters.setVisible((TextView) this.guideView, hasPool);
            BindingAdapters.setTintColor((TextView) this.guideView, poolColor);
        }

        if ((dirtyFlags & 2L) != 0L) {
            // actionButton gets handler 3 and cancelButton handler 2; both resolve the model at
            // tap time, so a new model needs no reattachment.
            this.actionButton.setOnClickListener(this.mCallback3);
            ((MaterialButton) this.cancelButton).setOnClickListener(this.mCallback2);
        }

    }

    @Override
    public final void onClick(View view, int callbackId) {
        boolean hasModel = false;
        ProductPanelModel model;
        Function0<Unit> action;
        // A null model or a null callback makes the tap a no-op; ids without a case are ignored
        // too.
        switch (callbackId) {
        case 1:
            model = (ProductPanelModel) this.viewModel;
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
            model = (ProductPanelModel) this.viewModel;
            if (model != null) {
                hasModel = true;
            }

            if (hasModel) {
                action = model.getOnInfoClick();
                if (action != null) {
                    action.invoke();
                }
            }
            break;
        case 3:
            model = (ProductPanelModel) this.viewModel;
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
        // The guides in slots 12 to 15 are placed in the array by mapBindings, but no field keeps
        // them.
        sViewsWithIds.put(R.id.guide_top, 12);
        sViewsWithIds.put(R.id.guide_left, 13);
        sViewsWithIds.put(R.id.guide_right, 14);
        sViewsWithIds.put(R.id.guide_center, 15);
        sViewsWithIds.put(R.id.barrier_below_fields, 16);
    }
}
