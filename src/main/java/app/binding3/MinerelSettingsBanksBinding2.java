/*
 * Drives the bank settings screen from a state object. executeBindings() reads eight LiveData
 * values and the getAdapter() value from that state and observes each LiveData in its own slot. It
 * pushes the values into the list, search field, title, two padding frames and progress button. A
 * LiveData change arrives through onFieldChange() and sets that slot's bit, and the next pass
 * updates only the views whose masks include that bit. Text typed into the search field flows back
 * into the state, the back button opens and closes the search field, and the progress button asks
 * the fragment's view model to retry.
 */
package app.binding3;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import app.conversion.ui.FocusChangeListener;
import app.ui.edittext.ButtonClickHandler;
import app.ui4.BindingAdapters;
import app.ui2.Amount;
import utils.ViewUtils;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableEditText;
import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MinerelSettingsBanksFragment;

/**
 * Binds the banks settings screen to its ScreenState. Dirty bits 0 to 7 track the eight LiveData
 * fields in observer-slot order, 256 marks a new state object, and 512 is set only by invalidateAll() for
 * one-time listener wiring.
 */
public final class MinerelSettingsBanksBinding2 extends MinerelSettingsBanksBinding implements ButtonClickHandler.ClickCallback {

    /**
     * Maps appBar, banksToolbar and base_content to slots 8, 9 and 10; slots 0 to 7 are the tagged
     * views bound in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Writes the text typed into the search field back into the state
    public final InverseBindingListener editTextCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String string = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MinerelSettingsBanksBinding2.this.searchField);
            MinerelSettingsBanksFragment.Bindings currentState = MinerelSettingsBanksBinding2.this.state;
            // Without a state, or with a null search LiveData, the typed text is discarded.
            boolean valueSet = currentState != null;
            if (valueSet) {
                MutableLiveData<String> mutableData = currentState.getSearchText();

                boolean valueSet1 = mutableData != null;
                if (valueSet1) {
                    // Setting the value fires slot 3, which marks bit 8 and writes the text back
                    // into the field; TextViewBindingAdapter.setText skips equal text, so this
                    // does not loop.
                    mutableData.setValue(string);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the first pass rebinds everything before invalidateAll() resets the flags
     * to 512.
     */
    public long dirtyFlags = -1L;
    /**
     * Frame whose visibility follows isLoading().
     */
    public final PadToVisibleFrameLayout padFrameStart;
    /**
     * Frame whose visibility follows getHasError().
     */
    public final PadToVisibleFrameLayout padFrameEnd;
    /**
     * Shows the state's error message text.
     */
    public final TextView titleText;
    /**
     * Created with id 2 and attached to progressButton; onButtonClick() treats id 2 as retry.
     */
    public final ButtonClickHandler secondaryClickListener;
    /**
     * Created with id 1 and attached to backButton; onButtonClick() treats id 1 as the search
     * toggle.
     */
    public final ButtonClickHandler primaryClickListener;

    static {
        VIEW_IDS.put(R.id.appBar, 8);
        VIEW_IDS.put(R.id.banksToolbar, 9);
        VIEW_IDS.put(R.id.base_content, 10);
    }

    public MinerelSettingsBanksBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Eleven slots: eight tagged views plus the three from VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, VIEW_IDS));
    }

    private MinerelSettingsBanksBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 3 becomes the list, 0 the root, 9 the toolbar, 1 the search field, 7 the progress
        // button and 2 the back button; slots 4, 5 and 6 are kept in this class as the two frames
        // and the title.
        super(dataBindingComponent, view, (RecyclerView) objArr[3], (CoordinatorLayout) objArr[0], (Toolbar) objArr[9], (VectorDrawableEditText) objArr[1], (TwoLineButtonWithProgress) objArr[7], (AppCompatImageButton) objArr[2]);
        AppBarLayout layout = (AppBarLayout) objArr[8];
        FrameLayout frameLayout = (FrameLayout) objArr[10];
        // Clears the binding tags that mapBindings used to locate each bound view.
        banksList.setTag(null);
        coordinatorLayout.setTag(null);
        searchField.setTag(null);
        padFrameStart = (PadToVisibleFrameLayout) objArr[4];
        padFrameStart.setTag(null);
        padFrameEnd = (PadToVisibleFrameLayout) objArr[5];
        padFrameEnd.setTag(null);
        titleText = (TextView) objArr[6];
        titleText.setTag(null);
        progressButton.setTag(null);
        backButton.setTag(null);
        // Lets the data binding library find this binding again from its root view.
        view.setTag(R.id.dataBinding, this);
        this.secondaryClickListener = new ButtonClickHandler(this, 2);
        this.primaryClickListener = new ButtonClickHandler(this, 1);
        // Sets bit 512 and requests the first pass, which binds every view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Only id 18, the screen state, is accepted; the cast throws ClassCastException for another
     * type, and other ids return false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (18 == i) {
            setState((MinerelSettingsBanksFragment.Bindings) obj);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so a change that lands during the pass sets
     * new bits and triggers another pass.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MinerelSettingsBanksFragment.Bindings currentState = this.state;
        Boolean listVisible = null;
        String infoText;
        Boolean startVisible;
        boolean z;
        String query;
        Boolean endVisible;
        Boolean progress;
        Amount amount;
        Boolean buttonVisible;
        // 1023 covers bits 0 to 9; with none set, no value is read.
        if ((j & 1023) != 0) {
            // 769 is 512 + 256 + 1, so the error message is refreshed on the first pass, on a new
            // state, or when slot 0 changes.
            if ((j & 769) != 0) {
                LiveData infoTextData;
                if (currentState != null) {
                    infoTextData = currentState.getErrorMessage();
                } else {
                    infoTextData = null;
                }
                // Registers this LiveData in observer slot 0, or unregisters the slot when it is
                // null. The slot number must match the case in onFieldChange that sets bit 1.
                updateLiveDataRegistration(0, infoTextData);
                if (infoTextData != null) {
                    infoText = (String) infoTextData.getValue();
                } else {
                    infoText = null;
                }
            } else {
                infoText = null;
            }
            // 770 adds bit 2, isLoading() in slot 1, to 512 + 256.
            if ((j & 770) != 0) {
                LiveData startVisibleData;
                if (currentState != null) {
                    startVisibleData = currentState.isLoading();
                } else {
                    startVisibleData = null;
                }
                updateLiveDataRegistration(1, startVisibleData);
                if (startVisibleData != null) {
                    startVisible = (Boolean) startVisibleData.getValue();
                } else {
                    startVisible = null;
                }
            } else {
                startVisible = null;
            }
            // 772 adds bit 4, isActionEnabled() in slot 2.
            if ((j & 772) != 0) {
                LiveData<Boolean> enabledData;
                if (currentState != null) {
                    enabledData = currentState.isActionEnabled();
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(2, enabledData);
                // safeUnbox turns a null LiveData or a null value into false, so the button ends
                // up disabled.
                z = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
            } else {
                z = false;
            }
            // 776 adds bit 8, the search text in slot 3.
            if ((j & 776) != 0) {
                LiveData queryData;
                if (currentState != null) {
                    queryData = currentState.getSearchText();
                } else {
                    queryData = null;
                }
                updateLiveDataRegistration(3, queryData);
                if (queryData != null) {
                    query = (String) queryData.getValue();
                } else {
                    query = null;
                }
            } else {
                query = null;
            }
            // 784 adds bit 16, getHasError() in slot 4.
            if ((j & 784) != 0) {
                LiveData endVisibleData;
                if (currentState != null) {
                    endVisibleData = currentState.getHasError();
                } else {
                    endVisibleData = null;
                }
                updateLiveDataRegistration(4, endVisibleData);
                if (endVisibleData != null) {
                    endVisible = (Boolean) endVisibleData.getValue();
                } else {
                    endVisible = null;
                }
            } else {
                endVisible = null;
            }
            // 800 adds bit 32, isSaving() in slot 5.
            if ((j & 800) != 0) {
                LiveData progressData;
                if (currentState != null) {
                    progressData = currentState.isSaving();
                } else {
                    progressData = null;
                }
                updateLiveDataRegistration(5, progressData);
                if (progressData != null) {
                    progress = (Boolean) progressData.getValue();
                } else {
                    progress = null;
                }
            } else {
                progress = null;
            }
            // getAdapter() is a plain value, not LiveData, so 768 = 512 + 256 refreshes it only on
            // the first pass or a new state; with no state it is null.
            if ((j & 768) != 0 && currentState != null) {
                amount = currentState.getAdapter();
            } else {
                amount = null;
            }
            // 832 adds bit 64, getHasBanks() in slot 6.
            if ((j & 832) != 0) {
                LiveData buttonVisibleData;
                if (currentState != null) {
                    buttonVisibleData = currentState.getHasBanks();
                } else {
                    buttonVisibleData = null;
                }
                updateLiveDataRegistration(6, buttonVisibleData);
                if (buttonVisibleData != null) {
                    buttonVisible = (Boolean) buttonVisibleData.getValue();
                } else {
                    buttonVisible = null;
                }
            } else {
                buttonVisible = null;
            }
            // 896 adds bit 128, isContentVisible() in slot 7; listVisible keeps its null start
            // when the LiveData is null.
            if ((j & 896) != 0) {
                LiveData listVisibleData;
                if (currentState != null) {
                    listVisibleData = currentState.isContentVisible();
                } else {
                    listVisibleData = null;
                }
                updateLiveDataRegistration(7, listVisibleData);
                if (listVisibleData != null) {
                    listVisible = (Boolean) listVisibleData.getValue();
                }
            }
        } else {
            // Every mask below is a subset of 1023, so no view update runs on this path; these
            // defaults only give each local a value.
            listVisible = null;
            infoText = null;
            startVisible = null;
            query = null;
            endVisible = null;
            progress = null;
            buttonVisible = null;
            amount = null;
            z = false;
        }
        if ((j & 896) != 0) {
            // A null listVisible, for example with no state, is passed to setVisible as null.
            BindingAdapters.setVisible(this.banksList, listVisible);
        }
        if ((j & 768) != 0) {
            BindingAdapters.setRecyclerAdapter(this.banksList, amount);
        }
        if ((j & 776) != 0) {
            // Example: typing "ab" sets the search text to "ab" through editTextCallback, bit 8 is
            // set, and this call finds the same text and leaves the field unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchField, query);
        }
        // Bit 512 is set only by invalidateAll(), so listeners are attached once and not on every state
        // change.
        if ((j & 512) != 0) {
            // Routes the field's text changes to editTextCallback, which writes them into the
            // state.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchField, this.editTextCallback);
            this.progressButton.setOnClickListener(this.secondaryClickListener);
            this.backButton.setOnClickListener(this.primaryClickListener);
        }
        if ((j & 770) != 0) {
            // The start frame follows isLoading() and the end frame, below, follows getHasError().
            BindingAdapters.setVisible(this.padFrameStart, startVisible);
        }
        if ((j & 784) != 0) {
            BindingAdapters.setVisible(this.padFrameEnd, endVisible);
        }
        if ((j & 769) != 0) {
            // The title shows the error message value and is emptied when that value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, infoText);
        }
        if ((j & 772) != 0) {
            // Enabled state follows isActionEnabled(); false when there is no state.
            this.progressButton.setEnabled(z);
        }
        if ((j & 800) != 0) {
            BindingAdapters.setProgressMode(this.progressButton, progress);
        }
        if ((j & 832) != 0) {
            // The same button takes its enabled state, progress mode and visibility from three
            // separate slots, 2, 5 and 6.
            BindingAdapters.setVisible(this.progressButton, buttonVisible);
        }
    }

    /**
     * True while any dirty bit is set, including the bare 512 left by invalidateAll().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Each case maps slot n to bit 1 << n. For example slot 5, isSaving(), sets 32, which matches
     * only the 800 mask in executeBindings(). Only field id 0 counts, and a true return asks the
     * base class to rebind.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        boolean z = false;
        switch (i) {
            case 0:
                androidx.lifecycle.LiveData infoTextData = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    z = true;
                }
                return z;
            case 1:
                androidx.lifecycle.LiveData startVisibleData = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    z = true;
                }
                return z;
            case 2:
                LiveData<Boolean> liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    z = true;
                }
                return z;
            case 3:
                MutableLiveData<String> liveData2 = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    z = true;
                }
                return z;
            case 4:
                androidx.lifecycle.LiveData endVisibleData = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    z = true;
                }
                return z;
            case 5:
                androidx.lifecycle.LiveData progressData = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    z = true;
                }
                return z;
            case 6:
                androidx.lifecycle.LiveData buttonVisibleData = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    z = true;
                }
                return z;
            case 7:
                androidx.lifecycle.LiveData listVisibleData = (androidx.lifecycle.LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    z = true;
                }
                return z;
            default:
                return false;
        }
    }

    /**
     * Bit 256 is part of every mask that reads the state, so the next pass re-registers all eight
     * slots against the new state's LiveData, dropping the old ones, and reloads getAdapter().
     */
    @Override
    public final void setState(MinerelSettingsBanksFragment.Bindings screenState) {
        this.state = screenState;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 512 instead of OR-ing it in, which drops any pending bits. This is
            // acceptable because 512 alone makes every mask in executeBindings() match.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * Id 1 toggles the search field and id 2 asks the view model to retry; both do nothing without
     * a state, and any other id is ignored.
     */
    @Override
    public final void onButtonClick(View view, int i) {
        if (i != 1) {
            if (i == 2) {
                MinerelSettingsBanksFragment.Bindings currentState = this.state;
                if (currentState != null) {
                    currentState.getFragment().getViewModel().onRetry();
                }
            }
        } else {
            MinerelSettingsBanksFragment.Bindings currentState = this.state;
            if (currentState != null) {
                AppCompatImageButton appCompatImageButton = this.backButton;
                VectorDrawableEditText vectorDrawableEditText = this.searchField;
                // Enables the field first because a disabled view cannot take focus, and the
                // collapse branch below leaves it disabled.
                vectorDrawableEditText.setEnabled(true);
                // A new focus listener is installed on every tap, replacing the previous one.
                vectorDrawableEditText.setOnFocusChangeListener(new FocusChangeListener(vectorDrawableEditText, 1));
                boolean hasFocus = vectorDrawableEditText.hasFocus();
                Fragment fragment = currentState.getFragment();
                // Toggles the search field between active and collapsed
                if (hasFocus) {
                    // Collapsing clears focus before emptying the text and disables the field
                    // last, so it stays empty, hinted and unfocusable until the next tap
                    // re-enables it.
                    ViewUtils.hideKeyboard(fragment);
                    Context requireContext = fragment.requireContext();
                    Object sharedLock = androidx.core.content.ContextCompat.class;
                    appCompatImageButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(requireContext, R.drawable.ic_search));
                    vectorDrawableEditText.clearFocus();
                    vectorDrawableEditText.setText("");
                    vectorDrawableEditText.setHint(fragment.getString(R.string.minerel_label_transfer_bank));
                    vectorDrawableEditText.setEnabled(false);
                } else {
                    // Opening clears the hint and requests focus, and the close icon marks that
                    // the next tap will collapse the field.
                    vectorDrawableEditText.setHint("");
                    vectorDrawableEditText.requestFocus();
                    Context requireContext2 = fragment.requireContext();
                    Object sharedLock2 = androidx.core.content.ContextCompat.class;
                    appCompatImageButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(requireContext2, R.drawable.ic_close));
                }
            }
        }
    }
}
