/*
 * Resolves three preapproved credit layouts (a main screen, a sub screen and a result screen) to
 * their generated bindings. The static block numbers the layouts 1 to 3 in layoutIds.
 * getDataBinder maps a layout id to that number, insists that the root view is tagged, and
 * switches on the number to compare the tag with the matching layout marker. It then constructs
 * JalriRexMainBindingImpl, JalriRexSubBindingImpl or JalriRexResultBindingImpl.
 * collectDependencies lists the mappers of other modules for the framework to search as well.
 */
package ru.raldeto.businessmobile.jalrirex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalrirex.databinding.JalriRexMainBindingImpl;
import jalrirex.databinding.JalriRexResultBindingImpl;
import jalrirex.databinding.JalriRexSubBindingImpl;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 3 matches the three layouts registered here, and the indices must stay positive
        // because 0 is the not-found value.
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.preapproved_credit_details_main_screen, 1);
        layoutIds.put(R.layout.preapproved_credit_details_sub_screen, 2);
        layoutIds.put(R.layout.preapproved_credit_result, 3);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Nine mappers are added, matching the initial capacity.
        List<DataBinderMapper> result = new ArrayList<>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.drarotia.legacy.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.creditrequest.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.jalrirex.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        // An id outside the table gets 0 from SparseIntArray.get and yields null without the view
        // being read.
        if (id <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag is checked only for registered ids, and a null tag on one of them throws below
        // rather than returning null.
        if (tag != null) {
            switch (id) {
                case 1:
                    // For example, preapproved_credit_details_main_screen maps to 1, and a root
                    // tagged layout/preapproved_credit_details_main_screen_0 gets
                    // JalriRexMainBindingImpl. Any other tag throws IllegalArgumentException
                    // naming the layout and the tag received.
                    if ("layout/preapproved_credit_details_main_screen_0".equals(tag)) {
                        return new JalriRexMainBindingImpl(bindingComponent, view);
                    }
                    String valueOf = String.valueOf(tag);
                    // When the tag's string form is empty, the message is the bare prefix, which
                    // is the same text concat would produce.
                    throw new IllegalArgumentException(valueOf.length() != 0 ? "The tag for preapproved_credit_details_main_screen is invalid. Received: ".concat(valueOf) : new String("The tag for preapproved_credit_details_main_screen is invalid. Received: "));
                case 2:
                    if ("layout/preapproved_credit_details_sub_screen_0".equals(tag)) {
                        return new JalriRexSubBindingImpl(bindingComponent, view);
                    }
                    String valueOf2 = String.valueOf(tag);
                    throw new IllegalArgumentException(valueOf2.length() != 0 ? "The tag for preapproved_credit_details_sub_screen is invalid. Received: ".concat(valueOf2) : new String("The tag for preapproved_credit_details_sub_screen is invalid. Received: "));
                case 3:
                    if ("layout/preapproved_credit_result_0".equals(tag)) {
                        return new JalriRexResultBindingImpl(bindingComponent, view);
                    }
                    String valueOf3 = String.valueOf(tag);
                    throw new IllegalArgumentException(valueOf3.length() != 0 ? "The tag for preapproved_credit_result is invalid. Received: ".concat(valueOf3) : new String("The tag for preapproved_credit_result is invalid. Received: "));
                // This cannot be reached with the three registered indices, but any index added to
                // the table without a case here returns null.
                default:
                    return null;
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for an empty array, an unregistered id or a tagged first view, and throws
        // only for an untagged first view of a registered layout.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
