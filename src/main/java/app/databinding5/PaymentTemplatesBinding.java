/*
 * Binds a payments screen layout to a PaymentsLiveDataHolder model, where ten LiveData values from
 * the model fill the item lists and the recycler and decide whether the header, label, scroll,
 * frame, round and content views are visible. setModel, invalidateAll and onFieldChange only set
 * bits in dirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits, re-registers each dirty observable in its slot, reads its current value and
 * pushes it to the views through BindingAdapters. Tapping the header reaches onClick through
 * buttonClickHandler, which asks the owner fragment's view model to show all templates and then
 * reports an event.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;
import callback.ViewClickHandler;
import app.ui2.Amount;
import app.payments2.PaymentsFragment;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;
import utils.ViewUtils;

/**
 * headerView, the four item lists and the model field come from ListBaseBinding. Implementing
 * ClickCallback lets ViewClickHandler route header taps back into onClick.
 */
public final class PaymentTemplatesBinding extends ListBaseBinding implements ViewClickHandler.ClickCallback {
    /**
     * Maps view ids that have no binding expression to their index in the array built by mapBindings.
     * Indices 12-14 come after the eleven bound views, 0-11.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Created in the constructor with id 1 and set on headerView only when executeBindings sees
     * the full-rebind bit. onClick ignores the id it receives.
     */
    public final ViewClickHandler buttonClickHandler;
    /**
     * Bits 0-9 are set by onFieldChange when observable 0-9 changes, bit 10 by setModel, and bit 11 by
     * invalidateAll. executeBindings() reads and clears all of them under the lock.
     */
    public long dirtyFlags;
    /**
     * These views carry binding expressions but are not held by the base class. Each is cast from
     * its mapBindings slot in the constructor, and executeBindings sets only their visibility,
     * plus the items for recyclerView.
     */
    public final FrameLayout frameContainer;
    public final LinearLayout contentLayout;
    public final TextView labelView;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final W2HRoundConstraintLayout roundLayout;

    @Override
    public final void onClick(View view, int i) {
        // The model is read once, so a tap that arrives before any model is set does nothing.
        PaymentsFragment.PaymentsLiveDataHolder paymentsLiveDataHolder = this.model;
        if ((paymentsLiveDataHolder != null ? 1 : 0) != 0) {
            PaymentsFragment paymentsFragment = paymentsLiveDataHolder.owner;
            // The view model call runs before the event is reported. Both strings are resolved
            // from the owner fragment's resources, and the trailing 4 is passed to reportEvent as
            // given.
            paymentsFragment.getViewModel().showAllTemplatesAndCharges();
            Fragment fragment = paymentsLiveDataHolder.owner;
            String string = fragment.getString(R.string.appmetrica_screen_pay);
            ViewUtils.reportEvent(fragment, string, paymentsFragment.getString(R.string.appmetrica_event_pay_open_all_templates), 4);
        }
    }

    static {
        // These run once when the class loads, so the map is filled before any constructor passes
        // it to mapBindings.
        viewIdToIndex.put(R.id.toolbar, 12);
        viewIdToIndex.put(R.id.label, 13);
        viewIdToIndex.put(R.id.button_next_progress, 14);
    }

    public PaymentTemplatesBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree into a 15-element array, and the ids in viewIdToIndex
        // land at 12-14. The private constructor casts each slot to its view type, so a layout
        // whose views have other types fails there with a ClassCastException.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, viewIdToIndex));
    }

    private PaymentTemplatesBinding(DataBindingComponent dataBindingComponent, View view, Object[] p0) {
        // The header at index 7 and the lists at 3, 4, 9 and 5 go to the superclass, which is why
        // executeBindings reaches them through inherited fields.
        super(dataBindingComponent, view, (VectorDrawableTextView) p0[7], (RecyclerView) p0[3], (RecyclerView) p0[4], (RecyclerView) p0[9], (RecyclerView) p0[5]);
        // All bits start set, so the first executeBindings() binds every view whether or not a model has been
        // set.
        this.dirtyFlags = -1L;
        // Views mapped by id only; their types are still checked
        ProgressBar progressBar = (ProgressBar) p0[14];
        TextView label = (TextView) p0[13];
        Toolbar toolbar = (Toolbar) p0[12];
        // Clearing the tag on each bound view removes the marker that mapBindings matched on.
        this.headerView.setTag(null);
        this.firstList.setTag(null);
        ((LinearLayout) p0[0]).setTag(null);
        this.scrollView = (ScrollView) p0[1];
        this.scrollView.setTag(null);
        this.frameContainer = (FrameLayout) p0[10];
        this.frameContainer.setTag(null);
        this.recyclerView = (RecyclerView) p0[11];
        this.recyclerView.setTag(null);
        this.contentLayout = (LinearLayout) p0[2];
        this.contentLayout.setTag(null);
        this.roundLayout = (W2HRoundConstraintLayout) p0[6];
        this.roundLayout.setTag(null);
        this.labelView = (TextView) p0[8];
        this.labelView.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.fourthList.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found again from the view.
        view.setTag(R.id.dataBinding, this);
        this.buttonClickHandler = new ViewClickHandler(this, 1);
        // invalidateAll() replaces the -1 set above with only bit 11, the full-rebind bit. Because every mask
        // used in executeBindings() includes bit 11, the first pass still binds everything.
        invalidateAll();
    }

    @Override
    public final void setModel(PaymentsFragment.PaymentsLiveDataHolder paymentsLiveDataHolder) {
        this.model = paymentsLiveDataHolder;
        synchronized (this) {
            // Bit 10 is part of every mask in executeBindings, so a new model, null included,
            // makes all ten observable blocks re-register and re-read. Example: with a null model,
            // each block registers null in its slot and binds null or false to its views.
            this.dirtyFlags |= 1024;
        }
        // 18 is the same variable id that setVariable accepts, so listeners on this binding learn
        // that the model changed.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending observable or model bits are replaced by
            // bit 11. Every executeBindings mask includes bit 11, so no update is lost.
            this.dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever any bit is set, including right after construction.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        LiveData observable;
        // i is the slot given to updateLiveDataRegistration, and i2 is the field id within the
        // observable. Only i2 0, a change of the whole value, marks the slot dirty. Example: slot
        // 4 firing with i2 0 sets bit 16, and executeBindings then runs only the blocks whose
        // masks include bit 16.
        switch (i) {
            case 0:
                observable = (LiveData) obj;
                if (i2 != 0) {
                    // Returning false tells the caller that this change needs no rebind.
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                // Returning true makes the caller request a rebind for the newly set bit.
                return true;
            case 1:
                observable = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                observable = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                observable = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                observable = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                observable = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                // Slot 6 is handled as a LiveData rather than the LiveData type the other slots use.
                // The dirty bit it sets is the same kind.
                LiveData liveData = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                observable = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                observable = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                observable = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            // executeBindings registers only slots 0-9, so any other slot number is ignored here.
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other variable id is rejected with false, and the model is left untouched.
        if (18 != i) {
            return false;
        }
        // Going through setModel gives the same dirty bit, notification and rebind as a direct
        // call. An object that is not a holder throws ClassCastException here.
        setModel((PaymentsFragment.PaymentsLiveDataHolder) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the bits in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Every block below uses this local, even if setModel replaces the field while binding
        // runs.
        PaymentsFragment.PaymentsLiveDataHolder model = this.model;
        Amount firstItems;
        Boolean contentVisible;
        Boolean recyclerVisible;
        Amount recyclerItems;
        Boolean frameVisible;
        boolean roundVisible;
        Amount secondItems;
        Amount thirdItems;
        Boolean scrollVisible;
        Boolean headerVisible;
        boolean labelVisible;
        Amount fourthItems;
        // Bits 0-9 follow the model's observables, bit 10 the model itself, bit 11 a full rebind
        if ((0xfffL & flags) != 0L) {
            // Each block re-registers its observable with updateLiveDataRegistration before reading it. Passing null
            // when the model is null drops the old registration, so a replaced model stops driving
            // these views.
            if ((flags & 0xc01L) != 0L) {
                LiveData firstItemsData;
                if (model != null) {
                    firstItemsData = model.getPrimaryItems();
                } else {
                    firstItemsData = null;
                }
                // Registering on every pass keeps slot 0 tied to whatever LiveData the current
                // model returns. When that LiveData emits, onFieldChange sets bit 0.
                updateLiveDataRegistration(0, firstItemsData);
                if (firstItemsData != null) {
                    firstItems = (Amount) firstItemsData.getValue();
                } else {
                    firstItems = null;
                }
            } else {
                // When this slot is not dirty its value stays null, but the same mask skips the
                // matching view update below, so the null never reaches a view.
                firstItems = null;
            }
            // Mask 0xc02 is bit 1 plus the model and full-rebind bits. The same mask guards the
            // header, label and third-list visibility updates below.
            if ((flags & 0xc02L) != 0L) {
                LiveData headerVisibleData;
                if (model != null) {
                    headerVisibleData = model.getHasPrimaryItems();
                } else {
                    headerVisibleData = null;
                }
                updateLiveDataRegistration(1, headerVisibleData);
                if (headerVisibleData != null) {
                    headerVisible = (Boolean) headerVisibleData.getValue();
                } else {
                    headerVisible = null;
                }
                // The label is shown exactly when the header is hidden. A null value is treated as
                // false by safeUnbox, so the label shows in that case.
                labelVisible = !ViewDataBinding.safeUnbox(headerVisible);
            } else {
                headerVisible = null;
                // The false placeholder is never bound, because the label update uses this same
                // mask.
                labelVisible = false;
            }
            if ((flags & 0xc04L) != 0L) {
                LiveData contentVisibleData;
                if (model != null) {
                    contentVisibleData = model.getHasSecondaryItems();
                } else {
                    contentVisibleData = null;
                }
                updateLiveDataRegistration(2, contentVisibleData);
                if (contentVisibleData != null) {
                    contentVisible = (Boolean) contentVisibleData.getValue();
                } else {
                    contentVisible = null;
                }
            } else {
                contentVisible = null;
            }
            if ((flags & 0xc08L) != 0L) {
                LiveData fourthItemsData;
                if (model != null) {
                    fourthItemsData = model.getTertiaryItems();
                } else {
                    fourthItemsData = null;
                }
                updateLiveDataRegistration(3, fourthItemsData);
                if (fourthItemsData != null) {
                    fourthItems = (Amount) fourthItemsData.getValue();
                } else {
                    fourthItems = null;
                }
            } else {
                fourthItems = null;
            }
            if ((flags & 0xc10L) != 0L) {
                LiveData recyclerVisibleData;
                if (model != null) {
                    // isAllTemplatesMode decides whether the recycler is visible, while its items
                    // come from slot 5. The two therefore rebind independently.
                    recyclerVisibleData = model.isAllTemplatesMode();
                } else {
                    recyclerVisibleData = null;
                }
                updateLiveDataRegistration(4, recyclerVisibleData);
                if (recyclerVisibleData != null) {
                    recyclerVisible = (Boolean) recyclerVisibleData.getValue();
                } else {
                    recyclerVisible = null;
                }
            } else {
                recyclerVisible = null;
            }
            if ((flags & 0xc20L) != 0L) {
                LiveData recyclerItemsData;
                if (model != null) {
                    recyclerItemsData = model.getListItems();
                } else {
                    recyclerItemsData = null;
                }
                updateLiveDataRegistration(5, recyclerItemsData);
                if (recyclerItemsData != null) {
                    recyclerItems = (Amount) recyclerItemsData.getValue();
                } else {
                    recyclerItems = null;
                }
            } else {
                recyclerItems = null;
            }
            if ((flags & 0xc40L) != 0L) {
                LiveData<Boolean> frameVisibleData;
                if (model != null) {
                    frameVisibleData = model.getProgressState();
                } else {
                    frameVisibleData = null;
                }
                updateLiveDataRegistration(6, frameVisibleData);
                if (frameVisibleData != null) {
                    frameVisible = frameVisibleData.getValue();
                } else {
                    frameVisible = null;
                }
                // As with the label, the round layout gets the inverse of the progress value. It
                // shows when that value is false or null, while the frame gets the raw value.
                roundVisible = !ViewDataBinding.safeUnbox(frameVisible);
            } else {
                frameVisible = null;
                roundVisible = false;
            }
            if ((flags & 0xc80L) != 0L) {
                LiveData secondItemsData;
                if (model != null) {
                    secondItemsData = model.getSecondaryItems();
                } else {
                    secondItemsData = null;
                }
                updateLiveDataRegistration(7, secondItemsData);
                if (secondItemsData != null) {
                    secondItems = (Amount) secondItemsData.getValue();
                } else {
                    secondItems = null;
                }
            } else {
                secondItems = null;
            }
            // 0xd00 is bit 8 plus bits 10 and 11, and 0xe00 below is bit 9 plus them. Example: if
            // only slot 8 fires, flags is 0x100, and 0x100 & 0xd00 is nonzero while every other
            // mask gives zero. Only the third list's items are then re-read and rebound.
            if ((flags & 0xd00L) != 0L) {
                LiveData thirdItemsData;
                if (model != null) {
                    thirdItemsData = model.getQuaternaryItems();
                } else {
                    thirdItemsData = null;
                }
                updateLiveDataRegistration(8, thirdItemsData);
                if (thirdItemsData != null) {
                    thirdItems = (Amount) thirdItemsData.getValue();
                } else {
                    thirdItems = null;
                }
            } else {
                thirdItems = null;
            }
            if ((flags & 0xe00L) != 0L) {
                LiveData scrollVisibleData;
                if (model != null) {
                    scrollVisibleData = model.isRootMode();
                } else {
                    scrollVisibleData = null;
                }
                updateLiveDataRegistration(9, scrollVisibleData);
                if (scrollVisibleData != null) {
                    scrollVisible = (Boolean) scrollVisibleData.getValue();
                } else {
                    scrollVisible = null;
                }
            } else {
                scrollVisible = null;
            }
        } else {
            // With no bits set, all values are null or false and every mask below is zero, so no
            // view is touched.
            headerVisible = null;
            scrollVisible = null;
            thirdItems = null;
            firstItems = null;
            labelVisible = false;
            fourthItems = null;
            contentVisible = null;
            recyclerVisible = null;
            secondItems = null;
            recyclerItems = null;
            frameVisible = null;
            roundVisible = false;
        }
        // Only a full rebind sets the listener, so it is installed after construction or
        // invalidateAll and not on model or data changes.
        if ((flags & 0x800L) != 0L) {
            this.headerView.setOnClickListener(this.buttonClickHandler);
        }
        if ((flags & 0xc02L) != 0L) {
            // The third list shares the header's visibility value, while the label gets its
            // inverse.
            BindingAdapters.setVisible(this.headerView, headerVisible);
            BindingAdapters.setVisible(this.labelView, labelVisible);
            BindingAdapters.setVisible(this.thirdList, headerVisible);
        }
        if ((flags & 0xc01L) != 0L) {
            BindingAdapters.setAmount(this.firstList, firstItems);
        }
        if ((flags & 0xe00L) != 0L) {
            BindingAdapters.setVisible(this.scrollView, scrollVisible);
        }
        if ((0xc40L & flags) != 0L) {
            BindingAdapters.setVisible(this.frameContainer, frameVisible);
            BindingAdapters.setVisible(this.roundLayout, roundVisible);
        }
        if ((0xc10L & flags) != 0L) {
            // recyclerView takes its visibility from slot 4 here and its items from slot 5 just
            // below, each under its own mask.
            BindingAdapters.setVisible(this.recyclerView, recyclerVisible);
        }
        if ((0xc20L & flags) != 0L) {
            BindingAdapters.setAmount(this.recyclerView, recyclerItems);
        }
        if ((flags & 0xc04L) != 0L) {
            BindingAdapters.setVisible(this.contentLayout, contentVisible);
        }
        if ((0xc80L & flags) != 0L) {
            // Each list receives its Amount value through setAmount, only when its own slot, the
            // model or the full-rebind bit is dirty.
            BindingAdapters.setAmount(this.secondList, secondItems);
        }
        if ((0xd00L & flags) != 0L) {
            BindingAdapters.setAmount(this.thirdList, thirdItems);
        }
        if ((flags & 0xc08L) != 0L) {
            BindingAdapters.setAmount(this.fourthList, fourthItems);
        }
    }
}
