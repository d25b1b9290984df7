/*
 * Binds a CategoriesItem to the cashback main screen: texts, six category image slots, a list of
 * child views and visibility toggles. setVariable and invalidateAll set dirty bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings reads and clears the bits, copies the item's
 * fields into locals, then applies them to the views in one pass. Click listeners are attached
 * only on a full rebind. Clicks from the header text and the image button arrive at onClick, which
 * reads the current item and acts on its fragment: showing a description, launching the category
 * chooser, and tracking an event for each.
 */
package app.card.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import belbetia.PositionHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;
import uiutils.ViewUtils;

/**
 * Binding for the cashback main content; it keeps one bound item and routes two click sources, 1
 * for the header text and 2 for the image button, through onClick.
 */
public final class CashbackMainBinding4 extends CashbackMainContentBinding implements ViewClickHandler.ClickCallback {
    /**
     * Maps the ids of views that have no binding expressions to slots 22, 23 and 24 in the
     * bindings array, so mapBindings still finds them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView mboundView11;
    public final AppCompatImageView mboundView13;
    public final AppCompatImageView mboundView17;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView20;
    public final AppCompatImageButton mboundView21;
    public final LinearLayout mboundView3;
    public final AppCompatImageView mboundView7;
    public final AppCompatImageView mboundView9;
    public final ViewClickHandler mboundView1;
    public final ViewClickHandler mboundView6;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.idamobile.android.RaldeTo.R.id.categoriesContainer, 22);
        sViewsWithIds.put(com.idamobile.android.RaldeTo.R.id.nextCategoriesContainer, 23);
        sViewsWithIds.put(com.idamobile.android.RaldeTo.R.id.barrierCategoriesContainer, 24);
    }

    public CashbackMainBinding4(DataBindingComponent bindingComponent, View root) {
        // Allocates 25 slots. Indices 0 to 21 come from tagged bound views, and 22 to 24 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private CashbackMainBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class view fields are filled from fixed slot indices. For example, bindings[1]
        // becomes headerText and bindings[21] is the image button that gets the second click
        // handler. The order must match the base constructor's parameter list.
        super(bindingComponent, root, (RelativeLayout) bindings[8], (RelativeLayout) bindings[10], (TextView) bindings[18], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[15], (RelativeLayout) bindings[16], (RelativeLayout) bindings[6], (RelativeLayout) bindings[12], (LinearLayout) bindings[19], (RelativeLayout) bindings[14]);
        // Views that only carry an id still get their layout types checked
        Barrier barrier = (Barrier) bindings[24];
        LinearLayout categoriesContainer = (LinearLayout) bindings[22];
        RelativeLayout nextCategoriesContainer = (RelativeLayout) bindings[23];
        // Sets all bits at first. invalidateAll at the end replaces them with 2, which forces the
        // first full bind, listeners included.
        this.mDirtyFlags = -1;
        this.bottomPanel.setTag(null);
        this.contentLayout.setTag(null);
        this.headerText.setTag(null);
        this.iconView.setTag(null);
        this.listContainer.setTag(null);
        this.panelB.setTag(null);
        this.panelC.setTag(null);
        this.panelD.setTag(null);
        this.panelF.setTag(null);
        this.primaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondaryText.setTag(null);
        this.topPanel.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[11];
        this.mboundView11 = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[13];
        this.mboundView13 = appCompatImageView2;
        appCompatImageView2.setTag(null);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[17];
        this.mboundView17 = appCompatImageView3;
        appCompatImageView3.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
        this.mboundView2 = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[20];
        this.mboundView20 = appCompatTextView3;
        appCompatTextView3.setTag(null);
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) bindings[21];
        this.mboundView21 = appCompatImageButton;
        appCompatImageButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        this.mboundView3 = linearLayout;
        linearLayout.setTag(null);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[7];
        this.mboundView7 = appCompatImageView4;
        appCompatImageView4.setTag(null);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[9];
        this.mboundView9 = appCompatImageView5;
        appCompatImageView5.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the view. The click
        // handlers are built after this and before invalidateAll, so they exist when the first
        // executeBindings attaches them.
        root.setTag(com.idamobile.android.RaldeTo.R.id.dataBinding, this);
        // Ids 1 and 2 are the source ids that onClick tells apart; they must match the
        // branches there.
        this.mboundView1 = new ViewClickHandler(this, 1);
        this.mboundView6 = new ViewClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int keyId, Object rawData) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is accepted. Other ids return false without changing categoriesItem.
        if (11 != variableId) {
            return false;
        }
        // Stores the item before setting bit 1, so the rebind that follows reads the new value.
        // The bit is ORed in to keep a pending full-rebind bit.
        this.categoriesItem = (CardCashbackMainFragment.CategoriesItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings() uses to clear it.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending item bit is dropped; the mask 3 in executeBindings() still
            // covers the full rebind.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String notes;
        String title;
        String subtitle;
        String description;
        String footnote;
        String firstCategory;
        String secondCategory;
        String thirdCategory;
        String fourthCategory;
        String fifthCategory;
        String sixthCategory;
        List<View> categoryViews;
        boolean contentVisible;
        boolean footnoteVisible;
        boolean hasFirstCategory;
        boolean hasSecondCategory;
        boolean hasThirdCategory;
        boolean hasFourthCategory;
        boolean hasFifthCategory;
        boolean hasSixthCategory;
        boolean hasSubtitle;
        boolean hasCategoryViews;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so a setVariable call made during binding does not mix fields
        // from two items in one pass.
        CardCashbackMainFragment.CategoriesItem item = this.categoriesItem;
        // Mask 3 covers both the item-changed bit 1 and the full-rebind bit 2. When neither is
        // set, every local is null or false and the update block below is skipped entirely.
        if ((j & 3) != 0) {
            if (item != null) {
                contentVisible = item.contentVisible;
                firstCategory = item.firstCategory;
                title = item.title;
                fourthCategory = item.fourthCategory;
                categoryViews = item.categoryViews;
                secondCategory = item.secondCategory;
                thirdCategory = item.thirdCategory;
                subtitle = item.subtitle;
                notes = item.notes;
                footnoteVisible = item.footnoteVisible;
                fifthCategory = item.fifthCategory;
                description = item.description;
                footnote = item.footnote;
                sixthCategory = item.sixthCategory;
            } else {
                sixthCategory = null;
                firstCategory = null;
                fifthCategory = null;
                footnote = null;
                notes = null;
                fourthCategory = null;
                categoryViews = null;
                secondCategory = null;
                thirdCategory = null;
                subtitle = null;
                title = null;
                description = null;
                footnoteVisible = false;
                contentVisible = false;
            }
            // Visibility is derived only from whether each field is non-null. An empty string
            // still counts as present. For example, firstCategory equal to "" keeps panelC
            // visible.
            hasFirstCategory = firstCategory != null;
            hasFourthCategory = fourthCategory != null;
            hasCategoryViews = categoryViews != null;
            hasSecondCategory = secondCategory != null;
            hasThirdCategory = thirdCategory != null;
            hasSubtitle = subtitle != null;
            hasFifthCategory = fifthCategory != null;
            hasSixthCategory = sixthCategory != null;
        } else {
            title = null;
            thirdCategory = null;
            description = null;
            categoryViews = null;
            footnote = null;
            subtitle = null;
            sixthCategory = null;
            firstCategory = null;
            secondCategory = null;
            fifthCategory = null;
            fourthCategory = null;
            notes = null;
            contentVisible = false;
            hasSixthCategory = false;
            footnoteVisible = false;
            hasSecondCategory = false;
            hasThirdCategory = false;
            hasFirstCategory = false;
            hasFourthCategory = false;
            hasCategoryViews = false;
            hasSubtitle = false;
            hasFifthCategory = false;
        }
        // Applies every view update whenever bit 1 or bit 2 was set. Each setter receives the
        // locals computed above, including nulls.
        if ((j & 3) != 0) {
            // The panels are paired with category fields as follows: bottomPanel shows for the
            // second category, topPanel for the third, panelB for the sixth, panelC for the first,
            // panelD for the fourth and panelF for the fifth.
            BindingAdapters.setVisible(this.bottomPanel, hasSecondCategory);
            BindingAdapters.setVisible(this.topPanel, hasThirdCategory);
            TextViewBindingAdapter.setText(this.headerText, notes);
            TextViewBindingAdapter.setText(this.primaryText, title);
            // Each category string is passed as the image source for its own image view, with
            // every other argument null. mboundView11 takes the third category and iconView takes
            // the fifth.
            BindingAdapters.setImageSources(this.mboundView11, thirdCategory, null, null, null, null);
            BindingAdapters.setImageSources(this.mboundView13, fourthCategory, null, null, null, null);
            BindingAdapters.setImageSources(this.mboundView17, sixthCategory, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
            BindingAdapters.setVisible(this.mboundView2, hasSubtitle);
            TextViewBindingAdapter.setText(this.mboundView20, footnote);
            // The LinearLayout is shown only when categoryViews is non-null, and setChildViews
            // then receives that same list, or null.
            BindingAdapters.setVisible(this.mboundView3, hasCategoryViews);
            BindingAdapters.setChildViews(this.mboundView3, categoryViews);
            BindingAdapters.setImageSources(this.mboundView7, firstCategory, null, null, null, null);
            BindingAdapters.setImageSources(this.mboundView9, secondCategory, null, null, null, null);
            TextViewBindingAdapter.setText(this.secondaryText, description);
            BindingAdapters.setVisible(this.contentLayout, contentVisible);
            BindingAdapters.setImageSources(this.iconView, fifthCategory, null, null, null, null);
            BindingAdapters.setVisible(this.panelB, hasSixthCategory);
            BindingAdapters.setVisible(this.panelC, hasFirstCategory);
            BindingAdapters.setVisible(this.panelD, hasFourthCategory);
            // listContainer's visibility follows footnoteVisible. The footnote text itself goes to
            // mboundView20 without a matching null check.
            BindingAdapters.setVisible(this.listContainer, footnoteVisible);
            BindingAdapters.setVisible(this.panelF, hasFifthCategory);
        }
        // Bit 2 is set only by invalidateAll. An item change alone (bit 1) rebinds the content but
        // does not reattach the listeners. For example, flags 1 gives 1 & 2 = 0.
        if ((j & 2) != 0) {
            this.headerText.setOnClickListener(this.mboundView1);
            this.mboundView21.setOnClickListener(this.mboundView6);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The sourceId values come from the two ViewClickHandler instances. Any id other than 1 or
        // 2 is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // The item is read at click time, so the click acts on whatever item was bound
                // most recently. A null item makes the click do nothing.
                CardCashbackMainFragment.CategoriesItem cardCashbackMainFragmentCategoriesItem = this.categoriesItem;
                if (cardCashbackMainFragmentCategoriesItem != null) {
                    String description = cardCashbackMainFragmentCategoriesItem.boostedCategories.description;
                    CardCashbackMainFragment fragment = cardCashbackMainFragmentCategoriesItem.fragment;
                    // A null description skips the dialog, but the tracking event below is still
                    // sent.
                    if (description != null) {
                        CardCashbackMainFragment.showDescription(fragment, description);
                    }
                    // The screen name and event name are both resolved from string resources on
                    // the item's fragment.
                    String string6 = fragment.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_screen_credit_card_jam);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.appme\u2026a_screen_credit_card_jam)");
                    ViewUtils.trackEvent(fragment, string6, fragment.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_event_credit_card_jam_show_increased_cashback_info));
                    return;
                }
                return;
            }
            return;
        }
        CardCashbackMainFragment.CategoriesItem cardCashbackMainFragmentCategoriesItem2 = this.categoriesItem;
        if (cardCashbackMainFragmentCategoriesItem2 != null) {
            cardCashbackMainFragmentCategoriesItem2.getClass();
            int noIndex = CardCashbackMainFragment.NO_INDEX;
            CardCashbackMainFragment fragment2 = cardCashbackMainFragmentCategoriesItem2.fragment;
            fragment2.getClass();
            int initMarker = NavHostActivity.DEFAULT_CODE;
            Context requireContext = fragment2.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // args must be set on the fragment before a header click. If it is null, the Kotlin
            // intrinsic throws UninitializedPropertyAccessException, so the throw null after it
            // never runs.
            PositionHolder positionHolder = fragment2.args;
            if (positionHolder != null) {
                // Launches a NavHostActivity intent for the cashback-categories navigation graph
                // through the fragment's secondLauncher, passing the held position as arguments.
                // The tracking event is sent only after the launch call.
                fragment2.secondLauncher.launch(NavHostActivity.Launcher.INSTANCE.newIntent(requireContext, ViewUtils.argumentsOf(positionHolder.getPosition()), com.idamobile.android.RaldeTo.R.navigation.navigation_card_cashback_categories));
                String string7 = fragment2.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_screen_credit_card_jam);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.appme\u2026a_screen_credit_card_jam)");
                ViewUtils.trackEvent(fragment2, string7, fragment2.getString(com.idamobile.android.RaldeTo.R.string.appmetrica_event_credit_card_jam_choose_cashback_categories));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("args");
            throw null;
        }
    }
}
