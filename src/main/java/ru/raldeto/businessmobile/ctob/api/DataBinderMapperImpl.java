/*
 * Holds no layouts of its own, so every getDataBinder call returns null. The only mapper it defers
 * to is the base adapters' one, created fresh on each collectDependencies call.
 */
package ru.raldeto.businessmobile.ctob.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table: any lookup yields 0, so neither overload reaches its tag check.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 only presizes the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // adds the dependency mappers of this module
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A null view is never dereferenced here, since this branch needs a positive table entry.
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
    if(views.length == 0){
      return null;
    }
    if(this.layoutIds.get(layoutId) <= 0){
      return null;
    }
    // Only views[0] is inspected; later views in the array are ignored.
    if(views[0].getTag() == null){
      throw new java.lang.RuntimeException("view must have a tag");
    }
    return null;
  }
}
