/*
 * Turns an inflated inquiries layout into its binding object. A static table maps each of twelve
 * R.layout resource ids to a private case number from 1 to 12. The single-view getDataBinder looks
 * the id up, requires a view tag, compares the tag with the exact string expected for that layout
 * and constructs the matching binding. Unregistered ids give null and mismatched tags throw.
 * collectDependencies lists seven other mappers, including the inquiries api mapper, and the
 * view-array overload only validates the first view's tag.
 */
package ru.raldeto.businessmobile.inquiries.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.databinding6.CatalogBindingImpl;
import app.databinding6.CatalogItemBindingImpl;
import app.databinding6.CheckableItemBindingImpl;
import app.databinding6.FinalScreenBindingImpl;
import app.databinding6.InquiriesBaseBindingImpl;
import app.databinding6.InquiriesFormBinding;
import app.databinding6.InquiriesFormBindingImpl;
import app.databinding6.InquiriesListBinding;
import app.databinding6.InquiriesMinicardBinding;
import app.databinding6.InquiriesInputFieldBinding;
import app.databinding6.SingleFieldFormBindingImpl;
import app.databinding6.ButtonBarBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers below. The table is filled once
     * in the static initializer, before any lookup can run.
     */
    public static final SparseIntArray layoutIds;

    /**
     * Case numbers must stay distinct and above zero. SparseIntArray.get returns 0 for an unknown
     * key, and getDataBinder treats 0 as not registered. A constant set to 0 would make its layout
     * silently return null, and a duplicate would send two layouts to one switch case.
     */
    private static final int LAYOUT_CATALOGITEMBINDINGIMPL = 3;
    private static final int LAYOUT_CHECKABLEITEMBINDINGIMPL = 11;
    private static final int LAYOUT_FINALSCREENBINDINGIMPL = 4;
    private static final int LAYOUT_BUTTONBARBINDINGIMPL = 12;
    private static final int LAYOUT_INQUIRIESFORMBINDING = 5;
    private static final int LAYOUT_INQUIRIESLISTBINDING = 7;
    private static final int LAYOUT_INQUIRIESMINICARDBINDING = 6;
    private static final int LAYOUT_INQUIRIESFORMBINDINGIMPL = 9;
    private static final int LAYOUT_CATALOGBINDINGIMPL = 2;
    private static final int LAYOUT_INQUIRIESBASEBINDINGIMPL = 1;
    private static final int LAYOUT_SINGLEFIELDFORMBINDINGIMPL = 10;
    private static final int LAYOUT_INQUIRIESINPUTFIELDBINDING = 8;

    static {
        // Capacity 12 equals the number of puts. Each put pairs one layout with one case number,
        // and each case number is used exactly once.
        layoutIds = new SparseIntArray(12);
        layoutIds.put(R.layout.inquiries_catalog_fragment, LAYOUT_CATALOGBINDINGIMPL);
        layoutIds.put(R.layout.inquiries_catalog_list_item, LAYOUT_CATALOGITEMBINDINGIMPL);
        layoutIds.put(R.layout.inquiries_form_list_period_chip_item, LAYOUT_CHECKABLEITEMBINDINGIMPL);
        layoutIds.put(R.layout.inquiries_final_screen_fragment, LAYOUT_FINALSCREENBINDINGIMPL);
        layoutIds.put(R.layout.inquiries_history_fragment, LAYOUT_BUTTONBARBINDINGIMPL);
        layoutIds.put(R.layout.inquiries_form_fragment, LAYOUT_INQUIRIESFORMBINDING);
        layoutIds.put(R.layout.inquiries_form_list_accounts_item, LAYOUT_INQUIRIESLISTBINDING);
        layoutIds.put(R.layout.inquiries_form_list_account_item, LAYOUT_INQUIRIESMINICARDBINDING);
        layoutIds.put(R.layout.inquiries_form_list_dates_item, LAYOUT_INQUIRIESFORMBINDINGIMPL);
        layoutIds.put(R.layout.inquiries_base_fragment, LAYOUT_INQUIRIESBASEBINDINGIMPL);
        layoutIds.put(R.layout.inquiries_form_list_email_item, LAYOUT_SINGLEFIELDFORMBINDINGIMPL);
        layoutIds.put(R.layout.inquiries_form_list_date_item, LAYOUT_INQUIRIESINPUTFIELDBINDING);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Seven mappers are added, matching the initial capacity. New mapper instances are created
        // on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.inquiries.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a view inflated from inquiries_catalog_fragment arrives with layoutId
        // R.layout.inquiries_catalog_fragment and the lookup yields 2. Case
        // LAYOUT_CATALOGBINDINGIMPL then builds a CatalogBindingImpl if the tag is
        // "layout/inquiries_catalog_fragment_0". An unknown id yields 0 and skips to null without
        // reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A registered layout must carry a tag. The tag is read once and reused by every case
            // of the switch.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws, so no case falls through to the
            // next. All twelve case numbers are covered, so there is no default.
            switch(localizedLayoutId) {
                case LAYOUT_CATALOGBINDINGIMPL:
                    // equals is called on the literal, so any tag that is not this exact String
                    // fails the test. That includes another layout's tag or a non-String object,
                    // and the next line then throws with the received value in the message.
                    if ("layout/inquiries_catalog_fragment_0".equals(tag)) {
                        return new CatalogBindingImpl(bindingComponent, view);
                    }
                    // Only a non-null tag that differs from the expected string lands here. Null
                    // tags were already rejected above with a RuntimeException.
                    throw new IllegalArgumentException("The tag for inquiries_catalog_fragment is invalid. Received: " + tag);
                case LAYOUT_CATALOGITEMBINDINGIMPL:
                    if ("layout/inquiries_catalog_list_item_0".equals(tag)) {
                        return new CatalogItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiries_catalog_list_item is invalid. Received: " + tag);
                case LAYOUT_CHECKABLEITEMBINDINGIMPL:
                    if ("layout/inquiries_form_list_period_chip_item_0".equals(tag)) {
                        return new CheckableItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiries_form_list_period_chip_item is invalid. Received: " + tag);
                case LAYOUT_FINALSCREENBINDINGIMPL:
                    if ("layout/inquiries_final_screen_fragment_0".equals(tag)) {
                        return new FinalScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiries_final_screen_fragment is invalid. Received: " + tag);
                case LAYOUT_BUTTONBARBINDINGIMPL:
                    if ("layout/inquiries_history_fragment_0".equals(tag)) {
                        return new ButtonBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiries_history_fragment is invalid. Received: " + tag);
                case LAYOUT_INQUIRIESFORMBINDING:
                    if ("layout/inquiries_form_fragment_0".equals(tag)) {
                        return new InquiriesFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiries_form_fragment is invalid. Received: " + tag);
                case LAYOUT_INQUIRIESLISTBINDING:
                    if ("layout/inquiries_form_list_accounts_item_0".equals(tag)) {
                        return new InquiriesListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiries_form_list_accounts_item is invalid. Received: " + tag);
                case LAYOUT_INQUIRIESMINICARDBINDING:
                    if ("layout/inquiries_form_list_account_item_0".equals(tag)) {
                        return new InquiriesMinicardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiries_form_list_account_item is invalid. Received: " + tag);
                case LAYOUT_INQUIRIESFORMBINDINGIMPL:
                    if ("layout/inquiries_form_list_dates_item_0".equals(tag)) {
                        return new InquiriesFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiries_form_list_dates_item is invalid. Received: " + tag);
                case LAYOUT_INQUIRIESBASEBINDINGIMPL:
                    if ("layout/inquiries_base_fragment_0".equals(tag)) {
                        return new InquiriesBaseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiries_base_fragment is invalid. Received: " + tag);
                case LAYOUT_SINGLEFIELDFORMBINDINGIMPL:
                    if ("layout/inquiries_form_list_email_item_0".equals(tag)) {
                        return new SingleFieldFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiries_form_list_email_item is invalid. Received: " + tag);
                case LAYOUT_INQUIRIESINPUTFIELDBINDING:
                    if ("layout/inquiries_form_list_date_item_0".equals(tag)) {
                        return new InquiriesInputFieldBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiries_form_list_date_item is invalid. Received: " + tag);
            }
        }
        // Reached only for ids missing from layoutIds, since every registered case returns or
        // throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // An empty array returns null before any lookup.
        if(view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a registered layout only the first view's tag is checked. No binding is constructed
        // from an array, so the result is null whenever no exception is thrown.
        if(localizedLayoutId > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
