/*
 * Maps five subscription and final-screen layouts to their generated BindingImpl classes, and
 * names nine mappers, including galsatro.api, as dependencies. The static block runs once at class
 * load and assigns indices 1 through 5. getDataBinder turns a global layout id into one of these
 * indices, checks that the view's tag is non-null and equals "layout/<name>_0", then constructs
 * the binding for that case. Unmapped ids return null, and the array overload never builds a
 * binding.
 */
package ru.raldeto.businessmobile.galsatro.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.galsatro.databinding.DeletionActionBindingImpl;
import app.galsatro.databinding.DeletionResultBindingImpl;
import app.galsatro.databinding.SimpleFinalScreenBindingImpl;
import app.galsatro.databinding.SubscriptionActionBindingImpl;
import app.galsatro.databinding.SubscriptionResultBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binder index used in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        // Numbering starts at 1 because 0 is what SparseIntArray.get returns for an unknown id;
        // each value must line up with the case of the same number below.
        layoutIds.put(R.layout.ctob_subscription_deletion_final_screen_additional_item, 1);
        layoutIds.put(R.layout.ctob_subscription_deletion_final_screen_fragment, 2);
        layoutIds.put(R.layout.ctob_subscription_final_screen_additional_item, 3);
        layoutIds.put(R.layout.ctob_subscription_final_screen_fragment, 4);
        layoutIds.put(R.layout.simple_final_screen_fragment, 5);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Nine adds fill the capacity of 9 exactly; each call allocates a new list and new mapper
        // instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        // The galsatro.api mapper contributes no layouts, but its own collectDependencies brings
        // in the base adapters mapper again.
        result.add(new ru.raldeto.businessmobile.galsatro.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.operationdetails.impl.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.simple_final_screen_fragment gives 5 and reaches case 5, while an id
        // from another module gives 0 and returns null at the end without reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // The comparison is made on the literal, so any tag that is not exactly this
                    // String, such as one without the _0 suffix, drops to the exception below.
                    if ("layout/ctob_subscription_deletion_final_screen_additional_item_0".equals(tag)) {
                        return new DeletionResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ctob_subscription_deletion_final_screen_additional_item is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/ctob_subscription_deletion_final_screen_fragment_0".equals(tag)) {
                        // Cases pair layouts with binding classes by index, not by name: the two
                        // fragment layouts get the Action bindings and the two additional-item
                        // layouts get the Result bindings.
                        return new DeletionActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ctob_subscription_deletion_final_screen_fragment is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/ctob_subscription_final_screen_additional_item_0".equals(tag)) {
                        return new SubscriptionResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ctob_subscription_final_screen_additional_item is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/ctob_subscription_final_screen_fragment_0".equals(tag)) {
                        return new SubscriptionActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ctob_subscription_final_screen_fragment is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/simple_final_screen_fragment_0".equals(tag)) {
                        return new SimpleFinalScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_final_screen_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Also reached for a mapped index that has no case, since the switch has no default
        // branch.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked for a tag, and this overload returns null even when that
            // tag is present.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
