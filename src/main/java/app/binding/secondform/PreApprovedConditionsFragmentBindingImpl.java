/*
 * Binds a five-row screen to a JalriRexRequestSecondFormConditionsFragment.UiState. Each row has a
 * check box, a title whose visibility follows a LiveData, and a value text taken from a plain
 * string; the screen also has a submit button, a scroll view and a progress bar. Changes to the
 * view model's LiveData arrive in onFieldChange, which sets one bit in dirtyFlags. ViewDataBinding
 * then requests a rebind, and executeBindings takes and clears those bits and touches only the
 * views whose mask matches. Check box toggles flow the other way through five inverse listeners
 * that write into the matching MutableLiveData.
 */
package app.binding.secondform;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import analytics.ViewUtils;
import app.actions.IndexedClickListener;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.conditions.view.JalriRexRequestSecondFormConditionsFragment;
import app.ui4.BindingAdapters;

/**
 * Besides binding views, this class implements ItemClickCallback, and the constructor passes it as
 * the callback of continueClickListener; onItemClick below is that callback.
 */
public final class PreApprovedConditionsFragmentBindingImpl extends ConditionsBinding implements IndexedClickListener.ItemClickCallback {

    // Views that have an id but no binding expression
    public static final SparseIntArray bindingIdsMap = new SparseIntArray();
    /**
     * Created once in the constructor and attached to submitButton only on a full rebind (bit
     * 16384).
     */
    public final IndexedClickListener continueClickListener;
    /**
     * Inverse half of the two-way binding for firstCheckBox: when the box is toggled, its checked
     * state is copied into viewModel.firstChecked. That write fires the LiveData registered under
     * id 6, which sets bit 64, so executeBindings calls setChecked again.
     * CompoundButtonBindingAdapter.setChecked leaves a box alone when it is already in that state,
     * so the round trip stops there.
     */
    public final InverseBindingListener agreeContractListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ConditionsBinding binding = PreApprovedConditionsFragmentBindingImpl.this;

            boolean value = binding.firstCheckBox.isChecked();
            JalriRexRequestSecondFormConditionsFragment.UiState viewModel = binding.viewModel;
            // With no view model or no LiveData the toggle is dropped, and the next rebind sets
            // the box back from the view model's value.
            boolean variableSet = viewModel != null ? true : false;
            if ((variableSet ? 1 : 0) != 0) {
                MutableLiveData<Boolean> data = viewModel.firstChecked;
                if ((data == null ? 0 : 1) != 0) {
                    data.setValue(Boolean.valueOf(value));
                }
            }
        }
    };
    /**
     * Same pattern for fourthCheckBox, writing fourthChecked (registration id 5, bit 32).
     */
    public final InverseBindingListener agreeDebtCollectionListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ConditionsBinding binding = PreApprovedConditionsFragmentBindingImpl.this;

            boolean value = binding.fourthCheckBox.isChecked();
            JalriRexRequestSecondFormConditionsFragment.UiState viewModel = binding.viewModel;
            boolean variableSet = viewModel != null ? true : false;
            if ((variableSet ? 1 : 0) != 0) {
                MutableLiveData<Boolean> data = viewModel.fourthChecked;
                if ((data == null ? 0 : 1) != 0) {
                    data.setValue(Boolean.valueOf(value));
                }
            }
        }
    };
    /**
     * Same pattern for thirdCheckBox, writing thirdChecked (registration id 0, bit 1).
     */
    public final InverseBindingListener agreeRightsListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ConditionsBinding binding = PreApprovedConditionsFragmentBindingImpl.this;

            boolean value = binding.thirdCheckBox.isChecked();
            JalriRexRequestSecondFormConditionsFragment.UiState viewModel = binding.viewModel;
            boolean variableSet = viewModel != null ? true : false;
            if ((variableSet ? 1 : 0) != 0) {
                MutableLiveData<Boolean> data = viewModel.thirdChecked;
                if ((data == null ? 0 : 1) != 0) {
                    data.setValue(Boolean.valueOf(value));
                }
            }
        }
    };
    /**
     * Same pattern for secondCheckBox, writing secondChecked (registration id 1, bit 2).
     */
    public final InverseBindingListener agreeTariffListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ConditionsBinding binding = PreApprovedConditionsFragmentBindingImpl.this;

            boolean value = binding.secondCheckBox.isChecked();
            JalriRexRequestSecondFormConditionsFragment.UiState viewModel = binding.viewModel;
            boolean variableSet = viewModel != null ? true : false;
            if ((variableSet ? 1 : 0) != 0) {
                MutableLiveData<Boolean> data = viewModel.secondChecked;
                if ((data == null ? 0 : 1) != 0) {
                    data.setValue(Boolean.valueOf(value));
                }
            }
        }
    };
    /**
     * Same pattern for fifthCheckBox, writing fifthChecked (registration id 3, bit 8).
     */
    public final InverseBindingListener agreeTribunalListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ConditionsBinding binding = PreApprovedConditionsFragmentBindingImpl.this;

            boolean value = binding.fifthCheckBox.isChecked();
            JalriRexRequestSecondFormConditionsFragment.UiState viewModel = binding.viewModel;
            boolean variableSet = viewModel != null ? true : false;
            if ((variableSet ? 1 : 0) != 0) {
                MutableLiveData<Boolean> data = viewModel.fifthChecked;
                if ((data == null ? 0 : 1) != 0) {
                    data.setValue(Boolean.valueOf(value));
                }
            }
        }
    };
    /**
     * One bit per source of change. Bits 0 to 12 match the LiveData registration ids 0 to 12, with
     * bit n worth 1 << n; for example, id 9 (sendEnabled) is 512. Bit 13 (8192) marks a new view
     * model and bit 14 (16384) a full invalidation. Starting at -1 marks everything pending, and
     * the constructor's invalidateAll then replaces that with 16384. After construction it is read
     * and written only under synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        // These fill slots 19 to 26 of the 27-entry array that mapBindings returns. Of these, only
        // slot 20, the toolbar, is passed to the superclass constructor; the other looked-up views
        // are not kept.
        bindingIdsMap.put(R.id.second_form_conditions_appbar, 19);
        bindingIdsMap.put(R.id.second_form_conditions_toolbar, 20);
        bindingIdsMap.put(R.id.barTitle, 21);
        bindingIdsMap.put(R.id.agree_with_contract, 22);
        bindingIdsMap.put(R.id.agree_with_tariff, 23);
        bindingIdsMap.put(R.id.agree_with_rights, 24);
        bindingIdsMap.put(R.id.agree_with_debt_collection, 25);
        bindingIdsMap.put(R.id.agree_with_tribunal, 26);
    }

    public PreApprovedConditionsFragmentBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the layout under root and fills a 27-slot array: slots 0 to 18 hold
        // the bound views and the slots listed in bindingIdsMap hold the others.
        this(component, root, ViewDataBinding.mapBindings(component, root, 27, null, bindingIdsMap));
    }

    /**
     * Each cast fixes which array slot becomes which ConditionsBinding field; a slot holding a
     * view of another type makes its cast throw ClassCastException.
     */
    private PreApprovedConditionsFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (CheckBox) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
                (CheckBox) bindings[12], (TextView) bindings[14], (TextView) bindings[13],
                (CheckBox) bindings[9], (TextView) bindings[11], (TextView) bindings[10],
                (CheckBox) bindings[6], (TextView) bindings[8], (TextView) bindings[7],
                (CheckBox) bindings[15], (TextView) bindings[17], (TextView) bindings[16],
                (TwoLineButtonWithProgress) bindings[18], (NestedScrollView) bindings[2],
                (ProgressBar) bindings[1], (Toolbar) bindings[20]);
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.firstCheckBox.setTag(null);
        this.firstTitleView.setTag(null);
        this.firstValueView.setTag(null);
        this.secondCheckBox.setTag(null);
        this.secondTitleView.setTag(null);
        this.secondValueView.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.thirdTitleView.setTag(null);
        this.thirdValueView.setTag(null);
        this.fourthCheckBox.setTag(null);
        this.fourthTitleView.setTag(null);
        this.fourthValueView.setTag(null);
        this.fifthCheckBox.setTag(null);
        this.fifthTitleView.setTag(null);
        this.fifthValueView.setTag(null);
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        // Lets code that holds only the root view reach this binding through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        this.continueClickListener = new IndexedClickListener(this, 1);
        // Makes the first executeBindings run every block, including the one that installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are also written from LiveData callbacks and from setViewModel, so reads go
        // through the same lock.
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 16384 alone is enough: every mask in
            // executeBindings includes it.
            this.dirtyFlags = 16384;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String numberOfTariffCreditString;
        String threeMonthPaymentString;
        String totalLoanCostString;
        String loanInterestRateString;
        String loanTermString;
        long dirtyFlags;
        Boolean fifthTitleVisible;
        Boolean fourthTitleVisible;
        Boolean thirdTitleVisible;
        Boolean firstTitleVisible;
        Boolean secondTitleVisible;
        Boolean pageVisible;
        boolean sendEnabled;
        boolean fifthChecked;
        boolean fourthChecked;
        boolean firstChecked;
        Boolean progressVisible;
        boolean secondChecked;
        boolean thirdChecked;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that lands while
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // replaces the field meanwhile.
        JalriRexRequestSecondFormConditionsFragment.UiState viewModel = this.viewModel;
        // 32767 covers bits 0 to 14, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 32767) != 0) {
            // Each mask is one registration bit plus 8192 and 16384; here 24577 = 1 + 8192 +
            // 16384. So thirdChecked is re-read when its LiveData changed, the view model was
            // replaced or everything was invalidated. If only bit 64 is set, 64 & 24577 is 0 and
            // the value stays false. The matching apply block below is then skipped as well, so
            // the box is left untouched.
            if ((dirtyFlags & 24577) != 0) {
                LiveData<Boolean> thirdCheckedData = viewModel != null ? viewModel.thirdChecked : null;
                // Registration under id 0 is what routes later changes of this LiveData to
                // onChangeThirdChecked through onFieldChange. When the view model changes, the registration
                // is replaced.
                updateLiveDataRegistration(0, thirdCheckedData);
                // safeUnbox turns a missing view model, a null LiveData or a null value into
                // false.
                thirdChecked = ViewDataBinding.safeUnbox(thirdCheckedData != null ? thirdCheckedData.getValue() : null);
            } else {
                thirdChecked = false;
            }
            // The five strings are plain fields, not LiveData, so they are re-read only when the
            // view model is replaced or everything is invalidated; a null view model leaves them
            // null.
            if ((dirtyFlags & 24576) == 0 || viewModel == null) {
                numberOfTariffCreditString = null;
                threeMonthPaymentString = null;
                totalLoanCostString = null;
                loanInterestRateString = null;
                loanTermString = null;
            } else {
                numberOfTariffCreditString = viewModel.numberOfTariffCredit;
                threeMonthPaymentString = viewModel.threeMonthPayment;
                totalLoanCostString = viewModel.totalLoanCost;
                loanInterestRateString = viewModel.loanInterestRate;
                loanTermString = viewModel.loanTerm;
            }
            if ((dirtyFlags & 24578) != 0) {
                LiveData<Boolean> secondCheckedData = viewModel != null ? viewModel.secondChecked : null;
                // Each id passed to updateLiveDataRegistration must match its case in
                // onFieldChange and the bit that case sets.
                updateLiveDataRegistration(1, secondCheckedData);
                secondChecked = ViewDataBinding.safeUnbox(secondCheckedData != null ? secondCheckedData.getValue() : null);
            } else {
                secondChecked = false;
            }
            if ((dirtyFlags & 24580) != 0) {
                LiveData<Boolean> pageVisibleData = viewModel != null ? viewModel.pageVisible : null;
                updateLiveDataRegistration(2, pageVisibleData);
                // Visibility values stay as nullable Boolean and go to BindingAdapters.setVisible
                // unchanged, unlike the checked and enabled values, which are unboxed to false.
                pageVisible = pageVisibleData != null ? pageVisibleData.getValue() : null;
            } else {
                pageVisible = null;
            }
            if ((dirtyFlags & 24584) != 0) {
                LiveData<Boolean> fifthCheckedData = viewModel != null ? viewModel.fifthChecked : null;
                updateLiveDataRegistration(3, fifthCheckedData);
                fifthChecked = ViewDataBinding.safeUnbox(fifthCheckedData != null ? fifthCheckedData.getValue() : null);
            } else {
                fifthChecked = false;
            }
            if ((dirtyFlags & 24592) != 0) {
                LiveData<Boolean> fifthTitleVisibleData = viewModel != null ? viewModel.fifthTitleVisible : null;
                updateLiveDataRegistration(4, fifthTitleVisibleData);
                fifthTitleVisible = fifthTitleVisibleData != null ? fifthTitleVisibleData.getValue() : null;
            } else {
                fifthTitleVisible = null;
            }
            if ((dirtyFlags & 24608) != 0) {
                LiveData<Boolean> fourthCheckedData = viewModel != null ? viewModel.fourthChecked : null;
                updateLiveDataRegistration(5, fourthCheckedData);
                fourthChecked = ViewDataBinding.safeUnbox(fourthCheckedData != null ? fourthCheckedData.getValue() : null);
            } else {
                fourthChecked = false;
            }
            if ((dirtyFlags & 24640) != 0) {
                LiveData<Boolean> firstCheckedData = viewModel != null ? viewModel.firstChecked : null;
                updateLiveDataRegistration(6, firstCheckedData);
                firstChecked = ViewDataBinding.safeUnbox(firstCheckedData != null ? firstCheckedData.getValue() : null);
            } else {
                firstChecked = false;
            }
            if ((dirtyFlags & 24704) != 0) {
                LiveData<Boolean> progressVisibleData = viewModel != null ? viewModel.progressVisible : null;
                updateLiveDataRegistration(7, progressVisibleData);
                progressVisible = progressVisibleData != null ? progressVisibleData.getValue() : null;
            } else {
                progressVisible = null;
            }
            if ((dirtyFlags & 24832) != 0) {
                LiveData<Boolean> firstTitleVisibleData = viewModel != null ? viewModel.firstTitleVisible : null;
                updateLiveDataRegistration(8, firstTitleVisibleData);
                firstTitleVisible = firstTitleVisibleData != null ? firstTitleVisibleData.getValue() : null;
            } else {
                firstTitleVisible = null;
            }
            if ((dirtyFlags & 25088) != 0) {
                LiveData<Boolean> sendEnabledData = viewModel != null ? viewModel.sendEnabled : null;
                updateLiveDataRegistration(9, sendEnabledData);
                sendEnabled = ViewDataBinding.safeUnbox(sendEnabledData != null ? sendEnabledData.getValue() : null);
            } else {
                sendEnabled = false;
            }
            if ((dirtyFlags & 25600) != 0) {
                LiveData<Boolean> thirdTitleVisibleData = viewModel != null ? viewModel.thirdTitleVisible : null;
                updateLiveDataRegistration(10, thirdTitleVisibleData);
                thirdTitleVisible = thirdTitleVisibleData != null ? thirdTitleVisibleData.getValue() : null;
            } else {
                thirdTitleVisible = null;
            }
            if ((dirtyFlags & 26624) != 0) {
                LiveData<Boolean> fourthTitleVisibleData = viewModel != null ? viewModel.fourthTitleVisible : null;
                updateLiveDataRegistration(11, fourthTitleVisibleData);
                fourthTitleVisible = fourthTitleVisibleData != null ? fourthTitleVisibleData.getValue() : null;
            } else {
                fourthTitleVisible = null;
            }
            if ((dirtyFlags & 28672) != 0) {
                LiveData<Boolean> secondTitleVisibleData = viewModel != null ? viewModel.secondTitleVisible : null;
                updateLiveDataRegistration(12, secondTitleVisibleData);
                secondTitleVisible = secondTitleVisibleData != null ? secondTitleVisibleData.getValue() : null;
            } else {
                secondTitleVisible = null;
            }
        } else {
            // Reached only when none of bits 0 to 14 is set. None of the apply blocks below then
            // run, so these defaults exist only to satisfy Java's definite assignment.
            fourthChecked = false;
            firstChecked = false;
            sendEnabled = false;
            secondChecked = false;
            numberOfTariffCreditString = null;
            threeMonthPaymentString = null;
            totalLoanCostString = null;
            loanInterestRateString = null;
            loanTermString = null;
            fourthTitleVisible = null;
            progressVisible = null;
            fifthTitleVisible = null;
            thirdChecked = false;
            pageVisible = null;
            fifthChecked = false;
            thirdTitleVisible = null;
            secondTitleVisible = null;
            firstTitleVisible = null;
        }
        // Each apply block uses the same mask as the read that produced its value, so a view is
        // touched only when its value was just recomputed.
        if ((dirtyFlags & 24640) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, firstChecked);
        }
        // Listeners are installed only on a full invalidation and not on a new view model, because
        // each inverse listener reads binding.viewModel at the moment it fires.
        if ((dirtyFlags & 16384) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, this.agreeContractListener);
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, this.agreeTariffListener);
            CompoundButtonBindingAdapter.setListeners(this.thirdCheckBox, this.agreeRightsListener);
            CompoundButtonBindingAdapter.setListeners(this.fourthCheckBox, this.agreeDebtCollectionListener);
            CompoundButtonBindingAdapter.setListeners(this.fifthCheckBox, this.agreeTribunalListener);
            this.submitButton.setOnClickListener(this.continueClickListener);
        }
        if ((dirtyFlags & 24832) != 0) {
            BindingAdapters.setVisible(this.firstTitleView, firstTitleVisible);
        }
        // The first to fifth value views get loanInterestRate, numberOfTariffCredit,
        // threeMonthPayment, totalLoanCost and loanTerm, in that order.
        if ((dirtyFlags & 24576) != 0) {
            TextViewBindingAdapter.setText(this.firstValueView, loanInterestRateString);
            TextViewBindingAdapter.setText(this.secondValueView, numberOfTariffCreditString);
            TextViewBindingAdapter.setText(this.thirdValueView, threeMonthPaymentString);
            TextViewBindingAdapter.setText(this.fourthValueView, totalLoanCostString);
            TextViewBindingAdapter.setText(this.fifthValueView, loanTermString);
        }
        if ((dirtyFlags & 24578) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, secondChecked);
        }
        if ((dirtyFlags & 28672) != 0) {
            BindingAdapters.setVisible(this.secondTitleView, secondTitleVisible);
        }
        if ((dirtyFlags & 24577) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thirdCheckBox, thirdChecked);
        }
        if ((dirtyFlags & 25600) != 0) {
            BindingAdapters.setVisible(this.thirdTitleView, thirdTitleVisible);
        }
        if ((dirtyFlags & 24608) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fourthCheckBox, fourthChecked);
        }
        if ((dirtyFlags & 26624) != 0) {
            BindingAdapters.setVisible(this.fourthTitleView, fourthTitleVisible);
        }
        if ((dirtyFlags & 24584) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.fifthCheckBox, fifthChecked);
        }
        if ((dirtyFlags & 24592) != 0) {
            BindingAdapters.setVisible(this.fifthTitleView, fifthTitleVisible);
        }
        // sendEnabled falls back to false when the view model or its LiveData is null, so the
        // button is disabled then.
        if ((dirtyFlags & 25088) != 0) {
            this.submitButton.setEnabled(sendEnabled);
        }
        if ((dirtyFlags & 24580) != 0) {
            BindingAdapters.setVisible(this.scrollView, pageVisible);
        }
        if ((dirtyFlags & 24704) != 0) {
            BindingAdapters.setVisible(this.progressBar, progressVisible);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the id that executeBindings gave to updateLiveDataRegistration, so each
        // case must keep the same number. When this returns true, ViewDataBinding requests a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0:
                // The cast types follow the fields: MutableLiveData for the five checked states
                // and LiveData for the rest.
                return onChangeThirdChecked((MutableLiveData) object, fieldId);
            case 1:
                return onChangeSecondChecked((MutableLiveData) object, fieldId);
            case 2:
                return onChangePageVisible((LiveData) object, fieldId);
            case 3:
                return onChangeFifthChecked((MutableLiveData) object, fieldId);
            case 4:
                return onChangeFifthTitleVisible((LiveData) object, fieldId);
            case 5:
                return onChangeFourthChecked((MutableLiveData) object, fieldId);
            case 6:
                return onChangeFirstChecked((MutableLiveData) object, fieldId);
            case 7:
                return onChangeProgressVisible((LiveData) object, fieldId);
            case 8:
                return onChangeFirstTitleVisible((LiveData) object, fieldId);
            case 9:
                return onChangeSendEnabled((LiveData) object, fieldId);
            case 10:
                return onChangeThirdTitleVisible((LiveData) object, fieldId);
            case 11:
                return onChangeFourthTitleVisible((LiveData) object, fieldId);
            case 12:
                return onChangeSecondTitleVisible((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts, which is what a LiveData change reports. Id 8 then sets bit 256, so
     * the next pass redoes firstTitleView's visibility.
     */
    private boolean onChangeFirstTitleVisible(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Same lock as executeBindings, which takes and clears these flags.
        synchronized (this) {
            this.dirtyFlags |= 256;
            return true;
        }
    }

    /**
     * Id 7, bit 128: progressBar visibility.
     */
    private boolean onChangeProgressVisible(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
            return true;
        }
    }

    /**
     * Id 10, bit 1024: thirdTitleView visibility.
     */
    private boolean onChangeThirdTitleVisible(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
            return true;
        }
    }

    /**
     * Id 9, bit 512: submitButton enabled state.
     */
    private boolean onChangeSendEnabled(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
            return true;
        }
    }

    /**
     * Id 0, bit 1: thirdCheckBox state; also reached after agreeRightsListener writes
     * thirdChecked.
     */
    private boolean onChangeThirdChecked(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    /**
     * Id 1, bit 2: secondCheckBox state.
     */
    private boolean onChangeSecondChecked(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
            return true;
        }
    }

    /**
     * Id 2, bit 4: scrollView visibility.
     */
    private boolean onChangePageVisible(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
            return true;
        }
    }

    /**
     * Id 12, bit 4096: secondTitleView visibility.
     */
    private boolean onChangeSecondTitleVisible(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
            return true;
        }
    }

    /**
     * Id 5, bit 32: fourthCheckBox state.
     */
    private boolean onChangeFourthChecked(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
            return true;
        }
    }

    /**
     * Id 3, bit 8: fifthCheckBox state.
     */
    private boolean onChangeFifthChecked(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
            return true;
        }
    }

    /**
     * Id 4, bit 16: fifthTitleView visibility.
     */
    private boolean onChangeFifthTitleVisible(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
            return true;
        }
    }

    /**
     * Id 6, bit 64: firstCheckBox state.
     */
    private boolean onChangeFirstChecked(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
            return true;
        }
    }

    /**
     * Id 11, bit 2048: fourthTitleView visibility.
     */
    private boolean onChangeFourthTitleVisible(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 18 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id is rejected with false.
        if (18 != variableId) {
            return false;
        }
        // A value of any other type fails this cast with ClassCastException.
        setViewModel((JalriRexRequestSecondFormConditionsFragment.UiState) variable);
        return true;
    }

    @Override
    public final void setViewModel(JalriRexRequestSecondFormConditionsFragment.UiState param) {
        // The field is written before the flag is raised, so the rebind that follows sees the new
        // view model.
        this.viewModel = param;
        synchronized (this) {
            // Bit 8192 is part of every mask, so the next pass re-reads all five strings and moves
            // all thirteen LiveData registrations to the new view model, or drops them if it is
            // null.
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onItemClick(View item, int position) {
        JalriRexRequestSecondFormConditionsFragment.UiState viewModel = this.viewModel;
        boolean variableSet = viewModel != null ? true : false;
        // With no view model the click is ignored: no event is reported and nothing is called.
        if ((variableSet ? 1 : 0) != 0) {
            // The analytics event is reported first, then the click is handed to the fragment's
            // view model.
            ViewUtils.reportEvent(viewModel.fragment, R.string.appmetrica_screen_pre_approved_credit_conditions, R.string.appmetrica_event_pre_approved_credit_conditions_continue, 4);
            viewModel.fragment.getViewModel().onContinueClicked();
        }
    }
}
