/*
 * Turns a layout resource id into the matching binding object for two fragment layouts, biometric
 * setup and PIN login. The static block fills layoutIds, mapping each R.layout id to a local code.
 * The single-view getDataBinder switches on that code, checks the root view's tag and builds the
 * binding. Unmatched ids return null, and collectDependencies lists seven other mappers the
 * library can try for layouts outside this table.
 */
package ru.raldeto.businessmobile.common.auth.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding2.BiometricAuthSetupBindingImpl;
import ui.binding2.PinLoginBindingImpl;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because 0 is what layoutIds.get returns for an unknown key. A new
   * layout needs a new positive code here and a matching put in the static block.
   */
  private static final int LAYOUT_FRAGMENTBIOMETRICAUTHSETUP = 1;

  private static final int LAYOUT_FRAGMENTPINLOGIN = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.fragment_biometric_auth_setup, LAYOUT_FRAGMENTBIOMETRICAUTHSETUP);
    layoutIds.put(R.layout.fragment_pin_login, LAYOUT_FRAGMENTPINLOGIN);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.auth.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: R.layout.fragment_pin_login maps to 2, and the case below expects the tag
    // "layout/fragment_pin_login_0" and returns a PinLoginBindingImpl. Any other tag throws
    // IllegalArgumentException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBIOMETRICAUTHSETUP: {
          if ("layout/fragment_biometric_auth_setup_0".equals(tag)) {
            return new BiometricAuthSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_auth_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINLOGIN: {
          if ("layout/fragment_pin_login_0".equals(tag)) {
            return new PinLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin_login is invalid. Received: " + tag);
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
    // No multi-view layouts are registered here, so even a known id yields null after the tag
    // check. Only views[0] carries the tag that is checked.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
