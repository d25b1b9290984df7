/*
 * Concrete binding for the step 4 expenses screen that ties three amount inputs and their error
 * layouts to three CellValue entries of the view model in both directions. In the model-to-view
 * direction, executeBindings observes each cell's value and error LiveData, and onFieldChange
 * turns a change into a dirty bit so that only the affected input or error text is refreshed on
 * the next pass. In the view-to-model direction, the inverse listeners push typed amounts into the
 * cells' MutableLiveData, the editing-finished listeners call each cell's run, and the button
 * click calls goBack on the fragment's view model. The dirtyFlags field, guarded by
 * synchronized(this), is the state that the setters, the change callbacks and executeBindings
 * share.
 */
package creditrequest.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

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
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep4ExpensesFragment;

public final class CreditStep4BindingImpl
extends CreditStep4Binding implements ViewClickHandler.ClickCallback, EditingFinishedListener.EditingFinishedCallback {
    /**
     * Each handler calls back into this binding with the id given in the constructor: 4 for the
     * button and 1 to 3 for the inputs. onCallbackEditingFinished uses that id to pick which cell
     * to run.
     */
    public final ViewClickHandler clickListener;
    public final EditingFinishedListener secondEditingListener;
    public final EditingFinishedListener thirdEditingListener;
    public final EditingFinishedListener firstEditingListener;
    /**
     * The first input writes back into subscriptionB, not subscriptionA. If the model, the cell or
     * its LiveData is null, the typed amount is dropped without error.
     */
    public final InverseBindingListener firstAmountListener = new InverseBindingListener(){

        @Override
        public final void onChange() {
            Double amount = CreditStep4BindingImpl.this.firstAmountInput.getAmount();
            CreditRequestStep4ExpensesFragment.ViewModelSubscriptions viewModelSubscriptions = CreditStep4BindingImpl.this.viewModel;
            if ((viewModelSubscriptions != null ? 1 : 0) != 0) {
                CellValue cellValue = viewModelSubscriptions.subscriptionB;
                if ((cellValue != null ? 1 : 0) != 0) {
                    MutableLiveData mutableLiveData = (MutableLiveData)cellValue.value;
                    if ((mutableLiveData == null ? 0 : 1) != 0) {
                        mutableLiveData.setValue(amount);
                    }
                }
            }
        }
    };
    /**
     * The second input writes back into subscriptionA, with the same null checks as the first
     * listener.
     */
    public final InverseBindingListener secondAmountListener = new InverseBindingListener(){

        @Override
        public final void onChange() {
            Double amount = CreditStep4BindingImpl.this.secondAmountInput.getAmount();
            CreditRequestStep4ExpensesFragment.ViewModelSubscriptions viewModelSubscriptions = CreditStep4BindingImpl.this.viewModel;
            if ((viewModelSubscriptions != null ? 1 : 0) != 0) {
                CellValue cellValue = viewModelSubscriptions.subscriptionA;
                if ((cellValue != null ? 1 : 0) != 0) {
                    MutableLiveData mutableLiveData = (MutableLiveData)cellValue.value;
                    if ((mutableLiveData == null ? 0 : 1) != 0) {
                        mutableLiveData.setValue(amount);
                    }
                }
            }
        }
    };
    /**
     * The third input writes back into subscriptionC. Because that LiveData is observed at index
     * 4, the write comes back as bit 16 and the amount is set on the input again on the next pass.
     */
    public final InverseBindingListener thirdAmountListener = new InverseBindingListener(){

        @Override
        public final void onChange() {
            Double amount = CreditStep4BindingImpl.this.thirdAmountInput.getAmount();
            CreditRequestStep4ExpensesFragment.ViewModelSubscriptions viewModelSubscriptions = CreditStep4BindingImpl.this.viewModel;
            if ((viewModelSubscriptions != null ? 1 : 0) != 0) {
                CellValue cellValue = viewModelSubscriptions.subscriptionC;
                if ((cellValue != null ? 1 : 0) != 0) {
                    MutableLiveData mutableLiveData = (MutableLiveData)cellValue.value;
                    if ((mutableLiveData == null ? 0 : 1) != 0) {
                        mutableLiveData.setValue(amount);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set so the first rebind after construction refreshes every view; invalidateAll()
     * then narrows it to bit 7.
     */
    public long dirtyFlags = -1L;
    /**
     * The error holders follow the inputs' cells: the first layout shows subscriptionB's error,
     * the second subscriptionA's and the third subscriptionC's.
     */
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    /**
     * These views carry no binding tag and are found by id instead: mapBindings places the toolbar
     * at index 8 and the scroll view at index 9 of the ten-slot array.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 8);
        viewIdIndexes.put(R.id.scroll, 9);
    }

    public CreditStep4BindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The layout is mapped once into ten slots, with indexes 0 to 7 coming from the views'
        // binding tags and 8 and 9 from viewIdIndexes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIdIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private CreditStep4BindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AmountTextInputEditText)bindings[2], (AmountTextInputEditText)bindings[4], (AmountTextInputEditText)bindings[6], (Button)bindings[7], (Toolbar)bindings[8]);
        // Clearing the tags removes the markers that mapBindings read, so the views keep no
        // leftover binding tag.
        this.firstAmountInput.setTag(null);
        this.secondAmountInput.setTag(null);
        this.thirdAmountInput.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        this.firstInputLayout = (TextInputLayout)bindings[1];
        this.firstInputLayout.setTag(null);
        this.secondInputLayout = (TextInputLayout)bindings[3];
        this.secondInputLayout.setTag(null);
        this.thirdInputLayout = (TextInputLayout)bindings[5];
        this.thirdInputLayout.setTag(null);
        this.button.setTag(null);
        // This registers the binding on the root view so that DataBindingUtil.getBinding can
        // return it later.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ViewClickHandler(this, 4);
        this.secondEditingListener = new EditingFinishedListener(this, 2);
        this.thirdEditingListener = new EditingFinishedListener(this, 3);
        this.firstEditingListener = new EditingFinishedListener(this, 1);
        // This call must follow the listener construction above, because the full rebind it
        // schedules hands those listeners to the inputs and the button.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 18 is handled and routed to setStep4Model. Any other id returns false,
        // telling the caller that the variable does not belong to this layout.
        if (18 == variableId) {
            this.setStep4Model((CreditRequestStep4ExpensesFragment.ViewModelSubscriptions)object);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CreditRequestStep4ExpensesFragment.ViewModelSubscriptions subscriptions = this.viewModel;
        // These stay null when the model, a cell or a LiveData is null, and the setters below then
        // receive null.
        Double firstAmount = null;
        Double secondAmount = null;
        Double thirdAmount = null;
        String firstError = null;
        String secondError = null;
        String thirdError = null;
        // Bits 0..5 mark the observed live data, bit 6 the model, bit 7 a full rebind.
        if ((flags & 255) != 0) {
            // Mask 201 is bits 0, 3, 6 and 7: it matches a change to either LiveData of
            // subscriptionA, a model change or a full rebind. Masks 193 and 200 then split this
            // into the value (bit 0) and the error (bit 3).
            if ((flags & 201) != 0) {
                CellValue cellValue = subscriptions != null ? subscriptions.subscriptionA : null;
                if ((flags & 193) != 0) {
                    LiveData amountData = cellValue != null ? (MutableLiveData)cellValue.value : null;
                    // Registering at index 0 moves the observer to the current cell's LiveData, or
                    // drops it when that LiveData is null. Index 0 is the localFieldId that
                    // onFieldChange later receives, and it maps back to bit 0.
                    this.updateLiveDataRegistration(0, amountData);
                    secondAmount = amountData != null ? (Double)amountData.getValue() : null;
                }
                if ((flags & 200) != 0) {
                    LiveData textData = cellValue != null ? (LiveData)cellValue.error : null;
                    this.updateLiveDataRegistration(3, textData);
                    secondError = textData != null ? (String)textData.getValue() : null;
                }
            }
            // Mask 228 covers subscriptionB, with its value at bit 2 (mask 196) and its error at
            // bit 5 (mask 224). This cell feeds the first input and the first layout.
            if ((flags & 228) != 0) {
                CellValue cellValue = subscriptions != null ? subscriptions.subscriptionB : null;
                if ((flags & 196) != 0) {
                    LiveData amountData = cellValue != null ? (MutableLiveData)cellValue.value : null;
                    this.updateLiveDataRegistration(2, amountData);
                    firstAmount = amountData != null ? (Double)amountData.getValue() : null;
                }
                if ((flags & 224) != 0) {
                    LiveData textData = cellValue != null ? (LiveData)cellValue.error : null;
                    this.updateLiveDataRegistration(5, textData);
                    firstError = textData != null ? (String)textData.getValue() : null;
                }
            }
            // Mask 210 covers subscriptionC, with its error at bit 1 (mask 194) and its value at
            // bit 4 (mask 208). This cell feeds the third input and the third layout.
            if ((flags & 210) != 0) {
                CellValue cellValue = subscriptions != null ? subscriptions.subscriptionC : null;
                if ((flags & 194) != 0) {
                    LiveData textData = cellValue != null ? (LiveData)cellValue.error : null;
                    this.updateLiveDataRegistration(1, textData);
                    thirdError = textData != null ? (String)textData.getValue() : null;
                }
                if ((flags & 208) != 0) {
                    LiveData amountData = cellValue != null ? (MutableLiveData)cellValue.value : null;
                    this.updateLiveDataRegistration(4, amountData);
                    thirdAmount = amountData != null ? (Double)amountData.getValue() : null;
                }
            }
        }
        // Example: a new value in subscriptionB's LiveData makes onFieldChange set bit 2, so flags
        // is 4. Since 4 & 196 is nonzero, the first input gets the new amount. Every other test
        // below, including 4 & 128, gives zero and leaves the other views untouched.
        if ((flags & 196) != 0) {
            this.firstAmountInput.setAmount(firstAmount);
        }
        // Listeners are attached only on a full rebind (bit 7). A model change alone, which sets
        // bit 6, keeps the listeners already in place.
        if ((flags & 128) != 0) {
            this.firstAmountInput.setAmountAttrChanged(this.firstAmountListener);
            this.firstAmountInput.setEditingFinishedListener(this.firstEditingListener);
            this.secondAmountInput.setAmountAttrChanged(this.secondAmountListener);
            this.secondAmountInput.setEditingFinishedListener(this.secondEditingListener);
            this.thirdAmountInput.setAmountAttrChanged(this.thirdAmountListener);
            this.thirdAmountInput.setEditingFinishedListener(this.thirdEditingListener);
            this.button.setOnClickListener(this.clickListener);
        }
        if ((flags & 193) != 0) {
            this.secondAmountInput.setAmount(secondAmount);
        }
        if ((flags & 208) != 0) {
            this.thirdAmountInput.setAmount(thirdAmount);
        }
        // TextInputLayout.setError(null) clears a shown error when the cell reports none.
        if ((flags & 224) != 0) {
            this.firstInputLayout.setError(firstError);
        }
        if ((flags & 200) != 0) {
            this.secondInputLayout.setError(secondError);
        }
        if ((flags & 194) != 0) {
            this.thirdInputLayout.setError(thirdError);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, so a bit set from another thread
        // is seen.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Registration index n from executeBindings maps to dirty bit 1 << n; for example, index
        // 3, subscriptionA's error, sets 8. Only fieldId 0 marks anything. Any other fieldId, or
        // an index above 5, returns false and leaves the flags unchanged.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            LiveData liveData = (LiveData)object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags = 32 | this.dirtyFlags;
                                    return true;
                                }
                            }
                            return false;
                        }
                        MutableLiveData mutableLiveData = (MutableLiveData)object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags = 16 | this.dirtyFlags;
                                return true;
                            }
                        }
                        return false;
                    }
                    LiveData liveData = (LiveData)object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags = 8 | this.dirtyFlags;
                            return true;
                        }
                    }
                    return false;
                }
                MutableLiveData mutableLiveData = (MutableLiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = 4 | this.dirtyFlags;
                        return true;
                    }
                }
                return false;
            }
            LiveData liveData = (LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = 2 | this.dirtyFlags;
                    return true;
                }
            }
            return false;
        }
        MutableLiveData mutableLiveData = (MutableLiveData)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = 1 | this.dirtyFlags;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStep4Model(CreditRequestStep4ExpensesFragment.ViewModelSubscriptions viewModelSubscriptions) {
        // Bit 6 is part of every value and error mask, so the next pass re-registers all six
        // LiveData against the new model's cells. notifyPropertyChanged(18) tells observers of
        // this binding that the model variable changed.
        this.viewModel = viewModelSubscriptions;
        synchronized (this) {
            this.dirtyFlags = 64 | this.dirtyFlags;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // The flags are assigned rather than ORed, so pending bits are replaced. Nothing is
        // skipped, because every mask tested in executeBindings includes bit 7.
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(View view, int callbackId) {
        // The callback id is not checked, so any click routed here calls goBack. With no model
        // set, the click does nothing.
        CreditRequestStep4ExpensesFragment.ViewModelSubscriptions viewModelSubscriptions = this.viewModel;
        if ((viewModelSubscriptions != null ? 1 : 0) != 0) {
            viewModelSubscriptions.fragment.getViewModel().goBack();
        }
    }

    @Override
    public final void onCallbackEditingFinished(int callbackId) {
        // Id 1 runs subscriptionB, id 2 runs subscriptionA and id 3 runs subscriptionC, which
        // matches the cell each input writes to. Any other id, or a null model or cell, does
        // nothing.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    CreditRequestStep4ExpensesFragment.ViewModelSubscriptions viewModelSubscriptions = this.viewModel;
                    if ((viewModelSubscriptions != null ? 1 : 0) != 0) {
                        CellValue cellValue = viewModelSubscriptions.subscriptionC;
                        if ((cellValue != null ? 1 : 0) != 0) {
                            cellValue.run();
                        }
                    }
                }
            } else {
                CreditRequestStep4ExpensesFragment.ViewModelSubscriptions viewModelSubscriptions = this.viewModel;
                if ((viewModelSubscriptions != null ? 1 : 0) != 0) {
                    CellValue cellValue = viewModelSubscriptions.subscriptionA;
                    if ((cellValue != null ? 1 : 0) != 0) {
                        cellValue.run();
                    }
                }
            }
        } else {
            CreditRequestStep4ExpensesFragment.ViewModelSubscriptions viewModelSubscriptions = this.viewModel;
            if ((viewModelSubscriptions != null ? 1 : 0) != 0) {
                CellValue cellValue = viewModelSubscriptions.subscriptionB;
                if ((cellValue != null ? 1 : 0) != 0) {
                    cellValue.run();
                }
            }
        }
    }
}
