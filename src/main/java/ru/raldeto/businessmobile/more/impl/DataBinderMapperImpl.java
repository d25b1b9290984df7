/*
 * Resolves the three layouts of this module to their binding classes by layout resource id,
 * rejecting views whose root tag is missing or names a different layout, and lists the mappers of
 * the modules it depends on. The static table feeds getDataBinder: a known id selects a case, and
 * the tag is compared with that case's expected string. Only a match constructs a binding, and
 * unknown ids return null.
 */
package ru.raldeto.businessmobile.more.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.binding2.CashbackShopItemBinding;
import app.binding2.ContactsFragmentBindingImpl;
import app.binding2.MoreBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds indexes 1 to 3, filled in the static block. Unknown ids read back as 0 and so fail the >
   * 0 test.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  // Maps layout resource ids to local binding indexes
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_list_item, 3);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int intLayoutId) {
    // For example, R.layout.more_list_item gives 3, which needs the tag "layout/more_list_item_0"
    // and yields a CashbackShopItemBinding.
    int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(intLayoutId);
    if (layoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default case is needed while the table yields only 1 to 3. Any other positive index
      // would drop out of the switch to the null below.
      switch (layoutId) {
        case 1:
          if ("layout/contacts_fragment_0".equals(tag)) {
            return new ContactsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_fragment is invalid. Received: " + tag);

        case 2:
          if ("layout/more_fragment_0".equals(tag)) {
            return new MoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);

        case 3:
          if ("layout/more_list_item_0".equals(tag)) {
            return new CashbackShopItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for more_list_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] arrayOfView, int intLayoutId) {
    // The order of the checks matters: the length test keeps arrayOfView[0] from being read on an
    // empty array. Apart from that, this validates only the first tag and returns null.
    if (arrayOfView.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(intLayoutId) > 0 && arrayOfView[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Thirteen mappers are listed, including this module's api mapper, so layouts from those
    // modules resolve through their own tables.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.cashback.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.clientnotifications.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.map.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.more.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.news.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.settings.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }
}
