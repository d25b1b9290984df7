/*
 * Reports no bindings of its own: the layout table is empty, so both getDataBinder overloads
 * return null for every layout id. collectDependencies hands back only the base adapters' mapper.
 */
package ru.raldeto.businessmobile.creditrequest.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for any key and the tag checks below never run.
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
    // An empty array returns null before the table is consulted; for a non-empty one, only the
    // first view's tag would be checked.
    if(views.length == 0){
      return null;
    }
    if(this.layoutIds.get(layoutId) <= 0){
      return null;
    }
    if(views[0].getTag() == null){
      throw new java.lang.RuntimeException("view must have a tag");
    }
    return null;
  }
}
