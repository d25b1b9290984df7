/*
 * Turns an inflated view into the matching typed binding for seven layouts. The static block gives
 * each layout id a slot from 1 to 7. getDataBinder looks the id up, requires a tag on the view,
 * and compares that tag with the one string expected for the slot before constructing the binding.
 * Ids outside the index return null, and collectDependencies lists the other mappers this one
 * relies on. The multi-view overload only checks the first view's tag.
 */
package ru.raldeto.businessmobile.personal.account.details.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import account.details.databinding.BrivoVelBinding;
import account.details.databinding.AccountDetailsBinding;
import account.details.databinding.AccountInfoBinding;
import account.details.databinding.AccountInfoBinding2;
import account.details.databinding.AccountInfoItemClickableBinding;
import account.details.databinding.AccountInfoItemValueDescriptionBinding;
import account.details.databinding.AccountOperationListItemInquiriesBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Assigned once in the static block below and read by both getDataBinder overloads. Keys are
     * R.layout ids and values select the switch cases.
     */
    public static final SparseIntArray layoutIdIndex;

    static {
        // Slots start at 1 because SparseIntArray.get yields 0 for unknown ids, and the lookup
        // treats 0 as a miss.
        SparseIntArray sparseIntArray = new SparseIntArray(7);
        layoutIdIndex = sparseIntArray;
        sparseIntArray.put(R.layout.account_info_item_clickable, 1);
        sparseIntArray.put(R.layout.account_info_item_value_description, 2);
        sparseIntArray.put(R.layout.account_operation_list_item_inquiries, 3);
        sparseIntArray.put(R.layout.fragment_account_closing, 4);
        sparseIntArray.put(R.layout.fragment_account_info, 5);
        sparseIntArray.put(R.layout.fragment_accounts_list, 6);
        sparseIntArray.put(R.layout.fragment_dialog_rename_account, 7);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Fourteen mappers, among them the api mapper of this same feature and the account limits
        // impl mapper.
        ArrayList<DataBinderMapper> list = new ArrayList<>(14);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.common.bindingitems.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.inquiries.api.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.personal.account.details.api.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.personal.account.limits.impl.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.personal.feature.productwidgets.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.personal.product.operations.api.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.personal.product.operations.impl.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_account_info yields 5 and reaches the case that builds
        // AccountInfoBinding. An id not put in the static block yields 0 and falls through to
        // return null.
        int i = layoutIdIndex.get(layoutId);
        if (i > 0) {
            Object tag = view.getTag();
            // A positive slot with a null tag throws RuntimeException instead of returning null,
            // so views of these layouts must carry their tag.
            if (tag != null) {
                switch (i) {
                    case 1:
                        // Each case compares the tag with one fixed string ending in _0. Any other
                        // tag, such as one naming a different layout, throws
                        // IllegalArgumentException with the received value.
                        if ("layout/account_info_item_clickable_0".equals(tag)) {
                            return new AccountInfoItemClickableBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for account_info_item_clickable is invalid. Received: " + tag);
                    case 2:
                        if ("layout/account_info_item_value_description_0".equals(tag)) {
                            return new AccountInfoItemValueDescriptionBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for account_info_item_value_description is invalid. Received: " + tag);
                    case 3:
                        if ("layout/account_operation_list_item_inquiries_0".equals(tag)) {
                            return new AccountOperationListItemInquiriesBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for account_operation_list_item_inquiries is invalid. Received: " + tag);
                    case 4:
                        if ("layout/fragment_account_closing_0".equals(tag)) {
                            // Binding classes are chosen per slot, not by name:
                            // fragment_account_closing gets BrivoVelBinding,
                            // fragment_accounts_list gets AccountDetailsBinding and
                            // fragment_dialog_rename_account gets AccountInfoBinding2.
                            return new BrivoVelBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_closing is invalid. Received: " + tag);
                    case 5:
                        if ("layout/fragment_account_info_0".equals(tag)) {
                            return new AccountInfoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
                    case 6:
                        if ("layout/fragment_accounts_list_0".equals(tag)) {
                            return new AccountDetailsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_accounts_list is invalid. Received: " + tag);
                    case 7:
                        if ("layout/fragment_dialog_rename_account_0".equals(tag)) {
                            return new AccountInfoBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_dialog_rename_account is invalid. Received: " + tag);
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for ids with slot 0. Because the switch has no default, a non-null tag with a
        // slot outside 1 to 7 would also end here.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view is checked, and only for a missing tag. When the check passes, null
        // is returned whatever the layout.
        if (views.length != 0 && layoutIdIndex.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
