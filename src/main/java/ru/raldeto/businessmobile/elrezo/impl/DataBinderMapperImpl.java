/*
 * Resolves the QR code payment layout to its generated binding. layoutIds turns that layout
 * resource id into index 1. getDataBinder then checks the root view's tag and returns an
 * ElreZoBindingImpl only when the tag matches the expected layout marker. collectDependencies
 * lists the mappers of other modules, which the framework can consult for layouts not registered
 * here.
 */
package ru.raldeto.businessmobile.elrezo.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.qrcode.binding.ElreZoBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_qr_code_payment, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ctobsubscription.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.elrezo.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int id = layoutIds.get(layoutId);
        // SparseIntArray.get yields 0 for an unregistered id, and 0 is never used as an index, so
        // such ids fall through to null.
        if (id <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (id != 1) {
            return null;
        } else {
            // A view inflated from fragment_qr_code_payment carries this exact tag, and any other
            // tag means the view and the layout id disagree.
            if ("layout/fragment_qr_code_payment_0".equals(tag)) {
                return new ElreZoBindingImpl(bindingComponent, view);
            }
            String valueOf = String.valueOf(tag);
            // Both branches give the same text, since appending an empty tag string changes
            // nothing.
            throw new IllegalArgumentException(valueOf.length() != 0 ? "The tag for fragment_qr_code_payment is invalid. Received: ".concat(valueOf) : new String("The tag for fragment_qr_code_payment is invalid. Received: "));
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This overload never builds a binding: it returns null, or throws when the first view of
        // a registered layout has no tag.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
