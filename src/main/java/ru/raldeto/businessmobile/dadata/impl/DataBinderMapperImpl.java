/*
 * Turns a layout resource id and an inflated root view into a data-binding object for three
 * layouts. A static table maps each layout id to a small local code, and getDataBinder switches on
 * that code and checks the view's tag before it builds the binding. collectDependencies lists
 * seven other mappers that a merged lookup can also search. A layout id not in the table gives
 * null instead of an error, so another mapper can answer for it. The table is filled once in the
 * static initializer and is only read after that.
 */
package ru.raldeto.businessmobile.dadata.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import raldator.ActionButtonBindingImpl;
import raldator.AddressRaldaTorImpl;
import raldator.SuggestOrganizationBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 has to
   * mean that the layout is not in this table.
   */
  private static final int LAYOUT_DADATASUGGESTADDRESSFRAGMENT = 1;

  private static final int LAYOUT_DADATASUGGESTITEM = 2;

  private static final int LAYOUT_DADATASUGGESTORGANIZATIONFRAGMENT = 3;

  /**
   * Keyed by R.layout id, with the local codes above as values; the initial capacity of 3 fits the
   * three entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.dadata_suggest_address_fragment, LAYOUT_DADATASUGGESTADDRESSFRAGMENT);
    layoutIds.put(R.layout.dadata_suggest_item, LAYOUT_DADATASUGGESTITEM);
    layoutIds.put(R.layout.dadata_suggest_organization_fragment, LAYOUT_DADATASUGGESTORGANIZATIONFRAGMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances. The capacity of 7 matches the seven mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.dadata.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, a layout id from another module is missing from the table, so this is 0, the
    // block is skipped and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout from this table needs a tag on its root view; a null tag throws instead of
      // returning null, because the layout is known here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DADATASUGGESTADDRESSFRAGMENT: {
          // The tag must match this exact string. A known layout with any other tag throws
          // IllegalArgumentException, which names the layout and the tag it received.
          if ("layout/dadata_suggest_address_fragment_0".equals(tag)) {
            return new AddressRaldaTorImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dadata_suggest_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DADATASUGGESTITEM: {
          if ("layout/dadata_suggest_item_0".equals(tag)) {
            // The suggest item layout is bound by ActionButtonBindingImpl, whose name does not
            // follow the layout name.
            return new ActionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dadata_suggest_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DADATASUGGESTORGANIZATIONFRAGMENT: {
          if ("layout/dadata_suggest_organization_fragment_0".equals(tag)) {
            return new SuggestOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dadata_suggest_organization_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is only read when it
    // exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Whether the layout is known or not, this overload
      // ends by returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
