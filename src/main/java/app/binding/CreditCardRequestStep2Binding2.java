/*
 * Binds a credit card request form's views to LiveData held in a
 * CreditCardRequestStep2Fragment.ScreenBindings object, and sends clicks and edits back to that
 * object's fragment and view model. Each observed LiveData has a slot from 0 to 12. When one
 * changes, onFieldChange sets that slot's bit in mDirtyFlags and executeBindings later re-reads
 * and re-applies only the views tied to dirty bits. Bit 0x2000 marks a new listener object and bit
 * 0x4000 marks a full invalidation, and either one forces every group to run. Three included
 * DetailBinding rows share this binding's lifecycle owner, invalidation and pending state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import app.cells.CellValue;
import callback.EditingFinishedListener;
import ui.listener.ClickListener;
import app.model.ApplicationDictionaries;
import app.model.KeyNameValue;
import suggestsearch.SuggestionFilter;
import app.suggest2.KeyedAddressHandlerFactory;
import app.dadata.AddressSuggestionState;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.utils.ViewUtils;

import app.confirmation.ui.DialogButtonClickListener;
import app.confirmation.bycode.FragmentDialogClickListener;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2Fragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Implements both callback interfaces, so each ClickListener and EditingFinishedListener built in
 * the constructor calls back here with its own int id. onClick and onCallbackEditingFinished use
 * that id to pick the action.
 */
public final class CreditCardRequestStep2Binding2 extends CreditCardRequestStep2Binding implements EditingFinishedListener.EditingFinishedCallback, ClickListener.ClickHandler {
    /**
     * Says which included layouts to inflate into which binding slots during mapBindings. The
     * static block at the end fills it in.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps view ids that have no binding expression to slots in the bindings array. Here it holds
     * only the scroll view, at slot 13.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Two-way binding for the checkbox: it copies the checked state into
     * registrationTypeSubscription.value. That LiveData is observed in slot 3, so the write comes
     * back through executeBindings as the checkbox's checked value. It does nothing while
     * mListener, the subscription or its value is null.
     */
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean bl = agreeCheckBox.isChecked();
            CreditCardRequestStep2Fragment.ScreenBindings screenBindings = CreditCardRequestStep2Binding2.this.mListener;
            if (screenBindings != null) {
                CellValue subscription = screenBindings.registrationTypeSubscription;
                if (subscription != null) {
                    MutableLiveData mutableData = (MutableLiveData) subscription.value;
                    if (mutableData != null) {
                        mutableData.setValue(bl);
                    }
                }
            }
        }
    };
    /**
     * Two-way binding for phoneInput: it pushes the current text string into
     * actualAddressSubscription.value. That LiveData is slot 11, and executeBindings writes slot
     * 11 back into phoneInput's text.
     */
    public final InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String string = TextViewBindingAdapter.getTextString(phoneInput);
            CreditCardRequestStep2Fragment.ScreenBindings screenBindings = CreditCardRequestStep2Binding2.this.mListener;
            if (screenBindings != null) {
                CellValue subscription = screenBindings.actualAddressSubscription;
                if (subscription != null) {
                    MutableLiveData mutableData = (MutableLiveData) subscription.value;
                    if (mutableData != null) {
                        mutableData.setValue(string);
                    }
                }
            }
        }
    };
    /**
     * Starts at -1 so every bit is set until the first invalidateAll() sets it to 0x4000. Reads and writes
     * happen under synchronized (this) because observers can mark bits from other threads.
     */
    public long mDirtyFlags = -1L;
    /**
     * Tapping this image ends up in onClick with id 1, which calls confirm() on the view model.
     */
    public final ImageView mboundView6;
    /**
     * Tapping this text ends up in onClick with id 2, which opens the finish dialog.
     */
    public final TextView mboundView7;
    /**
     * Three included rows of the same item layout. In order they show registration type (click id
     * 3), registration address (click id 4) and actual address (click id 6), and each has its own
     * title, footer and subtitle.
     */
    public final DetailBinding offlineView1;
    public final DetailBinding offlineView2;
    /**
     * Wraps phoneInput; executeBindings sets its error text from actualAddressSubscription.error.
     */
    public final TextInputLayout mboundView11;
    public final DetailBinding offlineView3;
    public final PadToVisibleFrameLayout padFrame;
    /**
     * Carries id 5. EditingFinishedNotifierTextInputEditText uses it, and
     * onCallbackEditingFinished ignores the id.
     */
    public final EditingFinishedListener textChangedListener;
    /**
     * Each of these carries the id that onClick switches on: image 1, text 2, registration type 3,
     * registration address 4, actual address 6, submit 7.
     */
    public final ClickListener imageClickListener;
    public final ClickListener actualAddressListener;
    public final ClickListener textClickListener;
    public final ClickListener buttonClickListener;
    public final ClickListener registrationTypeListener;
    public final ClickListener registrationAddressListener;

    /**
     * Public entry point. mapBindings walks the inflated view tree into a 14-slot array:
     * layout-tagged views go in slots 0 to 9, the included rows in 10 to 12 and the scroll view in
     * 13.
     */
    public CreditCardRequestStep2Binding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private CreditCardRequestStep2Binding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass gets rootLayout from slot 7, agreeCheckBox from slot 6, phoneInput from
        // slot 5 and submitButton from slot 9. The rest of the constructor reads the same slot
        // numbers, so a slot change in the layout must be made in both places.
        super(bindingComponent, view, (LinearLayout)bindings[7], (AppCompatCheckBox)bindings[6], (EditingFinishedNotifierTextInputEditText)bindings[5], (TwoLineButtonWithProgress)bindings[9]);
        ScrollView scrollView = (ScrollView)bindings[13];
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // layout markers.
        this.rootLayout.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.phoneInput.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        this.mboundView6 = (ImageView)bindings[1];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView)bindings[2];
        this.mboundView7.setTag(null);
        ((LinearLayout)bindings[3]).setTag(null);
        // Setting mContainingBinding ties each included binding to this one as its parent.
        this.offlineView1 = (DetailBinding)bindings[10];
        if (this.offlineView1 != null) {
            this.offlineView1.mContainingBinding = this;
        }
        this.offlineView2 = (DetailBinding)bindings[11];
        if (this.offlineView2 != null) {
            this.offlineView2.mContainingBinding = this;
        }
        this.mboundView11 = (TextInputLayout)bindings[4];
        this.mboundView11.setTag(null);
        this.offlineView3 = (DetailBinding)bindings[12];
        // Exposes the third included row through the superclass field actualAddress as well.
        this.actualAddress = this.offlineView3;
        if (this.offlineView3 != null) {
            this.offlineView3.mContainingBinding = this;
        }
        this.padFrame = (PadToVisibleFrameLayout)bindings[8];
        this.padFrame.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        this.textChangedListener = new EditingFinishedListener(this, 5);
        this.imageClickListener = new ClickListener(this, 1);
        this.actualAddressListener = new ClickListener(this, 6);
        this.textClickListener = new ClickListener(this, 2);
        this.buttonClickListener = new ClickListener(this, 7);
        this.registrationTypeListener = new ClickListener(this, 3);
        this.registrationAddressListener = new ClickListener(this, 4);
        // Sets mDirtyFlags to 0x4000 and requests a rebind, so the first executeBindings applies
        // the one-time listeners and subtitles and computes every group.
        this.invalidateAll();
    }

    /**
     * Passes the same owner to the three included rows so their LiveData observers start and stop
     * with this screen's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.offlineView1.setLifecycleOwner(lifecycleOwner);
        this.offlineView2.setLifecycleOwner(lifecycleOwner);
        this.offlineView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 18 (the listener) is accepted. Returning false for any other id tells the
     * caller the variable does not belong to this layout.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            this.setListener((CreditCardRequestStep2Fragment.ScreenBindings)variable);
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the ClickListener id, and every branch does nothing when mListener is null.
     * Ids 1 and 3 call the view model directly, 2 shows a dialog, 4 and 6 report an event and
     * navigate, and 7 reports an event and submits. Id 5 and any unknown id fall through with no
     * effect.
     */
    @Override
    public final void onClick(View view, int id) {
        if (id != 1) {
            if (id != 2) {
                if (id != 3) {
                    if (id != 4) {
                        // Actual address row: reports the screen and event names through
                        // ViewUtils, then opens the address suggestion destination.
                        if (id == 6) {
                            CreditCardRequestStep2Fragment.ScreenBindings screenBindings = this.mListener;
                            if (screenBindings != null) {
                                CreditCardRequestStep2Fragment fragment = screenBindings.fragment;
                                String screenName = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_2);
                                ViewUtils.reportEvent(fragment, screenName, fragment.getString(R.string.appmetrica_event_credit_card_request_step_2_actual_address));
                                ApplicationDictionaries address;
                                // Prefills the suggestion filter with the title of the view
                                // model's getFieldRule() selection, or null when nothing is
                                // selected. KeyedAddressHandlerFactory carries the key
                                // "selectActualAddress" for the result.
                                NavHostFragment.findNavController(fragment).navigate(R.id.navigation_dadata_suggest_address, ViewUtils.toBundle(new AddressSuggestionState(new SuggestionFilter(fragment.getString(R.string.card_request_step2_actual_address), null, (address = (ApplicationDictionaries)fragment.getViewModel().getFieldRule().getSelected().getValue()) != null ? address.getTitle() : null, true, true, 2), new KeyedAddressHandlerFactory("selectActualAddress"))), null);
                            }
                        } else if (id == 7) {
                            CreditCardRequestStep2Fragment.ScreenBindings screenBindings = this.mListener;
                            if (screenBindings != null) {
                                CreditCardRequestStep2Fragment fragment = screenBindings.fragment;
                                String screenName = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_2);
                                ViewUtils.reportEvent(fragment, screenName, fragment.getString(R.string.appmetrica_event_credit_card_request_step_2_go_on));
                                fragment.getViewModel().submit();
                            }
                        }
                    } else {
                        // Registration address row: the same flow as id 6, except the title comes
                        // from getNumberRule()'s selection and the result key is
                        // "selectRegistrationAddress".
                        CreditCardRequestStep2Fragment.ScreenBindings screenBindings = this.mListener;
                        if (screenBindings != null) {
                            CreditCardRequestStep2Fragment fragment = screenBindings.fragment;
                            String screenName = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_2);
                            ViewUtils.reportEvent(fragment, screenName, fragment.getString(R.string.appmetrica_event_credit_card_request_step_2_registration_address));
                            ApplicationDictionaries address;
                            NavHostFragment.findNavController(fragment).navigate(R.id.navigation_dadata_suggest_address, ViewUtils.toBundle(new AddressSuggestionState(new SuggestionFilter(fragment.getString(R.string.card_request_step2_registration_address), null, (address = (ApplicationDictionaries)fragment.getViewModel().getNumberRule().getSelected().getValue()) != null ? address.getTitle() : null, true, true, 2), new KeyedAddressHandlerFactory("selectRegistrationAddress"))), null);
                        }
                    }
                } else {
                    // Registration type row: asks the view model to load the registration types
                    // and reports no event.
                    CreditCardRequestStep2Fragment.ScreenBindings screenBindings = this.mListener;
                    if (screenBindings != null) {
                        screenBindings.fragment.getViewModel().loadRegistrationTypes();
                    }
                }
            } else {
                // Builds a two-button dialog styled with R.style.CreditCardCustomDialog. The
                // positive button goes through FragmentDialogClickListener with the fragment, and
                // the negative one through DialogButtonClickListener.
                CreditCardRequestStep2Fragment.ScreenBindings screenBindings = this.mListener;
                if (screenBindings != null) {
                    CreditCardRequestStep2Fragment fragment;
                    AlertDialog.Builder builder = new AlertDialog.Builder((fragment = screenBindings.fragment).requireContext(), R.style.CreditCardCustomDialog);
                    builder.setPositiveButton(R.string.dialog_finish, new FragmentDialogClickListener(fragment, 4));
                    builder.setNegativeButton(R.string.dialog_return, new DialogButtonClickListener(3));
                    builder.setTitle(R.string.do_you_want_to_finish);
                    builder.setMessage(R.string.finish_dialog_message);
                    builder.show();
                }
            }
        } else {
            // Id 1, from the image view: calls confirm() on the view model.
            CreditCardRequestStep2Fragment.ScreenBindings screenBindings = this.mListener;
            if (screenBindings != null) {
                screenBindings.fragment.getViewModel().confirm();
            }
        }
    }

    /**
     * Called when phoneInput finishes editing. It calls run() on actualAddressSubscription
     * whatever the id, and does nothing when mListener or that subscription is null.
     */
    @Override
    public final void onCallbackEditingFinished(int id) {
        CreditCardRequestStep2Fragment.ScreenBindings screenBindings = this.mListener;
        if (screenBindings != null) {
            CellValue subscription = screenBindings.actualAddressSubscription;
            if (subscription != null) {
                subscription.run();
            }
        }
    }

    /**
     * Runs in two phases. First it computes values only for groups whose mask hits a dirty bit,
     * and re-registers each LiveData it reads. Then it applies to each view only the values whose
     * bits were dirty, and finally flushes the three included bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the flags and resets them to 0 in one locked step. A change that arrives during
        // this pass sets new bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every group in this pass uses the same listener object even if setListener
        // runs at the same time.
        CreditCardRequestStep2Fragment.ScreenBindings screenBindings = this.mListener;
        String actualAddressFooter;
        String registrationAddressFooter;
        String registrationAddressTitle;
        String dateError;
        String dateText;
        Boolean rootVisible;
        String registrationTypeTitle;
        String registrationTypeFooter;
        Boolean buttonVisible;
        Boolean frameVisible;
        boolean agreeChecked;
        String actualAddressTitle;
        Boolean buttonEnabled;
        // 0x7FFF covers bits 0 to 14. With no bit set, every value falls to the defaults in the
        // final else branch.
        if ((dirtyFlags & 0x7FFFL) != 0L) {
            // Each group mask is its slot bit plus 0x6000. So a change to its own LiveData, a new
            // listener (0x2000) or invalidateAll (0x4000) all recompute it: 0x6001 is slot 0,
            // closeEnabled.
            if ((dirtyFlags & 0x6001L) != 0L) {
                LiveData closeEnabled = screenBindings != null ? screenBindings.closeEnabled : null;
                // Re-registering on each pass moves the observer to the LiveData of the current
                // this.mListener. Passing null drops the old observer when there is no this.mListener.
                this.updateLiveDataRegistration(0, closeEnabled);
                // closeEnabled drives the submit button's visibility, not its enabled state.
                buttonVisible = closeEnabled != null ? (Boolean)closeEnabled.getValue() : null;
            } else {
                buttonVisible = null;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData<Boolean> isEnabled = screenBindings != null ? screenBindings.isEnabled : null;
                // The first argument is the slot number. It is the same localFieldId that
                // onFieldChange receives when this LiveData changes.
                this.updateLiveDataRegistration(6, isEnabled);
                buttonEnabled = isEnabled != null ? isEnabled.getValue() : null;
            } else {
                buttonEnabled = null;
            }
            // 0x7400 joins slot 10 (value, 0x400) and slot 12 (error, 0x1000) with 0x6000, so the
            // shared dictionarySubscription lookup runs once when either is dirty.
            if ((dirtyFlags & 0x7400L) != 0L) {
                CellValue dictionarySubscription = screenBindings != null ? screenBindings.dictionarySubscription : null;
                if ((dirtyFlags & 0x6400L) != 0L) {
                    // The dictionary value's title becomes the third row's footer. A null
                    // subscription, value or entry leaves it null.
                    LiveData mutableData = dictionarySubscription != null ? (MutableLiveData)dictionarySubscription.value : null;
                    this.updateLiveDataRegistration(10, mutableData);
                    ApplicationDictionaries address = mutableData != null ? (ApplicationDictionaries)mutableData.getValue() : null;
                    actualAddressFooter = address != null ? address.getTitle() : null;
                } else {
                    actualAddressFooter = null;
                }
                if ((dirtyFlags & 0x7000L) != 0L) {
                    // The error LiveData is used as the third row's title text.
                    LiveData data = dictionarySubscription != null ? (LiveData)dictionarySubscription.error : null;
                    this.updateLiveDataRegistration(12, data);
                    actualAddressTitle = data != null ? (String)data.getValue() : null;
                } else {
                    actualAddressTitle = null;
                }
            } else {
                actualAddressFooter = null;
                actualAddressTitle = null;
            }
            // Same pattern for registrationAddressSubscription: slot 4 (0x10) is its value and
            // becomes a footer, slot 5 (0x20) is its error and becomes a title.
            if ((dirtyFlags & 0x6030L) != 0L) {
                CellValue registrationAddressSubscription = screenBindings != null ? screenBindings.registrationAddressSubscription : null;
                if ((dirtyFlags & 0x6010L) != 0L) {
                    LiveData mutableData = registrationAddressSubscription != null ? (MutableLiveData)registrationAddressSubscription.value : null;
                    this.updateLiveDataRegistration(4, mutableData);
                    ApplicationDictionaries address = mutableData != null ? (ApplicationDictionaries)mutableData.getValue() : null;
                    registrationAddressFooter = address != null ? address.getTitle() : null;
                } else {
                    registrationAddressFooter = null;
                }
                if ((dirtyFlags & 0x6020L) != 0L) {
                    LiveData data = registrationAddressSubscription != null ? (LiveData)registrationAddressSubscription.error : null;
                    this.updateLiveDataRegistration(5, data);
                    registrationAddressTitle = data != null ? (String)data.getValue() : null;
                } else {
                    registrationAddressTitle = null;
                }
            } else {
                registrationAddressTitle = null;
                registrationAddressFooter = null;
            }
            // Example: only slot 7 changed, so the flags are 0x80. 0x6880 matches, 0x6080 matches
            // and dateError is re-read. 0x6800 does not match, so dateText stays null, but it is
            // also not applied, because the write-back to phoneInput checks the same 0x6800 mask.
            if ((dirtyFlags & 0x6880L) != 0L) {
                CellValue actualAddressSubscription = screenBindings != null ? screenBindings.actualAddressSubscription : null;
                if ((dirtyFlags & 0x6080L) != 0L) {
                    LiveData data = actualAddressSubscription != null ? (LiveData)actualAddressSubscription.error : null;
                    this.updateLiveDataRegistration(7, data);
                    dateError = data != null ? (String)data.getValue() : null;
                } else {
                    dateError = null;
                }
                if ((dirtyFlags & 0x6800L) != 0L) {
                    LiveData mutableData = actualAddressSubscription != null ? (MutableLiveData)actualAddressSubscription.value : null;
                    this.updateLiveDataRegistration(11, mutableData);
                    dateText = mutableData != null ? (String)mutableData.getValue() : null;
                } else {
                    dateText = null;
                }
            } else {
                dateError = null;
                dateText = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                // Despite the name, errorMessage is a Boolean and controls rootLayout's
                // visibility.
                LiveData<Boolean> errorMessage = screenBindings != null ? screenBindings.errorMessage : null;
                this.updateLiveDataRegistration(8, errorMessage);
                rootVisible = errorMessage != null ? errorMessage.getValue() : null;
            } else {
                rootVisible = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                // isLoading controls the visibility of padFrame.
                LiveData<Boolean> isLoading = screenBindings != null ? screenBindings.isLoading : null;
                this.updateLiveDataRegistration(9, isLoading);
                frameVisible = isLoading != null ? isLoading.getValue() : null;
            } else {
                frameVisible = null;
            }
            // registrationTypeSelection feeds the first row: its error (slot 1) is the title and
            // its KeyNameValue value's name (slot 2) is the footer.
            if ((dirtyFlags & 0x6006L) != 0L) {
                CellValue registrationTypeSelection = screenBindings != null ? screenBindings.registrationTypeSelection : null;
                if ((dirtyFlags & 0x6002L) != 0L) {
                    LiveData data = registrationTypeSelection != null ? (LiveData)registrationTypeSelection.error : null;
                    this.updateLiveDataRegistration(1, data);
                    registrationTypeTitle = data != null ? (String)data.getValue() : null;
                } else {
                    registrationTypeTitle = null;
                }
                if ((dirtyFlags & 0x6004L) != 0L) {
                    LiveData mutableData = registrationTypeSelection != null ? (MutableLiveData)registrationTypeSelection.value : null;
                    this.updateLiveDataRegistration(2, mutableData);
                    KeyNameValue value = mutableData != null ? (KeyNameValue)mutableData.getValue() : null;
                    registrationTypeFooter = value != null ? value.getName() : null;
                } else {
                    registrationTypeFooter = null;
                }
            } else {
                registrationTypeTitle = null;
                registrationTypeFooter = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                CellValue registrationTypeSubscription = screenBindings != null ? screenBindings.registrationTypeSubscription : null;
                LiveData mutableData = registrationTypeSubscription != null ? (MutableLiveData)registrationTypeSubscription.value : null;
                this.updateLiveDataRegistration(3, mutableData);
                // safeUnbox turns a null Boolean into false, so a missing subscription or value
                // leaves the checkbox unchecked rather than throwing.
                agreeChecked = ViewDataBinding.safeUnbox(mutableData != null ? (Boolean)mutableData.getValue() : null);
            } else {
                agreeChecked = false;
            }
        } else {
            // Nothing is dirty, so every value keeps its default. The apply phase below also skips
            // every view, because all of its masks fail too.
            actualAddressTitle = null;
            registrationTypeTitle = null;
            registrationTypeFooter = null;
            frameVisible = null;
            agreeChecked = false;
            buttonEnabled = null;
            actualAddressFooter = null;
            registrationAddressTitle = null;
            dateError = null;
            dateText = null;
            registrationAddressFooter = null;
            rootVisible = null;
            buttonVisible = null;
        }
        // Each apply check uses the same mask as the compute step above, so a view is only written
        // when its value was computed in this pass.
        if ((dirtyFlags & 0x6100L) != 0L) {
            BindingAdapters.setVisible(this.rootLayout, rootVisible);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agreeChecked);
        }
        // Static bindings, applied only on the first pass after invalidation.
        if ((dirtyFlags & 0x4000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, this.checkedListener);
            // Gives phoneInput this validation pattern through the app's BindingAdapters.
            BindingAdapters.setValidationPattern(this.phoneInput, "**.**.****");
            // The editing-finished callback ends in onCallbackEditingFinished, and the text
            // watcher ends in textListener.
            this.phoneInput.setEditingFinishedListener(this.textChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, this.textListener);
            this.mboundView6.setOnClickListener(this.imageClickListener);
            this.mboundView7.setOnClickListener(this.textClickListener);
            this.offlineView1.setClickListener(this.registrationTypeListener);
            this.offlineView1.setSubtitle(getRoot().getResources().getString(R.string.card_request_step2_registration_type));
            this.offlineView2.setClickListener(this.registrationAddressListener);
            this.offlineView2.setSubtitle(getRoot().getResources().getString(R.string.card_request_step2_registration_address));
            this.offlineView3.setClickListener(this.actualAddressListener);
            this.offlineView3.setSubtitle(getRoot().getResources().getString(R.string.card_request_step2_actual_address));
            this.submitButton.setOnClickListener(this.buttonClickListener);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            // Writes slot 11 back into phoneInput. This completes the two-way loop that
            // textListener starts.
            TextViewBindingAdapter.setText(this.phoneInput, dateText);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            this.offlineView1.setTitle(registrationTypeTitle);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            this.offlineView1.setFooter(registrationTypeFooter);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            this.offlineView2.setTitle(registrationAddressTitle);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.offlineView2.setFooter(registrationAddressFooter);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            // Shows actualAddressSubscription.error as the error of the layout around phoneInput.
            // A null value clears it.
            this.mboundView11.setError(dateError);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            // The mask is 0x7000, not 0x6000 plus a lower bit, because slot 12's bit is 0x1000.
            this.offlineView3.setTitle(actualAddressTitle);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            this.offlineView3.setFooter(actualAddressFooter);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            BindingAdapters.setVisible(this.padFrame, frameVisible);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            BindingAdapters.setVisible(this.submitButton, buttonVisible);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            BindingAdapters.setEnabled(this.submitButton, buttonEnabled);
        }
        // Flushes the included rows after their titles, footers, subtitles and listeners have been
        // set above, so they bind the new values in this same frame.
        this.offlineView1.executePendingBindings();
        this.offlineView2.executePendingBindings();
        this.offlineView3.executePendingBindings();
    }

    /**
     * True if this binding has any dirty bit or any included row still has pending bindings. Only
     * this binding's own flag check is done under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.offlineView1.hasPendingBindings()) {
            return true;
        }
        if (this.offlineView2.hasPendingBindings()) {
            return true;
        }
        if (this.offlineView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the new listener, marks 0x2000 and schedules a rebind. Because every group mask
     * contains 0x2000, the next pass moves all thirteen LiveData registrations to the new object's
     * fields.
     */
    @Override
    public final void setListener(CreditCardRequestStep2Fragment.ScreenBindings screenBindings) {
        this.mListener = screenBindings;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that variable 18 has changed.
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes. It sets bit 1 <<
     * localFieldId, from 0x1 for slot 0 to 0x1000 for slot 12. It returns true only for fieldId 0,
     * the whole-object change that LiveData reports, and the caller then schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default: {
                // Any slot outside 0 to 12 is not registered here, so the change is not handled.
                return false;
            }
            // Slot 12 is dictionarySubscription.error and marks the third row's title.
            case 12: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            // Slot 11 is actualAddressSubscription.value and marks the phoneInput text.
            case 11: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            // Slot 10 is dictionarySubscription.value and marks the third row's footer.
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            // Slot 0 is closeEnabled and marks the submit button's visibility.
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Replaces every bit with 0x4000 rather than OR-ing it in. That is enough, because 0x4000 is
     * part of every group mask, so all groups still recompute.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        // Included rows are invalidated too, so they redraw in the same pass that flushes them at
        // the end of executeBindings.
        this.offlineView1.invalidateAll();
        this.offlineView2.invalidateAll();
        this.offlineView3.invalidateAll();
        this.requestRebind();
    }

    static {
        // Sized to 14 to match the slot count that mapBindings uses.
        INCLUDES = new IncludedLayouts(14);
        // In the LinearLayout at slot 3, the same item layout is included twice, into slots 10 and
        // 11. In rootLayout, at slot 7, it is included once, into slot 12.
        INCLUDES.setIncludes(3, new String[]{"credit_card_request_item_external", "credit_card_request_item_external"}, new int[]{10, 11}, new int[]{R.layout.credit_card_request_item_external, R.layout.credit_card_request_item_external});
        INCLUDES.setIncludes(7, new String[]{"credit_card_request_item_external"}, new int[]{12}, new int[]{R.layout.credit_card_request_item_external});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Puts the scroll view, found by its id rather than by a binding tag, into slot 13.
        VIEWS_WITH_IDS.put(R.id.scroll, 13);
    }
}
