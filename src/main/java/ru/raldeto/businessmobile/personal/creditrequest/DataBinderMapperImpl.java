/*
 * Resolves the fourteen credit request layouts to their generated binding classes. getDataBinder
 * converts a layout resource id to a module index via layoutIds and requires the root view to have
 * a tag. It checks that the tag equals "layout/<layout name>_0" for that index, then builds the
 * binding, and ids not in the table give null. collectDependencies returns the twelve mappers of
 * the modules this one builds on. The layoutIds entries and the switch cases share the same
 * numbers and must be changed together.
 */
package ru.raldeto.businessmobile.personal.creditrequest;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import creditrequest.binding.CreditRequestStep0FragmentBinding;
import creditrequest.binding.CreditRequestStep1Binding;
import creditrequest.binding.CreditRequestStep2FragmentBinding;
import creditrequest.binding.CreditRequestStep3Binding;
import creditrequest.binding.CreditStep4BindingImpl;
import creditrequest.binding.CreditRequestStep4Binding;
import creditrequest.binding.CreditRequestStep4IncomeBindingImpl;
import creditrequest.binding.CreditResultBinding;
import creditrequest.binding.FragmentCreditRequestStep5Binding;
import creditrequest.binding.GuidedFieldBinding;
import creditrequest.binding.ListItemBinding;
import creditrequest.binding.PersonalDataSettingsBinding;
import creditrequest.binding.ProgressPercentBinding;
import creditrequest.binding.VectorTextBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to this module's binding indices.
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    // Indices 1 to 14 follow the layout names in alphabetical order. They start at 1 because 0 is
    // the SparseIntArray default for a missing id and means "not ours".
    layoutIds.put(R.layout.credit_request_conditions_bottom_sheet, 1);
    layoutIds.put(R.layout.credit_request_info_bottom_sheet, 2);
    layoutIds.put(R.layout.credit_request_item_external, 3);
    layoutIds.put(R.layout.credit_request_item_external_address, 4);
    layoutIds.put(R.layout.credit_request_progress_item, 5);
    layoutIds.put(R.layout.credit_request_result_fragment, 6);
    layoutIds.put(R.layout.credit_request_step0_fragment, 7);
    layoutIds.put(R.layout.credit_request_step1_fragment, 8);
    layoutIds.put(R.layout.credit_request_step2_fragment, 9);
    layoutIds.put(R.layout.credit_request_step3_fragment, 10);
    layoutIds.put(R.layout.credit_request_step4_expenses_fragment, 11);
    layoutIds.put(R.layout.credit_request_step4_fragment, 12);
    layoutIds.put(R.layout.credit_request_step4_income_fragment, 13);
    layoutIds.put(R.layout.credit_request_step5_fragment, 14);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.creditrequest.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.dadata.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.dadata.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.elmadictionaries.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.employment.positions.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.credit_request_step3_fragment maps to 10, so case 10 expects the tag
    // "layout/credit_request_step3_fragment_0" and returns a CreditRequestStep3Binding.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views from other
      // modules' layouts are never inspected here.
      final Object tag = view.getTag();
      // A missing tag on a view of a known layout is treated as an error and throws a
      // RuntimeException instead of yielding null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch fixes the binding class for each case; it is not derived from the layout name.
      // Case 1, for example, builds a PersonalDataSettingsBinding for the conditions bottom sheet.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/credit_request_conditions_bottom_sheet_0".equals(tag)) {
            return new PersonalDataSettingsBinding(component, view);
          }
          // A tag with any other value, including a suffix other than _0, ends here with an
          // IllegalArgumentException instead of a null result.
          throw new IllegalArgumentException("The tag for credit_request_conditions_bottom_sheet is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/credit_request_info_bottom_sheet_0".equals(tag)) {
            return new VectorTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_request_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/credit_request_item_external_0".equals(tag)) {
            return new GuidedFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_request_item_external is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/credit_request_item_external_address_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_request_item_external_address is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/credit_request_progress_item_0".equals(tag)) {
            return new ProgressPercentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_request_progress_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/credit_request_result_fragment_0".equals(tag)) {
            return new CreditResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_request_result_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/credit_request_step0_fragment_0".equals(tag)) {
            return new CreditRequestStep0FragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_request_step0_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/credit_request_step1_fragment_0".equals(tag)) {
            return new CreditRequestStep1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_request_step1_fragment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/credit_request_step2_fragment_0".equals(tag)) {
            return new CreditRequestStep2FragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_request_step2_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/credit_request_step3_fragment_0".equals(tag)) {
            return new CreditRequestStep3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_request_step3_fragment is invalid. Received: " + tag);
        }
        // Three step4 layouts take indices 11 to 13 (expenses, the main step4 fragment and
        // income), each with its own tag string and binding class.
        case  11: {
          if ("layout/credit_request_step4_expenses_fragment_0".equals(tag)) {
            return new CreditStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_request_step4_expenses_fragment is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/credit_request_step4_fragment_0".equals(tag)) {
            return new CreditRequestStep4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_request_step4_fragment is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/credit_request_step4_income_fragment_0".equals(tag)) {
            return new CreditRequestStep4IncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_request_step4_income_fragment is invalid. Received: " + tag);
        }
        // Step5 holds the last index. A new layout would need index 15 in the table and a case 15
        // here, and SparseIntArray grows past its initial capacity of 14 on its own.
        case  14: {
          if ("layout/credit_request_step5_fragment_0".equals(tag)) {
            return new FragmentCreditRequestStep5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_request_step5_fragment is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when layoutIds has no entry for layoutId, because every matched
    // index either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] would be read.
    if(views.length == 0) {
      return null;
    }
    // Unlike the single-view overload, this one builds no binding: once the first view's tag is
    // found present, it returns null for every id.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
