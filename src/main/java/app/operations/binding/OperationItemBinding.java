/*
 * Fills one row of the operations list from an OperationListItem: the amount with its currency and
 * colours, date and time, description, category, cashback line, incoming or outgoing label,
 * status, logo and template images, plus a click on the row. mDirtyFlags uses bit 1 for a new item
 * and bit 2 for a full invalidate. executeBindings snapshots and clears the flags, then derives
 * every display value from the item and its OperationDetails in one pass. It writes all row views
 * when either bit is set, but attaches the click listener only on bit 2. Clicks come back through
 * the ViewClickHandler built in the constructor to onClick, which passes the current item's
 * operation to the item's onClick function. No LiveData is observed here, so onFieldChange returns
 * false for everything.
 */
package app.operations.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import money.CurrencyCode;
import money.Money;
import operations.OperationDetails;
import operationslist.OperationListItem;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OperationItemBinding extends OperationItemBaseBinding implements ViewClickHandler.ClickCallback {
    /**
     * Maps the ids of views that have no binding expression (guides and barriers) to slots 13–18
     * of the 19-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView logoImage;

    public final AppCompatImageView categoryIcon;
    /**
     * Built once in the constructor with callback id 1; it calls this binding's onClick.
     */
    public final ViewClickHandler clickCallback;

    static {
        sViewsWithIds.put(R.id.guide_left, 13);
        sViewsWithIds.put(R.id.guide_right, 14);
        sViewsWithIds.put(R.id.guide_top, 15);
        sViewsWithIds.put(R.id.guide_bottom, 16);
        sViewsWithIds.put(R.id.barrier_logo, 17);
        sViewsWithIds.put(R.id.barrier_description_category, 18);
    }

    public OperationItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent,
                view, 19, null, sViewsWithIds));
    }

    private OperationItemBinding(DataBindingComponent dataBindingComponent, View view,
                                 Object[] objArr) {
        // The views held by the base class come from fixed slots of objArr; slot 0 is the root
        // ConstraintLayout, and slots 2 and 3 are the logo and category icons set below.
        super(dataBindingComponent, view, (AmountTextView) objArr[8], (TextView) objArr[7],
                (TextView) objArr[10], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[9], (AppCompatImageView) objArr[1], (TextView) objArr[11], (TextView) objArr[12], (AppCompatImageView) objArr[6]);
        final Barrier barrier = (Barrier) objArr[18];
        final Barrier barrier2 = (Barrier) objArr[17];
        final Guideline guideline = (Guideline) objArr[16];
        final Guideline guideline2 = (Guideline) objArr[13];
        final Guideline guideline3 = (Guideline) objArr[14];
        final Guideline guideline4 = (Guideline) objArr[15];
        // Clears the tag each bound view carried so mapBindings could find it.
        this.amountView.setTag(null);
        this.cashbackView.setTag(null);
        this.categoryView.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.descriptionView.setTag(null);
        this.templateImage.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.logoImage = (AppCompatImageView) objArr[2];
        this.logoImage.setTag(null);
        this.categoryIcon = (AppCompatImageView) objArr[3];
        this.categoryIcon.setTag(null);
        this.incomingLabel.setTag(null);
        this.outgoingLabel.setTag(null);
        this.statusIconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first pass, which has bit 2 set, can attach it to
        // rootLayout.
        this.clickCallback = new ViewClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside the 0x3 view mask and is the only bit that attaches the click
            // listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        if (11 != n) {
            return false;
        }
        // The value must be an OperationListItem or null; bit 1 reruns every view write but does
        // not reattach the click listener.
        this.item = (OperationListItem) o;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OperationListItem item = this.item;
        // Non-zero for a new item or a full refresh, and it gates all value derivation below.
        final long itemFlags = mDirtyFlags & 0x3L;
        boolean categoryIconVisible;
        boolean timeVisible;
        boolean statusIconVisible;
        String dateText;
        int iconRes;
        boolean cashbackVisible;
        boolean incomingVisible;
        boolean categoryVisible;
        String cashbackText;
        String currencySymbol;
        String imageUrl;
        String labelText;
        int cashbackColor;
        int negativeColor;
        double amountValue;
        boolean outgoingVisible;
        String description;
        String timeText;
        int positiveColor;
        Integer statusIcon;
        String category;
        int labelBackground;
        int labelTextColor;
        // With a null item, every value falls to null, false or 0, so the row's views are cleared
        // rather than left stale.
        if (itemFlags != 0L) {
            OperationDetails operation;
            Integer icon;
            Integer labelBackgroundRes;
            if (item != null) {
                // OperationListItem (OperationItemMapper builds it) under the row's names: the
                // status icon shows for the cancellable statuses, the category icon for the failed
                // types, the logo is the resolved title, the payer message label takes the badge
                // and text colour, the cashback row the attachment flag; amounts are coloured with
                // amountColor (positive) and statusColor (negative).
                icon = item.getIcon();
                statusIconVisible = item.isCancellable();
                negativeColor = item.getStatusColor();
                timeText = item.getTimeText();
                timeVisible = timeText != null;
                outgoingVisible = item.isOutgoing();
                statusIcon = item.getStatusIcon();
                dateText = item.getDateText();
                operation = item.getOperation();
                incomingVisible = item.isIncoming();
                labelTextColor = item.getTextColor();
                labelBackgroundRes = item.getBadgeIcon();
                categoryIconVisible = item.isFailed();
                imageUrl = item.getTitle();
                cashbackVisible = item.getHasAttachment();
                positiveColor = item.getAmountColor();
            } else {
                positiveColor = 0;
                operation = null;
                cashbackVisible = false;
                incomingVisible = false;
                labelTextColor = 0;
                labelBackgroundRes = null;
                negativeColor = 0;
                timeText = null;
                outgoingVisible = false;
                statusIcon = null;
                dateText = null;
                icon = null;
                statusIconVisible = false;
                timeVisible = false;
                categoryIconVisible = false;
                imageUrl = null;
            }
            // safeUnbox turns a null icon or badge id into 0 before it reaches setImageResource
            // and setBackgroundResource.
            iconRes = ViewDataBinding.safeUnbox(icon);
            labelBackground = ViewDataBinding.safeUnbox(labelBackgroundRes);
            OperationDetails.CashbackInfo cashbackInfo;
            Money amount;
            // Without an operation, the description, category, payer message and amount are all
            // null.
            if (operation != null) {
                description = operation.getDescription();
                cashbackInfo = operation.getCashbackInfo();
                labelText = operation.getPayerMessage();
                category = operation.getCategory();
                amount = operation.getAmount();
            } else {
                cashbackInfo = null;
                category = null;
                amount = null;
                description = null;
                labelText = null;
            }
            Money ballCashbackAmount;
            Boolean boosted;
            if (cashbackInfo != null) {
                ballCashbackAmount = cashbackInfo.getBallCashbackAmount();
                boosted = cashbackInfo.isBoostedCashback();
            } else {
                boosted = null;
                ballCashbackAmount = null;
            }
            // The category view is shown exactly when a category string exists.
            if (category != null) {
                categoryVisible = true;
            } else {
                categoryVisible = false;
            }
            if (itemFlags != 0L) {
                mDirtyFlags |= categoryVisible ? 8L : 4L;
            }
            CurrencyCode currency;
            // With no amount, the row shows 0.0 and gets a null currency symbol.
            if (amount != null) {
                currency = amount.currency;
                amountValue = amount.toDouble();
            } else {
                currency = null;
                amountValue = 0.0;
            }
            if (ballCashbackAmount != null) {
                // The cashback line is the formatted ball amount with "+ " in front; for example,
                // a formatAmount result of "50" shows "+ 50".
                cashbackText = "+ " + ballCashbackAmount.formatAmount();
            } else {
                cashbackText = null;
            }
            // A missing boosted flag counts as false, which picks the grey colour.
            boolean isBoosted = ViewDataBinding.safeUnbox(boosted);
            if ((mDirtyFlags & 3L) != 0L) {
                mDirtyFlags |= isBoosted ? 32L : 16L;
            }
            currencySymbol = currency != null ? currency.getSymbol() : null;
            TextView colorView;
            int colorRes;
            // Boosted cashback is coloured paint_cerulean and any other cashback grey_balihai;
            // either colour is resolved through cashbackView.
            if (isBoosted) {
                colorView = this.cashbackView;
                colorRes = R.color.paint_cerulean;
            } else {
                colorView = this.cashbackView;
                colorRes = R.color.grey_balihai;
            }
            cashbackColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
            negativeColor = 0;
            cashbackColor = 0;
            labelText = null;
            currencySymbol = null;
            description = null;
            cashbackText = null;
            amountValue = 0.0;
            positiveColor = 0;
            timeText = null;
            category = null;
            dateText = null;
            iconRes = 0;
            outgoingVisible = false;
            labelTextColor = 0;
            statusIconVisible = false;
            categoryVisible = false;
            labelBackground = 0;
            statusIcon = null;
            timeVisible = false;
            categoryIconVisible = false;
            cashbackVisible = false;
            incomingVisible = false;
            imageUrl = null;
        }

        // One mask guards all row views, so any item change rewrites the whole row.
        if ((mDirtyFlags & 0x3L) != 0L) {
            this.amountView.setAmount(amountValue);
            this.amountView.setCurrencySymbol(currencySymbol);
            this.amountView.setTextColorPositive(positiveColor);
            this.amountView.setTextColorNegative(negativeColor);
            this.cashbackView.setTextColor(cashbackColor);
            BindingAdapters.setVisible(this.cashbackView, cashbackVisible);
            TextViewBindingAdapter.setText(this.cashbackView, cashbackText);
            TextViewBindingAdapter.setText(this.categoryView, category);
            BindingAdapters.setVisible(this.categoryView, categoryVisible);
            TextViewBindingAdapter.setText(this.dateView, dateText);
            TextViewBindingAdapter.setText(this.timeView, timeText);
            BindingAdapters.setVisible(this.timeView, timeVisible);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            final AppCompatImageView templateImage = this.templateImage;
            // The template image loads the item's title value, with the payment_template_circle
            // drawable given in two argument positions, each fetched separately.
            BindingAdapters.loadImage(templateImage, imageUrl, AppCompatResources.getDrawable(templateImage.getContext(), R.drawable.payment_template_circle), null,
                    AppCompatResources.getDrawable(this.templateImage.getContext(), R.drawable.payment_template_circle), null);
            this.logoImage.setImageResource(iconRes);
            BindingAdapters.setVisible(this.categoryIcon, categoryIconVisible);
            // Both labels share the payer-message text, badge background and text colour; only
            // their visibility differs, from isIncoming and isOutgoing.
            BindingAdapters.setVisible(this.incomingLabel, incomingVisible);
            TextViewBindingAdapter.setText(this.incomingLabel, labelText);
            this.incomingLabel.setBackgroundResource(labelBackground);
            this.incomingLabel.setTextColor(labelTextColor);
            BindingAdapters.setVisible(this.outgoingLabel, outgoingVisible);
            TextViewBindingAdapter.setText(this.outgoingLabel, labelText);
            this.outgoingLabel.setBackgroundResource(labelBackground);
            this.outgoingLabel.setTextColor(labelTextColor);
            BindingAdapters.setVisible(this.statusIconView, statusIconVisible);
            // The status icon is loaded from an Integer resource id with no alternative drawables.
            BindingAdapters.loadImage(this.statusIconView, statusIcon, null, null, null, null);
            // The template image's content description is the category text, set when SDK_INT is
            // at least 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.templateImage.setContentDescription(category);
            }
        }
        // The handler never changes, so it is attached only on a full refresh; later items reuse
        // it because onClick reads this.item at click time.
        if ((mDirtyFlags & 0x2L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }

    /**
     * The callback id is not checked, and a click while no item is bound does nothing.
     */
    @Override
    public final void onClick(View view, int n) {
        final OperationListItem item = this.item;
        final boolean b = item != null;
        if (b) {
            item.getOnClick().invoke(item.getOperation());
        }
    }
}
