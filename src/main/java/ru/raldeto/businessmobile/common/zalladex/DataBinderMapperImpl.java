/*
 * Maps the four access-recovery layouts to their generated binding classes for the data binding
 * framework: the start screen, recovery via passport, its result, and new-password creation. A
 * static SparseIntArray first turns each resource id into a local code. getDataBinder then checks
 * the root view's tag against the expected "layout/<name>_0" string before constructing a binding.
 * collectDependencies exposes the mappers of ten other modules, including the question and utils
 * mappers, so their layouts resolve through the same chain.
 */
package ru.raldeto.businessmobile.common.zalladex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui.binding2.CreatePasswordBindingImpl;
import app.ui.binding2.ZallaDexStartBindingImpl;
import app.ui.binding2.ZallaDexViaPassportBindingImpl;
import app.ui.binding2.ZallaDexViaPassportResultBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that the 0 returned by SparseIntArray.get for an unknown key never
   * collides with a real layout.
   */
  private static final int LAYOUT_RECOVERACCESSCREATENEWPASSWORD = 1;

  private static final int LAYOUT_RECOVERACCESSSTART = 2;

  private static final int LAYOUT_RECOVERACCESSVIAPASSPORT = 3;

  private static final int LAYOUT_RECOVERACCESSVIAPASSPORTRESULT = 4;

  /**
   * Filled once in the static block when the class loads; getDataBinder only reads it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recover_access_create_new_password, LAYOUT_RECOVERACCESSCREATENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recover_access_start, LAYOUT_RECOVERACCESSSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recover_access_via_passport, LAYOUT_RECOVERACCESSVIAPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recover_access_via_passport_result, LAYOUT_RECOVERACCESSVIAPASSPORTRESULT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module maps to 0, which skips the switch and ends at the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes before the switch, so an untagged root fails the same way for all four
      // layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RECOVERACCESSCREATENEWPASSWORD: {
          // For example, a root tagged "layout/recover_access_create_new_password_0" yields
          // CreatePasswordBindingImpl. The same layout with any other tag throws
          // IllegalArgumentException quoting the tag.
          if("layout/recover_access_create_new_password_0".equals(tag)) {
            return new CreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recover_access_create_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOVERACCESSSTART: {
          if("layout/recover_access_start_0".equals(tag)) {
            return new ZallaDexStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recover_access_start is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOVERACCESSVIAPASSPORT: {
          if("layout/recover_access_via_passport_0".equals(tag)) {
            return new ZallaDexViaPassportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recover_access_via_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOVERACCESSVIAPASSPORTRESULT: {
          if("layout/recover_access_via_passport_result_0".equals(tag)) {
            return new ZallaDexViaPassportResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recover_access_via_passport_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below cannot go out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known id, only the first view gets the tag check. No binding is built in this form, so
    // the method returns null in every case.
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
    // The capacity of 10 equals the ten mappers added. A new list with new mapper instances is
    // built on each call, starting with the library's base-adapter mapper followed by nine app
    // modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.auth.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.velrelix.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.securityquestions.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }
}
