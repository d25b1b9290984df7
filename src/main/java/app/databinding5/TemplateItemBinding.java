/*
 * Binds one PaymentItem to an item view. The icon is loaded through loadImage with a circle
 * drawable as its fifth argument, the name goes to the detail view, and the quantity goes to a
 * count badge that shows only when it is positive, with colors chosen by pinned. setVariable and
 * invalidateAll set dirty bits under the lock and request a rebind. executeBindings then takes and
 * zeroes the bits, rebinds every item view if either bit is set, and attaches the click handler
 * only on a full rebind. A click on the container passes the current item to that item's own
 * action.
 */
package app.databinding5;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;
import callback.ViewClickHandler;
import app.payments2.PaymentItem;
import androidx.appcompat.content.res.AppCompatResources;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import utils.ViewUtils;

/**
 * Item view for one payment template, with a count badge whose colors depend on item.pinned. Bit 0
 * means item changed and bit 1 means full rebind.
 */
public final class TemplateItemBinding extends AbstractTemplateItemBinding implements ViewClickHandler.ClickCallback {
    /**
     * Created with id 1 and set on the container only during a full rebind. onClick ignores the
     * id.
     */
    public final ViewClickHandler clickHandler;
    public long dirtyFlags;
    public final W2HRoundConstraintLayout container;
    public final AppCompatTextView countView;

    @Override
    public final void onClick(View view, int i) {
        // The item is read once, so a click with no item set does nothing. Otherwise the item's
        // action receives the item itself.
        PaymentItem paymentItem = this.item;
        if ((paymentItem != null ? 1 : 0) != 0) {
            paymentItem.action.invoke(paymentItem);
        }
    }

    public TemplateItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots are mapped: container at 0, icon at 1, detail text at 2 and count badge at 3.
        // They are cast in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private TemplateItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] p0) {
        super(dataBindingComponent, view, (AppCompatImageView) p0[1], (TextView) p0[2]);
        // Start with all bits set. invalidateAll() then narrows this to bit 1, and mask 3 in executeBindings() still
        // covers bit 1.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.container = (W2HRoundConstraintLayout) p0[0];
        this.container.setTag(null);
        this.countView = (AppCompatTextView) p0[3];
        this.countView.setTag(null);
        this.detailView.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 0 is dropped. Bit 1 lies inside mask
            // 3, so the item is still rebound.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are registered, so only setVariable and invalidateAll can mark this
        // binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 11, the item, is accepted. Other ids return false and leave the item
        // unchanged.
        if (11 != i) {
            return false;
        }
        // A value that is not a PaymentItem throws ClassCastException here. Null is allowed and
        // binds empty values.
        this.item = (PaymentItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Bit 0 lies inside mask 3, so the next executeBindings rebinds every item view.
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and zeroing under the lock lets a setVariable call that arrives during binding
        // set a fresh bit for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentItem item = this.item;
        long itemDirty = dirty & 3L;
        String countText = null;
        Object image = null;
        boolean countVisibleDefault = false;
        String imageText;
        int countBackgroundColor;
        boolean countVisible;
        int countTextColor;
        String imageUrl;
        String name;
        Object imageData;
        if (itemDirty != 0L) {
            boolean notice;
            int count;
            if (item != null) {
                image = item.sortKey;
                notice = item.pinned;
                imageText = item.subtitle;
                imageUrl = item.comment;
                name = item.name;
                count = item.quantity;
            } else {
                // With a null item, count 0 and notice false give the badge its normal colors and
                // keep it hidden, and loadImage receives nulls.
                imageText = null;
                imageUrl = null;
                name = null;
                count = 0;
                notice = false;
            }
            if (itemDirty != 0L) {
                long noticeFlags;
                long colorFlags;
                if (notice) {
                    noticeFlags = dirty | 8L;
                    colorFlags = 32L;
                } else {
                    noticeFlags = dirty | 4L;
                    colorFlags = 16L;
                }
                dirty = noticeFlags | colorFlags;
            }
            // Example: pinned true picks the notice background and text colors, and false picks
            // the normal ones. Both are resolved against the count view.
            countBackgroundColor = ViewDataBinding.getColorFromResource(this.countView,
                    notice ? R.color.person_pay_item_count_bg_notice : R.color.person_pay_item_count_bg_normal);
            AppCompatTextView colorView;
            int colorRes;
            if (notice) {
                colorView = this.countView;
                colorRes = R.color.person_pay_item_count_text_notice;
            } else {
                colorView = this.countView;
                colorRes = R.color.person_pay_item_count_text_normal;
            }
            countTextColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
            countText = String.valueOf(count);
            // Example: quantity 3 gives the text "3" and a visible badge. A quantity of 0 or less
            // still sets the text but hides the badge.
            countVisible = count > 0 ? true : countVisibleDefault;
            imageData = image;
            image = countText;
        } else {
            name = null;
            imageUrl = null;
            imageText = null;
            imageData = null;
            countTextColor = 0;
            countVisible = false;
            countBackgroundColor = 0;
        }
        if ((3L & dirty) != 0L) {
            AppCompatImageView icon = this.iconView;
            // The item's comment, subtitle and sortKey go to loadImage as its second, third and
            // fourth arguments. The circle drawable is fetched again on each rebind.
            BindingAdapters.loadImage(icon, imageUrl, imageText, imageData, AppCompatResources.getDrawable(icon.getContext(), R.drawable.payment_template_circle), null);
            // Runs on every item rebind, before the badge and name are set.
            ViewUtils.applyRoundShape(this.container);
            TextViewBindingAdapter.setText(this.countView, countText);
            this.countView.setTextColor(countTextColor);
            BindingAdapters.setVisible(this.countView, countVisible);
            // The tint is a single-color ColorStateList, so the badge uses one background color in
            // every state.
            this.countView.setSupportBackgroundTintList(ColorStateList.valueOf(countBackgroundColor));
            TextViewBindingAdapter.setText(this.detailView, name);
        }
        if ((dirty & 2L) != 0L) {
            // Only a full rebind attaches the click handler. Item changes keep the listener that
            // was already set.
            this.container.setOnClickListener(this.clickHandler);
        }
    }
}
