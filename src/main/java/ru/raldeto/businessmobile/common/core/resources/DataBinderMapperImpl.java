/*
 * Supplies the binding for a single layout, progress_button, and names the base adapters mapper as
 * its one dependency. The single-view getDataBinder maps the resource id to a local case, requires
 * the root view's tag to match the expected text, and builds a DetailsBindingImpl; ids not in the
 * table yield null.
 */
package ru.raldeto.businessmobile.common.core.resources;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding3.DetailsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_PROGRESSBUTTON = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // Links R.layout.progress_button to case 1; any other id reads back as 0 from layoutIds.
        layoutIds.put(R.layout.progress_button, LAYOUT_PROGRESSBUTTON);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_PROGRESSBUTTON: {
                    // The tag must equal this exact string; a tagged view with any other value,
                    // such as another layout's tag, throws instead of returning null.
                    if ("layout/progress_button_0".equals(tag)) {
                        return new DetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_button is invalid. " +
                            "Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array form checks only the first view's tag and never builds a binding here, so even
        // a known layout returns null.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
