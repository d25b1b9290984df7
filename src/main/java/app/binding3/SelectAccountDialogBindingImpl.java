/*
 * Binds the account selection dialog to a ViewState view model. Plain getters supply four text
 * views and a page listener that is handed to BindingAdapters together with the pager. Four
 * LiveData values control the empty text, the progress bar, whether the action button is enabled
 * and its progress mode, and a click on the action button saves the chosen account. Setting the
 * view model or a LiveData change raises a dirty bit and requests a rebind, and executeBindings
 * then updates only the matching views. The page margin and the click listener are set only on a
 * full rebind, because the view objects themselves never change.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.idamobile.android.RaldeTo.R;

import analytics.ViewUtils;
import app.ui.edittext.ButtonClickHandler;
import app.ui4.BindingAdapters;
import app.ui4.PageSelectedListener;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.settings.sbp.accounts.view.SelectAccountDialogFragment;

public final class SelectAccountDialogBindingImpl extends SelectAccountDialogBinding implements ButtonClickHandler.ClickCallback {

    /**
     * Only the accounts layout is found by id alone; it takes slot 9 and is kept only in a local
     * variable.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.accounts, 9);
    }

    /**
     * Starts as all ones so every field counts as dirty until the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    /**
     * Click handler for the action button, created with this binding as its callback and with id
     * 1.
     */
    public final ButtonClickHandler mCallback;

    public SelectAccountDialogBindingImpl(DataBindingComponent bindingComponent, View root0) {
        // Ten slots: the root at 0, the eight bound views at 1 to 8, and the accounts layout at 9.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 10, null, sViewsWithIds));
    }

    private SelectAccountDialogBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The eight bound views go to the superclass in an order that is not slot order, starting
        // with slot 4 as the ViewPager; check the superclass constructor before moving any of
        // them.
        super(bindingComponent, root0, (ViewPager) bindings[4], (TextView) bindings[6], (ProgressBar) bindings[5], (TextView) bindings[3],
                (TwoLineButtonWithProgress) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (VectorDrawableTextView) bindings[1]);
        ConstraintLayout accountsLayout = (ConstraintLayout) bindings[9];
        this.pager.setTag(null);
        this.emptyText.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.bankNameText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.summaryText.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        // Built before invalidateAll() schedules the first bind, which attaches it to the action
        // button under the 0x20 check.
        mCallback = new ButtonClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 5 (32) is the full-rebind bit; it appears in every mask checked in executeBindings(), so
                // all sections run.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setViewModel((SelectAccountDialogFragment.ViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SelectAccountDialogFragment.ViewState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 makes executeBindings() reread the plain fields and re-register all four LiveData observers
            // against the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field ids 0 to 3 match the updateLiveDataRegistration slots used in executeBindings() and the
        // dirty bits 0x1 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisible(object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisible(object, fieldId);
            case 2 :
                return onChangeViewModelActionEnabled(object, fieldId);
            case 3 :
                return onChangeViewModelActionProgressMode(object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(Object object, int fieldId) {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        // LiveData reports a change with fieldId 0; only then is the bit set and true returned, so
        // that the base class schedules a rebind.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(Object object, int fieldId) {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionEnabled(Object object, int fieldId) {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionProgressMode(Object object, int fieldId) {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; bits raised while the views are being updated
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // bits 0-3: the observed LiveData fields, bit 4: the view model, bit 5: full rebind
        SelectAccountDialogFragment.ViewState viewModel = this.mViewModel;
        // Starts as null because the 0x38 branch below has no else; when that branch is skipped,
        // the 0x38 update check also fails and the value is never used.
        Boolean viewModelActionProgressMode = null;
        PageSelectedListener viewModelPageChangeListener;
        String viewModelBankName;
        String viewModelFootnote;
        String viewModelTitle;
        Boolean viewModelEmptyVisible;
        Boolean viewModelLoadingVisible;
        boolean viewModelActionIsEnabled;

        // 0x3f covers every bit; if none is set, all values keep their defaults and every update
        // check below fails.
        if ((dirtyFlags & 0x3fL) != 0L) {
                // These getters are not observed, so they are read only for a new view model or a
                // full rebind (0x30); a null view model gives nulls.
                if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                        viewModelPageChangeListener = viewModel.getPageChangeListener();
                        viewModelBankName = viewModel.getDescription();
                        viewModelFootnote = viewModel.getFootnote();
                        viewModelTitle = viewModel.getTitle();
                } else {
                        viewModelPageChangeListener = null;
                        viewModelTitle = null;
                        viewModelBankName = null;
                        viewModelFootnote = null;
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                        LiveData emptyVisible;
                        if (viewModel != null) {
                                emptyVisible = viewModel.isEmptyVisible();
                        } else {
                                emptyVisible = null;
                        }
                        // A slot is registered again whenever its own bit, the view-model bit or
                        // the full bit is set, so observers follow a swapped view model; a null
                        // LiveData leaves the slot unregistered.
                        updateLiveDataRegistration(0, emptyVisible);
                        if (emptyVisible != null) {
                                viewModelEmptyVisible = (Boolean) emptyVisible.getValue();
                        } else {
                                viewModelEmptyVisible = null;
                        }
                } else {
                        viewModelEmptyVisible = null;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                        LiveData loadingVisible;
                        if (viewModel != null) {
                                loadingVisible = viewModel.isLoadingVisible();
                        } else {
                                loadingVisible = null;
                        }
                        updateLiveDataRegistration(1, loadingVisible);
                        if (loadingVisible != null) {
                                viewModelLoadingVisible = (Boolean) loadingVisible.getValue();
                        } else {
                                viewModelLoadingVisible = null;
                        }
                } else {
                        viewModelLoadingVisible = null;
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                        LiveData actionEnabled;
                        if (viewModel != null) {
                                actionEnabled = viewModel.isActionEnabled();
                        } else {
                                actionEnabled = null;
                        }
                        updateLiveDataRegistration(2, actionEnabled);
                        // safeUnbox turns a missing view model, LiveData or value into false, so
                        // the button stays disabled until a true arrives.
                        viewModelActionIsEnabled = ViewDataBinding.safeUnbox(actionEnabled != null ? (Boolean) actionEnabled.getValue() : null);
                } else {
                        viewModelActionIsEnabled = false;
                }
                if ((dirtyFlags & 0x38L) != 0L) {
                        LiveData actionProgressMode;
                        if (viewModel != null) {
                                actionProgressMode = viewModel.isSaving();
                        } else {
                                actionProgressMode = null;
                        }
                        updateLiveDataRegistration(3, actionProgressMode);
                        if (actionProgressMode != null) {
                                viewModelActionProgressMode = (Boolean) actionProgressMode.getValue();
                        }
                }
        } else {
                viewModelActionProgressMode = null;
                viewModelPageChangeListener = null;
                viewModelTitle = null;
                viewModelEmptyVisible = null;
                viewModelBankName = null;
                viewModelFootnote = null;
                viewModelLoadingVisible = null;
                viewModelActionIsEnabled = false;
        }
        // The title goes to both subtitleText and summaryText, the description goes to
        // bankNameText and the footnote goes to titleText.
        if ((dirtyFlags & 0x30L) != 0L) {
        BindingAdapters.removeOnPageChangeListener(this.pager, viewModelPageChangeListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, viewModelBankName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelFootnote);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelTitle);
        }
        // Runs only on a full rebind: the margin comes from a dimension resource and the listener
        // object never changes, so setViewModel's 0x10 on its own skips this block.
        if ((dirtyFlags & 0x20L) != 0L) {
                ViewPager viewModelPager = this.pager;
                BindingAdapters.setPageMarginDp(viewModelPager, viewModelPager.getResources().getDimension(R.dimen.sbp_settings_select_account_page_margin));
                this.actionButton.setOnClickListener(mCallback);
        }
        // Worked example: setViewModel with a new state sets 0x10, so dirtyFlags 0x10 matches
        // 0x30, 0x31, 0x32, 0x34 and 0x38. Every view is refreshed except the page margin and the
        // click listener.
        if ((dirtyFlags & 0x31L) != 0L) {
        BindingAdapters.setVisible(this.emptyText, viewModelEmptyVisible);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
        BindingAdapters.setVisible(this.progressBar, viewModelLoadingVisible);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
        this.actionButton.setEnabled(viewModelActionIsEnabled);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
        BindingAdapters.setProgressMode(this.actionButton, viewModelActionProgressMode);
        }
    }

    /**
     * Clicks from mCallback land here; with a single handler the id argument is ignored, and a
     * click before any view model is set does nothing.
     */
    @Override
    public final void onButtonClick(View callbackArg_0, int callbackArg_1) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        SelectAccountDialogFragment.ViewState viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
        // The account is saved through the fragment's view model first, and the analytics event is
        // reported afterwards with the screen and event string resources.
        viewModel.fragment.getViewModel().saveSelectedAccount();
        Integer event = R.string.appmetrica_event_sbp_default_account_choice_save;
        ViewUtils.reportEvent(viewModel.fragment, R.string.appmetrica_screen_sbp_default_account_choice, event, 4);
        }
    }
}
