/*
 * Maps layout resource ids to generated view bindings for a module whose lookup table holds no
 * entries, so it never builds a binding itself. Its only output is the list of other mappers
 * returned by collectDependencies. With the table empty, each lookup yields 0, the tag check is
 * skipped, and both getDataBinder overloads return null.
 */
package ru.raldeto.businessmobile.personal.payments.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means this mapper does not know the layout id, because SparseIntArray.get returns 0
        // for an absent key.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
            int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The length test comes first, so an empty array never reaches views[0].
        if(views.length != 0 && localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }


    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 is only a size hint, since a single mapper is added.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // the dependency mappers are added by a shared helper
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
