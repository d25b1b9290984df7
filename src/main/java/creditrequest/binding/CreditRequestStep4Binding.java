/*
 * Binds step 4 of the credit request form to a CreditRequestStep4Fragment.ScreenState, pushing its
 * LiveData values into the views and sending clicks and edits back into it. setCallbacks stores
 * the state, marks bit 0x800 and requests a rebind. executeBindings then snapshots and clears
 * dirtyFlags, reads each LiveData only when one of its mask bits is set, and registers it in an
 * observer slot so that onFieldChange can later set that slot's bit. User input flows back through
 * the two InverseBindingListeners into the state's MutableLiveData, and clicks arrive in onClick
 * through ViewClickHandler ids. The four included layouts share this binding's lifecycle owner,
 * invalidation, pending check and execution pass.
 */
package creditrequest.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import java.util.List;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cells.CellValue;
import app.confirmation.ui.DialogButtonClickListener;
import app.creditrequest2.CreditRequestNavigator;
import app.dictionary.holder.DictionaryHolder;
import app.dictionary.holder.DictionaryLookup;
import app.model.KeyNameValue;
import app.ui4.BindingAdapters;
import biometrics.ConfirmClickListener;
import callback.EditingFinishedListener;
import callback.ViewClickHandler;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep4Fragment;

import util.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;

public final class CreditRequestStep4Binding extends CreditRequestStep4BindingBase implements EditingFinishedListener.EditingFinishedCallback, ViewClickHandler.ClickCallback {
    /**
     * Describes the four include tags inside the layout at binding index 4, so mapBindings can
     * build their child bindings at indexes 9 to 12.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps the scroll view id to binding index 13 so mapBindings finds it; no field keeps that
     * view.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ImageView imageIcon;

    // Bit 0x1000 requests a full rebind, 0x800 marks a new callbacks variable, the lower bits track observed LiveData fields
    public long dirtyFlags;
    /**
     * Two-way path from the checkbox into phoneSubscription's value; if the state, the cell or its
     * LiveData is null the change is dropped.
     */
    public final InverseBindingListener checkedListener;

    /**
     * Two-way path from amountInput's text into incomeSubscription's value. That value is also
     * observed in slot 8, so each keystroke comes back as a setText, which TextViewBindingAdapter
     * skips when the text is unchanged, so no loop forms.
     */
    public final InverseBindingListener textChangedListener;
    /**
     * Id 4 is reported to onCallbackEditingFinished, which ignores it.
     */
    public final EditingFinishedListener editingFinishedListener;
    /**
     * Each ViewClickHandler passes its id to onClick: 7 next, 5 income, 6 expenses, 2 close, 1
     * back, 3 education.
     */
    public final ViewClickHandler nextListener;
    public final ViewClickHandler incomeListener;
    public final ViewClickHandler expensesListener;
    public final ViewClickHandler closeListener;
    public final ViewClickHandler backListener;
    public final ViewClickHandler educationListener;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(14);
        INCLUDED_LAYOUTS.setIncludes(4, new String[] {"credit_request_progress_item", "credit_request_item_external", "credit_request_item_external", "credit_request_item_external"}, new int[] {9, 10, 11, 12}, new int[] {R.layout.credit_request_progress_item, R.layout.credit_request_item_external, R.layout.credit_request_item_external, R.layout.credit_request_item_external});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scroll, 13);
    }

    public final TextView titleView;
    public final TextView subtitleView;
    public final PercentBindingBase progressBinding;
    public final ListItemWithoutIconBaseBinding educationItemBinding;
    public final ListItemWithoutIconBaseBinding incomeItemBinding;
    public final ListItemWithoutIconBaseBinding expensesItemBinding;
    public final TextInputLayout errorInputLayout;

    public CreditRequestStep4Binding(final DataBindingComponent bindingComponent, final View root) {
        // Locates all 14 binding views in one pass over the layout and passes the array to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private CreditRequestStep4Binding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Indexes 6, 7 and 8 hold the input, checkbox and button that the base class keeps as
        // amountInput, checkBox and submitButton.
        super(bindingComponent, root, (AppCompatCheckBox) bindings[7], (EditingFinishedNotifierTextInputEditText) bindings[6], (TwoLineButtonWithProgress) bindings[8]
        );
        this.checkedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final boolean checked = CreditRequestStep4Binding.this.checkBox.isChecked();
                final CreditRequestStep4Fragment.ScreenState formState = CreditRequestStep4Binding.this.formState;
                if (formState != null) {
                    final CellValue phoneSubscription = formState.phoneSubscription;
                    if (phoneSubscription != null) {
                        final MutableLiveData mutableLiveData = (MutableLiveData) phoneSubscription.value;
                        if (mutableLiveData != null) {
                            mutableLiveData.setValue(checked);
                        }
                    }
                }
            }
        };
        this.textChangedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String a = TextViewBindingAdapter.getTextString(CreditRequestStep4Binding.this.amountInput);
                final CreditRequestStep4Fragment.ScreenState formState = CreditRequestStep4Binding.this.formState;
                if (formState != null) {
                    final CellValue incomeSubscription = formState.incomeSubscription;
                    if (incomeSubscription != null) {
                        final MutableLiveData mutableLiveData = (MutableLiveData) incomeSubscription.value;
                        if (mutableLiveData != null) {
                            mutableLiveData.setValue(a);
                        }
                    }
                }
            }
        };
        // Overwritten by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        // Clearing the tags that mapBindings used to locate views leaves each view's tag free for
        // other uses.
        this.checkBox.setTag((Object)null);
        ((LinearLayout) bindings[0]).setTag((Object)null);
        this.imageIcon = (ImageView) bindings[1];
        this.imageIcon.setTag((Object)null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag((Object)null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag((Object)null);
        ((LinearLayout) bindings[4]).setTag((Object)null);
        // Linking each included binding to this one via mContainingBinding sends its rebind
        // requests through this binding, so one pass runs parent and children together.
        this.progressBinding = (PercentBindingBase) bindings[9];
        if (this.progressBinding != null) {
            this.progressBinding.mContainingBinding = this;
        }
        this.educationItemBinding = (ListItemWithoutIconBaseBinding) bindings[10];
        if (this.educationItemBinding != null) {
            this.educationItemBinding.mContainingBinding = this;
        }
        this.incomeItemBinding = (ListItemWithoutIconBaseBinding) bindings[11];
        if (this.incomeItemBinding != null) {
            this.incomeItemBinding.mContainingBinding = this;
        }
        this.expensesItemBinding = (ListItemWithoutIconBaseBinding) bindings[12];
        if (this.expensesItemBinding != null) {
            this.expensesItemBinding.mContainingBinding = this;
        }
        this.errorInputLayout = (TextInputLayout) bindings[5];
        this.errorInputLayout.setTag((Object)null);
        this.amountInput.setTag((Object)null);
        this.submitButton.setTag((Object)null);
        // Lets the data-binding runtime find this binding again from the root view.
        root.setTag(R.id.dataBinding, (Object)this);
        this.editingFinishedListener = new EditingFinishedListener(this, 4);
        this.nextListener = new ViewClickHandler(this, 7);
        this.incomeListener = new ViewClickHandler(this, 5);
        this.expensesListener = new ViewClickHandler(this, 6);
        this.closeListener = new ViewClickHandler(this, 2);
        this.backListener = new ViewClickHandler(this, 1);
        this.educationListener = new ViewClickHandler(this, 3);
        // Sets only the full-rebind bit and schedules the first pass, which wires the listeners
        // and static texts.
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.educationItemBinding.setLifecycleOwner(lifecycleOwner);
        this.incomeItemBinding.setLifecycleOwner(lifecycleOwner);
        this.expensesItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (18 != n) {
            b = false;
        }
        else {
            this.setCallbacks((CreditRequestStep4Fragment.ScreenState) o);
        }
        return b;
    }

    @Override
    public final void setCallbacks(final CreditRequestStep4Fragment.ScreenState formState) {
        this.formState = formState;
        synchronized (this) {
            // 0x800 appears in every read mask below, so a new state refreshes every value and
            // moves each observer slot to the new state's LiveData.
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int n) {
        switch (n) {
            case 7: {
                final CreditRequestStep4Fragment.ScreenState formState = this.formState;
                if (formState != null) {
                    // The next button only asks the fragment's view model to show progress; the
                    // visible spinner comes back through progressVisible in slot 4.
                    formState.fragment.getViewModel().showProgress();
                }
                break;
            }
            case 6: {
                final CreditRequestStep4Fragment.ScreenState formState2 = this.formState;
                if (formState2 != null) {
                    NavHostFragment.findNavController(formState2.fragment).navigate(R.id.action_creditRequestStep4Fragment_to_creditRequestStep4ExpensesFragment, null, null);
                }
                break;
            }
            case 5: {
                final CreditRequestStep4Fragment.ScreenState formState3 = this.formState;
                if (formState3 != null) {
                    NavHostFragment.findNavController(formState3.fragment).navigate(R.id.action_creditRequestStep4Fragment_to_creditRequestStep4IncomeFragment, null, null);
                }
                break;
            }
            case 3: {
                final CreditRequestStep4Fragment.ScreenState formState4 = this.formState;
                if (formState4 != null) {
                    final Fragment fragment = formState4.fragment;
                    final String screenName = fragment.getString(R.string.appmetrica_screen_credit_request_step4);
                    final CreditRequestStep4Fragment creditFragment = formState4.fragment;
                    // The analytics event is reported before the selected document is checked, so
                    // it is sent even when navigation is skipped.
                    ViewUtils.reportEvent(fragment, screenName, creditFragment.getString(R.string.appmetrica_event_credit_request_step4_click_education_type));
                    final CreditRequestNavigator router = creditFragment.router;
                    final DictionaryLookup selectedDocument = router.getSelectedDocument();
                    // With no selected document there is no list of education types to offer, so
                    // the click only reports the event.
                    if (selectedDocument != null) {
                        final List<KeyNameValue> items = selectedDocument.findItems("educationType");
                        final KeyNameValue selected;
                        // The holder carries the key of the currently selected KeyNameValue, or
                        // null when nothing is chosen, so the dictionary screen can mark the
                        // current choice.
                        NavHostFragment.findNavController(creditFragment).navigate(R.id.elma_dictionaries_navigation, ViewUtils.createArguments(new DictionaryHolder("selectEducationType", (selected = (KeyNameValue) ((MutableLiveData) formState4.educationTypeSubscription.value).getValue()) != null ? selected.getKey() : null, creditFragment.getString(R.string.credit_request_step4_education_type), items)), null);
                    }
                }
                break;
            }
            case 2: {
                final CreditRequestStep4Fragment.ScreenState formState5 = this.formState;
                if (formState5 != null) {
                    // Ask for confirmation before closing the request
                    final Fragment fragment = formState5.fragment;
                    final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    builder.setPositiveButton(R.string.yes, new ConfirmClickListener(fragment, 3));
                    builder.setNegativeButton(R.string.no, new DialogButtonClickListener(5));
                    builder.setMessage(R.string.credit_request_confirm_close);
                    builder.show();
                }
                break;
            }
            case 1: {
                final CreditRequestStep4Fragment.ScreenState formState6 = this.formState;
                if (formState6 != null) {
                    formState6.fragment.getViewModel().goBack();
                }
                break;
            }
        }
    }

    @Override
    public final void onCallbackEditingFinished(int n) {
        final CreditRequestStep4Fragment.ScreenState formState = this.formState;
        if (formState != null) {
            final CellValue incomeSubscription = formState.incomeSubscription;
            if (incomeSubscription != null) {
                incomeSubscription.run();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while this pass
        // runs sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CreditRequestStep4Fragment.ScreenState formState = this.formState;
        String expensesValue;
        String title;
        String educationError;
        String educationType;
        String expensesError;
        String amountText;
        String incomeError;
        String actionText;
        boolean phoneEmpty;
        int stepIndex;
        String error;
        String incomeValue;
        Boolean progressVisible;
        Boolean formClosed;
        // 0x1FFF covers all 13 flag bits; when none is set every local keeps its empty default and
        // only the child bindings run below.
        if ((dirtyFlags & 0x1FFFL) != 0x0L) {
            if ((dirtyFlags & 0x1801L) != 0x0L) {
                LiveData rateText;
                if (formState != null) {
                    rateText = formState.rateText;
                } else {
                    rateText = null;
                }
                // Registering the LiveData in slot 0 moves the observer to it, or removes the
                // observer when it is null; after that a change to rateText sets bit 0x1.
                this.updateLiveDataRegistration(0, rateText);
                if (rateText != null) {
                    expensesValue = (String) rateText.getValue();
                } else {
                    expensesValue = null;
                }
            } else {
                expensesValue = null;
            }
            // title, actionText and stepIndex are plain fields, not LiveData, so they refresh only
            // on a full rebind or a new state (mask 0x1800), never from a field change.
            if ((dirtyFlags & 0x1800L) != 0x0L && formState != null) {
                actionText = formState.actionText;
                stepIndex = formState.stepIndex;
                title = formState.title;
            } else {
                title = null;
                actionText = null;
                stepIndex = 0;
            }
            if ((dirtyFlags & 0x1802L) != 0x0L) {
                LiveData isFormClosed;
                if (formState != null) {
                    isFormClosed = formState.isFormClosed;
                } else {
                    isFormClosed = null;
                }
                this.updateLiveDataRegistration(1, isFormClosed);
                if (isFormClosed != null) {
                    formClosed = (Boolean) isFormClosed.getValue();
                } else {
                    formClosed = null;
                }
            } else {
                formClosed = null;
            }
            // 0x1828 joins the education error bit 0x8 and value bit 0x20, so the cell is looked
            // up once for either; each inner mask then reads only its own part.
            if ((dirtyFlags & 0x1828L) != 0x0L) {
                CellValue educationTypeSubscription;
                if (formState != null) {
                    educationTypeSubscription = formState.educationTypeSubscription;
                } else {
                    educationTypeSubscription = null;
                }
                if ((dirtyFlags & 0x1808L) != 0x0L) {
                    LiveData errorData;
                    if (educationTypeSubscription != null) {
                        errorData = (LiveData) educationTypeSubscription.error;
                    } else {
                        errorData = null;
                    }
                    this.updateLiveDataRegistration(3, errorData);
                    if (errorData != null) {
                        educationError = (String) errorData.getValue();
                    } else {
                        educationError = null;
                    }
                } else {
                    educationError = null;
                }
                if ((dirtyFlags & 0x1820L) != 0x0L) {
                    LiveData valueData;
                    if (educationTypeSubscription != null) {
                        valueData = (MutableLiveData) educationTypeSubscription.value;
                    } else {
                        valueData = null;
                    }
                    this.updateLiveDataRegistration(5, valueData);
                    KeyNameValue selected;
                    if (valueData != null) {
                        selected = (KeyNameValue) valueData.getValue();
                    } else {
                        selected = null;
                    }
                    // A null selection leaves the item title null rather than failing on
                    // getName().
                    if (selected != null) {
                        educationType = selected.getName();
                    } else {
                        educationType = null;
                    }
                } else {
                    educationType = null;
                }
            } else {
                educationType = null;
                educationError = null;
            }
            // Mask 0x1A00 means slot 9, the error of durationSubscription, which is shown as the
            // expenses item subtitle.
            if ((dirtyFlags & 0x1A00L) != 0x0L) {
                CellValue expensesSubscription;
                if (formState != null) {
                    expensesSubscription = formState.durationSubscription;
                } else {
                    expensesSubscription = null;
                }
                LiveData errorData;
                if (expensesSubscription != null) {
                    errorData = (LiveData) expensesSubscription.error;
                } else {
                    errorData = null;
                }
                this.updateLiveDataRegistration(9, errorData);
                if (errorData != null) {
                    expensesError = (String) errorData.getValue();
                } else {
                    expensesError = null;
                }
            } else {
                expensesError = null;
            }
            if ((dirtyFlags & 0x1810L) != 0x0L) {
                LiveData<Boolean> progressData;
                if (formState != null) {
                    progressData = (LiveData<Boolean>) formState.progressVisible;
                } else {
                    progressData = null;
                }
                this.updateLiveDataRegistration(4, progressData);
                if (progressData != null) {
                    progressVisible = progressData.getValue();
                } else {
                    progressVisible = null;
                }
            } else {
                progressVisible = null;
            }
            if ((dirtyFlags & 0x1880L) != 0x0L) {
                CellValue phoneSubscription;
                if (formState != null) {
                    phoneSubscription = formState.phoneSubscription;
                } else {
                    phoneSubscription = null;
                }
                LiveData checkedData;
                if (phoneSubscription != null) {
                    checkedData = (MutableLiveData) phoneSubscription.value;
                } else {
                    checkedData = null;
                }
                this.updateLiveDataRegistration(7, checkedData);
                // safeUnbox turns a missing or null Boolean into false, so the checkbox shows
                // unchecked until the cell holds true.
                phoneEmpty = ViewDataBinding.safeUnbox(checkedData != null ? (Boolean) checkedData.getValue() : null);
            } else {
                phoneEmpty = false;
            }
            // 0x1904 joins the income error bit 0x4 and the income text bit 0x100, so
            // incomeSubscription is looked up once for both.
            if ((0x1904L & dirtyFlags) != 0x0L) {
                CellValue incomeSubscription;
                if (formState != null) {
                    incomeSubscription = formState.incomeSubscription;
                } else {
                    incomeSubscription = null;
                }
                if ((dirtyFlags & 0x1804L) != 0x0L) {
                    LiveData errorData;
                    if (incomeSubscription != null) {
                        errorData = (LiveData) incomeSubscription.error;
                    } else {
                        errorData = null;
                    }
                    this.updateLiveDataRegistration(2, errorData);
                    if (errorData != null) {
                        error = (String) errorData.getValue();
                    } else {
                        error = null;
                    }
                } else {
                    error = null;
                }
                if ((dirtyFlags & 0x1900L) != 0x0L) {
                    LiveData textData;
                    if (incomeSubscription != null) {
                        textData = (MutableLiveData) incomeSubscription.value;
                    } else {
                        textData = null;
                    }
                    this.updateLiveDataRegistration(8, textData);
                    if (textData != null) {
                        amountText = (String) textData.getValue();
                    } else {
                        amountText = null;
                    }
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
                error = null;
            }
            // Slot 6 holds the state's amountText, whose value becomes the income item title.
            if ((dirtyFlags & 0x1840L) != 0x0L) {
                LiveData amountData;
                if (formState != null) {
                    amountData = formState.amountText;
                } else {
                    amountData = null;
                }
                this.updateLiveDataRegistration(6, amountData);
                if (amountData != null) {
                    incomeValue = (String) amountData.getValue();
                } else {
                    incomeValue = null;
                }
            } else {
                incomeValue = null;
            }
            // Mask 0x1C00 means slot 10, the error of statusSubscription, which becomes the income
            // item subtitle.
            if ((dirtyFlags & 0x1C00L) != 0x0L) {
                CellValue statusSubscription;
                if (formState != null) {
                    statusSubscription = formState.statusSubscription;
                } else {
                    statusSubscription = null;
                }
                LiveData errorData;
                if (statusSubscription != null) {
                    errorData = (LiveData) statusSubscription.error;
                } else {
                    errorData = null;
                }
                this.updateLiveDataRegistration(10, errorData);
                if (errorData != null) {
                    incomeError = (String) errorData.getValue();
                } else {
                    incomeError = null;
                }
            } else {
                incomeError = null;
            }
        }
        else {
            actionText = null;
            incomeError = null;
            incomeValue = null;
            expensesValue = null;
            formClosed = null;
            educationType = null;
            educationError = null;
            expensesError = null;
            title = null;
            error = null;
            phoneEmpty = false;
            progressVisible = null;
            amountText = null;
            stepIndex = 0;
        }
        // Writing the checkbox before its listeners are attached means the first full pass does
        // not echo the bound value back into the cell.
        if ((dirtyFlags & 0x1880L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, phoneEmpty);
        }
        // Listeners and localized descriptions are set only on a full rebind (bit 0x1000), because
        // the listeners read formState at call time and the texts never change.
        if ((dirtyFlags & 0x1000L) != 0x0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedListener);
            this.imageIcon.setOnClickListener(this.backListener);
            this.subtitleView.setOnClickListener(this.closeListener);
            this.educationItemBinding.setOnClick(this.educationListener);
            this.educationItemBinding.setDescription(this.mRoot.getResources().getString(R.string.credit_request_step4_education_type));
            this.incomeItemBinding.setOnClick(this.incomeListener);
            this.incomeItemBinding.setDescription(this.mRoot.getResources().getString(R.string.credit_request_step4_extra_income));
            this.expensesItemBinding.setOnClick(this.expensesListener);
            this.expensesItemBinding.setDescription(this.mRoot.getResources().getString(R.string.credit_request_step4_extra_expenses));
            this.amountInput.setEditingFinishedListener(this.editingFinishedListener);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, this.textChangedListener);
            this.submitButton.setOnClickListener(this.nextListener);
        }
        if ((dirtyFlags & 0x1800L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            // stepIndex defaults to 0 while no state is set, so the progress item shows zero
            // percent.
            this.progressBinding.setPercent(stepIndex);
            this.submitButton.setTextPrimary(actionText);
        }
        if ((dirtyFlags & 0x1808L) != 0x0L) {
            this.educationItemBinding.setSubtitle(educationError);
        }
        if ((dirtyFlags & 0x1820L) != 0x0L) {
            this.educationItemBinding.setTitle(educationType);
        }
        if ((dirtyFlags & 0x1C00L) != 0x0L) {
            this.incomeItemBinding.setSubtitle(incomeError);
        }
        if ((0x1840L & dirtyFlags) != 0x0L) {
            this.incomeItemBinding.setTitle(incomeValue);
        }
        if ((dirtyFlags & 0x1A00L) != 0x0L) {
            this.expensesItemBinding.setSubtitle(expensesError);
        }
        if ((dirtyFlags & 0x1801L) != 0x0L) {
            this.expensesItemBinding.setTitle(expensesValue);
        }
        if ((0x1804L & dirtyFlags) != 0x0L) {
            // A null error clears the message on errorInputLayout.
            this.errorInputLayout.setError(error);
        }
        if ((0x1900L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.amountInput, amountText);
        }
        if ((dirtyFlags & 0x1802L) != 0x0L) {
            // The button's enabled state follows isFormClosed; a null value is passed through as
            // it is.
            BindingAdapters.setEnabled(this.submitButton, formClosed);
        }
        if ((dirtyFlags & 0x1810L) != 0x0L) {
            BindingAdapters.setProgressMode(this.submitButton, progressVisible);
        }
        // Child bindings run after the parent so the titles, subtitles, percent and click handlers
        // just pushed into them show in this same pass.
        this.progressBinding.executeBindingsInternal();
        this.educationItemBinding.executeBindingsInternal();
        this.incomeItemBinding.executeBindingsInternal();
        this.expensesItemBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.educationItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.incomeItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.expensesItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        boolean b = false;
        boolean b2 = true;
        switch (n) {
            case 10: {
                final LiveData liveData = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        // Slot 10 maps to bit 1024 (0x400), following the rule bit = 1 << slot
                        // used by every case below.
                        this.dirtyFlags |= 1024L;
                        b = b2;
                        return b;
                    }
                }
                break;
            }
            case 9: {
                final LiveData liveData2 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                        return b2;
                    }
                }
                break;
            }
            case 8: {
                final MutableLiveData mutableLiveData = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                        return b2;
                    }
                }
                break;
            }
            case 7: {
                final MutableLiveData mutableLiveData2 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                        return b2;
                    }
                }
                break;
            }
            case 6: {
                final MediatorLiveData mediatorLiveData = (MediatorLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                        return b2;
                    }
                }
                break;
            }
            case 5: {
                final MutableLiveData mutableLiveData3 = (MutableLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                        return b2;
                    }
                }
                break;
            }
            case 4: {
                final LiveData liveData3 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                        return b2;
                    }
                }
                break;
            }
            case 3: {
                final LiveData liveData4 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return b2;
                    }
                }
                break;
            }
            case 2: {
                final LiveData liveData5 = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return b2;
                    }
                }
                break;
            }
            case 1: {
                final MediatorLiveData mediatorLiveData2 = (MediatorLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return b2;
                    }
                }
                break;
            }
            case 0: {
                final MediatorLiveData mediatorLiveData3 = (MediatorLiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return b2;
                    }
                }
                break;
            }
        }
        return b;
    }

    @Override
    public final void invalidateAll() {
        // Replacing the flags rather than OR-ing drops pending slot bits, which is harmless
        // because 0x1000 is in every mask and so refreshes every value anyway.
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        this.progressBinding.invalidateAll();
        this.educationItemBinding.invalidateAll();
        this.incomeItemBinding.invalidateAll();
        this.expensesItemBinding.invalidateAll();
        // Children are invalidated first so that the single scheduled pass updates all five
        // bindings.
        this.requestRebind();
    }

}
