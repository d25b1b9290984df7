/*
 * Resolves layout ids to binding objects for a module whose layoutIds table starts empty. While it
 * stays empty, every lookup yields 0, neither tag check can fire, and both binder methods return
 * null. collectDependencies names one base-adapter mapper.
 */
package ru.raldeto.businessmobile.personal.investment.api;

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
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means this mapper has no
        // entry for layoutId.
        int localizedLayoutId = layoutIds.get(layoutId);
        if ((localizedLayoutId > 0) && (view.getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // The length test runs first so an empty array never reaches view[0]; only the first
        // root's tag is checked.
        if (view.length != 0 && (localizedLayoutId > 0) && (view[0].getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 is only an initial size.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // dependencies are added by a shared helper
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // A new list and new mapper instances are built on every call.
        return result;
    }
}
