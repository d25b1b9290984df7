/*
 * Resolves view bindings for the chat screen layouts. A static table turns a layout resource id
 * into a small index, and getDataBinder switches on that index, checks the view's tag against one
 * exact string and builds that case's binding class. Ids missing from the table yield null, and
 * collectDependencies lists the mappers of other modules that the data binding library can use
 * alongside this one.
 */
package ru.raldeto.businessmobile.common.chatui.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.util.ArrayList;
import java.util.List;

import app.chatui.databinding.AnimatedIconItemBinding;
import app.chatui.databinding.AvatarItemBinding;
import app.chatui.databinding.ChatFragmentBindingImpl;
import app.chatui.databinding.FileItemBindingImpl;
import app.chatui.databinding.IconTextItemBinding;
import app.chatui.databinding.ImageAvatarItemBinding;
import app.chatui.databinding.ImageTextItemBinding;
import app.chatui.databinding.TextImageItemBinding;
import app.chatui.databinding.TitleItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to this module's binding indexes
  public static final SparseIntArray chatLayoutCodes = new SparseIntArray(9);

  static {
    // Indexes run from 1 to 9 with none at 0, because SparseIntArray.get returns 0 for a missing
    // key and getDataBinder treats 0 as a layout it does not handle.
    chatLayoutCodes.put(R.layout.chat_fragment, 1);
    chatLayoutCodes.put(R.layout.chat_item_date, 2);
    chatLayoutCodes.put(R.layout.chat_item_incoming_document_message, 3);
    chatLayoutCodes.put(R.layout.chat_item_incoming_image_message, 4);
    chatLayoutCodes.put(R.layout.chat_item_incoming_text_message, 5);
    chatLayoutCodes.put(R.layout.chat_item_outgoing_document_message, 6);
    chatLayoutCodes.put(R.layout.chat_item_outgoing_image_message, 7);
    chatLayoutCodes.put(R.layout.chat_item_outgoing_text_message, 8);
    chatLayoutCodes.put(R.layout.chat_item_typing, 9);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 6 matches the six add calls below, and each call builds a new list of new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.chat.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.common.utils.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.personal.core.api.DataBinderMapperImpl());
    result.add(new ru.raldeto.businessmobile.ru.raldeto.businessmobile.common.confirmation.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout outside the table gets 0 here, skips the whole block and reaches the null return;
    // R.layout.chat_item_typing, for example, gives 9, which selects the AnimatedIconItemBinding
    // case.
    int localizedLayoutId = chatLayoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a listed layout, an untagged view is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag string and throws IllegalArgumentException naming the received
      // tag otherwise, so the index, tag and binding class of a case must stay in step with the
      // static table when a layout is added or renumbered.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/chat_fragment_0".equals(tag)) {
            return new ChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/chat_item_date_0".equals(tag)) {
            return new FileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_date is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/chat_item_incoming_document_message_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_document_message is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/chat_item_incoming_image_message_0".equals(tag)) {
            return new ImageAvatarItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_image_message is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/chat_item_incoming_text_message_0".equals(tag)) {
            return new TextImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_incoming_text_message is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/chat_item_outgoing_document_message_0".equals(tag)) {
            return new IconTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_document_message is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/chat_item_outgoing_image_message_0".equals(tag)) {
            return new AvatarItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_image_message is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/chat_item_outgoing_text_message_0".equals(tag)) {
            return new TitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_outgoing_text_message is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/chat_item_typing_0".equals(tag)) {
            return new AnimatedIconItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_typing is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unlisted ids, and also for any table index outside 1 to 9, since the switch has
    // no default.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
        return null;
    }
    int localizedLayoutId = chatLayoutCodes.get(layoutId);
    // For a listed id, only the first view's tag is checked; a missing tag throws, and otherwise
    // this overload still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
