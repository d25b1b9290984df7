/*
 * Binds the add-card dialog layout to an AddCardDialogFragment.CardFormBindings model in both
 * directions. A change arrives either through setViewModel or through one of seven observed
 * LiveData fields; each sets a bit in mDirtyFlags and leads to a rebind. executeBindings takes and
 * clears those bits under the object's lock, reads only the model values whose bits are set, and
 * writes them to their views. Edits in the text fields and the checkbox flow back into the model's
 * MutableLiveData through the InverseBindingListener fields. Taps and the touch action come back
 * through onItemClick and run, which call into the model's fragment.
 */
package app.savedcards.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.actions.ActionInvoker;
import app.actions.IndexedClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.ui2.FormattedTextInput;
import ui.card.ViewUtils;
import app.ui4.BindingAdapters;
import app.ui4.TouchHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.AddCardDialogFragment;

/**
 * The class is its own click callback and action target. The listeners built in the constructor
 * carry ids (1 and 2 for the two click listeners, 3 for the touch action), and onItemClick
 * switches on these ids, while run handles the action.
 */
public final class AddCardBindingImpl extends AddCardBinding implements IndexedClickListener.ItemClickCallback, ActionInvoker.Action {
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array. Only
     * textinput_cardnumber is listed, at slot 13, the last of the 14 slots that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.holderName
        flag 1 (0x2L): viewModel.isSaveEnabled
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.cardNumberInput
        flag 4 (0x10L): viewModel.expiry
        flag 5 (0x20L): viewModel.cvv
        flag 6 (0x40L): viewModel.isHolderValid
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): initial binding
    flag mapping end*/
    public long mDirtyFlags;

    /**
     * Hidden through setInvisible whenever the model's isLoading value changes, so the form and
     * progressBar take turns on screen.
     */
    public final ConstraintLayout rootLayout;

    public final TextInputEditText cardNumberInput;

    /**
     * Receives the negated isLoading value, so it is made invisible when loading is false or null.
     */
    public final ProgressBar progressBar;

    /**
     * Enabled, and clickable for the submit listener, only when isSaveEnabled unboxes to true.
     */
    public final Button submitButton2;

    public final TextInputEditText holderNameInput;

    public final TextInputEditText expiryInput;

    public final TextInputEditText cvvInput;

    /**
     * Runs this.run through ActionInvoker with id 3. It is attached to holderNameInput by a
     * TouchHandler during the initial binding.
     */
    public final ActionInvoker focusListener;

    /**
     * Id 2 sends taps to onItemClick case 2, which hides the keyboard and submits through the
     * fragment's view model.
     */
    public final IndexedClickListener submitClickListener;

    /**
     * Id 1 sends taps to onItemClick case 1, which dismisses the dialog. It is set on the
     * base-class submitButton.
     */
    public final IndexedClickListener cancelClickListener;

    /**
     * The five inverse listeners below each read their view's current value and write it into one
     * MutableLiveData of the model. A null model or null LiveData makes the write a no-op, so
     * edits made before setViewModel are not kept.
     */
    public final InverseBindingListener checkedListener;

    public final InverseBindingListener numberListener;

    public final InverseBindingListener holderListener;

    public final InverseBindingListener expiryListener;

    public final InverseBindingListener cvvListener;

    static {
        sViewsWithIds.put(R.id.textinput_cardnumber, 13);
    }

    /**
     * mapBindings walks the inflated root and collects up to 14 views into an array indexed by
     * slot. The private constructor then casts each slot to its view type, so slot numbers here
     * must match the layout's ordering.
     */
    public AddCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private AddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed up must match the order of AddCardBinding's constructor parameters
        // (button, checkbox, then three layouts), because the base assigns its fields by position.
        super(bindingComponent, root, (Button) bindings[2], (CheckBox) bindings[9], (TextInputLayout) bindings[7], (TextInputLayout) bindings[5], (TextInputLayout) bindings[10]);
        this.checkedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final boolean checked = AddCardBindingImpl.this.saveCheckBox.isChecked();
                final AddCardDialogFragment.CardFormBindings model = AddCardBindingImpl.this.viewModel;
                int nonNull = (model != null ? 1 : 0);
                if (nonNull != 0) {
                    final androidx.lifecycle.MutableLiveData<Boolean> isHolderValid = model.isHolderValid;
                    nonNull = (isHolderValid != null ? 1 : 0);
                    if (nonNull != 0) {
                        isHolderValid.setValue(checked);
                    }
                }
            }
        };
        this.numberListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(AddCardBindingImpl.this.cardNumberInput);
                final AddCardDialogFragment.CardFormBindings model = AddCardBindingImpl.this.viewModel;
                int nonNull = (model != null ? 1 : 0);
                if (nonNull != 0) {
                    final androidx.lifecycle.MutableLiveData<String> expiry = model.expiry;
                    nonNull = (expiry != null ? 1 : 0);
                    if (nonNull != 0) {
                        expiry.setValue(textString);
                    }
                }
            }
        };
        this.holderListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(AddCardBindingImpl.this.holderNameInput);
                final AddCardDialogFragment.CardFormBindings model = AddCardBindingImpl.this.viewModel;
                int nonNull = (model != null ? 1 : 0);
                if (nonNull != 0) {
                    final androidx.lifecycle.MutableLiveData<String> cardNumberInput = model.cardNumberInput;
                    nonNull = (cardNumberInput != null ? 1 : 0);
                    if (nonNull != 0) {
                        cardNumberInput.setValue(textString);
                    }
                }
            }
        };
        this.expiryListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(AddCardBindingImpl.this.expiryInput);
                final AddCardDialogFragment.CardFormBindings model = AddCardBindingImpl.this.viewModel;
                int nonNull = (model != null ? 1 : 0);
                if (nonNull != 0) {
                    final androidx.lifecycle.MutableLiveData<String> holderName = model.holderName;
                    nonNull = (holderName != null ? 1 : 0);
                    if (nonNull != 0) {
                        holderName.setValue(textString);
                    }
                }
            }
        };
        this.cvvListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(AddCardBindingImpl.this.cvvInput);
                final AddCardDialogFragment.CardFormBindings model = AddCardBindingImpl.this.viewModel;
                int nonNull = (model != null ? 1 : 0);
                if (nonNull != 0) {
                    final androidx.lifecycle.MutableLiveData<String> cvv = model.cvv;
                    nonNull = (cvv != null ? 1 : 0);
                    if (nonNull != 0) {
                        cvv.setValue(textString);
                    }
                }
            }
        };
        // Starting at -1 sets every bit, so hasPendingBindings is already true during
        // construction. invalidateAll at the end overwrites this with exactly 0x100.
        this.mDirtyFlags = -1L;
        // Once each view is held in a field, its tag is reset to null.
        this.submitButton.setTag(null);
        this.saveCheckBox.setTag(null);
        // Slot 0 is the layout root. It is cleared here but not kept in a field.
        final ConstraintLayout mainLayout = (ConstraintLayout) bindings[0];
        mainLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.cardNumberInput = (TextInputEditText) bindings[11];
        this.cardNumberInput.setTag(null);
        this.progressBar = (ProgressBar) bindings[12];
        this.progressBar.setTag(null);
        this.submitButton2 = (Button) bindings[3];
        this.submitButton2.setTag(null);
        this.holderNameInput = (TextInputEditText) bindings[4];
        this.holderNameInput.setTag(null);
        this.expiryInput = (TextInputEditText) bindings[6];
        this.expiryInput.setTag(null);
        this.cvvInput = (TextInputEditText) bindings[8];
        this.cvvInput.setTag(null);
        this.cardNumberLayout.setTag(null);
        this.holderNameLayout.setTag(null);
        this.expiryLayout.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil find this
        // binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        // The ids 2, 3 and 1 must match the cases in onItemClick and the action in run; changing
        // one without the other sends taps to the wrong handler or to none.
        this.submitClickListener = new IndexedClickListener(this, 2);
        this.focusListener = new ActionInvoker(this, 3);
        this.cancelClickListener = new IndexedClickListener(this, 1);
        // This must come after every listener field is assigned, because the first executeBindings
        // (flag 0x100) installs these listeners on the views.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x100 before the first binding has run.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 instead of OR-ing is enough: every mask tested in executeBindings
            // includes 0x100, so this single bit forces every read and every view update.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot passed to updateLiveDataRegistration and equals the dirty bit's
        // position. Unknown slots return false, so no rebind happens.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelHolderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return this.onChangeViewModelIsSaveEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return this.onChangeViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return this.onChangeViewModelCardNumberInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return this.onChangeViewModelExpiry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return this.onChangeViewModelCvv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return this.onChangeViewModelIsHolderValid((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange helper accepts only fieldId 0, a change to the LiveData's whole value, and
     * sets bit 1 << localFieldId. For example, cvv in slot 5 sets 32, which is 0x20. Returning
     * true tells ViewDataBinding to schedule a rebind.
     */
    private boolean onChangeViewModelHolderName(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSaveEnabled(LiveData<java.lang.Boolean> viewModelIsSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardNumberInput(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumberInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExpiry(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCvv(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsHolderValid(androidx.lifecycle.MutableLiveData viewModelIsHolderValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // reported as not handled.
        if (18 == variableId) {
            setViewModel((AddCardDialogFragment.CardFormBindings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(AddCardDialogFragment.CardFormBindings viewModel) {
        // Bit 0x80 is part of every read mask except the pure 0x100 check. A new model therefore
        // rereads all seven LiveData, moves each observer to the new model's objects, and
        // refreshes cardNumber and isAvailable. The one-time listener installation is not
        // repeated.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while the views are updating sets a fresh bit and triggers another pass instead of
            // being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddCardDialogFragment.CardFormBindings viewModel = this.viewModel;
        boolean viewModelIsSaveEnabledGet = false;
        java.lang.Boolean viewModelIsLoadingGet = null;
        boolean viewModelIsLoadingGetDisabled = false;
        java.lang.String viewModelHolderNameGet = null;
        java.lang.String viewModelCardNumberInputGet = null;
        java.lang.String viewModelExpiryGet = null;
        java.lang.String viewModelCvvGet = null;
        java.lang.Boolean viewModelIsHolderValidGet = null;
        boolean viewModelIsHolderValid = false;
        boolean viewModelIsAvailable = false;
        FormattedTextInput viewModelCardNumber = null;
        // 0x1ff covers bits 0 through 8. When none are set, no model value is read and the locals
        // keep their defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: a holderName change sets only 0x1. Masks 0x181 here and at the matching
            // view update then match, and every other block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.holderName
                LiveData viewModelHolderName = viewModel != null ? viewModel.holderName : null;
                // This moves the slot 0 observer onto the current holderName LiveData, or drops it
                // when that is null, so later changes keep reaching onFieldChange.
                updateLiveDataRegistration(0, viewModelHolderName);
                if (viewModelHolderName != null) {
                    viewModelHolderNameGet = (java.lang.String) viewModelHolderName.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.isSaveEnabled
                LiveData<java.lang.Boolean> viewModelIsSaveEnabled = viewModel != null ? viewModel.isSaveEnabled : null;
                updateLiveDataRegistration(1, viewModelIsSaveEnabled);
                // safeUnbox turns a null Boolean into false, so a missing isSaveEnabled leaves the
                // submit button disabled.
                viewModelIsSaveEnabledGet = ViewDataBinding.safeUnbox(viewModelIsSaveEnabled != null ? viewModelIsSaveEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.isLoading
                LiveData viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(2, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = (java.lang.Boolean) viewModelIsLoading.getValue();
                }
                // The negation is computed after unboxing. A null isLoading gives false, so this
                // flag becomes true.
                viewModelIsLoadingGetDisabled = !ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.cardNumberInput
                LiveData viewModelCardNumberInput = viewModel != null ? viewModel.cardNumberInput : null;
                updateLiveDataRegistration(3, viewModelCardNumberInput);
                if (viewModelCardNumberInput != null) {
                    viewModelCardNumberInputGet = (java.lang.String) viewModelCardNumberInput.getValue();
                }
            }
            // cardNumber and isAvailable are plain fields, not observed LiveData. They refresh
            // only when the model is replaced (0x80) or everything is invalidated (0x100).
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.cardNumber and viewModel.isAvailable
                viewModelCardNumber = viewModel.cardNumber;
                viewModelIsAvailable = viewModel.isAvailable;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.expiry
                LiveData viewModelExpiry = viewModel != null ? viewModel.expiry : null;
                updateLiveDataRegistration(4, viewModelExpiry);
                if (viewModelExpiry != null) {
                    viewModelExpiryGet = (java.lang.String) viewModelExpiry.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.cvv
                LiveData viewModelCvv = viewModel != null ? viewModel.cvv : null;
                updateLiveDataRegistration(5, viewModelCvv);
                if (viewModelCvv != null) {
                    viewModelCvvGet = (java.lang.String) viewModelCvv.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.isHolderValid
                LiveData viewModelIsHolderValidData = viewModel != null ? viewModel.isHolderValid : null;
                updateLiveDataRegistration(6, viewModelIsHolderValidData);
                if (viewModelIsHolderValidData != null) {
                    viewModelIsHolderValidGet = (java.lang.Boolean) viewModelIsHolderValidData.getValue();
                }
                // The unboxed value drives the checkbox, while the raw and possibly null Boolean
                // goes to setVisible below.
                viewModelIsHolderValid = ViewDataBinding.safeUnbox(viewModelIsHolderValidGet);
            }
        }
        // Only the initial binding reaches here. The listeners read this.viewModel each time they
        // fire, so they follow a later setViewModel without being installed again.
        if ((dirtyFlags & 0x100L) != 0) {
            this.submitButton.setOnClickListener(this.cancelClickListener);
            CompoundButtonBindingAdapter.setListeners(this.saveCheckBox, this.checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, this.numberListener);
            View touchView = this.holderNameInput;
            // The touch handler runs the focus action with id 3, which calls onScanCardClick.
            touchView.setOnTouchListener(new TouchHandler(touchView, 0, this.focusListener));
            TextViewBindingAdapter.setTextWatcher(this.holderNameInput, this.holderListener);
            // Focus and the expiry input pattern are set once, with constant arguments, on the
            // initial binding.
            BindingAdapters.setFocused(this.holderNameInput, Boolean.TRUE, null);
            BindingAdapters.setValidationPattern(this.expiryInput, "** / **");
            TextViewBindingAdapter.setTextWatcher(this.expiryInput, this.expiryListener);
            TextViewBindingAdapter.setTextWatcher(this.cvvInput, this.cvvListener);
        }
        // Each view update below is guarded by the same mask as the read that fills its local. A
        // local used outside its matching mask would still hold its default null or false.
        if ((dirtyFlags & 0x1c0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.saveCheckBox, viewModelIsHolderValid);
            BindingAdapters.setVisible(this.expiryLayout, viewModelIsHolderValidGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdapters.setInvisible(this.rootLayout, viewModelIsLoadingGet);
            BindingAdapters.setInvisible(this.progressBar, viewModelIsLoadingGetDisabled);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.cardNumberInput, viewModelExpiryGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // setOnClick passes isSaveEnabled as the clickable flag, so the button both looks
            // disabled and ignores taps while it is false.
            this.submitButton2.setEnabled(viewModelIsSaveEnabledGet);
            ViewBindingAdapter.setOnClick(this.submitButton2, this.submitClickListener, viewModelIsSaveEnabledGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextInputEditText formattedView = this.holderNameInput;
            // Drop any previous formatter before attaching the current one
            FormattedTextInput.FormatWatcherDetacher.INSTANCE.detach(formattedView);
            // When the model has no cardNumber formatter, the view is left with none after the
            // detach above.
            if (viewModelCardNumber != null) {
                viewModelCardNumber.attach(formattedView);
            }
            // Both layouts follow the same isAvailable flag, which defaults to false when no model
            // is set.
            BindingAdapters.setVisible(this.cardNumberLayout, viewModelIsAvailable);
            BindingAdapters.setVisible(this.holderNameLayout, viewModelIsAvailable);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.holderNameInput, viewModelCardNumberInputGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.expiryInput, viewModelHolderNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.cvvInput, viewModelCvvGet);
        }
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        AddCardDialogFragment.CardFormBindings model;
        switch (sourceId) {
            case 1:
                model = this.viewModel;
                if (model != null) {
                    model.fragment.dismissDialog();
                }
                break;
            case 2:
                model = this.viewModel;
                if (model != null) {
                    AddCardDialogFragment fragment = model.fragment;
                    // The keyboard is hidden before onSubmit, so it is already down when the
                    // submission starts.
                    ViewUtils.hideKeyboard(fragment);
                    fragment.getViewModel().onSubmit();
                }
                break;
        }
    }

    @Override
    public final void run() {
        final AddCardDialogFragment.CardFormBindings model = this.viewModel;
        if (model != null) {
            model.fragment.getViewModel().onScanCardClick();
        }
    }
}
