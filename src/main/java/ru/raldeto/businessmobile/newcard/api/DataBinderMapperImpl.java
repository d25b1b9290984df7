/*
 * Mapper for a module that owns no data-bound layouts: layoutIds is empty, so its lookups return
 * null, and its only contribution is the five mappers that collectDependencies lists.
 */
package ru.raldeto.businessmobile.newcard.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 0 and no puts here, so get returns 0 for every id unless entries are added
     * elsewhere.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.dadata.api.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // With the empty table this test is true for every layoutId, so null is returned before
        // the view's tag is even read.
        if (layoutIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // Same check for a set of views; viewArr.length is tested first so viewArr[0] is not read
        // on an empty array.
        if (viewArr.length == 0 || layoutIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
