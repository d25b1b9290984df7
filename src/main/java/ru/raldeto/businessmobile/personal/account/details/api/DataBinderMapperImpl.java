/*
 * Data-binding mapper for a package with no bound layouts of its own. Its layout index starts
 * empty, so both lookups return null, and collectDependencies lists six other mappers.
 */
package ru.raldeto.businessmobile.personal.account.details.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout ids to slot numbers. SparseIntArray.get returns 0 for an absent key, so only
     * positive values count as layouts handled here.
     */
    public static final SparseIntArray layoutIdIndex = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(6);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        list.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // While the index stays empty, this test is false for every id, so neither the tag check
        // nor the exception is reached.
        if (layoutIdIndex.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views.length != 0 && layoutIdIndex.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
