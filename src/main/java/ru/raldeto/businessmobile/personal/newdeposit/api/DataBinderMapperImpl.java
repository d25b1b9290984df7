/*
 * Resolves layout ids to binding objects for a module whose layoutIds table starts empty, so while
 * nothing is added both binder methods only check tags and return null. collectDependencies names
 * a single base-adapter mapper.
 */
package ru.raldeto.businessmobile.personal.newdeposit.api;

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
        // An absent key gives 0, which fails the > 0 test, so an unknown layout skips the tag
        // check and falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if ((localizedLayoutId > 0) && (view.getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Checking length first keeps an empty array from reaching view[0].
        if (view.length != 0 && (localizedLayoutId > 0) && (view[0].getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // dependencies are added by a shared helper
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each call returns a fresh list holding one new mapper.
        return result;
    }
}
