/*
 * Turns a layout resource id and its inflated root view into the matching view binding for
 * fourteen deposit screens and list items, and lists the mappers of the modules this one builds
 * on. The static block fills layoutIds once, pairing each R.layout id with a private index from 1
 * to 14. The single-view getDataBinder looks the id up, requires the root view's tag to equal that
 * layout's tag string, and constructs the binding class for that index, and unknown ids yield
 * null. The multi-view overload does the same lookup and tag check but has no cases, so it returns
 * null or throws.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.deposit.binding.ClosingCardBinding;
import app.deposit.binding.ClosingInfoBinding;
import app.deposit.binding.ClosingStatusBinding;
import app.deposit.binding.DepositClosingBinding;
import app.deposit.binding.DepositInfoBindingImpl;
import app.deposit.binding.DepositInfoItemBinding;
import app.deposit.binding.DepositInfoSwitchBinding;
import app.deposit.binding.DepositPaymentsBindingImpl;
import app.deposit.binding.DepositRowBinding;
import app.deposit.binding.DepositsListBinding;
import app.deposit.binding.InfoBinding;
import app.deposit.binding.InfoItemBinding;
import app.deposit.binding.InfoProgressBinding;
import app.deposit.binding.PaymentsDetailsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for absent keys and getDataBinder
   * treats anything not above 0 as an unknown layout. A new layout needs a unique index here, a
   * put in the static block and a case in the switch.
   */
  private static final int LAYOUT_DEPOSITCLOSEITEMNOTICE = 1;
  private static final int LAYOUT_DEPOSITCLOSEITEMPRODUCTWIDGET = 2;
  private static final int LAYOUT_DEPOSITCLOSEITEMVALUEDESCRIPTION = 3;
  private static final int LAYOUT_DEPOSITINFOITEMCLICKABLE = 4;
  private static final int LAYOUT_DEPOSITINFOITEMCLICKABLEWITHPROGRESS = 5;
  private static final int LAYOUT_DEPOSITINFOITEMSWITCHABLE = 6;
  private static final int LAYOUT_DEPOSITINFOITEMVALUEDESCRIPTION = 7;
  private static final int LAYOUT_DEPOSITOPERATIONLISTITEMINQUIRIES = 8;
  private static final int LAYOUT_FRAGMENTDEPOSITCLOSING = 9;
  private static final int LAYOUT_FRAGMENTDEPOSITINFO = 10;
  private static final int LAYOUT_FRAGMENTDEPOSITPAYMENTS = 11;
  private static final int LAYOUT_FRAGMENTDEPOSITSLIST = 12;
  private static final int LAYOUT_FRAGMENTDIALOGRENAMEDEPOSIT = 13;
  private static final int LAYOUT_PAYMENTSITEMDEPOSITPAYMENT = 14;
  // Maps layout resource ids to the local binding indices used below
  public static final SparseIntArray layoutIds = new SparseIntArray(14);
  static {
    // Filled once at class load, before any lookup can read the table; the capacity of 14 passed
    // above equals the number of puts.
    layoutIds.put(R.layout.deposit_close_item_notice, LAYOUT_DEPOSITCLOSEITEMNOTICE);
    layoutIds.put(R.layout.deposit_close_item_product_widget, LAYOUT_DEPOSITCLOSEITEMPRODUCTWIDGET);
    layoutIds.put(R.layout.deposit_close_item_value_description, LAYOUT_DEPOSITCLOSEITEMVALUEDESCRIPTION);
    layoutIds.put(R.layout.deposit_info_item_clickable, LAYOUT_DEPOSITINFOITEMCLICKABLE);
    layoutIds.put(R.layout.deposit_info_item_clickable_with_progress, LAYOUT_DEPOSITINFOITEMCLICKABLEWITHPROGRESS);
    layoutIds.put(R.layout.deposit_info_item_switchable, LAYOUT_DEPOSITINFOITEMSWITCHABLE);
    layoutIds.put(R.layout.deposit_info_item_value_description, LAYOUT_DEPOSITINFOITEMVALUEDESCRIPTION);
    layoutIds.put(R.layout.deposit_operation_list_item_inquiries, LAYOUT_DEPOSITOPERATIONLISTITEMINQUIRIES);
    layoutIds.put(R.layout.fragment_deposit_closing, LAYOUT_FRAGMENTDEPOSITCLOSING);
    layoutIds.put(R.layout.fragment_deposit_info, LAYOUT_FRAGMENTDEPOSITINFO);
    layoutIds.put(R.layout.fragment_deposit_payments, LAYOUT_FRAGMENTDEPOSITPAYMENTS);
    layoutIds.put(R.layout.fragment_deposits_list, LAYOUT_FRAGMENTDEPOSITSLIST);
    layoutIds.put(R.layout.fragment_dialog_rename_deposit, LAYOUT_FRAGMENTDIALOGRENAMEDEPOSIT);
    layoutIds.put(R.layout.payments_item_deposit_payment, LAYOUT_PAYMENTSITEMDEPOSITPAYMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns a fresh list on each call holding fourteen dependency mappers, which matches the
    // capacity passed to ArrayList.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.bindingitems.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.inquiries.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    // This is the api-package mapper shown earlier in this document. Its getDataBinder overloads
    // never return a binding, so it adds no bindings of its own, only its own dependency list.
    result.add(new ru.raldeto.businessmobile.personal.deposit.details.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.feature.productwidgets.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.product.operations.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.product.operations.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.fragment_deposit_info gives index 10 (LAYOUT_FRAGMENTDEPOSITINFO), which
    // selects the case that builds DepositInfoBindingImpl. An id never put in the static block
    // gives 0 and skips straight to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null tag fails with RuntimeException before the
      // switch, so an untagged view never reaches the per-layout string check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so none falls through to the next. Only an
      // index with no case would leave the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_DEPOSITCLOSEITEMNOTICE: {
          // The literal is the receiver of equals, so a null or non-String tag just compares
          // false. Any mismatch, such as another layout's tag or a different suffix, throws
          // IllegalArgumentException that quotes the received tag.
          if ("layout/deposit_close_item_notice_0".equals(tag)) {
            return new ClosingInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deposit_close_item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPOSITCLOSEITEMPRODUCTWIDGET: {
          if ("layout/deposit_close_item_product_widget_0".equals(tag)) {
            return new ClosingCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deposit_close_item_product_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPOSITCLOSEITEMVALUEDESCRIPTION: {
          if ("layout/deposit_close_item_value_description_0".equals(tag)) {
            return new ClosingStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deposit_close_item_value_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPOSITINFOITEMCLICKABLE: {
          if ("layout/deposit_info_item_clickable_0".equals(tag)) {
            return new InfoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deposit_info_item_clickable is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPOSITINFOITEMCLICKABLEWITHPROGRESS: {
          if ("layout/deposit_info_item_clickable_with_progress_0".equals(tag)) {
            return new InfoProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deposit_info_item_clickable_with_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPOSITINFOITEMSWITCHABLE: {
          if ("layout/deposit_info_item_switchable_0".equals(tag)) {
            return new DepositInfoSwitchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deposit_info_item_switchable is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPOSITINFOITEMVALUEDESCRIPTION: {
          if ("layout/deposit_info_item_value_description_0".equals(tag)) {
            return new DepositInfoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deposit_info_item_value_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPOSITOPERATIONLISTITEMINQUIRIES: {
          if ("layout/deposit_operation_list_item_inquiries_0".equals(tag)) {
            return new DepositRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deposit_operation_list_item_inquiries is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITCLOSING: {
          if ("layout/fragment_deposit_closing_0".equals(tag)) {
            return new DepositClosingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_closing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITINFO: {
          if ("layout/fragment_deposit_info_0".equals(tag)) {
            return new DepositInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITPAYMENTS: {
          if ("layout/fragment_deposit_payments_0".equals(tag)) {
            return new DepositPaymentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITSLIST: {
          if ("layout/fragment_deposits_list_0".equals(tag)) {
            return new DepositsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposits_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRENAMEDEPOSIT: {
          // The pairing of tag string and binding class is fixed per case and does not follow from
          // the layout name: this tag yields InfoBinding, so each pairing has to be kept exactly
          // as written.
          if ("layout/fragment_dialog_rename_deposit_0".equals(tag)) {
            return new InfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_rename_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTSITEMDEPOSITPAYMENT: {
          if ("layout/payments_item_deposit_payment_0".equals(tag)) {
            return new PaymentsDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payments_item_deposit_payment is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id maps to no positive index in layoutIds.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before layoutIds is consulted, so views[0] below is never read
    // out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a mapped id whose first view has a null tag
      // still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a mapped id with a tagged first view falls through to null.
      // No multi-root binding is built by this mapper.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
