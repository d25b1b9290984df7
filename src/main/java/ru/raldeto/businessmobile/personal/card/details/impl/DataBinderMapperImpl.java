/*
 * Maps this module's Android layout resource ids to the data binding classes that wrap an inflated
 * view, and lists the mappers of other modules this one depends on. A static table turns each of
 * 31 resource ids into a local number from 1 to 31. getDataBinder looks that number up, checks
 * that the view's tag names the matching layout, and builds the binding from the given component
 * and view. Ids not in the table yield null rather than an error. The table is filled once when
 * the class loads and is only read afterwards.
 */
package ru.raldeto.businessmobile.personal.card.details.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.card.binding.CardAmountItemBinding;
import cardbinding.CardBlockDialogBinding;
import app.card.binding.CardCashbackCategoriesBinding;
import app.card.binding.CardCashbackOutBinding;
import app.card.binding.CardCashbackOutBindingImpl;
import app.card.binding.CardInfoDialogBinding;
import app.card.binding.CardInfoFragmentBinding;
import app.card.binding.CardInquiryItemBinding;
import app.card.binding.CardsListBinding2;
import app.card.binding.CashbackCardBinding;
import app.card.binding.CashbackCategoryBinding;
import app.card.binding.CashbackCategoryItemBinding;
import app.card.binding.CashbackItemBindingImpl;
import app.card.binding.CashbackMainBinding3;
import app.card.binding.CashbackMainBinding4;
import app.card.binding.CashbackMainBindingImpl;
import app.card.binding.CashbackMainBindingImpl2;
import cardbinding.CashbackMainParamsBinding;
import app.card.binding.CashbackOutRowBinding;
import app.card.binding.CashbackSummaryBinding;
import app.card.binding.CashbackTitleBinding;
import app.card.binding.RateBinding;
import app.card.binding.RateDetailBindingImpl;
import app.card.binding.RateDetailsBinding;
import app.card.binding.RateDetailsBindingImpl;
import app.card.binding.RateItemBindingImpl;
import app.card.binding.RateItemBindingImpl2;
import app.card.binding.RateSheetBinding;
import app.card.binding.RateTagBinding;
import app.card.binding.TariffDetailsBinding;
import app.card.binding.TextItemBindingImpl;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 31 with no gaps, one per entry in the static table. None of
   * them is 0, because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * treats 0 as "not one of these layouts". Adding a layout takes an unused number, a put in the
   * static block and a matching case in the switch.
   */
  private static final int LAYOUT_CARDBLOCKDIALOG = 1;

  private static final int LAYOUT_CARDBOTTOMINFOFRAGMENT = 2;

  private static final int LAYOUT_CARDCASHBACKACCOUNTSITEM = 3;

  private static final int LAYOUT_CARDCASHBACKCATEGORIESFRAGMENT = 4;

  private static final int LAYOUT_CARDCASHBACKCATEGORIESGROUPITEM = 5;

  private static final int LAYOUT_CARDCASHBACKCATEGORIESHEADERITEM = 6;

  private static final int LAYOUT_CARDCASHBACKCATEGORIESTITLEITEM = 7;

  private static final int LAYOUT_CARDCASHBACKCONDITIONSPDFITEM = 8;

  private static final int LAYOUT_CARDCASHBACKMAINAVAILABLECASHBACKITEM = 9;

  private static final int LAYOUT_CARDCASHBACKMAINFRAGMENT = 10;

  private static final int LAYOUT_CARDCASHBACKMAINHEADERITEM = 11;

  private static final int LAYOUT_CARDCASHBACKMAININCREASEDCATEGORIESITEM = 12;

  private static final int LAYOUT_CARDCASHBACKMAININCREASEDCATEGORIESLISTITEM = 13;

  private static final int LAYOUT_CARDCASHBACKMAINPARAMSITEM = 14;

  private static final int LAYOUT_CARDCASHBACKMAINSPENTNEEDEDMONEYITEM = 15;

  private static final int LAYOUT_CARDCASHBACKOUTFRAGMENT = 16;

  private static final int LAYOUT_CARDCASHBACKOUTRATESITEM = 17;

  private static final int LAYOUT_CARDINFOCREDITEXPIREDDEBTITEM = 18;

  private static final int LAYOUT_CARDINFOFRAGMENT = 19;

  private static final int LAYOUT_CARDRATECONDITIONITEM = 20;

  private static final int LAYOUT_CARDRATEDETAILSPDFITEM = 21;

  private static final int LAYOUT_CARDRATEDIVIDER = 22;

  private static final int LAYOUT_CARDRATEFRAGMENT = 23;

  private static final int LAYOUT_CARDRATELIMITSHEADERBIG = 24;

  private static final int LAYOUT_CARDRATELIMITSHEADERMEDIUM = 25;

  private static final int LAYOUT_CARDRATELIMITSHEADERSMALL = 26;

  private static final int LAYOUT_CARDRATELIMITSITEM = 27;

  private static final int LAYOUT_CARDRATEPERCENTITEM = 28;

  private static final int LAYOUT_FRAGMENTCARDSLIST = 29;

  private static final int LAYOUT_FRAGMENTDIALOGRENAMECARD = 30;

  private static final int LAYOUT_PERSONCARDOPERATIONLISTITEMINQUIRIES = 31;

  /**
   * Keyed by R.layout resource id, with the local number above as the value. The initial capacity
   * of 31 equals the number of puts below, so the array does not need to grow while the static
   * block fills it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class is initialized, so the table is complete before either
    // getDataBinder reads it. Each resource id must appear only once, because a second put with
    // the same key would replace the earlier local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_block_dialog, LAYOUT_CARDBLOCKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_bottom_info_fragment, LAYOUT_CARDBOTTOMINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_accounts_item, LAYOUT_CARDCASHBACKACCOUNTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_categories_fragment, LAYOUT_CARDCASHBACKCATEGORIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_categories_group_item, LAYOUT_CARDCASHBACKCATEGORIESGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_categories_header_item, LAYOUT_CARDCASHBACKCATEGORIESHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_categories_title_item, LAYOUT_CARDCASHBACKCATEGORIESTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_conditions_pdf_item, LAYOUT_CARDCASHBACKCONDITIONSPDFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_main_available_cashback_item, LAYOUT_CARDCASHBACKMAINAVAILABLECASHBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_main_fragment, LAYOUT_CARDCASHBACKMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_main_header_item, LAYOUT_CARDCASHBACKMAINHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_main_increased_categories_item, LAYOUT_CARDCASHBACKMAININCREASEDCATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_main_increased_categories_list_item, LAYOUT_CARDCASHBACKMAININCREASEDCATEGORIESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_main_params_item, LAYOUT_CARDCASHBACKMAINPARAMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_main_spent_needed_money_item, LAYOUT_CARDCASHBACKMAINSPENTNEEDEDMONEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_out_fragment, LAYOUT_CARDCASHBACKOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cashback_out_rates_item, LAYOUT_CARDCASHBACKOUTRATESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_info_credit_expired_debt_item, LAYOUT_CARDINFOCREDITEXPIREDDEBTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_info_fragment, LAYOUT_CARDINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_rate_condition_item, LAYOUT_CARDRATECONDITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_rate_details_pdf_item, LAYOUT_CARDRATEDETAILSPDFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_rate_divider, LAYOUT_CARDRATEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_rate_fragment, LAYOUT_CARDRATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_rate_limits_header_big, LAYOUT_CARDRATELIMITSHEADERBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_rate_limits_header_medium, LAYOUT_CARDRATELIMITSHEADERMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_rate_limits_header_small, LAYOUT_CARDRATELIMITSHEADERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_rate_limits_item, LAYOUT_CARDRATELIMITSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_rate_percent_item, LAYOUT_CARDRATEPERCENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cards_list, LAYOUT_FRAGMENTCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_rename_card, LAYOUT_FRAGMENTDIALOGRENAMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_card_operation_list_item_inquiries, LAYOUT_PERSONCARDOPERATIONLISTITEMINQUIRIES);
  }

  /**
   * Returns a new list on each call, holding one new mapper instance per dependency: 19 adds,
   * matching the capacity given to the ArrayList. The list keeps the order of the adds. This
   * method neither consults these mappers nor checks the list for duplicates.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The data binding library's base adapters mapper is added first. Every later entry is a
    // DataBinderMapperImpl from another of the app's packages, and the entries are listed in
    // package-name order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.bindingitems.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.feature.changecardpin.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.feature.changecardpin.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.googlepay.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.confirmation.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.galsatro.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.inquiries.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.account.limits.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.card.details.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.feature.productwidgets.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.product.operations.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.product.operations.impl.DataBinderMapperImpl());
    // The package path is used exactly as it stands. It is a separate entry from
    // common.confirmation.api on the earlier line, so both mappers end up in the list.
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. An unknown layoutId gives local number 0, and the
   * method returns null without reading the view at all. For a known id, the view must carry a
   * non-null tag; otherwise a RuntimeException is thrown. The tag must then equal the expected
   * string exactly; otherwise an IllegalArgumentException is thrown, naming the layout and the tag
   * received. Example: R.layout.card_rate_fragment looks up to 23, so the switch takes
   * LAYOUT_CARDRATEFRAGMENT, and a view tagged "layout/card_rate_fragment_0" yields a new
   * RateSheetBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero here means the id is not in the table, because SparseIntArray.get falls back to 0 and
    // no local number uses it. That case drops straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table. A view whose layout is
      // not listed here is never asked for its tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag using String.equals on a literal. That comparison is false for
      // a tag that is not a String, and for a String that differs in any character, such as
      // another numeric suffix; all of these reach the throw. Every case either returns or throws,
      // so control never falls through into the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_CARDBLOCKDIALOG: {
          // Only the tag ending in _0 is accepted for this layout. Any other value stops inflation
          // here with an exception instead of returning a binding.
          if("layout/card_block_dialog_0".equals(tag)) {
            // CardBlockDialogBinding is imported from the cardbinding package, whereas most
            // binding classes here come from app.card.binding. CashbackMainParamsBinding is the
            // other class taken from cardbinding.
            return new CardBlockDialogBinding(component, view);
          }
          // The message is built by string concatenation, which calls the tag's toString. A
          // non-String tag is therefore shown in whatever form its class prints.
          throw new IllegalArgumentException("The tag for card_block_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDBOTTOMINFOFRAGMENT: {
          if("layout/card_bottom_info_fragment_0".equals(tag)) {
            // The class built for each layout is fixed by its case and does not follow the
            // layout's name. For example, card_bottom_info_fragment gets a TextItemBindingImpl, so
            // changing which class a layout uses means editing the line in that layout's case.
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_bottom_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKACCOUNTSITEM: {
          if("layout/card_cashback_accounts_item_0".equals(tag)) {
            // card_cashback_accounts_item builds CardCashbackOutBinding, while
            // card_cashback_out_fragment builds CardCashbackOutBindingImpl further down. The two
            // cases are independent, and each keeps its own class.
            return new CardCashbackOutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_accounts_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKCATEGORIESFRAGMENT: {
          if("layout/card_cashback_categories_fragment_0".equals(tag)) {
            return new CardCashbackCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_categories_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKCATEGORIESGROUPITEM: {
          if("layout/card_cashback_categories_group_item_0".equals(tag)) {
            // The group item of the categories screen builds CashbackCategoryItemBinding. The list
            // item of the increased categories builds CashbackCategoryBinding, and these names
            // differ only by the word Item.
            return new CashbackCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_categories_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKCATEGORIESHEADERITEM: {
          if("layout/card_cashback_categories_header_item_0".equals(tag)) {
            return new CashbackSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_categories_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKCATEGORIESTITLEITEM: {
          if("layout/card_cashback_categories_title_item_0".equals(tag)) {
            return new CashbackTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_categories_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKCONDITIONSPDFITEM: {
          if("layout/card_cashback_conditions_pdf_item_0".equals(tag)) {
            // The conditions PDF item builds CashbackMainBinding3. That is one of four look-alike
            // cashback class names that are told apart only by their cases here.
            return new CashbackMainBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_conditions_pdf_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKMAINAVAILABLECASHBACKITEM: {
          if("layout/card_cashback_main_available_cashback_item_0".equals(tag)) {
            return new CashbackCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_main_available_cashback_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKMAINFRAGMENT: {
          if("layout/card_cashback_main_fragment_0".equals(tag)) {
            // The main cashback fragment builds CashbackMainBindingImpl2. The spent and needed
            // money item builds CashbackMainBindingImpl, and the increased categories item builds
            // CashbackMainBinding4. Each pairing of layout and class is set only by its own case.
            return new CashbackMainBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKMAINHEADERITEM: {
          if("layout/card_cashback_main_header_item_0".equals(tag)) {
            return new CashbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_main_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKMAININCREASEDCATEGORIESITEM: {
          if("layout/card_cashback_main_increased_categories_item_0".equals(tag)) {
            return new CashbackMainBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_main_increased_categories_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKMAININCREASEDCATEGORIESLISTITEM: {
          if("layout/card_cashback_main_increased_categories_list_item_0".equals(tag)) {
            return new CashbackCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_main_increased_categories_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKMAINPARAMSITEM: {
          if("layout/card_cashback_main_params_item_0".equals(tag)) {
            // The params item's binding is the second class here imported from the cardbinding
            // package, alongside CardBlockDialogBinding.
            return new CashbackMainParamsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_main_params_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKMAINSPENTNEEDEDMONEYITEM: {
          if("layout/card_cashback_main_spent_needed_money_item_0".equals(tag)) {
            return new CashbackMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_main_spent_needed_money_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKOUTFRAGMENT: {
          if("layout/card_cashback_out_fragment_0".equals(tag)) {
            // card_cashback_out_fragment builds CardCashbackOutBindingImpl rather than the
            // CardCashbackOutBinding used for the accounts item above.
            return new CardCashbackOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_out_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCASHBACKOUTRATESITEM: {
          if("layout/card_cashback_out_rates_item_0".equals(tag)) {
            return new CashbackOutRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_cashback_out_rates_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINFOCREDITEXPIREDDEBTITEM: {
          if("layout/card_info_credit_expired_debt_item_0".equals(tag)) {
            // The expired debt item of the card info screen builds CardAmountItemBinding. It has
            // its own local number, 18, separate from card_info_fragment at 19.
            return new CardAmountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_info_credit_expired_debt_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINFOFRAGMENT: {
          if("layout/card_info_fragment_0".equals(tag)) {
            return new CardInfoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRATECONDITIONITEM: {
          if("layout/card_rate_condition_item_0".equals(tag)) {
            // card_rate_condition_item builds RateDetailsBinding. Take care not to mix it up with
            // RateDetailsBindingImpl for the limits item or RateDetailBindingImpl for the big
            // limits header, whose names differ by a single letter or suffix.
            return new RateDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_rate_condition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRATEDETAILSPDFITEM: {
          if("layout/card_rate_details_pdf_item_0".equals(tag)) {
            return new TariffDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_rate_details_pdf_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRATEDIVIDER: {
          if("layout/card_rate_divider_0".equals(tag)) {
            // The rate divider builds RateTagBinding. Like the other cases, it requires its own _0
            // tag before any binding is created.
            return new RateTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_rate_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRATEFRAGMENT: {
          if("layout/card_rate_fragment_0".equals(tag)) {
            return new RateSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_rate_fragment is invalid. Received: " + tag);
        }
        // Each of the three limits header sizes gets its own class: big builds
        // RateDetailBindingImpl, medium builds RateItemBindingImpl2 and small builds RateBinding.
        // Because each case checks for its own tag, a view inflated from one size's layout is
        // rejected when the id of another size is passed.
        case  LAYOUT_CARDRATELIMITSHEADERBIG: {
          if("layout/card_rate_limits_header_big_0".equals(tag)) {
            return new RateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_rate_limits_header_big is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRATELIMITSHEADERMEDIUM: {
          if("layout/card_rate_limits_header_medium_0".equals(tag)) {
            return new RateItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for card_rate_limits_header_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRATELIMITSHEADERSMALL: {
          if("layout/card_rate_limits_header_small_0".equals(tag)) {
            return new RateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_rate_limits_header_small is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRATELIMITSITEM: {
          if("layout/card_rate_limits_item_0".equals(tag)) {
            // The limits item builds RateDetailsBindingImpl. The percent item below builds
            // RateItemBindingImpl, while RateItemBindingImpl2 belongs to the medium header.
            return new RateDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_rate_limits_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDRATEPERCENTITEM: {
          if("layout/card_rate_percent_item_0".equals(tag)) {
            return new RateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_rate_percent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSLIST: {
          if("layout/fragment_cards_list_0".equals(tag)) {
            // fragment_cards_list builds CardsListBinding2. The suffix is part of the class name
            // as imported, so it must stay exactly as written.
            return new CardsListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cards_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRENAMECARD: {
          if("layout/fragment_dialog_rename_card_0".equals(tag)) {
            // The rename card dialog builds CardInfoDialogBinding. It sits at local number 30,
            // next to the cards list at 29.
            return new CardInfoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_rename_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONCARDOPERATIONLISTITEMINQUIRIES: {
          if("layout/person_card_operation_list_item_inquiries_0".equals(tag)) {
            // The inquiries row of the card operation list builds CardInquiryItemBinding. This is
            // the last of the 31 cases, one for each entry in the table.
            return new CardInquiryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card_operation_list_item_inquiries is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for ids missing from the table, because every known id has a case
    // that returns or throws. For that reason the switch needs no default branch.
    return null;
  }

  /**
   * Takes several root views for one layout. An empty array returns null before any lookup is
   * done. For a known id, views[0] must carry a non-null tag, or a RuntimeException is thrown.
   * Every call that does not throw ends at the final return null, because no case here builds a
   * binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array's length is read before anything else, so views itself must not be null. An empty
    // array returns null whatever layoutId is passed.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not touched by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known id whose first view has a tag and an unknown id end here, so this overload's
    // result is always null unless an exception was thrown first.
    return null;
  }
}
