/*
 * Turns a layout resource id and its inflated root view into the matching generated binding class
 * for eighteen payment screens and list items. The static block fills INTERNAL_LAYOUT_ID_LOOKUP
 * once, giving each R.layout id a local number from 1 to 18. getDataBinder(View) reads that
 * number, requires the root view to carry a tag, and checks the tag against the one string
 * expected for that layout before it constructs the binding. Layouts missing from the table yield
 * null, and collectDependencies supplies the mappers of the modules this one draws on.
 */
package ru.raldeto.businessmobile.personal.payments.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.binding6.RecyclerToolbarBinding;
import app.binding6.CategoriesContentBinding;
import app.binding6.ProductFieldBinding;
import app.binding6.CategoryItemBinding;
import app.binding6.ProductItemBinding;
import app.binding6.RequisitesDetailsBinding;
import app.binding6.ProductRowClickBinding;
import app.binding6.ProductHeaderClickBinding;
import app.binding6.TopBoldTextBinding;
import app.binding6.PelmeFenBindingImpl;
import app.binding6.InputBindingImpl;
import app.binding6.HintInputBindingImpl;
import app.binding6.ListBindingImpl;
import app.binding6.PelmeFenListItemBindingImpl;
import app.binding6.PelmeFenDetailBindingImpl;
import app.binding6.PelmeFenPagerBindingImpl;
import app.binding6.PelmeFenHeaderBindingImpl;
import app.binding6.CategoriesBinding;

/**
 * Instances hold no state of their own, and every instance shares the static table, which is
 * filled once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The table is keyed by R.layout id and holds local numbers from 1 to 18. The initial capacity
     * of 18 equals the number of entries put below, so the array does not need to grow.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // Local numbers start at 1 because 0 is what SparseIntArray.get returns for a missing key,
        // and 0 marks a layout from another module.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_categories_fragment, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_categories_item, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_categories_item_progress, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_product_button2_item, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_product_button_item, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_product_fragment, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_product_input_hint_item, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_product_input_item, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_product_list_fragment, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_product_list_item, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_product_money_item, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_product_pager_item, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_product_pager_no_accounts, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_product_select_fragment, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_product_select_item, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_product_universal_item, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_requisites_fragment, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sber_requisites_item, 18);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
        // For example, R.layout.sber_product_fragment gives 6, while a layout id from another
        // module gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive local number leads to the tag check, so a foreign layout returns null
        // even when its view has no tag.
        if(localizedLayoutId > 0) {
            // The binding class is picked from the local number, and the tag confirms that the
            // view matches it. A null tag fails before any comparison is made.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, "layout/<layout name>_0". The literal sits on the
            // left of equals, so a tag of any other type or text is simply unequal and falls
            // through to the IllegalArgumentException, which reports the layout name and the tag
            // received.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/sber_categories_fragment_0".equals(tag)) {
                        return new CategoriesContentBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_categories_fragment is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/sber_categories_item_0".equals(tag)) {
                        return new CategoryItemBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_categories_item is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/sber_categories_item_progress_0".equals(tag)) {
                        return new CategoriesBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_categories_item_progress is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/sber_product_button2_item_0".equals(tag)) {
                        return new ProductRowClickBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_product_button2_item is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/sber_product_button_item_0".equals(tag)) {
                        return new TopBoldTextBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_product_button_item is invalid. Received: " + tag);
                }
                case  6: {
                    // Traced example: sber_product_fragment maps to 6, and a root tagged
                    // "layout/sber_product_fragment_0" yields a new PelmeFenBindingImpl built from
                    // the component and view passed in.
                    if ("layout/sber_product_fragment_0".equals(tag)) {
                        return new PelmeFenBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_product_fragment is invalid. Received: " + tag);
                }
                case  7: {
                    // Number 7, sber_product_input_hint_item, pairs with InputBindingImpl, and
                    // number 8 below pairs with HintInputBindingImpl. Keep each tag string and its
                    // class together when editing a case.
                    if ("layout/sber_product_input_hint_item_0".equals(tag)) {
                        return new InputBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_product_input_hint_item is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/sber_product_input_item_0".equals(tag)) {
                        return new HintInputBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_product_input_item is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/sber_product_list_fragment_0".equals(tag)) {
                        return new ListBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_product_list_fragment is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/sber_product_list_item_0".equals(tag)) {
                        return new PelmeFenListItemBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_product_list_item is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/sber_product_money_item_0".equals(tag)) {
                        return new PelmeFenDetailBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_product_money_item is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/sber_product_pager_item_0".equals(tag)) {
                        return new PelmeFenPagerBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_product_pager_item is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/sber_product_pager_no_accounts_0".equals(tag)) {
                        return new PelmeFenHeaderBindingImpl(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_product_pager_no_accounts is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/sber_product_select_fragment_0".equals(tag)) {
                        return new RecyclerToolbarBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_product_select_fragment is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/sber_product_select_item_0".equals(tag)) {
                        return new ProductFieldBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_product_select_item is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/sber_product_universal_item_0".equals(tag)) {
                        return new ProductItemBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_product_universal_item is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/sber_requisites_fragment_0".equals(tag)) {
                        return new RequisitesDetailsBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_requisites_fragment is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/sber_requisites_item_0".equals(tag)) {
                        // Number 18 is the last case and must stay in step with the final put in
                        // the static block.
                        return new ProductHeaderClickBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sber_requisites_item is invalid. Received: " + tag);
                }
            }
        }
        // This is reached when the layout id is not in the table. A number added to the static
        // block without a matching case would also end here, since the switch has no default.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
            int layoutId) {
        // This overload handles no local number, so even a known layout returns null. Its only
        // effect is the exception thrown when the first view lacks a tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The length test runs first, so an empty array never reaches views[0]. Only the first
        // view's tag is examined.
        if(views.length != 0 && localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }


    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 10 equals the ten mappers added, and a new list is built on every call.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        // The library's base adapters mapper comes first, followed by the other modules' mappers.
        // Each add creates a fresh instance.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.feature.productwidgets.DataBinderMapperImpl());
        // The payments api mapper added here has an empty table and adds only the base adapters
        // mapper again.
        result.add(new ru.raldeto.businessmobile.personal.payments.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }
}
