/*
 * Maps the three credit application document layouts to their generated binding classes. A layout
 * resource id is first turned into a module index through layoutIds. The view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding is built, and
 * any other id returns null. collectDependencies supplies the eight mappers of the modules this
 * one relies on.
 */
package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vellaro.databinding.VellaRoMainScreenBindingImpl;
import app.vellaro.databinding.VellaRoResultBindingImpl;
import app.vellaro.databinding.VellaRoSubScreenBindingImpl;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to this module's binding indices.
  public static final SparseIntArray layoutIds = new SparseIntArray(3);
  static {
    // Indices start at 1 because 0 is what SparseIntArray.get returns for an absent id. Each index
    // here must match a case in the switch of getDataBinder.
    layoutIds.put(R.layout.credit_application_provide_docs_main_screen, 1);
    layoutIds.put(R.layout.credit_application_provide_docs_result, 2);
    layoutIds.put(R.layout.credit_application_provide_docs_sub_screen, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.drarotia.legacy.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, credit_application_provide_docs_result maps to 2, so the tag must equal
    // "layout/credit_application_provide_docs_result_0" and a VellaRoResultBindingImpl is
    // returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view carries no tag fails at once with a RuntimeException rather
      // than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/credit_application_provide_docs_main_screen_0".equals(tag)) {
            return new VellaRoMainScreenBindingImpl(component, view);
          }
          // A tag that is present but different, such as one with another suffix than _0, is
          // rejected with the received value in the message.
          throw new IllegalArgumentException("The tag for credit_application_provide_docs_main_screen is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/credit_application_provide_docs_result_0".equals(tag)) {
            return new VellaRoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_application_provide_docs_result is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/credit_application_provide_docs_sub_screen_0".equals(tag)) {
            return new VellaRoSubScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for credit_application_provide_docs_sub_screen is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and once that check passes this overload returns
      // null for any id, known or not.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
