/*
 * Turns an inflated biometrics screen or list-item view into its binding object. The single-view
 * getDataBinder first translates the layout resource id into a local index through the shared
 * static layoutIds table. It then requires a tag on the view and, in a switch on that index,
 * compares the tag with the expected layout string before constructing the matching binding. The
 * view-array overload and unknown ids yield null. collectDependencies lists the other modules'
 * mappers, including the empty biometria one, so their layouts can be resolved too.
 */
package ru.raldeto.businessmobile.biometrics.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.biometrics.databinding.BiometricsCheckBindingImpl;
import app.biometrics.databinding.BiometricsConfirmationBindingImpl;
import app.biometrics.databinding.BiometricsDataBindingImpl;
import app.biometrics.databinding.BiometricsFinalScreenBindingImpl;
import app.biometrics.databinding.BiometricsDataBindingImpl2;
import app.biometrics.databinding.CheckBoxDataBindingImpl;
import app.biometrics.databinding.DescriptionDataBindingImpl;
import app.biometrics.databinding.DetailsDataBindingImpl;
import app.biometrics.databinding.MainBiometricsBindingImpl;
import app.biometrics.databinding.PhoneFieldsDataBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a local index from 1 to 10. Indexes start at 1 because 0 is
   * what SparseIntArray.get returns for an absent key, and the callers treat 0 as "not
   * registered".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    // The index put here is the case number in the switch below, so adding or reordering a layout
    // means changing both places together.
    layoutIds.put(R.layout.biometrics_check_fragment, 1);
    layoutIds.put(R.layout.biometrics_confirmation_fragment, 2);
    layoutIds.put(R.layout.biometrics_data_fragment, 3);
    layoutIds.put(R.layout.biometrics_data_list_agreement_item, 4);
    layoutIds.put(R.layout.biometrics_data_list_header_item, 5);
    layoutIds.put(R.layout.biometrics_data_list_item, 6);
    layoutIds.put(R.layout.biometrics_data_list_registration_date_and_phone_item, 7);
    layoutIds.put(R.layout.biometrics_data_list_space_item, 8);
    layoutIds.put(R.layout.biometrics_final_screen_fragment, 9);
    layoutIds.put(R.layout.main_biometrics_fragment, 10);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, skips the whole block and falls through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout must arrive with its tag set; a view without one fails here before any
      // binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.biometrics_data_list_item gives index 6, the tag must equal
      // "layout/biometrics_data_list_item_0", and a DetailsDataBindingImpl is returned. Any other
      // tag, including a non-String object, fails equals and throws IllegalArgumentException
      // quoting the received tag.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/biometrics_check_fragment_0".equals(tag)) {
            return new BiometricsCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometrics_check_fragment is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/biometrics_confirmation_fragment_0".equals(tag)) {
            return new BiometricsConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometrics_confirmation_fragment is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/biometrics_data_fragment_0".equals(tag)) {
            return new BiometricsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometrics_data_fragment is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/biometrics_data_list_agreement_item_0".equals(tag)) {
            // Binding class names do not follow the layout names here (the agreement item gets
            // CheckBoxDataBindingImpl), so find a layout's binding by its case and not by its
            // name.
            return new CheckBoxDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometrics_data_list_agreement_item is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/biometrics_data_list_header_item_0".equals(tag)) {
            return new DescriptionDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometrics_data_list_header_item is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/biometrics_data_list_item_0".equals(tag)) {
            return new DetailsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometrics_data_list_item is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/biometrics_data_list_registration_date_and_phone_item_0".equals(tag)) {
            return new PhoneFieldsDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometrics_data_list_registration_date_and_phone_item is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/biometrics_data_list_space_item_0".equals(tag)) {
            // The space item gets BiometricsDataBindingImpl2, a different class from the
            // BiometricsDataBindingImpl that case 3 builds for biometrics_data_fragment.
            return new BiometricsDataBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for biometrics_data_list_space_item is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/biometrics_final_screen_fragment_0".equals(tag)) {
            return new BiometricsFinalScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biometrics_final_screen_fragment is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/main_biometrics_fragment_0".equals(tag)) {
            return new MainBiometricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_biometrics_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered ids, and also for an index that has no case in the switch.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] can be read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and even a registered layout ends in null, so this
    // overload never builds a binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Holds the base adapters' mapper plus six module mappers, each a new instance per call.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(7);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new ru.raldeto.businessmobile.biometria.api.DataBinderMapperImpl());
    mappers.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    mappers.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    mappers.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    mappers.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    mappers.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return mappers;
  }
}
