/*
 * Maps the layout resource ids of this module's six data-bound layouts to the binding classes that
 * wrap an inflated view, and lists the mappers of the modules it depends on.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local index from 1 to 6. getDataBinder
 * switches on that index, checks the root view's tag against the one string accepted for that
 * layout, and builds the matching binding. A layout outside the table yields null, leaving the
 * data binding framework to try the mappers returned by collectDependencies.
 */
package ru.raldeto.businessmobile.personal.feature.productwidgets;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding5.AccountCardBinding;
import app.ui.binding5.AmountBindingImpl;
import app.ui.binding5.ProductCardBindingImpl;
import app.ui.binding5.ProductDetailBindingImpl;
import app.ui.binding5.ProductFieldsBinding;
import app.ui.binding5.TaltaViaBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the local indexes used by the switch in
     * getDataBinder; the capacity of 6 matches the six entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_pager_item, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_widget_account, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_widget_accumulation_account, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_widget_card, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_widget_credit, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_widget_deposit, 6);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Every call builds a new list of seven fresh mapper instances: one for the base adapters
        // library and one for each dependent module.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout id not in the table, such
        // as one from another module, gives 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A known layout needs a tag on its root view. A null tag throws, and a tag other than the
        // single string accepted for that index throws IllegalArgumentException naming the layout
        // and the tag received.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                // For example, product_pager_item has index 1 and is bound with AccountCardBinding
                // only when the tag equals this string.
                if ("layout/product_pager_item_0".equals(tag)) {
                    return new AccountCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for product_pager_item is invalid. Received: " + tag);
            case 2:
                if ("layout/product_widget_account_0".equals(tag)) {
                    return new TaltaViaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for product_widget_account is invalid. Received: " + tag);
            case 3:
                if ("layout/product_widget_accumulation_account_0".equals(tag)) {
                    return new ProductFieldsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for product_widget_accumulation_account is invalid. Received: " + tag);
            case 4:
                if ("layout/product_widget_card_0".equals(tag)) {
                    return new ProductDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for product_widget_card is invalid. Received: " + tag);
            case 5:
                if ("layout/product_widget_credit_0".equals(tag)) {
                    return new AmountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for product_widget_credit is invalid. Received: " + tag);
            case 6:
                if ("layout/product_widget_deposit_0".equals(tag)) {
                    return new ProductCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for product_widget_deposit is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For an array of views this returns null when the array is empty, the layout is unknown
        // or the first view has a tag. It throws only for a known layout whose first view has no
        // tag, and it never builds a binding.
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
