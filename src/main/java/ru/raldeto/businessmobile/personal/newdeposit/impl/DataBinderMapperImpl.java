/*
 * Turns the layout resource ids of thirteen new-deposit screens and list items into their binding
 * objects. A static table maps each layout id to a local code from 1 to 13. getDataBinder looks up
 * the code, insists that the root view has a tag, checks the tag against the exact string for that
 * layout, and builds the binding class paired with that code. A wrong tag raises an
 * IllegalArgumentException that names the layout and the tag received, while an unknown layout
 * yields null. collectDependencies returns the mappers of ten modules this one relies on.
 */
package ru.raldeto.businessmobile.personal.newdeposit.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.deposit.databinding.DepositDetailBindingImpl;
import app.deposit.databinding.DepositIconBindingImpl;
import app.deposit.databinding.DepositInfoBindingImpl;
import app.deposit.databinding.DepositInputBindingImpl;
import app.deposit.databinding.DepositAmountBindingImpl;
import app.deposit.databinding.DepositSummaryBindingImpl;
import app.deposit.databinding.NewDepositMainBinding;
import app.deposit.databinding.NewDepositMainBinding2;
import app.deposit.databinding.NewDepositMainCardBinding;
import app.deposit.databinding.NewDepositPagerBinding;
import app.deposit.databinding.NewDepositSubmitBinding;
import app.deposit.databinding.NewDepositSubmitFragmentBinding;
import app.deposit.databinding.TitleTextBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Initial capacity 13 equals the number of entries put below, so filling the table needs no
     * growth.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
        // Codes run without gaps from 1 to 13 and each must have a case with the same number in
        // getDataBinder; a new layout needs both a new code here and a matching case there.
        layoutIds.put(R.layout.fragment_new_deposit_info, 1);
        layoutIds.put(R.layout.fragment_new_deposit_main, 2);
        layoutIds.put(R.layout.fragment_new_deposit_submit, 3);
        layoutIds.put(R.layout.new_deposit_main_item_account, 4);
        layoutIds.put(R.layout.new_deposit_main_item_accounts_container, 5);
        layoutIds.put(R.layout.new_deposit_main_item_amount, 6);
        layoutIds.put(R.layout.new_deposit_main_item_no_accounts, 7);
        layoutIds.put(R.layout.new_deposit_main_item_pdf, 8);
        layoutIds.put(R.layout.new_deposit_main_item_promocode, 9);
        layoutIds.put(R.layout.new_deposit_main_item_selectable, 10);
        layoutIds.put(R.layout.new_deposit_main_item_switchable, 11);
        layoutIds.put(R.layout.new_deposit_main_rate, 12);
        layoutIds.put(R.layout.new_deposit_submit_item, 13);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.new_deposit_main_item_amount maps to 6; case 6 then expects the
        // tag "layout/new_deposit_main_item_amount_0" and returns a DepositAmountBindingImpl.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A null tag on a known layout is rejected here with a RuntimeException, before any case
        // can compare strings; for code 0 the tag is never read.
        if ((localizedLayoutId > 0) && (view.getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        // The switch runs on the local code, not the resource id, so the case numbers must match
        // the static block.
        switch (localizedLayoutId) {
            case 1: {
                // Each case compares against the string "layout/", then the layout name, then
                // "_0"; equals on the literal also turns a non-String tag into a plain mismatch.
                if ("layout/fragment_new_deposit_info_0".equals(view.getTag())) {
                    // The binding class is paired with the layout by its case, not by its name:
                    // fragment_new_deposit_info builds a TitleTextBinding.
                    return new TitleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_deposit_info is invalid. Received: " + view.getTag());
            }
            case 2: {
                if ("layout/fragment_new_deposit_main_0".equals(view.getTag())) {
                    return new NewDepositMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_deposit_main is invalid. Received: " + view.getTag());
            }
            case 3: {
                if ("layout/fragment_new_deposit_submit_0".equals(view.getTag())) {
                    return new NewDepositSubmitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_deposit_submit is invalid. Received: " + view.getTag());
            }
            case 4: {
                if ("layout/new_deposit_main_item_account_0".equals(view.getTag())) {
                    // Here too the names differ: new_deposit_main_item_account builds a
                    // NewDepositMainCardBinding.
                    return new NewDepositMainCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_deposit_main_item_account is invalid. Received: " + view.getTag());
            }
            case 5: {
                if ("layout/new_deposit_main_item_accounts_container_0".equals(view.getTag())) {
                    return new NewDepositPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_deposit_main_item_accounts_container is invalid. Received: " + view.getTag());
            }
            case 6: {
                if ("layout/new_deposit_main_item_amount_0".equals(view.getTag())) {
                    return new DepositAmountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_deposit_main_item_amount is invalid. Received: " + view.getTag());
            }
            case 7: {
                if ("layout/new_deposit_main_item_no_accounts_0".equals(view.getTag())) {
                    // new_deposit_main_item_no_accounts is paired with DepositSummaryBindingImpl.
                    return new DepositSummaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_deposit_main_item_no_accounts is invalid. Received: " + view.getTag());
            }
            case 8: {
                if ("layout/new_deposit_main_item_pdf_0".equals(view.getTag())) {
                    return new DepositIconBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_deposit_main_item_pdf is invalid. Received: " + view.getTag());
            }
            case 9: {
                if ("layout/new_deposit_main_item_promocode_0".equals(view.getTag())) {
                    return new DepositInputBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_deposit_main_item_promocode is invalid. Received: " + view.getTag());
            }
            case 10: {
                if ("layout/new_deposit_main_item_selectable_0".equals(view.getTag())) {
                    // new_deposit_main_item_selectable builds NewDepositMainBinding2, while code 2
                    // builds NewDepositMainBinding; the two are distinct classes.
                    return new NewDepositMainBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_deposit_main_item_selectable is invalid. Received: " + view.getTag());
            }
            case 11: {
                if ("layout/new_deposit_main_item_switchable_0".equals(view.getTag())) {
                    return new DepositInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_deposit_main_item_switchable is invalid. Received: " + view.getTag());
            }
            case 12: {
                if ("layout/new_deposit_main_rate_0".equals(view.getTag())) {
                    return new DepositDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_deposit_main_rate is invalid. Received: " + view.getTag());
            }
            case 13: {
                if ("layout/new_deposit_submit_item_0".equals(view.getTag())) {
                    return new NewDepositSubmitFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_deposit_submit_item is invalid. Received: " + view.getTag());
            }
        }
        // Reached only for code 0, a layout this mapper does not hold, or a code with no case.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only view[0] is inspected, and only when the array is non-empty.
        if (view.length != 0 && (localizedLayoutId > 0) && (view[0].getTag() == null)) {
            throw new RuntimeException("view must have a tag");
        }
        // With no switch here, known codes still return null once their tag check passes.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.bindingitems.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.confirmation.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.feature.productwidgets.DataBinderMapperImpl());
        // The newdeposit api mapper is among the dependencies, so lookups can reach its table
        // through this list.
        result.add(new ru.raldeto.businessmobile.personal.newdeposit.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }
}
