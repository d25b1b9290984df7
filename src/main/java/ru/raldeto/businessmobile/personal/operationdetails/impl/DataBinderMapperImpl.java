/*
 * Turns the layout resource ids of an operation-details bottom dialog and its list rows into
 * binding objects. A static table maps nine layout ids to local codes 1 to 9. getDataBinder looks
 * up the code, rejects a known layout whose root view has no tag, matches the tag to the exact
 * string for that layout and builds the paired binding. A mismatched tag throws
 * IllegalArgumentException, and an unknown layout gives null. collectDependencies lists six
 * mappers of the modules this one relies on.
 */
package ru.raldeto.businessmobile.personal.operationdetails.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import operationdetails.binding.AmountDetailsBinding;
import operationdetails.binding.DividerDetailsBinding;
import operationdetails.binding.ItemImageTextBinding;
import operationdetails.binding.OperationDetailsButtonsBinding;
import operationdetails.binding.OperationDetailsFullBinding;
import operationdetails.binding.RowBinding;
import operationdetails.binding.SbpLogoBinding;
import operationdetails.binding.SubtitleBinding;
import operationdetails.binding.TitleBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Initial capacity 9 equals the nine entries put in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and the switch
        // below relies on 0 meaning an unknown layout.
        layoutIds.put(R.layout.op_dets_bottom_dialog_fragment, 1);
        layoutIds.put(R.layout.op_dets_list_account_item, 2);
        layoutIds.put(R.layout.op_dets_list_item, 3);
        layoutIds.put(R.layout.op_dets_list_item_btn_group, 4);
        layoutIds.put(R.layout.op_dets_list_item_comment, 5);
        layoutIds.put(R.layout.op_dets_list_item_head, 6);
        layoutIds.put(R.layout.op_dets_list_item_sbp_logo, 7);
        layoutIds.put(R.layout.op_dets_list_item_title, 8);
        layoutIds.put(R.layout.op_dets_receiver_bank, 9);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.op_dets_list_item_title maps to 8; case 8 expects the tag
        // "layout/op_dets_list_item_title_0" and returns a TitleBinding.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Null tags on known layouts stop here with a RuntimeException, so the cases only ever
        // compare non-null tags.
        if ((localizedLayoutId > 0) && (view.getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        // Cases are keyed by the local code, so each number must agree with the static block.
        switch (localizedLayoutId) {
            case 1: {
                // Equals is called on the literal, so a tag that is not a String fails the match
                // and reaches the throw below rather than failing a cast.
                if ("layout/op_dets_bottom_dialog_fragment_0".equals(view.getTag())) {
                    // Layouts and binding classes are paired by case, not by name:
                    // op_dets_list_item builds a SubtitleBinding and op_dets_list_item_comment a
                    // DividerDetailsBinding.
                    return new OperationDetailsFullBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for op_dets_bottom_dialog_fragment is invalid. Received: " + view.getTag());
            }
            case 2: {
                if ("layout/op_dets_list_account_item_0".equals(view.getTag())) {
                    // op_dets_list_account_item is paired with AmountDetailsBinding.
                    return new AmountDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for op_dets_list_account_item is invalid. Received: " + view.getTag());
            }
            case 3: {
                if ("layout/op_dets_list_item_0".equals(view.getTag())) {
                    return new SubtitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for op_dets_list_item is invalid. Received: " + view.getTag());
            }
            case 4: {
                if ("layout/op_dets_list_item_btn_group_0".equals(view.getTag())) {
                    return new OperationDetailsButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for op_dets_list_item_btn_group is invalid. Received: " + view.getTag());
            }
            case 5: {
                if ("layout/op_dets_list_item_comment_0".equals(view.getTag())) {
                    return new DividerDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for op_dets_list_item_comment is invalid. Received: " + view.getTag());
            }
            case 6: {
                if ("layout/op_dets_list_item_head_0".equals(view.getTag())) {
                    // op_dets_list_item_head is paired with ItemImageTextBinding.
                    return new ItemImageTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for op_dets_list_item_head is invalid. Received: " + view.getTag());
            }
            case 7: {
                if ("layout/op_dets_list_item_sbp_logo_0".equals(view.getTag())) {
                    return new SbpLogoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for op_dets_list_item_sbp_logo is invalid. Received: " + view.getTag());
            }
            case 8: {
                if ("layout/op_dets_list_item_title_0".equals(view.getTag())) {
                    return new TitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for op_dets_list_item_title is invalid. Received: " + view.getTag());
            }
            case 9: {
                if ("layout/op_dets_receiver_bank_0".equals(view.getTag())) {
                    // op_dets_receiver_bank is paired with RowBinding.
                    return new RowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for op_dets_receiver_bank is invalid. Received: " + view.getTag());
            }
        }
        // Reached for code 0, meaning a layout absent from layoutIds, or any code without a case.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Checking length first keeps an empty array from reaching view[0]; later roots are not
        // checked.
        if (view.length != 0 && (localizedLayoutId > 0) && (view[0].getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        // No switch follows, so this overload returns null for known layouts as well.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below, and a new list with new instances is
        // built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }
}
