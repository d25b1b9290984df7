/*
 * Binds a ProductCardModel to a product card with an amount, two buttons, a badge and an image,
 * and sends taps on the card and buttons to callbacks held by the model. Values flow in only
 * through setVariable (bit 1) and invalidateAll (bit 2). Nothing is observed, so later changes
 * inside the model are not re-read until one of those runs. executeBindings reads and clears the
 * bits, applies model values when either bit is set, and attaches button listeners only on bit 2.
 * Taps reach onClick through ViewClickHandler instances, which read the current viewModel at that
 * moment.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.credit.binding.MultiAmountBinding;
import app.payments.product.Badge;
import app.payments.product.ProductCardModel;
import app.ui4.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import callback.ViewClickHandler;
import money.Money;
import androidx.appcompat.content.res.AppCompatResources;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;


public final class TaltaViaBinding extends MultiAmountBinding implements ViewClickHandler.ClickCallback {
    /**
     * Maps the ids of views without binding tags, the guides and the barrier, to slots 9 to 13 of
     * the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll assigns 2.
     */
    public long dirtyFlags = -1;
    public final W2HRoundConstraintLayout container;
    public final ImageView productImage;
    public final ViewClickHandler onPrimaryClick;
    public final ViewClickHandler onSecondaryClick;
    public final ViewClickHandler onImageClick;

    static {
        sViewsWithIds.put(R.id.guide_top, 9);
        sViewsWithIds.put(R.id.guide_left, 10);
        sViewsWithIds.put(R.id.guide_right, 11);
        sViewsWithIds.put(R.id.guide_center, 12);
        sViewsWithIds.put(R.id.barrier_below_amount, 13);
    }

    public TaltaViaBinding(DataBindingComponent dataBindingComponent, View view) {
        // 14 slots: 0 to 8 are found by binding tag and 9 to 13 through the id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private TaltaViaBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0, the FrameLayout root, only has its tag cleared. Slots 1 and 2 are kept here,
        // slots 3 to 8 and the barrier in slot 13 go to the superclass, and 9 to 12 are not kept.
        super(dataBindingComponent, view, (AmountTextView) bindings[6], (View) bindings[13], (MaterialButton) bindings[8], (MaterialButton) bindings[7], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.amountView.setTag(null);
        ((MaterialButton) this.secondView).setTag(null);
        ((MaterialButton) this.thirdView).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.container = (W2HRoundConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.productImage = (ImageView) bindings[2];
        this.productImage.setTag(null);
        ((ImageView) this.extraView).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The numbers given to the ViewClickHandler constructors are the ids that onClick switches on.
        // Slot 2 is the info action, slot 3 the action-click action and slot 1 the details action.
        this.onPrimaryClick = new ViewClickHandler(this, 2);
        this.onSecondaryClick = new ViewClickHandler(this, 3);
        this.onImageClick = new ViewClickHandler(this, 1);
        // The first pass runs with bit 2, filling the views and attaching both button listeners.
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
        String str2;
        CharSequence charSequence;
        Money money;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z6;
        String str3;
        int i;
        // Snapshot-and-clear under the lock: a model set during the pass sets bit 1 again, so it
        // is picked up by another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductCardModel model = (ProductCardModel) this.viewModel;
        // Either bit reloads everything. With a null model, the amount, texts and image source are
        // null, both hide flags are false and the badge is off with resource 0.
        long j2 = j & 3;
        if (j2 != 0) {
            Badge badge;
            Function0<Unit> action;
            if (model != null) {
                z2 = model.isInfoHidden();
                z = model.isActionHidden();
                str = model.getTitle();
                badge = model.getBadge();
                str2 = model.getProductTitle();
                action = model.getOnDetailsClick();
                charSequence = model.getSubtitle();
                money = model.getAmount();
            } else {
                money = null;
                z2 = false;
                z = false;
                str = null;
                badge = null;
                str2 = null;
                action = null;
                charSequence = null;
            }
            // Badge visibility depends only on whether a badge exists; its text becomes both the
            // view's tag and its content description.
            z6 = badge != null;
            new StringBuilder().append(str2).append(" ");
            // The card is focusable and clickable only when a details callback exists;
            // onImageClick (id 1) then runs it.
            z3 = action != null;
            if (badge != null) {
                str3 = badge.getText();
                i = badge.getIconRes();
            } else {
                i = 0;
                str3 = null;
            }
        } else {
            z3 = false;
            z = false;
            i = 0;
            money = null;
            str = null;
            str2 = null;
            charSequence = null;
            str3 = null;
            z6 = false;
            z2 = false;
        }
        if (j2 != 0) {
            this.amountView.setMoney(money);
            // secondView follows isActionHidden and thirdView isInfoHidden, matching the action
            // and info listeners each gets below.
            BindingAdapters.setInvisible((MaterialButton) this.secondView, z);
            BindingAdapters.setInvisible((MaterialButton) this.thirdView, z2);
            BindingAdapters.setLayoutTransitionEnabled(this.container, true);
            this.container.setFocusable(z3);
            ViewBindingAdapter.setOnClick(this.container, this.onImageClick, z3);
            ImageView imageView = this.productImage;
            // The model's getTitle() is the image source, passed along with the product
            // placeholder drawable.
            BindingAdapters.setImageSources(imageView, str, null, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.product_widget_bg_placeholder), null);
            ((ImageView) this.extraView).setTag(str3);
            BindingAdapters.setVisible((ImageView) this.extraView, z6);
            ((ImageView) this.extraView).setImageResource(i);
            // titleText receives the subtitle and subtitleText the product title.
            TextViewBindingAdapter.setText(this.titleText, charSequence);
            TextViewBindingAdapter.setText(this.subtitleText, str2);
            if (ViewDataBinding.SDK_INT >= 4) {
                ((ImageView) this.extraView).setContentDescription(str3);
            }
        }
        // Only bit 2 attaches listeners. Because the handlers read viewModel at tap time, a new
        // model needs no reattachment.
        if ((j & 2) != 0) {
            ((MaterialButton) this.secondView).setOnClickListener(this.onSecondaryClick);
            ((MaterialButton) this.thirdView).setOnClickListener(this.onPrimaryClick);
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
        // Only variable id 18 is bound. Any object that is not a ProductCardModel makes the cast
        // throw, while null clears the views on the next pass.
        if (18 != i) {
            return false;
        }
        this.viewModel = (ProductCardModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }

    @Override // callback.ViewClickHandler.ClickCallback
    public void onClick(View view, int i) {
        ProductCardModel productCardModel;
        Function0<Unit> action;
        // Id 1 comes from the card, 2 from thirdView and 3 from secondView; a null model or a null
        // callback makes the tap do nothing.
        if (i == 1) {
            ProductCardModel productCardModel2 = (ProductCardModel) this.viewModel;
            if (productCardModel2 != null) {
                Function0<Unit> action2 = productCardModel2.getOnDetailsClick();
                if (action2 != null) {
                    action2.invoke();
                }
            }
        } else if (i == 2) {
            ProductCardModel productCardModel3 = (ProductCardModel) this.viewModel;
            if (productCardModel3 != null) {
                Function0<Unit> action3 = productCardModel3.getOnInfoClick();
                if (action3 != null) {
                    action3.invoke();
                }
            }
        } else if (i == 3 && (productCardModel = (ProductCardModel) this.viewModel) != null && (action = productCardModel.getOnActionClick()) != null) {
            action.invoke();
        }
    }
}
