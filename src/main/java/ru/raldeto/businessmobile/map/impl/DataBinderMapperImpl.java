/*
 * Builds binding objects for the four map layouts. The static table maps each R.layout id to a
 * private case number from 1 to 4. The single-view getDataBinder uses that number to pick the
 * binding class after checking that the view's tag equals the expected string. Unregistered ids
 * return null, untagged views throw RuntimeException and wrong tags throw
 * IllegalArgumentException. collectDependencies lists seven mappers, among them the map api
 * mapper.
 */
package ru.raldeto.businessmobile.map.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.map.databinding.ItemBindingImpl;
import app.map.databinding.ListBindingImpl;
import app.map.databinding.MainMapBindingImpl;
import app.map.databinding.MapBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for missing keys, which
     * getDataBinder reads as an unknown layout. They must also stay distinct so each layout
     * reaches its own case.
     */
    private static final int LAYOUT_MAIN_MAP_FRAGMENT = 1;
    private static final int LAYOUT_MAP_FRAGMENT = 2;
    private static final int LAYOUT_MAP_LIST_FRAGMENT = 3;
    private static final int LAYOUT_MAP_LIST_ITEM = 4;

    static {
        layoutIds = new SparseIntArray(4);
        layoutIds.put(R.layout.main_map_fragment, LAYOUT_MAIN_MAP_FRAGMENT);
        layoutIds.put(R.layout.map_fragment, LAYOUT_MAP_FRAGMENT);
        layoutIds.put(R.layout.map_list_fragment, LAYOUT_MAP_LIST_FRAGMENT);
        layoutIds.put(R.layout.map_list_item, LAYOUT_MAP_LIST_ITEM);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Seven mappers are added, equal to the initial capacity. A new list and new mapper
        // instances are created on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.map.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: layoutId R.layout.map_fragment maps to 2, so the LAYOUT_MAP_FRAGMENT case runs.
        // A view tagged "layout/map_fragment_0" yields a MapBottomSheetBindingImpl, and any other
        // non-null tag throws.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each braced case ends in a return or a throw, so control never reaches the next
            // case.
            switch(localizedLayoutId) {
                case  LAYOUT_MAIN_MAP_FRAGMENT:{
                    if ("layout/main_map_fragment_0".equals(tag)) {
                        return new MainMapBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_map_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MAP_FRAGMENT:{
                    if ("layout/map_fragment_0".equals(tag)) {
                        return new MapBottomSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MAP_LIST_FRAGMENT:{
                    if ("layout/map_list_fragment_0".equals(tag)) {
                        return new ListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MAP_LIST_ITEM:{
                    if ("layout/map_list_item_0".equals(tag)) {
                        return new ItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for map_list_item is invalid. Received: " + tag);
                }
            }
        }
        // Only ids missing from layoutIds get here.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        if(view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Registered layouts get only a tag check on the first view. This overload never
        // constructs a binding, so it returns null unless that check throws.
        if(localizedLayoutId > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
