/*
 * Resolves the binding class for the fifteen transfer-related layouts of this module. A static
 * table maps each layout resource id to a small index. The single-view getDataBinder first
 * converts the id to an index, then requires the view tag, and finally switches on the index,
 * checking the exact tag string before it constructs the matching binding. Ids outside the table
 * return null. collectDependencies lists the other mappers whose layouts this module also relies
 * on. To add a layout, give it a new index in the static block and add a case with the tag string
 * "layout/<name>_0".
 */
package ru.raldeto.businessmobile.sollarel.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.binding5.SollaRelBinding;
import app.binding5.TransferByAccountBinding;
import app.binding5.TransferOutFragmentBinding;
import app.binding5.PayeeBankBinding;
import app.binding5.DatePickerFieldBinding;
import app.binding5.InputFieldBinding;
import app.binding5.CompactInputFieldBinding;
import app.binding5.ProfitCodeListBinding;
import app.binding5.ProfitCodeItemBinding;
import app.binding5.VatPurposeBindingImpl;
import app.binding5.TransferOutFragmentBinding2;
import app.binding5.VatPriorityItemBinding;
import app.binding5.ClickableItemBinding;
import app.binding5.WidgetCardBinding;
import app.binding5.CardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the binding index used in getDataBinder.
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 15 matches the entries put below. The indices run from 1 to 15 with no
        // gaps, so 0 is left free to mean "unmapped", because SparseIntArray.get returns 0 for a
        // missing key.
        layoutIds = new SparseIntArray(15);
        layoutIds.put(R.layout.transfer_locko_by_account_fragment, 1);
        layoutIds.put(R.layout.transfer_out_fragment, 2);
        layoutIds.put(R.layout.transfer_out_fragment_bank_item, 3);
        layoutIds.put(R.layout.transfer_out_fragment_date_item, 4);
        layoutIds.put(R.layout.transfer_out_fragment_input_item, 5);
        layoutIds.put(R.layout.transfer_out_fragment_numeric_input_item, 6);
        layoutIds.put(R.layout.transfer_out_fragment_profit_code_item, 7);
        layoutIds.put(R.layout.transfer_out_fragment_profit_code_list_item, 8);
        layoutIds.put(R.layout.transfer_out_fragment_purpose_and_vat_item, 9);
        layoutIds.put(R.layout.transfer_out_fragment_tax, 10);
        layoutIds.put(R.layout.transfer_out_fragment_vat_list_item, 11);
        layoutIds.put(R.layout.transfer_out_profit_code_info_fragment, 12);
        layoutIds.put(R.layout.transfer_product_pager_item, 13);
        layoutIds.put(R.layout.transfer_product_pager_item2, 14);
        layoutIds.put(R.layout.transfers_by_account_activity, 15);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 equals the nine mappers added. Some of them list further mappers of
        // their own; for example, the confirmation api mapper names the utils mapper, which is
        // also added here directly.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.sollarel.api.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // If the id is not in the table, this yields 0, the method skips the whole block and
        // returns null.
        int index = layoutIds.get(i);
        if (index > 0) {
            // For a mapped layout, the tag must be present. It is checked before the switch, so an
            // untagged view fails with this generic error rather than with a per-layout tag
            // mismatch.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (index) {
                case 1:
                    // Example: a view inflated from transfer_out_fragment has its id mapped to 2,
                    // so execution reaches case 2. If the tag equals
                    // "layout/transfer_out_fragment_0", a TransferOutFragmentBinding is returned.
                    // Every case compares with equals on the string literal, so a non-String tag
                    // simply fails the match.
                    if ("layout/transfer_locko_by_account_fragment_0".equals(tag)) {
                        return new TransferByAccountBinding(component, view);
                    }
                    // A tag that is present but does not match is rejected with the value that was
                    // received, rather than falling through to null.
                    throw new IllegalArgumentException("The tag for transfer_locko_by_account_fragment is invalid. Received: " + tag);
                case 2:
                    if ("layout/transfer_out_fragment_0".equals(tag)) {
                        return new TransferOutFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_out_fragment is invalid. Received: " + tag);
                case 3:
                    if ("layout/transfer_out_fragment_bank_item_0".equals(tag)) {
                        return new PayeeBankBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_out_fragment_bank_item is invalid. Received: " + tag);
                case 4:
                    if ("layout/transfer_out_fragment_date_item_0".equals(tag)) {
                        return new DatePickerFieldBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_out_fragment_date_item is invalid. Received: " + tag);
                case 5:
                    if ("layout/transfer_out_fragment_input_item_0".equals(tag)) {
                        return new InputFieldBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_out_fragment_input_item is invalid. Received: " + tag);
                case 6:
                    if ("layout/transfer_out_fragment_numeric_input_item_0".equals(tag)) {
                        return new CompactInputFieldBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_out_fragment_numeric_input_item is invalid. Received: " + tag);
                case 7:
                    // The binding class is fixed per case in this switch, independent of the
                    // layout name. Swapping two cases would bind a view to the wrong generated
                    // class, so keep each index, tag and class aligned.
                    if ("layout/transfer_out_fragment_profit_code_item_0".equals(tag)) {
                        return new ProfitCodeListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_out_fragment_profit_code_item is invalid. Received: " + tag);
                case 8:
                    if ("layout/transfer_out_fragment_profit_code_list_item_0".equals(tag)) {
                        return new ProfitCodeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_out_fragment_profit_code_list_item is invalid. Received: " + tag);
                case 9:
                    if ("layout/transfer_out_fragment_purpose_and_vat_item_0".equals(tag)) {
                        return new VatPurposeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_out_fragment_purpose_and_vat_item is invalid. Received: " + tag);
                case 10:
                    if ("layout/transfer_out_fragment_tax_0".equals(tag)) {
                        return new TransferOutFragmentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_out_fragment_tax is invalid. Received: " + tag);
                case 11:
                    if ("layout/transfer_out_fragment_vat_list_item_0".equals(tag)) {
                        return new VatPriorityItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_out_fragment_vat_list_item is invalid. Received: " + tag);
                case 12:
                    if ("layout/transfer_out_profit_code_info_fragment_0".equals(tag)) {
                        return new ClickableItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_out_profit_code_info_fragment is invalid. Received: " + tag);
                case 13:
                    if ("layout/transfer_product_pager_item_0".equals(tag)) {
                        return new CardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_product_pager_item is invalid. Received: " + tag);
                case 14:
                    if ("layout/transfer_product_pager_item2_0".equals(tag)) {
                        return new WidgetCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfer_product_pager_item2 is invalid. Received: " + tag);
                case 15:
                    if ("layout/transfers_by_account_activity_0".equals(tag)) {
                        return new SollaRelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfers_by_account_activity is invalid. Received: " + tag);
                // The table only produces the values 1 to 15, all of which are handled above. Any
                // other index reaches this break and then the final null.
                default:
                    break;
            }
        }
        // Null means this mapper has no binding for the id.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // This overload only checks whether the first view is tagged and never constructs a
        // binding. An empty array, an unmapped id or a tagged first view gives null, and only an
        // untagged first view of a mapped layout throws.
        if (views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
