/*
 * Acts as a data-binding mapper that holds no layouts of its own. Its empty table means both
 * getDataBinder methods return null. Its real work is the list of other mappers that
 * collectDependencies hands back for the library to search.
 */
package ru.raldeto.businessmobile.common.feature.changecardpin.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get on any id returns SparseIntArray's default of
   * 0 and the positive-index checks below never pass.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);
  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added, which come back in the order added.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(6);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt) {
    // The parameter now holds the table index rather than the resource id. With an empty table
    // that index is always 0, so the tag check is skipped.
    paramInt = layoutIds.get(paramInt);
    if (paramInt > 0 && paramView.getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt) {
    // An empty array skips the check entirely, and a known layout can never occur here, so null is
    // the only result.
    if (paramArrayOfView.length != 0 && layoutIds.get(paramInt) > 0 && paramArrayOfView[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
}
