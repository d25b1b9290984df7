/*
 * Binds the chat screen's views to a handlers object and reacts to clicks on its buttons.
 * setHandlers() stores the handlers and marks a dirty bit. executeBindings() then reads the
 * handlers' message text, download state and hasText LiveData and registers itself on each. It
 * writes the input text, the chat list's adapter and listener, the attachment area's visibility
 * and the call button's enabled state. LiveData changes come back through onFieldChange(), which
 * sets one bit per slot so only the affected views are rewritten. Button clicks arrive in
 * onItemClick() with a code that picks dialing, attaching or sending.
 */
package app.chatui.databinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import app.chat.attach.ChatCameraAttachAction;
import app.chat.attach.ChatFileManagerCallback;
import attachment.ChatUIViewModel;
import app.listener2.IndexedClickListener;
import app.ui.listener2.AttachmentSourceDialog;
import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.common.chatui.impl.ChatUIFragment;
import ru.raldeto.businessmobile.common.chatui.impl.ChatUIFragment.ChatUIFragmentBindings.ChatItemAdapter;
import ru.raldeto.businessmobile.common.chatui.impl.ChatUIFragment.ChatUIFragmentBindings.ChatRecyclerListener;
import ru.raldeto.businessmobile.common.chatui.impl.view.ChatRecyclerView;

public final class ChatFragmentBindingImpl extends ChatFragmentBindingBase implements IndexedClickListener.IndexedClickCallback {
    /**
     * Views without a binding expression are found by id and placed in fixed slots of the array
     * mapBindings() returns: appbar in 7, toolbar in 8, line in 9.
     */
    public static final SparseIntArray viewsWithIds;
    public ChatFragmentBindingImpl(DataBindingComponent component, View view) {
        // Ten slots: 0 is the root ConstraintLayout, 1 to 6 hold the bound views, and 7 to 9 hold
        // the id-mapped ones listed in viewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewsWithIds));
    }

    private ChatFragmentBindingImpl(DataBindingComponent component, View view, Object[] main) {
        super((Object) component,
                view,
                (AppCompatImageButton) main[3],
                (AppCompatImageButton) main[1],
                (EditText) main[4],
                (ChatRecyclerView) main[2],
                (AppCompatImageButton) main[5],
                (Toolbar) main[8]);
        AppBarLayout appBar = (AppBarLayout) main[7];
        View divider = (View) main[9];
        // invalidateAll() at the end of the constructor replaces this with bit 16.
        this.mDirtyFlags = -1L;
        // Two-way binding: pushes the edited text back into the input LiveData
        this.inputTextCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
                ChatUIFragment.ChatUIFragmentBindings handlers = ChatFragmentBindingImpl.this.listener;
                // Without handlers, or with no messageText LiveData, the typed text is dropped.
                if (handlers != null) {
                    androidx.lifecycle.MutableLiveData<String> inputText = handlers.messageText;
                    if (inputText != null) {
                        inputText.setValue(text);
                    }
                }
            }
        };
        this.sendButton.setTag(null);
        this.attachButton.setTag(null);
        this.messageInput.setTag(null);
        this.chatList.setTag(null);
        ((ConstraintLayout) main[0]).setTag(null);
        this.attachmentContainer = (FrameLayout) main[6];
        this.attachmentContainer.setTag(null);
        this.callButton.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding() find it
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        // The second argument is the code passed to onItemClick: 1 is call, 2 is attach, 3 is
        // send.
        this.sendClickListener = new IndexedClickListener(this, 3);
        this.callClickListener = new IndexedClickListener(this, 1);
        this.attachClickListener = new IndexedClickListener(this, 2);
        // Marks every group dirty and schedules the first executeBindings().
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 18 is accepted; false tells the caller that any other id is not part of
        // this layout.
        boolean handled = false;
        if (18 == variableId) {
            setHandlers((ChatUIFragment.ChatUIFragmentBindings) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setHandlers(ChatUIFragment.ChatUIFragmentBindings handlers) {
        this.listener = handlers;
        // The flag is set under the same lock that executeBindings() takes to read and clear it.
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // Setting the handlers marks bit 8, which reaches every group in executeBindings() because each mask
        // includes 8.
        notifyPropertyChanged(18);
        // requestRebind() schedules executeBindings(); the views are not changed in this call.
        super.requestRebind();
    }

    @Override
    public final void onItemClick(View item, int position) {
        // Codes other than 1, 2 and 3 are ignored, as are clicks made before handlers are set.
        switch (position) {
            case 1:
            {
                ChatUIFragment.ChatUIFragmentBindings handlers = this.listener;
                if (handlers != null) {
                    // requireContext() throws if the fragment has no context, for example after it
                    // is detached.
                    Context context = handlers.fragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Opens the dialer prefilled with the number from utils_contact_number; the
                    // user still has to place the call.
                    Intent intent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + context.getString(R.string.utils_contact_number)));
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                }
                break;
            }
            case 2:
            {
                ChatUIFragment.ChatUIFragmentBindings handlers = this.listener;
                if (handlers != null) {
                    ChatUIFragment fragment = handlers.fragment;
                    // When isLoading() returns true, the attachment source dialog opens. When it
                    // returns false, an alert shows chat_send_pre_file_alert_message with a single
                    // OK button that has no listener.
                    boolean canAttach = fragment.getViewModel().isLoading();
                    if (canAttach) {
                        Bundle arguments = new Bundle();
                        AttachmentSourceDialog sourceDialog = new AttachmentSourceDialog();
                        sourceDialog.setArguments(arguments);
                        sourceDialog.fileCallback = new ChatFileManagerCallback(fragment);
                        sourceDialog.cameraAction = new ChatCameraAttachAction(fragment);
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        // DialogFragment.show: not dismissed, shown by this call, added in a
                        // reordering-allowed transaction under the tag "javaClass".
                        sourceDialog.show(fragmentManager, "javaClass");
                    } else if (!canAttach) {
                        String mess = fragment.getString(R.string.chat_send_pre_file_alert_message);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mess, "getString(R.string.chat_\u2026d_pre_file_alert_message)");
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialogWithMinWidth);
                        builder.setMessage(mess);
                        builder.setNegativeButton(R.string.chat_dialog_ok, null);
                        builder.show();
                    }
                }
                break;
            }
            case 3:
            {
                ChatUIFragment.ChatUIFragmentBindings handlers = this.listener;
                if (handlers != null) {
                    ChatUIViewModel viewModel = handlers.fragment.getViewModel();
                    androidx.lifecycle.MutableLiveData<String> inputText = handlers.messageText;
                    // A null message is sent as an empty string. The input is then cleared, and
                    // that change comes back through slot 0 to empty the EditText.
                    String value = inputText.getValue();
                    viewModel.showMessage(value == null ? "" : value);
                    inputText.setValue("");
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Bits: 1 is message text, 2 download state, 4 hasText, 8 handlers, 16 everything. Each
        // group below runs when its own bit, 8 or 16 is set: 25 is 1+8+16, 26 is 2+8+16 and 28 is
        // 4+8+16. Mask 24 covers the adapter and listener, which change only with the handlers.
        long mask;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while this method runs trigger
            // another pass instead of being lost.
            mask = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String inputText = null;
        Boolean attachmentVisibility = null;
        ChatUIFragment.ChatUIFragmentBindings listener = this.listener;
        ChatRecyclerListener recyclerListener = null;
        ChatItemAdapter adapter = null;
        boolean callEnabled = false;
        // Example: only hasText changed, so mask is 4. Then 4 & 31 and 4 & 28 are non-zero, while
        // 4 & 24, 4 & 25 and 4 & 26 are zero, so only the call button's enabled state is
        // rewritten.
        long flag = mask & 31L;
        if (flag != 0L) {
            if ((mask & 24L) != 0L && listener != null) {
                recyclerListener = listener.listener;
                adapter = listener.itemAdapter;
            }

            if ((mask & 25L) != 0L) {
                LiveData inputTextLiveData = null;
                if (listener != null) {
                    inputTextLiveData = listener.messageText;
                }
                // Re-points observation slot 0 at the current LiveData, or drops it when null, so
                // later changes arrive in onFieldChange() with localFieldId 0.
                updateLiveDataRegistration(0, inputTextLiveData);
                if (inputTextLiveData != null) {
                    inputText = (String) inputTextLiveData.getValue();
                }
            }

            if ((mask & 26L) != 0L) {
                LiveData<Boolean> visibilityLiveData = null;
                if (listener != null) {
                    visibilityLiveData = listener.downloadState;
                }
                updateLiveDataRegistration(1, visibilityLiveData);
                if (visibilityLiveData != null) {
                    attachmentVisibility = visibilityLiveData.getValue();
                }
            }

            if ((mask & 28L) != 0L) {
                Boolean callEnabledState = null;
                LiveData enabledLiveData = null;
                if (listener != null) {
                    enabledLiveData = listener.hasText;
                }
                updateLiveDataRegistration(2, enabledLiveData);
                if (enabledLiveData != null) {
                    callEnabledState = (Boolean) enabledLiveData.getValue();
                }
                // A null or missing value unboxes to false, leaving the call button disabled.
                callEnabled = ViewDataBinding.safeUnbox(callEnabledState);
            }
        }

        if ((mask & 16L) != 0L) {
            // Bit 16 alone installs the click listeners and the two-way text watcher, so they are
            // set once per full invalidation, not on every data change.
            this.sendButton.setOnClickListener(this.sendClickListener);
            this.attachButton.setOnClickListener(this.attachClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, this.inputTextCallback);
            this.callButton.setOnClickListener(this.callClickListener);
        }

        if ((mask & 25L) != 0L) {
            // With no handlers, inputText stays null and is still written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, inputText);
        }

        if ((mask & 24L) != 0L) {
            this.chatList.setHistoryShownListener((ChatRecyclerView.HistoryShownListener) recyclerListener);
            BindingAdapters.setRecyclerAdapter(this.chatList, adapter);
        }

        if ((mask & 26L) != 0L) {
            // attachmentVisibility may be null here when there are no handlers or no download
            // state.
            BindingAdapters.setVisible(this.attachmentContainer, attachmentVisibility);
        }

        if ((mask & 28L) != 0L) {
            this.callButton.setEnabled(callEnabled);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set by setHandlers(), onFieldChange() or invalidateAll() is
            // waiting for executeBindings().
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Maps each slot to its dirty bit: slot 0 (message text) to 1, slot 1 (download state) to
        // 2, slot 2 (hasText) to 4. Only fieldId 0 counts. Returning true reports the change so
        // that a rebind follows; unknown slots or field ids return false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                LiveData attach = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            } else if (localFieldId != 2) {
                return false;
            } else {

                androidx.lifecycle.LiveData enabledData = (androidx.lifecycle.LiveData) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
        } else {
            androidx.lifecycle.MutableLiveData inputData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This drops any pending bits; bit 16 alone makes executeBindings() redo every group.
            this.mDirtyFlags = 16L;
        }
        super.requestRebind();
    }


    static  {
        SparseIntArray sparse = new SparseIntArray();
        viewsWithIds = sparse;
        sparse.put(R.id.appbar, 7);
        sparse.put(R.id.toolbar, 8);
        sparse.put(R.id.line, 9);
    }
    /**
     * Pending-change bits, guarded by this binding's lock; see executeBindings() for what each bit
     * means.
     */
    public long mDirtyFlags;
    public final IndexedClickListener sendClickListener;
    /**
     * Slot 6, shown or hidden from the handlers' download state.
     */
    public final FrameLayout attachmentContainer;
    public final InverseBindingListener inputTextCallback;
    public final IndexedClickListener callClickListener;
    public final IndexedClickListener attachClickListener;
}
