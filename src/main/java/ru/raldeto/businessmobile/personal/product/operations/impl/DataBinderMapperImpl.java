/*
 * Turns a layout resource id and its root view into the generated binding for six operation
 * screens and items. The static block numbers each R.layout id from 1 to 6. getDataBinder(View)
 * looks that number up, requires a tag on the view, and builds the binding only when the tag
 * equals the one string expected for that layout. Unknown layouts give null, and
 * collectDependencies lists eight mappers this module relies on, including the operations api
 * mapper and an operation details mapper.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.operations.binding.OperationSbpPreDetailsFragmentBinding;
import app.operations.binding.OperationDetailsDialogBinding;
import app.operations.binding.OperationItemBinding;
import app.operations.binding.OperationFrameBinding;
import app.operations.binding.OperationsListBinding;
import app.operations.binding.OperationHeaderBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 6 equals the six entries. Values start at 1 because 0 is what SparseIntArray
     * returns for a missing key.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.operation_sbp_pre_details_fragment, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_operation_details_fragment, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_operation_list_item, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_operation_list_item_progress, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_product_operation_list_fragment, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_product_operation_list_message_additional_item, 6);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout from another module yields 0 and returns null without the tag being read.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only "layout/<layout name>_0". For example,
            // person_operation_list_item maps to 3, and a root tagged
            // "layout/person_operation_list_item_0" gives a new OperationItemBinding. Any other
            // tag throws an IllegalArgumentException naming the layout and the tag.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/operation_sbp_pre_details_fragment_0".equals(tag)) {
                        return new OperationSbpPreDetailsFragmentBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for operation_sbp_pre_details_fragment is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/person_operation_details_fragment_0".equals(tag)) {
                        return new OperationDetailsDialogBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for person_operation_details_fragment is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/person_operation_list_item_0".equals(tag)) {
                        return new OperationItemBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for person_operation_list_item is invalid. Received: " + tag);
                }
                case  4: {
                    // The progress list item has its own number and its own binding,
                    // OperationFrameBinding, separate from number 3.
                    if ("layout/person_operation_list_item_progress_0".equals(tag)) {
                        return new OperationFrameBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for person_operation_list_item_progress is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/person_product_operation_list_fragment_0".equals(tag)) {
                        return new OperationsListBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for person_product_operation_list_fragment is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/person_product_operation_list_message_additional_item_0".equals(tag)) {
                        return new OperationHeaderBinding(mBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for person_product_operation_list_message_additional_item is invalid. Received: " + tag);
                }
            }
        }
        // This is reached for unknown layout ids, or for a number with no case, since the switch
        // has no default.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
            int layoutId) {
        // Known layouts are not built here either. This overload only throws when the first view
        // of a non-empty array has no tag, and otherwise returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(views.length != 0 && localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }


    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added, and the base adapters mapper comes first.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.operationdetails.impl.DataBinderMapperImpl());
        // The operations api mapper added here brings an empty table and its own six dependencies,
        // several of which also appear in this list.
        result.add(new ru.raldeto.businessmobile.personal.product.operations.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }
}
