/*
 * Turns a layout resource id and its inflated root view into the binding object for nineteen
 * pre-approved credit request layouts: calendar cells, the issue date fragment, info sheets, first
 * form steps and second form rows. A static table maps each R.layout id to an index from 1 to 19.
 * The single-view getDataBinder switches on that index, checks the root tag against the expected
 * "layout/<name>_0" and constructs the binding; unknown ids return null. collectDependencies lists
 * fifteen mappers, including this module's api mapper, for ids this table lacks, and the array
 * overload returns null after a tag check.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.secondform.AmountFormBindingImpl;
import app.binding.secondform.CalendarSpacerBinding;
import app.binding.secondform.CalendarTitleBindingImpl;
import app.binding.secondform.CalendarWeekdayBindingImpl;
import app.binding.secondform.CalendarWidgetBindingImpl;
import app.binding.secondform.CheckableCalendarItemBinding;
import app.binding.secondform.ConfiguratorBindingImpl;
import app.binding.secondform.ConfiguratorFragmentBinding;
import app.binding.secondform.ConfiguratorItemBinding;
import app.binding.secondform.ConfiguratorSummaryBinding;
import app.binding.secondform.IxraZoBinding2;
import app.binding.secondform.IxraZoItemBinding;
import app.binding.secondform.DecorationDotBinding;
import app.binding.secondform.FirstFormStep0Binding2;
import app.binding.secondform.HintTextBinding;
import app.binding.secondform.IntSeekBarBinding;
import app.binding.secondform.PreApprovedConditionsFragmentBindingImpl;
import app.binding.secondform.PreApprovedConfiguratorFragmentBinding;
import app.binding.secondform.StepMetaBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a global layout id to a local index. Values run from 1 to 19 without gaps, in
   * alphabetical order of layout name, leaving 0 as SparseIntArray.get's result for a missing key.
   */
  public static final SparseIntArray layoutIds;

  static {
    // A capacity of 19 matches the nineteen puts below, so the array does not grow while they run.
    layoutIds = new SparseIntArray(19);
    layoutIds.put(R.layout.credit_issue_date_calendar_grid_item, 1);
    layoutIds.put(R.layout.credit_issue_date_fragment, 2);
    layoutIds.put(R.layout.credit_issue_date_selected_date_header_item, 3);
    layoutIds.put(R.layout.info_bottom_sheet_dialog_fragment, 4);
    layoutIds.put(R.layout.insurance_info_fragment, 5);
    layoutIds.put(R.layout.pre_approved_credit_request_first_form_step0_fragment, 6);
    layoutIds.put(R.layout.pre_approved_credit_request_first_form_step_meta_fragment, 7);
    layoutIds.put(R.layout.pre_approved_credit_request_second_form_conditions_fragment, 8);
    layoutIds.put(R.layout.pre_approved_credit_request_second_form_configurator_fragment, 9);
    layoutIds.put(R.layout.pre_approved_credit_second_form_calendar_widget_checkable_item, 10);
    layoutIds.put(R.layout.pre_approved_credit_second_form_calendar_widget_empty_item, 11);
    layoutIds.put(R.layout.pre_approved_credit_second_form_calendar_widget_header_item, 12);
    layoutIds.put(R.layout.pre_approved_credit_second_form_calendar_widget_item, 13);
    layoutIds.put(R.layout.pre_approved_credit_second_form_item_amount, 14);
    layoutIds.put(R.layout.pre_approved_credit_second_form_item_date, 15);
    layoutIds.put(R.layout.pre_approved_credit_second_form_item_separator, 16);
    layoutIds.put(R.layout.pre_approved_credit_second_form_item_slider, 17);
    layoutIds.put(R.layout.pre_approved_credit_second_form_item_switch, 18);
    layoutIds.put(R.layout.pre_approved_credit_second_form_item_text, 19);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Fifteen new mapper objects are added in a fixed order on each call, matching the capacity.
    // The list includes this module's api mapper and several shared common mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.drarotia.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.dadata.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.dadata.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.elmadictionaries.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.employment.positions.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.galsatro.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.map.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.preapprcreditrequest.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.pre_approved_credit_second_form_item_slider reads back 17. Its root must
    // carry the tag "layout/pre_approved_credit_second_form_item_slider_0", and the result is an
    // IntSeekBarBinding. An id outside the table reads back 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Checked before the switch, so an untagged root fails the same way for every registered
      // layout, whatever its index.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each index accepts one exact tag. Any other value, including a tag meant for another
      // layout in this table, throws IllegalArgumentException quoting the layout name and the
      // received tag.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is on the left of equals, so a tag object that is not a String simply
          // fails the match and reaches the throw.
          if ("layout/credit_issue_date_calendar_grid_item_0".equals(tag)) {
            return new CalendarWidgetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credit_issue_date_calendar_grid_item is invalid. Received: " + tag);
        }
        // The issue date fragment, index 2, gets IxraZoBinding2, and its selected date header
        // item, index 3, gets IxraZoItemBinding.
        case  2: {
          if ("layout/credit_issue_date_fragment_0".equals(tag)) {
            return new IxraZoBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credit_issue_date_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/credit_issue_date_selected_date_header_item_0".equals(tag)) {
            return new IxraZoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credit_issue_date_selected_date_header_item is invalid. Received: " + tag);
        }
        // Indexes 4 and 5 cover the info bottom sheet and the insurance info layouts, built as
        // DecorationDotBinding and HintTextBinding.
        case  4: {
          if ("layout/info_bottom_sheet_dialog_fragment_0".equals(tag)) {
            return new DecorationDotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for info_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/insurance_info_fragment_0".equals(tag)) {
            return new HintTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for insurance_info_fragment is invalid. Received: " + tag);
        }
        // Indexes 6 and 7 are the two first form fragments, and indexes 8 and 9 are the second
        // form's conditions and configurator fragments.
        case  6: {
          if ("layout/pre_approved_credit_request_first_form_step0_fragment_0".equals(tag)) {
            return new FirstFormStep0Binding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_request_first_form_step0_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/pre_approved_credit_request_first_form_step_meta_fragment_0".equals(tag)) {
            return new StepMetaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_request_first_form_step_meta_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/pre_approved_credit_request_second_form_conditions_fragment_0".equals(tag)) {
            return new PreApprovedConditionsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_request_second_form_conditions_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/pre_approved_credit_request_second_form_configurator_fragment_0".equals(tag)) {
            return new PreApprovedConfiguratorFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_request_second_form_configurator_fragment is invalid. Received: " + tag);
        }
        // Indexes 10 to 13 are the four calendar widget cell layouts (checkable, empty, header and
        // plain item), each with its own binding class.
        case  10: {
          if ("layout/pre_approved_credit_second_form_calendar_widget_checkable_item_0".equals(tag)) {
            return new CheckableCalendarItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_second_form_calendar_widget_checkable_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/pre_approved_credit_second_form_calendar_widget_empty_item_0".equals(tag)) {
            return new CalendarSpacerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_second_form_calendar_widget_empty_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/pre_approved_credit_second_form_calendar_widget_header_item_0".equals(tag)) {
            return new CalendarTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_second_form_calendar_widget_header_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/pre_approved_credit_second_form_calendar_widget_item_0".equals(tag)) {
            return new CalendarWeekdayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_second_form_calendar_widget_item is invalid. Received: " + tag);
        }
        // Indexes 14 to 19 are the second form row layouts: amount, date, separator, slider,
        // switch and text. Which binding class each gets is set only here, so the table and these
        // cases must change together.
        case  14: {
          if ("layout/pre_approved_credit_second_form_item_amount_0".equals(tag)) {
            return new AmountFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_second_form_item_amount is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/pre_approved_credit_second_form_item_date_0".equals(tag)) {
            return new ConfiguratorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_second_form_item_date is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/pre_approved_credit_second_form_item_separator_0".equals(tag)) {
            return new ConfiguratorItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_second_form_item_separator is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/pre_approved_credit_second_form_item_slider_0".equals(tag)) {
            return new IntSeekBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_second_form_item_slider is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/pre_approved_credit_second_form_item_switch_0".equals(tag)) {
            return new ConfiguratorFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_second_form_item_switch is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/pre_approved_credit_second_form_item_text_0".equals(tag)) {
            return new ConfiguratorSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pre_approved_credit_second_form_item_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, since each of the nineteen indexes has a case
    // that returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns before views[0] is read, so an empty array does not throw.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No switch follows, so even a registered, correctly tagged first view yields null here. A
    // missing tag is the only case that changes the outcome, by throwing.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
