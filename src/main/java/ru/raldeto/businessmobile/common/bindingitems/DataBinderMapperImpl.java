/*
 * Maps six product info item layouts to their binding classes. layoutIds, filled once in the
 * static block, converts an R.layout id into a local code from 1 to 6. getDataBinder switches on
 * that code, requires the root view tag to be "layout/" plus the layout name plus "_0", and
 * returns the binding. Ids not in the table return null, and collectDependencies lists three other
 * mappers the library can try for them.
 */
package ru.raldeto.businessmobile.common.bindingitems;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.databinding.ButtonDataBinding;
import app.ui.databinding.CardTextDataBinding;
import app.ui.databinding.ImageTextLinearBinding;
import app.ui.databinding.ItemBinding;
import app.ui.databinding.RelativeLayoutDataBinding;
import app.ui.databinding.SwitchItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes begin at 1 so they never collide with 0, the value layoutIds.get returns for ids it does
   * not hold.
   */
  private static final int LAYOUT_PRODUCTINFOITEMBUBBLE = 1;

  private static final int LAYOUT_PRODUCTINFOITEMCLICKABLE = 2;

  private static final int LAYOUT_PRODUCTINFOITEMCOPYVALUEDESCRIPTION = 3;

  private static final int LAYOUT_PRODUCTINFOITEMHINT = 4;

  private static final int LAYOUT_PRODUCTINFOITEMSWITCH = 5;

  private static final int LAYOUT_PRODUCTINFOITEMVALUEDESCRIPTION = 6;

  /**
   * Capacity 6 matches the six puts below. Keys are resource ids and values are the local codes.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.product_info_item_bubble, LAYOUT_PRODUCTINFOITEMBUBBLE);
    layoutIds.put(R.layout.product_info_item_clickable, LAYOUT_PRODUCTINFOITEMCLICKABLE);
    layoutIds.put(R.layout.product_info_item_copy_value_description, LAYOUT_PRODUCTINFOITEMCOPYVALUEDESCRIPTION);
    layoutIds.put(R.layout.product_info_item_hint, LAYOUT_PRODUCTINFOITEMHINT);
    layoutIds.put(R.layout.product_info_item_switch, LAYOUT_PRODUCTINFOITEMSWITCH);
    layoutIds.put(R.layout.product_info_item_value_description, LAYOUT_PRODUCTINFOITEMVALUEDESCRIPTION);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A zero code means the layout is not in this table, so the view is not inspected and null is
    // returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout inflated without its binding tag cannot be matched, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Binding class names do not mirror layout names: this layout yields CardTextDataBinding.
        // Each case must be kept in step with its own put above.
        case  LAYOUT_PRODUCTINFOITEMBUBBLE: {
          if ("layout/product_info_item_bubble_0".equals(tag)) {
            return new CardTextDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_info_item_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTINFOITEMCLICKABLE: {
          if ("layout/product_info_item_clickable_0".equals(tag)) {
            return new ImageTextLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_info_item_clickable is invalid. Received: " + tag);
        }
        // Example: R.layout.product_info_item_copy_value_description maps to 3, and a root tag of
        // "layout/product_info_item_copy_value_description_0" produces a
        // RelativeLayoutDataBinding. A tag such as "layout/product_info_item_hint_0" here throws
        // IllegalArgumentException naming the received tag.
        case  LAYOUT_PRODUCTINFOITEMCOPYVALUEDESCRIPTION: {
          if ("layout/product_info_item_copy_value_description_0".equals(tag)) {
            return new RelativeLayoutDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_info_item_copy_value_description is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTINFOITEMHINT: {
          if ("layout/product_info_item_hint_0".equals(tag)) {
            return new ButtonDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_info_item_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTINFOITEMSWITCH: {
          if ("layout/product_info_item_switch_0".equals(tag)) {
            return new SwitchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_info_item_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTINFOITEMVALUEDESCRIPTION: {
          if ("layout/product_info_item_value_description_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_info_item_value_description is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps views[0] below in bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a registered id reaches the final null once the first
      // view's tag is non-null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
