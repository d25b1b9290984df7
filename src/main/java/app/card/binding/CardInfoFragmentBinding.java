/*
 * Keeps the card info screen's views in step with the handler's LiveData. setHandler() or a
 * LiveData change sets a bit in dirtyFlags and asks for a rebind; executeBindings() then takes and
 * clears the bits, re-registers each LiveData it reads and writes only the views whose bits were
 * set. Bits 0x1 to 0x20 stand for the six observed slots, 0x40 for the handler and 0x80 for the
 * initial bind, so a new handler or invalidateAll() refreshes every view while one LiveData change
 * touches only its own view. onFieldChange() is the way back from an observed LiveData into this
 * bit set.
 */
package app.card.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment;

public final class CardInfoFragmentBinding extends CardInfoBinding {
    /**
     * Pending-change bits: 0x1 items, 0x2 status text, 0x4 list visibility, 0x8 screen container,
     * 0x10 progress overlay, 0x20 content, 0x40 handler, 0x80 initial bind. After construction
     * every read and write of this field happens under this object's lock.
     */
    public long dirtyFlags;
    public final PadToVisibleFrameLayout screenContainer;
    public final PadToVisibleFrameLayout contentContainer;
    public final TextView statusText;
    /**
     * Maps two layout ids to binding slots 6 and 7 so mapBindings() finds those views; no field of
     * this class keeps them.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.infoContainer, 6);
        viewIdMap.put(R.id.switch_progress_bar, 7);
    }

    public CardInfoFragmentBinding(final DataBindingComponent bindingComponent, View root) {
        // mapBindings() fills an 8-slot array: slots 0 to 5 are the views cast and stored below,
        // and 6 and 7 are the ids from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, CardInfoFragmentBinding.viewIdMap));
    }

    private CardInfoFragmentBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[4], (FrameLayout) bindings[5]);
        // All bits start set until invalidateAll() narrows them to the initial-bind bit.
        this.dirtyFlags = -1L;
        // Each mapped view's tag is cleared once it has been looked up; only the root keeps a tag,
        // this binding under R.id.dataBinding, so code holding the view can get back to its
        // binding.
        this.container.setTag((Object)null);
        this.screenContainer = (PadToVisibleFrameLayout) bindings[1];
        this.screenContainer.setTag((Object)null);
        this.contentContainer = (PadToVisibleFrameLayout) bindings[2];
        this.contentContainer.setTag((Object)null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag((Object)null);
        this.list.setTag((Object)null);
        this.switchProgressContainer.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 18 is the handler variable id, the same id setHandler() announces. Any other id is
        // refused with false so the caller can tell the variable does not belong to this layout.
        if (18 == variableId) {
            this.setHandler((CardInfoFragment.CardInfoLiveData)variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a LiveData change that lands while views are being
        // written sets a fresh bit and asks for another pass instead of being wiped out by this
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The handler is read into a local once, so every block of this pass works on the same
        // object even if setHandler() replaces the field meanwhile.
        final CardInfoFragment.CardInfoLiveData handler = this.handler;
        // 0xFF covers all eight bits, so any pending change enters the reading phase; each block
        // inside then tests its own mask.
        final long maskedFlags = dirtyFlags & 0xFFL;
        Boolean screenContainerVisible = null;
        Boolean infoItemsVisible = null;
        String statusValue = null;
        RecyclerView.Adapter itemsAdapter = null;
        RecyclerView.ItemDecoration itemDecoration = null;
        Boolean screenContentVisible = null;
        Boolean screenProgressVisible = null;
        if (maskedFlags != 0L) {
            // 0xC1 is the items bit plus the handler and initial bits. Example: only the items
            // LiveData changed, so dirtyFlags is 0x1; this block runs, while the status,
            // visibility and decoration blocks are skipped because 0x1 shares no bit with 0xC2,
            // 0xC4, 0xC8, 0xD0, 0xE0 or 0xC0.
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                LiveData itemsLiveData;
                // With no handler every slot is registered with null and every value read in this
                // pass stays null.
                if (handler != null) {
                    itemsLiveData = handler.itemsLiveData;
                }
                else {
                    itemsLiveData = null;
                }
                // updateLiveDataRegistration(n, ...) keeps slot n observed, and its changes come back through onFieldChange as
                // localFieldId n. The slot numbers here must match the cases there.
                this.updateLiveDataRegistration(0, itemsLiveData);
                if (itemsLiveData != null) {
                    // getValue() gives the current value at once; the cast requires the items
                    // LiveData to hold a RecyclerView.Adapter, otherwise it throws here.
                    itemsAdapter = (RecyclerView.Adapter) itemsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xC2L) != 0x0L) {
                LiveData statusValueLiveData;
                if (handler != null) {
                    statusValueLiveData = handler.statusValueLiveData;
                }
                else {
                    statusValueLiveData = null;
                }
                this.updateLiveDataRegistration(1, statusValueLiveData);
                if (statusValueLiveData != null) {
                    statusValue = ((String)statusValueLiveData.getValue());
                }
            }
            if ((dirtyFlags & 0xC4L) != 0x0L) {
                LiveData infoItemsVisibleData;
                if (handler != null) {
                    infoItemsVisibleData = handler.infoItemsVisible;
                }
                else {
                    infoItemsVisibleData = null;
                }
                this.updateLiveDataRegistration(2, infoItemsVisibleData);
                if (infoItemsVisibleData != null) {
                    infoItemsVisible = ((Boolean)infoItemsVisibleData.getValue());
                }
            }
            if ((dirtyFlags & 0xC8L) != 0x0L) {
                LiveData screenContainerVisibleData;
                if (handler != null) {
                    screenContainerVisibleData = handler.screenContainerVisible;
                }
                else {
                    screenContainerVisibleData = null;
                }
                this.updateLiveDataRegistration(3, screenContainerVisibleData);
                if (screenContainerVisibleData != null) {
                    screenContainerVisible = ((Boolean)screenContainerVisibleData.getValue());
                }
            }
            if ((dirtyFlags & 0xD0L) != 0x0L) {
                LiveData screenProgressVisibleData;
                if (handler != null) {
                    screenProgressVisibleData = handler.screenProgressVisible;
                }
                else {
                    screenProgressVisibleData = null;
                }
                this.updateLiveDataRegistration(4, screenProgressVisibleData);
                if (screenProgressVisibleData != null) {
                    screenProgressVisible = ((Boolean)screenProgressVisibleData.getValue());
                }
            }
            // The item decoration is a plain field, not LiveData, so only a new handler or the
            // initial bind picks it up; changing it on the same handler shows nothing until one of
            // those happens.
            if ((dirtyFlags & 0xC0L) != 0x0L && handler != null) {
                itemDecoration = handler.itemDecoration;
            }
            if ((dirtyFlags & 0xE0L) != 0x0L) {
                LiveData screenContentVisibleData;
                if (handler != null) {
                    screenContentVisibleData = handler.screenContentVisible;
                }
                else {
                    screenContentVisibleData = null;
                }
                this.updateLiveDataRegistration(5, screenContentVisibleData);
                if (screenContentVisibleData != null) {
                    screenContentVisible = ((Boolean)screenContentVisibleData.getValue());
                }
            }
        }
        // Second phase: the same masks decide which views are written, so a view is touched only
        // when a bit it depends on was set, and values for skipped views were never read.
        if ((dirtyFlags & 0xC8L) != 0x0L) {
            BindingAdapters.setVisible(this.screenContainer, screenContainerVisible);
        }
        if ((dirtyFlags & 0xE0L) != 0x0L) {
            BindingAdapters.setVisible(this.contentContainer, screenContentVisible);
        }
        if ((dirtyFlags & 0xC2L) != 0x0L) {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }
        if ((dirtyFlags & 0xC4L) != 0x0L) {
            BindingAdapters.setVisible(this.list, infoItemsVisible);
        }
        if ((dirtyFlags & 0xC0L) != 0x0L) {
            BindingAdapters.replaceItemDecoration(this.list, itemDecoration);
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            BindingAdapters.setRecyclerAdapter(this.list, itemsAdapter);
        }
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            BindingAdapters.setVisible(this.switchProgressContainer, screenProgressVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one that arrived during executeBindings(), means some view
            // still lags behind its data.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // localFieldId is the slot number given to updateLiveDataRegistration(), and each case ORs
        // in the bit 1 << slot, so slot 3 sets 0x8 and slot 5 sets 0x20. The object must be a
        // MediatorLiveData or the cast throws; a fieldId other than 0 leaves the flags alone and
        // ends in return false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                final androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                break;
            }
            case 4: {
                final androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                final androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                final androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                final androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
            case 0: {
                final androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void setHandler(final CardInfoFragment.CardInfoLiveData handler) {
        // The field is stored before the bit is set, so the rebind requested below reads the new
        // handler. 0x40 is in every block's mask, so all six LiveData are re-registered against it
        // and every view is rewritten.
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        // 18 matches the variable id that setVariable() accepts.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the initial-bind bit, which every mask in executeBindings() includes so the first
            // bind writes all views.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    /**
     * Inflates the card_info_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static CardInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.card_info_fragment, parent, attachToParent);
    }
}
