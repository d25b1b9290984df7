/*
 * Supplies no bindings itself: the layout table holds nothing, so both getDataBinder overloads
 * return null for any id. collectDependencies returns a one-element list holding a new base
 * adapters' mapper.
 */
package ru.raldeto.businessmobile.dadata.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * With no entries, get(layoutId) is 0 for every id, so the positive check in each overload
   * fails.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(this.layoutIds.get(layoutId) > 0)
    {
      final Object tag = view.getTag();
      if(tag == null){
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array short-circuits to null before any lookup.
    if(views.length == 0){
      return null;
    }
    if(this.layoutIds.get(layoutId) <= 0){
      return null;
    }
    // Only the first view's tag is read.
    if(views[0].getTag() == null){
      throw new java.lang.RuntimeException("view must have a tag");
    }
    return null;
  }
}
