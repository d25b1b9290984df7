/*
 * Maps seven penalty and document layouts to their binding classes. The static block gives each
 * layout resource id a local index from 1 to 7. getDataBinder looks that index up, insists that
 * the root view's tag matches the expected "layout/<name>_0" string, and constructs the matching
 * binding. Layout ids outside the table yield null. collectDependencies lists the mappers of nine
 * other modules so the data binding runtime can also consult them for their layouts.
 */
package ru.raldeto.businessmobile.penalties.impl;

import app.databinding.penalties.AccountCardBinding;
import app.databinding.penalties.CropAccountCardBinding;
import app.databinding.penalties.DocumentItemBindingImpl;
import app.databinding.penalties.DocumentListBindingImpl;
import app.databinding.penalties.DocumentMenuBindingImpl;
import app.databinding.penalties.PenaltyConfirmationBindingImpl;
import app.databinding.penalties.PenaltyItemBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Index 0 is never assigned, because get returns 0 for a layout that is not in the table and the
   * lookups treat 0 as "not ours".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.lanmeno_document_item, 1);
    layoutIds.put(R.layout.lanmeno_documents_activity, 2);
    layoutIds.put(R.layout.lanmeno_documents_menu, 3);
    layoutIds.put(R.layout.lanmeno_penalty_confirmation_fragment, 4);
    layoutIds.put(R.layout.lanmeno_penalty_list_item, 5);
    layoutIds.put(R.layout.lanmeno_penalty_product_pager_item, 6);
    layoutIds.put(R.layout.lanmeno_penalty_product_pager_item2, 7);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Nine mappers follow, matching the initial capacity of 9.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.confirmation.impl.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.penalties.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.lanmeno_penalty_list_item yields 5 and reaches case 5, while an
    // unlisted layout yields 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be checked against its expected tag, so it
      // fails here instead of in the switch.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact "_0" tag is accepted; any other tag on this layout throws
          // IllegalArgumentException naming the tag received, and the other cases follow the same
          // pattern.
          if ("layout/lanmeno_document_item_0".equals(tag)) {
            return new DocumentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lanmeno_document_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/lanmeno_documents_activity_0".equals(tag)) {
            return new DocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lanmeno_documents_activity is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/lanmeno_documents_menu_0".equals(tag)) {
            return new DocumentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lanmeno_documents_menu is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/lanmeno_penalty_confirmation_fragment_0".equals(tag)) {
            return new PenaltyConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lanmeno_penalty_confirmation_fragment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/lanmeno_penalty_list_item_0".equals(tag)) {
            return new PenaltyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lanmeno_penalty_list_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/lanmeno_penalty_product_pager_item_0".equals(tag)) {
            // Cases 6 and 7 create AccountCardBinding and CropAccountCardBinding, not classes
            // named after their layouts as cases 1 to 5 do.
            return new AccountCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lanmeno_penalty_product_pager_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/lanmeno_penalty_product_pager_item2_0".equals(tag)) {
            return new CropAccountCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lanmeno_penalty_product_pager_item2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table, since the switch returns or throws for every
    // index from 1 to 7.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The multi-root overload builds no binding for any of the seven layouts; at most it checks
    // the first view's tag.
    if (views.length == 0) {
      return null;
    }
    int tmpResult = layoutIds.get(layoutId);
    // For example, layout 5 with an untagged first view throws, while the same layout with a
    // tagged first view returns null.
    if (tmpResult > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
