/*
 * Maps this module's layout resource ids to the generated ViewDataBinding classes that wrap an
 * already inflated view. A static SparseIntArray turns each R.layout id into a local number from 1
 * to 51. The single-view getDataBinder looks that number up, checks that the root view's tag
 * equals the tag string expected for that layout, and builds the matching binding from the given
 * component and view. collectDependencies returns the mappers of five other modules, and the
 * View[] overload only enforces the tag rule before returning null. The table is filled once by
 * the static initializer before any lookup can run, and nothing in this class writes to it
 * afterwards.
 */
package ru.raldeto.businessmobile.common.drarotia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.PrimaryButtonBinding;
import ui.binding.ActionButtonBindingImpl;
import ui.binding.SecondaryButtonBinding;
import ui.binding.TertiaryButtonBinding;
import ui.binding.ActionButtonBinding;
import ui.binding.ItemDecorBinding;
import ui.binding.CheckBoxBinding2;
import ui.binding.CheckBoxBinding3;
import ui.binding.AmountFieldBinding;
import ui.binding.AmountInputBinding;
import ui.binding.CheckBoxBinding4;
import ui.binding.CheckBoxBinding5;
import ui.binding.LinearLayoutBinding;
import ui.binding.GuideLayoutBinding;
import ui.binding.StatusBannerBinding;
import ui.binding.TextFieldBinding;
import ui.binding.GuidelinesBindingImpl;
import ui.binding.ListHeaderBindingImpl;
import ui.binding.ListItemBindingImpl;
import ui.binding.InputFieldBinding;
import ui.binding.TitleSubtitleBinding;
import ui.binding.BuilderTextBinding;
import ui.binding.SimpleTextBinding;
import ui.binding.SpannedTextBinding;
import ui.binding.TitleTextBinding;
import ui.binding.MetaInfoInputBinding;
import ui.binding.DocTypePickerBinding;
import ui.binding.TextInputBinding;
import ui.binding.ProgressBarBinding;
import ui.binding.TextViewBinding;
import ui.binding.TextViewBinding2;
import ui.binding.EmptyViewBinding;
import ui.binding.ViewOnlyBinding;
import ui.binding.RangeInputBinding;
import ui.binding.ToggleSwitchBinding;
import ui.binding.InputFieldBinding2;
import ui.binding.TextInputBindingImpl;
import ui.binding.StatusItemBindingImpl;
import ui.binding.StatusItemAltBindingImpl;
import ui.binding.ImageTextItemBindingImpl;
import ui.binding.CheckBoxBinding;
import ui.binding.FourLabelBinding;
import ui.binding.ImageButtonBinding;
import ui.binding.UploadedDocBinding;
import ui.binding.ProgressButtonBinding;
import ui.binding.DetailsBinding;
import ui.binding.ImageTextBinding;
import ui.binding.ImageButtonBinding2;
import ui.binding.DialogBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves only the meta_screen layouts listed in sLayouts. Any other layout id yields null from
 * both getDataBinder overloads. Apart from the static table, the class holds no state, so one
 * instance can be shared across calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are local numbers 1 to 51. The capacity of 51
     * matches the entry count, so the array does not need to grow while the static block fills it.
     * The value 0 is never stored, because getDataBinder treats 0 as the "not found" answer from
     * SparseIntArray.get.
     */
    public static final SparseIntArray sLayouts = new SparseIntArray(51);

    static {
        // Each layout name appears once, and its local number must match the case label that
        // builds its binding in getDataBinder. Renumbering an entry without changing the switch
        // would construct the wrong binding class, or reach no case and return null.
        sLayouts.put(R.layout.meta_screen_action_accept_one_of_two_buttons, 1);
        sLayouts.put(R.layout.meta_screen_action_accept_single_button, 2);
        sLayouts.put(R.layout.meta_screen_action_cancel_one_of_two_buttons, 3);
        sLayouts.put(R.layout.meta_screen_action_cancel_single_button, 4);
        sLayouts.put(R.layout.meta_screen_action_final_button, 5);
        sLayouts.put(R.layout.meta_screen_bottom_sheet_dialog, 6);
        sLayouts.put(R.layout.meta_screen_cell_agree_checkbox_type1, 7);
        sLayouts.put(R.layout.meta_screen_cell_agree_checkbox_type2, 8);
        sLayouts.put(R.layout.meta_screen_cell_amount_input_type1, 9);
        sLayouts.put(R.layout.meta_screen_cell_amount_input_type2, 10);
        sLayouts.put(R.layout.meta_screen_cell_checkbox_type1, 11);
        sLayouts.put(R.layout.meta_screen_cell_checkbox_type2, 12);
        sLayouts.put(R.layout.meta_screen_cell_checkboxgroup, 13);
        sLayouts.put(R.layout.meta_screen_cell_dadata_address_type1, 14);
        sLayouts.put(R.layout.meta_screen_cell_dadata_employment_type1, 15);
        sLayouts.put(R.layout.meta_screen_cell_date_input_type1, 16);
        sLayouts.put(R.layout.meta_screen_cell_dictionary_type1, 17);
        sLayouts.put(R.layout.meta_screen_cell_docinput, 18);
        sLayouts.put(R.layout.meta_screen_cell_doclist, 19);
        // Entries 20, 21 and 22 are three distinct layouts. In getDataBinder they resolve to the
        // same binding class and differ only in the tag each one accepts.
        sLayouts.put(R.layout.meta_screen_cell_email_input_type1, 20);
        sLayouts.put(R.layout.meta_screen_cell_email_input_type2, 21);
        sLayouts.put(R.layout.meta_screen_cell_email_input_type3, 22);
        sLayouts.put(R.layout.meta_screen_cell_final_view_type1, 23);
        sLayouts.put(R.layout.meta_screen_cell_informing_text_type1, 24);
        sLayouts.put(R.layout.meta_screen_cell_informing_text_type2, 25);
        sLayouts.put(R.layout.meta_screen_cell_informing_text_type3, 26);
        sLayouts.put(R.layout.meta_screen_cell_informing_text_type4, 27);
        sLayouts.put(R.layout.meta_screen_cell_number_input_type1, 28);
        sLayouts.put(R.layout.meta_screen_cell_number_picker, 29);
        sLayouts.put(R.layout.meta_screen_cell_phone_input_type1, 30);
        sLayouts.put(R.layout.meta_screen_cell_progress_type1, 31);
        sLayouts.put(R.layout.meta_screen_cell_section_title_type1, 32);
        sLayouts.put(R.layout.meta_screen_cell_section_title_type2, 33);
        sLayouts.put(R.layout.meta_screen_cell_separator_type1, 34);
        sLayouts.put(R.layout.meta_screen_cell_separator_type2, 35);
        sLayouts.put(R.layout.meta_screen_cell_slider, 36);
        sLayouts.put(R.layout.meta_screen_cell_switch, 37);
        sLayouts.put(R.layout.meta_screen_cell_text_input_type1, 38);
        sLayouts.put(R.layout.meta_screen_cell_text_input_type2, 39);
        sLayouts.put(R.layout.meta_screen_cell_title_value_type1, 40);
        sLayouts.put(R.layout.meta_screen_cell_title_value_type2, 41);
        sLayouts.put(R.layout.meta_screen_cell_title_value_type3, 42);
        sLayouts.put(R.layout.meta_screen_checkboxgroup_item, 43);
        sLayouts.put(R.layout.meta_screen_dialog, 44);
        sLayouts.put(R.layout.meta_screen_docinput_new_upload_item, 45);
        sLayouts.put(R.layout.meta_screen_docinput_uploaded_item, 46);
        sLayouts.put(R.layout.meta_screen_docinput_uploading_item, 47);
        sLayouts.put(R.layout.meta_screen_doclist_item, 48);
        sLayouts.put(R.layout.meta_screen_header_large, 49);
        // Local number 50 is the last value in the first block of fifty. (50 - 1) / 50 = 0, so it
        // is still handled by case 0 of the outer switch.
        sLayouts.put(R.layout.meta_screen_header_modal, 50);
        // Local number 51 is the only entry in the second block. (51 - 1) / 50 = 1 sends it to
        // case 1 of the outer switch. Any entry added after it must also get a branch under that
        // case, or its lookup returns null.
        sLayouts.put(R.layout.meta_screen_header_standard, 51);
    }

    /**
     * Builds a new list on every call, with one fresh instance of each of the five dependency
     * mappers. Callers therefore get separate objects each time and can modify the returned list
     * without affecting later calls.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 5 equals the number of mappers added below, so the list never
        // resizes.
        ArrayList<DataBinderMapper> result = new ArrayList<>(5);
        // This is the mapper for the androidx base adapters module. The other four come from this
        // application's own modules, named by package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
        result.add(new ru.raldeto.businessmobile.dadata.api.DataBinderMapperImpl());
        return result;
    }

    /**
     * Converts layoutId to its local number, then switches first on the block of fifty and then on
     * the exact number. The tag must match the layout's expected string before a binding is
     * created. It returns null when layoutId is not in sLayouts. It throws when the layout is
     * known but the view has no tag or the wrong one.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // This stays null unless a case constructs a binding, which is how unknown layout ids end
        // up returning null at the end.
        ViewDataBinding result = null;
        // SparseIntArray.get returns 0 for a missing key. An id from another module therefore
        // fails the check below and skips all tag checking. Example: the id for
        // meta_screen_cell_slider gives 36, while an unlisted id gives 0.
        int localizedLayoutId = sLayouts.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this table. A tagless
            // view passed with a foreign layout id is therefore not an error here.
            Object tag = view.getTag();
            // A known layout id with no tag on the view is treated as a hard failure rather than
            // returning null. Callers must pass the root view of a layout inflated with data
            // binding.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layout ids are handled in blocks of 50
            switch ((localizedLayoutId - 1) / 50) {
                // Block 0 holds local numbers 1 to 50. Example: meta_screen_cell_switch maps to
                // 37, and (37 - 1) / 50 = 0, so it is handled here and then matched by case 37 of
                // the inner switch.
                case 0:
                    // The inner switch has no default branch, because the outer division already
                    // limits the value to 1 through 50 in this block.
                    switch (localizedLayoutId) {
                        case 1:
                            // Calling equals on the literal means a tag of any type, String or
                            // not, is compared without risk of a NullPointerException. A
                            // non-String tag simply fails the match and reaches the throw below.
                            if ("layout/meta_screen_action_accept_one_of_two_buttons_0".equals(tag)) {
                                result = new PrimaryButtonBinding(component, view);
                                // This break leaves only the inner switch. Control then continues
                                // into case 1 of the outer switch, where the check for 51 is false
                                // for every number in this block, so result is kept unchanged.
                                break;
                            } else {
                                // The message names the expected layout and appends the received
                                // tag, so a view inflated from a different layout is reported with
                                // both sides of the mismatch.
                                throw new IllegalArgumentException("The tag for meta_screen_action_accept_one_of_two_buttons is invalid. Received: " + tag);
                            }
                        case 2:
                            if ("layout/meta_screen_action_accept_single_button_0".equals(tag)) {
                                // Local number 2 builds a different class from number 1. The
                                // number-to-class pairing has to be kept exactly as listed, even
                                // for layouts with similar names.
                                result = new ActionButtonBindingImpl(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_action_accept_single_button is invalid. Received: " + tag);
                            }
                        case 3:
                            if ("layout/meta_screen_action_cancel_one_of_two_buttons_0".equals(tag)) {
                                result = new SecondaryButtonBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_action_cancel_one_of_two_buttons is invalid. Received: " + tag);
                            }
                        case 4:
                            if ("layout/meta_screen_action_cancel_single_button_0".equals(tag)) {
                                result = new TertiaryButtonBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_action_cancel_single_button is invalid. Received: " + tag);
                            }
                        case 5:
                            if ("layout/meta_screen_action_final_button_0".equals(tag)) {
                                result = new ActionButtonBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_action_final_button is invalid. Received: " + tag);
                            }
                        case 6:
                            if ("layout/meta_screen_bottom_sheet_dialog_0".equals(tag)) {
                                // The bottom sheet dialog layout, number 6, is matched by its own
                                // tag string. A view inflated from any other meta_screen layout
                                // and passed with this id throws instead of being bound.
                                result = new ItemDecorBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_bottom_sheet_dialog is invalid. Received: " + tag);
                            }
                        case 7:
                            if ("layout/meta_screen_cell_agree_checkbox_type1_0".equals(tag)) {
                                result = new CheckBoxBinding2(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_agree_checkbox_type1 is invalid. Received: " + tag);
                            }
                        case 8:
                            if ("layout/meta_screen_cell_agree_checkbox_type2_0".equals(tag)) {
                                result = new CheckBoxBinding3(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_agree_checkbox_type2 is invalid. Received: " + tag);
                            }
                        case 9:
                            if ("layout/meta_screen_cell_amount_input_type1_0".equals(tag)) {
                                result = new AmountFieldBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_amount_input_type1 is invalid. Received: " + tag);
                            }
                        case 10:
                            if ("layout/meta_screen_cell_amount_input_type2_0".equals(tag)) {
                                result = new AmountInputBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_amount_input_type2 is invalid. Received: " + tag);
                            }
                        case 11:
                            if ("layout/meta_screen_cell_checkbox_type1_0".equals(tag)) {
                                result = new CheckBoxBinding4(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_checkbox_type1 is invalid. Received: " + tag);
                            }
                        case 12:
                            if ("layout/meta_screen_cell_checkbox_type2_0".equals(tag)) {
                                result = new CheckBoxBinding5(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_checkbox_type2 is invalid. Received: " + tag);
                            }
                        case 13:
                            if ("layout/meta_screen_cell_checkboxgroup_0".equals(tag)) {
                                result = new LinearLayoutBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_checkboxgroup is invalid. Received: " + tag);
                            }
                        case 14:
                            if ("layout/meta_screen_cell_dadata_address_type1_0".equals(tag)) {
                                // Number 14 is matched against the tag with dadata in its name.
                                // Only the literal tag string decides acceptance; the binding
                                // class name plays no part in the check.
                                result = new GuideLayoutBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_dadata_address_type1 is invalid. Received: " + tag);
                            }
                        case 15:
                            if ("layout/meta_screen_cell_dadata_employment_type1_0".equals(tag)) {
                                result = new StatusBannerBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_dadata_employment_type1 is invalid. Received: " + tag);
                            }
                        case 16:
                            if ("layout/meta_screen_cell_date_input_type1_0".equals(tag)) {
                                result = new TextFieldBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_date_input_type1 is invalid. Received: " + tag);
                            }
                        case 17:
                            if ("layout/meta_screen_cell_dictionary_type1_0".equals(tag)) {
                                result = new GuidelinesBindingImpl(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_dictionary_type1 is invalid. Received: " + tag);
                            }
                        case 18:
                            if ("layout/meta_screen_cell_docinput_0".equals(tag)) {
                                result = new ListHeaderBindingImpl(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_docinput is invalid. Received: " + tag);
                            }
                        case 19:
                            if ("layout/meta_screen_cell_doclist_0".equals(tag)) {
                                result = new ListItemBindingImpl(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_doclist is invalid. Received: " + tag);
                            }
                        case 20:
                            if ("layout/meta_screen_cell_email_input_type1_0".equals(tag)) {
                                // Numbers 20, 21 and 22 all construct this same binding class.
                                // Each still checks its own tag, so a view from the type2 layout
                                // is rejected when passed with the type1 id.
                                result = new InputFieldBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_email_input_type1 is invalid. Received: " + tag);
                            }
                        case 21:
                            if ("layout/meta_screen_cell_email_input_type2_0".equals(tag)) {
                                result = new InputFieldBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_email_input_type2 is invalid. Received: " + tag);
                            }
                        case 22:
                            if ("layout/meta_screen_cell_email_input_type3_0".equals(tag)) {
                                result = new InputFieldBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_email_input_type3 is invalid. Received: " + tag);
                            }
                        case 23:
                            if ("layout/meta_screen_cell_final_view_type1_0".equals(tag)) {
                                result = new TitleSubtitleBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_final_view_type1 is invalid. Received: " + tag);
                            }
                        case 24:
                            if ("layout/meta_screen_cell_informing_text_type1_0".equals(tag)) {
                                result = new BuilderTextBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_informing_text_type1 is invalid. Received: " + tag);
                            }
                        case 25:
                            if ("layout/meta_screen_cell_informing_text_type2_0".equals(tag)) {
                                result = new SimpleTextBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_informing_text_type2 is invalid. Received: " + tag);
                            }
                        case 26:
                            if ("layout/meta_screen_cell_informing_text_type3_0".equals(tag)) {
                                result = new SpannedTextBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_informing_text_type3 is invalid. Received: " + tag);
                            }
                        case 27:
                            if ("layout/meta_screen_cell_informing_text_type4_0".equals(tag)) {
                                result = new TitleTextBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_informing_text_type4 is invalid. Received: " + tag);
                            }
                        case 28:
                            if ("layout/meta_screen_cell_number_input_type1_0".equals(tag)) {
                                result = new MetaInfoInputBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_number_input_type1 is invalid. Received: " + tag);
                            }
                        case 29:
                            if ("layout/meta_screen_cell_number_picker_0".equals(tag)) {
                                // Number 29 is the number picker layout. As in every case, the
                                // constructor receives both the component and the view unchanged
                                // from the caller.
                                result = new DocTypePickerBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_number_picker is invalid. Received: " + tag);
                            }
                        case 30:
                            if ("layout/meta_screen_cell_phone_input_type1_0".equals(tag)) {
                                result = new TextInputBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_phone_input_type1 is invalid. Received: " + tag);
                            }
                        case 31:
                            if ("layout/meta_screen_cell_progress_type1_0".equals(tag)) {
                                result = new ProgressBarBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_progress_type1 is invalid. Received: " + tag);
                            }
                        case 32:
                            if ("layout/meta_screen_cell_section_title_type1_0".equals(tag)) {
                                result = new TextViewBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_section_title_type1 is invalid. Received: " + tag);
                            }
                        case 33:
                            if ("layout/meta_screen_cell_section_title_type2_0".equals(tag)) {
                                result = new TextViewBinding2(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_section_title_type2 is invalid. Received: " + tag);
                            }
                        case 34:
                            if ("layout/meta_screen_cell_separator_type1_0".equals(tag)) {
                                result = new EmptyViewBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_separator_type1 is invalid. Received: " + tag);
                            }
                        case 35:
                            if ("layout/meta_screen_cell_separator_type2_0".equals(tag)) {
                                result = new ViewOnlyBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_separator_type2 is invalid. Received: " + tag);
                            }
                        case 36:
                            if ("layout/meta_screen_cell_slider_0".equals(tag)) {
                                result = new RangeInputBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_slider is invalid. Received: " + tag);
                            }
                        case 37:
                            if ("layout/meta_screen_cell_switch_0".equals(tag)) {
                                result = new ToggleSwitchBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_switch is invalid. Received: " + tag);
                            }
                        case 38:
                            if ("layout/meta_screen_cell_text_input_type1_0".equals(tag)) {
                                // Numbers 38 and 39 are the two text input layouts. They build
                                // different classes, and each accepts only its own tag.
                                result = new InputFieldBinding2(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_text_input_type1 is invalid. Received: " + tag);
                            }
                        case 39:
                            if ("layout/meta_screen_cell_text_input_type2_0".equals(tag)) {
                                result = new TextInputBindingImpl(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_text_input_type2 is invalid. Received: " + tag);
                            }
                        case 40:
                            if ("layout/meta_screen_cell_title_value_type1_0".equals(tag)) {
                                result = new StatusItemBindingImpl(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_title_value_type1 is invalid. Received: " + tag);
                            }
                        case 41:
                            if ("layout/meta_screen_cell_title_value_type2_0".equals(tag)) {
                                result = new StatusItemAltBindingImpl(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_title_value_type2 is invalid. Received: " + tag);
                            }
                        case 42:
                            if ("layout/meta_screen_cell_title_value_type3_0".equals(tag)) {
                                // Numbers 40 to 42 are the three title value layouts, each tied to
                                // its own binding class and tag string.
                                result = new ImageTextItemBindingImpl(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_cell_title_value_type3 is invalid. Received: " + tag);
                            }
                        case 43:
                            if ("layout/meta_screen_checkboxgroup_item_0".equals(tag)) {
                                result = new CheckBoxBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_checkboxgroup_item is invalid. Received: " + tag);
                            }
                        case 44:
                            if ("layout/meta_screen_dialog_0".equals(tag)) {
                                result = new FourLabelBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_dialog is invalid. Received: " + tag);
                            }
                        case 45:
                            if ("layout/meta_screen_docinput_new_upload_item_0".equals(tag)) {
                                // Numbers 45 to 47 cover the three document input item states (new
                                // upload, uploaded, uploading), one binding class per state.
                                result = new ImageButtonBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_docinput_new_upload_item is invalid. Received: " + tag);
                            }
                        case 46:
                            if ("layout/meta_screen_docinput_uploaded_item_0".equals(tag)) {
                                result = new UploadedDocBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_docinput_uploaded_item is invalid. Received: " + tag);
                            }
                        case 47:
                            if ("layout/meta_screen_docinput_uploading_item_0".equals(tag)) {
                                result = new ProgressButtonBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_docinput_uploading_item is invalid. Received: " + tag);
                            }
                        case 48:
                            if ("layout/meta_screen_doclist_item_0".equals(tag)) {
                                result = new DetailsBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_doclist_item is invalid. Received: " + tag);
                            }
                        case 49:
                            if ("layout/meta_screen_header_large_0".equals(tag)) {
                                result = new ImageTextBinding(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_header_large is invalid. Received: " + tag);
                            }
                        case 50:
                            if ("layout/meta_screen_header_modal_0".equals(tag)) {
                                // Number 50 is the last case in block 0. Its break also ends the
                                // inner switch, and execution reaches the 51 check below.
                                result = new ImageButtonBinding2(component, view);
                                break;
                            } else {
                                throw new IllegalArgumentException("The tag for meta_screen_header_modal is invalid. Received: " + tag);
                            }
                    }
                // This case is entered directly when the block index is 1, and also by
                // fall-through after every block 0 case. The equality test on 51 is what keeps
                // that fall-through from overwriting result.
                case 1:
                    // In block 1, 51 is the only value that sLayouts can produce. With the current
                    // table, this test only matters when control falls through from case 0.
                    if (localizedLayoutId == 51) {
                        if ("layout/meta_screen_header_standard_0".equals(tag)) {
                            // No break is needed here, because this is the last case of the outer
                            // switch.
                            result = new DialogBinding(component, view);
                        } else {
                            throw new IllegalArgumentException("The tag for meta_screen_header_standard is invalid. Received: " + tag);
                        }
                    }
            }
        }
        // A null return means the layout is not one of this module's 51 entries. Any known layout
        // either returns a binding here or has already thrown.
        return result;
    }

    /**
     * For the multi-view form, this mapper only enforces the same tag requirement as the
     * single-view form. It then returns null for every input, including a known layout id with a
     * tagged first view.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length test comes first, so an empty array never reaches views[0]. Only the first
        // view's tag is checked, and only when the layout id is in sLayouts. Example: a two-view
        // array with a known id and a tagless first view throws, while the same array with an
        // unknown id returns null.
        if (views.length != 0 && sLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The result is null whenever the check above did not throw, whatever the array length or
        // layout id.
        return null;
    }
}
