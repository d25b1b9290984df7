/*
 * Resolves ten layout resources to their data-binding classes. The static block maps each R.layout
 * id to a local constant from 1 to 10. getDataBinder looks the id up, requires the root view to
 * carry a tag, and in the matching switch case checks that the tag equals the layout path with a
 * _0 suffix before constructing the binding. collectDependencies returns sixteen other mappers so
 * their layouts can be resolved alongside these. The View array overload only performs the tag
 * check and returns null.
 */
package ru.raldeto.businessmobile.personal.drarenex.details.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import accountdetails.databinding.AccountInfoEditBindingImpl;
import accountdetails.databinding.AccountInfoItemBindingImpl;
import accountdetails.databinding.AccountInfoSwitchBinding2;
import accountdetails.databinding.AccountsListBindingImpl;
import accountdetails.databinding.BrivoVelBindingImpl;
import accountdetails.databinding.AmountCardBindingImpl;
import accountdetails.databinding.DetailsScreenOwner;
import accountdetails.databinding.IconTitleBinding;
import accountdetails.databinding.InfoButtonBinding;
import accountdetails.databinding.InfoRowBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are numbered from 1 because SparseIntArray.get returns 0 for absent keys, and a
   * constant of 0 would make its layout look like an unknown one. Each constant must be unique and
   * must appear both in the static block and in a switch case.
   */
  private static final int LAYOUT_FRAGMENTACCUMULATIONACCOUNTCLOSING = 1;

  private static final int LAYOUT_FRAGMENTACCUMULATIONACCOUNTINFO = 2;

  private static final int LAYOUT_FRAGMENTACCUMULATIONACCOUNTPAYMENTS = 3;

  private static final int LAYOUT_FRAGMENTACCUMULATIONACCOUNTSLIST = 4;

  private static final int LAYOUT_FRAGMENTDIALOGRENAMEACCUMULATIONACCOUNT = 5;

  private static final int LAYOUT_INFOITEMCLICKABLE = 6;

  private static final int LAYOUT_INFOITEMSWITCHABLE = 7;

  private static final int LAYOUT_INFOITEMVALUEDESCRIPTION = 8;

  private static final int LAYOUT_INFOITEMVALUEDESCRIPTIONHINT = 9;

  private static final int LAYOUT_OPERATIONLISTITEMINQUIRIES = 10;

  /**
   * An initial capacity of 10 fits the ten put calls below, so the table does not need to grow
   * while loading.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(10);

  static {
    // Runs once when the class initializes. Adding a layout means adding a constant, a put here
    // and a case in getDataBinder. Without the case, the lookup finds the id but no case matches,
    // and the method returns null.
    layoutIdLookup.put(R.layout.fragment_accumulation_account_closing, LAYOUT_FRAGMENTACCUMULATIONACCOUNTCLOSING);
    layoutIdLookup.put(R.layout.fragment_accumulation_account_info, LAYOUT_FRAGMENTACCUMULATIONACCOUNTINFO);
    layoutIdLookup.put(R.layout.fragment_accumulation_account_payments, LAYOUT_FRAGMENTACCUMULATIONACCOUNTPAYMENTS);
    layoutIdLookup.put(R.layout.fragment_accumulation_accounts_list, LAYOUT_FRAGMENTACCUMULATIONACCOUNTSLIST);
    layoutIdLookup.put(R.layout.fragment_dialog_rename_accumulation_account, LAYOUT_FRAGMENTDIALOGRENAMEACCUMULATIONACCOUNT);
    layoutIdLookup.put(R.layout.info_item_clickable, LAYOUT_INFOITEMCLICKABLE);
    layoutIdLookup.put(R.layout.info_item_switchable, LAYOUT_INFOITEMSWITCHABLE);
    layoutIdLookup.put(R.layout.info_item_value_description, LAYOUT_INFOITEMVALUEDESCRIPTION);
    layoutIdLookup.put(R.layout.info_item_value_description_hint, LAYOUT_INFOITEMVALUEDESCRIPTIONHINT);
    layoutIdLookup.put(R.layout.operation_list_item_inquiries, LAYOUT_OPERATIONLISTITEMINQUIRIES);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 16 equals the number of mappers added below. The order is kept as listed, and each
    // call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.bindingitems.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.inquiries.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.account.limits.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.drarenex.creating.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.drarenex.details.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.feature.productwidgets.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.product.operations.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.product.operations.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids give 0 and skip straight to the final return null.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check happens before the switch, so a known layout inflated without a tag fails
      // with RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. Because equals is called on the literal, a tag
      // that is not a String fails the comparison and reaches the IllegalArgumentException, whose
      // message includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCUMULATIONACCOUNTCLOSING: {
          if ("layout/fragment_accumulation_account_closing_0".equals(tag)) {
            return new BrivoVelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accumulation_account_closing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCUMULATIONACCOUNTINFO: {
          if ("layout/fragment_accumulation_account_info_0".equals(tag)) {
            return new DetailsScreenOwner(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accumulation_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCUMULATIONACCOUNTPAYMENTS: {
          if ("layout/fragment_accumulation_account_payments_0".equals(tag)) {
            return new AmountCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accumulation_account_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCUMULATIONACCOUNTSLIST: {
          if ("layout/fragment_accumulation_accounts_list_0".equals(tag)) {
            return new AccountsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accumulation_accounts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRENAMEACCUMULATIONACCOUNT: {
          // For example, R.layout.fragment_dialog_rename_accumulation_account maps to 5, and a
          // view tagged layout/fragment_dialog_rename_accumulation_account_0 yields a new
          // AccountInfoEditBindingImpl. Any other tag, even one that differs only in the suffix,
          // throws.
          if ("layout/fragment_dialog_rename_accumulation_account_0".equals(tag)) {
            return new AccountInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_rename_accumulation_account is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOITEMCLICKABLE: {
          if ("layout/info_item_clickable_0".equals(tag)) {
            return new AccountInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item_clickable is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOITEMSWITCHABLE: {
          // Layout 7 builds AccountInfoSwitchBinding2. The binding class names here do not follow
          // the layout names, so this switch is what ties each layout to its class in this mapper.
          if ("layout/info_item_switchable_0".equals(tag)) {
            return new AccountInfoSwitchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item_switchable is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOITEMVALUEDESCRIPTION: {
          if ("layout/info_item_value_description_0".equals(tag)) {
            return new InfoRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item_value_description is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOITEMVALUEDESCRIPTIONHINT: {
          if ("layout/info_item_value_description_hint_0".equals(tag)) {
            return new InfoButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item_value_description_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_OPERATIONLISTITEMINQUIRIES: {
          if ("layout/operation_list_item_inquiries_0".equals(tag)) {
            return new IconTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for operation_list_item_inquiries is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, because every known id either returns a
    // binding or throws inside its case.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Known layouts still get the null-tag check, but no binding is built here, and the method
    // returns null even when the tag is valid.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
