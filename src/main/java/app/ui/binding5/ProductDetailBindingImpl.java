/*
 * Binds a ProductDetailsModel into a detail card with amount, logo, badge, status, hint,
 * description and three label/value columns, and sends three taps back to the model. setVariable
 * stores the model and sets bit 1 of mDirtyFlags; invalidateAll sets bit 2. executeBindings takes
 * and clears the bits under the lock, derives every display value and flag from the model, writes
 * them all to the views when either bit is set, and attaches the two button listeners only for bit
 * 2. onClick maps ids 1, 2 and 3 to onDetailsClick, onInfoClick and onActionClick on the model
 * present at tap time.
 */
package app.ui.binding5;

import android.text.Spanned;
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
import app.payments.product.Badge;
import app.payments.product.LabelValue;
import app.payments.product.ObjectPool;
import app.payments.product.ProductDetailsModel;
import androidx.appcompat.content.res.AppCompatResources;
import callback.ViewClickHandler;
import app.ui4.BindingAdapters;
import views.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import java.util.Objects;

import money.Money;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;

public final class ProductDetailBindingImpl extends BaseWidgetBinding implements ViewClickHandler.ClickCallback {
    /**
     * Slots 21 to 26 are for views found by id; the constructor reads none of them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ViewClickHandler mCallback2;
    public final ViewClickHandler mCallback1;
    public final ViewClickHandler mCallback3;
    public final W2HRoundConstraintLayout rootLayout;
    public final ImageView logoView;

    public ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots cover indices 0 to 26: bound views use 0 to 20 and sViewsWithIds uses 21 to 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout
    private ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 2 are the outer FrameLayout, rootLayout and logoView; every index from 3 to
        // 20 goes to BaseWidgetBinding in constructor order, with slot 16 the one plain View and
        // slot 5 the one ImageView.
        super(bindingComponent, root, (AmountTextView) bindings[9], (MaterialButton) bindings[19], (MaterialButton) bindings[18], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[16], (TextView) bindings[12], (TextView) bindings[13], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[17]);
        this.mDirtyFlags = -1L;
        this.amountView.setTag(null);
        this.actionButton.setTag(null);
        this.cancelButton.setTag(null);
        this.hintView.setTag(null);
        this.hintTitleView.setTag(null);
        this.leftDetailLabelView.setTag(null);
        this.leftDetailValueView.setTag(null);
        this.separatorView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.rootLayout = (W2HRoundConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.logoView = (ImageView) bindings[2];
        this.logoView.setTag(null);
        this.middleDetailLabelView.setTag(null);
        this.middleDetailValueView.setTag(null);
        // badgeView's tag is cleared here and later set again to the badge text in
        // executeBindings.
        this.badgeView.setTag(null);
        this.rightTextView.setTag(null);
        this.productTitleView.setTag(null);
        this.productTitleRightPartView.setTag(null);
        this.rightDetailLabelView.setTag(null);
        this.rightDetailValueView.setTag(null);
        this.statusView.setTag(null);
        this.descriptionView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        // In executeBindings handler 1 goes on rootLayout, 2 on cancelButton and 3 on
        // actionButton.
        this.mCallback2 = new ViewClickHandler(this, 2);
        this.mCallback1 = new ViewClickHandler(this, 1);
        this.mCallback3 = new ViewClickHandler(this, 3);
        // The first bind runs with bit 2 set, so both button listeners are attached whatever the
        // model.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2; the 3 & flags test in executeBindings still
            // rebinds all model views.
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
            this.viewModel = (ProductDetailsModel) value;
            synchronized (this) {
                // Marks the model bit before requesting a rebind, so the next pass in executeBindings() sees the
                // change.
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
        // Nothing here registers observed fields, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock lets a concurrent setVariable set a fresh bit that
        // triggers the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductDetailsModel model = this.viewModel;
        // Example: flags 2 from invalidateAll give 3 & 2 = 2, so the views refresh and 2 & 2 = 2
        // also attaches the listeners; flags 1 refresh the views only.
        long modelDirtyFlags = 3L & dirtyFlags;
        boolean hasSeparator;
        boolean hasProductTitleRightPart;
        boolean hasDescription;
        boolean isLeftDetailHidden;
        boolean isMiddleDetailHidden;
        boolean hasHint;
        boolean hasPool;
        boolean hasBadge;
        boolean hasDetailsClick;
        CharSequence leftDetailValue;
        String leftDetailLabel;
        int poolColor;
        String poolText;
        CharSequence rightDetailValue;
        boolean isRightDetailHidden;
        String hint;
        Money amount;
        CharSequence description;
        String rightDetailLabel;
        CharSequence middleDetailValue;
        boolean isActionHidden;
        String badgeDescription;
        int badgeIcon;
        boolean isInfoHidden;
        Spanned rightText;
        String middleDetailLabel;
        String logoUrl;
        String productTitleRightPart;
        String productTitle;
        if (modelDirtyFlags != 0L) {
            Function0<Unit> onDetailsClick;
            Badge badge;
            LabelValue leftDetail;
            LabelValue rightDetail;
            ObjectPool pool;
            LabelValue middleDetail;
            if (model != null) {
                // getCaption supplies the logo URL, getEnabled the separator's visibility and
                // getHighlighted the visibility of the title's right part; each getHas...Detail
                // value feeds setInvisible for its own column.
                isActionHidden = model.isActionHidden();
                logoUrl = model.getCaption();
                leftDetail = model.getLeftDetail();
                isRightDetailHidden = model.getHasRightDetail();
                pool = model.getPool();
                isLeftDetailHidden = model.getHasLeftDetail();
                isMiddleDetailHidden = model.getHasMiddleDetail();
                description = model.getDescription();
                rightDetail = model.getRightDetail();
                hasSeparator = model.getEnabled();
                rightText = model.getRightText();
                middleDetail = model.getMiddleDetail();
                isInfoHidden = model.isInfoHidden();
                badge = model.getBadge();
                productTitle = model.getProductTitle();
                onDetailsClick = model.getOnDetailsClick();
                hasProductTitleRightPart = model.getHighlighted();
                amount = model.getAmount();
                hasDescription = model.getHasDescription();
                productTitleRightPart = model.getProductTitleRightPart();
                hint = model.getHint();
            } else {
                // Without a model every text is null, icon and colour are 0 and every flag is
                // false, so hint, pool, badge, description, separator and title right part all get
                // false, and the root stops taking taps.
                hint = null;
                badge = null;
                productTitle = null;
                middleDetail = null;
                pool = null;
                rightText = null;
                description = null;
                rightDetail = null;
                isActionHidden = false;
                logoUrl = null;
                leftDetail = null;
                isRightDetailHidden = false;
                hasSeparator = false;
                productTitleRightPart = null;
                isInfoHidden = false;
                isLeftDetailHidden = false;
                isMiddleDetailHidden = false;
                onDetailsClick = null;
                hasProductTitleRightPart = false;
                amount = null;
                hasDescription = false;
            }

            // hasHint starts true and drops to false only for a null hint, so an empty string
            // still counts; it gates both hintView and hintTitleView.
            hasHint = true;
            hasPool = pool != null;
            hasBadge = badge != null;
            // The built string is discarded
            new StringBuilder().append(productTitle).append(" ");
            // Only a non-null onDetailsClick makes rootLayout focusable and clickable.
            if (onDetailsClick != null) {
                hasDetailsClick = true;
            } else {
                hasDetailsClick = false;
            }

            if (hint == null) {
                hasHint = false;
            }

            // Each LabelValue column falls back to a null label and value when its slot is
            // missing, apart from its hidden flag, which comes straight from the model.
            if (leftDetail != null) {
                leftDetailValue = leftDetail.getValue();
                leftDetailLabel = leftDetail.getLabel();
            } else {
                leftDetailValue = null;
                leftDetailLabel = null;
            }

            // The pool's size becomes the status tint and its storage, cast to String, becomes the
            // status text; storage of another type throws ClassCastException during the bind.
            if (pool != null) {
                poolColor = pool.getSize();
                poolText = (String) pool.getStorage();
            } else {
                poolColor = 0;
                poolText = null;
            }

            if (rightDetail != null) {
                rightDetailLabel = rightDetail.getLabel();
                rightDetailValue = rightDetail.getValue();
            } else {
                rightDetailLabel = null;
                rightDetailValue = null;
            }

            if (middleDetail != null) {
                middleDetailLabel = middleDetail.getLabel();
                middleDetailValue = middleDetail.getValue();
            } else {
                middleDetailLabel = null;
                middleDetailValue = null;
            }

            // A missing badge yields icon 0 and no text, and hasBadge false is passed for its
            // visibility.
            if (badge != null) {
                badgeDescription = badge.getText();
                badgeIcon = badge.getIconRes();
            } else {
                badgeDescription = null;
                badgeIcon = 0;
            }

            // The returned string is discarded; rightText itself is bound as Spanned further down.
            Objects.toString(rightText);
        } else {
            // Reached only when neither bit 1 nor bit 2 is set; these defaults are never written
            // and only satisfy definite assignment.
            badgeIcon = 0;
            productTitle = null;
            productTitleRightPart = null;
            hint = null;
            hasDetailsClick = false;
            isActionHidden = false;
            amount = null;
            middleDetailLabel = null;
            leftDetailValue = null;
            middleDetailValue = null;
            badgeDescription = null;
            rightText = null;
            leftDetailLabel = null;
            rightDetailLabel = null;
            isInfoHidden = false;
            isRightDetailHidden = false;
            hasSeparator = false;
            isLeftDetailHidden = false;
            isMiddleDetailHidden = false;
            hasProductTitleRightPart = false;
            hasDescription = false;
            hasHint = false;
            hasPool = false;
            hasBadge = false;
            poolColor = 0;
            logoUrl = null;
            rightDetailValue = null;
            poolText = null;
            description = null;
        }

        if (modelDirtyFlags != 0L) {
            this.amountView.setMoney(amount);
            BindingAdapters.setInvisible(this.actionButton, isActionHidden);
            BindingAdapters.setInvisible(this.cancelButton, isInfoHidden);
            TextViewBindingAdapter.setText(this.hintView, hint);
            // The same hasHint drives hintView and hintTitleView, so the two switch together.
            BindingAdapters.setVisible(this.hintView, hasHint);
            BindingAdapters.setVisible(this.hintTitleView, hasHint);
            TextViewBindingAdapter.setText(this.leftDetailLabelView, leftDetailLabel);
            BindingAdapters.setInvisible(this.leftDetailLabelView, isLeftDetailHidden);
            TextViewBindingAdapter.setText(this.leftDetailValueView, leftDetailValue);
            BindingAdapters.setInvisible(this.leftDetailValueView, isLeftDetailHidden);
            BindingAdapters.setVisible(this.separatorView, hasSeparator);
            ViewUtils.animateLayoutChanges(this.rootLayout);
            this.rootLayout.setFocusable(hasDetailsClick);
            // setOnClick also sets clickable to hasDetailsClick, so the installed mCallback1 only
            // receives taps when a details callback exists.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.mCallback1, hasDetailsClick);
            ImageView logo = this.logoView;
            // The placeholder drawable is resolved from resources on every model bind.
            BindingAdapters.setImageSources(logo, logoUrl, null, null, AppCompatResources.getDrawable(logo.getContext(), R.drawable.product_widget_bg_placeholder), null);
            TextViewBindingAdapter.setText(this.middleDetailLabelView, middleDetailLabel);
            BindingAdapters.setInvisible(this.middleDetailLabelView, isMiddleDetailHidden);
            TextViewBindingAdapter.setText(this.middleDetailValueView, middleDetailValue);
            BindingAdapters.setInvisible(this.middleDetailValueView, isMiddleDetailHidden);
            // badgeDescription is stored both as the view tag and, further down, as its content
            // description; the tag set here replaces the null from the constructor.
            this.badgeView.setTag(badgeDescription);
            BindingAdapters.setVisible(this.badgeView, hasBadge);
            this.badgeView.setImageResource(badgeIcon);
            BindingAdapters.setSpannedText(this.rightTextView, rightText);
            TextViewBindingAdapter.setText(this.productTitleView, productTitle);
            TextViewBindingAdapter.setText(this.productTitleRightPartView, productTitleRightPart);
            BindingAdapters.setVisible(this.productTitleRightPartView, hasProductTitleRightPart);
            TextViewBindingAdapter.setText(this.rightDetailLabelView, rightDetailLabel);
            BindingAdapters.setInvisible(this.rightDetailLabelView, isRightDetailHidden);
            TextViewBindingAdapter.setText(this.rightDetailValueView, rightDetailValue);
            BindingAdapters.setInvisible(this.rightDetailValueView, isRightDetailHidden);
            // statusView shows the pool text, is tinted with the pool's size value and is gated by
            // hasPool.
            TextViewBindingAdapter.setText(this.statusView, poolText);
            BindingAdapters.setVisible(this.statusView, hasPool);
            BindingAdapters.setTintColor(this.statusView, poolColor);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            BindingAdapters.setVisible(this.descriptionView, hasDescription);
            // SDK_INT is the device API level as read by ViewDataBinding; at 4 and above the badge
            // text also becomes the view's accessibility description.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.badgeView.setContentDescription(badgeDescription);
            }
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Listeners attach only on bit 2 and read the model at tap time, so replacing the
            // model keeps them valid.
            this.actionButton.setOnClickListener(this.mCallback3);
            this.cancelButton.setOnClickListener(this.mCallback2);
        }

    }

    @Override
    public final void onClick(View view, int callbackId) {
        boolean hasModel = false;
        ProductDetailsModel model;
        Function0<Unit> action;
        // A null model or a null callback makes the tap a no-op; an id without a case does
        // nothing.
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
                action = model.getOnInfoClick();
                if (action != null) {
                    action.invoke();
                }
            }
            break;
        case 3:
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
        // Guides, the title container and the barrier get slots 21 to 26 so mapBindings can place
        // them; no field keeps them.
        sViewsWithIds.put(R.id.guide_top, 21);
        sViewsWithIds.put(R.id.guide_left, 22);
        sViewsWithIds.put(R.id.guide_right, 23);
        sViewsWithIds.put(R.id.guide_center, 24);
        sViewsWithIds.put(R.id.product_title_container, 25);
        sViewsWithIds.put(R.id.barrier_below_fields, 26);
    }
}
