/*
 * Abstract base for the chat screen's data binding. It holds the send, attach and call buttons,
 * the message input, the chat list and the toolbar. It also holds the handlers object that a
 * subclass stores through setHandlers() and reads when it rebinds views. inflate() returns an
 * instance built for the chat_fragment layout.
 */
package app.chatui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.chatui.impl.ChatUIFragment;
import ru.raldeto.businessmobile.common.chatui.impl.view.ChatRecyclerView;

public abstract class ChatFragmentBindingBase extends ViewDataBinding {
    public final AppCompatImageButton sendButton;
    public final AppCompatImageButton attachButton;
    public final EditText messageInput;
    public final ChatRecyclerView chatList;
    public final AppCompatImageButton callButton;
    public final Toolbar toolbar;
    /**
     * Null until setHandlers() runs; the subclass's rebinding and click handling skip their work
     * while it is null.
     */
    public ChatUIFragment.ChatUIFragmentBindings listener;
    public static final int DEFAULT_SCOPE = 0;

    public abstract void setHandlers(ChatUIFragment.ChatUIFragmentBindings chatUIFragmentBindings);

    /** The bindings set through [setHandlers]. */
    public ChatUIFragment.ChatUIFragmentBindings getHandlers() {
        return listener;
    }

    public ChatFragmentBindingBase(Object scope,
                                   View view,
                                   AppCompatImageButton sendButton,
                                   AppCompatImageButton attachButton,
                                   EditText messageInput,
                                   ChatRecyclerView chatList,
                                   AppCompatImageButton callButton,
                                   Toolbar toolbar) {
        // The 3 matches the three LiveData slots, 0 to 2, that ChatFragmentBindingImpl registers
        // in executeBindings().
        super(3, view, scope);
        this.sendButton = sendButton;
        this.attachButton = attachButton;
        this.messageInput = messageInput;
        this.chatList = chatList;
        this.callButton = callButton;
        this.toolbar = toolbar;
    }

  /**
   * Inflates chat_fragment through the app's binder mapper, as the generated binding does.
   */
  public static ChatFragmentBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic return type is inferred from this method's result, so the layout's binding class
    // must be a ChatFragmentBindingBase.
    return DataBindingUtil.inflate(inflater, R.layout.chat_fragment, root, attachToRoot);
  }
}
