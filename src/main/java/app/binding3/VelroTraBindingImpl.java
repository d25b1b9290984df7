/*
 * Keeps the payments settings screen in step with a StateBindings holder of LiveData values, in
 * both directions. setViewModel and LiveData changes set bits in mDirtyFlags, requestRebind
 * schedules executeBindings, and that pass re-registers and reads only the LiveData whose bits are
 * set and writes their views. The switch writes back into paymentsAllowed through the inverse
 * listener, and the two clickable rows call into the fragment's view model through onButtonClick.
 * mDirtyFlags is shared by all of these paths and is read or changed only under the object's lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.edittext.ButtonClickHandler;
import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraFragment;
import app.ui4.BindingAdapters;
import utils.ViewUtils;

public final class VelroTraBindingImpl extends VelroTraBinding implements ButtonClickHandler.ClickCallback {
    /**
     * Maps view ids to slots 13 to 23 of the array mapBindings fills; slots 0 to 12 hold the root
     * and the views bound through the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Runs when the switch's checked state changes and copies isChecked into paymentsAllowed. That
     * LiveData change returns through onFieldChange slot 4 and re-runs setChecked with the same
     * value; the library adapter writes only when the state differs, so the round trip stops
     * there. If the state object or its paymentsAllowed is null, the toggle is not stored
     * anywhere.
     */
    public final InverseBindingListener allowPaymentsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            VelroTraBinding binding = VelroTraBindingImpl.this;
            boolean checked = binding.allowPaymentsSwitch.isChecked();
            VelroTraFragment.StateBindings viewModel = binding.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData paymentsAllowed = viewModel.paymentsAllowed;
                if (paymentsAllowed != null) {
                    paymentsAllowed.setValue(checked);
                }
            }
        }
    };
    /**
     * Bits 0 to 9 follow the LiveData in slots 0 to 9, bit 10 (0x400) marks a new state object and
     * bit 11 (0x800) a full invalidation. Starting at -1 marks everything; the constructor's
     * invalidateAll then replaces it with 0x800, which every mask still matches.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept only by this class so their visibility can be bound: the scroll content (slot 1), two
     * overlays (slots 10 and 11) and the progress bar (slot 3).
     */
    public final NestedScrollView mboundView1;
    public final FrameLayout mboundView10;
    public final FrameLayout mboundView11;
    public final ProgressBar mboundView3;
    public final ButtonClickHandler mCallback78;
    public final ButtonClickHandler mCallback77;

    static {
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.main_section, 14);
        sViewsWithIds.put(R.id.section_allow_payments, 15);
        sViewsWithIds.put(R.id.accept_incoming_payments_text, 16);
        sViewsWithIds.put(R.id.select_account_right_img, 17);
        sViewsWithIds.put(R.id.set_default_bank_title, 18);
        sViewsWithIds.put(R.id.set_default_bank_right_img, 19);
        sViewsWithIds.put(R.id.allow_incoming_payments_text, 20);
        sViewsWithIds.put(R.id.guideline, 21);
        sViewsWithIds.put(R.id.sbp_img, 22);
        sViewsWithIds.put(R.id.progress, 23);
    }

    public VelroTraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 slots, because the highest slot in the id table is 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private VelroTraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass views come from slots 2, 12, 9, 4, 5, 7, 6, 8 and 13 in its parameter
        // order; the toolbar is the only one filled from the id table.
        super(bindingComponent, root, (SwitchCompat) bindings[2], (TextView) bindings[12], (View) bindings[9],
                (LinearLayout) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[6],
                (ConstraintLayout) bindings[8], (Toolbar) bindings[13]);
        // Views with ids that the binding does not keep are still type-checked.
        TextView acceptIncomingPaymentsText = (TextView) bindings[16];
        TextView allowIncomingPaymentsText = (TextView) bindings[20];
        Guideline guideline = (Guideline) bindings[21];
        LinearLayout mainSection = (LinearLayout) bindings[14];
        ProgressBar progress = (ProgressBar) bindings[23];
        ImageView sbpImg = (ImageView) bindings[22];
        LinearLayout sectionAllowPayments = (LinearLayout) bindings[15];
        ImageView selectAccountRightImg = (ImageView) bindings[17];
        ImageView setDefaultBankRightImg = (ImageView) bindings[19];
        TextView setDefaultBankTitle = (TextView) bindings[18];
        // Clears the tag each bound view carried so it could be found while mapping.
        allowPaymentsSwitch.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView1 = (NestedScrollView) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (FrameLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (FrameLayout) bindings[11];
        mboundView11.setTag(null);
        mboundView3 = (ProgressBar) bindings[3];
        mboundView3.setTag(null);
        defaultBankTitle.setTag(null);
        divider.setTag(null);
        sectionLayout.setTag(null);
        selectAccountLayout.setTag(null);
        selectedAccountText.setTag(null);
        selectedAccountTitle.setTag(null);
        defaultBankLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 are what onButtonClick switches on: 1 for the account row, 2 for the
        // default-bank row.
        mCallback78 = new ButtonClickHandler(this, 2);
        mCallback77 = new ButtonClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Variable id 18 is the only one this layout accepts; any other returns false.
        if (18 == variableId) {
            setViewModel((VelroTraFragment.StateBindings) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(VelroTraFragment.StateBindings viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // 0x400 appears in every mask in executeBindings(), so replacing the state object rebinds every view
            // and re-subscribes to every LiveData.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        // requestRebind schedules executeBindings instead of writing views here, so changes made
        // before it runs are applied in one pass.
        requestRebind();
    }

    @Override
    public final void onButtonClick(View view, int id) {
        // Id 2 comes from the default-bank row and id 1 from the account row; any other id does
        // nothing. Each click first calls the fragment's view model and then reports its event for
        // the sbp transfers settings screen; with no state object set, neither happens.
        if (id != 1) {
            if (id == 2) {
                VelroTraFragment.StateBindings viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getFragment().getViewModel().onChooseDefaultBankClick();
                    Integer event = R.string.appmetrica_event_sbp_settings_choose_default_bank;
                    ViewUtils.reportEvent(viewModel.getFragment(), R.string.appmetrica_screen_settings_sbp_transfers, event);
                }
            }
        } else {
            VelroTraFragment.StateBindings viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.getFragment().getViewModel().onSelectAccountClick();
                Integer event = R.string.appmetrica_event_sbp_settings_choose_account;
                ViewUtils.reportEvent(viewModel.getFragment(), R.string.appmetrica_screen_settings_sbp_transfers, event);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The state object is read once, so every value in this pass comes from the same holder
        // even if setViewModel runs meanwhile.
        VelroTraFragment.StateBindings viewModel = mViewModel;
        Boolean firstOverlayVisible;
        Boolean dividerVisible;
        Boolean sectionVisible;
        String accountTitle;
        Boolean secondOverlayVisible;
        Boolean contentVisible;
        String bankTitle;
        Boolean progressVisible;
        boolean paymentsAllowed;
        String accountText;
        // 0xfff covers all twelve bits; with none set, every local keeps its empty value and every
        // later write is skipped, because each write mask lies inside it.
        if ((0xfffL & dirtyFlags) != 0L) {
            // Every block has the same mask shape, its own LiveData bit plus 0x400 and 0x800, so a
            // value is re-read when that LiveData changes, when the state object is replaced, or
            // on a full invalidation. Example: 0xc01 = 0x001 | 0x400 | 0x800 for defaultBankTitle
            // in slot 0.
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData bankTitleData;
                if (viewModel != null) {
                    bankTitleData = viewModel.defaultBankTitle;
                } else {
                    bankTitleData = null;
                }
                // Registers slot 0 to observe this LiveData, or stops observing when it is null,
                // so later changes set bit 0 through onFieldChange.
                updateLiveDataRegistration(0, bankTitleData);
                // A null LiveData or an unset value gives a null title.
                if (bankTitleData != null) {
                    bankTitle = (String) bankTitleData.getValue();
                } else {
                    bankTitle = null;
                }
            } else {
                bankTitle = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData progressData;
                if (viewModel != null) {
                    progressData = viewModel.progressVisible;
                } else {
                    progressData = null;
                }
                // Registering a different LiveData in the same slot drops the observer on the
                // previous one, so a new state object's values replace the old ones.
                updateLiveDataRegistration(1, progressData);
                if (progressData != null) {
                    progressVisible = (Boolean) progressData.getValue();
                } else {
                    progressVisible = null;
                }
            } else {
                progressVisible = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData secondOverlayData;
                if (viewModel != null) {
                    secondOverlayData = viewModel.secondOverlayVisible;
                } else {
                    secondOverlayData = null;
                }
                updateLiveDataRegistration(2, secondOverlayData);
                if (secondOverlayData != null) {
                    secondOverlayVisible = (Boolean) secondOverlayData.getValue();
                } else {
                    secondOverlayVisible = null;
                }
            } else {
                secondOverlayVisible = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData firstOverlayData;
                if (viewModel != null) {
                    firstOverlayData = viewModel.firstOverlayVisible;
                } else {
                    firstOverlayData = null;
                }
                updateLiveDataRegistration(3, firstOverlayData);
                if (firstOverlayData != null) {
                    firstOverlayVisible = (Boolean) firstOverlayData.getValue();
                } else {
                    firstOverlayVisible = null;
                }
            } else {
                firstOverlayVisible = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData paymentsAllowedData;
                if (viewModel != null) {
                    paymentsAllowedData = viewModel.paymentsAllowed;
                } else {
                    paymentsAllowedData = null;
                }
                updateLiveDataRegistration(4, paymentsAllowedData);
                // safeUnbox turns a null LiveData or a null value into false, so the switch stays
                // unchecked until paymentsAllowed holds a value.
                paymentsAllowed = ViewDataBinding.safeUnbox(paymentsAllowedData != null ? (Boolean) paymentsAllowedData.getValue() : null);
            } else {
                paymentsAllowed = false;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData contentData;
                if (viewModel != null) {
                    contentData = viewModel.contentVisible;
                } else {
                    contentData = null;
                }
                updateLiveDataRegistration(5, contentData);
                if (contentData != null) {
                    contentVisible = (Boolean) contentData.getValue();
                } else {
                    contentVisible = null;
                }
            } else {
                contentVisible = null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData dividerData;
                if (viewModel != null) {
                    dividerData = viewModel.dividerVisible;
                } else {
                    dividerData = null;
                }
                updateLiveDataRegistration(6, dividerData);
                if (dividerData != null) {
                    dividerVisible = (Boolean) dividerData.getValue();
                } else {
                    dividerVisible = null;
                }
            } else {
                dividerVisible = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData accountTextData;
                if (viewModel != null) {
                    accountTextData = viewModel.selectedAccountText;
                } else {
                    accountTextData = null;
                }
                updateLiveDataRegistration(7, accountTextData);
                if (accountTextData != null) {
                    accountText = (String) accountTextData.getValue();
                } else {
                    accountText = null;
                }
            } else {
                accountText = null;
            }
            // Slots 8 and 9 use 0xd00 and 0xe00: 0x100 and 0x200 with the same 0xc00 added.
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData sectionData;
                if (viewModel != null) {
                    sectionData = viewModel.sectionVisible;
                } else {
                    sectionData = null;
                }
                updateLiveDataRegistration(8, sectionData);
                if (sectionData != null) {
                    sectionVisible = (Boolean) sectionData.getValue();
                } else {
                    sectionVisible = null;
                }
            } else {
                sectionVisible = null;
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData accountTitleData;
                if (viewModel != null) {
                    accountTitleData = viewModel.selectedAccountTitle;
                } else {
                    accountTitleData = null;
                }
                updateLiveDataRegistration(9, accountTitleData);
                if (accountTitleData != null) {
                    accountTitle = (String) accountTitleData.getValue();
                } else {
                    accountTitle = null;
                }
            } else {
                accountTitle = null;
            }
        } else {
            secondOverlayVisible = null;
            progressVisible = null;
            paymentsAllowed = false;
            contentVisible = null;
            bankTitle = null;
            sectionVisible = null;
            firstOverlayVisible = null;
            accountText = null;
            accountTitle = null;
            dividerVisible = null;
        }
        // Each write uses the same mask as its read above, so a view is touched only when its
        // value was read in this pass; a skipped block leaves its view as it was even though its
        // local is null. Example: a change to progressVisible sets 0x002, so only the progress bar
        // is updated.
        if ((dirtyFlags & 0xc10L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(allowPaymentsSwitch, paymentsAllowed);
        }
        // Bit 0x800 is set only by invalidateAll(), so the listeners are attached on the first rebind and
        // again on every full invalidation.
        if ((0x800L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setListeners(allowPaymentsSwitch, allowPaymentsSwitchandroidCheckedAttrChanged);
            selectAccountLayout.setOnClickListener(mCallback77);
            defaultBankLayout.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // setVisible receives the Boolean as read, null included when the LiveData is missing
            // or unset.
            BindingAdapters.setVisible(mboundView1, contentVisible);
        }
        if ((0xc08L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(mboundView10, firstOverlayVisible);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            BindingAdapters.setVisible(mboundView11, secondOverlayVisible);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            BindingAdapters.setVisible(mboundView3, progressVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same title does not reset the view.
            TextViewBindingAdapter.setText(defaultBankTitle, bankTitle);
        }
        if ((0xc40L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(divider, dividerVisible);
        }
        if ((0xd00L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(sectionLayout, sectionVisible);
        }
        if ((0xc80L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(selectedAccountText, accountText);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            TextViewBindingAdapter.setText(selectedAccountTitle, accountTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits from a LiveData change that has not been
            // bound yet.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 is a change
        // to the LiveData's value. Slot n sets bit 1 << n, for example slot 4 sets 0x10 for
        // paymentsAllowed. Returning true makes the base class schedule a rebind; any other
        // fieldId or slot returns false and nothing is scheduled.
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 7:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 8:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 9:
                {
                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800 alone; it replaces any pending bits instead of adding to them, which
            // loses nothing because every mask in executeBindings includes 0x800, so every
            // LiveData is re-registered and every view rewritten.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }
}
