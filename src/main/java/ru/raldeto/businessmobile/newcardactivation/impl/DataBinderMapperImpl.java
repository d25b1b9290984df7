/*
 * Maps the card activation module's two layouts, card_number_fragment and pin_fragment, to
 * CardNumberBindingImpl and PinBindingImpl. It also lists ten mappers that lookups can reach.
 * getDataBinder resolves a layout id through layoutIds to 1 or 2, checks the root view's tag
 * against the exact expected string and constructs the binding. Unknown layouts give null.
 */
package ru.raldeto.businessmobile.newcardactivation.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.cardactivation.binding.CardNumberBindingImpl;
import app.cardactivation.binding.PinBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids 1 and 2 select the branches in getDataBinder; layouts not put here read as 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.card_number_fragment, 1);
        layoutIds.put(R.layout.pin_fragment, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Includes the newcardactivation api mapper, which itself lists only the base adapters
        // mapper.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(10);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.googlepay.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.newcardactivation.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.personal.transfers.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: R.layout.pin_fragment gives 2, and a root tagged "layout/pin_fragment_0"
        // becomes a PinBindingImpl. Tagged "layout/card_number_fragment_0" instead, it throws
        // IllegalArgumentException, because each branch accepts only its own tag.
        int localId = layoutIds.get(layoutId);
        if (localId > 0) {
            // Read only for known layouts, so an untagged view with an unrelated layout id still
            // gets null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localId == 1) {
                if ("layout/card_number_fragment_0".equals(tag)) {
                    return new CardNumberBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_number_fragment is invalid. Received: " + tag);
            } else if (localId == 2) {
                if ("layout/pin_fragment_0".equals(tag)) {
                    return new PinBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pin_fragment is invalid. Received: " + tag);
            }
        }
        // Reached when the local id is 0, meaning the layout is not in layoutIds.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // This overload returns null unless an owned layout's first view has no tag, in which case
        // it throws. It never constructs a binding.
        if (viewArr.length == 0 || layoutIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
