/*
 * Resolves bindings for the entry flow's seven layouts (container, greetings, login error, login
 * password, password change, PIN setup and the update dialog) and lists fifteen dependency mappers
 * from other modules for the data binding library to search as well. getDataBinder turns a
 * resource id into a local case number via layoutIds, checks that the view carries a tag, then
 * matches that tag against the layout's expected string before constructing the binding class. An
 * id outside the table returns null; a known id with a missing or mismatched tag throws.
 */
package ru.raldeto.businessmobile.common.entry;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.entry.EntryContainerBindingImpl;
import app.binding.entry.EntryGreetingsBindingImpl;
import app.binding.entry.EntryLoginErrorBindingImpl;
import app.binding.entry.LoginPasswordBinding;
import app.binding.entry.PasswordChangeBinding;
import app.binding.entry.EntryPinSetupBindingImpl;
import app.binding.entry.OnboardingFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local case numbers run from 1 to 7; they start at 1 because 0 is what layoutIds.get returns
     * for an unknown id.
     */
    private static final int LAYOUT_ENTRYCONTAINER = 1;

    private static final int LAYOUT_ENTRYGREETINGS = 2;

    private static final int LAYOUT_ENTRYLOGINERROR = 3;

    private static final int LAYOUT_ENTRYLOGINPASSWORD = 4;

    private static final int LAYOUT_ENTRYPASSWORDCHANGE = 5;

    private static final int LAYOUT_ENTRYPINSETUP = 6;

    private static final int LAYOUT_ONBOARDINGFRAGMENT = 7;

    /**
     * Written once in the static block and read by both getDataBinder overloads; capacity 7 fits
     * the seven entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        layoutIds.put(R.layout.entry_container_fragment, LAYOUT_ENTRYCONTAINER);
        layoutIds.put(R.layout.entry_greetings_fragment, LAYOUT_ENTRYGREETINGS);
        layoutIds.put(R.layout.entry_login_error_fragment, LAYOUT_ENTRYLOGINERROR);
        layoutIds.put(R.layout.entry_login_password_fragment, LAYOUT_ENTRYLOGINPASSWORD);
        layoutIds.put(R.layout.entry_password_change_fragment, LAYOUT_ENTRYPASSWORDCHANGE);
        layoutIds.put(R.layout.entry_pin_setup_fragment, LAYOUT_ENTRYPINSETUP);
        // The update dialog layout is handled by the LAYOUT_ONBOARDINGFRAGMENT case and built as
        // OnboardingFragmentBindingImpl.
        layoutIds.put(R.layout.entry_update_dialog, LAYOUT_ONBOARDINGFRAGMENT);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 15 equals the fifteen mappers added below, so the list never has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.biometria.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.auth.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.auth.impl.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.impl.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.entryinfoscreens.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.velrelix.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.zalladex.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.securityquestions.impl.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personalmain.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.registration.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only ids found in layoutIds get here; others skip the tag check entirely and fall
        // through to the null return.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with no tag gives the comparison below nothing to match, so this
            // fails early with a RuntimeException instead.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId R.layout.entry_pin_setup_fragment gives 6, so only a tag equal to
            // "layout/entry_pin_setup_fragment_0" yields EntryPinSetupBindingImpl; a tag of
            // "layout/entry_greetings_fragment_0" on that view throws IllegalArgumentException.
            switch (localizedLayoutId) {
                case LAYOUT_ENTRYCONTAINER: {
                    if ("layout/entry_container_fragment_0".equals(tag)) {
                        return new EntryContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_container_fragment is invalid. " +
                            "Received: " + tag);
                }
                case LAYOUT_ENTRYGREETINGS: {
                    if ("layout/entry_greetings_fragment_0".equals(tag)) {
                        return new EntryGreetingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_greetings_fragment is invalid. " +
                            "Received: " + tag);
                }
                case LAYOUT_ENTRYLOGINERROR: {
                    if ("layout/entry_login_error_fragment_0".equals(tag)) {
                        return new EntryLoginErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_login_error_fragment is invalid. " +
                            "Received: " + tag);
                }
                case LAYOUT_ENTRYLOGINPASSWORD: {
                    if ("layout/entry_login_password_fragment_0".equals(tag)) {
                        return new LoginPasswordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_login_password_fragment is invalid. " +
                            "Received: " + tag);
                }
                case LAYOUT_ENTRYPASSWORDCHANGE: {
                    if ("layout/entry_password_change_fragment_0".equals(tag)) {
                        return new PasswordChangeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_password_change_fragment is invalid." +
                            " Received: " + tag);
                }
                case LAYOUT_ENTRYPINSETUP: {
                    if ("layout/entry_pin_setup_fragment_0".equals(tag)) {
                        return new EntryPinSetupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_pin_setup_fragment is invalid." +
                            " Received: " + tag);
                }
                case LAYOUT_ONBOARDINGFRAGMENT: {
                    // The expected tag follows the layout file name, not the name of the case
                    // constant.
                    if ("layout/entry_update_dialog_0".equals(tag)) {
                        return new OnboardingFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for entry_update_dialog is invalid. " +
                            "Received: " + tag);
                }
            }
        }
        // Reached for any id not in layoutIds, leaving that id to other mappers.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array yields null before any lookup, so views[0] below is never read out of
        // range.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; even a matching tag leads to null, as this
            // overload has no cases.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
