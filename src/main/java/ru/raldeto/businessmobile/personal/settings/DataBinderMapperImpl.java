/*
 * Resolves a data-binding class for each settings-screen layout that this module owns, as one
 * mapper the androidx data-binding framework consults. A static table turns an Android layout
 * resource id into a local index from 1 to 25. getDataBinder looks that index up, checks the root
 * view's tag against the expected layout tag string and builds the matching generated binding.
 * Layouts outside the table yield null, so the lookup can move on to another mapper.
 * collectDependencies supplies the mappers of the other modules whose layouts the app also
 * inflates. The table is filled once in the static initializer and only read after that.
 */
package ru.raldeto.businessmobile.personal.settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.binding3.C2bSbpLogoBinding;
import app.binding3.C2bSubscriptionFormItemBindingImpl;
import app.binding3.C2bSubscriptionItemBinding;
import app.binding3.C2bSubscriptionMainSettingsBindingImpl;
import app.binding3.C2bSubscriptionSettingsBindingImpl;
import app.binding3.C2bSubscriptionSettingsFormFragmentBinding;
import app.binding3.GallaLiaBindingImpl;
import app.binding3.LimitsMainItemBindingImpl;
import app.binding3.LimitsMainSettingsBindingImpl;
import app.binding3.LimitsMainSettingsBindingImpl2;
import app.binding3.LimitsMenuSettingsBindingImpl;
import app.binding3.LimitsRightBindingImpl;
import app.binding3.Me2meSettingsBindingImpl;
import app.binding3.MinerelSbpLogoBinding;
import app.binding3.MinerelSettingsBanksBinding2;
import app.binding3.BankItemBinding;
import app.binding3.SbpConfirmBankBindingImpl;
import app.binding3.SbpMainSettingsFragmentBinding;
import app.binding3.VelroTraBindingImpl;
import app.binding3.SelectAccountDialogBindingImpl;
import app.binding3.SetDefaultBankDialogBindingImpl;
import app.binding3.SettingsBindingImpl;
import app.binding3.SettingsItemBindingImpl;
import app.binding3.SettingsItemBindingImpl2;
import app.binding3.SubscriptionMainSettingsFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps R.layout ids to the local case index used by the switch in getDataBinder. Every value
     * put here is between 1 and 25, and each index needs a case there, or the layout resolves to
     * null.
     */
    public static final SparseIntArray settingsLayoutIds;

    static {
        // Capacity 25 matches the number of entries put below, so the array does not have to grow
        // while the initializer runs.
        SparseIntArray sparseIntArray = new SparseIntArray(25);
        settingsLayoutIds = sparseIntArray;
        // Indices follow the alphabetical order of the layout names and only have to agree with
        // the case labels in getDataBinder. Renumbering one side without the other pairs a layout
        // with the wrong binding class.
        sparseIntArray.put(R.layout.c2b_subscription_main_settings_fragment, 1);
        settingsLayoutIds.put(R.layout.c2b_subscription_main_settings_list_item, 2);
        settingsLayoutIds.put(R.layout.c2b_subscription_main_settings_list_logo_item, 3);
        settingsLayoutIds.put(R.layout.c2b_subscription_main_settings_list_progress_item, 4);
        settingsLayoutIds.put(R.layout.c2b_subscription_settings_fragment, 5);
        settingsLayoutIds.put(R.layout.c2b_subscription_settings_setup_account_item, 6);
        settingsLayoutIds.put(R.layout.c2b_subscription_settings_setup_fragment, 7);
        settingsLayoutIds.put(R.layout.limits_form_settings_fragment, 8);
        settingsLayoutIds.put(R.layout.limits_item, 9);
        settingsLayoutIds.put(R.layout.limits_main_settings_fragment, 10);
        settingsLayoutIds.put(R.layout.limits_main_settings_list_description, 11);
        settingsLayoutIds.put(R.layout.limits_main_settings_list_item, 12);
        settingsLayoutIds.put(R.layout.limits_main_settings_list_money_limit, 13);
        settingsLayoutIds.put(R.layout.limits_menu_settings_fragment, 14);
        settingsLayoutIds.put(R.layout.me2me_settings_fragment, 15);
        settingsLayoutIds.put(R.layout.minerel_settings_banks_fragment, 16);
        settingsLayoutIds.put(R.layout.minerel_settings_banks_list_item, 17);
        settingsLayoutIds.put(R.layout.minerel_settings_banks_logo, 18);
        settingsLayoutIds.put(R.layout.personal_settings_fragment, 19);
        settingsLayoutIds.put(R.layout.sbp_main_settings_fragment, 20);
        settingsLayoutIds.put(R.layout.sbp_settings_confirm_default_bank_dialog, 21);
        settingsLayoutIds.put(R.layout.sbp_settings_fragment, 22);
        settingsLayoutIds.put(R.layout.sbp_settings_select_account_dialog, 23);
        settingsLayoutIds.put(R.layout.sbp_settings_set_default_bank_dialog, 24);
        settingsLayoutIds.put(R.layout.settings_item, 25);
    }

    /**
     * Builds the binding for a single inflated root view, or returns null when the layout id is
     * not one of this module's layouts. For example, R.layout.limits_item maps to 9, and the root
     * tag must equal "layout/limits_item_0". The result is then a new SettingsItemBindingImpl; any
     * other tag on that view throws IllegalArgumentException naming the layout and the received
     * tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for a key that was never put, so an id for another module's
        // layout comes back as 0 here.
        int localizedLayoutId = settingsLayoutIds.get(i);
        // Returning null rather than throwing tells the framework that this mapper does not own
        // the layout, which leaves the lookup to the other mappers.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only after the id is known to belong here, so an owned layout whose root
        // has no tag is reported as an error and is not mistaken for an unknown layout.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case calls equals on a string literal. A tag that is not a String, or is a String
        // with different text, fails the match and reaches that case's throw.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/c2b_subscription_main_settings_fragment_0".equals(tag)) {
                    return new SubscriptionMainSettingsFragmentBinding(component, view);
                }
                // The message carries the received tag, so the mismatching value shows up in the
                // exception itself.
                throw new IllegalArgumentException("The tag for c2b_subscription_main_settings_fragment is invalid. Received: " + tag);
            case 2:
                if ("layout/c2b_subscription_main_settings_list_item_0".equals(tag)) {
                    return new C2bSubscriptionMainSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for c2b_subscription_main_settings_list_item is invalid. Received: " + tag);
            case 3:
                if ("layout/c2b_subscription_main_settings_list_logo_item_0".equals(tag)) {
                    return new C2bSbpLogoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for c2b_subscription_main_settings_list_logo_item is invalid. Received: " + tag);
            case 4:
                if ("layout/c2b_subscription_main_settings_list_progress_item_0".equals(tag)) {
                    return new C2bSubscriptionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for c2b_subscription_main_settings_list_progress_item is invalid. Received: " + tag);
            case 5:
                if ("layout/c2b_subscription_settings_fragment_0".equals(tag)) {
                    return new C2bSubscriptionSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for c2b_subscription_settings_fragment is invalid. Received: " + tag);
            case 6:
                if ("layout/c2b_subscription_settings_setup_account_item_0".equals(tag)) {
                    return new C2bSubscriptionFormItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for c2b_subscription_settings_setup_account_item is invalid. Received: " + tag);
            case 7:
                if ("layout/c2b_subscription_settings_setup_fragment_0".equals(tag)) {
                    return new C2bSubscriptionSettingsFormFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for c2b_subscription_settings_setup_fragment is invalid. Received: " + tag);
            case 8:
                if ("layout/limits_form_settings_fragment_0".equals(tag)) {
                    return new GallaLiaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for limits_form_settings_fragment is invalid. Received: " + tag);
            // The binding class names here do not follow the layout names, so the class built for
            // a layout is known only from its case. For example, limits_item builds
            // SettingsItemBindingImpl while settings_item builds SettingsItemBindingImpl2.
            case 9:
                if ("layout/limits_item_0".equals(tag)) {
                    return new SettingsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for limits_item is invalid. Received: " + tag);
            case 10:
                if ("layout/limits_main_settings_fragment_0".equals(tag)) {
                    return new LimitsMainSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for limits_main_settings_fragment is invalid. Received: " + tag);
            case 11:
                if ("layout/limits_main_settings_list_description_0".equals(tag)) {
                    return new LimitsMainItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for limits_main_settings_list_description is invalid. Received: " + tag);
            case 12:
                if ("layout/limits_main_settings_list_item_0".equals(tag)) {
                    return new LimitsRightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for limits_main_settings_list_item is invalid. Received: " + tag);
            case 13:
                if ("layout/limits_main_settings_list_money_limit_0".equals(tag)) {
                    return new LimitsMainSettingsBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for limits_main_settings_list_money_limit is invalid. Received: " + tag);
            case 14:
                if ("layout/limits_menu_settings_fragment_0".equals(tag)) {
                    return new LimitsMenuSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for limits_menu_settings_fragment is invalid. Received: " + tag);
            case 15:
                if ("layout/me2me_settings_fragment_0".equals(tag)) {
                    return new Me2meSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for me2me_settings_fragment is invalid. Received: " + tag);
            case 16:
                if ("layout/minerel_settings_banks_fragment_0".equals(tag)) {
                    return new MinerelSettingsBanksBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for minerel_settings_banks_fragment is invalid. Received: " + tag);
            case 17:
                if ("layout/minerel_settings_banks_list_item_0".equals(tag)) {
                    return new BankItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for minerel_settings_banks_list_item is invalid. Received: " + tag);
            case 18:
                if ("layout/minerel_settings_banks_logo_0".equals(tag)) {
                    return new MinerelSbpLogoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for minerel_settings_banks_logo is invalid. Received: " + tag);
            case 19:
                if ("layout/personal_settings_fragment_0".equals(tag)) {
                    return new SettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for personal_settings_fragment is invalid. Received: " + tag);
            case 20:
                if ("layout/sbp_main_settings_fragment_0".equals(tag)) {
                    return new SbpMainSettingsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sbp_main_settings_fragment is invalid. Received: " + tag);
            case 21:
                if ("layout/sbp_settings_confirm_default_bank_dialog_0".equals(tag)) {
                    return new SbpConfirmBankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sbp_settings_confirm_default_bank_dialog is invalid. Received: " + tag);
            case 22:
                if ("layout/sbp_settings_fragment_0".equals(tag)) {
                    return new VelroTraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sbp_settings_fragment is invalid. Received: " + tag);
            case 23:
                if ("layout/sbp_settings_select_account_dialog_0".equals(tag)) {
                    return new SelectAccountDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sbp_settings_select_account_dialog is invalid. Received: " + tag);
            case 24:
                if ("layout/sbp_settings_set_default_bank_dialog_0".equals(tag)) {
                    return new SetDefaultBankDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sbp_settings_set_default_bank_dialog is invalid. Received: " + tag);
            case 25:
                if ("layout/settings_item_0".equals(tag)) {
                    return new SettingsItemBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for settings_item is invalid. Received: " + tag);
            // Reached only for an index without a case above. As the static block fills the table,
            // each stored value from 1 to 25 has its own case.
            default:
                return null;
        }
    }

    /**
     * Handles the form where a layout produces several root views, and never builds a binding for
     * a layout owned here. It returns null when the array is empty, the id is unknown or the first
     * view carries a tag, and throws when the first view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // The length test comes first, so views[0] below is read only when the array has at least
        // one element.
        if (views.length == 0 || settingsLayoutIds.get(i) <= 0) {
            return null;
        }
        // Only the first view's tag is inspected; the remaining elements of the array are not
        // read.
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Lists the mappers of other modules, with the androidx baseAdapters mapper first, so the
     * framework can also resolve the layouts those modules own. Each call creates new mapper
     * instances and a new list.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 10 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.confirmation.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.galsatro.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.personal.feature.productwidgets.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
        return result;
    }
}
