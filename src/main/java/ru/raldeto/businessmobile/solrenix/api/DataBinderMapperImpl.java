/*
 * Contributes no layouts: lookups in its empty table always read 0, so each getDataBinder overload
 * returns null. The base adapters' mapper returned by collectDependencies is the only one this
 * mapper links to.
 */
package ru.raldeto.businessmobile.solrenix.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the single dependency added next; each call creates a fresh list and
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The view is only dereferenced after a positive table entry, so a null view here simply
    // yields null.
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
    if(views[0].getTag() == null){
      throw new java.lang.RuntimeException("view must have a tag");
    }
    return null;
  }
}
