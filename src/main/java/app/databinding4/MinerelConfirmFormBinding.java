/*
 * Binds the confirmation form's views to a ConfirmFormState view model: seventeen LiveData values
 * drive text, visibility, checked and enabled state, and two click handlers plus a checkbox
 * listener send user actions back. LiveData change notifications arrive through onFieldChange,
 * which routes by slot to a handler that sets one bit in pendingFlags and returns true so the
 * framework schedules a rebind. setViewModel and invalidateAll set the high bits and call
 * requestRebind themselves. executeBindings then snapshots and clears the flags, re-registers
 * observers, reads current values and writes only the matching views. The constructor maps the
 * layout's views, wires the listeners and forces the first full bind.
 */
package app.databinding4;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.ui4.BindingAdapters;
import com.idamobile.android.RaldeTo.R;
import app.ui2.BindingPagerAdapter;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.MinerelConfirmFormFragment;
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.MinerelConfirmFormFragment.ConfirmFormState.AccountSelectListener;

/**
 * Generated-style binding for the Minerel confirmation form. Each observed LiveData owns one bit of
 * pendingFlags (bits 0–16). Bit 17 marks a new view model and bit 18 marks a full rebind.
 * executeBindings touches only the views whose bits are set.
 */
public final class MinerelConfirmFormBinding extends ConfirmFormBaseBinding implements callback.ViewClickHandler.ClickCallback {
    /**
     * Shows termsText as spanned text. It is taken from objArr[16] in the constructor.
     */
    public final TextView commissionValue;
    public final FrameLayout commentContainer;
    /**
     * Shown or hidden by isSbpVisible, always together with buttonsContainer.
     */
    public final LinearLayout sbpContainer;
    public final FrameLayout sumContainer;
    public final TextView sumValue;
    /**
     * Built with id 2, which onClick routes to confirm. It is attached to submitButton only on a
     * bit-18 pass.
     */
    public final callback.ViewClickHandler confirmClickListener;
    /**
     * Built with id 1, which onClick routes to cancel. It is attached to footer only on a bit-18
     * pass.
     */
    public final callback.ViewClickHandler cancelClickListener;
    /**
     * Two-way listener for agreeCheck that copies the box's state back into isEnabled. It is
     * installed once, on the bit-18 pass.
     */
    public final androidx.databinding.InverseBindingListener checkedChangeListener;
    /**
     * Maps the ids of layout views that have no binding expression to slots 19–27 of the array
     * from mapBindings. The static block fills it before any instance is built.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), then the constructor's invalidateAll overwrites it with bit 18
     * alone. Bit 18 is enough because every mask in executeBindings includes it. It is read and
     * written only while holding this object's monitor.
     */
    public long pendingFlags = -1;
    public final LinearLayout buttonsContainer;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int id, Object o) {
        // Only variable id 18, the view model, is accepted. Any other id returns false, which
        // tells the framework this binding has no such variable.
        if (id != 18) {
            return false;
        }
        setViewModel((MinerelConfirmFormFragment.ConfirmFormState) o);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object o) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so slot
        // n here must stay in step with the LiveData registered under n there and with bit 1<<n.
        // For example, slot 3 is isEnabled and sets bit 8.
        switch (localFieldId) {
            case 0:
                return onChangeTermsText((androidx.lifecycle.LiveData) o, fieldId);
            case 1:
                return onChangeErrorMessage((androidx.lifecycle.LiveData) o, fieldId);
            case 2:
                return onChangeSecondaryLabel((LiveData) o, fieldId);
            case 3:
                return onChangeIsEnabled((androidx.lifecycle.MutableLiveData) o, fieldId);
            case 4:
                return onChangeStatusText((androidx.lifecycle.LiveData) o, fieldId);
            case 5:
                return onChangeIsSubmitEnabled((LiveData) o, fieldId);
            case 6:
                return onChangeIsSubmitInProgress((androidx.lifecycle.LiveData) o, fieldId);
            case 7:
                return onChangeIsSbpVisible((androidx.lifecycle.LiveData) o, fieldId);
            case 8:
                return onChangeErrorText((androidx.lifecycle.LiveData) o, fieldId);
            case 9:
                return onChangeIsSumVisible((androidx.lifecycle.LiveData) o, fieldId);
            case 10:
                return onChangeIsHintVisible((androidx.lifecycle.LiveData) o, fieldId);
            case 11:
                return onChangeIsCommentVisible((androidx.lifecycle.LiveData) o, fieldId);
            case 12:
                return onChangeLabelText((androidx.lifecycle.LiveData) o, fieldId);
            case 13:
                return onChangeBankIconUrl((LiveData) o, fieldId);
            case 14:
                return onChangeIsProgressVisible((androidx.lifecycle.LiveData) o, fieldId);
            case 15:
                return onChangeFooterText((LiveData) o, fieldId);
            case 16:
                return onChangeSubtitleText((androidx.lifecycle.LiveData) o, fieldId);
            // Unknown slots report no change, so no rebind follows.
            default:
                return false;
        }
    }

    @Override // app.databinding4.ConfirmFormBaseBinding
    public final void setViewModel(MinerelConfirmFormFragment.ConfirmFormState confirmFormState) {
        // Stored before the flag is set, so the pass requested below reads the new state.
        this.viewModel = confirmFormState;
        synchronized (this) {
            // 131072 is bit 17. Every field mask includes it, so a new view model re-reads and
            // re-registers all seventeen LiveData and the pager fields. The listener setup guarded
            // by bit 18 alone is skipped.
            this.pendingFlags |= 131072;
        }
        // Notifies this binding's property listeners under variable id 18, the same id setVariable
        // accepts.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // callback.ViewClickHandler.ClickCallback
    public final void onClick(View view, int id) {
        // These ids match the ones given to the ViewClickHandler instances in the constructor: 1
        // is cancel and 2 is confirm. With no view model, a click does nothing.
        if (id == 1) {
            MinerelConfirmFormFragment.ConfirmFormState confirmFormState = this.viewModel;
            if ((confirmFormState != null ? 1 : 0) != 0) {
                // Reports the cancel event, then finishes a NavHostActivity or navigates up
                confirmFormState.cancel();
                return;
            }
            return;
        }
        // Any id other than 1 or 2 is ignored.
        if (id != 2) {
            return;
        }
        MinerelConfirmFormFragment.ConfirmFormState confirmFormState2 = this.viewModel;
        if ((confirmFormState2 != null ? 1 : 0) != 0) {
            // Reports the confirm event and passes the confirmation on
            confirmFormState2.confirm();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock before any value is read. A LiveData change
        // that lands while views are being written therefore sets a fresh bit and causes another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        MinerelConfirmFormFragment.ConfirmFormState confirmFormState = this.viewModel;
        boolean submitEnabled;
        Boolean submitInProgress;
        BindingPagerAdapter<Object> pagerItems;
        AccountSelectListener accountSelectListener;
        String footerValue;
        String errorValue;
        String secondaryLabel;
        String statusText;
        Boolean sumVisible;
        Boolean hintVisible;
        Boolean commentVisible;
        String labelValue;
        String bankIconUrl;
        String subtitleValue;
        boolean checked;
        Boolean progressVisible;
        SpannableStringBuilder termsText;
        Boolean sbpVisible;
        String errorMessage;
        // 524287 covers bits 0 to 18, and if none is set, every local takes its default and no
        // view is written. Each mask below is one field bit plus 393216 (bits 17 and 18). The same
        // mask guards both the read here and the view write further down, so a default null or
        // false never reaches a view whose bit was clear.
        if ((dirtyFlags & 524287) != 0) {
            if ((dirtyFlags & 393217) != 0) {
                // With a null view model the slot is registered with null, which drops the
                // observer on the previous LiveData, and the text binds as null.
                LiveData termsTextData = confirmFormState != null ? confirmFormState.termsText : null;
                // Points slot 0 at the current LiveData, so later changes to it come back through
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, termsTextData);
                termsText = termsTextData != null ? (SpannableStringBuilder) termsTextData.getValue() : null;
            } else {
                termsText = null;
            }
            if ((dirtyFlags & 393218) != 0) {
                LiveData errorMessageData = confirmFormState != null ? confirmFormState.errorMessage : null;
                updateLiveDataRegistration(1, errorMessageData);
                errorMessage = errorMessageData != null ? (String) errorMessageData.getValue() : null;
            } else {
                errorMessage = null;
            }
            if ((dirtyFlags & 393220) != 0) {
                LiveData<String> secondaryLabelData = confirmFormState != null ? confirmFormState.secondaryLabel : null;
                updateLiveDataRegistration(2, secondaryLabelData);
                secondaryLabel = secondaryLabelData != null ? secondaryLabelData.getValue() : null;
            } else {
                secondaryLabel = null;
            }
            if ((dirtyFlags & 393224) != 0) {
                LiveData isEnabled = confirmFormState != null ? confirmFormState.isEnabled : null;
                updateLiveDataRegistration(3, isEnabled);
                // safeUnbox turns a null Boolean into false, so an unset isEnabled leaves the box
                // unchecked.
                checked = ViewDataBinding.safeUnbox(isEnabled != null ? (Boolean) isEnabled.getValue() : null);
            } else {
                checked = false;
            }
            if ((dirtyFlags & 393232) != 0) {
                LiveData statusTextData = confirmFormState != null ? confirmFormState.statusText : null;
                updateLiveDataRegistration(4, statusTextData);
                statusText = statusTextData != null ? (String) statusTextData.getValue() : null;
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 393248) != 0) {
                LiveData<Boolean> isSubmitEnabled = confirmFormState != null ? confirmFormState.isSubmitEnabled : null;
                updateLiveDataRegistration(5, isSubmitEnabled);
                // A null value unboxes to false, so submitButton is disabled until isSubmitEnabled
                // holds true.
                submitEnabled = ViewDataBinding.safeUnbox(isSubmitEnabled != null ? isSubmitEnabled.getValue() : null);
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 393280) != 0) {
                LiveData isSubmitInProgress = confirmFormState != null ? confirmFormState.isSubmitInProgress : null;
                updateLiveDataRegistration(6, isSubmitInProgress);
                // Kept boxed, so setProgressMode receives null while the value is unset.
                submitInProgress = isSubmitInProgress != null ? (Boolean) isSubmitInProgress.getValue() : null;
            } else {
                submitInProgress = null;
            }
            // pagerItems and accountSelectListener are plain fields, not LiveData. They are read
            // only for a new view model or a full rebind, so changing them later does not update
            // the pager.
            if ((dirtyFlags & 393216) != 0 && confirmFormState != null) {
                pagerItems = confirmFormState.pagerItems;
                accountSelectListener = confirmFormState.accountSelectListener;
            } else {
                accountSelectListener = null;
                pagerItems = null;
            }
            if ((dirtyFlags & 393344) != 0) {
                // Slot 7 owns bit 128, and 128 | 393216 gives the mask 393344 used here and for
                // the two containers below.
                LiveData isSbpVisible = confirmFormState != null ? confirmFormState.isSbpVisible : null;
                updateLiveDataRegistration(7, isSbpVisible);
                sbpVisible = isSbpVisible != null ? (Boolean) isSbpVisible.getValue() : null;
            } else {
                sbpVisible = null;
            }
            if ((dirtyFlags & 393472) != 0) {
                LiveData errorTextData = confirmFormState != null ? confirmFormState.errorText : null;
                updateLiveDataRegistration(8, errorTextData);
                errorValue = errorTextData != null ? (String) errorTextData.getValue() : null;
            } else {
                errorValue = null;
            }
            if ((dirtyFlags & 393728) != 0) {
                LiveData isSumVisible = confirmFormState != null ? confirmFormState.isSumVisible : null;
                updateLiveDataRegistration(9, isSumVisible);
                sumVisible = isSumVisible != null ? (Boolean) isSumVisible.getValue() : null;
            } else {
                sumVisible = null;
            }
            if ((dirtyFlags & 394240) != 0) {
                LiveData isHintVisible = confirmFormState != null ? confirmFormState.isHintVisible : null;
                updateLiveDataRegistration(10, isHintVisible);
                hintVisible = isHintVisible != null ? (Boolean) isHintVisible.getValue() : null;
            } else {
                hintVisible = null;
            }
            if ((dirtyFlags & 395264) != 0) {
                LiveData isCommentVisible = confirmFormState != null ? confirmFormState.isCommentVisible : null;
                updateLiveDataRegistration(11, isCommentVisible);
                commentVisible = isCommentVisible != null ? (Boolean) isCommentVisible.getValue() : null;
            } else {
                commentVisible = null;
            }
            if ((dirtyFlags & 397312) != 0) {
                LiveData labelTextData = confirmFormState != null ? confirmFormState.labelText : null;
                updateLiveDataRegistration(12, labelTextData);
                labelValue = labelTextData != null ? (String) labelTextData.getValue() : null;
            } else {
                labelValue = null;
            }
            if ((dirtyFlags & 401408) != 0) {
                LiveData<String> bankIconUrlData = confirmFormState != null ? confirmFormState.bankIconUrl : null;
                updateLiveDataRegistration(13, bankIconUrlData);
                bankIconUrl = bankIconUrlData != null ? bankIconUrlData.getValue() : null;
            } else {
                bankIconUrl = null;
            }
            if ((dirtyFlags & 409600) != 0) {
                LiveData isProgressVisible = confirmFormState != null ? confirmFormState.isProgressVisible : null;
                updateLiveDataRegistration(14, isProgressVisible);
                progressVisible = isProgressVisible != null ? (Boolean) isProgressVisible.getValue() : null;
            } else {
                progressVisible = null;
            }
            if ((dirtyFlags & 425984) != 0) {
                LiveData<String> footerTextData = confirmFormState != null ? confirmFormState.footerText : null;
                updateLiveDataRegistration(15, footerTextData);
                footerValue = footerTextData != null ? footerTextData.getValue() : null;
            } else {
                footerValue = null;
            }
            if ((dirtyFlags & 458752) != 0) {
                LiveData subtitleTextData = confirmFormState != null ? confirmFormState.subtitleText : null;
                updateLiveDataRegistration(16, subtitleTextData);
                subtitleValue = subtitleTextData != null ? (String) subtitleTextData.getValue() : null;
            } else {
                subtitleValue = null;
            }
        } else {
            progressVisible = null;
            secondaryLabel = null;
            subtitleValue = null;
            sbpVisible = null;
            checked = false;
            errorMessage = null;
            termsText = null;
            sumVisible = null;
            submitEnabled = false;
            submitInProgress = null;
            accountSelectListener = null;
            commentVisible = null;
            pagerItems = null;
            bankIconUrl = null;
            statusText = null;
            hintVisible = null;
            labelValue = null;
            errorValue = null;
            footerValue = null;
        }
        // Writes use the same masks as the reads. After onChangeIsProgressVisible sets only 16384,
        // the check 16384 & 409600 is nonzero while 16384 & 393217 is zero, so only the progress
        // bar is touched.
        if ((dirtyFlags & 409600) != 0) {
            BindingAdapters.setVisible(this.progress, progressVisible);
        }
        if ((dirtyFlags & 393216) != 0) {
            // With no view model, both calls receive null.
            BindingAdapters.setPagerAdapter(this.pager, pagerItems);
            BindingAdapters.removeOnPageChangeListener(this.pager, accountSelectListener);
        }
        // 262144 is bit 18 alone, which only invalidateAll sets. The page margin and the three
        // listeners are applied once per full rebind, not on every view-model change.
        if ((dirtyFlags & 262144) != 0) {
            BindingAdapters.setPageMarginDp(this.pager, this.pager.getResources().getDimension(R.dimen.business_transfer_product_pager_page_margin));
            this.footer.setOnClickListener(this.cancelClickListener);
            // User toggles now flow back into isEnabled, and the resulting slot-3 change reaches
            // the setChecked call below with the value the box already has.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheck, this.checkedChangeListener);
            this.submitButton.setOnClickListener(this.confirmClickListener);
        }
        if ((dirtyFlags & 393224) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the box only when the value differs,
            // which ends the round trip started by checkedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, checked);
        }
        if ((dirtyFlags & 393220) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, secondaryLabel);
        }
        if ((dirtyFlags & 458752) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleValue);
        }
        if ((dirtyFlags & 393280) != 0) {
            BindingAdapters.setProgressMode(this.submitButton, submitInProgress);
        }
        if ((dirtyFlags & 393248) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 393344) != 0) {
            // One value drives both containers, so they are always shown or hidden together. A
            // null Boolean is handed to BindingAdapters.setVisible as is.
            BindingAdapters.setVisible(this.sbpContainer, sbpVisible);
            BindingAdapters.setVisible(this.buttonsContainer, sbpVisible);
        }
        if ((dirtyFlags & 393217) != 0) {
            BindingAdapters.setSpannedText(this.commissionValue, termsText);
        }
        if ((dirtyFlags & 393728) != 0) {
            BindingAdapters.setVisible(this.sumContainer, sumVisible);
        }
        if ((dirtyFlags & 395264) != 0) {
            BindingAdapters.setVisible(this.commentContainer, commentVisible);
        }
        if ((dirtyFlags & 393218) != 0) {
            // sumValue receives the errorMessage value read from slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumValue, errorMessage);
        }
        if ((dirtyFlags & 393232) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, statusText);
        }
        if ((dirtyFlags & 394240) != 0) {
            // hintText gets its text from slot 4 and its visibility from slot 10, so the two
            // update independently.
            BindingAdapters.setVisible(this.hintText, hintVisible);
        }
        if ((dirtyFlags & 397312) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
        if ((dirtyFlags & 393472) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, errorValue);
        }
        if ((dirtyFlags & 401408) != 0) {
            AppCompatImageView iconView = this.closeIcon;
            // The URL from slot 13 goes to closeIcon together with two drawables. Both drawables
            // are resolved from the view's context on every pass where bit 13, 17 or 18 is set.
            BindingAdapters.setImageSources(iconView, bankIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_other_bank), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.closeIcon.getContext(), R.drawable.minerel_icon_circle), null);
        }
        if ((dirtyFlags & 425984) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footerValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction onward, because the initial -1 and the bit set by
            // invalidateAll are both nonzero.
            return this.pendingFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending field bits are dropped. Nothing is lost,
            // because bit 18 is part of every mask.
            this.pendingFlags = 262144L;
        }
        // Schedules executeBindings, and the constructor relies on this call for the first bind.
        requestRebind();
    }

    private boolean onChangeTermsText(androidx.lifecycle.LiveData termsText, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData reports. Any other id is not handled and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 combined with bits 17–18 forms the mask 393217, which reads termsText and
            // writes commissionValue.
            this.pendingFlags |= 1;
        }
        // Returning true tells ViewDataBinding the binding is dirty, so it requests a rebind.
        return true;
    }

    private boolean onChangeErrorMessage(androidx.lifecycle.LiveData errorMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSecondaryLabel(LiveData secondaryLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        return true;
    }

    private boolean onChangeIsEnabled(androidx.lifecycle.MutableLiveData isEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 3 (value 8) is also raised when checkedChangeListener writes the box's state
            // into isEnabled.
            this.pendingFlags |= 8;
        }
        return true;
    }

    private boolean onChangeStatusText(androidx.lifecycle.LiveData statusText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 16;
        }
        return true;
    }

    private boolean onChangeIsSubmitEnabled(LiveData isSubmitEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 32;
        }
        return true;
    }

    private boolean onChangeIsSubmitInProgress(androidx.lifecycle.LiveData isSubmitInProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 64;
        }
        return true;
    }

    private boolean onChangeIsSbpVisible(androidx.lifecycle.LiveData isSbpVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 128;
        }
        return true;
    }

    private boolean onChangeErrorText(androidx.lifecycle.LiveData errorText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 256;
        }
        return true;
    }

    private boolean onChangeIsSumVisible(androidx.lifecycle.LiveData isSumVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 512;
        }
        return true;
    }

    private boolean onChangeIsHintVisible(androidx.lifecycle.LiveData isHintVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeIsCommentVisible(androidx.lifecycle.LiveData isCommentVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeLabelText(androidx.lifecycle.LiveData labelText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeBankIconUrl(LiveData bankIconUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeIsProgressVisible(androidx.lifecycle.LiveData isProgressVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 14 (value 16384) plus 393216 gives 409600, the mask for the progress bar.
            this.pendingFlags |= 16384;
        }
        return true;
    }

    private boolean onChangeFooterText(LiveData footerText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 32768;
        }
        return true;
    }

    private boolean onChangeSubtitleText(androidx.lifecycle.LiveData subtitleText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 (value 65536) is the highest field bit, and 65536 | 393216 = 458752 is the
            // subtitle mask.
            this.pendingFlags |= 65536;
        }
        return true;
    }

    public MinerelConfirmFormBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree and fills an array of 28 views: tagged views at
        // indexes 0–18 and the ids in viewIdIndexes at 19–27.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 28, null, viewIdIndexes));
    }

    private MinerelConfirmFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view type at that index. A type mismatch throws
        // ClassCastException here.
        super(dataBindingComponent, view, (ProgressBar) objArr[2], (ViewPager) objArr[4], (LinearLayout) objArr[17], (CheckBox) objArr[15], (TextView) objArr[11], (TextView) objArr[13], (TwoLineButtonWithProgress) objArr[18], (ConstraintLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[12], (TextView) objArr[1], (AppCompatImageView) objArr[9], (TextView) objArr[10]);
        // Created before invalidateAll, so the bit-18 pass has a listener to install.
        this.checkedChangeListener = new androidx.databinding.InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                boolean checked = MinerelConfirmFormBinding.this.agreeCheck.isChecked();
                MinerelConfirmFormBinding minerelConfirmFormBinding = MinerelConfirmFormBinding.this;
                MinerelConfirmFormFragment.ConfirmFormState confirmFormState = minerelConfirmFormBinding.viewModel;
                // With no view model or no isEnabled, the toggle is not stored anywhere.
                if ((confirmFormState != null ? 1 : 0) != 0) {
                    androidx.lifecycle.MutableLiveData<Boolean> isEnabled = confirmFormState.isEnabled;
                    if ((isEnabled == null ? 0 : 1) != 0) {
                        isEnabled.setValue(checked);
                    }
                }
            }
        };
        // Clears the binding tags that mapBindings used to locate each view.
        this.progress.setTag(null);
        this.pager.setTag(null);
        this.footer.setTag(null);
        this.agreeCheck.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.submitButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[14];
        this.sbpContainer = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objArr[16];
        this.commissionValue = textView;
        textView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[5];
        this.sumContainer = frameLayout;
        frameLayout.setTag(null);
        FrameLayout frameLayout2 = (FrameLayout) objArr[6];
        this.commentContainer = frameLayout2;
        frameLayout2.setTag(null);
        TextView textView2 = (TextView) objArr[7];
        this.sumValue = textView2;
        textView2.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[8];
        this.buttonsContainer = linearLayout2;
        linearLayout2.setTag(null);
        this.contentLayout.setTag(null);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        this.errorText.setTag(null);
        this.closeIcon.setTag(null);
        this.footerText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        // The ids passed here are the ones onClick switches on.
        this.confirmClickListener = new callback.ViewClickHandler(this, 2);
        this.cancelClickListener = new callback.ViewClickHandler(this, 1);
        // Sets bit 18 and requests the first full bind, after all fields and listeners exist.
        invalidateAll();
    }

    static {
        // Values 19–27 continue after the nineteen tagged views at 0–18, within the 28 slots given
        // to mapBindings. The constructor assigns none of these slots to fields.
        viewIdIndexes.put(R.id.nestedScroll, 19);
        viewIdIndexes.put(R.id.src_container, 20);
        viewIdIndexes.put(R.id.src_products_label, 21);
        viewIdIndexes.put(R.id.transfer_bank_label, 22);
        viewIdIndexes.put(R.id.comment_title, 23);
        viewIdIndexes.put(R.id.sum_title, 24);
        viewIdIndexes.put(R.id.commission_title, 25);
        viewIdIndexes.put(R.id.sbpLogo, 26);
        viewIdIndexes.put(R.id.buttons_container, 27);
    }
}
