/*
 * Binds the first credit-request step's layout to a CreditRequestStep1Fragment.StepBindings model:
 * LiveData from the model's cells fills text inputs, error texts, visibility, a checkbox and a
 * progress header, and edits flow back into those cells. LiveData changes reach onFieldChange,
 * which sets one dirty bit per observed slot. executeBindings then takes the flags under the lock
 * and refreshes only the views tied to set bits, while setStep1Model (bit 29) and invalidateAll
 * (bit 30) refresh everything. Editing-finished listeners end in onCallbackEditingFinished, which
 * runs a cell, and the two click handlers end in onClick. The included progress layout shares this
 * binding's lifecycle owner, invalidation, pending state and execution.
 */
package creditrequest.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import callback.EditingFinishedListener;
import callback.ViewClickHandler;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import app.cells.CellValue;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep1Fragment;

public final class CreditRequestStep1Binding extends CreditStep1Binding implements EditingFinishedListener.EditingFinishedCallback, ViewClickHandler.ClickCallback {

    /**
     * Describes the one included layout: credit_request_progress_item sits inside the view at
     * index 3, and its binding lands at index 30 of the 32-entry array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by resource id rather than by binding tag; R.id.scroll goes to index 31, which
     * the private constructor reads as the ScrollView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Dirty bits. Bits 0-28 each match one observed LiveData: local field id n sets bit 1 << n in
     * onFieldChange. Bit 29 (0x20000000) means a new step model was set. Bit 30 (0x40000000) means a full
     * invalidate. The initial -1 marks everything dirty until invalidateAll narrows it.
     */
    public long dirtyFlags = -1L;
    /**
     * Id 13; executeBindings attaches it to passportNumberInput, so finishing an edit there runs
     * the registrationDate cell.
     */
    public final EditingFinishedListener addressClickListener;
    /**
     * Id 11; attached to phoneInput, not to the checkbox, so finishing an edit there runs the
     * phone cell.
     */
    public final EditingFinishedListener agreementCheckBoxListener;
    /**
     * Id 1; attached to subtitleView's click, which leads onClick to showCloseConfirmation.
     */
    public final ViewClickHandler agreementClickListener;
    /**
     * Id 8; attached to issueDateInput, so finishing an edit there runs the passportSeries cell.
     */
    public final EditingFinishedListener birthPlaceClickListener;
    /**
     * Shows the passportSeries cell's error (slot 16).
     */
    public final TextInputLayout birthPlaceLayout;
    /**
     * Id 3; attached to middleNameInput, so finishing an edit there runs the firstName cell.
     */
    public final EditingFinishedListener emailClickListener;
    /**
     * Shows the lastName cell's error (slot 7).
     */
    public final TextInputLayout emailLayout;
    /**
     * Id 7; attached to lastNameInput, so finishing an edit there runs the passportIssuer cell.
     */
    public final EditingFinishedListener firstNameClickListener;
    /**
     * Id 6; attached to firstNameInput, so finishing an edit there runs the birthDate cell.
     */
    public final EditingFinishedListener firstNameFinishedListener;
    /**
     * Visibility follows stepState (slot 0); error text comes from the birthPlace cell (slot 4).
     */
    public final TextInputLayout firstNameLayout;
    /**
     * Id 9; attached to issuerCodeInput, so finishing an edit there runs the passportIssueDate
     * cell.
     */
    public final EditingFinishedListener issueDateClickListener;
    /**
     * Shows the phone cell's error (slot 21).
     */
    public final TextInputLayout issueDateLayout;
    /**
     * Visibility follows infoState (slot 24), shared with phoneLayout; error text comes from the
     * passportNumber cell (slot 25).
     */
    public final TextInputLayout issuerCodeLayout;
    /**
     * Id 5; attached to birthPlaceInput, so finishing an edit there runs the birthPlace cell.
     */
    public final EditingFinishedListener lastNameClickListener;
    /**
     * Shows the birthDate cell's error (slot 20).
     */
    public final TextInputLayout lastNameLayout;
    /**
     * Id 2; attached to amountInput, so finishing an edit there runs the lastName cell.
     */
    public final EditingFinishedListener middleNameClickListener;
    /**
     * Shows the passportIssuer cell's error (slot 9).
     */
    public final TextInputLayout middleNameLayout;
    /**
     * Id 12; attached to addressInput, so finishing an edit there runs the passportNumber cell.
     */
    public final EditingFinishedListener nextButtonClickListener;
    /**
     * Id 4; attached to incomeInput, so finishing an edit there runs the middleName cell.
     */
    public final EditingFinishedListener passportClickListener;
    /**
     * Shows the registrationAddress cell's error (slot 6).
     */
    public final TextInputLayout passportLayout;
    /**
     * Id 10; attached to emailInput, so finishing an edit there runs the registrationAddress cell.
     */
    public final EditingFinishedListener phoneClickListener;
    /**
     * Visibility follows infoState together with issuerCodeLayout; error text comes from the
     * registrationDate cell (slot 17).
     */
    public final TextInputLayout phoneLayout;
    /**
     * Shows the passportIssueDate cell's error (slot 3).
     */
    public final TextInputLayout addressLayout;
    /**
     * Shows the firstName cell's error (slot 11).
     */
    public final TextInputLayout incomeLayout;
    /**
     * Shows the middleName cell's error (slot 15).
     */
    public final TextInputLayout amountLayout;
    /**
     * Binding of the included progress layout (index 30). Its percent comes from the model's plain
     * progress field. It also receives this binding's lifecycle owner and invalidation, and it
     * runs at the end of every executeBindings.
     */
    public final PercentBindingBase progressBinding;

    /**
     * Id 14; attached to submitButton, whose click leads onClick to the view model's onBack.
     */
    public final ViewClickHandler submitClickListener;
    /**
     * Clickable through agreementClickListener; no text is bound to it.
     */
    public final TextView subtitleView;

    /**
     * Shows the model's plain title field, written only when bit 29 or 30 is set.
     */
    public final TextView titleView;

    // Two-way binding: each listener writes the edited view value back into its cell.
    public final InverseBindingListener firstNameChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Copies firstNameInput's text into the birthDate cell's value, the same value
            // executeBindings writes back into firstNameInput under bit 5. A null model, cell or
            // value drops the edit without error.
            String text = TextViewBindingAdapter.getTextString(firstNameInput);
            CreditRequestStep1Fragment.StepBindings stepBindings = viewModel;
            if (stepBindings != null) {
                CellValue cell = stepBindings.birthDate;
                if (cell != null) {
                    androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) cell.value;
                    if (value != null) {
                        // setValue notifies observers, and onFieldChange sets the slot's bit; the
                        // rebind writes the same text back, and TextViewBindingAdapter.setText
                        // skips text equal to what is shown, so the round trip ends there.
                        value.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Copies lastNameInput's text into the passportIssuer cell's value, observed as slot 27 and
     * written back into lastNameInput.
     */
    public final InverseBindingListener lastNameChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(lastNameInput);
            CreditRequestStep1Fragment.StepBindings stepBindings = viewModel;
            if (stepBindings != null) {
                CellValue cell = stepBindings.passportIssuer;
                if (cell != null) {
                    androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) cell.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Stores agreementCheckBox's checked state as a Boolean in the employeeNumber cell's value
     * (slot 2); executeBindings unboxes it back, with null read as unchecked.
     */
    public final InverseBindingListener agreementListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = agreementCheckBox.isChecked();
            CreditRequestStep1Fragment.StepBindings stepBindings = viewModel;
            if (stepBindings != null) {
                CellValue cell = stepBindings.employeeNumber;
                if (cell != null) {
                    androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) cell.value;
                    if (value != null) {
                        value.setValue(checked);
                    }
                }
            }
        }
    };
    /**
     * Copies middleNameInput's text into the firstName cell's value, observed as slot 8.
     */
    public final InverseBindingListener middleNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(middleNameInput);
            CreditRequestStep1Fragment.StepBindings stepBindings = viewModel;
            if (stepBindings != null) {
                CellValue cell = stepBindings.firstName;
                if (cell != null) {
                    androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) cell.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Copies birthPlaceInput's text into the birthPlace cell's value, observed as slot 14.
     */
    public final InverseBindingListener birthPlaceListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(birthPlaceInput);
            CreditRequestStep1Fragment.StepBindings stepBindings = viewModel;
            if (stepBindings != null) {
                CellValue cell = stepBindings.birthPlace;
                if (cell != null) {
                    androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) cell.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Copies addressInput's text into the passportNumber cell's value, observed as slot 26.
     */
    public final InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(addressInput);
            CreditRequestStep1Fragment.StepBindings stepBindings = viewModel;
            if (stepBindings != null) {
                CellValue cell = stepBindings.passportNumber;
                if (cell != null) {
                    androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) cell.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Copies passportNumberInput's text into the registrationDate cell's value, observed as slot
     * 13.
     */
    public final InverseBindingListener passportNumberListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(passportNumberInput);
            CreditRequestStep1Fragment.StepBindings stepBindings = viewModel;
            if (stepBindings != null) {
                CellValue cell = stepBindings.registrationDate;
                if (cell != null) {
                    androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) cell.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Copies issueDateInput's text into the passportSeries cell's value, observed as slot 12.
     */
    public final InverseBindingListener issueDateListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(issueDateInput);
            CreditRequestStep1Fragment.StepBindings stepBindings = viewModel;
            if (stepBindings != null) {
                CellValue cell = stepBindings.passportSeries;
                if (cell != null) {
                    androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) cell.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Copies issuerCodeInput's text into the passportIssueDate cell's value, observed as slot 10.
     */
    public final InverseBindingListener issuerCodeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(issuerCodeInput);
            CreditRequestStep1Fragment.StepBindings stepBindings = viewModel;
            if (stepBindings != null) {
                CellValue cell = stepBindings.passportIssueDate;
                if (cell != null) {
                    androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) cell.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into the phone cell's value, observed as slot 1.
     */
    public final InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            CreditRequestStep1Fragment.StepBindings stepBindings = viewModel;
            if (stepBindings != null) {
                CellValue cell = stepBindings.phone;
                if (cell != null) {
                    androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) cell.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Copies emailInput's text into the registrationAddress cell's value, observed as slot 22.
     */
    public final InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailInput);
            CreditRequestStep1Fragment.StepBindings stepBindings = viewModel;
            if (stepBindings != null) {
                CellValue cell = stepBindings.registrationAddress;
                if (cell != null) {
                    androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) cell.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Copies incomeInput's text into the middleName cell's value, observed as slot 19.
     */
    public final InverseBindingListener incomeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(incomeInput);
            CreditRequestStep1Fragment.StepBindings stepBindings = viewModel;
            if (stepBindings != null) {
                CellValue cell = stepBindings.middleName;
                if (cell != null) {
                    androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) cell.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Copies amountInput's text into the lastName cell's value, observed as slot 28.
     */
    public final InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(amountInput);
            CreditRequestStep1Fragment.StepBindings stepBindings = viewModel;
            if (stepBindings != null) {
                CellValue cell = stepBindings.lastName;
                if (cell != null) {
                    androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData) cell.value;
                    if (value != null) {
                        value.setValue(text);
                    }
                }
            }
        }
    };

    static {
        // The size 32 must equal the count passed to mapBindings and the highest index read (31)
        // plus one.
        INCLUDES = new ViewDataBinding.IncludedLayouts(32);
        INCLUDES.setIncludes(3,
            new String[]{"credit_request_progress_item"},
                new int[]{30},
                new int[]{R.layout.credit_request_progress_item});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scroll, 31);
    }

    /**
     * mapBindings walks the inflated view tree and returns the bound views and the included
     * binding by index; the private constructor then picks them out of that array.
     */
    public CreditRequestStep1Binding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 32, INCLUDES, VIEWS_WITH_IDS));
    }

    private CreditRequestStep1Binding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Fourteen mapped views are handed to CreditStep1Binding in the order its constructor
        // declares; the indexes chosen here decide which field each view becomes.
        super(bindingComponent, view,
                (EditingFinishedNotifierTextInputEditText) os[14],
                (EditingFinishedNotifierTextInputEditText) os[16],
                (AppCompatCheckBox) os[10],
                (EditingFinishedNotifierTextInputEditText) os[7],
                (EditingFinishedNotifierTextInputEditText) os[12],
                (EditingFinishedNotifierTextInputEditText) os[26],
                (EditingFinishedNotifierTextInputEditText) os[28],
                (EditingFinishedNotifierTextInputEditText) os[18],
                (EditingFinishedNotifierTextInputEditText) os[20],
                (EditingFinishedNotifierTextInputEditText) os[24],
                (EditingFinishedNotifierTextInputEditText) os[22],
                (EditingFinishedNotifierTextInputEditText) os[9],
                (TwoLineButtonWithProgress) os[29],
                (EditingFinishedNotifierTextInputEditText) os[5]);
        ScrollView scrollView = (ScrollView) os[31];
        // The tags were only needed by mapBindings to find these views, so each is reset to null.
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag("asdf");
        ((LinearLayout) os[0]).setTag(null);
        this.titleView = (TextView) os[1];
        this.titleView.setTag(null);
        this.firstNameLayout = (TextInputLayout) os[11];
        this.firstNameLayout.setTag(null);
        this.lastNameLayout = (TextInputLayout) os[13];
        this.lastNameLayout.setTag(null);
        this.middleNameLayout = (TextInputLayout) os[15];
        this.middleNameLayout.setTag(null);
        this.birthPlaceLayout = (TextInputLayout) os[17];
        this.birthPlaceLayout.setTag(null);
        this.addressLayout = (TextInputLayout) os[19];
        this.addressLayout.setTag(null);
        this.subtitleView = (TextView) os[2];
        this.subtitleView.setTag(null);
        this.passportLayout = (TextInputLayout) os[21];
        this.passportLayout.setTag(null);
        this.issueDateLayout = (TextInputLayout) os[23];
        this.issueDateLayout.setTag(null);
        this.issuerCodeLayout = (TextInputLayout) os[25];
        this.issuerCodeLayout.setTag(null);
        this.phoneLayout = (TextInputLayout) os[27];
        this.phoneLayout.setTag(null);
        ((LinearLayout) os[3]).setTag(null);
        this.progressBinding = (PercentBindingBase) os[30];
        // setContainedBinding makes this binding the include's parent, so rebind requests from the
        // include are routed through this binding.
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        this.emailLayout = (TextInputLayout) os[4];
        this.emailLayout.setTag(null);
        this.incomeLayout = (TextInputLayout) os[6];
        this.incomeLayout.setTag(null);
        this.amountLayout = (TextInputLayout) os[8];
        this.amountLayout.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.middleNameInput.setTag(null);
        this.birthPlaceInput.setTag(null);
        this.addressInput.setTag(null);
        this.passportNumberInput.setTag(null);
        this.issueDateInput.setTag(null);
        this.issuerCodeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.incomeInput.setTag(null);
        this.submitButton.setTag(null);
        this.amountInput.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, where the data binding
        // library looks it up from a view.
        view.setTag(R.id.dataBinding, this);

        // listeners
        this.agreementCheckBoxListener = new EditingFinishedListener(this, 11);
        this.nextButtonClickListener = new EditingFinishedListener(this, 12);
        this.lastNameClickListener = new EditingFinishedListener(this, 5);
        this.issueDateClickListener = new EditingFinishedListener(this, 9);
        this.passportClickListener = new EditingFinishedListener(this, 4);
        this.phoneClickListener = new EditingFinishedListener(this, 10);
        this.emailClickListener = new EditingFinishedListener(this, 3);
        this.firstNameClickListener = new EditingFinishedListener(this, 7);
        this.middleNameClickListener = new EditingFinishedListener(this, 2);
        this.birthPlaceClickListener = new EditingFinishedListener(this, 8);
        this.agreementClickListener = new ViewClickHandler(this, 1);
        this.addressClickListener = new EditingFinishedListener(this, 13);
        this.firstNameFinishedListener = new EditingFinishedListener(this, 6);
        this.submitClickListener = new ViewClickHandler(this, 14);

        // Comes last so every listener field is assigned before bit 30 makes executeBindings
        // attach them.
        invalidateAll();
    }

    // Assign lifecycle owner
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes LiveData of its own, so it is given the same owner.
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 18 is the data binding variable id of the step model, also used by notifyPropertyChanged
        // below, and is unrelated to slot 18 or dirty bit 18. Other ids return false, meaning this
        // binding does not handle them.
        if (18 != i) {
            return false;
        }
        setStep1Model((CreditRequestStep1Fragment.StepBindings) obj);
        return true;
    }

    // set binding instance
    @Override
    public final void setStep1Model(CreditRequestStep1Fragment.StepBindings stepBindings) {
        // Stored before bit 29 is set, so a pass that sees the bit also sees the new model. Bit 29
        // is part of every mask in executeBindings, so all 29 slots are read and registered again
        // against the new model; a null model registers null for each, dropping every observer.
        this.viewModel = stepBindings;
        synchronized (this) {
            this.dirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        switch (i) {
            // Reached from subtitleView's click; a null model makes it a no-op.
            case 1: {
                CreditRequestStep1Fragment.StepBindings stepBindings = this.viewModel;
                if (stepBindings != null) {
                    int index = CreditRequestStep1Fragment.DEFAULT_INDEX;
                    stepBindings.fragment.showCloseConfirmation();
                }
                return;
            }
            // Reached from submitButton's click; it calls onBack on the view model the fragment
            // returns, and does nothing without a model.
            case 14: {
                CreditRequestStep1Fragment.StepBindings stepBindings = this.viewModel;
                if (stepBindings != null) {
                    stepBindings.fragment.getViewModel().onBack();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Maps a callback id to one cell's onEditingFinished: 2 lastName, 3 firstName, 4 middleName, 5
     * birthPlace, 6 birthDate, 7 passportIssuer, 8 passportSeries, 9 passportIssueDate, 10
     * registrationAddress, 11 phone, 12 passportNumber (the old passport), 13 registrationDate (the
     * old passport's issue date). A missing model or cell makes the call a no-op, and unknown ids
     * are ignored.
     */
    @Override
    public final void onCallbackEditingFinished(int index) {
        // Read once, so every case works on the same model even if setStep1Model runs meanwhile.
        CreditRequestStep1Fragment.StepBindings stepBindings = this.viewModel;
        CellValue cellValue;
        switch (index) {
            // Id 2 comes from amountInput's listener.
            case 2:
                if (stepBindings == null) {
                    return;
                }
                cellValue = stepBindings.lastName;
                if (cellValue == null) {
                    return;
                }
                cellValue.run();
                return;
            // Id 3 comes from middleNameInput's listener.
            case 3:
                if (stepBindings == null) {
                    return;
                }
                cellValue = stepBindings.firstName;
                if (cellValue == null) {
                    return;
                }
                cellValue.run();
                return;
            // Id 4 comes from incomeInput's listener.
            case 4:
                if (stepBindings == null) {
                    return;
                }
                cellValue = stepBindings.middleName;
                if (cellValue == null) {
                    return;
                }
                cellValue.run();
                return;
            // Id 5 comes from birthPlaceInput's listener.
            case 5:
                if (stepBindings == null) {
                    return;
                }
                cellValue = stepBindings.birthPlace;
                if (cellValue == null) {
                    return;
                }
                cellValue.run();
                return;
            // Id 6 comes from firstNameInput's listener.
            case 6:
                if (stepBindings == null) {
                    return;
                }
                cellValue = stepBindings.birthDate;
                if (cellValue == null) {
                    return;
                }
                cellValue.run();
                return;
            // Id 7 comes from lastNameInput's listener.
            case 7:
                if (stepBindings == null) {
                    return;
                }
                cellValue = stepBindings.passportIssuer;
                if (cellValue == null) {
                    return;
                }
                cellValue.run();
                return;
            // Id 8 comes from issueDateInput's listener.
            case 8:
                if (stepBindings == null) {
                    return;
                }
                cellValue = stepBindings.passportSeries;
                if (cellValue == null) {
                    return;
                }
                cellValue.run();
                return;
            // Id 9 comes from issuerCodeInput's listener.
            case 9:
                if (stepBindings == null) {
                    return;
                }
                cellValue = stepBindings.passportIssueDate;
                if (cellValue == null) {
                    return;
                }
                cellValue.run();
                return;
            // Id 10 comes from emailInput's listener.
            case 10:
                if (stepBindings == null) {
                    return;
                }
                cellValue = stepBindings.registrationAddress;
                if (cellValue == null) {
                    return;
                }
                cellValue.run();
                return;
            // Id 11 comes from phoneInput's listener.
            case 11:
                if (stepBindings == null) {
                    return;
                }
                cellValue = stepBindings.phone;
                if (cellValue == null) {
                    return;
                }
                cellValue.run();
                return;
            // Id 12 comes from addressInput's listener.
            case 12:
                if (stepBindings == null) {
                    return;
                }
                cellValue = stepBindings.passportNumber;
                if (cellValue == null) {
                    return;
                }
                cellValue.run();
                return;
            // Id 13 comes from passportNumberInput's listener.
            case 13:
                if (stepBindings == null) {
                    return;
                }
                cellValue = stepBindings.registrationDate;
                if (cellValue == null) {
                    return;
                }
                cellValue.run();
                return;
            default: return;
        }
    }

    @Override
    public final void executeBindings() {
        long mask;
        // The flags are swapped for zero under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, so the whole pass reads from one model.
        CreditRequestStep1Fragment.StepBindings bindings = this.viewModel;
        // Starts as null because the read further down assigns it only when an error LiveData
        // exists.
        String passportNumberError = null;
        Boolean firstNameLayoutVisible;
        String birthPlaceError;
        String firstNameText;
        String firstNameError;
        String lastNameError;
        String lastNameText;
        String passportNumberText;
        String addressText;
        String birthPlaceText;
        String title;
        int progress;
        String amountError;
        String amountText;
        String issueDateText;
        Boolean submitVisible;
        Boolean submitLoading;
        String issueDateError;
        String emailText;
        String issuerCodeError;
        String issuerCodeText;
        String phoneText;
        String phoneError;
        String incomeError;
        String incomeText;
        String middleNameText;
        String middleNameError;
        String addressError;
        boolean agreementChecked;
        String emailError;
        Boolean issuerCodeAndPhoneVisible;

        // Tests bits 0 to 30. Each apply step below tests a subset of these bits, so a mask with
        // none of them reads nothing and applies nothing except the include's pending work.
        if ((mask & 0x7fffffffL) != 0L) {
            // Every mask is 0x60000000 (bits 29 and 30) plus the slot's own bits, so a new model
            // or full invalidate re-reads every slot, and otherwise only changed slots are read.
            // updateLiveDataRegistration replaces the observer held for a slot, and null removes
            // it.
            if ((mask & 0x60000001L) != 0L) {
                LiveData<Boolean> visibleData = bindings != null ? bindings.stepState : null;
                updateLiveDataRegistration(0, visibleData);
                firstNameLayoutVisible = visibleData != null ? visibleData.getValue() : null;
            } else {
                firstNameLayoutVisible = null;
            }

            if ((mask & 0x60000004L) != 0L) {
                CellValue agreementCell = bindings != null ? bindings.employeeNumber : null;
                LiveData agreementValue = agreementCell != null ? (androidx.lifecycle.MutableLiveData) agreementCell.value : null;
                updateLiveDataRegistration(2, agreementValue);
                // safeUnbox turns a missing or null value into false, so the checkbox shows
                // unchecked.
                agreementChecked = ViewDataBinding.safeUnbox(agreementValue != null ? (Boolean) agreementValue.getValue() : null);
            } else {
                agreementChecked = false;
            }

            // 0x60004010 joins bit 4 (error) and bit 14 (value) of the birthPlace cell. Each half
            // is read only under its own bit and applied below under that same bit, so a half left
            // null here never reaches a view. Every value in this method follows that rule.
            if ((mask & 0x60004010L) != 0L) {
                CellValue birthPlaceCell = bindings != null ? bindings.birthPlace : null;
                if ((mask & 0x60000010L) != 0L) {
                    LiveData error = birthPlaceCell != null ? (LiveData) birthPlaceCell.error : null;
                    updateLiveDataRegistration(4, error);
                    birthPlaceError = error != null ? (String) error.getValue() : null;
                } else {
                    birthPlaceError = null;
                }
                if ((mask & 0x60004000L) != 0L) {
                    LiveData value = birthPlaceCell != null ? (androidx.lifecycle.MutableLiveData) birthPlaceCell.value : null;
                    updateLiveDataRegistration(14, value);
                    birthPlaceText = value != null ? (String) value.getValue() : null;
                } else {
                    birthPlaceText = null;
                }
            } else {
                birthPlaceText = null;
                birthPlaceError = null;
            }

            // The birthDate cell feeds firstNameInput's text (bit 5) and lastNameLayout's error
            // (bit 20).
            if ((mask & 0x60100020L) != 0L) {
                CellValue firstNameCell = bindings != null ? bindings.birthDate : null;
                if ((mask & 0x60000020L) != 0L) {
                    LiveData value = firstNameCell != null ? (androidx.lifecycle.MutableLiveData) firstNameCell.value : null;
                    updateLiveDataRegistration(5, value);
                    firstNameText = value != null ? (String) value.getValue() : null;
                } else {
                    firstNameText = null;
                }
                if ((mask & 0x60100000L) != 0L) {
                    LiveData error = firstNameCell != null ? (LiveData) firstNameCell.error : null;
                    updateLiveDataRegistration(20, error);
                    firstNameError = error != null ? (String) error.getValue() : null;
                } else {
                    firstNameError = null;
                }
            } else {
                firstNameText = null;
                firstNameError = null;
            }

            // The passportIssuer cell feeds lastNameInput's text (bit 27) and middleNameLayout's
            // error (bit 9).
            if ((mask & 0x68000200L) != 0L) {
                CellValue lastNameCell = bindings != null ? bindings.passportIssuer : null;
                if ((mask & 0x60000200L) != 0L) {
                    LiveData error = lastNameCell != null ? (LiveData) lastNameCell.error : null;
                    updateLiveDataRegistration(9, error);
                    lastNameError = error != null ? (String) error.getValue() : null;
                } else {
                    lastNameError = null;
                }
                if ((mask & 0x68000000L) != 0L) {
                    LiveData value = lastNameCell != null ? (androidx.lifecycle.MutableLiveData) lastNameCell.value : null;
                    updateLiveDataRegistration(27, value);
                    lastNameText = value != null ? (String) value.getValue() : null;
                } else {
                    lastNameText = null;
                }
            } else {
                lastNameError = null;
                lastNameText = null;
            }

            // title and progress are plain fields, not LiveData, so later changes to them are not
            // observed. With a null model, titleView gets null and the percent becomes 0.
            if ((mask & 0x60000000L) != 0L && bindings != null) {
                progress = bindings.progress;
                title = bindings.title;
            } else {
                title = null;
                progress = 0;
            }

            // 0x70000080 joins bit 28 and bit 7: the lastName cell feeds amountInput's text and
            // emailLayout's error.
            if ((mask & 0x70000080L) != 0L) {
                CellValue amountCell = bindings != null ? bindings.lastName : null;
                if ((mask & 0x60000080L) != 0L) {
                    LiveData error = amountCell != null ? (LiveData) amountCell.error : null;
                    updateLiveDataRegistration(7, error);
                    amountError = error != null ? (String) error.getValue() : null;
                } else {
                    amountError = null;
                }
                if ((mask & 0x70000000L) != 0L) {
                    LiveData value = amountCell != null ? (androidx.lifecycle.MutableLiveData) amountCell.value : null;
                    updateLiveDataRegistration(28, value);
                    amountText = value != null ? (String) value.getValue() : null;
                } else {
                    amountText = null;
                }
            } else {
                amountError = null;
                amountText = null;
            }

            // The passportSeries cell feeds issueDateInput's text (bit 12) and birthPlaceLayout's
            // error (bit 16).
            if ((mask & 0x60011000L) != 0L) {
                CellValue issueDateCell = bindings != null ? bindings.passportSeries : null;
                if ((mask & 0x60001000L) != 0L) {
                    LiveData value = issueDateCell != null ? (androidx.lifecycle.MutableLiveData) issueDateCell.value : null;
                    updateLiveDataRegistration(12, value);
                    issueDateText = value != null ? (String) value.getValue() : null;
                } else {
                    issueDateText = null;
                }
                if ((mask & 0x60010000L) != 0L) {
                    LiveData error = issueDateCell != null ? (LiveData) issueDateCell.error : null;
                    updateLiveDataRegistration(16, error);
                    issueDateError = error != null ? (String) error.getValue() : null;
                } else {
                    issueDateError = null;
                }
            } else {
                issueDateText = null;
                issueDateError = null;
            }

            // Slot 18 is registered through LiveData here. In onFieldChange, however, the object for slot 18
            // is cast to androidx.lifecycle.LiveData, so that type must stay compatible.
            if ((mask & 0x60040000L) != 0L) {
                LiveData visibleData = bindings != null ? bindings.canProceed : null;
                updateLiveDataRegistration(18, visibleData);
                submitVisible = visibleData != null ? (Boolean) visibleData.getValue() : null;
            } else {
                submitVisible = null;
            }

            if ((mask & 0x60800000L) != 0L) {
                // isLoading switches submitButton between its normal and progress look.
                LiveData<Boolean> loadingData = bindings != null ? bindings.isLoading : null;
                updateLiveDataRegistration(23, loadingData);
                submitLoading = loadingData != null ? loadingData.getValue() : null;
            } else {
                submitLoading = null;
            }

            if ((mask & 0x61000000L) != 0L) {
                // One infoState value drives the visibility of both issuerCodeLayout and
                // phoneLayout.
                LiveData<Boolean> visibleData = bindings != null ? bindings.infoState : null;
                updateLiveDataRegistration(24, visibleData);
                issuerCodeAndPhoneVisible = visibleData != null ? visibleData.getValue() : null;
            } else {
                issuerCodeAndPhoneVisible = null;
            }

            // The registrationAddress cell feeds emailInput's text (bit 22) and passportLayout's
            // error (bit 6).
            if ((mask & 0x60400040L) != 0L) {
                CellValue emailCell = bindings != null ? bindings.registrationAddress : null;
                if ((mask & 0x60000040L) != 0L) {
                    LiveData error = emailCell != null ? (LiveData) emailCell.error : null;
                    updateLiveDataRegistration(6, error);
                    emailError = error != null ? (String) error.getValue() : null;
                } else {
                    emailError = null;
                }
                if ((mask & 0x60400000L) != 0L) {
                    LiveData value = emailCell != null ? (androidx.lifecycle.MutableLiveData) emailCell.value : null;
                    updateLiveDataRegistration(22, value);
                    emailText = value != null ? (String) value.getValue() : null;
                } else {
                    emailText = null;
                }
            } else {
                emailError = null;
                emailText = null;
            }

            // The passportIssueDate cell feeds issuerCodeInput's text (bit 10) and addressLayout's
            // error (bit 3).
            if ((mask & 0x60000408L) != 0L) {
                CellValue issuerCodeCell = bindings != null ? bindings.passportIssueDate : null;
                if ((mask & 0x60000008L) != 0L) {
                    LiveData error = issuerCodeCell != null ? (LiveData) issuerCodeCell.error : null;
                    updateLiveDataRegistration(3, error);
                    issuerCodeError = error != null ? (String) error.getValue() : null;
                } else {
                    issuerCodeError = null;
                }
                if ((mask & 0x60000400L) != 0L) {
                    LiveData value = issuerCodeCell != null ? (androidx.lifecycle.MutableLiveData) issuerCodeCell.value : null;
                    updateLiveDataRegistration(10, value);
                    issuerCodeText = value != null ? (String) value.getValue() : null;
                } else {
                    issuerCodeText = null;
                }
            } else {
                issuerCodeError = null;
                issuerCodeText = null;
            }

            // The phone cell feeds phoneInput's text (bit 1) and issueDateLayout's error (bit 21).
            // Example: only the phone value changes, so the mask is 2; this block reads the text,
            // skips the error, and below only phoneInput's text is set.
            if ((mask & 0x60200002L) != 0L) {
                CellValue phoneCell = bindings != null ? bindings.phone : null;
                if ((mask & 0x60000002L) != 0L) {
                    LiveData value = phoneCell != null ? (androidx.lifecycle.MutableLiveData) phoneCell.value : null;
                    updateLiveDataRegistration(1, value);
                    phoneText = value != null ? (String) value.getValue() : null;
                } else {
                    phoneText = null;
                }
                if ((mask & 0x60200000L) != 0L) {
                    LiveData error = phoneCell != null ? (LiveData) phoneCell.error : null;
                    updateLiveDataRegistration(21, error);
                    phoneError = error != null ? (String) error.getValue() : null;
                } else {
                    phoneError = null;
                }
            } else {
                phoneText = null;
                phoneError = null;
            }

            // The middleName cell feeds incomeInput's text (bit 19) and amountLayout's error (bit
            // 15).
            if ((mask & 0x60088000L) != 0L) {
                CellValue incomeCell = bindings != null ? bindings.middleName : null;
                if ((mask & 0x60008000L) != 0L) {
                    LiveData error = incomeCell != null ? (LiveData) incomeCell.error : null;
                    updateLiveDataRegistration(15, error);
                    incomeError = error != null ? (String) error.getValue() : null;
                } else {
                    incomeError = null;
                }
                if ((mask & 0x60080000L) != 0L) {
                    LiveData value = incomeCell != null ? (androidx.lifecycle.MutableLiveData) incomeCell.value : null;
                    updateLiveDataRegistration(19, value);
                    incomeText = value != null ? (String) value.getValue() : null;
                } else {
                    incomeText = null;
                }
            } else {
                incomeError = null;
                incomeText = null;
            }

            // The firstName cell feeds middleNameInput's text (bit 8) and incomeLayout's error
            // (bit 11).
            if ((mask & 0x60000900L) != 0L) {
                CellValue middleNameCell = bindings != null ? bindings.firstName : null;
                if ((mask & 0x60000100L) != 0L) {
                    LiveData value = middleNameCell != null ? (androidx.lifecycle.MutableLiveData) middleNameCell.value : null;
                    updateLiveDataRegistration(8, value);
                    middleNameText = value != null ? (String) value.getValue() : null;
                } else {
                    middleNameText = null;
                }
                if ((mask & 0x60000800L) != 0L) {
                    LiveData error = middleNameCell != null ? (LiveData) middleNameCell.error : null;
                    updateLiveDataRegistration(11, error);
                    middleNameError = error != null ? (String) error.getValue() : null;
                } else {
                    middleNameError = null;
                }
            } else {
                middleNameText = null;
                middleNameError = null;
            }

            // The passportNumber cell feeds addressInput's text (bit 26) and issuerCodeLayout's
            // error (bit 25).
            if ((mask & 0x66000000L) != 0L) {
                CellValue addressCell = bindings != null ? bindings.passportNumber : null;
                if ((mask & 0x62000000L) != 0L) {
                    LiveData error = addressCell != null ? (LiveData) addressCell.error : null;
                    updateLiveDataRegistration(25, error);
                    addressError = error != null ? (String) error.getValue() : null;
                } else {
                    addressError = null;
                }
                if ((mask & 0x64000000L) != 0L) {
                    LiveData value = addressCell != null ? (androidx.lifecycle.MutableLiveData) addressCell.value : null;
                    updateLiveDataRegistration(26, value);
                    addressText = value != null ? (String) value.getValue() : null;
                } else {
                    addressText = null;
                }
            } else {
                addressError = null;
                addressText = null;
            }

            // The registrationDate cell feeds passportNumberInput's text (bit 13) and
            // phoneLayout's error (bit 17).
            if ((mask & 0x60022000L) != 0L) {
                CellValue passportNumberCell = bindings != null ? bindings.registrationDate : null;
                if ((mask & 0x60002000L) != 0L) {
                    LiveData value = passportNumberCell != null ? (androidx.lifecycle.MutableLiveData) passportNumberCell.value : null;
                    updateLiveDataRegistration(13, value);
                    passportNumberText = value != null ? (String) value.getValue() : null;
                } else {
                    passportNumberText = null;
                }
                if ((mask & 0x60020000L) != 0L) {
                    LiveData error = passportNumberCell != null ? (LiveData) passportNumberCell.error : null;
                    updateLiveDataRegistration(17, error);
                    // The error stays at its initial null when the cell or its error LiveData is
                    // missing.
                    if (error != null) {
                        passportNumberError = (String) error.getValue();
                    }
                }
            } else {
                passportNumberText = null;
            }
        } else {
            // Defaults only satisfy Java's definite assignment; none of these are applied, since
            // every apply test below needs one of the bits already found clear.
            phoneError = null;
            issuerCodeAndPhoneVisible = null;
            title = null;
            firstNameLayoutVisible = null;
            emailError = null;
            issueDateError = null;
            lastNameError = null;
            lastNameText = null;
            birthPlaceError = null;
            firstNameError = null;
            firstNameText = null;
            issuerCodeError = null;
            addressError = null;
            passportNumberError = null;
            amountError = null;
            middleNameError = null;
            incomeError = null;
            middleNameText = null;
            birthPlaceText = null;
            addressText = null;
            passportNumberText = null;
            issueDateText = null;
            issuerCodeText = null;
            phoneText = null;
            emailText = null;
            incomeText = null;
            submitVisible = null;
            submitLoading = null;
            amountText = null;
            progress = 0;
            agreementChecked = false;
        }

        if ((mask & 0x60000020L) != 0L)
            TextViewBindingAdapter.setText(this.firstNameInput, firstNameText);

        // Runs only on a full invalidate; a new model alone does not re-attach anything, since the
        // listeners read viewModel when they fire. Inputs on the same pattern: firstNameInput,
        // passportNumberInput and issuerCodeInput share one, addressInput and issueDateInput
        // another, and phoneInput has its own.
        if ((mask & 0x40000000L) != 0L) {
            BindingAdapters.setValidationPattern(this.firstNameInput, "**.**.****");
            this.firstNameInput.setEditingFinishedListener(this.firstNameFinishedListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, this.firstNameChangeListener);
            this.lastNameInput.setEditingFinishedListener(this.firstNameClickListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, this.lastNameChangeListener);
            this.subtitleView.setOnClickListener(this.agreementClickListener);
            // Registers agreementListener so a change of the checked state is written into the
            // employeeNumber cell.
            CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, this.agreementListener);
            this.middleNameInput.setEditingFinishedListener(this.emailClickListener);
            TextViewBindingAdapter.setTextWatcher(this.middleNameInput, this.middleNameListener);
            this.birthPlaceInput.setEditingFinishedListener(this.lastNameClickListener);
            TextViewBindingAdapter.setTextWatcher(this.birthPlaceInput, this.birthPlaceListener);
            BindingAdapters.setValidationPattern(this.addressInput, "**** ******");
            this.addressInput.setEditingFinishedListener(this.nextButtonClickListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, this.addressListener);
            BindingAdapters.setValidationPattern(this.passportNumberInput, "**.**.****");
            this.passportNumberInput.setEditingFinishedListener(this.addressClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passportNumberInput, this.passportNumberListener);
            BindingAdapters.setValidationPattern(this.issueDateInput, "**** ******");
            this.issueDateInput.setEditingFinishedListener(this.birthPlaceClickListener);
            TextViewBindingAdapter.setTextWatcher(this.issueDateInput, this.issueDateListener);
            BindingAdapters.setValidationPattern(this.issuerCodeInput, "**.**.****");
            this.issuerCodeInput.setEditingFinishedListener(this.issueDateClickListener);
            TextViewBindingAdapter.setTextWatcher(this.issuerCodeInput, this.issuerCodeListener);
            BindingAdapters.setValidationPattern(this.phoneInput, "***-***");
            this.phoneInput.setEditingFinishedListener(this.agreementCheckBoxListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, this.phoneListener);
            this.emailInput.setEditingFinishedListener(this.phoneClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, this.emailListener);
            this.incomeInput.setEditingFinishedListener(this.passportClickListener);
            TextViewBindingAdapter.setTextWatcher(this.incomeInput, this.incomeListener);
            // Its click goes to onClick with id 14.
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.amountInput.setEditingFinishedListener(this.middleNameClickListener);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, this.amountListener);
        }

        if ((mask & 0x68000000L) != 0L)
            TextViewBindingAdapter.setText(this.lastNameInput, lastNameText);

        // The include receives the percent here and draws it when executeBindingsOn runs at the
        // end.
        if ((mask & 0x60000000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.progressBinding.setPercent(progress);
        }
        if ((mask & 0x60000001L) != 0L)
            BindingAdapters.setVisible(this.firstNameLayout, firstNameLayoutVisible);
        if ((mask & 0x60000010L) != 0L)
            this.firstNameLayout.setError(birthPlaceError);
        if ((mask & 0x60100000L) != 0L)
            this.lastNameLayout.setError(firstNameError);
        if ((mask & 0x60000200L) != 0L)
            this.middleNameLayout.setError(lastNameError);
        if ((mask & 0x60010000L) != 0L)
            this.birthPlaceLayout.setError(issueDateError);
        if ((mask & 0x60000008L) != 0L)
            this.addressLayout.setError(issuerCodeError);
        if ((mask & 0x60000040L) != 0L)
            this.passportLayout.setError(emailError);
        if ((mask & 0x60200000L) != 0L)
            this.issueDateLayout.setError(phoneError);
        // Both layouts change together, so they can never differ in visibility.
        if ((mask & 0x61000000L) != 0L) {
            BindingAdapters.setVisible(this.issuerCodeLayout, issuerCodeAndPhoneVisible);
            BindingAdapters.setVisible(this.phoneLayout, issuerCodeAndPhoneVisible);
        }
        if ((mask & 0x62000000L) != 0L)
            this.issuerCodeLayout.setError(addressError);
        if ((mask & 0x60020000L) != 0L)
            this.phoneLayout.setError(passportNumberError);
        if ((mask & 0x60000080L) != 0L)
            this.emailLayout.setError(amountError);
        if ((mask & 0x60000800L) != 0L)
            this.incomeLayout.setError(middleNameError);
        if ((mask & 0x60008000L) != 0L)
            this.amountLayout.setError(incomeError);
        // CompoundButtonBindingAdapter.setChecked only changes the box when the state differs, so
        // the write-back from agreementListener does not fire it again.
        if ((mask & 0x60000004L) != 0L)
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, agreementChecked);
        if ((mask & 0x60000100L) != 0L)
            TextViewBindingAdapter.setText(this.middleNameInput, middleNameText);
        if ((mask & 0x60004000L) != 0L)
            TextViewBindingAdapter.setText(this.birthPlaceInput, birthPlaceText);
        if ((mask & 0x64000000L) != 0L)
            TextViewBindingAdapter.setText(this.addressInput, addressText);
        if ((mask & 0x60002000L) != 0L)
            TextViewBindingAdapter.setText(this.passportNumberInput, passportNumberText);
        if ((mask & 0x60001000L) != 0L)
            TextViewBindingAdapter.setText(this.issueDateInput, issueDateText);
        if ((mask & 0x60000400L) != 0L)
            TextViewBindingAdapter.setText(this.issuerCodeInput, issuerCodeText);
        if ((mask & 0x60000002L) != 0L)
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        if ((mask & 0x60400000L) != 0L)
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        if ((mask & 0x60080000L) != 0L)
            TextViewBindingAdapter.setText(this.incomeInput, incomeText);
        if ((mask & 0x60040000L) != 0L)
            BindingAdapters.setVisible(this.submitButton, submitVisible);
        if ((mask & 0x60800000L) != 0L)
            BindingAdapters.setProgressMode(this.submitButton, submitLoading);
        if ((mask & 0x70000000L) != 0L)
            TextViewBindingAdapter.setText(this.amountInput, amountText);

        // Runs on every pass, even an empty one, so the include applies its own pending changes,
        // including the percent set above.
        executeBindingsOn(this.progressBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's flags under the lock, then the include's, so pending work in
        // either counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot n sets bit 1 << n only for fieldId 0, the id that LiveData changes arrive with; any
        // other fieldId returns false and no rebind follows. Example: a new birthPlace error fires
        // slot 4, 0x10 is ORed in, and the next pass refreshes firstNameLayout's error alone.
        boolean changed = true;
        switch (localFieldId) {
            // Slot for stepState; its bit refreshes firstNameLayout's visibility.
            case 0: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the phone value. The MutableLiveData casts here and in slots 2, 5, 8, 10,
            // 12, 13, 14, 19, 22, 26, 27 and 28 match exactly the slots executeBindings fills from
            // a cell's value; every other slot comes from an error or state LiveData and is cast
            // only to LiveData.
            case 1: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the employeeNumber value; its bit refreshes agreementCheckBox.
            case 2: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the passportIssueDate error; its bit refreshes addressLayout.
            case 3: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the birthPlace error; its bit refreshes firstNameLayout's error.
            case 4: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the birthDate value; its bit refreshes firstNameInput's text.
            case 5: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the registrationAddress error; its bit refreshes passportLayout.
            case 6: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the lastName error; its bit refreshes emailLayout.
            case 7: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the firstName value; its bit refreshes middleNameInput.
            case 8: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the passportIssuer error; its bit refreshes middleNameLayout.
            case 9: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the passportIssueDate value; its bit refreshes issuerCodeInput.
            case 10: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the firstName error; its bit refreshes incomeLayout.
            case 11: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the passportSeries value; its bit refreshes issueDateInput.
            case 12: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the registrationDate value; its bit refreshes passportNumberInput.
            case 13: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the birthPlace value; its bit refreshes birthPlaceInput.
            case 14: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the middleName error; its bit refreshes amountLayout.
            case 15: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the passportSeries error; its bit refreshes birthPlaceLayout.
            case 16: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the registrationDate error; its bit refreshes phoneLayout.
            case 17: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for canProceed; its bit refreshes submitButton's visibility.
            case 18: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the middleName value; its bit refreshes incomeInput.
            case 19: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the birthDate error; its bit refreshes lastNameLayout.
            case 20: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the phone error; its bit refreshes issueDateLayout.
            case 21: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the registrationAddress value; its bit refreshes emailInput.
            case 22: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for isLoading; its bit refreshes submitButton's progress mode.
            case 23: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for infoState; its bit refreshes the visibility of issuerCodeLayout and
            // phoneLayout.
            case 24: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the passportNumber error; its bit refreshes issuerCodeLayout.
            case 25: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the passportNumber value; its bit refreshes addressInput.
            case 26: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the passportIssuer value; its bit refreshes lastNameInput.
            case 27: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Slot for the lastName value, refreshing amountInput; 0x10000000 is the highest slot
            // bit, just below the model bit 29.
            case 28: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // executeBindings registers only slots 0 to 28, so any other slot is reported as
            // unchanged.
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping earlier slot bits; bit 30 alone is enough because
            // every apply test in executeBindings includes it. Example: flags 0x22 become
            // 0x40000000, and the next pass still rewrites phoneInput and firstNameInput along
            // with every other view.
            this.dirtyFlags = 0x40000000L;
        }
        // The include is invalidated too, so its views are rewritten on the same pass through
        // executeBindingsOn.
        this.progressBinding.invalidateAll();
        requestRebind();
    }
}
