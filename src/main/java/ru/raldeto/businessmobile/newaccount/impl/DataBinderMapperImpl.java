/*
 * Maps this module's two layout resources to their binding classes and lists the other mappers
 * that lookups can also reach. layoutIds turns a layout resource id into a local id of 1 or 2.
 * getDataBinder then checks the root view's tag against the exact string expected for that layout
 * and either builds the matching binding or rejects the view.
 */
package ru.raldeto.businessmobile.newaccount.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import newaccount.NewAccountFragmentBinding;
import newaccount.NewAccountRadioBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the local ids used by getDataBinder.
     * SparseIntArray.get returns 0 for a key that was never put, which marks a layout as not
     * handled here.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.new_account_currency_item, 1);
        layoutIds.put(R.layout.new_account_fragment, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Nine mappers, matching the initial capacity. Each call creates fresh instances.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.newaccount.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        arrayList.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For R.layout.new_account_fragment this yields 2. For any layout missing from layoutIds
        // it yields 0, and the method falls through to return null.
        int localId = layoutIds.get(layoutId);
        if (localId > 0) {
            // The tag is read only for layouts this mapper owns, so an untagged view passed with
            // an unrelated layout id still gets null rather than an exception.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localId == 1) {
                // The match is exact. Any other value, for example the fragment layout's tag,
                // raises IllegalArgumentException naming the tag that was received.
                if ("layout/new_account_currency_item_0".equals(tag)) {
                    return new NewAccountRadioBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_account_currency_item is invalid. Received: " + tag);
            } else if (localId == 2) {
                if ("layout/new_account_fragment_0".equals(tag)) {
                    return new NewAccountFragmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_account_fragment is invalid. Received: " + tag);
            }
        }
        // Reached only for layouts not in layoutIds, because each known local id either returns a
        // binding or throws above.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // This overload never builds a binding. It returns null for an empty array, an unknown
        // layout or a tagged first view, and throws only when a known layout's first view has no
        // tag. The length is tested first so viewArr[0] is never read on an empty array.
        if (viewArr.length == 0 || layoutIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
