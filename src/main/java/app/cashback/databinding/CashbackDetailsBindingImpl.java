/*
 * Concrete binding for the cashback details screen. Setting args marks the state dirty and
 * requests a rebind. executeBindings then copies the title, subtitle, period, cashback rate, logo
 * and visibility flags from the state onto the views. It also rebuilds the rule list: one rule row
 * for each cashback tier, followed by one subrule row for each of that tier's conditions. Taps on
 * the link text and the purchases button come back through onClick with ids 1 and 2; each reports
 * an event and then opens the terms dialog or the shop's redirect URL. dirtyFlags is shared by the
 * setters and the binding pass and is only touched under the object's lock.
 */
package app.cashback.databinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.Collection;

import ru.raldeto.businessmobile.cashback.view.CashbackDetailsFragment;

import app.cashback.ui.OfferCode;
import app.cashback.ui.ShopOffer;
import app.cashback2.CashbackTier;
import app.cashback2.ShopName;
import app.cashback2.TierCondition;
import app.ui4.BindingAdapters;
import androidx.navigation.NavController;
import checks.NullChecks;
import app.util3.AppUtils;

import androidx.navigation.fragment.NavHostFragment;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

import utils.ViewUtils;

import callback.ViewClickHandler;

import kotlin.Pair;

import collections.CollectionUtils;

public final class CashbackDetailsBindingImpl extends CashbackDetailsBinding implements ViewClickHandler.ClickCallback {
    /**
     * Sends purchases-button taps to onClick with id 2. It is created once in the constructor and
     * attached only on a full-invalidate pass.
     */
    public final ViewClickHandler purchasesClickListener;
    public final TextView discountView;
    /**
     * Bit 1 means args changed and bit 2 means invalidateAll asked for a full rebind.
     * executeBindings reads and clears the flags under the lock.
     */
    public long dirtyFlags;
    public final TextView linkView;
    public final TextView periodView;
    public final TextView shopNameView;

    public final Button purchasesButton;
    /**
     * Sends link-text taps to onClick with id 1.
     */
    public final ViewClickHandler termsClickListener;

    /**
     * Maps the ids of views that have no binding expressions to their slots, so the app bar,
     * collapsing toolbar and toolbar still land in slots 10 to 12.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 10);
        VIEW_IDS.put(R.id.collapsing_toolbar, 11);
        VIEW_IDS.put(R.id.toolbar, 12);
    }

    public CashbackDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-slot array (slots 0 to 12) from the inflated tree, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private CashbackDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 7, 2, 1 and 12 become the base class's image, rule container, title, subtitle
        // and toolbar. A slot holding another view type fails here with a ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (Toolbar) bindings[12]);
        // invalidateAll at the end of the constructor overwrites this, leaving only bit 2 set, so
        // the first pass also attaches the click listeners.
        this.dirtyFlags = -1;
        AppBarLayout appBarLayout = (AppBarLayout) bindings[10];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[11];
        this.imageView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        TextView shopNameText = (TextView) bindings[4];
        this.shopNameView = shopNameText;
        shopNameText.setTag(null);
        TextView discountText = (TextView) bindings[5];
        this.discountView = discountText;
        discountText.setTag(null);
        TextView periodText = (TextView) bindings[6];
        this.periodView = periodText;
        periodText.setTag(null);
        TextView linkText = (TextView) bindings[8];
        this.linkView = linkText;
        linkText.setTag(null);
        Button button = (Button) bindings[9];
        this.purchasesButton = button;
        button.setTag(null);
        this.parentLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        root.setTag(R.id.dataBinding, this);
        this.termsClickListener = new ViewClickHandler(this, 1);
        this.purchasesClickListener = new ViewClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 18 is handled, and it goes through setArgs so the dirty bit and the
        // rebind follow. Any other id returns false to say it was not handled.
        if (18 == variableId) {
            setArgs((CashbackDetailsFragment.DetailsState) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setArgs(CashbackDetailsFragment.DetailsState argument) {
        // The field is written before the flag is set, so the pending pass sees the new state.
        this.args = argument;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    // Callback id 1 opens the terms dialog, id 2 opens the shop's purchase page.
    @Override
    public final void onClick(View v, int id) {
        // Ids other than 1 and 2 are ignored. Both branches do nothing when args is null, and both
        // report the event with the shop name as the "shop" parameter before they act.
        if (id != 1) {
            if (id == 2) {
                CashbackDetailsFragment.DetailsState detailsState = this.args;
                boolean hasArgs = detailsState != null;
                if (hasArgs) {
                    Integer eventId = R.string.appmetrica_event_cashback_details_go_to_purchases;
                    if (hasArgs) {
                        CashbackDetailsFragment fragment = detailsState.fragment;
                        ViewUtils.reportEvent(fragment, R.string.appmetrica_screen_cashback_details, eventId, AppUtils.pairToMap(new Pair<>("shop", CashbackDetailsFragment.getParams(fragment).getShop().getName())));
                        Context context = fragment.getContext();
                        // getContext is null while the fragment is not attached. The browser
                        // intent is then skipped, but the event has already been reported.
                        if (context != null) {
                            Uri uri = Uri.parse(CashbackDetailsFragment.getParams(fragment).getShop().getRedirectUrl());
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "parse(args.shop.redirectUrl)");
                            context.startActivity(new Intent("android.intent.action.VIEW", uri).setFlags(268435456));
                        }
                    }
                }
            }
        } else {
            CashbackDetailsFragment.DetailsState detailsState = this.args;
            boolean hasArgs = detailsState != null;
            if (hasArgs) {
                Integer eventId = R.string.appmetrica_event_cashback_details_terms;
                if (hasArgs) {
                    CashbackDetailsFragment fragment = detailsState.fragment;
                    ViewUtils.reportEvent(fragment, R.string.appmetrica_screen_cashback_details, eventId, AppUtils.pairToMap(new Pair<>("shop", CashbackDetailsFragment.getParams(fragment).getShop().getName())));
                    NavController navigator = NavHostFragment.findNavController(fragment);
                    ShopName shopName = CashbackDetailsFragment.getParams(fragment).getOffer();
                    String termsCode = "";
                    // termsCode stays empty when there is no offer and is set back to empty when
                    // the offer's value is null; otherwise it takes that value. For example, an
                    // offer whose value is "A1" yields "A1".
                    if (shopName != null && (termsCode = shopName.getValue()) == null) {
                        termsCode = "";
                    }
                    Bundle bundle = ViewUtils.createArgs(new OfferCode(termsCode));
                    try {
                        navigator.navigate(R.id.cashbackTermsDialogFragment, bundle, null);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setArgs made during this pass
            // sets its bit on the cleared value and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashbackDetailsFragment.DetailsState detailsState = this.args;
        ArrayList childViews = null;
        String infoText = null;
        String period = null;
        String logoUrl = null;
        boolean shopNameVisible = false;
        boolean hasLabel = false;
        String title = null;
        String cashbackRate = null;
        // Bits 1 and 2: new args or a full invalidate rebinds every value view.
        long changedFlags = dirtyFlags & 3;
        // When nothing changed or there is no state, the locals keep their null or false defaults.
        // A pass after invalidateAll with no args therefore clears the texts, hides the shop name
        // and link, and passes null child views.
        if (changedFlags == 0 || detailsState == null) {
            shopNameVisible = false;
        } else {
            hasLabel = detailsState.hasLabel;
            logoUrl = detailsState.logoUrl;
            infoText = detailsState.getInfoText();
            period = detailsState.period;
            title = detailsState.title;
            shopNameVisible = detailsState.shopNameVisible;
            LinearLayout parentLayout = this.parentLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentLayout, "parent");
            LayoutInflater inflater = LayoutInflater.from(parentLayout.getContext());
            // The tiers come from the fragment's params through getParams, not from fields of the
            // state object.
            Iterable<CashbackTier> tiers = (Iterable) CashbackDetailsFragment.getParams(detailsState.fragment).getShop().getTiers();
            ArrayList views = new ArrayList<>();
            for (CashbackTier cashbackTier : tiers) {
                // Rows are inflated against parentLayout for its layout params but are not
                // attached; setChildViews places them. Each rebind inflates a new set of rows.
                CashbackRuleBinding ruleBinding = (CashbackRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cashback_details_rule, parentLayout, false, null);
                ruleBinding.setItem(new CashbackDetailsFragment.CashbackInfo(cashbackTier.getCondition(), cashbackTier.getCashback()));
                Collection collection = (Collection) kotlin.collections.CollectionsKt.listOf(ruleBinding.getRoot());
                Iterable<TierCondition> conditions = (Iterable) cashbackTier.getRules();
                ArrayList subruleViews = new ArrayList<>(CollectionUtils.sizeOrDefault(conditions));
                for (TierCondition tierCondition : conditions) {
                    CashbackSubruleBinding subruleBinding = (CashbackSubruleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cashback_details_subrule, parentLayout, false, null);
                    subruleBinding.setItem(new CashbackDetailsFragment.CashbackInfo(tierCondition.getCondition(), tierCondition.getCashback()));
                    subruleViews.add(subruleBinding.getRoot());
                }
                // Each tier's row is followed by its subrule rows. For example, two tiers with
                // three and zero conditions give five views: rule 1, its three subrules, then rule
                // 2.
                kotlin.collections.CollectionsKt.toCollection(kotlin.collections.CollectionsKt.plus(collection, subruleViews), views);
            }
            cashbackRate = detailsState.getCashbackRate();
            childViews = views;
        }
        if (changedFlags != 0) {
            ImageView imageView = this.imageView;
            BindingAdapters.setImageSources(imageView, logoUrl, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.cashback_shop_logo_fallback), null, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.cashback_shop_logo_placeholder), null);
            BindingAdapters.setVisible(this.shopNameView, shopNameVisible);
            TextViewBindingAdapter.setText(this.discountView, cashbackRate);
            TextViewBindingAdapter.setText(this.periodView, period);
            BindingAdapters.setVisible(this.linkView, hasLabel);
            // Replaces the container's children with the rows built above, or passes null when
            // there is no state.
            BindingAdapters.setChildViews(this.parentLayout, childViews);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, infoText);
        }
        // Only bit 2 attaches the listeners. The handler objects never change, so a plain setArgs
        // does not attach them again.
        if ((dirtyFlags & 2) != 0) {
            this.linkView.setOnClickListener(this.termsClickListener);
            this.purchasesButton.setOnClickListener(this.purchasesClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int index, Object objects) {
        // No observable fields or LiveData are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 1. Bit 2 alone still rebinds
            // every value view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
