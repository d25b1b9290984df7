/*
 * Turns an inflated view into its typed binding for two layouts, ctob_account_item and
 * ctob_fragment. The static table translates the resource id to a local number, and the
 * single-view getDataBinder switches on it. It checks the view's tag before constructing
 * CardViewBinding or CtobFragmentBinding, and any layout outside the table yields null.
 * collectDependencies lists nine other mappers, this package's api mapper among them.
 */
package ru.raldeto.businessmobile.ctob.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.brinetec.binding2.CardViewBinding;
import app.brinetec.binding2.CtobFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values the local case numbers 1 and 2; an absent key reads as
   * 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);
  static {
    layoutIds.put(R.layout.ctob_account_item, 1);
    layoutIds.put(R.layout.ctob_fragment, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ctob.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.ctob_fragment gives 2, and a view tagged "layout/ctob_fragment_0" yields
    // CtobFragmentBinding.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0)
    {
      final Object tag = view.getTag();
      if(tag == null){
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId)
      {
        case  1: {
          // The tag must equal this string exactly; any other value, such as a different numeric
          // suffix, throws instead of returning null.
          if("layout/ctob_account_item_0".equals(tag)) {
            return new CardViewBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for ctob_account_item is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/ctob_fragment_0".equals(tag)) {
            return new CtobFragmentBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for ctob_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the table, since every value stored there has a case.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0){
      return null;
    }
    if(this.layoutIds.get(layoutId) <= 0){
      return null;
    }
    if(views[0].getTag() == null){
      throw new java.lang.RuntimeException("view must have a tag");
    }
    // Even for a known layout with a tagged first view, no binding is built from an array.
    return null;
  }
}
