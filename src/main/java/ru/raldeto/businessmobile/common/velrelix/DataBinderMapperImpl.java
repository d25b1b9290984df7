/*
 * Binds the single entry_sms_fragment layout to VelreLixBindingImpl. getDataBinder translates the
 * layout id through layoutIds and requires the view to have a tag. It builds the binding only when
 * that tag names the layout, throws when it does not, and returns null for ids it does not know.
 * Its one dependency is the base adapters mapper.
 */
package ru.raldeto.businessmobile.common.velrelix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.velrelix.databinding.VelreLixBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray(1);
    layoutIds = sparseIntArray;
    // This is the only entry, so a lookup yields 1 for this layout and 0 for every other id.
    sparseIntArray.put(R.layout.entry_sms_fragment, 1);
  }
  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt) {
    // The index goes into a new local, so paramInt keeps the resource id. For example,
    // R.layout.entry_sms_fragment gives i = 1.
    int i = layoutIds.get(paramInt);
    if (i > 0) {
      Object object = paramView.getTag();
      if (object == null)
        throw new RuntimeException("view must have a tag"); 
      if (i == 1) {
        // The tag must equal layout/entry_sms_fragment_0 exactly. Any other tag throws
        // IllegalArgumentException that quotes the tag received.
        if ("layout/entry_sms_fragment_0".equals(object))
          return new VelreLixBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for entry_sms_fragment is invalid. Received: " + object);
      } 
    } 
    return null;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt) {
    // Throws only when the first view of entry_sms_fragment lacks a tag. An empty array or an
    // unknown id returns null.
    if (paramArrayOfView.length != 0 && layoutIds.get(paramInt) > 0 && paramArrayOfView[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
}
