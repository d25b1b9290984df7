/*
 * Resolves a layout resource id plus an inflated root view into the matching binding object for
 * twelve card and transfer layouts. The static table turns a global R.layout id into a local index
 * from 1 to 12. The single-view getDataBinder switches on that index, checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs that layout's binding class. Ids
 * absent from the table return null, and collectDependencies lists twelve other mappers, including
 * the transfers api one, for those ids. The array overload checks a tag but never builds a
 * binding.
 */
package ru.raldeto.businessmobile.personal.transfers.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.savedcards.ui.AddCardBindingImpl;
import app.savedcards.ui.CardRenameBindingImpl;
import app.savedcards.ui.FormCardBindingImpl;
import app.savedcards.ui.SavedCardItemBinding;
import app.savedcards.ui.SavedCardItemBinding2;
import app.savedcards.ui.SavedCardsBindingImpl;
import app.savedcards.ui.SavedCardsPagerBinding2;
import app.savedcards.ui.TwoPartyActionBinding;
import app.savedcards.ui.TwoPartyInfoBinding;
import app.savedcards.ui.TwoPartyItemBinding;
import app.savedcards.ui.TwoPartyTransferFragmentBinding;
import app.savedcards.ui.VectorTitleBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the indexes used as switch cases below. Indexes start at
   * 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not registered".
   */
  public static final SparseIntArray layoutIds;

  static {
    // Twelve puts match the initial capacity. A new layout needs both a put with the next free
    // index and a matching case in the switch, or it falls through to null.
    layoutIds = new SparseIntArray(12);
    layoutIds.put(R.layout.personal_fragment_add_card_dialog, 1);
    layoutIds.put(R.layout.personal_fragment_cvv_date_dialog, 2);
    layoutIds.put(R.layout.personal_fragment_saved_cards, 3);
    layoutIds.put(R.layout.personal_fragment_two_party_transfer, 4);
    layoutIds.put(R.layout.personal_saved_cards_bottom_sheet, 5);
    layoutIds.put(R.layout.personal_saved_cards_edittext, 6);
    layoutIds.put(R.layout.personal_saved_cards_manager_card_item, 7);
    layoutIds.put(R.layout.personal_saved_cards_manager_card_item_actions, 8);
    layoutIds.put(R.layout.personal_saved_cards_manager_card_item_content, 9);
    layoutIds.put(R.layout.personal_transfer_party_pager_new_other_bank_card_item, 10);
    layoutIds.put(R.layout.personal_transfer_party_pager_other_bank_card_item, 11);
    layoutIds.put(R.layout.transfer_info_fragment, 12);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list holds exactly twelve mappers in a fixed order, matching the capacity, and new
    // instances are made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.conversions.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.feature.productwidgets.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.sbp.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.transfers.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.personal_fragment_saved_cards reads back 3, and the switch builds
    // SavedCardsBindingImpl. Any unlisted layout reads back 0 and skips straight to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant the view came from. A registered layout with
      // an untagged root is therefore an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each index accepts exactly one tag string. Any other tag on a registered layout throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw rather than causing a cast error.
          if ("layout/personal_fragment_add_card_dialog_0".equals(tag)) {
            return new AddCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_add_card_dialog is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/personal_fragment_cvv_date_dialog_0".equals(tag)) {
            return new FormCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_cvv_date_dialog is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/personal_fragment_saved_cards_0".equals(tag)) {
            return new SavedCardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_saved_cards is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/personal_fragment_two_party_transfer_0".equals(tag)) {
            return new TwoPartyTransferFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_two_party_transfer is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/personal_saved_cards_bottom_sheet_0".equals(tag)) {
            return new VectorTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_saved_cards_bottom_sheet is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/personal_saved_cards_edittext_0".equals(tag)) {
            return new CardRenameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_saved_cards_edittext is invalid. Received: " + tag);
        }
        // Index 7 maps to SavedCardsPagerBinding2. Only this switch decides which binding class an
        // index gets, so table values and case labels must stay in step.
        case  7: {
          if ("layout/personal_saved_cards_manager_card_item_0".equals(tag)) {
            return new SavedCardsPagerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_saved_cards_manager_card_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/personal_saved_cards_manager_card_item_actions_0".equals(tag)) {
            return new SavedCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_saved_cards_manager_card_item_actions is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/personal_saved_cards_manager_card_item_content_0".equals(tag)) {
            return new SavedCardItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_saved_cards_manager_card_item_content is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/personal_transfer_party_pager_new_other_bank_card_item_0".equals(tag)) {
            return new TwoPartyActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_transfer_party_pager_new_other_bank_card_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/personal_transfer_party_pager_other_bank_card_item_0".equals(tag)) {
            return new TwoPartyItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_transfer_party_pager_other_bank_card_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/transfer_info_fragment_0".equals(tag)) {
            return new TwoPartyInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transfer_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in the table; indexes 1 to 12 each have a case that either returns or
    // throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw on an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and only for presence. There is no switch here, so
    // even a registered, correctly tagged layout returns null from this overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
