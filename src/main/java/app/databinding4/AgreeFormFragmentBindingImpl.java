/*
 * Concrete binding for the agreement form. It maps the layout's views, observes eight LiveData
 * fields of the view model and pushes their values into the views, and writes checkbox changes
 * back to isAccepted. The dirtyFlags bit mask holds the shared state: onFieldChange, setViewModel
 * and invalidateAll set bits under the lock. executeBindings snapshots and clears the mask, then
 * re-reads and re-applies only the groups whose mask hits a set bit. Clicks on the container and
 * the action button reach onItemClick through two ClickListener instances, which record a tracking
 * event and then move on to the next screen or submit the agreement.
 */
package app.databinding4;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.idamobile.android.RaldeTo.R;

import app.ui2.BindingPagerAdapter;
import app.ui4.BindingAdapters;
import app.view.click.ClickListener;
import utils.ViewUtils;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.minerel.impl.agreement.view.MinerelAgreeFormFragment;
import ru.raldeto.businessmobile.minerel.impl.agreement.view.MinerelAgreeFormFragment.AgreeFormBindings.AccountClickHandler;

/**
 * The class implements ItemClickCallback so that mCallback1 and mCallback2 can call back into
 * onItemClick with source ids 1 and 2.
 */
public final class AgreeFormFragmentBindingImpl extends AgreeFormFragmentBinding implements ClickListener.ItemClickCallback {

    /**
     * Maps layout ids to binding-array slots 10 to 19 so mapBindings also records these views. No
     * slot in that range is read back by the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Attached to container during the initial bind, it reports source id 1, which records the
     * "next time" event and navigates on.
     */
    public final ClickListener mCallback1;
    /**
     * Attached to actionButton during the initial bind, it reports source id 2, which records the
     * "agreed" event and submits the agreement.
     */
    public final ClickListener mCallback2;
    /**
     * Installed on checkBox only in the 0x200 initial-bind group, so it stays in place when the
     * view model is swapped.
     */
    public final androidx.databinding.InverseBindingListener checkedCheckBindingAdapter;
    // binding objects
    public final LinearLayout footer;
    /**
     * A view that only this subclass holds; it receives termsText as spanned text.
     */
    public final TextView captionView;
    /**
     * Bits 0x1 to 0x80 map to the eight observed LiveData fields in onFieldChange order, 0x100 to the view
     * model variable, and 0x200 to the initial bind. 0x3ff is the union of all ten.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view into a 20-slot array: slots 0 to 9 for the bound views, and
     * 10 to 19 for the ids listed in sViewsWithIds.
     */
    public AgreeFormFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, null, sViewsWithIds));
    }

    /**
     * The slot indices in these casts must match the layout's binding order: 0 root layout, 1
     * title, 2 progress bar, 3 subtitle, 4 pager, 5 footer, 6 checkbox, 7 caption, 8 container, 9
     * action button.
     */
    private AgreeFormFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ProgressBar) bindings[2],
                (ViewPager) bindings[4],
                (CheckBox) bindings[6],
                (TwoLineButtonWithProgress) bindings[9],
                (TextView) bindings[1],
                (LinearLayout) bindings[8],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3]);

        // writes the checkbox state back to the view model
        checkedCheckBindingAdapter = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // The checked state is read before the null checks. When there is no view model,
                // or its isAccepted is null, the user's change is simply not stored.
                boolean checkBoxChecked = checkBox.isChecked();
                MinerelAgreeFormFragment.AgreeFormBindings viewModel = mViewModel;
                if ((viewModel != null)) {
                    androidx.lifecycle.MutableLiveData<Boolean> isAccepted = viewModel.isAccepted;
                    if ((isAccepted != null)) {
                        // setValue notifies the slot-1 observer, which sets bit 0x2, and the
                        // rebind then pushes the same value back into checkBox.
                        isAccepted.setValue(checkBoxChecked);
                    }
                }
            }
        };

        // Clears the tags that mapBindings used to locate each view, now that the references are
        // held in fields.
        progressBar.setTag(null);
        viewPager.setTag(null);
        checkBox.setTag(null);
        actionButton.setTag(null);
        titleView.setTag(null);
        footer = (LinearLayout) bindings[5];
        footer.setTag(null);
        captionView = (TextView) bindings[7];
        captionView.setTag(null);
        container.setTag(null);
        rootLayout.setTag(null);
        subtitleView.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // This must run after both callbacks exist, because the initial bind it schedules attaches
        // mCallback1 and mCallback2.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether an observed field, the view model or the initial bind, counts
            // as a pending binding.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the initial-bind bit. In executeBindings(), every group mask includes 0x200, so this
            // forces all groups to rebind.
            dirtyFlags = 512;
        }
        // Schedules executeBindings to run later instead of running it in place.
        requestRebind();
    }

    /**
     * Returns true only when the slot is known and the change covers the whole value. For ids
     * outside 0 to 7 it returns false and no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field ids follow the updateLiveDataRegistration registration order in executeBindings(); changing an
        // index here without changing it there would set the wrong dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTermsText((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsAccepted((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelAccountsHint((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeViewModelDescription((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeViewModelIsButtonEnabled((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData) object, fieldId);
            case 6:
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 7:
                return onChangeViewModelShowNoAccountsHint((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observed value
    private boolean onChangeViewModelTermsText(androidx.lifecycle.LiveData ViewModelTermsText, int fieldId) {
        // A nonzero fieldId means a property inside the value changed, not the value itself. It is
        // ignored and returns false, so no rebind is requested. Bit 0x1 drives captionView.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAccepted(androidx.lifecycle.MutableLiveData ViewModelIsAccepted, int fieldId) {
        // Bit 0x2 drives setChecked on checkBox.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountsHint(androidx.lifecycle.LiveData ViewModelAccountsHint, int fieldId) {
        // Bit 0x4 drives the subtitle text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData ViewModelDescription, int fieldId) {
        // Bit 0x8 drives titleView's text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsButtonEnabled(LiveData ViewModelIsButtonEnabled, int fieldId) {
        // Bit 0x10 drives actionButton.setEnabled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData ViewModelIsBusy, int fieldId) {
        // Bit 0x20 drives the action button's progress mode.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData ViewModelIsLoading,
            int fieldId) {
        // Bit 0x40 drives progressBar visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowNoAccountsHint(androidx.lifecycle.LiveData ViewModelShowNoAccountsHint,
            int fieldId) {
        // Bit 0x80 drives subtitleView visibility, which is separate from its text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((MinerelAgreeFormFragment.AgreeFormBindings) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MinerelAgreeFormFragment.AgreeFormBindings mViewModel) {
        // The model is stored before the bit is set, so the next executeBindings reads the new
        // model.
        super.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x100 is part of every read group's mask (0x3xx), so a new model re-reads all
            // eight LiveData fields and the plain fields. It does not touch the 0x200-only
            // listener group.
            dirtyFlags |= 0x100L;
        }
        // Lets any property-change listeners on this binding know that variable 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                MinerelAgreeFormFragment.AgreeFormBindings viewModel = mViewModel;
                if (viewModel != null) {
                    Fragment fragment = viewModel.owner;
                    // The screen name and the event name both come from the owner's string
                    // resources, and are passed to trackEvent in that order.
                    String fragmentGetStringRAppmetricaScreenMinerelAgreementForm = fragment.getString(R.string.appmetrica_screen_minerel_agreement_form);
                    MinerelAgreeFormFragment mViewModelOwner = viewModel.owner;
                    String mViewModelOwnerGetStringRAppmetricaEventMinerelAgreementFormNextTime = mViewModelOwner.getString(R.string.appmetrica_event_minerel_agreement_form_next_time);

                    ViewUtils.trackEvent(fragment, fragmentGetStringRAppmetricaScreenMinerelAgreementForm,
                            mViewModelOwnerGetStringRAppmetricaEventMinerelAgreementFormNextTime);

                    // Navigation happens only after the event has been recorded.
                    MinerelAgreeFormFragment.onNavigateNext(mViewModelOwner);
                }
            }
            break;
            case 2: {
                MinerelAgreeFormFragment.AgreeFormBindings viewModel = mViewModel;
                if (viewModel != null) {
                    Fragment fragment1 = viewModel.owner;
                    String fragmentGetStringRAppmetricaScreenMinerelAgreementForm1 = fragment1.getString(R.string.appmetrica_screen_minerel_agreement_form);
                    MinerelAgreeFormFragment mViewModelOwner2 = viewModel.owner;
                    String mViewModelOwnerGetStringRAppmetricaEventMinerelAgreementFormAgreed = mViewModelOwner2.getString(R.string.appmetrica_event_minerel_agreement_form_agreed);

                    ViewUtils.trackEvent(fragment1, fragmentGetStringRAppmetricaScreenMinerelAgreementForm1,
                            mViewModelOwnerGetStringRAppmetricaEventMinerelAgreementFormAgreed);

                    // Submission goes through the owner's own getViewModel(), not through this
                    // binding's mViewModel.
                    mViewModelOwner2.getViewModel().submitAgreement();
                }

            }
            break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy means the whole pass works with one model, even if setViewModel runs
        // meanwhile.
        MinerelAgreeFormFragment.AgreeFormBindings viewModel = mViewModel;
        SpannableStringBuilder viewModelTermsText = null;
        boolean viewModelIsAccepted = false;
        String viewModelAccountsHint = null;
        String viewModelDescription = null;
        boolean viewModelIsButtonEnabled = false;
        Boolean viewModelIsBusy = null;
        BindingPagerAdapter<Object> viewModelAdapter = null;
        boolean viewModelIsAgreementVisible = false;
        AccountClickHandler viewModelClickHandler = null;
        Boolean viewModelIsLoading = null;
        Boolean viewModelShowNoAccountsHint = null;

        // Example: a change to isBusy alone leaves dirtyFlags at 0x20. Only the 0x320 read group
        // runs, and only the 0x320 apply block later on, so the other locals keep their defaults
        // without being written to views.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                LiveData viewModelTermsTextLiveData = null;
                if (viewModel != null) {
                    // read viewModel.termsText
                    viewModelTermsTextLiveData = viewModel.termsText;
                }
                // Observes the LiveData in slot 0 and replaces any earlier registration; passing
                // null drops the observer. The slot number must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelTermsTextLiveData);
                if (viewModelTermsTextLiveData != null) {
                    // The value must be a SpannableStringBuilder, or the cast throws
                    // ClassCastException. With no LiveData it stays null.
                    viewModelTermsText = (SpannableStringBuilder) viewModelTermsTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData viewModelIsAcceptedLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isAccepted
                    viewModelIsAcceptedLiveData = viewModel.isAccepted;
                }
                updateLiveDataRegistration(1, viewModelIsAcceptedLiveData);
                // safeUnbox turns null into false, so an unset isAccepted leaves the box
                // unchecked.
                viewModelIsAccepted = ViewDataBinding.safeUnbox(
                        viewModelIsAcceptedLiveData != null ? (Boolean) viewModelIsAcceptedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData viewModelAccountsHintLiveData = null;
                if (viewModel != null) {
                    // read viewModel.accountsHint
                    viewModelAccountsHintLiveData = viewModel.accountsHint;
                }
                updateLiveDataRegistration(2, viewModelAccountsHintLiveData);
                if (viewModelAccountsHintLiveData != null) {
                    viewModelAccountsHint = (String) viewModelAccountsHintLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelDescriptionLiveData = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescriptionLiveData = viewModel.description;
                }
                updateLiveDataRegistration(3, viewModelDescriptionLiveData);
                if (viewModelDescriptionLiveData != null) {
                    viewModelDescription = (String) viewModelDescriptionLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Boolean> viewModelIsButtonEnabledLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isButtonEnabled
                    viewModelIsButtonEnabledLiveData = viewModel.isButtonEnabled;
                }
                updateLiveDataRegistration(4, viewModelIsButtonEnabledLiveData);
                // safeUnbox turns null into false, so the button is disabled when there is no
                // model or no value.
                viewModelIsButtonEnabled = ViewDataBinding.safeUnbox(
                        viewModelIsButtonEnabledLiveData != null ? viewModelIsButtonEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData viewModelIsBusyLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isBusy
                    viewModelIsBusyLiveData = viewModel.isBusy;
                }
                updateLiveDataRegistration(5, viewModelIsBusyLiveData);
                // isBusy stays a boxed Boolean, so setProgressMode may receive null.
                if (viewModelIsBusyLiveData != null) {
                    viewModelIsBusy = (Boolean) viewModelIsBusyLiveData.getValue();
                }
            }
            // Adapter, isAgreementVisible and clickHandler are plain fields and are not observed, so
            // they refresh only when the view model itself changes.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.adapter;
                    viewModelIsAgreementVisible = viewModel.isAgreementVisible;
                    viewModelClickHandler = viewModel.clickHandler;
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData viewModelIsLoadingLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingLiveData = viewModel.isLoading;
                }
                updateLiveDataRegistration(6, viewModelIsLoadingLiveData);
                if (viewModelIsLoadingLiveData != null) {
                    viewModelIsLoading = (Boolean) viewModelIsLoadingLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData viewModelShowNoAccountsHintLiveData = null;
                if (viewModel != null) {
                    // read viewModel.showNoAccountsHint
                    viewModelShowNoAccountsHintLiveData = viewModel.showNoAccountsHint;
                }
                updateLiveDataRegistration(7, viewModelShowNoAccountsHintLiveData);
                if (viewModelShowNoAccountsHintLiveData != null) {
                    viewModelShowNoAccountsHint = (Boolean) viewModelShowNoAccountsHintLiveData.getValue();
                }
            }
        }
        // The view updates run as a second pass after all the reads, each gated by the same mask
        // as its read.
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdapters.setVisible(progressBar, viewModelIsLoading);
        }
        // A new view model swaps the pager adapter and reapplies footer visibility from
        // isAgreementVisible. With no model these receive null and false.
        if ((dirtyFlags & 0x300L) != 0) {
            BindingAdapters.setPagerAdapter(viewPager, viewModelAdapter);
            BindingAdapters.removeOnPageChangeListener(viewPager, viewModelClickHandler);
            BindingAdapters.setVisible(footer, viewModelIsAgreementVisible);
        }
        // Runs only for bit 0x200, which invalidateAll sets. The page margin, the checkbox
        // listener and both click listeners are attached once. The callbacks read mViewModel at
        // click time, so they don't need to be reattached.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingAdapters.setPageMarginDp(viewPager, viewPager.getResources().getDimension(R.dimen.business_transfer_product_pager_page_margin));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, checkedCheckBindingAdapter);
            actionButton.setOnClickListener(mCallback2);
            container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the view only when the state
            // differs, which keeps the inverse listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, viewModelIsAccepted);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdapters.setProgressMode(actionButton, viewModelIsBusy);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            actionButton.setEnabled(viewModelIsButtonEnabled);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, viewModelDescription);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdapters.setSpannedText(captionView, viewModelTermsText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // subtitleView's text (0x304) and its visibility (0x380) update independently of each
            // other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, viewModelAccountsHint);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            BindingAdapters.setVisible(subtitleView, viewModelShowNoAccountsHint);
        }
    }

    static {
        // Static ids for views that have no bindings of their own; mapBindings places them in
        // slots 10 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_container, 10);
        sViewsWithIds.put(R.id.header_title, 11);
        sViewsWithIds.put(R.id.nestedScroll, 12);
        sViewsWithIds.put(R.id.src_container, 13);
        sViewsWithIds.put(R.id.src_products_label, 14);
        sViewsWithIds.put(R.id.tip, 15);
        sViewsWithIds.put(R.id.middle_cont, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.sbpLogo, 18);
        sViewsWithIds.put(R.id.buttons_container, 19);
    }

}
