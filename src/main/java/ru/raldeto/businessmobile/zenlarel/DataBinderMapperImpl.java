/*
 * Maps the views of the approved-credit screens and their list cells to binding objects.
 * getDataBinder turns a layout resource id into a local index 1 to 7 through the static layoutIds
 * table. It then insists on a tag and checks that the tag matches the layout before constructing a
 * binding from the ui.binding.base package. Unregistered ids and the view-array overload give
 * null. collectDependencies chains this mapper to the base adapters and seven other module
 * mappers, including the empty zenlarel.api one.
 */
package ru.raldeto.businessmobile.zenlarel;

import ui.binding.base.ZenlaRelDetailsBinding;
import ui.binding.base.ZenlaRelDetailsFragmentBinding;
import ui.binding.base.ZenlaRelDetailsItemCheckBoxCellBinding;
import ui.binding.base.ZenlaRelResultBinding;
import ui.binding.base.DetailsRowBinding;
import ui.binding.base.FragmentContainerBinding;
import ui.binding.base.SingleTextBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds layout resource id to local index pairs; index 0 is left unused because
   * SparseIntArray.get returns 0 for missing keys.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    // Each number here must equal the case label that builds that layout's binding below.
    layoutIds.put(R.layout.approved_credit_details_fragment, 1);
    layoutIds.put(R.layout.approved_credit_details_item_check_box_cell, 2);
    layoutIds.put(R.layout.approved_credit_details_item_section, 3);
    layoutIds.put(R.layout.approved_credit_details_item_title_value_cell, 4);
    layoutIds.put(R.layout.approved_credit_details_subsection_fragment, 5);
    layoutIds.put(R.layout.approved_credit_result_fragment, 6);
    layoutIds.put(R.layout.approved_credit_wizard_fragment, 7);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 and goes straight to the null return without touching the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.approved_credit_details_item_title_value_cell gives index 4, the tag
      // must be "layout/approved_credit_details_item_title_value_cell_0", and a DetailsRowBinding
      // comes back. A wrong or non-String tag throws IllegalArgumentException naming it.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/approved_credit_details_fragment_0".equals(tag)) {
            return new ZenlaRelDetailsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for approved_credit_details_fragment is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/approved_credit_details_item_check_box_cell_0".equals(tag)) {
            return new ZenlaRelDetailsItemCheckBoxCellBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for approved_credit_details_item_check_box_cell is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/approved_credit_details_item_section_0".equals(tag)) {
            // The section item gets the general SingleTextBinding rather than a class named after
            // the layout.
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for approved_credit_details_item_section is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/approved_credit_details_item_title_value_cell_0".equals(tag)) {
            return new DetailsRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for approved_credit_details_item_title_value_cell is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/approved_credit_details_subsection_fragment_0".equals(tag)) {
            return new ZenlaRelDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for approved_credit_details_subsection_fragment is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/approved_credit_result_fragment_0".equals(tag)) {
            return new ZenlaRelResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for approved_credit_result_fragment is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/approved_credit_wizard_fragment_0".equals(tag)) {
            // The wizard fragment is bound as a FragmentContainerBinding, again not named after
            // its layout.
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for approved_credit_wizard_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Also reached if an index has no matching case.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and the method returns null whether or not the layout
    // is registered.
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
    // Each call returns a new list of eight new mapper instances.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(8);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new ru.raldeto.businessmobile.zenlarel.api.DataBinderMapperImpl());
    mappers.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    mappers.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    mappers.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    mappers.add(new ru.raldeto.businessmobile.solrenix.api.DataBinderMapperImpl());
    mappers.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    mappers.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return mappers;
  }
}
