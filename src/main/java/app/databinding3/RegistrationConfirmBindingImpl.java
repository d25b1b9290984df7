/*
 * Keeps the confirm screen's progress bar and code input visibility in step with two LiveData
 * values of the view state. setViewState, the onFieldChange callbacks from the observed LiveData,
 * and invalidateAll record changes as bits in dirtyFlags. executeBindings then consumes those
 * bits, re-registers the observers and pushes only the affected values into the views. The
 * constructor maps the views from the layout, tags the root and invalidates, so the first pass
 * binds everything.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.registration.impl.confirm.view.RegistrationConfirmFragment;

public final class RegistrationConfirmBindingImpl extends RegistrationConfirmBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit layout: 1 means buttonEnabled changed, 2 means loading changed, 4 means viewState was
     * replaced, and 8 means full invalidation. Starting at -1 sets every bit until the constructor
     * narrows it to 8.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        LiveData liveData;
        LiveData liveData2;
        long j;
        Boolean bool;
        Boolean bool2 = null;
        // The flags are read and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistrationConfirmFragment.StateObserver stateObserver = this.viewState;
        if ((15 & j) != 0) {
            // Mask 13 is bits 1, 4 and 8, and mask 14 is bits 2, 4 and 8. Example: if only loading
            // fired, j = 2, so this branch is skipped and the code input is left alone.
            if ((j & 13) != 0) {
                if (stateObserver != null) {
                    liveData2 = stateObserver.getButtonEnabled();
                } else {
                    liveData2 = null;
                }
                // Re-registering slot 0 moves the observer onto the current LiveData, so its later
                // changes reach onFieldChange as id 0. Passing null drops the old observer.
                updateLiveDataRegistration(0, liveData2);
                if (liveData2 != null) {
                    bool = (Boolean) liveData2.getValue();
                } else {
                    bool = null;
                }
            } else {
                bool = null;
            }
            if ((j & 14) != 0) {
                if (stateObserver != null) {
                    liveData = stateObserver.getLoading();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    bool2 = (Boolean) liveData.getValue();
                }
            }
        } else {
            bool = null;
        }
        if ((j & 14) != 0) {
            BindingAdapters.setVisible(this.progressBar, bool2);
        }
        if ((j & 13) != 0) {
            // The code input's visibility follows the buttonEnabled value, not a value of its own.
            BindingAdapters.setVisible(this.editText, bool);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        // 18 is the only variable id this binding accepts; any other id returns false without
        // touching state.
        if (18 != i2) {
            return false;
        }
        setViewState((RegistrationConfirmFragment.StateObserver) obj);
        return true;
    }

    @Override
    public final void setViewState(RegistrationConfirmFragment.StateObserver stateObserver) {
        this.viewState = stateObserver;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, int i3, Object obj) {
        if (i2 != 0) {
            if (i2 != 1) {
                return false;
            }
            LiveData liveData = (LiveData) obj;
            // Only field id 0, the LiveData's own value change, marks the slot dirty; any other id
            // is ignored.
            if (i3 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        LiveData liveData2 = (LiveData) obj;
        if (i3 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites instead of ORing, because bit 8 alone satisfies both masks 13 and
            // 14, so both views are refreshed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public RegistrationConfirmBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The five slots are the root layout, the code input, the progress bar, the toolbar and
        // textView40; the last two are located through viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private RegistrationConfirmBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ProgressBar) bindings[2], (EditText) bindings[1], (Toolbar) bindings[3]);
        this.progressBar.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.editText.setTag((Object) null);
        // Lets the root view be mapped back to this binding instance.
        view.setTag(R.id.dataBinding, this);
        // Guarantees that the first executeBindings pass binds both values.
        invalidateAll();
    }

    static {
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.textView40, 4);
    }
}
