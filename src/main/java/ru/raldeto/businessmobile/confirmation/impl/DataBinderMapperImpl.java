/*
 * Maps two confirmation layouts to their generated binding classes and lists the mappers of the
 * modules this one depends on. A layout resource id is first turned into a case number through the
 * lookup table. The root view's tag is then compared with a fixed string before the matching
 * binding is built. Unknown layouts yield null, so the framework can try other mappers, and the
 * array overload never builds a binding here.
 */
package ru.raldeto.businessmobile.confirmation.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.binding7.ConfirmationByCodeBinding2;
import app.binding7.ConfirmationByExplicitAcceptBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because a missing key reads back as 0, which the getters treat as not
   * belonging to this mapper.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    LAYOUT_ID_LOOKUP.put(R.layout.confirmation_by_code_fragment, 1);
    LAYOUT_ID_LOOKUP.put(R.layout.confirmation_by_explicit_accept_fragment, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the eleven mappers added below; the framework can resolve layouts
    // through each of them as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.securityquestions.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.confirmation.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.galsatro.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.operationdetails.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int id = LAYOUT_ID_LOOKUP.get(layoutId);
    if (id > 0) {
      // Example: the id of confirmation_by_code_fragment gives case 1, and a tag of
      // "layout/confirmation_by_code_fragment_0" then builds ConfirmationByCodeBinding2. Any other
      // non-null tag throws IllegalArgumentException rather than returning a mismatched binding.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(id) {
          case  1: {
            if ("layout/confirmation_by_code_fragment_0".equals(tag)) {
              return new ConfirmationByCodeBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for confirmation_by_code_fragment is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/confirmation_by_explicit_accept_fragment_0".equals(tag)) {
              return new ConfirmationByExplicitAcceptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for confirmation_by_explicit_accept_fragment is invalid. Received: " + tag);
          }
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to inspect, so null is returned before the lookup. A
    // non-empty array also yields null, after the tag check for registered layouts.
    if (views.length == 0) {
      return null;
    }
    int id = LAYOUT_ID_LOOKUP.get(layoutId);
    if (id > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
