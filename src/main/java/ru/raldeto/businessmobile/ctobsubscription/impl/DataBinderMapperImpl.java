/*
 * Maps six layouts, from ctob_subscription_account_item to sbp_link_refresh_fragment, onto their
 * typed binding classes. The static table turns a resource id into a local number 1–6. The
 * single-view getDataBinder requires a non-null tag and compares it with "layout/<name>_0" for
 * that number. It constructs the matching binding, throws on a mismatch and returns null for ids
 * not in the table. The array overload never constructs a binding, and collectDependencies returns
 * nine mappers built anew on every call.
 */
package ru.raldeto.businessmobile.ctobsubscription.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.brinetec.binding.AmountInputBindingImpl;
import app.brinetec.binding.CtobSubscriptionFragmentBinding;
import app.brinetec.binding.CtobSubscriptionItemBindingImpl;
import app.brinetec.binding.EditingInputBindingImpl;
import app.brinetec.binding.ItemValueBindingImpl;
import app.brinetec.binding.SbpLinkRefreshFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values the case numbers used by the switch; absent keys read
   * as 0, which the > 0 test treats as not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);
  static {
    layoutIds.put(R.layout.ctob_subscription_account_item, 1);
    layoutIds.put(R.layout.ctob_subscription_fragment, 2);
    layoutIds.put(R.layout.ctob_subscription_max_auto_write_off_sum, 3);
    layoutIds.put(R.layout.ctob_subscription_subscr_name, 4);
    layoutIds.put(R.layout.ctob_subscription_text_field, 5);
    layoutIds.put(R.layout.sbp_link_refresh_fragment, 6);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Nine entries fill the presized capacity exactly; the list includes this feature's api mapper
    // and a confirmation api mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.confirmation.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ctobsubscription.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.ctob_subscription_max_auto_write_off_sum gives 3, and a view tagged
    // "layout/ctob_subscription_max_auto_write_off_sum_0" yields AmountInputBindingImpl.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0)
    {
      final Object tag = view.getTag();
      if(tag == null){
        // The null check comes before the switch, so an untagged view of a known layout throws
        // this generic error rather than the layout-specific invalid-tag message.
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId)
      {
        case  1: {
          if("layout/ctob_subscription_account_item_0".equals(tag)) {
            // Binding class names differ from layout names: account_item uses
            // CtobSubscriptionItemBindingImpl, and cases 4 and 5 use EditingInputBindingImpl and
            // ItemValueBindingImpl.
            return new CtobSubscriptionItemBindingImpl(component, view);
          }
          // Every case either returns or throws, so none falls through; the message includes the
          // received tag.
          throw new java.lang.IllegalArgumentException("The tag for ctob_subscription_account_item is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/ctob_subscription_fragment_0".equals(tag)) {
            return new CtobSubscriptionFragmentBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for ctob_subscription_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/ctob_subscription_max_auto_write_off_sum_0".equals(tag)) {
            return new AmountInputBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for ctob_subscription_max_auto_write_off_sum is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/ctob_subscription_subscr_name_0".equals(tag)) {
            return new EditingInputBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for ctob_subscription_subscr_name is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/ctob_subscription_text_field_0".equals(tag)) {
            return new ItemValueBindingImpl(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for ctob_subscription_text_field is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/sbp_link_refresh_fragment_0".equals(tag)) {
            return new SbpLinkRefreshFragmentBinding(component, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for sbp_link_refresh_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the table has no entry; the switch covers all six stored values.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0){
      return null;
    }
    // For any layout, known or not, this overload ends in null, or in an exception when the first
    // view is untagged.
    if(this.layoutIds.get(layoutId) <= 0){
      return null;
    }
    if(views[0].getTag() == null){
      throw new java.lang.RuntimeException("view must have a tag");
    }
    return null;
  }
}
