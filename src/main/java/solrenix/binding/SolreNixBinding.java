/*
 * Binds a ScreenState to the document-signing layout: a recycler of document cells, an input
 * frame, a button frame, an error text view and an action button. setViewState marks bit 0x100,
 * and the rebind runs executeBindings. That pass reads each LiveData the state exposes, registers
 * it in one of eight observer slots and writes only the views whose dirty bits are set. A later
 * change in a registered LiveData reaches onFieldChange, which sets that slot's bit so the next
 * pass refreshes just the matching views. Action button clicks go to handleClick, which logs
 * tracking events and asks the view model to retry.
 */
package solrenix.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import app.solrenix.adapter.DocSignCellAdapter;
import analytics.ViewUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import singleclick.FixedClickListener;
import kotlin.text.StringsKt;
import app.ui4.BindingAdapters;

import java.util.List;

import ru.raldeto.businessmobile.solrenix.view.SolreNixFragment;
import ru.raldeto.businessmobile.solrenix.viewmodel.ScreenItem;

public final class SolreNixBinding extends AbstractSolreNixBinding implements FixedClickListener.ClickHandler {

    /**
     * Maps the toolbar's view id to index 6 of the bindings array, so mapBindings finds it by id;
     * indices 0 to 5 are found by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    /**
     * Built with this binding as its ClickHandler; it is attached to the action button only on a
     * full invalidation (bit 0x200).
     */
    public final FixedClickListener callback;
    /**
     * Bits 0x1 to 0x80 follow LiveData slots 0 to 7, 0x100 marks a new ScreenState and 0x200 a
     * full invalidation. The -1 start is replaced by 0x200 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout buttonFrame;
    public final FrameLayout inputFrame;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emailTextView;

    public SolreNixBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array: index 0 is a LinearLayout, 1 to 5 the tagged views,
        // 6 the toolbar from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SolreNixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The action button (index 5) and the toolbar (index 6) go to the base class, which holds
        // those fields.
        super(bindingComponent, root, (Button) bindings[5], (Toolbar) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The setTag(null) calls clear the layout tags that mapBindings used to find these views.
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.inputFrame = (FrameLayout) bindings[2];
        this.inputFrame.setTag(null);
        this.buttonFrame = (FrameLayout) bindings[3];
        this.buttonFrame.setTag(null);
        this.emailTextView = (AppCompatTextView) bindings[4];
        this.emailTextView.setTag(null);
        this.actionButton.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil return this instance for
        // the root view later.
        root.setTag(R.id.dataBinding, this);
        callback = new FixedClickListener(this);
        // invalidateAll must come after every view field is assigned, because the rebind it
        // schedules touches all of them.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Id 18 is the only variable accepted; any other id returns false, telling the caller it
        // was not set.
        if (18 == variableId) {
            setViewState((SolreNixFragment.ScreenState) value);
            return true;
        }

        return false;
    }

    @Override
    public final void setViewState(@Nullable SolreNixFragment.ScreenState viewState) {
        this.state = viewState;
        synchronized(this) {
            // Every mask in executeBindings has the form 0x3xx and so includes 0x100. A new state
            // therefore refreshes all views and re-registers every LiveData slot, but it does not
            // reattach the click listener, which needs 0x200.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void handleClick(@NonNull View param1, int param2) {
        // A click that arrives before any state is set does nothing.
        SolreNixFragment.ScreenState it = this.state;
        if (it != null) {
            SolreNixFragment fragment = it.getFragment();
            // Reads the current list value once without observing it; a null list skips the scan,
            // so only the submit event is sent.
            List<ScreenItem> list = (List<ScreenItem>) fragment.getViewModel().getItems().getValue();
            // set once any text item holds a non-blank value
            boolean flag = false;
            if (list != null) {
                // Only TextItem entries count. Example: for [other item, TextItem(""), TextItem("
                // x")] the blank one leaves flag false, and the last one sets it and ends the
                // loop.
                for (ScreenItem item : list) {
                    if (item instanceof ScreenItem.TextItem) {
                        CharSequence cs = ((ScreenItem.TextItem) item).getText().getValue();
                        if (cs != null && !StringsKt.isBlank(cs)) {
                            flag = true;
                            break;
                        }
                    }
                }
            }
            // The input event is only sent when at least one text item holds non-blank text; the
            // submit event and the submit (retry()) always follow.
            if (flag)
                ViewUtils.trackEvent((Fragment) fragment, fragment.getString(R.string.appmetrica_screen_credit_doc_sign),
                        fragment.getString(R.string.appmetrica_event_credit_doc_sign_email_inputed));
            ViewUtils.trackEvent((Fragment) fragment, fragment.getString(R.string.appmetrica_screen_credit_doc_sign),
                    fragment.getString(R.string.appmetrica_event_credit_doc_sign_submit));
            // retry() is called last, after the events are logged.
            fragment.getViewModel().retry();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits that onFieldChange sets during
            // this pass stay for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SolreNixFragment.ScreenState sreenState = this.state;
        boolean buttonEnabled = false;
        DocSignCellAdapter cellAdapter;
        Boolean inputFrameVisible;
        Boolean buttonFrameVisible;
        String errorText;
        Boolean buttonVisible;
        Boolean recyclerVisible;
        // 0x3FF covers every bit in use. When none is set, all values keep their defaults, and
        // since every mask below lies inside 0x3FF, no view is touched.
        if ((flags & 0x3FFL) != 0L) {
            if ((flags & 0x302L) != 0L) {
                LiveData liv;
                if (sreenState != null) {
                    liv = sreenState.getDocumentItems();
                } else {
                    liv = null;
                }
                // Registering slot 1 makes later changes of this LiveData call onFieldChange(1, …)
                // and set bit 0x2; passing null drops any earlier registration.
                updateLiveDataRegistration(1, liv);
                if (liv != null) {
                    cellAdapter = (DocSignCellAdapter) liv.getValue();
                } else {
                    cellAdapter = null;
                }
            } else {
                cellAdapter = null;
            }
            if ((flags & 0x304L) != 0L) {
                LiveData liv;
                if (sreenState != null) {
                    liv = sreenState.isDocumentNotOpen();
                } else {
                    liv = null;
                }
                updateLiveDataRegistration(2, liv);
                if (liv != null) {
                    buttonVisible = (Boolean) liv.getValue();
                } else {
                    buttonVisible = null;
                }
            } else {
                buttonVisible = null;
            }
            if ((flags & 0x308L) != 0L) {
                LiveData liv;
                if (sreenState != null) {
                    liv = sreenState.isSubmitting();
                } else {
                    liv = null;
                }
                updateLiveDataRegistration(3, liv);
                if (liv != null) {
                    inputFrameVisible = (Boolean) liv.getValue();
                } else {
                    inputFrameVisible = null;
                }
            } else {
                inputFrameVisible = null;
            }
            if ((flags & 0x311L) != 0L) {
                LiveData<LiveData<Boolean>> liv;
                if (sreenState != null) {
                    liv = sreenState.getDocumentsVisibility();
                } else {
                    liv = null;
                }
                // The outer LiveData holds another LiveData. Slot 4 (bit 0x10) notices when the
                // inner one is replaced, and both slots feed the 0x311 mask.
                updateLiveDataRegistration(4, liv);
                LiveData<Boolean> inner;
                if (liv != null) {
                    inner = liv.getValue();
                } else {
                    inner = null;
                }
                // The inner LiveData gets slot 0 so its changes set bit 0x1 through onFieldChange.
                updateLiveDataRegistration(0, inner);
                // safeUnbox turns a missing inner LiveData or a null value into false, so the
                // button stays disabled until the inner value is true.
                buttonEnabled = ViewDataBinding.safeUnbox(inner != null ? inner.getValue() : null);
            }
            if ((flags & 0x320L) != 0L) {
                LiveData liv;
                if (sreenState != null) {
                    liv = sreenState.isSmsStep();
                } else {
                    liv = null;
                }
                updateLiveDataRegistration(5, liv);
                if (liv != null) {
                    recyclerVisible = (Boolean) liv.getValue();
                } else {
                    recyclerVisible = null;
                }
            } else {
                recyclerVisible = null;
            }
            if ((flags & 0x340L) != 0L) {
                LiveData liv;
                if (sreenState != null) {
                    liv = sreenState.isSuccess();
                } else {
                    liv = null;
                }
                updateLiveDataRegistration(6, liv);
                if (liv != null) {
                    buttonFrameVisible = (Boolean) liv.getValue();
                } else {
                    buttonFrameVisible = null;
                }
            } else {
                buttonFrameVisible = null;
            }
            if ((flags & 0x380L) != 0L) {
                LiveData liv;
                if (sreenState != null) {
                    liv = sreenState.getErrorText();
                } else {
                    liv = null;
                }
                updateLiveDataRegistration(7, liv);
                if (liv != null) {
                    errorText = (String) liv.getValue();
                } else {
                    errorText = null;
                }
            } else {
                errorText = null;
            }
        } else {
            buttonEnabled = false;
            errorText = null;
            cellAdapter = null;
            inputFrameVisible = null;
            buttonVisible = null;
            buttonFrameVisible = null;
            recyclerVisible = null;
        }
        // Each view is written only when its mask meets the flags. Example: a change in
        // isSubmitting sets 0x8, and of the checks here only the inputFrame one (0x308) runs.
        if ((flags & 0x320L) != 0L)
            BindingAdapters.setVisible(this.recyclerView, recyclerVisible);
        if ((flags & 0x302L) != 0L)
            BindingAdapters.setRecyclerAdapter(this.recyclerView, cellAdapter);
        if ((flags & 0x308L) != 0L)
            BindingAdapters.setVisible(this.inputFrame, inputFrameVisible);
        if ((flags & 0x340L) != 0L)
            BindingAdapters.setVisible(this.buttonFrame, buttonFrameVisible);
        if ((flags & 0x380L) != 0L)
            TextViewBindingAdapter.setText(this.emailTextView, (CharSequence) errorText);
        if ((flags & 0x311L) != 0L)
            this.actionButton.setEnabled(buttonEnabled);
        // Only invalidateAll sets 0x200, so the listener is attached after construction and on
        // each full invalidation, not on every state change.
        if ((flags & 0x200L) != 0L)
            this.actionButton.setOnClickListener(this.callback);
        if ((flags & 0x304L) != 0L)
            BindingAdapters.setVisible(this.actionButton, buttonVisible);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200. It replaces any pending bits, and because every mask in
            // executeBindings includes 0x200, the whole layout is rebound, click listener
            // included.
            this.dirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration. Only fieldId 0 marks that
        // slot's bit, 1 << slot, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
