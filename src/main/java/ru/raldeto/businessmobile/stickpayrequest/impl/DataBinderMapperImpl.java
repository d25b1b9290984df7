/*
 * Supplies the binding for one layout, stick_pay_request_fragment, and lists the nine mappers its
 * views also depend on. The single-view getDataBinder maps the layout id to index 1, demands a
 * tag, checks that the tag is exactly "layout/stick_pay_request_fragment_0", and only then builds
 * EvteDexRequestFragmentBindingImpl. Any other layout id returns null.
 */
package ru.raldeto.businessmobile.stickpayrequest.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import bindings.EvteDexRequestFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the binding index used in getDataBinder.
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(1);
        // Index 1 is the only value stored; 0 stays reserved for ids that are not in the table.
        layoutIds.put(R.layout.stick_pay_request_fragment, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Nine mappers are added to match the capacity, including the api mapper of this same
        // module and the confirmation api mapper.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.galsatro.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.stickpayrequest.api.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // An unknown id gives 0, which skips everything below and returns null.
        int index = layoutIds.get(i);
        if (index > 0) {
            Object tag = view.getTag();
            // The null tag is rejected first, so the equals test below only ever compares a real
            // tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (index == 1) {
                if ("layout/stick_pay_request_fragment_0".equals(tag)) {
                    return new EvteDexRequestFragmentBindingImpl(component, view);
                }
                // A tag that does not match is reported along with its actual value.
                throw new IllegalArgumentException("The tag for stick_pay_request_fragment is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // This overload returns null unless the array is non-empty, the id is mapped and the first
        // view has no tag; in that one case it throws. It never returns a binding.
        if (views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
