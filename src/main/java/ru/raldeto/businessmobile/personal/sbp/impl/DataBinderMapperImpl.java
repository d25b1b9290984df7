/*
 * Resolves the SBP screens' layout ids to generated ViewDataBinding classes. The static block
 * fills layoutIds with fourteen R.layout ids, each mapped to a local constant from 1 to 14. The
 * single-view getDataBinder translates the id, requires the root view's tag to be that layout's
 * "_0" variant, and constructs the paired binding. Ids not in the table return null so lookup can
 * move on to the nine mappers from collectDependencies, among them sbp.api's mapper. The View[]
 * overload checks the first tag and returns null for every id.
 */
package ru.raldeto.businessmobile.personal.sbp.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.sbp.binding.InfoFragmentBinding;
import app.sbp.binding.SbpAccountItemBinding;
import app.sbp.binding.SbpBankItemBinding;
import app.sbp.binding.SbpBanksFragmentBinding;
import app.sbp.binding.SbpBeforeConfBindingImpl;
import app.sbp.binding.SbpBeforeConfBankBindingImpl;
import app.sbp.binding.SbpBeforeConfContentBindingImpl;
import app.sbp.binding.SbpBeforeConfLogoBindingImpl;
import app.sbp.binding.SbpBeforeConfReceiverBindingImpl;
import app.sbp.binding.SbpBeforeConfTitleBindingImpl;
import app.sbp.binding.SbpDefBankListItemBinding;
import app.sbp.binding.SbpLogoBinding;
import app.sbp.binding.SbpMainBinding;
import app.sbp.binding.SbpTitleBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering begins at 1 because SparseIntArray.get answers 0 for absent keys, and 0 is reserved
   * here for layouts another mapper must handle. The values must stay distinct, as each selects
   * one switch case.
   */
  private static final int LAYOUT_INFOFRAGMENT = 1;
  private static final int LAYOUT_SBPACCOUNTITEM = 2;
  private static final int LAYOUT_SBPBANKSFRAGMENT = 3;
  private static final int LAYOUT_SBPBANKSLISTITEM = 4;
  private static final int LAYOUT_SBPBANKSLOGO = 5;
  private static final int LAYOUT_SBPBANKSTITLE = 6;
  private static final int LAYOUT_SBPBEFORECONFFRAGMENT = 7;
  private static final int LAYOUT_SBPBEFORECONFLISTACCOUNTITEM = 8;
  private static final int LAYOUT_SBPBEFORECONFLISTCOMMENTITEM = 9;
  private static final int LAYOUT_SBPBEFORECONFLISTITEM = 10;
  private static final int LAYOUT_SBPBEFORECONFLISTLOGOITEM = 11;
  private static final int LAYOUT_SBPBEFORECONFLISTRECEIVERBANK = 12;
  private static final int LAYOUT_SBPDEFBANKLISTITEM = 13;
  private static final int LAYOUT_SBPMAINFRAGMENT = 14;

  /**
   * Populated exactly once by the static initializer below with fourteen entries, matching its
   * initial capacity.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    // Keys are resource ids from R.layout and values are the local codes. Adding a layout means a
    // new constant, a put here and a case in the switch.
    layoutIds.put(R.layout.info_fragment, LAYOUT_INFOFRAGMENT);
    layoutIds.put(R.layout.sbp_account_item, LAYOUT_SBPACCOUNTITEM);
    layoutIds.put(R.layout.sbp_banks_fragment, LAYOUT_SBPBANKSFRAGMENT);
    layoutIds.put(R.layout.sbp_banks_list_item, LAYOUT_SBPBANKSLISTITEM);
    layoutIds.put(R.layout.sbp_banks_logo, LAYOUT_SBPBANKSLOGO);
    layoutIds.put(R.layout.sbp_banks_title, LAYOUT_SBPBANKSTITLE);
    layoutIds.put(R.layout.sbp_before_conf_fragment, LAYOUT_SBPBEFORECONFFRAGMENT);
    layoutIds.put(R.layout.sbp_before_conf_list_account_item, LAYOUT_SBPBEFORECONFLISTACCOUNTITEM);
    layoutIds.put(R.layout.sbp_before_conf_list_comment_item, LAYOUT_SBPBEFORECONFLISTCOMMENTITEM);
    layoutIds.put(R.layout.sbp_before_conf_list_item, LAYOUT_SBPBEFORECONFLISTITEM);
    layoutIds.put(R.layout.sbp_before_conf_list_logo_item, LAYOUT_SBPBEFORECONFLISTLOGOITEM);
    layoutIds.put(R.layout.sbp_before_conf_list_receiver_bank, LAYOUT_SBPBEFORECONFLISTRECEIVERBANK);
    layoutIds.put(R.layout.sbp_def_bank_list_item, LAYOUT_SBPDEFBANKLISTITEM);
    layoutIds.put(R.layout.sbp_main_fragment, LAYOUT_SBPMAINFRAGMENT);
  }
 
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The nine mappers added fit the initial capacity, and the list and every mapper in it are
    // created anew per call. It includes sbp.api's mapper, whose own table is empty.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.sbp.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: R.layout.sbp_banks_list_item maps to 4, so a root tagged
    // "layout/sbp_banks_list_item_0" yields an SbpBankItemBinding. A root tagged otherwise throws
    // IllegalArgumentException.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown ids give 0, bypass the tag check and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root lacks a tag is an error rather than a miss, so the caller gets a
      // RuntimeException instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the fourteen codes in layoutIds has a case here, and each case either returns
      // or throws, so nothing from the table reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_INFOFRAGMENT: {
          // The comparison runs on the literal's equals, so a tag of another type never matches
          // and goes to the throw.
          if ("layout/info_fragment_0".equals(tag)) {
            return new InfoFragmentBinding(component, view);
          }
          // The thrown message echoes the tag actually found, which helps diagnose a view inflated
          // from a different layout variant.
          throw new IllegalArgumentException("The tag for info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SBPACCOUNTITEM: {
          if ("layout/sbp_account_item_0".equals(tag)) {
            return new SbpAccountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sbp_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SBPBANKSFRAGMENT: {
          if ("layout/sbp_banks_fragment_0".equals(tag)) {
            return new SbpBanksFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sbp_banks_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SBPBANKSLISTITEM: {
          if ("layout/sbp_banks_list_item_0".equals(tag)) {
            return new SbpBankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sbp_banks_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SBPBANKSLOGO: {
          if ("layout/sbp_banks_logo_0".equals(tag)) {
            return new SbpLogoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sbp_banks_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_SBPBANKSTITLE: {
          if ("layout/sbp_banks_title_0".equals(tag)) {
            return new SbpTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sbp_banks_title is invalid. Received: " + tag);
        }
        // From here on several binding classes carry an Impl suffix, but each case still
        // constructs them directly from component and view like the others.
        case  LAYOUT_SBPBEFORECONFFRAGMENT: {
          if ("layout/sbp_before_conf_fragment_0".equals(tag)) {
            return new SbpBeforeConfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sbp_before_conf_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SBPBEFORECONFLISTACCOUNTITEM: {
          if ("layout/sbp_before_conf_list_account_item_0".equals(tag)) {
            return new SbpBeforeConfContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sbp_before_conf_list_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SBPBEFORECONFLISTCOMMENTITEM: {
          if ("layout/sbp_before_conf_list_comment_item_0".equals(tag)) {
            return new SbpBeforeConfTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sbp_before_conf_list_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SBPBEFORECONFLISTITEM: {
          if ("layout/sbp_before_conf_list_item_0".equals(tag)) {
            return new SbpBeforeConfReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sbp_before_conf_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SBPBEFORECONFLISTLOGOITEM: {
          if ("layout/sbp_before_conf_list_logo_item_0".equals(tag)) {
            return new SbpBeforeConfLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sbp_before_conf_list_logo_item is invalid. Received: " + tag);
        }
        // The receiver-bank list layout pairs with SbpBeforeConfBankBindingImpl. Pairings in this
        // switch are fixed by hand rather than derived from layout names, so each must be checked
        // when a layout is renamed.
        case  LAYOUT_SBPBEFORECONFLISTRECEIVERBANK: {
          if ("layout/sbp_before_conf_list_receiver_bank_0".equals(tag)) {
            return new SbpBeforeConfBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sbp_before_conf_list_receiver_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_SBPDEFBANKLISTITEM: {
          if ("layout/sbp_def_bank_list_item_0".equals(tag)) {
            return new SbpDefBankListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sbp_def_bank_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SBPMAINFRAGMENT: {
          if ("layout/sbp_main_fragment_0".equals(tag)) {
            return new SbpMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sbp_main_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Only ids absent from layoutIds arrive here.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array is rejected before views[0] is read, while a null array would fail on
    // views.length.
    if(views.length == 0) {
      return null;
    }
    // No case builds a binding from several roots, so even after the first view's tag is confirmed
    // non-null the result is still null for every id.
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
