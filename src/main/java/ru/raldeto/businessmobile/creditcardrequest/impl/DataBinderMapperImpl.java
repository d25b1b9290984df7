/*
 * Turns an inflated view into the binding class for one of twelve credit card request layouts. A
 * static table maps each layout resource id to a local number from 1 to 12. getDataBinder looks
 * that number up, requires a view tag, and builds the matching binding only when the tag equals
 * the expected string for that layout. The array overload only checks the tag and never builds a
 * binding. collectDependencies lists fourteen other mappers.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CreditCardRequestFinalScreenBinding2;
import app.binding.CreditCardRequestStep0FragmentBinding;
import app.binding.CreditCardRequestStep1Binding2;
import app.binding.CreditCardRequestStep2Binding2;
import app.binding.CreditCardRequestStep3FragmentBinding;
import app.binding.CreditCardRequestStep4BindingImpl;
import app.binding.CreditCardRequestStep5Binding2;
import app.binding.DecorationDotBinding;
import app.binding.DetailBindingImpl;
import app.binding.DictionaryContentBindingImpl;
import app.binding.ItemBindingImpl;
import app.binding.Step0BindingImpl;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The values 1 to 12 are the switch case labels below, so an entry added here needs a matching
     * case. Zero is never used as a value because SparseIntArray.get returns 0 for a missing key,
     * and 0 therefore means the layout is not registered here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        // The static block fills the table once when the class loads, before any lookup can read
        // it.
        layoutIds.put(R.layout.card_request_bottom_info_fragment, 1);
        layoutIds.put(R.layout.credit_card_request_dictionary_fragment, 2);
        layoutIds.put(R.layout.credit_card_request_dictionary_item, 3);
        layoutIds.put(R.layout.credit_card_request_item_external, 4);
        layoutIds.put(R.layout.credit_card_request_step0_benefit_item, 5);
        layoutIds.put(R.layout.credit_card_request_step0_fragment, 6);
        layoutIds.put(R.layout.credit_card_request_step1_fragment, 7);
        layoutIds.put(R.layout.credit_card_request_step2_fragment, 8);
        layoutIds.put(R.layout.credit_card_request_step3_fragment, 9);
        layoutIds.put(R.layout.credit_card_request_step4_fragment, 10);
        layoutIds.put(R.layout.credit_card_request_step5_fragment, 11);
        layoutIds.put(R.layout.credit_card_request_final_screen_fragment, 12);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 14 matches the number of mappers added below; a new instance of each is created
        // on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.creditcardrequest.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.dadata.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.dadata.impl.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.elmadictionaries.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.employment.positions.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.favorites.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // R.layout.credit_card_request_step2_fragment maps to 8, which reaches case 8 and builds
        // CreditCardRequestStep2Binding2. An unregistered id gives 0 and falls through to return
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A registered layout whose root view has no tag is rejected with a RuntimeException
            // before the tag text is examined.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag by exact equality with one string that ends in "_0". A
            // String with any other text, or a tag of another type, fails the check and throws
            // IllegalArgumentException with the layout name and the tag that was received.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/card_request_bottom_info_fragment_0".equals(tag)) {
                        return new DecorationDotBinding(component, view);
                    }
                    // The message includes the received tag, which shows which variant of the view
                    // reached this mapper.
                    throw new IllegalArgumentException("The tag for card_request_bottom_info_fragment is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/credit_card_request_dictionary_fragment_0".equals(tag)) {
                        return new DictionaryContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_card_request_dictionary_fragment is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/credit_card_request_dictionary_item_0".equals(tag)) {
                        return new ItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_card_request_dictionary_item is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/credit_card_request_item_external_0".equals(tag)) {
                        return new DetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_card_request_item_external is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/credit_card_request_step0_benefit_item_0".equals(tag)) {
                        return new Step0BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_card_request_step0_benefit_item is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/credit_card_request_step0_fragment_0".equals(tag)) {
                        return new CreditCardRequestStep0FragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_card_request_step0_fragment is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/credit_card_request_step1_fragment_0".equals(tag)) {
                        return new CreditCardRequestStep1Binding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_card_request_step1_fragment is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/credit_card_request_step2_fragment_0".equals(tag)) {
                        return new CreditCardRequestStep2Binding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_card_request_step2_fragment is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/credit_card_request_step3_fragment_0".equals(tag)) {
                        return new CreditCardRequestStep3FragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_card_request_step3_fragment is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/credit_card_request_step4_fragment_0".equals(tag)) {
                        return new CreditCardRequestStep4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_card_request_step4_fragment is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/credit_card_request_step5_fragment_0".equals(tag)) {
                        return new CreditCardRequestStep5Binding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for credit_card_request_step5_fragment is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/final_screen_fragment_0".equals(tag)) {
                        return new CreditCardRequestFinalScreenBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for final_screen_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the table; null means this mapper does not
        // handle the layout.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns before the table lookup, so views[0] is never accessed.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first view's tag is checked. Even with a valid tag no binding is built, so this
        // overload returns null for every registered layout, and throws when that tag is null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
