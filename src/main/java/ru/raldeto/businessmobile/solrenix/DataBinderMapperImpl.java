/*
 * Maps nine credit_doc_sign layouts to their binding classes. A static table gives each layout
 * resource id a local number from 1 to 9, and getDataBinder switches on that number. It builds the
 * binding only when the root view's tag matches that layout's expected string, and otherwise
 * throws. The multi-view overload never builds a binding. collectDependencies names seven other
 * mappers.
 */
package ru.raldeto.businessmobile.solrenix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import solrenix.binding.SolreNixBinding;
import solrenix.binding.SolreNixCellCheckboxBinding;
import solrenix.binding.SolreNixCellDocumentListBinding;
import solrenix.binding.SolreNixCellEmailInputBinding;
import solrenix.binding.SolreNixCellSectionTitleBinding;
import solrenix.binding.SolreNixCellTitleValueBinding;
import solrenix.binding.SolreNixDoclistItemBinding;
import solrenix.binding.SolreNixResultBindingImpl;
import solrenix.binding.SolreNixSmsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 9 matches the nine entries. Their values 1 to 9 must stay in step with the switch
     * cases, and 0 is reserved because SparseIntArray.get returns it for unknown keys.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        // Filled once at class load, so every call to getDataBinder sees the complete table.
        layoutIds.put(R.layout.credit_doc_sign_cell_checkbox, 1);
        layoutIds.put(R.layout.credit_doc_sign_cell_document_list, 2);
        layoutIds.put(R.layout.credit_doc_sign_cell_email_input, 3);
        layoutIds.put(R.layout.credit_doc_sign_cell_section_title, 4);
        layoutIds.put(R.layout.credit_doc_sign_cell_title_value, 5);
        layoutIds.put(R.layout.credit_doc_sign_doclist_item, 6);
        layoutIds.put(R.layout.credit_doc_sign_fragment, 7);
        layoutIds.put(R.layout.credit_doc_sign_result_fragment, 8);
        layoutIds.put(R.layout.credit_doc_sign_sms_fragment, 9);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Seven mappers are added, matching the initial capacity; each call builds new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.solrenix.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // R.layout.credit_doc_sign_sms_fragment looks up to 9, and a tag of
        // "layout/credit_doc_sign_sms_fragment_0" then yields SolreNixSmsBindingImpl. Any id
        // absent from the table yields 0 and skips straight to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A tag is required only for registered layouts; unregistered ids never read it.
                throw new RuntimeException("view must have a tag");
            }
            // A case returns a binding only on an exact equals match with its expected string. Any
            // other tag value, including a String with a different suffix, throws
            // IllegalArgumentException naming the layout and the received tag.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/credit_doc_sign_cell_checkbox_0".equals(tag)) {
                        return new SolreNixCellCheckboxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_doc_sign_cell_checkbox is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/credit_doc_sign_cell_document_list_0".equals(tag)) {
                        return new SolreNixCellDocumentListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_doc_sign_cell_document_list is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/credit_doc_sign_cell_email_input_0".equals(tag)) {
                        return new SolreNixCellEmailInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_doc_sign_cell_email_input is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/credit_doc_sign_cell_section_title_0".equals(tag)) {
                        return new SolreNixCellSectionTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_doc_sign_cell_section_title is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/credit_doc_sign_cell_title_value_0".equals(tag)) {
                        return new SolreNixCellTitleValueBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_doc_sign_cell_title_value is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/credit_doc_sign_doclist_item_0".equals(tag)) {
                        return new SolreNixDoclistItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_doc_sign_doclist_item is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/credit_doc_sign_fragment_0".equals(tag)) {
                        return new SolreNixBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_doc_sign_fragment is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/credit_doc_sign_result_fragment_0".equals(tag)) {
                        return new SolreNixResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_doc_sign_result_fragment is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/credit_doc_sign_sms_fragment_0".equals(tag)) {
                        return new SolreNixSmsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_doc_sign_sms_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Only unregistered layouts arrive here; a registered layout either returns a binding or
        // throws inside the switch.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The empty-array check comes first so that views[0] cannot go out of bounds.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // The first view's tag must be non-null for a registered layout, but the method still
        // returns null afterwards, so no binding is ever built here.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
