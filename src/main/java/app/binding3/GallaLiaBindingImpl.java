/*
 * Binds a limit-settings view state to the form's views and feeds user input back into it.
 * setViewState or invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, re-points each LiveData observation at the current
 * state and writes only the views whose bits are set. Later LiveData changes arrive through
 * onFieldChange as single bits, so following passes touch only the affected views. Typed amounts
 * flow back through amountChangedListener into the watcher's value LiveData, finishing an edit
 * runs the watcher, and the submit button calls submit on the fragment's view model and logs an
 * event.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import analytics.ViewUtils;
import callback.ViewClickHandler;
import app.ui.edittext.EditTextCallback;
import app.cells.CellValue;
import app.binding10.TextBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.settings.limits.form.view.GallaLiaSettingsFragment;

/**
 * Dirty-flag bits: 1 to 512 are the ten LiveData slots (subtitle, isSubmitting, progressVisible,
 * title, amount, error, helperText, footerText, firstHint, secondHint), 1024 is the view state and
 * 2048 is the full-rebind bit.
 */
public final class GallaLiaBindingImpl extends GallaLiaBinding implements ViewClickHandler.ClickCallback, EditTextCallback.Listener {
    /**
     * Maps the IDs of the two views that mapBindings finds by ID to their slots, 11 and 12, in the
     * bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Pushes the amount typed by the user back into the view state.
    public final InverseBindingListener amountChangedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Double amountValue = GallaLiaBindingImpl.this.amountInput.getAmount();
            GallaLiaSettingsFragment.Bindings viewStateValue = GallaLiaBindingImpl.this.viewState;
            // The amount is read first, then the code walks viewState, getWatcher() and its value
            // LiveData; a null at any step drops the typed value silently.
            if (viewStateValue != null) {
                CellValue watcherValue = viewStateValue.getWatcher();
                if (watcherValue != null) {
                    MutableLiveData amountData = (MutableLiveData) watcherValue.value;
                    if (amountData != null) {
                        // This write also fires the slot 4 observer, so onFieldChange sets bit 16
                        // and the next pass calls setAmount with the value just typed.
                        amountData.setValue(amountValue);
                    }
                }
            }
        }
    };
    public final ViewClickHandler clickListener;
    public final EditTextCallback editingFinishedListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2048 before
     * any pass runs; every mask in executeBindings includes 2048, so that first pass still reads
     * every value and sets up every view.
     */
    public long dirtyFlags = -1L;
    public final TextView limitLabelView;
    public final TextView limitNoteView;
    public final TextView limitTitleView;
    public final TextView limitValueView;
    public final View loadingOverlay;

    static {
        VIEWS_WITH_IDS.put(R.id.title_container, 11);
        VIEWS_WITH_IDS.put(R.id.limit_info, 12);
    }

    public GallaLiaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 13 views into an array: slots 11 and 12 come from the
        // VIEWS_WITH_IDS lookups, the others from the layout's own binding positions, and the
        // private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEWS_WITH_IDS));
    }

    private GallaLiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextInputLayout) bindings[3], (AmountTextInputEditText) bindings[4], (TwoLineButtonWithProgress) bindings[9], (TextView) bindings[1]);
        // The title container and limit info views are only read out of the array here; neither is
        // kept as a field.
        LinearLayout limitInfoView = (LinearLayout) bindings[12];
        ConstraintLayout titleContainerView = (ConstraintLayout) bindings[11];
        // Clearing each bound view's tag removes the marker data binding placed in the layout to
        // locate it, which leaves the tag free for other use.
        this.titleView.setTag(null);
        this.amountLayout.setTag(null);
        this.amountInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.loadingOverlay = (View) bindings[10];
        this.loadingOverlay.setTag(null);
        this.limitTitleView = (TextView) bindings[5];
        this.limitTitleView.setTag(null);
        this.limitValueView = (TextView) bindings[6];
        this.limitValueView.setTag(null);
        this.limitLabelView = (TextView) bindings[7];
        this.limitLabelView.setTag(null);
        this.limitNoteView = (TextView) bindings[8];
        this.limitNoteView.setTag(null);
        this.submitButton.setTag(null);
        this.hintView.setTag(null);
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding return this binding
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Both helpers get this binding as their target plus a source id, 2 for the submit click
        // and 1 for the edit callback; the handler methods here receive an id but do not branch on
        // it.
        this.clickListener = new ViewClickHandler(this, 2);
        this.editingFinishedListener = new EditTextCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only id 18 is accepted, the same id setViewState reports through notifyPropertyChanged;
        // any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (18 == variableId) {
            setViewState((GallaLiaSettingsFragment.Bindings) object);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewState(GallaLiaSettingsFragment.Bindings viewState) {
        // The field is assigned before the bit is set, so a pass triggered by the rebind request
        // reads the new state; bit 1024 is part of every slot mask, so all ten LiveData
        // registrations move from the old state's LiveData to the new one's.
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 1024;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving mid-pass
            // sets a fresh bit for a later pass instead of being wiped.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        GallaLiaSettingsFragment.Bindings bindings = this.viewState;
        // Every value defaults to null or false, and that default is what the views receive when
        // viewState or the LiveData behind a slot is null.
        Double amountValue = null;
        String errorValue = null;
        boolean errorEnabledValue = false;
        String subtitleValue = null;
        Boolean submittingValue = null;
        Boolean subtitlePresentValue = null;
        Boolean progressVisibleValue = null;
        String titleValue = null;
        String helperTextValue = null;
        String footerTextValue = null;
        String firstHintValue = null;
        String secondHintValue = null;
        // 4095 is all twelve bits; each slot mask is that slot's own bit plus 3072, the view-state
        // and full-rebind bits, so 3088 is 2048 + 1024 + 16 for the amount slot.
        if ((dirty & 4095) != 0) {
            // The amount and error slots share one getWatcher() call, made when bit 16, 32, 1024
            // or 2048 is set.
            if ((dirty & 3120) != 0) {
                CellValue watcherValue;
                if (bindings == null) {
                    watcherValue = null;
                } else {
                    watcherValue = bindings.getWatcher();
                }
                // Example: when only the amount LiveData changes, dirty is 16, which passes 3120
                // and 3088 but fails 3104, so the error is neither re-read nor re-applied.
                if ((dirty & 3088) != 0) {
                    LiveData valueData;
                    if (watcherValue == null) {
                        valueData = null;
                    } else {
                        valueData = (MutableLiveData) watcherValue.value;
                    }
                    // Registers slot 4 on the current LiveData and drops any earlier one; a null
                    // argument only ends observation, so a missing watcher stops further amount
                    // updates.
                    updateLiveDataRegistration(4, valueData);
                    if (valueData == null) {
                        amountValue = null;
                    } else {
                        amountValue = (Double) valueData.getValue();
                    }
                }
                if ((dirty & 3104) != 0) {
                    LiveData errorData;
                    if (watcherValue == null) {
                        errorData = null;
                    } else {
                        errorData = (LiveData) watcherValue.error;
                    }
                    updateLiveDataRegistration(5, errorData);
                    if (errorData == null) {
                        errorValue = null;
                    } else {
                        errorValue = (String) errorData.getValue();
                    }
                    // A null error both clears the message and turns error display off, while any
                    // non-null one, even an empty string, turns it on.
                    errorEnabledValue = errorValue != null;
                }
            }
            if ((dirty & 3073) != 0) {
                LiveData<String> subtitleData;
                if (bindings == null) {
                    subtitleData = null;
                } else {
                    subtitleData = bindings.getSubtitle();
                }
                updateLiveDataRegistration(0, subtitleData);
                if (subtitleData != null) {
                    subtitleValue = subtitleData.getValue();
                }
            }
            if ((dirty & 3074) != 0) {
                LiveData submittingData;
                if (bindings == null) {
                    submittingData = null;
                } else {
                    submittingData = bindings.isSubmitting();
                }
                updateLiveDataRegistration(1, submittingData);
                if (submittingData != null) {
                    submittingValue = (Boolean) submittingData.getValue();
                }
            }
            // subtitlePresent is a plain value with no LiveData slot, so it is read only when bit
            // 1024 or 2048 is set, that is after setViewState or invalidateAll.
            subtitlePresentValue = (dirty & 3072) != 0 && bindings != null ? bindings.getSubtitlePresent() : null;
            if ((dirty & 3076) != 0) {
                LiveData progressVisibleData;
                if (bindings == null) {
                    progressVisibleData = null;
                } else {
                    progressVisibleData = bindings.getProgressVisible();
                }
                updateLiveDataRegistration(2, progressVisibleData);
                if (progressVisibleData != null) {
                    progressVisibleValue = (Boolean) progressVisibleData.getValue();
                }
            }
            if ((dirty & 3080) != 0) {
                LiveData<String> titleData;
                if (bindings == null) {
                    titleData = null;
                } else {
                    titleData = bindings.getTitle();
                }
                updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    titleValue = titleData.getValue();
                }
            }
            if ((dirty & 3136) != 0) {
                LiveData<String> helperTextData;
                if (bindings == null) {
                    helperTextData = null;
                } else {
                    helperTextData = bindings.getHelperText();
                }
                updateLiveDataRegistration(6, helperTextData);
                if (helperTextData != null) {
                    helperTextValue = helperTextData.getValue();
                }
            }
            if ((dirty & 3200) != 0) {
                LiveData<String> footerTextData;
                if (bindings == null) {
                    footerTextData = null;
                } else {
                    footerTextData = bindings.getFooterText();
                }
                updateLiveDataRegistration(7, footerTextData);
                if (footerTextData != null) {
                    footerTextValue = footerTextData.getValue();
                }
            }
            if ((dirty & 3328) != 0) {
                LiveData<String> firstHintData;
                if (bindings == null) {
                    firstHintData = null;
                } else {
                    firstHintData = bindings.getFirstHint();
                }
                updateLiveDataRegistration(8, firstHintData);
                if (firstHintData != null) {
                    firstHintValue = firstHintData.getValue();
                }
            }
            if ((dirty & 3584) != 0) {
                LiveData<String> secondHintData;
                if (bindings == null) {
                    secondHintData = null;
                } else {
                    secondHintData = bindings.getSecondHint();
                }
                updateLiveDataRegistration(9, secondHintData);
                if (secondHintData != null) {
                    secondHintValue = secondHintData.getValue();
                }
            }
        }
        if ((dirty & 3073) != 0) {
            // The subtitle LiveData fills titleView, while the title LiveData fills hintView
            // further down.
            TextBindingAdapter.setText(this.titleView, subtitleValue);
        }
        if ((dirty & 3072) != 0) {
            BindingAdapters.setVisible(this.titleView, subtitlePresentValue);
        }
        // One-time setup on the first binding pass.
        if ((dirty & 2048) != 0) {
            // invalidateAll sets only bit 2048, so calling it again re-attaches these same
            // listener objects; setViewState alone never reaches this block.
            BindingAdapters.setAlwaysVisibleClearText(this.amountLayout, Boolean.TRUE);
            this.amountInput.setAmountAttrChanged(this.amountChangedListener);
            this.amountInput.setEditingFinishedListener(this.editingFinishedListener);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirty & 3104) != 0) {
            this.amountLayout.setError(errorValue);
            this.amountLayout.setErrorEnabled(errorEnabledValue);
        }
        if ((dirty & 3088) != 0) {
            // Applies the LiveData amount, null included, back to the field; after a user edit
            // this is the value amountChangedListener just wrote.
            this.amountInput.setAmount(amountValue);
        }
        if ((dirty & 3076) != 0) {
            BindingAdapters.setVisible(this.loadingOverlay, progressVisibleValue);
        }
        // The two hint LiveData fill the limit title and value views, footerText fills the label
        // and helperText the note.
        if ((dirty & 3328) != 0) {
            TextBindingAdapter.setText(this.limitTitleView, firstHintValue);
        }
        if ((dirty & 3584) != 0) {
            TextBindingAdapter.setText(this.limitValueView, secondHintValue);
        }
        if ((dirty & 3200) != 0) {
            TextBindingAdapter.setText(this.limitLabelView, footerTextValue);
        }
        if ((dirty & 3136) != 0) {
            TextBindingAdapter.setText(this.limitNoteView, helperTextValue);
        }
        if ((dirty & 3074) != 0) {
            // The submit button's progress mode is driven by isSubmitting; a null value is passed
            // to the adapter unchanged.
            BindingAdapters.setProgressMode(this.submitButton, submittingValue);
        }
        if ((dirty & 3080) != 0) {
            TextBindingAdapter.setText(this.hintView, titleValue);
        }
    }

    @Override
    public final void onIndexSelected(int id) {
        // Runs the watcher only when both viewState and its watcher are non-null; the id argument
        // is never consulted.
        GallaLiaSettingsFragment.Bindings viewStateValue = this.viewState;
        boolean hasViewState = false;
        if (viewStateValue != null) {
            hasViewState = true;
        }
        if (hasViewState) {
            CellValue watcher = viewStateValue.getWatcher();
            if (!(watcher == null ? false : true)) {
                return;
            }
            watcher.run();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags, but 2048 alone passes every mask, so any
            // pending slot bits are covered by the full pass anyway.
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone view-state or full-rebind bit, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object state) {
        // Slot n maps to bit 1 << n, so slot 9 sets 512; only fieldId 0, the whole-value change a
        // LiveData reports, marks the view dirty, and returning true tells the base class to
        // request a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 512;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Without a view state the click does nothing; otherwise submit runs first, then the event
        // is logged with the save-event name and a screen name formatted from the fragment's
        // limit-name argument.
        GallaLiaSettingsFragment.Bindings viewStateValue = this.viewState;
        if (viewStateValue != null) {
            GallaLiaSettingsFragment gallaLiaSettingsFragment = viewStateValue.getFragment();
            gallaLiaSettingsFragment.getViewModel().submit();
            Fragment gallaLiaSettingsFragment2 = viewStateValue.getFragment();
            String appmetrica_event_limits_form_save = gallaLiaSettingsFragment2.getString(R.string.appmetrica_event_limits_form_save);
            String appmetrica_screen_limits_form = gallaLiaSettingsFragment.getString(R.string.appmetrica_screen_limits_form, new Object[]{gallaLiaSettingsFragment.getArgs().getLimitName()});
            ViewUtils.logNamedEvent(gallaLiaSettingsFragment2, appmetrica_event_limits_form_save, appmetrica_screen_limits_form);
        }
    }
}
