/*
 * Binds one cashback points row. executeBindings copies a PointsItem's texts, flags and info link
 * into the row's views, and the two click handlers send info-button and points-title taps to
 * onClick, which reads the current item at tap time. dirtyFlags is the shared state: setVariable
 * sets bit 1 for a new item, invalidateAll sets bit 2, and executeBindings takes and clears both
 * under the object lock before it touches any view. A tap can show a dialog, start the
 * navigation_card_cashback_out screen or show the description, and most handled paths also record
 * an analytics event.
 */
package app.card.binding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import belbetia.CashbackPoints;
import belbetia.PositionHolder;
import money.Money;
import app.points.PointsTier;
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;
import utils.ViewUtils;

public final class CashbackCardBinding extends CashbackBaseBinding2 implements ViewClickHandler.ClickCallback {
    /**
     * Lists views that have ids but no bound values. mapBindings puts them in slots 8 and 9 of its
     * array, and this class keeps no field for them.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final TextView amountText;
    public final ViewClickHandler onInfoClick;
    public final ViewClickHandler onRootClick;
    /**
     * Bit 1 means a new item and bit 2 a full invalidation. The value is -1 until the
     * constructor's invalidateAll runs, and 0 after each executeBindings.
     */
    public long dirtyFlags;

    public CashbackCardBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 7 come from the layout's binding tags, and 8 and 9 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Takes the views mapped once from the layout.
    private CashbackCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout: 7 title, 6 info button, 3 subtitle, 2 category icon, 1
        // points value and 4 warning container. Slot 0 is the root and slot 5 the amount text,
        // both handled below.
        super(bindingComponent, root, (TextView) bindings[7], (AppCompatImageButton) bindings[6], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], (LinearLayout) bindings[4]);
        this.dirtyFlags = -1L;
        ConstraintLayout object = (ConstraintLayout) bindings[0];
        // Clears the binding tag each view carried from the layout, so the view's tag is free once
        // mapping is done.
        object.setTag(null);
        TextView object2 = (TextView) bindings[5];
        this.amountText = object2;
        object2.setTag(null);
        this.pointsTitle.setTag(null);
        this.infoButton.setTag(null);
        this.subtitle.setTag(null);
        this.categoryIcon.setTag(null);
        this.pointsValue.setTag(null);
        this.warningContainer.setTag(null);
        // Registers this binding on the root under R.id.dataBinding, which is where
        // DataBindingUtil looks up a binding from its view.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are what onClick switches on: 1 is the info button and 2 is the points
        // title.
        this.onInfoClick = new ViewClickHandler(this, 1);
        this.onRootClick = new ViewClickHandler(this, 2);
        // Replaces the -1 with bit 2 and requests a rebind, so the first executeBindings sets
        // every view and attaches the info listener.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 11 is handled, and other ids return false. The cast throws if obj is
        // not a PointsItem, while null is accepted and binds as an empty row.
        if (11 != i) {
            return false;
        }
        this.viewModel = (CardCashbackMainFragment.PointsItem) obj;
        synchronized (this) {
            // Flags change under the same lock executeBindings uses to take and clear them, so a
            // change made during a pass stays set for the next one.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override // callback.ViewClickHandler.ClickCallback
    public final void onClick(View view, int i) {
        // Any id other than 1 or 2 does nothing, and a null item does nothing on either path.
        if (i != 1) {
            if (i == 2) {
                CardCashbackMainFragment.PointsItem pointsItem = this.viewModel;
                if (pointsItem != null) {
                    CashbackPoints cashbackPoints = pointsItem.points;
                    // The nullified check comes first. A nullified item shows its dialog and never
                    // reaches the points-note path, even when it also has a note.
                    if (cashbackPoints.getNullified()) {
                        String str = cashbackPoints.getNullifiedText();
                        // With no nullified text the tap ends here, with no dialog and no event.
                        if (str != null) {
                            CardCashbackMainFragment cardCashbackMainFragment = pointsItem.fragment;
                            int index = CardCashbackMainFragment.NO_INDEX;
                            Context context = cardCashbackMainFragment.requireContext();
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.CustomDialogWithMinWidth);
                            builder.setMessage(str);
                            builder.setPositiveButton(R.string.utils_ok, null);
                            builder.show();
                            return;
                        }
                        return;
                    } else if (pointsItem.hasPointsNote) {
                        CardCashbackMainFragment cardCashbackMainFragment2 = pointsItem.fragment;
                        int index = CardCashbackMainFragment.NO_INDEX;
                        cardCashbackMainFragment2.getClass();
                        Money money = cashbackPoints.getRubAmount();
                        // The screen starts only for a positive amount and a non-blank points
                        // value. For example, an amount of 150.00 with points value "300" launches
                        // it. An amount of 0.00, or a blank value, skips the launch but still
                        // tracks the event below.
                        if (money.toDouble() > 0.0d && !kotlin.text.StringsKt.isBlank(cashbackPoints.getPointsValue())) {
                            int i2 = NavHostActivity.DEFAULT_CODE;
                            Context requireContext = cardCashbackMainFragment2.requireContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                            PositionHolder positionHolder = cardCashbackMainFragment2.args;
                            // args is a late-initialised property, so reaching this point before
                            // it is set throws UninitializedPropertyAccessException instead of
                            // launching.
                            if (positionHolder == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("args");
                                throw null;
                            }
                            int i3 = positionHolder.getPosition();
                            String str4 = cashbackPoints.getPointsValue();
                            double d = cashbackPoints.getRate();
                            String formattedAmount = money.asFormattedFullCurrencyString();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedAmount, "points.rubAmount.asFormattedFullCurrencyString()");
                            money.toDouble();
                            // The PointsTier carries the card position from args, the points
                            // value, the rate and the amount as a full currency string. It becomes
                            // the arguments of a NavHostActivity intent for the
                            // navigation_card_cashback_out graph, which is started through the
                            // fragment's firstLauncher.
                            Intent newIntent = NavHostActivity.Launcher.INSTANCE.newIntent(requireContext, ViewUtils.pointsTierArgs(new PointsTier(i3, str4, d, formattedAmount)), R.navigation.navigation_card_cashback_out);
                            cardCashbackMainFragment2.firstLauncher.launch(newIntent);
                        }
                        // Tracked for every points-note tap, whether or not the screen was
                        // launched.
                        String string = cardCashbackMainFragment2.getString(R.string.appmetrica_screen_credit_card_jam);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme…a_screen_credit_card_jam)");
                        ViewUtils.trackEvent(cardCashbackMainFragment2, string, cardCashbackMainFragment2.getString(R.string.appmetrica_event_credit_card_jam_transfer_points));
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            return;
        }
        // On the info button path, the description opens only when the item has an info link, but
        // the event is tracked for any bound item.
        CardCashbackMainFragment.PointsItem pointsItem2 = this.viewModel;
        if (pointsItem2 != null) {
            String str5 = pointsItem2.points.getInfoLink();
            if (str5 != null) {
                CardCashbackMainFragment cardCashbackMainFragment3 = pointsItem2.fragment;
                CardCashbackMainFragment.showDescription(cardCashbackMainFragment3, str5);
            }
            CardCashbackMainFragment cardCashbackMainFragment4 = pointsItem2.fragment;
            String string2 = cardCashbackMainFragment4.getString(R.string.appmetrica_screen_credit_card_jam);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.appme…a_screen_credit_card_jam)");
            ViewUtils.trackEvent(cardCashbackMainFragment4, string2, cardCashbackMainFragment4.getString(R.string.appmetrica_event_credit_card_jam_show_nullified_points_info));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Reads and zeroes the flags in one locked step, so any bit set after this waits for the
        // next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardCashbackMainFragment.PointsItem pointsItem = this.viewModel;
        // Non-zero when a new item arrived (bit 1) or everything was invalidated (bit 2). In
        // either case every item-derived value is recomputed from the current viewModel.
        long changed = j & 3L;
        Drawable drawable = null;
        String infoLink = null;
        String pointsValueText;
        String pointsNote;
        String pointsFootnote;
        boolean hasPointsNote;
        String pointsDescription;
        int infoVisibility;
        boolean hasPointsDescription;
        if (changed != 0L) {
            CashbackPoints points;
            // A null item gives null texts and false flags. The row then clears its texts, hides
            // the info button and warning, and leaves the title not clickable.
            if (pointsItem != null) {
                hasPointsDescription = pointsItem.hasPointsDescription;
                pointsValueText = pointsItem.getPointsValue();
                points = pointsItem.points;
                pointsFootnote = pointsItem.pointsFootnote;
                hasPointsNote = pointsItem.hasPointsNote;
                pointsNote = pointsItem.pointsNote;
                pointsDescription = pointsItem.pointsDescription;
            } else {
                pointsDescription = null;
                pointsNote = null;
                pointsValueText = null;
                points = null;
                pointsFootnote = null;
                hasPointsDescription = false;
                hasPointsNote = false;
            }

            if (changed != 0L) {
                if (hasPointsNote) {
                    j |= 32L;
                } else {
                    j |= 16L;
                }
            }

            if (points != null) {
                infoLink = points.getInfoLink();
            }
            // The title background uses the active drawable when the item has a points note, and
            // the plain one otherwise.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.pointsTitle.getContext(), hasPointsNote ? R.drawable.card_cashback_button_bg_active : R.drawable.card_cashback_button_bg);
            boolean hasInfoButton = infoLink != null;

            if ((j & 3) != 0) {
                if (hasInfoButton) {
                    j |= 8L;
                } else {
                    j |= 4L;
                }
            }

            // VISIBLE when the points carry an info link, and GONE when the link is null or no
            // item is bound.
            infoVisibility = hasInfoButton ? View.VISIBLE : View.GONE;
        } else {
            pointsNote = null;
            pointsDescription = null;
            pointsValueText = null;
            pointsFootnote = null;
            // These values are never shown: with neither bit set, the view updates below are
            // skipped.
            infoVisibility = 0;
            hasPointsNote = false;
            hasPointsDescription = false;
        }
        // Every row view is refreshed together on either bit, so no single view is ever updated on
        // its own.
        if ((j & 3) != 0) {
            this.pointsTitle.setBackground(drawable);
            // Sets onRootClick as the title's listener and makes the title clickable only when
            // hasPointsNote is true. As a result, title taps reach onClick id 2 only for items
            // that have a points note.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.pointsTitle, this.onRootClick, hasPointsNote);
            this.infoButton.setVisibility(infoVisibility);
            // amountText shows pointsNote, subtitle shows pointsDescription and pointsValue shows
            // getPointsValue(); a null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, pointsNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, pointsDescription);
            AppCompatImageView categoryIcon = this.categoryIcon;
            // pointsFootnote is passed to setImageSources as the source, with the category circle
            // drawable in two of the other positions.
            BindingAdapters.setImageSources(categoryIcon, pointsFootnote, androidx.appcompat.content.res.AppCompatResources.getDrawable(categoryIcon.getContext(), R.drawable.card_cashback_category_circle), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.categoryIcon.getContext(), R.drawable.card_cashback_category_circle), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsValue, pointsValueText);
            BindingAdapters.setVisible(this.warningContainer, hasPointsDescription);
        }
        // The listener is attached only on bit 2. It does not depend on the item, because onClick
        // reads viewModel when tapped.
        if ((2 & j) != 0) {
            this.infoButton.setOnClickListener(this.onInfoClick);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending, including the -1 set at construction.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 1. Nothing is lost, because mask
            // 3 covers both bits and executeBindings re-reads viewModel.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    static {
        // The pointsTitle id goes to slot 8 and the barrier to slot 9, after the eight tag-mapped
        // slots.
        viewIdMap.put(R.id.pointsTitle, 8);
        viewIdMap.put(R.id.barrierWarningContainer, 9);
    }
}
