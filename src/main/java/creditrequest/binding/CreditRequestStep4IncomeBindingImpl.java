/*
 * Keeps three amount fields in two-way sync with the LiveData held by the viewModel's three amount
 * cells, and shows each cell's error LiveData in an error layout. User edits flow through the
 * inverse listeners into each cell's MutableLiveData. Finishing an edit runs the matching cell.
 * Observed LiveData changes reach onFieldChange, which sets one dirty bit per registration slot.
 * The next executeBindings() takes and clears the flags under the lock, then re-reads and
 * re-writes only the cells whose bits, or the viewModel or full-rebind bits, are set.
 */
package creditrequest.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import app.cells.CellValue;
import callback.EditingFinishedListener;
import callback.ViewClickHandler;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep4IncomeFragment.FieldErrorBindings;

/**
 * Binds the income step: three amount inputs, three error layouts and an action button. Dirty
 * bits: 1, 4 and 8 are the primary, secondary and tertiary amountData; 16, 2 and 32 are their
 * textData; 64 is viewModel; 128 is set only by invalidateAll() and triggers a full rebind.
 */
public final class CreditRequestStep4IncomeBindingImpl extends CreditRequestIncomeBinding implements EditingFinishedListener.EditingFinishedCallback, ViewClickHandler.ClickCallback {
    /**
     * Error layouts taken from slots 1, 3 and 5 of the mapped view array and kept here, since the
     * superclass only receives the inputs, button and toolbar.
     */
    private final TextInputLayout errorLayout1;
    private final TextInputLayout errorLayout2;
    private final TextInputLayout errorLayout3;
    /**
     * Inverse listener for the primary input, attached only on a pass where bit 128 is set. It
     * reads viewModel at call time, so it follows a viewModel swapped in later. Each link is
     * null-checked, so with no viewModel, cell or LiveData the typed amount is simply not stored.
     */
    private final InverseBindingListener uAmountChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            CreditRequestIncomeBinding creditRequestIncomeBinding = CreditRequestStep4IncomeBindingImpl.this;
            Double amount = creditRequestIncomeBinding.primaryAmountInput.getAmount();
            FieldErrorBindings fieldErrorBindings = creditRequestIncomeBinding.viewModel;
            if (fieldErrorBindings != null) {
                CellValue cellValue = fieldErrorBindings.primaryAmount;
                if (cellValue != null) {
                    MutableLiveData mutableLiveData = (MutableLiveData) cellValue.value;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(amount);
                    }
                }
            }
        }
    };
    /**
     * Id 3, which onCallbackEditingFinished routes to the secondary cell.
     */
    private final EditingFinishedListener vEditFinishedListener;
    /**
     * Same as the primary listener, but pushes the secondary input's amount into
     * secondaryAmount.value.
     */
    private final InverseBindingListener vAmountChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            CreditRequestIncomeBinding creditRequestIncomeBinding = CreditRequestStep4IncomeBindingImpl.this;
            Double amount = creditRequestIncomeBinding.secondaryAmountInput.getAmount();
            FieldErrorBindings fieldErrorBindings = creditRequestIncomeBinding.viewModel;
            if (fieldErrorBindings != null) {
                CellValue cellValue = fieldErrorBindings.secondaryAmount;
                if (cellValue != null) {
                    MutableLiveData mutableLiveData = (MutableLiveData) cellValue.value;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(amount);
                    }
                }
            }
        }
    };
    /**
     * Id 1, routed to the tertiary cell.
     */
    private final EditingFinishedListener wEditFinishedListener;
    /**
     * Same pattern for the tertiary input and tertiaryAmount.value.
     */
    private final InverseBindingListener wAmountChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            CreditRequestIncomeBinding creditRequestIncomeBinding = CreditRequestStep4IncomeBindingImpl.this;
            Double amount = creditRequestIncomeBinding.tertiaryAmountInput.getAmount();
            FieldErrorBindings fieldErrorBindings = creditRequestIncomeBinding.viewModel;
            if (fieldErrorBindings != null) {
                CellValue cellValue = fieldErrorBindings.tertiaryAmount;
                if (cellValue != null) {
                    MutableLiveData mutableLiveData = (MutableLiveData) cellValue.value;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(amount);
                    }
                }
            }
        }
    };
    /**
     * Id 4; onClick ignores the id, so it only has to differ from the editing ids.
     */
    private final ViewClickHandler buttonClickListener;
    /**
     * Id 2, routed to the primary cell.
     */
    private final EditingFinishedListener uEditFinishedListener;
    /**
     * Views that have ids but no binding tags; mapBindings puts the toolbar at slot 8 and the
     * scroll view at slot 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scroll, 9);
    }
    /**
     * Pending dirty bits, read and written under synchronized(this) in every method after the
     * constructor.
     */
    private long mDirtyFlags;

    public CreditRequestStep4IncomeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps the whole layout into ten slots before the superclass constructor runs, because the
        // view references it needs come from that array.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    private CreditRequestStep4IncomeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 2, 4 and 6 hold the amount inputs, 7 the button and 8 the toolbar. Slot 9, the
        // scroll view, is cast here.
        super(dataBindingComponent, view, (AmountTextInputEditText) objArr[4], (AmountTextInputEditText) objArr[6], (AmountTextInputEditText) objArr[2], (Button) objArr[7], (Toolbar) objArr[8]);
        ScrollView scrollView = (ScrollView) objArr[9];
        // Set to all ones first; invalidateAll() then replaces this with 128 before the first rebind.
        this.mDirtyFlags = -1;
        // Clearing the view tags removes the binding markers the layout left on them, once the
        // views have been mapped.
        this.primaryAmountInput.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        TextInputLayout textInputLayout = (TextInputLayout) objArr[1];
        this.errorLayout1 = textInputLayout;
        textInputLayout.setTag(null);
        TextInputLayout textInputLayout2 = (TextInputLayout) objArr[3];
        this.errorLayout2 = textInputLayout2;
        textInputLayout2.setTag(null);
        TextInputLayout textInputLayout3 = (TextInputLayout) objArr[5];
        this.errorLayout3 = textInputLayout3;
        textInputLayout3.setTag(null);
        this.secondaryAmountInput.setTag(null);
        this.tertiaryAmountInput.setTag(null);
        this.actionButton.setTag(null);
        // Tags the root with this binding so the data binding library can look it up from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // The numbers passed here are the ids onCallbackEditingFinished switches on, so they must
        // stay in step with its branches.
        this.vEditFinishedListener = new EditingFinishedListener(this, 3);
        this.wEditFinishedListener = new EditingFinishedListener(this, 1);
        this.buttonClickListener = new ViewClickHandler(this, 4);
        this.uEditFinishedListener = new EditingFinishedListener(this, 2);
        // Makes the first pass a full one: every cell is read and every listener is attached.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        // 10 is the slot count, 0 to 9, that the constructor's indices rely on.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        switch (i) {
            case 18:
                setViewModel((FieldErrorBindings) obj);
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    public final void setViewModel(FieldErrorBindings fieldErrorBindings) {
        this.viewModel = fieldErrorBindings;
        synchronized (this) {
            // Bit 64 appears in every cell mask in executeBindings(). A new viewModel therefore re-reads all
            // three cells and re-registers their LiveData.
            this.mDirtyFlags |= 64;
        }
        // Notifies observers of property 18 first, then schedules the pass that the new bit 64
        // will drive.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // The view and id are not used. With no viewModel the click does nothing; otherwise it
        // goes through viewModel.fragment.requireViewModel().onButtonClick().
        FieldErrorBindings fieldErrorBindings = this.viewModel;
        if (fieldErrorBindings != null) {
            fieldErrorBindings.fragment.requireViewModel().onButtonClick();
        }
    }

    @Override
    public final void onCallbackEditingFinished(int i) {
        // Ids map to cells as 1 to tertiary, 2 to primary and 3 to secondary, matching the
        // listeners made in the constructor. Any other id, or a null viewModel or cell, does
        // nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    FieldErrorBindings fieldErrorBindings = this.viewModel;
                    if (fieldErrorBindings != null) {
                        CellValue cellValue = fieldErrorBindings.secondaryAmount;
                        if (cellValue != null) {
                            cellValue.run();
                        }
                    }
                }
            } else {
                FieldErrorBindings fieldErrorBindings2 = this.viewModel;
                if (fieldErrorBindings2 != null) {
                    CellValue cellValue2 = fieldErrorBindings2.primaryAmount;
                    if (cellValue2 != null) {
                        cellValue2.run();
                    }
                }
            }
        } else {
            FieldErrorBindings fieldErrorBindings3 = this.viewModel;
            if (fieldErrorBindings3 != null) {
                CellValue cellValue3 = fieldErrorBindings3.tertiaryAmount;
                if (cellValue3 != null) {
                    cellValue3.run();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        String str3;
        long j;
        Double d;
        Double d2;
        Double d3;
        // The flags are taken and zeroed in one locked step, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost. For example, if only
        // primaryAmount.value changed, j is 1. The secondary mask 198 and tertiary mask 232 miss,
        // and 209 and 193 hit, so only slot 0 is re-read and only primaryAmountInput.setAmount
        // runs.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FieldErrorBindings fieldErrorBindings = this.viewModel;
        // str is the primary error text. Unlike the others it gets no else branches, because it
        // starts as null here.
        str = null;
        // 255 covers all eight bits; zero means nothing at all is pending.
        if ((255 & j) != 0) {
            // 198 is 128, 64, 4 and 2: the secondary cell is looked up if a full pass, a new
            // viewModel or either of its LiveData changes.
            if ((j & 198) != 0) {
                CellValue cellValue = fieldErrorBindings != null ? fieldErrorBindings.secondaryAmount : null;
                // 194 is 128, 64 and 2, the secondary error. Slot 1 feeds onFieldChange's bit 2.
                if ((j & 194) != 0) {
                    LiveData liveData = cellValue != null ? (LiveData) cellValue.error : null;
                    // Slot 1 matches bit 2 in onFieldChange. Registering null drops the previous observer
                    // when the cell or viewModel goes away.
                    updateLiveDataRegistration(1, liveData);
                    if (liveData != null) {
                        str3 = (String) liveData.getValue();
                    } else {
                        str3 = null;
                    }
                } else {
                    str3 = null;
                }
                // 196 is 128, 64 and 4, the secondary value. Slot 2 maps back to bit 4.
                if ((j & 196) != 0) {
                    LiveData liveData2 = cellValue != null ? (MutableLiveData) cellValue.value : null;
                    updateLiveDataRegistration(2, liveData2);
                    if (liveData2 != null) {
                        d3 = (Double) liveData2.getValue();
                    } else {
                        d3 = null;
                    }
                } else {
                    d3 = null;
                }
            } else {
                str3 = null;
                d3 = null;
            }
            // 232 is 128, 64, 32 and 8, covering both tertiary LiveData.
            if ((j & 232) != 0) {
                CellValue cellValue2 = fieldErrorBindings != null ? fieldErrorBindings.tertiaryAmount : null;
                // 200 is 128, 64 and 8. Slot 3 maps back to bit 8.
                if ((j & 200) != 0) {
                    LiveData liveData3 = cellValue2 != null ? (MutableLiveData) cellValue2.value : null;
                    updateLiveDataRegistration(3, liveData3);
                    if (liveData3 != null) {
                        d2 = (Double) liveData3.getValue();
                    } else {
                        d2 = null;
                    }
                } else {
                    d2 = null;
                }
                // 224 is 128, 64 and 32. Slot 5 maps back to bit 32.
                if ((j & 224) != 0) {
                    LiveData liveData4 = cellValue2 != null ? (LiveData) cellValue2.error : null;
                    updateLiveDataRegistration(5, liveData4);
                    if (liveData4 != null) {
                        str2 = (String) liveData4.getValue();
                    } else {
                        str2 = null;
                    }
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
                d2 = null;
            }
            // 209 is 128, 64, 16 and 1, covering both primary LiveData.
            if ((j & 209) != 0) {
                CellValue cellValue3 = fieldErrorBindings != null ? fieldErrorBindings.primaryAmount : null;
                // 193 is 128, 64 and 1. Slot 0 maps back to bit 1.
                if ((j & 193) != 0) {
                    LiveData liveData5 = cellValue3 != null ? (MutableLiveData) cellValue3.value : null;
                    updateLiveDataRegistration(0, liveData5);
                    if (liveData5 != null) {
                        d = (Double) liveData5.getValue();
                    } else {
                        d = null;
                    }
                } else {
                    d = null;
                }
                // 208 is 128, 64 and 16. Slot 4 maps back to bit 16.
                if ((j & 208) != 0) {
                    LiveData liveData6 = cellValue3 != null ? (LiveData) cellValue3.error : null;
                    updateLiveDataRegistration(4, liveData6);
                    if (liveData6 != null) {
                        str = (String) liveData6.getValue();
                    }
                }
            } else {
                d = null;
            }
        } else {
            d = null;
            str3 = null;
            str2 = null;
            d2 = null;
            d3 = null;
        }
        // Each write below uses the same mask as the read that produced its value. A value whose
        // read was skipped is a placeholder null, so writing it would blank a field that did not
        // change.
        if ((j & 193) != 0) {
            this.primaryAmountInput.setAmount(d);
        }
        // Only a pass with bit 128 attaches listeners. A pass driven only by setViewModel (64)
        // does not need to, because the listeners look up viewModel each time they fire.
        if ((j & 128) != 0) {
            this.primaryAmountInput.setAmountAttrChanged(this.uAmountChanged);
            this.primaryAmountInput.setEditingFinishedListener(this.uEditFinishedListener);
            this.secondaryAmountInput.setAmountAttrChanged(this.vAmountChanged);
            this.secondaryAmountInput.setEditingFinishedListener(this.vEditFinishedListener);
            this.tertiaryAmountInput.setAmountAttrChanged(this.wAmountChanged);
            this.tertiaryAmountInput.setEditingFinishedListener(this.wEditFinishedListener);
            this.actionButton.setOnClickListener(this.buttonClickListener);
        }
        // Each setError is gated by the mask of the cell whose error string it takes. A cell with
        // no error LiveData yields null, which clears the layout's error.
        if ((j & 224) != 0) {
            this.errorLayout1.setError(str2);
        }
        if ((j & 208) != 0) {
            this.errorLayout2.setError(str);
        }
        if ((j & 194) != 0) {
            this.errorLayout3.setError(str3);
        }
        if ((j & 196) != 0) {
            this.secondaryAmountInput.setAmount(d3);
        }
        if ((j & 200) != 0) {
            this.tertiaryAmountInput.setAmount(d2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 128 left by invalidateAll() before the first pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // i is the registration slot given to updateLiveDataRegistration, and i1 the changed field
        // id, where only 0 (the whole LiveData changed) is accepted. Slot n sets bit 1 << n; for
        // example slot 5 sets 32. Returning true tells the library to schedule a rebind.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                return false;
                            }
                            if (i1 != 0) {
                                return false;
                            }
                            synchronized (this) {
                                this.mDirtyFlags |= 32;
                            }
                            return true;
                        } else if (i1 != 0) {
                            return false;
                        } else {
                            synchronized (this) {
                                this.mDirtyFlags |= 16;
                            }
                            return true;
                        }
                    } else if (i1 != 0) {
                        return false;
                    } else {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                } else if (i1 != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
            } else if (i1 != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (i1 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags rather than OR-ing into them, so the next pass sees only 128. Because
        // 128 is inside every mask in executeBindings(), that pass still re-reads everything.
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        // Schedules executeBindings() rather than running it here, so several invalidations before
        // it runs collapse into one pass.
        requestRebind();
    }
}
