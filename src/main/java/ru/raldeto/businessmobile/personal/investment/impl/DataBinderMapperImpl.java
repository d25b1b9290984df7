/*
 * Maps two fragment layout resource ids to their binding classes. The static block gives each
 * layout a small local code, 1 or 2. getDataBinder turns a layout id into its code, requires the
 * root view to carry a tag, matches that tag against the string expected for the layout, and
 * builds the paired binding. Layouts it does not know fall through to null. collectDependencies
 * lists the mappers of the modules this one relies on.
 */
package ru.raldeto.businessmobile.personal.investment.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.bcs.databinding.BcsLaunchBindingImpl;
import app.bcs.databinding.BcsWebviewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        // Codes start at 1 because 0 is what SparseIntArray.get returns for a missing key, so a
        // layout given code 0 could not be told apart from an unknown one.
        layoutIds.put(R.layout.fragment_bcs_launch, 1);
        layoutIds.put(R.layout.fragment_bcs_webview, 2);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // The tag test only applies to known layouts; for code 0 the view is not inspected at all.
        if ((localizedLayoutId > 0) && (view.getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1: {
                // The string literal is the receiver of equals, so a null or non-String tag just
                // fails the match and reaches the throw below.
                if ("layout/fragment_bcs_launch_0".equals(view.getTag())) {
                    return new BcsLaunchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bcs_launch is invalid. Received: " + view.getTag());
            }
            case 2: {
                if ("layout/fragment_bcs_webview_0".equals(view.getTag())) {
                    return new BcsWebviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bcs_webview is invalid. Received: " + view.getTag());
            }
        }
        // Reached for code 0, meaning a layout this table does not hold, and for any code without
        // a case.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (view.length != 0 && (localizedLayoutId > 0) && (view[0].getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        // This overload has no switch, so after the tag check it returns null even for codes 1 and
        // 2.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below, so the list never grows while being
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.investment.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }
}
