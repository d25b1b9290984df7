/*
 * Maps two layouts, the dictionaries fragment and its list item, to their binding classes. Lookup
 * goes from layout id, to a local code in a static table, to a tag check on the root view, to a
 * new binding. collectDependencies names nine other mappers, one of which is the dadata impl
 * mapper, so its layouts can be resolved through this list too. Layout ids this module does not
 * own return null.
 */
package ru.raldeto.businessmobile.elmadictionaries;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ElmaDictionaryFragmentBindingImpl;
import app.databinding2.ElmaDictionaryItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes 1 and 2 are both non-zero, so a lookup that finds nothing (0) can be told apart from a
   * real entry.
   */
  private static final int LAYOUT_ELMADICTIONARIESFRAGMENT = 1;

  private static final int LAYOUT_ELMADICTIONARIESLISTITEM = 2;

  /**
   * The capacity of 2 matches the two puts in the static block; the table is read by both
   * getDataBinder overloads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.elma_dictionaries_fragment, LAYOUT_ELMADICTIONARIESFRAGMENT);
    layoutIds.put(R.layout.elma_dictionaries_list_item, LAYOUT_ELMADICTIONARIESLISTITEM);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // New instances on each call; the capacity of 9 equals the mappers added. Unlike the dadata
    // impl list, this one also adds the core resources mapper and the dadata impl mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.dadata.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.dadata.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id outside the table gives 0 here, so no tag is read and null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with an untagged root is treated as a hard error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ELMADICTIONARIESFRAGMENT: {
          // The tag has to equal this string exactly; any other tag reaches the throw below.
          if ("layout/elma_dictionaries_fragment_0".equals(tag)) {
            return new ElmaDictionaryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elma_dictionaries_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ELMADICTIONARIESLISTITEM: {
          if ("layout/elma_dictionaries_list_item_0".equals(tag)) {
            // The list item layout is bound by ElmaDictionaryItemBindingImpl.
            return new ElmaDictionaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elma_dictionaries_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A zero-length array returns null straight away, which keeps views[0] in range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. After the tag check this overload returns null for every layout
      // id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
