package ru.raldeto.businessmobile.minerel.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import metomebinding.MinerelAccountItemBindingImpl;
import metomebinding.MinerelAgreeAccountItemBindingImpl;
import metomebinding.MinerelAgreeFormFragmentBindingImpl;
import metomebinding.MinerelBanksFragmentBindingImpl;
import metomebinding.MinerelBanksListItemBindingImpl;
import metomebinding.MinerelBanksLogoBindingImpl;
import metomebinding.MinerelBanksTitleBindingImpl;
import metomebinding.MinerelMainFragmentBindingImpl;
import app.databinding4.ConfirmCardBinding;
import app.databinding4.MinerelConfirmFormBinding;
import app.databinding4.TransferBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the eleven layouts of this module to their binding classes; layouts not in the table get
 * null so another mapper in the dependency list can handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 11 matches the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  // Maps layout resource ids to local binding indexes
  static {
    // Indexes 1 to 11 must stay unique, stay above 0 and match the switch cases in getDataBinder;
    // 0 is reserved because SparseIntArray.get returns it for a missing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.final_screen_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minerel_account_item, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minerel_agree_account_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minerel_agree_form_fragment, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minerel_banks_fragment, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minerel_banks_list_item, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minerel_banks_logo, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minerel_banks_title, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minerel_confirm_account_item, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minerel_confirm_form_fragment, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minerel_main_fragment, 11);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int intLayoutId) {
    // Translates the global resource id into the local index; an unknown id yields 0 and falls
    // through to return null.
    int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(intLayoutId);
    if (layoutId > 0) {
      Object tag = view.getTag();
      // A tagged root view is required to check the layout variant, so a null tag for one of our
      // layouts is treated as an error rather than a miss.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (layoutId) {
        case 1:
          // Only the "_0" tag variant is accepted; any other tag for this layout throws instead of
          // building a binding for the wrong view tree.
          if (!"layout/final_screen_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for final_screen_fragment is invalid. Received: " + tag);
          }
          // final_screen_fragment is bound by TransferBindingImpl, whose name does not follow the
          // layout name, so renaming either side must keep this pairing.
          return new TransferBindingImpl(component, view);
        case 2:
          if (!"layout/minerel_account_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for minerel_account_item is invalid. Received: " + tag);
          }
          return new MinerelAccountItemBindingImpl(component, view);
        case 3:
          if (!"layout/minerel_agree_account_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for minerel_agree_account_item is invalid. Received: " + tag);
          }
          return new MinerelAgreeAccountItemBindingImpl(component, view);
        case 4:
          if (!"layout/minerel_agree_form_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for minerel_agree_form_fragment is invalid. Received: " + tag);
          }
          return new MinerelAgreeFormFragmentBindingImpl(component, view);
        case 5:
          if (!"layout/minerel_banks_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for minerel_banks_fragment is invalid. Received: " + tag);
          }
          return new MinerelBanksFragmentBindingImpl(component, view);
        case 6:
          if (!"layout/minerel_banks_list_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for minerel_banks_list_item is invalid. Received: " + tag);
          }
          return new MinerelBanksListItemBindingImpl(component, view);
        case 7:
          if (!"layout/minerel_banks_logo_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for minerel_banks_logo is invalid. Received: " + tag);
          }
          return new MinerelBanksLogoBindingImpl(component, view);
        case 8:
          if (!"layout/minerel_banks_title_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for minerel_banks_title is invalid. Received: " + tag);
          }
          return new MinerelBanksTitleBindingImpl(component, view);
        case 9:
          if (!"layout/minerel_confirm_account_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for minerel_confirm_account_item is invalid. Received: " + tag);
          }
          return new ConfirmCardBinding(component, view);
        case 10:
          if (!"layout/minerel_confirm_form_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for minerel_confirm_form_fragment is invalid. Received: " + tag);
          }
          return new MinerelConfirmFormBinding(component, view);
        case 11:
          if (!"layout/minerel_main_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for minerel_main_fragment is invalid. Received: " + tag);
          }
          return new MinerelMainFragmentBindingImpl(component, view);
        // Unreachable while the table and the cases agree; an index without a case ends in null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] arrayOfView, int intLayoutId) {
    // No layout here binds from several root views, so for a known layout this only checks the
    // first view's tag and then returns null; an empty array skips the check.
    if (arrayOfView.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(intLayoutId) > 0 && arrayOfView[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added; the list lets binding lookup fall back to other
    // modules' layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    // The minerel api mapper contributes no layouts itself but brings in its own shared
    // dependencies.
    result.add(new ru.raldeto.businessmobile.minerel.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }
}
