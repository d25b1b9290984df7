/*
 * Maps nine card-order layout resources to binding classes and lists eleven mappers that lookups
 * can also reach. The static block fills layoutIds with local ids 1 to 9, following the
 * alphabetical order of the resource names. getDataBinder turns a layout id into one of those ids,
 * requires the root view's tag to be the exact string for that layout, and constructs the binding.
 * Layouts not in the table yield null.
 */
package ru.raldeto.businessmobile.newcard.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.cardorder.databinding.InquiriesBindingImpl;
import app.cardorder.databinding.TextBindingImpl;
import app.cardorder.databinding.TabBindingImpl;
import app.cardorder.databinding.CardOrderFormBindingImpl;
import app.cardorder.databinding.RadioButtonBinding;
import app.cardorder.databinding.CardOrderBinding2;
import app.cardorder.databinding.CardOrderFormItemBinding;
import app.cardorder.databinding.SearchFieldBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource id to a local id from 1 to 9. Those values are the case labels in
     * getDataBinder, so adding a layout needs both a put here and a matching case.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(9);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.city_list_item, 1);
        layoutIds.put(R.layout.common_choice_tab_item, 2);
        layoutIds.put(R.layout.delivery_time_picker, 3);
        layoutIds.put(R.layout.fragment_personal_new_card_form, 4);
        layoutIds.put(R.layout.person_form_currency_choice, 5);
        layoutIds.put(R.layout.person_fragment_new_card_order, 6);
        layoutIds.put(R.layout.person_new_card_form_delivery_method, 7);
        layoutIds.put(R.layout.person_new_card_form_tariff_tab, 8);
        layoutIds.put(R.layout.search_and_choose_city_dialog, 9);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Eleven mappers, matching the initial capacity, in the order of the adds below. Each call
        // builds new instances.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(11);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.dadata.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.dadata.impl.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.newcard.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get gives 0 for a layout not in the table. For example,
        // R.layout.pin_fragment is not put here, so it returns null at the next check.
        int localId = layoutIds.get(layoutId);
        if (localId <= 0) {
            return null;
        }
        // The tag is checked only after the layout is known to be ours. A null tag on an owned
        // layout is an error, not a miss.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: R.layout.person_fragment_new_card_order maps to 6. A root tagged
        // "layout/person_fragment_new_card_order_0" yields CardOrderBinding2, while a root
        // carrying another layout's tag throws IllegalArgumentException.
        switch (localId) {
            case 1:
                if ("layout/city_list_item_0".equals(tag)) {
                    return new InquiriesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for city_list_item is invalid. Received: " + tag);
            case 2:
                if ("layout/common_choice_tab_item_0".equals(tag)) {
                    return new TextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for common_choice_tab_item is invalid. Received: " + tag);
            case 3:
                if ("layout/delivery_time_picker_0".equals(tag)) {
                    return new TabBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for delivery_time_picker is invalid. Received: " + tag);
            case 4:
                if ("layout/fragment_personal_new_card_form_0".equals(tag)) {
                    return new CardOrderFormBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_new_card_form is invalid. Received: " + tag);
            // Local ids 5 and 7 both construct RadioButtonBinding, and each accepts only its own
            // layout's tag.
            case 5:
                if ("layout/person_form_currency_choice_0".equals(tag)) {
                    return new RadioButtonBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for person_form_currency_choice is invalid. Received: " + tag);
            case 6:
                if ("layout/person_fragment_new_card_order_0".equals(tag)) {
                    return new CardOrderBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for person_fragment_new_card_order is invalid. Received: " + tag);
            case 7:
                if ("layout/person_new_card_form_delivery_method_0".equals(tag)) {
                    return new RadioButtonBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for person_new_card_form_delivery_method is invalid. Received: " + tag);
            // The tariff tab layout is bound with CardOrderFormItemBinding, as imported above.
            case 8:
                if ("layout/person_new_card_form_tariff_tab_0".equals(tag)) {
                    return new CardOrderFormItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for person_new_card_form_tariff_tab is invalid. Received: " + tag);
            case 9:
                if ("layout/search_and_choose_city_dialog_0".equals(tag)) {
                    return new SearchFieldBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_and_choose_city_dialog is invalid. Received: " + tag);
            // Taken only for a local id outside 1 to 9, which the static block never stores.
            default:
                return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // This overload never builds a binding. It returns null for an empty array, an unknown
        // layout or a tagged first view, and throws only when an owned layout's first view is
        // untagged.
        if (viewArr.length == 0 || layoutIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
