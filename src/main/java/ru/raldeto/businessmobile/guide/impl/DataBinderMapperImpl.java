/*
 * Aggregates binding mappers for this module. The dependency list collects the base-adapters
 * mapper and eight module mappers. Its own layout map is empty, so both getDataBinder overloads
 * return null for any non-empty input. Each collectDependencies call builds new instances, so
 * callers get a fresh list every time.
 */
package ru.raldeto.businessmobile.guide.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Nine entries follow, so the initial capacity matches the final list size exactly.
        ArrayList<DataBinderMapper> result = new ArrayList<>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.guide.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.minerel.impl.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int indexlayoutId) {
        // With no registered layouts the lookup yields 0 and the condition short-circuits. The
        // view is never dereferenced, so even a null view gets null back here.
        int localizedLayoutId = layoutIds.get(indexlayoutId);
        if (localizedLayoutId > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int indexlayoutId) {
        // An empty array returns before any lookup; a null array would throw on the length read.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(indexlayoutId);
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
