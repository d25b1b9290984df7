/*
 * Maps the client notifications layouts (the notification fragment, the list fragment and the list
 * item) to NotificationDetailBindingImpl, NotificationListBindingImpl and
 * NotificationListItemBindingImpl. getDataBinder turns a layout id into a local code from 1 to 3
 * through layoutCodes and checks the root view's tag against that layout's expected string. It
 * then constructs the binding, throwing when the tag is absent or differs. Its dependencies
 * include the clientnotifications api mapper, which owns no layouts.
 */
package ru.raldeto.businessmobile.clientnotifications.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import clientnotification.binding.NotificationDetailBindingImpl;
import clientnotification.binding.NotificationListBindingImpl;
import clientnotification.binding.NotificationListItemBindingImpl;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled in the static block at class initialisation; keys are R.layout ids and values are the
   * case labels of the switch in getDataBinder.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(3);

  static {
    layoutCodes.put(R.layout.client_notification_fragment, 1);
        layoutCodes.put(R.layout.client_notification_list_fragment, 2);
        layoutCodes.put(R.layout.client_notification_list_item, 3);
  }

  /**
   * Eight mappers, each created as a new instance per call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.clientnotifications.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.client_notification_list_item reads as 3, so a view tagged
    // "layout/client_notification_list_item_0" becomes a NotificationListItemBindingImpl. An
    // unlisted id reads as 0, and the method returns null without touching the tag.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this module owns, a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/client_notification_fragment_0".equals(tag)) {
            return new NotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_notification_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/client_notification_list_fragment_0".equals(tag)) {
            return new NotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_notification_list_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/client_notification_list_item_0".equals(tag)) {
            return new NotificationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_notification_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for ids not in layoutCodes, since every case returns or throws.
    return null;
  }

  /**
   * The array overload never builds a binding: after the empty-array and null-tag checks it
   * returns null for owned and foreign layouts alike.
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
