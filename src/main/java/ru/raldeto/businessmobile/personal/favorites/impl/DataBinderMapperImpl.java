/*
 * Resolves the data binding object for a layout inflated in this module. The layout resource id is
 * first turned into a small index through the static layoutIds table. That index selects one
 * switch case, which checks the root view's tag before constructing the matching binding class.
 * Layouts outside the table yield null, and collectDependencies supplies the other module mappers
 * that can answer instead. The static initializer fills the table before either getDataBinder
 * overload can read it, and nothing else in this class writes to it. Both overloads require a
 * non-null tag on the root view for any layout they recognize.
 */
package ru.raldeto.businessmobile.personal.favorites.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding6.ActionItemBinding;
import app.ui.binding6.BannerItemBinding;
import app.ui.binding6.BuySellBinding;
import app.ui.binding6.CardContainerBinding;
import app.ui.binding6.CardItemBinding;
import app.ui.binding6.CardTitleBinding;
import app.ui.binding6.CardViewBinding;
import app.ui.binding6.CardViewSecondaryBinding;
import app.ui.binding6.CardWrapperBinding;
import app.ui.binding6.DravoVikInfoFragmentBinding;
import app.ui.binding6.DravoVikInfoListItemBinding;
import app.ui.binding6.ExchangeRatesBinding;
import app.ui.binding6.ExpandedActionCardBinding;
import app.ui.binding6.FavoritesItemNewProductButtonBinding;
import app.ui.binding6.FavoritesItemPersonalOfferSignWidgetBinding;
import app.ui.binding6.FavoritesItemSelviVikWidgetBinding;
import app.ui.binding6.GuidedRoundCardBinding;
import app.ui.binding6.ItemActionButtonsBinding;
import app.ui.binding6.LinearCardBinding;
import app.ui.binding6.MainScreenBinding;
import app.ui.binding6.OfferTitleBinding;
import app.ui.binding6.ProductCardBinding;
import app.ui.binding6.ProductDetailBinding;
import app.ui.binding6.ProductSummaryBinding;
import app.ui.binding6.TaltaViaBinding;
import app.ui.binding6.RecyclerItemBinding;
import app.ui.binding6.RoundFrameAltBinding;
import app.ui.binding6.RoundFrameBinding;
import app.ui.binding6.WidgetPortfolioBinding;

/**
 * Holds no instance state; every lookup reads only the shared static table, so one instance can
 * serve any number of calls in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal indices used by getDataBinder
    public static final SparseIntArray layoutIds = new SparseIntArray(29);
    static {
        // Indices run from 1 to 29 with no gaps, and each one matches a case label in
        // getDataBinder. Index 0 is never assigned because SparseIntArray.get returns 0 for a
        // missing key, and the lookup treats 0 as "not handled here". A new layout needs a put
        // with the next index, a matching case, and a larger capacity hint if the hint is to stay
        // exact.
        layoutIds.put(R.layout.commission_debts_info_fragment, 1);
        layoutIds.put(R.layout.commission_debts_info_list_item, 2);
        layoutIds.put(R.layout.favorites_fragment, 3);
        layoutIds.put(R.layout.favorites_item_bcs_investment, 4);
        layoutIds.put(R.layout.favorites_item_card_activation, 5);
        layoutIds.put(R.layout.favorites_item_card_docsign, 6);
        layoutIds.put(R.layout.favorites_item_commission_debts, 7);
        layoutIds.put(R.layout.favorites_item_credit_application_status, 8);
        layoutIds.put(R.layout.favorites_item_documents_signing, 9);
        layoutIds.put(R.layout.favorites_item_exchange_rates, 10);
        layoutIds.put(R.layout.favorites_item_exchange_rates_row, 11);
        layoutIds.put(R.layout.favorites_item_loading_commission_debts, 12);
        layoutIds.put(R.layout.favorites_item_loading_documents_signing, 13);
        layoutIds.put(R.layout.favorites_item_loading_narrow_widget, 14);
        layoutIds.put(R.layout.favorites_item_loading_personal_offer_sign_widget, 15);
        layoutIds.put(R.layout.favorites_item_loading_personal_offers_widget, 16);
        layoutIds.put(R.layout.favorites_item_loading_pre_approved_credit_ad_widget, 17);
        layoutIds.put(R.layout.favorites_item_loading_product, 18);
        layoutIds.put(R.layout.favorites_item_loading_special_offers, 19);
        layoutIds.put(R.layout.favorites_item_new_product_button, 20);
        layoutIds.put(R.layout.favorites_item_personal_offer_sign_widget, 21);
        layoutIds.put(R.layout.favorites_item_personal_offers_widget, 22);
        layoutIds.put(R.layout.favorites_item_personal_offers_widget_item, 23);
        layoutIds.put(R.layout.favorites_item_personal_offers_widget_state_item, 24);
        layoutIds.put(R.layout.favorites_item_pre_approved_credit_ad_widget, 25);
        layoutIds.put(R.layout.favorites_item_special_offers, 26);
        layoutIds.put(R.layout.favorites_special_offer_item, 27);
        layoutIds.put(R.layout.invalid_passport_dialog, 28);
        // This put is the highest index; the last case label in getDataBinder must equal it, or
        // this layout would reach no case and return null.
        layoutIds.put(R.layout.tech_works_notice_dialog, 29);
    }

    /**
     * Lists the mappers of the other modules whose layouts may also need binding. A new list is
     * built on every call, and its initial capacity of 15 equals the number of add calls below, so
     * it does not grow.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        // The base adapters mapper from the data binding library is added first. The remaining
        // entries are per-module mappers, and nothing in this class depends on their order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.clientnotifications.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.creditrequest.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.melrozo.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.favorites.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.feature.productwidgets.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.newdeposit.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.startupsurvey.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.preapprcreditrequest.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.elrezo.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binds a single inflated root view. For example, layoutId
     * R.layout.favorites_item_exchange_rates maps to index 10. If the view's tag is
     * "layout/favorites_item_exchange_rates_0", an ExchangeRatesBinding is returned; any other
     * non-null tag throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // A layout id that is not in the table yields 0 rather than an exception, which marks it
        // as belonging to some other mapper.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The tag is only read for layouts this mapper owns, so an untagged view from another
        // module falls through to return null instead of throwing.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag is rejected before the switch, because every case compares against a
            // string literal and would otherwise report it as an invalid tag rather than a missing
            // one.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with exactly one literal and then either returns or
            // throws, so control never falls into the next case. No default branch is needed for
            // indices taken from the table.
            switch (localizedLayoutId) {
                case  1: {
                    // The literal is put on the left of equals, so the comparison works whatever
                    // object type the tag holds.
                    if ("layout/commission_debts_info_fragment_0".equals(tag)) {
                        return new DravoVikInfoFragmentBinding(component, view);
                    }
                    // A tag that names another layout or a different variant of this one ends
                    // here, and the message includes the received tag so the mismatch can be
                    // identified.
                    throw new IllegalArgumentException("The tag for commission_debts_info_fragment is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/commission_debts_info_list_item_0".equals(tag)) {
                        return new DravoVikInfoListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for commission_debts_info_list_item is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/favorites_fragment_0".equals(tag)) {
                        return new MainScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_fragment is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/favorites_item_bcs_investment_0".equals(tag)) {
                        return new WidgetPortfolioBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_bcs_investment is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/favorites_item_card_activation_0".equals(tag)) {
                        return new ProductCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_card_activation is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/favorites_item_card_docsign_0".equals(tag)) {
                        return new ProductSummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_card_docsign is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/favorites_item_commission_debts_0".equals(tag)) {
                        return new CardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_commission_debts is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/favorites_item_credit_application_status_0".equals(tag)) {
                        return new TaltaViaBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_credit_application_status is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/favorites_item_documents_signing_0".equals(tag)) {
                        return new CardTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_documents_signing is invalid. Received: " + tag);
                }
                // Worked case from the method comment: index 10 pairs the exchange rates widget
                // layout with ExchangeRatesBinding. The row layout at index 11 is handled
                // separately, by its own binding class.
                case 10: {
                    if ("layout/favorites_item_exchange_rates_0".equals(tag)) {
                        return new ExchangeRatesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_exchange_rates is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/favorites_item_exchange_rates_row_0".equals(tag)) {
                        return new BuySellBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_exchange_rates_row is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/favorites_item_loading_commission_debts_0".equals(tag)) {
                        return new CardViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_loading_commission_debts is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/favorites_item_loading_documents_signing_0".equals(tag)) {
                        return new CardViewSecondaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_loading_documents_signing is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/favorites_item_loading_narrow_widget_0".equals(tag)) {
                        return new RoundFrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_loading_narrow_widget is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/favorites_item_loading_personal_offer_sign_widget_0".equals(tag)) {
                        return new CardContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_loading_personal_offer_sign_widget is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/favorites_item_loading_personal_offers_widget_0".equals(tag)) {
                        return new OfferTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_loading_personal_offers_widget is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/favorites_item_loading_pre_approved_credit_ad_widget_0".equals(tag)) {
                        return new CardWrapperBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_loading_pre_approved_credit_ad_widget is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/favorites_item_loading_product_0".equals(tag)) {
                        return new RoundFrameAltBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_loading_product is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/favorites_item_loading_special_offers_0".equals(tag)) {
                        return new LinearCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_loading_special_offers is invalid. Received: " + tag);
                }
                // Cases 20 to 27 follow the same pattern as the earlier ones. Each index must stay
                // paired with the layout name used in both its tag literal and its error message,
                // or lookups would build the wrong binding.
                case 20: {
                    if ("layout/favorites_item_new_product_button_0".equals(tag)) {
                        return new FavoritesItemNewProductButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_new_product_button is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/favorites_item_personal_offer_sign_widget_0".equals(tag)) {
                        return new FavoritesItemPersonalOfferSignWidgetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_personal_offer_sign_widget is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/favorites_item_personal_offers_widget_0".equals(tag)) {
                        return new FavoritesItemSelviVikWidgetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_personal_offers_widget is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/favorites_item_personal_offers_widget_item_0".equals(tag)) {
                        return new GuidedRoundCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_personal_offers_widget_item is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/favorites_item_personal_offers_widget_state_item_0".equals(tag)) {
                        return new ExpandedActionCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_personal_offers_widget_state_item is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/favorites_item_pre_approved_credit_ad_widget_0".equals(tag)) {
                        return new ProductDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_pre_approved_credit_ad_widget is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/favorites_item_special_offers_0".equals(tag)) {
                        return new RecyclerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_item_special_offers is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/favorites_special_offer_item_0".equals(tag)) {
                        return new BannerItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for favorites_special_offer_item is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/invalid_passport_dialog_0".equals(tag)) {
                        return new ItemActionButtonsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for invalid_passport_dialog is invalid. Received: " + tag);
                }
                // This is the last index in the table. Removing or renumbering a layoutIds entry
                // requires changing this label together with it.
                case 29: {
                    if ("layout/tech_works_notice_dialog_0".equals(tag)) {
                        return new ActionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tech_works_notice_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the index is 0, meaning the layout id is absent from the table. Every
        // index from 1 to 29 returns or throws inside the switch.
        return null;
    }

    /**
     * Overload for a layout whose root consists of several views. Only the tag of the first view
     * is examined, and only for layouts listed in layoutIds.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // An empty array returns null before any table lookup, which keeps views[0] below within
        // bounds.
        if (views.length == 0) {
            return null;
        }
        // Uses the same table as the single-view overload, so a layout id is recognized by both
        // methods or by neither.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The first view stands for the whole root, and a registered layout whose first view
            // carries no tag throws just as the single-view overload does.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null, whether or not layoutId is present
        // in the table.
        return null;
    }
}
