/*
 * Maps the two add-to-wallet layouts to their binding classes. A static table turns each layout
 * resource id into index 1 or 2. getDataBinder checks the view's tag against the expected layout
 * tag and constructs AddToWalletBinding or AddToWalletConfirmationBinding. collectDependencies
 * returns nine other mappers, the googlepay api mapper among them, for the library to search for
 * layouts missing from this table.
 */
package ru.raldeto.businessmobile.common.googlepay.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import googlepay.addtowallet.databinding.AddToWalletBinding;
import googlepay.addtowallet.databinding.AddToWalletConfirmationBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Index 1 is fragment_add_to_google_pay and index 2 is its confirmation dialog. Any other id
   * reads back as 0.
   */
  public static final SparseIntArray layoutIds;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray(2);
    layoutIds = sparseIntArray;
    sparseIntArray.put(R.layout.fragment_add_to_google_pay, 1);
    sparseIntArray.put(R.layout.fragment_add_to_google_pay_confirmation_dialog, 2);
  }
  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(9);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.googlepay.api.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    arrayList.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt) {
    // From here paramInt is the table index. For example,
    // R.layout.fragment_add_to_google_pay_confirmation_dialog becomes 2.
    paramInt = layoutIds.get(paramInt);
    if (paramInt > 0) {
      Object object = paramView.getTag();
      if (object == null)
        throw new RuntimeException("view must have a tag"); 
      // Index 1 takes the else branch and index 2 builds the confirmation binding. A positive
      // index other than these would fall through to the null return, but the table holds only 1
      // and 2.
      if (paramInt != 1) {
        if (paramInt == 2) {
          if ("layout/fragment_add_to_google_pay_confirmation_dialog_0".equals(object))
            return new AddToWalletConfirmationBinding(paramDataBindingComponent, paramView); 
          throw new IllegalArgumentException("The tag for fragment_add_to_google_pay_confirmation_dialog is invalid. Received: " + object);
        } 
      } else {
        if ("layout/fragment_add_to_google_pay_0".equals(object))
          return new AddToWalletBinding(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_add_to_google_pay is invalid. Received: " + object);
      } 
    } 
    // An unknown layout id lands here, so the caller can try the dependency mappers.
    return null;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt) {
    // The array form only guards against a missing tag on the first view of a known layout. It
    // never builds a binding, and an empty array skips the check.
    if (paramArrayOfView.length != 0 && layoutIds.get(paramInt) > 0 && paramArrayOfView[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
}
