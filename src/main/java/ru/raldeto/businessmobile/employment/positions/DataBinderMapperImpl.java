/*
 * Resolves bindings for the employment position fragment and its item layout. A layout id is
 * mapped through a static table to a local code; then the root view's tag is checked and the
 * matching binding is built. collectDependencies lists seven mappers for layouts owned elsewhere,
 * and ids this mapper does not own give null.
 */
package ru.raldeto.businessmobile.employment.positions;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import employment.binding.EmploymentPositionBinding;
import employment.binding.EmploymentPositionItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1, because 0 is what SparseIntArray.get returns when a key is absent.
   */
  private static final int LAYOUT_EMPLOYMENTPOSITIONFRAGMENT = 1;

  private static final int LAYOUT_EMPLOYMENTPOSITIONITEM = 2;

  /**
   * The table is filled once in the static block, with one entry per layout, and is only read
   * after that.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.employment_position_fragment, LAYOUT_EMPLOYMENTPOSITIONFRAGMENT);
    layoutIds.put(R.layout.employment_position_item, LAYOUT_EMPLOYMENTPOSITIONITEM);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Seven mappers, matching the capacity. The dadata mappers that the other lists include are
    // not in this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.employment_position_item maps to 2 and reaches the second case; an
    // unknown id maps to 0 and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EMPLOYMENTPOSITIONFRAGMENT: {
          if ("layout/employment_position_fragment_0".equals(tag)) {
            // The fragment layout is bound by EmploymentPositionBinding, a name without the Impl
            // suffix.
            return new EmploymentPositionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for employment_position_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYMENTPOSITIONITEM: {
          // A tag that does not match exactly throws below, even though the layout id was
          // recognised.
          if ("layout/employment_position_item_0".equals(tag)) {
            return new EmploymentPositionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for employment_position_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The empty-array guard comes first so that views[0] is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on the first view throws; otherwise null is returned whatever the layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
