/*
 * Maps the charity module's two layouts, charity_amount_variant and charity_fragment, to their
 * binding classes. getDataBinder looks up the local code for a layout id, requires the root view's
 * tag to name the same layout, and builds the binding; ids outside the table give null.
 * collectDependencies returns ten mappers, including the confirmation impl and product widgets
 * mappers alongside the common, core and personal ones.
 */
package ru.raldeto.businessmobile.charity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.charity.databinding.CharityButtonBinding;
import app.charity.databinding.CharityFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to local code 1 or 2. A missing id reads as 0, which getDataBinder
   * treats as not owned by this module.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.charity_amount_variant, 1);
        layoutCodes.put(R.layout.charity_fragment, 2);
  }

  /**
   * A new list of new mapper instances is built on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.charity.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.feature.productwidgets.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Example: R.layout.charity_fragment maps to 2, and a view tagged "layout/charity_fragment_0"
    // gets a CharityFragmentBindingImpl. The same layout with any other tag throws
    // IllegalArgumentException instead of returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The charity_amount_variant layout is bound by CharityButtonBinding.
          if ("layout/charity_amount_variant_0".equals(tag)) {
            return new CharityButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for charity_amount_variant is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/charity_fragment_0".equals(tag)) {
            return new CharityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charity_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For a layout this module owns, the array form only checks that the first view has a tag, and
   * it returns null on every path that does not throw. An empty array returns null at once.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
