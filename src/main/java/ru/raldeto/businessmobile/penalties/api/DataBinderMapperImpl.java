/*
 * Data binding mapper for a module with no bindable layouts of its own. Its layout table is empty,
 * so neither getDataBinder overload ever builds a binding. collectDependencies contributes only
 * the base adapters mapper.
 */
package ru.raldeto.businessmobile.penalties.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray mappers = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Filled with the mappers this module depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // adds the dependency mappers to the list
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and the table is empty, so tmpResult is
    // always 0 and this check never throws.
    int tmpResult = mappers.get(layoutId);
    if (tmpResult > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning early here keeps an empty array from failing on views[0].
    if (views.length == 0) {
      return null;
    }
    int tmpResult = mappers.get(layoutId);
    if (tmpResult > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
