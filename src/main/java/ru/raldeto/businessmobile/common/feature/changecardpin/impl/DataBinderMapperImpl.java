/*
 * Turns an inflated view for one of three change-PIN layouts into its binding object. A static
 * table maps each layout resource id to an index from 1 to 3. getDataBinder looks up the id,
 * requires a view tag that names the same layout, and builds the matching binding class.
 * collectDependencies lists eight other mappers that the library can consult for layouts this
 * table does not hold.
 */
package ru.raldeto.businessmobile.common.feature.changecardpin.impl;

import app.ui.binding.ChangePinBindingImpl;
import app.ui.binding.TwoLineInputBindingImpl;
import app.ui.binding.PinCardBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are indices 1, 2 and 3. An id not in the table reads
   * back as 0, which getDataBinder treats as not belonging to this mapper.
   */
  public static final SparseIntArray layoutIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray(3);
    layoutIds = sparseIntArray;
    sparseIntArray.put(R.layout.person_card_change_pin_activity, 1);
    sparseIntArray.put(R.layout.person_card_change_pin_enter_birthday_fragment, 2);
    sparseIntArray.put(R.layout.person_card_change_pin_enter_pin_fragment, 3);
  }
  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the number of mappers added below, and the list includes the changecardpin
    // api mapper.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(8);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.feature.changecardpin.api.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt) {
    // From here on the parameter holds the table index, not the resource id. For example,
    // R.layout.person_card_change_pin_enter_birthday_fragment becomes 2.
    paramInt = layoutIds.get(paramInt);
    if (paramInt > 0) {
      Object object = paramView.getTag();
      if (object == null)
        throw new RuntimeException("view must have a tag"); 
      // Index 1 falls to the else branch and builds ChangePinBindingImpl. Index 2 builds
      // TwoLineInputBindingImpl and index 3 builds PinCardBindingImpl. In each branch, a tag that
      // does not equal the expected string ending in _0 throws IllegalArgumentException quoting
      // the tag it received.
      if (paramInt != 1) {
        if (paramInt != 2) {
          if (paramInt == 3) {
            if ("layout/person_card_change_pin_enter_pin_fragment_0".equals(object))
              return new PinCardBindingImpl(paramDataBindingComponent, paramView); 
            throw new IllegalArgumentException("The tag for person_card_change_pin_enter_pin_fragment is invalid. Received: " + object);
          } 
        } else if ("layout/person_card_change_pin_enter_birthday_fragment_0".equals(object)) {
          return new TwoLineInputBindingImpl(paramDataBindingComponent, paramView);
        } else {
          throw new IllegalArgumentException("The tag for person_card_change_pin_enter_birthday_fragment is invalid. Received: " + object);
        } 
      } else {
        if ("layout/person_card_change_pin_activity_0".equals(object))
          return new ChangePinBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for person_card_change_pin_activity is invalid. Received: " + object);
      } 
    } 
    // Reached when the id is not in the table (index 0), leaving the layout to a mapper in the
    // dependency list.
    return null;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt) {
    // No binding is built from a view array. The method only throws when the first view of a known
    // layout has no tag, an empty array skips that check, and otherwise it returns null.
    if (paramArrayOfView.length != 0 && layoutIds.get(paramInt) > 0 && paramArrayOfView[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
}
