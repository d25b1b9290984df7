/*
 * Resolves four shared layouts (a bottom-sheet message dialog, its button, a hint info fragment
 * and a progress button) to generated binding classes for data binding. A static SparseIntArray
 * converts each R.layout id into a local code from 1 to 4. getDataBinder switches on that code
 * after confirming the root view's tag. collectDependencies lists the mappers this module builds
 * on.
 */
package ru.raldeto.businessmobile.common.utils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.databinding.DecorationBinding;
import app.databinding.MessageDialogButtonBinding;
import app.databinding.ProgressButtonBinding;
import app.databinding.SettingsInputBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes begin at 1 because a missing SparseIntArray key reads back as 0, which has to stay free
   * to mean "unknown layout".
   */
  private static final int LAYOUT_DIALOGBOTTOMSHEETMESSAGE = 1;

  private static final int LAYOUT_DIALOGBOTTOMSHEETMESSAGEBUTTON = 2;

  private static final int LAYOUT_HINTINFOFRAGMENT = 3;

  private static final int LAYOUT_PROGRESSBUTTON2 = 4;

  /**
   * The capacity of 4 matches the four put calls below. The table is filled once, when the class
   * loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_message, LAYOUT_DIALOGBOTTOMSHEETMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_message_button, LAYOUT_DIALOGBOTTOMSHEETMESSAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_info_fragment, LAYOUT_HINTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_button_2, LAYOUT_PROGRESSBUTTON2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.progress_button_2 gives 4, and a tag of "layout/progress_button_2_0"
    // then yields a ProgressButtonBinding. An id that is not in the table gives 0, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBOTTOMSHEETMESSAGE: {
          // equals is called on the literal, so the tag must be exactly this String. A null tag
          // was already rejected above, and any other value throws below.
          if("layout/dialog_bottom_sheet_message_0".equals(tag)) {
            return new SettingsInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETMESSAGEBUTTON: {
          if("layout/dialog_bottom_sheet_message_button_0".equals(tag)) {
            return new MessageDialogButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_message_button is invalid. Received: " + tag);
        }
        case  LAYOUT_HINTINFOFRAGMENT: {
          if("layout/hint_info_fragment_0".equals(tag)) {
            return new DecorationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for hint_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBUTTON2: {
          if("layout/progress_button_2_0".equals(tag)) {
            return new ProgressButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_button_2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call, holding exactly two mappers: the library's base adapters
    // and the core resources module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.resources.DataBinderMapperImpl());
    return result;
  }
}
