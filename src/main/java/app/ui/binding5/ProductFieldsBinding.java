/*
 * Binds a DetailsModel to a product card and routes taps on the card and its two buttons back to
 * callbacks held by the model. When the model is set or everything is invalidated, executeBindings
 * pushes the amount, texts, badge and image into the views. Three ViewClickHandler instances each
 * carry their own id and call onClick, which looks up the current viewModel at tap time, so
 * replacing the model redirects taps without reattaching listeners. No observables are registered,
 * so views change only through setVariable or invalidateAll.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.payments.product.Badge;
import app.payments.product.DetailsModel;
import app.ui.binding6.AbstractAmountBinding;
import app.ui4.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import callback.ViewClickHandler;
import money.Money;
import androidx.appcompat.content.res.AppCompatResources;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;


/**
 * Binds a DetailsModel to a product fields card. It uses the same flag scheme as
 * TaltaViaBinding: bit 1 for a model change and bit 2 for a full invalidation. Slots 11 to 15
 * are guides and a barrier, mapped only for alignment.
 */
public final class ProductFieldsBinding extends AbstractAmountBinding implements ViewClickHandler.ClickCallback {
    /**
     * Maps the layout ids of views that have no binding tag to their slot in the mapBindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 2.
     */
    public long dirtyFlags = -1;
    public final W2HRoundConstraintLayout container;
    public final ImageView productImage;
    public final ViewClickHandler onTopClick;
    public final ViewClickHandler onLeftClick;
    public final ViewClickHandler onRightClick;

    static {
        sViewsWithIds.put(R.id.guide_top, 11);
        sViewsWithIds.put(R.id.guide_left, 12);
        sViewsWithIds.put(R.id.guide_right, 13);
        sViewsWithIds.put(R.id.guide_center, 14);
        sViewsWithIds.put(R.id.barrier_below_fields, 15);
    }

    public ProductFieldsBinding(DataBindingComponent dataBindingComponent, View view) {
        // 16 slots: 0 to 10 are found by binding tag and 11 to 15 through the id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    private ProductFieldsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 0 and 1 are kept here; slots 2 to 10 and the barrier in slot 15 go to the
        // superclass, while the guides in 11 to 14 are not kept anywhere.
        super(dataBindingComponent, view, (AmountTextView) bindings[6], (Barrier) bindings[15], (MaterialButton) bindings[10], (MaterialButton) bindings[9], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
        this.amountView.setTag(null);
        this.actionButton.setTag(null);
        ((MaterialButton) this.cancelButton).setTag(null);
        this.container = (W2HRoundConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailsView.setTag(null);
        ((ImageView) this.contentLayout).setTag(null);
        ((TextView) this.iconView).setTag(null);
        ((TextView) this.guideView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids passed to onClick: 3 runs the model's action callback, 1 its details callback and 2
        // its info callback.
        this.onTopClick = new ViewClickHandler(this, 3);
        this.onLeftClick = new ViewClickHandler(this, 1);
        this.onRightClick = new ViewClickHandler(this, 2);
        // The first pass runs with bit 2, which also attaches the button listeners.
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
        String str;
        CharSequence charSequence;
        String str2;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        String str3;
        int i2;
        boolean z5;
        boolean z6;
        String str5;
        Money money;
        String str6;
        String str7;
        // Clearing under the lock means a setVariable landing mid-pass sets bit 1 again and
        // schedules another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailsModel detailsModel = (DetailsModel) this.viewModel;
        // j2 is nonzero for a model change (bit 1) or a full invalidation (bit 2). A null model
        // yields nulls, false flags and icon 0, so views are cleared rather than left showing old
        // content.
        long j2 = j & 3;
        if (j2 != 0) {
            Badge badge;
            Function0<Unit> action;
            if (detailsModel != null) {
                z = detailsModel.isInfoHidden();
                z5 = detailsModel.isActionHidden();
                z2 = detailsModel.getHighlighted();
                str5 = detailsModel.getTitle();
                charSequence = detailsModel.getValue();
                badge = detailsModel.getBadge();
                str2 = detailsModel.getProductTitle();
                action = detailsModel.getOnDetailsClick();
                str7 = detailsModel.getHint();
                str = detailsModel.getSubtitle();
                money = detailsModel.getAmount();
                str6 = detailsModel.getRightPart();
            } else {
                str6 = null;
                str = null;
                money = null;
                action = null;
                str7 = null;
                z = false;
                z5 = false;
                z2 = false;
                str5 = null;
                charSequence = null;
                badge = null;
                str2 = null;
            }
            // A missing badge passes false for the badge view's visibility, null as its tag and
            // content description, and resource 0.
            z6 = badge != null;
            new StringBuilder().append(str2).append(" ");
            // Example: if getOnDetailsClick returns null, z3 is false, and the container is made
            // neither focusable nor clickable, so onLeftClick never fires.
            z3 = action != null;
            // True for any non-null right part, including an empty string.
            z4 = str6 != null;
            if (badge != null) {
                str3 = badge.getText();
                i2 = badge.getIconRes();
            } else {
                i2 = 0;
                str3 = null;
            }
        } else {
            i2 = 0;
            z3 = false;
            str7 = null;
            z5 = false;
            money = null;
            str6 = null;
            str3 = null;
            z2 = false;
            str = null;
            charSequence = null;
            str2 = null;
            z = false;
            z4 = false;
            z6 = false;
            str5 = null;
        }
        if (j2 != 0) {
            this.amountView.setMoney(money);
            // The action button follows isActionHidden and the cancel button isInfoHidden, each
            // through setInvisible; getHighlighted drives titleView and subtitleView the same way
            // below.
            BindingAdapters.setInvisible(this.actionButton, z5);
            BindingAdapters.setInvisible((MaterialButton) this.cancelButton, z);
            BindingAdapters.setLayoutTransitionEnabled(this.container, true);
            this.container.setFocusable(z3);
            // Installs onLeftClick and sets the clickable state from the same flag as
            // focusability.
            ViewBindingAdapter.setOnClick(this.container, this.onLeftClick, z3);
            ImageView imageView = this.productImage;
            // getTitle() is passed as the image source, along with the product placeholder
            // drawable.
            BindingAdapters.setImageSources(imageView, str5, null, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.product_widget_bg_placeholder), null);
            // Views get data unlike their names: titleView the hint, subtitleView the value,
            // detailsView the right part, iconView the subtitle and guideView the product title.
            TextViewBindingAdapter.setText(this.titleView, str7);
            BindingAdapters.setInvisible(this.titleView, z2);
            TextViewBindingAdapter.setText(this.subtitleView, charSequence);
            BindingAdapters.setInvisible(this.subtitleView, z2);
            TextViewBindingAdapter.setText(this.detailsView, str6);
            BindingAdapters.setVisible(this.detailsView, z4);
            ((ImageView) this.contentLayout).setTag(str3);
            BindingAdapters.setVisible((ImageView) this.contentLayout, z6);
            ((ImageView) this.contentLayout).setImageResource(i2);
            TextViewBindingAdapter.setText((TextView) this.iconView, str);
            TextViewBindingAdapter.setText((TextView) this.guideView, str2);
            // SDK_INT holds the device API level; the content description is set only from level 4
            // up.
            if (ViewDataBinding.SDK_INT >= 4) {
                ((ImageView) this.contentLayout).setContentDescription(str3);
            }
        }
        // Example: setVariable alone gives j = 1, so j & 2 is 0 and the listeners from the first
        // pass stay, which works because the handlers read viewModel only when tapped.
        if ((j & 2) != 0) {
            this.actionButton.setOnClickListener(this.onTopClick);
            ((MaterialButton) this.cancelButton).setOnClickListener(this.onRightClick);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone passes both the mask-3 check and the listener
            // check.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, int i2, Object obj) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 18 is bound. Any object that is not a DetailsModel makes the cast
        // throw, while null clears the views on the next pass.
        if (18 != i) {
            return false;
        }
        this.viewModel = (DetailsModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override // callback.ViewClickHandler.ClickCallback
    public void onClick(View view, int i) {
        DetailsModel detailsModel;
        Function0<Unit> action;
        // Each branch reads the model at tap time and does nothing when the model or its callback
        // is null; for example, tapping cancelButton delivers id 2 and runs getOnInfoClick.
        if (i == 1) {
            DetailsModel detailsModel2 = (DetailsModel) this.viewModel;
            if (detailsModel2 != null) {
                Function0<Unit> action2 = detailsModel2.getOnDetailsClick();
                if (action2 != null) {
                    action2.invoke();
                }
            }
        } else if (i == 2) {
            DetailsModel detailsModel3 = (DetailsModel) this.viewModel;
            if (detailsModel3 != null) {
                Function0<Unit> action3 = detailsModel3.getOnInfoClick();
                if (action3 != null) {
                    action3.invoke();
                }
            }
        } else if (i == 3 && (detailsModel = (DetailsModel) this.viewModel) != null && (action = detailsModel.getOnActionClick()) != null) {
            action.invoke();
        }
    }
}
