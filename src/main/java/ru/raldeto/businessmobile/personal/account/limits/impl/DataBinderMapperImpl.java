/*
 * Builds typed bindings for four account-limits layouts. A static index gives each layout id a
 * slot from 1 to 4. getDataBinder reads the slot, requires a non-null tag, checks it against the
 * expected tag string and constructs the binding, throwing if the tag is wrong. Unknown ids return
 * null, and collectDependencies lists the mappers of related packages, including this feature's
 * api mapper.
 */
package ru.raldeto.businessmobile.personal.account.limits.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import accountlimits.binding.AccountLimitsBindingImpl;
import accountlimits.binding.LimitItemBindingImpl;
import accountlimits.binding.MonthHeaderBindingImpl;
import accountlimits.binding.SummaryBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIdIndex;

    static {
        // Values start at 1 because 0 is what get returns for an id not in the index.
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        layoutIdIndex = sparseIntArray;
        sparseIntArray.put(R.layout.person_account_limits_fragment, 1);
        sparseIntArray.put(R.layout.person_account_limits_header_big, 2);
        sparseIntArray.put(R.layout.person_account_limits_header_medium, 3);
        sparseIntArray.put(R.layout.person_account_limits_item, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Seven mappers, one of them the api mapper of the same limits feature.
        ArrayList<DataBinderMapper> list = new ArrayList<>(7);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.personal.account.limits.api.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.person_account_limits_item gives 4 and, with the tag
        // layout/person_account_limits_item_0, produces SummaryBindingImpl. Any id absent from the
        // index gives 0 and skips to return null.
        int i = layoutIdIndex.get(layoutId);
        if (i > 0) {
            Object tag = view.getTag();
            // The tag is checked before the slot branches, so a tagless view of any indexed layout
            // throws RuntimeException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each branch pairs a slot with one binding class: the fragment gets
            // AccountLimitsBindingImpl, header_big gets MonthHeaderBindingImpl, header_medium gets
            // LimitItemBindingImpl and item gets SummaryBindingImpl.
            if (i == 1) {
                if ("layout/person_account_limits_fragment_0".equals(tag)) {
                    return new AccountLimitsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for person_account_limits_fragment is invalid. Received: " + tag);
            } else if (i == 2) {
                if ("layout/person_account_limits_header_big_0".equals(tag)) {
                    return new MonthHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for person_account_limits_header_big is invalid. Received: " + tag);
            } else if (i == 3) {
                if ("layout/person_account_limits_header_medium_0".equals(tag)) {
                    return new LimitItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for person_account_limits_header_medium is invalid. Received: " + tag);
            } else if (i == 4) {
                if ("layout/person_account_limits_item_0".equals(tag)) {
                    return new SummaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for person_account_limits_item is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // After the first view's tag check, null is returned for every layout, so multi-view roots
        // get no binding from this mapper.
        if (views.length != 0 && layoutIdIndex.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
