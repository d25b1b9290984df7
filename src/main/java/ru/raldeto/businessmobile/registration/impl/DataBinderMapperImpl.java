/*
 * Resolves the five registration screens (confirm, enter login, enter pass, finish and first) to
 * their generated bindings. The static block assigns each layout resource id an index from 1 to 5.
 * getDataBinder looks the index up and requires the root view to carry a tag. It then switches on
 * the index and accepts only that layout's tag of the form layout/<name>_0 before constructing the
 * matching binding class. collectDependencies returns the mappers of nine other modules, including
 * the registration api mapper, which registers no layouts.
 */
package ru.raldeto.businessmobile.registration.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding3.RegistrationConfirmBindingImpl;
import app.databinding3.RegistrationEnterLoginBindingImpl;
import app.databinding3.RegistrationEnterPassBindingImpl;
import app.databinding3.ObbeRioBindingImpl;
import app.databinding3.RegistrationFirstBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 5 matches the five puts, and each index must match a case in getDataBinder's
        // switch.
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.registration_confirm_fragment, 1);
        layoutIds.put(R.layout.registration_enter_login_fragment, 2);
        layoutIds.put(R.layout.registration_enter_pass_fragment, 3);
        layoutIds.put(R.layout.registration_finish_fragment, 4);
        layoutIds.put(R.layout.registration_first_fragment, 5);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added.
        List<DataBinderMapper> result = new ArrayList<>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.auth.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.registration.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        // 0 is SparseIntArray's value for a missing key, so unregistered layouts return null
        // without the view being read.
        if (id <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A registered layout whose root has no tag cannot be checked against its marker, so this
        // throws rather than returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (id) {
            case 1:
                // For example, registration_confirm_fragment has index 1, and a root tagged
                // layout/registration_confirm_fragment_0 gets RegistrationConfirmBindingImpl. Any
                // other tag reaches the throw below, with the tag's text in the message.
                if ("layout/registration_confirm_fragment_0".equals(tag)) {
                    return new RegistrationConfirmBindingImpl(bindingComponent, view);
                }
                String valueOf = String.valueOf(tag);
                // The tag is non-null here, so String.valueOf gives its toString. An empty result
                // leaves the bare prefix, which is the same text concat would give.
                throw new IllegalArgumentException(valueOf.length() != 0 ? "The tag for registration_confirm_fragment is invalid. Received: ".concat(valueOf) : new String("The tag for registration_confirm_fragment is invalid. Received: "));
            case 2:
                if ("layout/registration_enter_login_fragment_0".equals(tag)) {
                    return new RegistrationEnterLoginBindingImpl(bindingComponent, view);
                }
                String valueOf2 = String.valueOf(tag);
                throw new IllegalArgumentException(valueOf2.length() != 0 ? "The tag for registration_enter_login_fragment is invalid. Received: ".concat(valueOf2) : new String("The tag for registration_enter_login_fragment is invalid. Received: "));
            case 3:
                if ("layout/registration_enter_pass_fragment_0".equals(tag)) {
                    return new RegistrationEnterPassBindingImpl(bindingComponent, view);
                }
                String valueOf3 = String.valueOf(tag);
                throw new IllegalArgumentException(valueOf3.length() != 0 ? "The tag for registration_enter_pass_fragment is invalid. Received: ".concat(valueOf3) : new String("The tag for registration_enter_pass_fragment is invalid. Received: "));
            case 4:
                // The finish layout is bound by ObbeRioBindingImpl, the one class here not named
                // after its layout.
                if ("layout/registration_finish_fragment_0".equals(tag)) {
                    return new ObbeRioBindingImpl(bindingComponent, view);
                }
                String valueOf4 = String.valueOf(tag);
                throw new IllegalArgumentException(valueOf4.length() != 0 ? "The tag for registration_finish_fragment is invalid. Received: ".concat(valueOf4) : new String("The tag for registration_finish_fragment is invalid. Received: "));
            case 5:
                if ("layout/registration_first_fragment_0".equals(tag)) {
                    return new RegistrationFirstBindingImpl(bindingComponent, view);
                }
                String valueOf5 = String.valueOf(tag);
                throw new IllegalArgumentException(valueOf5.length() != 0 ? "The tag for registration_first_fragment is invalid. Received: ".concat(valueOf5) : new String("The tag for registration_first_fragment is invalid. Received: "));
            // Reached only if an index is added to the table without a matching case, in which
            // case that layout gets null.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The array form never creates a binding: it returns null unless the first view of a
        // registered layout is untagged, in which case it throws. Checking views.length first
        // keeps views[0] from being read on an empty array.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
