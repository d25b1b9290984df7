/*
 * Resolves this module's layout resource ids to generated ViewDataBinding subclasses, and lists
 * the other mappers that collectDependencies returns alongside it. The static block fills
 * layoutIds once at class load. Both getDataBinder overloads read that table to turn a global
 * R.layout id into a small local index, and an id not in the table yields null. For a mapped id,
 * the single-view overload requires a non-null view tag equal to "layout/<name>_0" and builds the
 * binding named in the matching case, throwing on a missing or different tag. The array overload
 * makes the same tag-presence check but returns null for every id.
 */
package ru.raldeto.businessmobile.features.creditdetails;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.credit.binding.AmountBinding;
import app.credit.binding.ActionsBinding;
import app.credit.binding.ContentRefreshBinding;
import app.credit.binding.CreditDetailsBinding;
import app.credit.binding.CreditInfoBinding;
import app.credit.binding.DebtDetailsBinding;
import app.credit.binding.IconTitleBinding;
import app.credit.binding.LabelBinding;
import app.credit.binding.LoanSummaryBinding;
import app.credit.binding.RenameDialogBinding;
import app.credit.binding.RequestRestructuringFragmentBinding;
import app.credit.binding.ResultBinding;
import app.credit.binding.ScrollDetailsBinding;
import app.credit.binding.ValueLabelBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binder index used in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(14);

    static {
        // Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
        // means the id does not belong to this mapper; each index here must match a case label in
        // getDataBinder.
        layoutIds.put(R.layout.additional_info_fragment, 1);
        layoutIds.put(R.layout.credit_details_fragment, 2);
        layoutIds.put(R.layout.credit_details_info_fragment, 3);
        layoutIds.put(R.layout.credit_details_operation_history_inquiries_item, 4);
        layoutIds.put(R.layout.credit_details_payments_fragment, 5);
        layoutIds.put(R.layout.credit_info_item_expireddebt, 6);
        layoutIds.put(R.layout.credit_info_item_expireddebt_details_item, 7);
        layoutIds.put(R.layout.credit_info_item_month_payment_text, 8);
        layoutIds.put(R.layout.credit_info_item_next_payment, 9);
        layoutIds.put(R.layout.credit_payment_details_dialog, 10);
        layoutIds.put(R.layout.credit_payments_item, 11);
        layoutIds.put(R.layout.credit_rename_dialog, 12);
        layoutIds.put(R.layout.credit_repayment_type_dialog, 13);
        layoutIds.put(R.layout.credit_request_restructuring_fragment, 14);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 15 equals the number of adds below, so the list is sized exactly, and
        // each call builds a new list of newly constructed mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        // Every mapper in this document lists this base adapters mapper as a dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.bindingitems.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.features.creditdetails.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.features.creditrepayment.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.inquiries.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.feature.productwidgets.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.product.operations.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.product.operations.impl.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.credit_rename_dialog maps to 12 and reaches case 12, while any id
        // absent from the table maps to 0, skips the block and falls through to return null
        // without reading the view's tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose view carries no tag is rejected with a RuntimeException before
            // the switch, so the per-case messages below only ever report a non-null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // The tag must equal this exact string, _0 suffix included; equals is called
                    // on the literal, so a tag of any non-String type fails to match rather than
                    // throwing ClassCastException.
                    if ("layout/additional_info_fragment_0".equals(tag)) {
                        // The pairing of layout to binding class is set per case and does not
                        // follow the layout names, as here where additional_info_fragment yields
                        // ResultBinding.
                        return new ResultBinding(component, view);
                    }
                    // All fourteen cases follow this pattern: a non-null tag that differs, for
                    // example "layout/credit_rename_dialog_0" arriving with the
                    // additional_info_fragment id, throws here instead of returning null, and the
                    // message shows the tag received.
                    throw new IllegalArgumentException("The tag for additional_info_fragment is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/credit_details_fragment_0".equals(tag)) {
                        return new CreditDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_details_fragment is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/credit_details_info_fragment_0".equals(tag)) {
                        return new ContentRefreshBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_details_info_fragment is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/credit_details_operation_history_inquiries_item_0".equals(tag)) {
                        return new IconTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_details_operation_history_inquiries_item is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/credit_details_payments_fragment_0".equals(tag)) {
                        return new ScrollDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_details_payments_fragment is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/credit_info_item_expireddebt_0".equals(tag)) {
                        return new AmountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_info_item_expireddebt is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/credit_info_item_expireddebt_details_item_0".equals(tag)) {
                        return new LabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_info_item_expireddebt_details_item is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/credit_info_item_month_payment_text_0".equals(tag)) {
                        return new ValueLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_info_item_month_payment_text is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/credit_info_item_next_payment_0".equals(tag)) {
                        return new DebtDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_info_item_next_payment is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/credit_payment_details_dialog_0".equals(tag)) {
                        return new LoanSummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_payment_details_dialog is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/credit_payments_item_0".equals(tag)) {
                        return new CreditInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_payments_item is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/credit_rename_dialog_0".equals(tag)) {
                        return new RenameDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_rename_dialog is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/credit_repayment_type_dialog_0".equals(tag)) {
                        return new ActionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_repayment_type_dialog is invalid. Received: " + tag);
                }
                // Index 14 is the last entry in layoutIds; a layout with a put in the static block
                // but no case here would pass the lookup and the tag check, match no case and
                // return null.
                case 14: {
                    if ("layout/credit_request_restructuring_fragment_0".equals(tag)) {
                        return new RequestRestructuringFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_request_restructuring_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any unmapped layoutId, and for a mapped index that has no case label, since
        // the switch has no default branch.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, so no
        // ArrayIndexOutOfBoundsException can occur.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the rest of the array is not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even for a mapped id with a tagged first view, no binding is built, so this overload
        // ends either in null or in the missing-tag exception.
        return null;
    }
}
