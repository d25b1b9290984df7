/*
 * Maps this module's layout resource ids to their generated ViewDataBinding classes. A static
 * table turns each R.layout id into a small local constant. The single-view getDataBinder looks
 * the id up, checks that the root view's tag names the expected layout variant, and constructs the
 * matching binding. Unknown ids yield null so the caller can try the mappers returned by
 * collectDependencies. The multi-view overload only checks the first view's tag and returns null
 * for every id.
 */
package ru.raldeto.businessmobile.personal.products.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.productslist.databinding.CardChipGuidelineBinding;
import app.productslist.databinding.CardChipImageBinding;
import app.productslist.databinding.CardChipItemBinding;
import app.productslist.databinding.CardChipSimpleBinding;
import app.productslist.databinding.ProductCardBinding;
import app.productslist.databinding.ProductCardLegacyBinding;
import app.productslist.databinding.ProductItemBinding;
import app.productslist.databinding.ProductsListFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_PERSONPRODUCTSLISTACCOUNTITEM = 1;
  private static final int LAYOUT_PERSONPRODUCTSLISTACCUMULATIONACCOUNTITEM = 2;
  private static final int LAYOUT_PERSONPRODUCTSLISTCARDITEM = 3;
  private static final int LAYOUT_PERSONPRODUCTSLISTCREDITITEM = 4;
  private static final int LAYOUT_PERSONPRODUCTSLISTDEPOSITITEM = 5;
  private static final int LAYOUT_PERSONPRODUCTSLISTFRAGMENT = 6;
  private static final int LAYOUT_PERSONPRODUCTSLISTINVESTINGITEM = 7;
  private static final int LAYOUT_PRODUCTSLISTCREDITCARDIEM = 8;

  /**
   * Filled once by the static initializer, before any method of the class runs, with eight entries
   * that match its initial capacity.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.person_products_list_account_item, LAYOUT_PERSONPRODUCTSLISTACCOUNTITEM);
    layoutIds.put(R.layout.person_products_list_accumulation_account_item, LAYOUT_PERSONPRODUCTSLISTACCUMULATIONACCOUNTITEM);
    layoutIds.put(R.layout.person_products_list_card_item, LAYOUT_PERSONPRODUCTSLISTCARDITEM);
    layoutIds.put(R.layout.person_products_list_credit_item, LAYOUT_PERSONPRODUCTSLISTCREDITITEM);
    layoutIds.put(R.layout.person_products_list_deposit_item, LAYOUT_PERSONPRODUCTSLISTDEPOSITITEM);
    layoutIds.put(R.layout.person_products_list_fragment, LAYOUT_PERSONPRODUCTSLISTFRAGMENT);
    layoutIds.put(R.layout.person_products_list_investing_item, LAYOUT_PERSONPRODUCTSLISTINVESTINGITEM);
    layoutIds.put(R.layout.products_list_credit_card_iem, LAYOUT_PRODUCTSLISTCREDITCARDIEM);
  }
 
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Fifteen mappers are added, so the initial capacity fits them exactly, and each call creates
    // new instances. The list includes the products.api mapper, whose own table is empty.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.creditcardrequest.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.creditrequest.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.newaccount.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.newcard.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.drarenex.creating.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.investment.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.newdeposit.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.products.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.person_products_list_credit_item maps to 4. A root view tagged
    // "layout/person_products_list_credit_item_0" then gets a CardChipImageBinding, while any
    // other tag throws IllegalArgumentException.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Ids outside the table give 0 and skip straight to return null.
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so a known layout with an untagged root fails fast
      // with a RuntimeException instead of reaching the per-layout match.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag variant of its layout. The binding class for each
      // layout is taken from this switch alone, not from the layout name, so renaming a layout
      // means editing the table, the constant and the case together.
      switch(localizedLayoutId) {
        case  LAYOUT_PERSONPRODUCTSLISTACCOUNTITEM: {
          // equals is called on the literal, so a non-String tag simply fails the match and
          // reaches the throw.
          if ("layout/person_products_list_account_item_0".equals(tag)) {
            return new CardChipItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_products_list_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONPRODUCTSLISTACCUMULATIONACCOUNTITEM: {
          if ("layout/person_products_list_accumulation_account_item_0".equals(tag)) {
            return new CardChipGuidelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_products_list_accumulation_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONPRODUCTSLISTCARDITEM: {
          if ("layout/person_products_list_card_item_0".equals(tag)) {
            return new CardChipSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_products_list_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONPRODUCTSLISTCREDITITEM: {
          if ("layout/person_products_list_credit_item_0".equals(tag)) {
            return new CardChipImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_products_list_credit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONPRODUCTSLISTDEPOSITITEM: {
          if ("layout/person_products_list_deposit_item_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_products_list_deposit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONPRODUCTSLISTFRAGMENT: {
          if ("layout/person_products_list_fragment_0".equals(tag)) {
            return new ProductsListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_products_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONPRODUCTSLISTINVESTINGITEM: {
          if ("layout/person_products_list_investing_item_0".equals(tag)) {
            return new ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_products_list_investing_item is invalid. Received: " + tag);
        }
        // The resource name, the constant and the expected tag all use
        // products_list_credit_card_iem. Changing one without the others breaks the match.
        case  LAYOUT_PRODUCTSLISTCREDITCARDIEM: {
          if ("layout/products_list_credit_card_iem_0".equals(tag)) {
            return new ProductCardLegacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for products_list_credit_card_iem is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in layoutIds, because every known id either returns a binding or
    // throws inside the switch.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. No case here builds a binding from several views, so
    // even a known layout with a tagged first view gets null.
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
