/*
 * Resolves the six a_three payment layouts to their binding classes and lists the mappers the
 * binding framework should also consult. A layout resource id is looked up in layoutIds to get a
 * local constant from 1 to 6; zero means the layout belongs elsewhere and the lookup returns null.
 * For a known layout, the view tag must be present and must equal that layout's expected tag
 * string, so a wrong or missing tag fails fast instead of producing a binding for the wrong view
 * tree. The multi-view overload performs only the tag presence check.
 */
package ru.raldeto.businessmobile.paymenta3.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.binding4.PaymentFormBindingImpl;
import app.binding4.TransferToProductBinding;
import app.binding4.PaymentListSearchBinding;
import app.binding4.ARendaToListItemCityBinding;
import app.binding4.ARendaToListItemOperatorBinding;
import app.binding4.ARendaToListItemProgressBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local switch keys, one per layout, kept unique and greater than 0 because SparseIntArray.get
   * reports a missing layout id as 0.
   */
  private static final int PAYMENTFORM = 1;
  private static final int TRANSFERTOPRODUCT = 2;
  private static final int PAYMENTLISTSEARCH = 3;
  private static final int ATHREEPAYMENTLISTITEMCITY = 4;
  private static final int ATHREEPAYMENTLISTITEMOPERATOR = 5;
  private static final int ATHREEPAYMENTLISTITEMPROGRESS = 6;

  /**
   * Filled once in the static block below and read on every lookup; the initial capacity of 6
   * matches the six entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.a_three_info_fragment, PAYMENTFORM);
    layoutIds.put(R.layout.a_three_payment_fragment, TRANSFERTOPRODUCT);
    layoutIds.put(R.layout.a_three_payment_list_fragment, PAYMENTLISTSEARCH);
    layoutIds.put(R.layout.a_three_payment_list_item_city, ATHREEPAYMENTLISTITEMCITY);
    layoutIds.put(R.layout.a_three_payment_list_item_operator, ATHREEPAYMENTLISTITEMOPERATOR);
    layoutIds.put(R.layout.a_three_payment_list_item_progress, ATHREEPAYMENTLISTITEMPROGRESS);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the nine mappers added, among them both a confirmation impl and a
    // confirmation api mapper.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.paymenta3.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch, so a known layout without a tag raises
      // RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.a_three_payment_list_item_city maps to 4, so a root tagged
      // "layout/a_three_payment_list_item_city_0" becomes an ARendaToListItemCityBinding.
      switch(localizedLayoutId) {
        case  PAYMENTFORM: {
          // equals is called on the literal, so a tag that is not an equal String fails the match
          // and reaches the throw below.
          if("layout/a_three_info_fragment_0".equals(tag)) {
            return new PaymentFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_three_info_fragment is invalid. Received: " + tag);
        }
        case  TRANSFERTOPRODUCT: {
          if("layout/a_three_payment_fragment_0".equals(tag)) {
            return new TransferToProductBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_three_payment_fragment is invalid. Received: " + tag);
        }
        case  PAYMENTLISTSEARCH: {
          if("layout/a_three_payment_list_fragment_0".equals(tag)) {
            return new PaymentListSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_three_payment_list_fragment is invalid. Received: " + tag);
        }
        case  ATHREEPAYMENTLISTITEMCITY: {
          if("layout/a_three_payment_list_item_city_0".equals(tag)) {
            return new ARendaToListItemCityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_three_payment_list_item_city is invalid. Received: " + tag);
        }
        case  ATHREEPAYMENTLISTITEMOPERATOR: {
          if("layout/a_three_payment_list_item_operator_0".equals(tag)) {
            return new ARendaToListItemOperatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_three_payment_list_item_operator is invalid. Received: " + tag);
        }
        case  ATHREEPAYMENTLISTITEMPROGRESS: {
          if("layout/a_three_payment_list_item_progress_0".equals(tag)) {
            return new ARendaToListItemProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_three_payment_list_item_progress is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before any table lookup, and views[0] is otherwise the only view
    // examined; no binding is built here.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
