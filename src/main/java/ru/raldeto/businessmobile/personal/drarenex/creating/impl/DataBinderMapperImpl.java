/*
 * Maps one layout resource to its ConditionDetailsBinding for data binding. A static table turns
 * the resource id into a small local id. getDataBinder then checks the root view's tag and builds
 * the binding, and collectDependencies lists nine further mappers whose layouts sit alongside this
 * one. The View array overload only validates the tag and returns null.
 */
package ru.raldeto.businessmobile.personal.drarenex.creating.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import conditiondetails.databinding.ConditionDetailsBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
   * mean an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTACCUMULATIONACCOUNTCONDITIONDETAILS = 1;

  public static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

  static {
    // Filled once in the static initializer, before any lookup in this class can run.
    layoutIdLookup.put(R.layout.fragment_accumulation_account_condition_details, LAYOUT_FRAGMENTACCUMULATIONACCOUNTCONDITIONDETAILS);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.drarenex.creating.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.transfers.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // A resource id that is not in the table gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCUMULATIONACCOUNTCONDITIONDETAILS: {
          // The tag must be exactly this string, so a tag for another layout, or a tag that is not
          // a String, throws IllegalArgumentException instead of binding the wrong class. For
          // example, R.layout.fragment_accumulation_account_condition_details maps to 1, and a
          // matching tag yields a new ConditionDetailsBinding.
          if ("layout/fragment_accumulation_account_condition_details_0".equals(tag)) {
            return new ConditionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accumulation_account_condition_details is invalid. Received: " + tag);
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
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
