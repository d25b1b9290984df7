/*
 * Binds the new-account screen's views to a NewAccountFragment.StateBindings view model, whose
 * nine LiveData fields each own one bit of dirtyFlags. A LiveData change arrives in onFieldChange,
 * which sets that field's bit, while setViewModel and invalidateAll set the higher bits.
 * executeBindings then takes and clears the flags under the lock and re-registers and reads only
 * the fields whose bits are set. It pushes those values into the views through BindingAdapters.
 * Selection is two-way: the radio group's checked id flows back into selectedIndex through
 * checkedListener, and every access to the flags is synchronized on the binding.
 */
package newaccount;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import app.ui4.ModelGroup;

import androidx.appcompat.content.res.AppCompatResources;

import app.binding10.CheckedChangeListenerWrapper;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.newaccount.impl.view.NewAccountFragment;

import newaccount.ui.AccountOpenClickListener;

public final class NewAccountFragmentBinding extends NewAccountToolbarBinding
        implements AccountOpenClickListener.AccountOpenHost {
    /**
     * Maps the three views found by resource id rather than by binding tag to slots 10 to 12 of
     * the 13-entry array that mapBindings builds in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.collapsing_toolbar, 10);
        VIEW_IDS.put(R.id.toolbar, 11);
        VIEW_IDS.put(R.id.elementsContainer, 12);
    }

    public final PadToVisibleFrameLayout leftPad;
    public final PadToVisibleFrameLayout rightPad;
    public final TextView subtitleText;
    public final RadioGroup radioGroup;
    public final TextView titleText;
    public final TwoLineButtonWithProgress submitButton;
    /**
     * Two-way half of the radio selection: it reads the group's checked id and writes it into
     * viewModel.selectedIndex.
     */
    public final InverseBindingListener checkedListener;
    /**
     * Created in the constructor with this binding as its AccountOpenHost, and set on submitButton
     * only when the full-rebind bit is present.
     */
    public final AccountOpenClickListener clickListener;
    // Bits 0-8 mark changed LiveData fields, 0x200 a new view model, 0x400 a full rebind.
    public long dirtyFlags;

    public NewAccountFragmentBinding(DataBindingComponent component, View view) {
        // Requests 13 slots, indices 0 to 12, each of which the private constructor reads by a
        // fixed index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, VIEW_IDS));
    }

    private NewAccountFragmentBinding(DataBindingComponent component, View view, Object[] args) {
        // Slots 4, 10, 5, 6 and 11 go to the toolbar views held by the base class; slot 0 is the
        // root CoordinatorLayout, and the remaining slots fill the fields below.
        super(
                component,
                view,
                (AppBarLayout) args[4],
                (CollapsingToolbarLayout) args[10],
                (AppCompatImageView) args[5],
                (NestedScrollView) args[6],
                (Toolbar) args[11]);
        // Everything dirty until invalidateAll() at the end of the constructor resets to the full-rebind bit.
        dirtyFlags = -1;
        final LinearLayout elementsContainer = (LinearLayout) args[12];
        appBar.setTag(null);
        logoImage.setTag(null);
        ((CoordinatorLayout) args[0]).setTag(null);
        leftPad = (PadToVisibleFrameLayout) args[1];
        leftPad.setTag(null);
        rightPad = (PadToVisibleFrameLayout) args[2];
        rightPad.setTag(null);
        subtitleText = (TextView) args[3];
        subtitleText.setTag(null);
        radioGroup = (RadioGroup) args[7];
        radioGroup.setTag(null);
        titleText = (TextView) args[8];
        titleText.setTag(null);
        submitButton = (TwoLineButtonWithProgress) args[9];
        submitButton.setTag(null);
        scrollView.setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so the binding can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        checkedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // With nothing checked, RadioGroup reports -1 and that value is written as it is;
                // without a view model or selectedIndex the change is dropped.
                final int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                final MutableLiveData<Integer> newAccount =
                        viewModel != null ? viewModel.selectedIndex : null;
                if (newAccount != null) {
                    newAccount.setValue(checkedRadioButtonId);
                }
            }
        };
        this.clickListener = new AccountOpenClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        // Only variable id 18 is accepted, the same id setViewModel reports; a value that is not a
        // StateBindings fails the cast with ClassCastException, and any other id returns false.
        if (18 == variableId) {
            setViewModel((NewAccountFragment.StateBindings) variable);
            result = true;
        }
        return result;
    }

    @Override
    public final void setViewModel(NewAccountFragment.StateBindings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every LiveData block in executeBindings includes 0x200 in its mask, so a new view
            // model rereads and re-registers all nine fields and also refreshes the logo.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        // Schedules executeBindings instead of binding inline.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a change that lands during
        // binding sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final NewAccountFragment.StateBindings viewModel = this.viewModel;
        Spannable getConditions;
        Boolean radio;
        ModelGroup getRadioItems;
        String failure;
        Boolean getIsError;
        Boolean getIsContent;
        Boolean getIsEnabled;
        String accountIds;
        Boolean getIsLoading;
        int selectedId;
        // Each block below rereads its LiveData only when its own bit, 0x200 or 0x400 is set. For
        // example, a change to errorMessage alone (0x4) passes only the 0x604 test, so only
        // subtitleText is updated.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                final LiveData conditionsText = viewModel != null ? viewModel.conditionsText : null;
                // Registering under id 0 swaps the observer to the current LiveData, so onFieldChange case 0
                // must stay on the same field.
                updateLiveDataRegistration(0, conditionsText);
                getConditions = conditionsText != null ? (Spannable) conditionsText.getValue() : null;
            } else {
                getConditions = null;
            }
            // setRadioItems needs both values, so the mask joins bit 1 (hasMultipleCurrencies) and
            // bit 4 (currencyItems), and a change to either rereads both.
            if ((dirtyFlags & 0x612L) != 0) {
                final LiveData hasMulti = viewModel != null ? viewModel.hasMultipleCurrencies : null;
                final LiveData currencyItems = viewModel != null ? viewModel.currencyItems : null;
                updateLiveDataRegistration(1, hasMulti);
                updateLiveDataRegistration(4, currencyItems);
                radio = hasMulti != null ? (Boolean) hasMulti.getValue() : null;
                getRadioItems = currencyItems != null ? (ModelGroup) currencyItems.getValue() : null;
            } else {
                radio = null;
                getRadioItems = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                final LiveData errorMessage = viewModel != null ? viewModel.errorMessage : null;
                updateLiveDataRegistration(2, errorMessage);
                failure = errorMessage != null ? (String) errorMessage.getValue() : null;
            } else {
                failure = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                final LiveData isLoading = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(3, isLoading);
                getIsLoading = isLoading != null ? (Boolean) isLoading.getValue() : null;
            } else {
                getIsLoading = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                final LiveData isError = viewModel != null ? viewModel.isError : null;
                updateLiveDataRegistration(5, isError);
                getIsError = isError != null ? (Boolean) isError.getValue() : null;
            } else {
                getIsError = null;
            }
            // accountId is a plain field, not LiveData, so it is read only on a new view model or
            // a full rebind and has no registration id.
            accountIds = ((dirtyFlags & 0x600L) != 0) && viewModel != null ? viewModel.accountId : null;
            if ((dirtyFlags & 0x640L) != 0) {
                final LiveData isProcess = viewModel != null ? viewModel.isProcessing : null;
                updateLiveDataRegistration(6, isProcess);
                getIsEnabled = isProcess != null ? (Boolean) isProcess.getValue() : null;
            } else {
                getIsEnabled = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                final LiveData selectedIndex = viewModel != null ? viewModel.selectedIndex : null;
                updateLiveDataRegistration(7, selectedIndex);
                // safeUnbox turns a missing Integer into 0.
                selectedId = ViewDataBinding.safeUnbox(selectedIndex != null ? (Integer) selectedIndex.getValue() : null);
            } else {
                selectedId = 0;
            }
            // Bit 8 (isContent) drives the visibility of appBar, submitButton and scrollView
            // together below.
            if ((dirtyFlags & 0x700L) != 0) {
                final LiveData isContent = viewModel != null ? viewModel.isContent : null;
                updateLiveDataRegistration(8, isContent);
                getIsContent = isContent != null ? (Boolean) isContent.getValue() : null;
            } else {
                getIsContent = null;
            }
        } else {
            // No tracked bit is set, so the locals get defaults; since each view update below
            // tests the same mask as its read, none of them runs.
            getIsContent = null;
            getConditions = null;
            radio = null;
            getRadioItems = null;
            failure = null;
            selectedId = 0;
            getIsLoading = null;
            getIsEnabled = null;
            getIsError = null;
            accountIds = null;
        }

        if ((dirtyFlags & 0x700L) != 0) {
            BindingAdapters.setVisible(appBar, getIsContent);
            BindingAdapters.setVisible(submitButton, getIsContent);
            BindingAdapters.setVisible(scrollView, getIsContent);
        }
        // Runs only on a new view model or a full rebind, the same condition under which
        // accountIds is read.
        if ((dirtyFlags & 0x600L) != 0) {
            BindingAdapters.setImageSources(logoImage, accountIds,
                    AppCompatResources.getDrawable(logoImage.getContext(), R.drawable.new_account_bg), null, null, null);
        }
        // leftPad follows isLoading and rightPad follows isError, each updated only on its own bit
        // or on a view-model change or full rebind.
        if ((dirtyFlags & 0x608L) != 0) {
            BindingAdapters.setVisible(leftPad, getIsLoading);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            BindingAdapters.setVisible(rightPad, getIsError);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, failure);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Checking only on a difference stops the write-back loop. For example, the user
            // checks id 5, checkedListener sets selectedIndex to 5, bit 7 brings the binding back
            // here, and 5 equals 5, so check() is not called again.
            if (selectedId != radioGroup.getCheckedRadioButtonId()) {
                radioGroup.check(selectedId);
            }
        }
        if ((dirtyFlags & 0x612L) != 0) {
            // Uses the pair read under mask 0x612, where radio holds the hasMultipleCurrencies
            // value.
            BindingAdapters.setRadioItems(radioGroup, getRadioItems, radio);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only under the full-rebind bit 0x400, not on a view-model
            // swap alone (0x200); checkedListener reads viewModel when it fires, so it follows
            // later swaps without being reattached.
            if (checkedListener == null) {
                radioGroup.setOnCheckedChangeListener(null);
            } else {
                radioGroup.setOnCheckedChangeListener(new CheckedChangeListenerWrapper(checkedListener));
            }
            submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // titleText shows the conditionsText value tracked by bit 0.
            BindingAdapters.setSpannedText(titleText, getConditions);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // submitButton's progress mode follows the isProcessing value tracked by bit 6.
            BindingAdapters.setProgressMode(submitButton, getIsEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, whether from a field change, setViewModel or invalidateAll, counts as
        // pending until executeBindings zeroes the flags.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 alone is enough because every mask in executeBindings
            // includes it, so all blocks rerun and the listeners are reattached.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field ids match the updateLiveDataRegistration registration ids in executeBindings(); a changed
        // LiveData sets the matching bit 1 << id.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelConditionsText((MediatorLiveData) object, fieldId);
            case 1:
                return onChangeCurrencyItemsHasMultipleCurrencies((MediatorLiveData) object, fieldId);
            case 2:
                return onChangeViewModelErrorMessage((MediatorLiveData) object, fieldId);
            case 3:
                return onChangeViewModelIsLoading((MediatorLiveData) object, fieldId);
            case 4:
                return onChangeViewModelCurrencyItems((MediatorLiveData) object, fieldId);
            case 5:
                return onChangeViewModelIsError((MediatorLiveData) object, fieldId);
            case 6:
                return onChangeViewModelIsProcessing((MediatorLiveData) object, fieldId);
            case 7:
                return onChangeViewModelSelectedIndex((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelIsContent((MediatorLiveData) object, fieldId);
            default:
                return false;
        }

    }

    private boolean onChangeViewModelConditionsText(MediatorLiveData liveData, int fieldId) {
        // Only fieldId 0 marks bit 0 (1L); any other field id leaves the flags alone and returns
        // false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrencyItemsHasMultipleCurrencies(MediatorLiveData liveData,
                                                               int fieldId) {
        // Bit 1, read together with bit 4 under mask 0x612.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessage(MediatorLiveData liveData, int fieldId) {
        // Bit 2, tested by mask 0x604 for subtitleText.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(MediatorLiveData liveData, int fieldId) {
        // Bit 3, tested by mask 0x608 for leftPad.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrencyItems(MediatorLiveData liveData, int fieldId) {
        // Bit 4, which shares mask 0x612 with bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsError(MediatorLiveData liveData, int fieldId) {
        // Bit 5, tested by mask 0x620 for rightPad.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsProcessing(MediatorLiveData liveData, int fieldId) {
        // Bit 6, tested by mask 0x640 for submitButton's progress mode.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedIndex(MutableLiveData liveData, int fieldId) {
        // Bit 7, mask 0x680; this is the path by which a write-back from checkedListener reaches
        // the radio group again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsContent(MediatorLiveData liveData, int fieldId) {
        // Bit 8, tested by mask 0x700 for the three content views.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
}
