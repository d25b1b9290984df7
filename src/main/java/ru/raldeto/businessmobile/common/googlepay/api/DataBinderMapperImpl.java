/*
 * Serves as a data-binding mapper with no layouts. Its empty table makes both lookups return null,
 * and its only dependency is the library's base adapters mapper.
 */
package ru.raldeto.businessmobile.common.googlepay.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Never filled, so get yields 0 for every id and the tag checks below cannot fire.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);
  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Although capacity is 4, the list ends up holding just the base adapters mapper.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt) {
    // The index is always 0 here, so this method returns null for every call.
    paramInt = layoutIds.get(paramInt);
    if (paramInt > 0 && paramView.getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt) {
    if (paramArrayOfView.length != 0 && layoutIds.get(paramInt) > 0 && paramArrayOfView[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
}
