/*
 * Maps the cashback module's layout resource ids to the binding classes that wrap them. A static
 * table turns each of nine R.layout ids into a local code from 1 to 9. The single-view
 * getDataBinder looks that code up, requires the view's tag to name the same layout, and
 * constructs the matching binding. collectDependencies lists the mappers of the modules this one
 * builds on, and a null from getDataBinder means the layout is not in this module's table.
 */
package ru.raldeto.businessmobile.cashback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.cashback.databinding.CashbackDetailsBindingImpl;
import app.cashback.databinding.CashbackDetailsSubruleBinding;
import app.cashback.databinding.CashbackFilterItemBindingImpl;
import app.cashback.databinding.CashbackListBindingImpl;
import app.cashback.databinding.CashbackListFragmentBinding;
import app.cashback.databinding.CashbackRuleBindingImpl;
import app.cashback.databinding.CashbackShopGridItemBinding;
import app.cashback.databinding.CashbackShopListItemBinding;
import app.cashback.databinding.CashbackTermsDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local codes used by the switch in getDataBinder. The
   * value 0 is never stored, because SparseIntArray.get returns 0 for a missing key and that is
   * how layouts from other modules are recognised. Capacity 9 matches the nine entries put below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(9);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. Each
    // code must match a case label in the switch, or that layout falls through it and yields null.
    layoutCodes.put(R.layout.cashback_category, 1);
        layoutCodes.put(R.layout.cashback_category_variant, 2);
        layoutCodes.put(R.layout.cashback_details_fragment, 3);
        layoutCodes.put(R.layout.cashback_details_rule, 4);
        layoutCodes.put(R.layout.cashback_details_subrule, 5);
        layoutCodes.put(R.layout.cashback_list_fragment, 6);
        layoutCodes.put(R.layout.cashback_shop_grid_item, 7);
        layoutCodes.put(R.layout.cashback_shop_list_item, 8);
        layoutCodes.put(R.layout.cashback_terms_dialog, 9);
  }

  /**
   * Builds a fresh list on every call, with one new instance of each dependency mapper: the base
   * adapters' mapper plus the api, common and personal modules' mappers.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.cashback.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: R.layout.cashback_details_rule reads as code 4, so a view tagged
   * "layout/cashback_details_rule_0" yields a CashbackRuleBindingImpl. An id absent from the table
   * reads as 0, and the method returns null without touching the view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views from other modules
      // are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws IllegalArgumentException, so a known layout
      // with the wrong tag never produces null.
      switch(localizedLayoutId) {
        case  1: {
          // The cashback_category layout, code 1, is bound by CashbackListBindingImpl, and code 2
          // by CashbackFilterItemBindingImpl.
          if ("layout/cashback_category_0".equals(tag)) {
            return new CashbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashback_category is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/cashback_category_variant_0".equals(tag)) {
            return new CashbackFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashback_category_variant is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/cashback_details_fragment_0".equals(tag)) {
            return new CashbackDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashback_details_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/cashback_details_rule_0".equals(tag)) {
            return new CashbackRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashback_details_rule is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/cashback_details_subrule_0".equals(tag)) {
            return new CashbackDetailsSubruleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cashback_details_subrule is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/cashback_list_fragment_0".equals(tag)) {
            return new CashbackListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cashback_list_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/cashback_shop_grid_item_0".equals(tag)) {
            return new CashbackShopGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cashback_shop_grid_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/cashback_shop_list_item_0".equals(tag)) {
            return new CashbackShopListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cashback_shop_list_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/cashback_terms_dialog_0".equals(tag)) {
            return new CashbackTermsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cashback_terms_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes has no entry for layoutId, since every case returns or throws.
    return null;
  }

  /**
   * In the multi-root overload, an empty array returns null before any lookup, and for a known
   * layout only the first view's tag is checked for null. Every path that does not throw returns
   * null, because no binding is constructed here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
