/*
 * Routes layout ids to binding objects for this module, but its own layout table is empty, so what
 * it contributes is the list of other modules' mappers returned by collectDependencies for the
 * data binding library to consult. Both getDataBinder overloads look the id up in layoutIds and,
 * finding nothing, return null so the id is left to other mappers.
 */
package ru.raldeto.businessmobile.common.core.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local case number starting at 1; SparseIntArray.get returns 0
     * for an absent key, which the checks below read as "not this module's layout".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);


    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.googlepay.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // While layoutIds stays empty this yields 0, so the tag check is skipped and null is
        // returned.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

}
