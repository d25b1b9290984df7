/*
 * Binds the step-five card request layout to a Step5Bindings handler: it maps the views, keeps
 * them in step with the handler's LiveData values, and sends taps back to the fragment's view
 * model. Each handler LiveData is observed through a numbered registration slot from 0 to 17, and
 * onFieldChange sets the matching bit in the shared dirtyFlags. executeBindings reads and clears
 * those bits, then updates only the views whose groups are dirty. Bit 18 marks a new handler and
 * bit 19 a full refresh, and every group's mask contains both, so either one recomputes
 * everything. The three included detail bindings share the lifecycle owner and are flushed at the
 * end of each pass.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import app.cells.CellValue;
import app.confirmation.bycode.FragmentDialogClickListener;
import app.confirmation.ui.SimpleDialogClickListener;
import app.model.ApplicationDictionaries;
import app.model.KeyNameValue;
import app.ui4.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.EditingFinishedListener;
import ui.listener.ClickListener;
import talverix.DeliveryMethod;
import androidx.appcompat.content.res.AppCompatResources;
import util.ViewUtils;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5Fragment;

/**
 * Acts as the ClickHandler and EditingFinishedCallback for the listeners it builds, so each
 * listener calls back into this object with its own numeric id.
 */
public final class CreditCardRequestStep5Binding2 extends CreditCardRequestStep5Binding implements ClickListener.ClickHandler, EditingFinishedListener.EditingFinishedCallback {
    /**
     * Describes which of the 20 mapped slots hold included layouts; it is filled once in the
     * static block and read by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 19 for views that have an id but no bound expression.
     */
    public static final SparseIntArray sViewsWithIds;
    // Writes the text typed into the secret word field back to the handler's value
    public final InverseBindingListener secretWordCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text of the secret word field each time the text watcher installed
            // in executeBindings reports a change.
            final String text = TextViewBindingAdapter.getTextString(inputField);
            // Holds the handler in a local so a concurrent setHandler cannot swap it out between
            // the null check and its use.
            final CreditCardRequestStep5Fragment.Step5Bindings handler = CreditCardRequestStep5Binding2.this.handler;
            if (handler != null) {
                final CellValue errorMapping = handler.errorMapping;
                if (errorMapping != null) {
                    // Writing this LiveData triggers its observer on slot 17, which marks bit 17
                    // and schedules a rebind that pushes the same text back into the field.
                    final MutableLiveData mutableLiveData = (MutableLiveData) errorMapping.value;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        }
    };
    /**
     * Delivery type button whose background, text colour and visibility follow the handler's
     * branch and city flags.
     */
    public final TextView branchDeliveryButton;
    /**
     * Included detail row for the branch, taken from slot 15, with its title and footer fed from
     * branchBinding.
     */
    public final DetailBinding branchDeliveryField;
    /**
     * Fires onClick with id 4.
     */
    public final ClickListener branchDeliveryListener;
    /**
     * Its style follows isBranchDelivery, and its visibility follows isCourierDelivery.
     */
    public final TextView courierDeliveryButton;
    public final ClickListener courierDeliveryListener;
    /**
     * Hosts the included address row, and is shown or hidden by isBranchDelivery.
     */
    public final LinearLayout courierButtonsContainer;
    public final ImageView closeButton;
    /**
     * Hosts the city and branch rows, and is shown or hidden by isBranchEnabled.
     */
    public final LinearLayout deliveryAddressContainer;
    /**
     * Included detail row for the address, taken from slot 13, with its title and footer fed from
     * addressBinding.
     */
    public final DetailBinding addressField;
    public final ClickListener closeListener;
    /**
     * Included detail row for the city, taken from slot 14, with its title and footer fed from
     * cityBinding.
     */
    public final DetailBinding cityDeliveryField;
    /**
     * Fires onCallbackEditingFinished with id 3 when the secret word field finishes editing.
     */
    public final EditingFinishedListener editingFinishedListener;
    public final ClickListener finishListener;
    public final ClickListener homeListener;
    public final ClickListener submitListener;
    /**
     * Shown or hidden by isFooterVisible.
     */
    public final PadToVisibleFrameLayout padFrame;
    public final TextView toWorkButton;
    public final ClickListener editBranchListener;
    public final ClickListener editAddressListener;
    public final ClickListener editCityListener;
    public final TextView finishButton;
    public final TextView homeButton;
    public final ClickListener toWorkListener;
    /**
     * Bit n for n from 0 to 17 marks that the LiveData in registration slot n changed, bit 18
     * marks a new handler and bit 19 a full refresh. All reads and writes happen under this
     * object's lock.
     */
    public long dirtyFlags;

    static {
        // Slot 7 includes one item layout at slot 13, and slot 10 includes two at slots 14 and 15,
        // matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(7, new String[] {"credit_card_request_item_external"}, new int[] {13}, new int[] {R.layout.credit_card_request_item_external});
        sIncludes.setIncludes(10, new String[] {"credit_card_request_item_external", "credit_card_request_item_external"}, new int[] {14, 15}, new int[] {R.layout.credit_card_request_item_external, R.layout.credit_card_request_item_external});
        // These four views are looked up by id rather than by tag, and they take slots 16 to 19 of
        // the 20-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.elementsContainer, 17);
        sViewsWithIds.put(R.id.deliveryTypeButtonsContainer, 18);
        sViewsWithIds.put(R.id.deliveryAddressButtonsContainer, 19);
    }

    /**
     * mapBindings walks the view tree once and fills a 20-element array indexed by slot; the
     * private constructor then casts each slot to its view or included binding.
     */
    public CreditCardRequestStep5Binding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, CreditCardRequestStep5Binding2.sIncludes, CreditCardRequestStep5Binding2.sViewsWithIds));
    }

    private CreditCardRequestStep5Binding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots 4, 3 and 12 hold the secret word field, its layout and the submit button, which
        // the base class stores.
        super(dataBindingComponent, view, (EditingFinishedNotifierTextInputEditText)array[4], (TextInputLayout)array[3], (TwoLineButtonWithProgress)array[12]);
        // These four views are cast only to locals and are not kept as fields.
        final LinearLayout deliveryAddressButtonsContainer = (LinearLayout)array[19];
        final LinearLayout deliveryTypeButtonsContainer = (LinearLayout)array[18];
        final LinearLayout elementsContainer = (LinearLayout)array[17];
        final ScrollView scroll = (ScrollView)array[16];
        // All bits are set during construction; invalidateAll at the end replaces this with the
        // single full-refresh bit.
        this.dirtyFlags = -1L;
        // Clearing the tags that mapBindings used to find each view leaves the views' tag slots
        // free once mapping is done.
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        ((LinearLayout)array[0]).setTag(null);
        this.closeButton = (ImageView)array[1];
        this.closeButton.setTag(null);
        this.deliveryAddressContainer = (LinearLayout)array[10];
        this.deliveryAddressContainer.setTag(null);
        // Included bindings may be null in this array, hence the checks; setting
        // mContainingBinding lets their rebind requests go through this binding.
        this.cityDeliveryField = (DetailBinding)array[14];
        if (this.cityDeliveryField != null) {
            this.cityDeliveryField.mContainingBinding = this;
        }
        this.branchDeliveryField = (DetailBinding)array[15];
        if (this.branchDeliveryField != null) {
            this.branchDeliveryField.mContainingBinding = this;
        }
        this.padFrame = (PadToVisibleFrameLayout)array[11];
        this.padFrame.setTag(null);
        this.finishButton = (TextView)array[2];
        this.finishButton.setTag(null);
        this.branchDeliveryButton = (TextView)array[5];
        this.branchDeliveryButton.setTag(null);
        this.courierDeliveryButton = (TextView)array[6];
        this.courierDeliveryButton.setTag(null);
        this.courierButtonsContainer = (LinearLayout)array[7];
        this.courierButtonsContainer.setTag(null);
        this.addressField = (DetailBinding)array[13];
        if (this.addressField != null) {
            this.addressField.mContainingBinding = this;
        }
        this.toWorkButton = (TextView)array[8];
        this.toWorkButton.setTag(null);
        this.homeButton = (TextView)array[9];
        this.homeButton.setTag(null);
        this.submitButton.setTag(null);
        // Storing this binding under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        // The second argument is the id that onClick switches on. The ids 1 to 11 here must stay
        // in step with the cases there. Id 3 goes to the editing-finished EditingFinishedListener and is
        // handled by onSelectionChanged, not by onClick.
        this.branchDeliveryListener = new ClickListener(this, 4);
        this.courierDeliveryListener = new ClickListener(this, 5);
        this.closeListener = new ClickListener(this, 1);
        this.editingFinishedListener = new EditingFinishedListener(this, 3);
        this.finishListener = new ClickListener(this, 2);
        this.homeListener = new ClickListener(this, 8);
        this.submitListener = new ClickListener(this, 11);
        this.editAddressListener = new ClickListener(this, 6);
        this.editCityListener = new ClickListener(this, 9);
        this.toWorkListener = new ClickListener(this, 7);
        this.editBranchListener = new ClickListener(this, 10);
        // The listeners must exist before this call, because the full refresh it requests installs
        // them on the views.
        this.invalidateAll();
    }

    /**
     * Forwards the owner to the three included bindings so their LiveData observers follow the
     * same lifecycle as this one's; LiveData observation in slots 0 to 17 depends on an owner
     * being set.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.addressField.setLifecycleOwner(lifecycleOwner);
        this.cityDeliveryField.setLifecycleOwner(lifecycleOwner);
        this.branchDeliveryField.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 18 is accepted and routed to setHandler; any other id returns false to show
     * it was not consumed.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (18 == n) {
            this.setHandler((CreditCardRequestStep5Fragment.Step5Bindings)o);
            return true;
        }
        return false;
    }

    /**
     * Stores the handler and sets bit 18, which appears in every group mask, so the next pass
     * re-reads every LiveData from the new handler and re-registers all slots. Passing null
     * unregisters them and clears the bound values.
     */
    @Override
    public final void setHandler(final CreditCardRequestStep5Fragment.Step5Bindings handler) {
        this.handler = handler;
        // The handler field itself is written outside the lock; only the flag update is
        // synchronized with executeBindings.
        synchronized (this) {
            this.dirtyFlags |= 0x40000L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    /**
     * Dispatches by the id given to each ClickListener in the constructor. Every case does nothing
     * when no handler is set, and unknown ids are ignored.
     */
    @Override
    public final void onClick(final View view, final int n) {
        switch (n) {
            // Id 1, the close button, asks the view model to go back.
            case 1: {
                final CreditCardRequestStep5Fragment.Step5Bindings handler = this.handler;
                if (handler != null) {
                    handler.fragment.getViewModel().onBack();
                }
                break;
            }
            // Id 2, the finish button, shows a confirmation dialog instead of acting at once; the
            // positive button goes to a fragment listener and the negative one to a simple
            // listener.
            case 2: {
                final CreditCardRequestStep5Fragment.Step5Bindings handler = this.handler;
                if (handler != null) {
                    final CreditCardRequestStep5Fragment fragment = handler.fragment;
                    // requireContext throws if the fragment is not attached, so this path needs
                    // the fragment on screen.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.CreditCardCustomDialog);
                    builder.setPositiveButton(R.string.dialog_finish, new FragmentDialogClickListener(fragment, 2));
                    builder.setNegativeButton(R.string.dialog_return, new SimpleDialogClickListener(4));
                    builder.setTitle(R.string.do_you_want_to_finish);
                    builder.setMessage(R.string.finish_dialog_message);
                    builder.show();
                }
                break;
            }
            // Ids 4 to 11 share one pattern: read the screen name, log an analytics event named
            // for the control, then call one view model action.
            case 4: {
                final CreditCardRequestStep5Fragment.Step5Bindings handler = this.handler;
                if (handler != null) {
                    final CreditCardRequestStep5Fragment fragment = handler.fragment;
                    final String string = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_5);
                    // Throws NullPointerException if the resource lookup returned null, before any
                    // event is logged.
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme\u2026edit_card_request_step_5)");
                    final CreditCardRequestStep5Fragment fragment2 = handler.fragment;
                    ViewUtils.logEvent(fragment, string, fragment2.getString(R.string.appmetrica_event_credit_card_request_step_5_delivery_branch));
                    // Id 4 selects branch delivery.
                    fragment2.getViewModel().selectDelivery(DeliveryMethod.BranchDelivery);
                }
                break;
            }
            case 5: {
                final CreditCardRequestStep5Fragment.Step5Bindings handler = this.handler;
                if (handler != null) {
                    final CreditCardRequestStep5Fragment fragment = handler.fragment;
                    final String string = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_5);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme\u2026edit_card_request_step_5)");
                    final CreditCardRequestStep5Fragment fragment2 = handler.fragment;
                    ViewUtils.logEvent(fragment, string, fragment2.getString(R.string.appmetrica_event_credit_card_request_step_5_delivery_courier));
                    // Id 5 selects courier delivery.
                    fragment2.getViewModel().selectDelivery(DeliveryMethod.CourierDelivery);
                }
                break;
            }
            case 6: {
                final CreditCardRequestStep5Fragment.Step5Bindings handler = this.handler;
                if (handler != null) {
                    final CreditCardRequestStep5Fragment fragment = handler.fragment;
                    final String string = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_5);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme\u2026edit_card_request_step_5)");
                    final CreditCardRequestStep5Fragment fragment2 = handler.fragment;
                    ViewUtils.logEvent(fragment, string, fragment2.getString(R.string.appmetrica_event_credit_card_request_step_5_delivery_edit_address));
                    // Id 6, the address row, logs the edit-address event and calls showDialog.
                    fragment2.getViewModel().showDialog();
                }
                break;
            }
            case 7: {
                final CreditCardRequestStep5Fragment.Step5Bindings handler = this.handler;
                if (handler != null) {
                    final CreditCardRequestStep5Fragment fragment = handler.fragment;
                    final String string = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_5);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme\u2026edit_card_request_step_5)");
                    final CreditCardRequestStep5Fragment fragment2 = handler.fragment;
                    ViewUtils.logEvent(fragment, string, fragment2.getString(R.string.appmetrica_event_credit_card_request_step_5_delivery_to_work));
                    // Id 7 selects delivery to work.
                    fragment2.getViewModel().selectDelivery(DeliveryMethod.ToWork);
                }
                break;
            }
            case 8: {
                final CreditCardRequestStep5Fragment.Step5Bindings handler = this.handler;
                if (handler != null) {
                    final CreditCardRequestStep5Fragment fragment = handler.fragment;
                    final String string = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_5);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme\u2026edit_card_request_step_5)");
                    final CreditCardRequestStep5Fragment fragment2 = handler.fragment;
                    ViewUtils.logEvent(fragment, string, fragment2.getString(R.string.appmetrica_event_credit_card_request_step_5_delivery_home));
                    // Id 8 selects home delivery.
                    fragment2.getViewModel().selectDelivery(DeliveryMethod.Home);
                }
                break;
            }
            case 9: {
                final CreditCardRequestStep5Fragment.Step5Bindings handler = this.handler;
                if (handler != null) {
                    final CreditCardRequestStep5Fragment fragment = handler.fragment;
                    final String string = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_5);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme\u2026edit_card_request_step_5)");
                    final CreditCardRequestStep5Fragment fragment2 = handler.fragment;
                    ViewUtils.logEvent(fragment, string, fragment2.getString(R.string.appmetrica_event_credit_card_request_step_5_delivery_edit_city));
                    // Id 9, the city row, logs the edit-city event and calls onPayClicked.
                    fragment2.getViewModel().onPayClicked();
                }
                break;
            }
            case 10: {
                final CreditCardRequestStep5Fragment.Step5Bindings handler = this.handler;
                if (handler != null) {
                    final CreditCardRequestStep5Fragment fragment = handler.fragment;
                    final String string = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_5);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme\u2026edit_card_request_step_5)");
                    final CreditCardRequestStep5Fragment fragment2 = handler.fragment;
                    ViewUtils.logEvent(fragment, string, fragment2.getString(R.string.appmetrica_event_credit_card_request_step_5_delivery_edit_branch));
                    // Id 10, the branch row, logs the edit-branch event and calls navigateNext.
                    fragment2.getViewModel().navigateNext();
                }
                break;
            }
            case 11: {
                final CreditCardRequestStep5Fragment.Step5Bindings handler = this.handler;
                if (handler != null) {
                    final CreditCardRequestStep5Fragment fragment = handler.fragment;
                    final String string = fragment.getString(R.string.appmetrica_screen_credit_card_request_step_5);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme\u2026edit_card_request_step_5)");
                    final CreditCardRequestStep5Fragment fragment2 = handler.fragment;
                    ViewUtils.logEvent(fragment, string, fragment2.getString(R.string.appmetrica_event_credit_card_request_step_5_send));
                    // Id 11, the submit button, logs the send event and calls hideKeyboard.
                    fragment2.getViewModel().hideKeyboard();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Receives id 3 from editingFinishedListener and runs the handler's errorMapping cell; the id
     * is not checked because only that listener targets this callback.
     */
    @Override
    public final void onCallbackEditingFinished(final int n) {
        final CreditCardRequestStep5Fragment.Step5Bindings handler = this.handler;
        if (handler != null) {
            final CellValue errorMapping = handler.errorMapping;
            if (errorMapping != null) {
                errorMapping.run();
            }
        }
    }

    /**
     * Computes every bound value whose group bits are dirty, then writes to each view only where
     * its mask matches, so values left as null or 0 never reach a view whose group is clean.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CreditCardRequestStep5Fragment.Step5Bindings handler = this.handler;
        Boolean branchEnabled;
        Drawable branchButtonBackground;
        int branchButtonTextColor;
        String cityFooter;
        int toWorkButtonTextColor;
        Drawable toWorkButtonBackground;
        Drawable homeButtonBackground;
        String addressFooter;
        String addressTitle;
        String cityTitle;
        Boolean branchDelivery;
        String branchTitle;
        Boolean submitEnabled;
        Boolean cityVisible;
        String branchFooter;
        String secretWordError;
        Boolean toWorkVisible;
        String secretWord;
        int homeButtonTextColor;
        Boolean footerVisible;
        Boolean courierDelivery;
        int courierButtonTextColor;
        Drawable courierButtonBackground;
        Boolean cityEnabled;
        // 0xFFFFF covers bits 0 to 19; with no bit set in it, nothing is recomputed and all locals
        // get defaults.
        if ((0xFFFFFL & dirtyFlags) != 0L) {
            // 0xC0048 is bits 19, 18, 6 and 3, so the address cell is re-read on a full refresh, a
            // new handler, or a change in slot 3 (error) or slot 6 (value).
            if ((dirtyFlags & 0xC0048L) != 0L) {
                final CellValue addressBinding = handler != null ? handler.addressBinding : null;
                if ((dirtyFlags & 0xC0008L) != 0L) {
                    final LiveData titleData = addressBinding != null ? (LiveData) addressBinding.error : null;
                    // Re-registering with the current LiveData moves the observer in slot 3 to it;
                    // a null handler or cell passes null and drops the observer.
                    this.updateLiveDataRegistration(3, titleData);
                    addressTitle = titleData != null ? (String) titleData.getValue() : null;
                } else {
                    addressTitle = null;
                }
                if ((dirtyFlags & 0xC0040L) != 0L) {
                    // Slot 6 holds the address value, whose title becomes the address row footer;
                    // a null value gives a null footer.
                    final LiveData valueData = addressBinding != null ? (MutableLiveData) addressBinding.value : null;
                    this.updateLiveDataRegistration(6, valueData);
                    final ApplicationDictionaries address = valueData != null ? (ApplicationDictionaries) valueData.getValue() : null;
                    addressFooter = address != null ? address.getTitle() : null;
                } else {
                    addressFooter = null;
                }
            } else {
                addressFooter = null;
                addressTitle = null;
            }
            // 0xC0001 is bits 19, 18 and 0, the slot for isBranchEnabled.
            final long branchEnabledFlags = dirtyFlags & 0xC0001L;
            if (branchEnabledFlags != 0L) {
                final LiveData<Boolean> isBranchEnabled = handler != null ? handler.isBranchEnabled : null;
                this.updateLiveDataRegistration(0, isBranchEnabled);
                branchEnabled = isBranchEnabled != null ? isBranchEnabled.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing handler or unset value
                // gives the unselected style, for example a grey_balihai text colour and the plain
                // background.
                final boolean selected = ViewDataBinding.safeUnbox(branchEnabled);
                if (branchEnabledFlags != 0L) {
                    if (selected) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x20000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x10000000L;
                    }
                }
                // The same isBranchEnabled value later drives the branch button's style and the
                // visibility of deliveryAddressContainer.
                final Context context = this.branchDeliveryButton.getContext();
                branchButtonBackground = selected
                        ? AppCompatResources.getDrawable(context, R.drawable.credit_card_request_button_item_bg_selected)
                        : AppCompatResources.getDrawable(context, R.drawable.credit_card_request_button_item_bg);
                branchButtonTextColor = selected
                        ? ViewDataBinding.getColorFromResource(this.branchDeliveryButton, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.branchDeliveryButton, R.color.grey_balihai);
            } else {
                branchButtonTextColor = 0;
                branchButtonBackground = null;
                branchEnabled = null;
            }
            // Slot 1 isCityEnabled is used below as the visibility of branchDeliveryButton.
            if ((dirtyFlags & 0xC0002L) != 0L) {
                final LiveData<Boolean> isCityEnabled = handler != null ? handler.isCityEnabled : null;
                this.updateLiveDataRegistration(1, isCityEnabled);
                cityEnabled = isCityEnabled != null ? isCityEnabled.getValue() : null;
            } else {
                cityEnabled = null;
            }
            // 0xD0010 is bits 19, 18, 16 and 4: slot 4 is the city value and slot 16 is the city
            // error used as the row title.
            if ((dirtyFlags & 0xD0010L) != 0L) {
                final CellValue cityBinding = handler != null ? handler.cityBinding : null;
                if ((dirtyFlags & 0xC0010L) != 0L) {
                    final LiveData valueData = cityBinding != null ? (MutableLiveData) cityBinding.value : null;
                    this.updateLiveDataRegistration(4, valueData);
                    final KeyNameValue city = valueData != null ? (KeyNameValue) valueData.getValue() : null;
                    // The city footer is the name of the KeyNameValue, or null if nothing is
                    // selected.
                    cityFooter = city != null ? city.getName() : null;
                } else {
                    cityFooter = null;
                }
                if ((dirtyFlags & 0xD0000L) != 0L) {
                    final LiveData titleData = cityBinding != null ? (LiveData) cityBinding.error : null;
                    this.updateLiveDataRegistration(16, titleData);
                    cityTitle = titleData != null ? (String) titleData.getValue() : null;
                } else {
                    cityTitle = null;
                }
            } else {
                cityFooter = null;
                cityTitle = null;
            }
            // 0xC0404 is bits 19, 18, 10 and 2: slot 2 is the branch error used as the title and
            // slot 10 is the branch value used as the footer.
            if ((dirtyFlags & 0xC0404L) != 0L) {
                final CellValue branchBinding = handler != null ? handler.branchBinding : null;
                if ((dirtyFlags & 0xC0004L) != 0L) {
                    final LiveData titleData = branchBinding != null ? (LiveData) branchBinding.error : null;
                    this.updateLiveDataRegistration(2, titleData);
                    branchTitle = titleData != null ? (String) titleData.getValue() : null;
                } else {
                    branchTitle = null;
                }
                if ((dirtyFlags & 0xC0400L) != 0L) {
                    final LiveData valueData = branchBinding != null ? (MutableLiveData) branchBinding.value : null;
                    this.updateLiveDataRegistration(10, valueData);
                    final KeyNameValue branch = valueData != null ? (KeyNameValue) valueData.getValue() : null;
                    branchFooter = branch != null ? branch.getName() : null;
                } else {
                    branchFooter = null;
                }
            } else {
                branchTitle = null;
                branchFooter = null;
            }
            // 0xC0020 is bits 19, 18 and 5, the slot for isBranchDelivery, which styles the
            // courier button and shows or hides courierButtonsContainer.
            final long branchDeliveryFlags = dirtyFlags & 0xC0020L;
            if (branchDeliveryFlags != 0L) {
                final LiveData<Boolean> isBranchDelivery = handler != null ? handler.isBranchDelivery : null;
                this.updateLiveDataRegistration(5, isBranchDelivery);
                branchDelivery = isBranchDelivery != null ? isBranchDelivery.getValue() : null;
                final boolean selected = ViewDataBinding.safeUnbox(branchDelivery);
                if (branchDeliveryFlags != 0L) {
                    if (selected) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x800000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000000L;
                    }
                }
                // Selected gives white text and the selected background; unselected gives
                // grey_balihai and the plain background.
                if (selected) {
                    courierButtonTextColor = ViewDataBinding.getColorFromResource(this.courierDeliveryButton, R.color.white);
                } else {
                    courierButtonTextColor = ViewDataBinding.getColorFromResource(this.courierDeliveryButton, R.color.grey_balihai);
                }
                courierButtonBackground = AppCompatResources.getDrawable(this.courierDeliveryButton.getContext(),
                        selected ? R.drawable.credit_card_request_button_item_bg_selected
                        : R.drawable.credit_card_request_button_item_bg);
            } else {
                courierButtonBackground = null;
                courierButtonTextColor = 0;
                branchDelivery = null;
            }
            // Slot 7 isSubmitEnabled is passed to setProgressMode on the submit button.
            if ((dirtyFlags & 0xC0080L) != 0L) {
                final LiveData<Boolean> isSubmitEnabled = handler != null ? handler.isSubmitEnabled : null;
                this.updateLiveDataRegistration(7, isSubmitEnabled);
                submitEnabled = isSubmitEnabled != null ? isSubmitEnabled.getValue() : null;
            } else {
                submitEnabled = null;
            }
            // Slot 8 isCityVisible is used below as the visibility of homeButton.
            if ((dirtyFlags & 0xC0100L) != 0L) {
                final LiveData<Boolean> isCityVisible = handler != null ? handler.isCityVisible : null;
                this.updateLiveDataRegistration(8, isCityVisible);
                cityVisible = isCityVisible != null ? isCityVisible.getValue() : null;
            } else {
                cityVisible = null;
            }
            // 0xE2000 is bits 19, 18, 17 and 13; the errorMapping cell feeds both the secret word
            // error in slot 13 and the secret word text in slot 17.
            if ((dirtyFlags & 0xE2000L) != 0L) {
                final CellValue errorMapping = handler != null ? handler.errorMapping : null;
                if ((dirtyFlags & 0xC2000L) != 0L) {
                    final LiveData errorData = errorMapping != null ? (LiveData) errorMapping.error : null;
                    this.updateLiveDataRegistration(13, errorData);
                    secretWordError = errorData != null ? (String) errorData.getValue() : null;
                } else {
                    secretWordError = null;
                }
                // 0xE0000 is bits 19, 18 and 17, the same mask used below to push the text into
                // the field.
                if ((dirtyFlags & 0xE0000L) != 0L) {
                    final LiveData valueData = errorMapping != null ? (MutableLiveData) errorMapping.value : null;
                    this.updateLiveDataRegistration(17, valueData);
                    secretWord = valueData != null ? (String) valueData.getValue() : null;
                } else {
                    secretWord = null;
                }
            } else {
                secretWordError = null;
                secretWord = null;
            }
            if ((dirtyFlags & 0xC0200L) != 0L) {
                // Slot 9 isToWorkVisible controls the visibility of the to-work button.
                final LiveData<Boolean> isToWorkVisible = handler != null ? handler.isToWorkVisible : null;
                this.updateLiveDataRegistration(9, isToWorkVisible);
                toWorkVisible = isToWorkVisible != null ? isToWorkVisible.getValue() : null;
            } else {
                toWorkVisible = null;
            }
            // 0xC0800 is bits 19, 18 and 11; isHomeSelected picks the home button's background and
            // text colour in the same selected or unselected way as the other delivery buttons.
            final long homeSelectedFlags = dirtyFlags & 0xC0800L;
            if (homeSelectedFlags != 0L) {
                final LiveData<Boolean> isHomeSelected = handler != null ? handler.isHomeSelected : null;
                this.updateLiveDataRegistration(11, isHomeSelected);
                final boolean selected = ViewDataBinding.safeUnbox(isHomeSelected != null ? isHomeSelected.getValue() : null);
                if (homeSelectedFlags != 0L) {
                    if (selected) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x40000000L;
                    }
                }
                homeButtonBackground = AppCompatResources.getDrawable(this.homeButton.getContext(),
                        selected ? R.drawable.credit_card_request_button_item_bg_selected
                        : R.drawable.credit_card_request_button_item_bg);
                homeButtonTextColor = ViewDataBinding.getColorFromResource(this.homeButton,
                        selected ? R.color.white : R.color.grey_balihai);
            } else {
                homeButtonTextColor = 0;
                homeButtonBackground = null;
            }
            if ((dirtyFlags & 0xC1000L) != 0L) {
                // Slot 12 is read as a raw LiveData and cast to Boolean; it controls the
                // visibility of padFrame.
                final LiveData isFooterVisible = handler != null ? handler.isFooterVisible : null;
                this.updateLiveDataRegistration(12, isFooterVisible);
                footerVisible = isFooterVisible != null ? (Boolean) isFooterVisible.getValue() : null;
            } else {
                footerVisible = null;
            }
            if ((dirtyFlags & 0xC4000L) != 0L) {
                // Slot 14 isCourierDelivery controls the visibility of courierDeliveryButton.
                final LiveData<Boolean> isCourierDelivery = handler != null ? handler.isCourierDelivery : null;
                this.updateLiveDataRegistration(14, isCourierDelivery);
                courierDelivery = isCourierDelivery != null ? isCourierDelivery.getValue() : null;
            } else {
                courierDelivery = null;
            }
            // 0xC8000 is bits 19, 18 and 15; isToWorkSelected styles the to-work button.
            final long toWorkSelectedFlags = dirtyFlags & 0xC8000L;
            if (toWorkSelectedFlags != 0L) {
                final LiveData<Boolean> isToWorkSelected = handler != null ? handler.isToWorkSelected : null;
                this.updateLiveDataRegistration(15, isToWorkSelected);
                final boolean selected = ViewDataBinding.safeUnbox(isToWorkSelected != null ? isToWorkSelected.getValue() : null);
                if (toWorkSelectedFlags != 0L) {
                    if (selected) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x200000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x100000000L;
                    }
                }
                toWorkButtonBackground = AppCompatResources.getDrawable(this.toWorkButton.getContext(),
                        selected ? R.drawable.credit_card_request_button_item_bg_selected
                        : R.drawable.credit_card_request_button_item_bg);
                toWorkButtonTextColor = ViewDataBinding.getColorFromResource(this.toWorkButton,
                        selected ? R.color.white : R.color.grey_balihai);
            } else {
                toWorkButtonTextColor = 0;
                toWorkButtonBackground = null;
            }
        } else {
            footerVisible = null;
            branchFooter = null;
            cityEnabled = null;
            secretWord = null;
            secretWordError = null;
            branchButtonBackground = null;
            cityTitle = null;
            branchEnabled = null;
            branchButtonTextColor = 0;
            cityFooter = null;
            courierButtonTextColor = 0;
            courierButtonBackground = null;
            branchTitle = null;
            homeButtonTextColor = 0;
            toWorkButtonTextColor = 0;
            branchDelivery = null;
            courierDelivery = null;
            addressTitle = null;
            addressFooter = null;
            toWorkButtonBackground = null;
            toWorkVisible = null;
            homeButtonBackground = null;
            cityVisible = null;
            submitEnabled = null;
        }
        // Bit 19 is set only by invalidateAll, so listeners, the input filter, the text watcher
        // and the fixed row subtitles are installed once per full refresh, not on every LiveData
        // change.
        if ((dirtyFlags & 0x80000L) != 0L) {
            final EditingFinishedNotifierTextInputEditText inputField = this.inputField;
            // Restricts the secret word field to the characters listed in a string resource.
            BindingAdapters.setDigitsFilter(inputField, inputField.getResources().getString(R.string.secret_word_valid_chars));
            this.inputField.setEditingFinishedListener(this.editingFinishedListener);
            // Installs the inverse listener that copies the field's text back into
            // errorMapping.value.
            TextViewBindingAdapter.setTextWatcher(this.inputField, this.secretWordCallback);
            this.closeButton.setOnClickListener(this.closeListener);
            this.cityDeliveryField.setClickListener(this.editCityListener);
            // Row subtitles come from fixed resources, while titles and footers are bound
            // separately from each cell's error and value.
            this.cityDeliveryField.setSubtitle(this.getRoot().getResources().getString(R.string.card_request_step5_branch_delivery_city_title));
            this.branchDeliveryField.setClickListener(this.editBranchListener);
            this.branchDeliveryField.setSubtitle(this.getRoot().getResources().getString(R.string.card_request_step5_branch_delivery_branch_title));
            this.finishButton.setOnClickListener(this.finishListener);
            this.branchDeliveryButton.setOnClickListener(this.branchDeliveryListener);
            this.courierDeliveryButton.setOnClickListener(this.courierDeliveryListener);
            this.addressField.setClickListener(this.editAddressListener);
            this.addressField.setSubtitle(this.getRoot().getResources().getString(R.string.card_request_step5_card_delivery_address_title));
            this.toWorkButton.setOnClickListener(this.toWorkListener);
            this.homeButton.setOnClickListener(this.homeListener);
            this.submitButton.setOnClickListener(this.submitListener);
        }
        // When the text watcher has just written this same text, TextViewBindingAdapter.setText
        // sees unchanged contents and returns, which keeps the cursor in place and stops a
        // feedback loop.
        if ((dirtyFlags & 0xE0000L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, secretWord);
        }
        // A null error clears the message on the input layout.
        if ((dirtyFlags & 0xC2000L) != 0L) {
            this.inputLayout.setError(secretWordError);
        }
        // isBranchEnabled sets the visibility of deliveryAddressContainer and the style of the
        // branch button.
        if ((dirtyFlags & 0xC0001L) != 0L) {
            BindingAdapters.setVisible(this.deliveryAddressContainer, branchEnabled);
            this.branchDeliveryButton.setBackground(branchButtonBackground);
            this.branchDeliveryButton.setTextColor(branchButtonTextColor);
        }
        // The city row title comes from slot 16 and its footer from slot 4, each under its own
        // mask, so one can change without the other.
        if ((dirtyFlags & 0xD0000L) != 0L) {
            this.cityDeliveryField.setTitle(cityTitle);
        }
        if ((dirtyFlags & 0xC0010L) != 0L) {
            this.cityDeliveryField.setFooter(cityFooter);
        }
        if ((dirtyFlags & 0xC0004L) != 0L) {
            this.branchDeliveryField.setTitle(branchTitle);
        }
        if ((dirtyFlags & 0xC0400L) != 0L) {
            this.branchDeliveryField.setFooter(branchFooter);
        }
        if ((dirtyFlags & 0xC1000L) != 0L) {
            BindingAdapters.setVisible(this.padFrame, footerVisible);
        }
        // Here isCityEnabled decides whether the branch button is visible.
        if ((dirtyFlags & 0xC0002L) != 0L) {
            BindingAdapters.setVisible(this.branchDeliveryButton, cityEnabled);
        }
        // isBranchDelivery styles the courier button and decides whether courierButtonsContainer
        // is visible.
        if ((dirtyFlags & 0xC0020L) != 0L) {
            this.courierDeliveryButton.setBackground(courierButtonBackground);
            this.courierDeliveryButton.setTextColor(courierButtonTextColor);
            BindingAdapters.setVisible(this.courierButtonsContainer, branchDelivery);
        }
        // isCourierDelivery decides whether the courier button is visible.
        if ((dirtyFlags & 0xC4000L) != 0L) {
            BindingAdapters.setVisible(this.courierDeliveryButton, courierDelivery);
        }
        if ((dirtyFlags & 0xC0008L) != 0L) {
            this.addressField.setTitle(addressTitle);
        }
        if ((dirtyFlags & 0xC0040L) != 0L) {
            this.addressField.setFooter(addressFooter);
        }
        if ((0xC8000L & dirtyFlags) != 0L) {
            this.toWorkButton.setBackground(toWorkButtonBackground);
            this.toWorkButton.setTextColor(toWorkButtonTextColor);
        }
        // isToWorkVisible decides whether the to-work button is visible.
        if ((0xC0200L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.toWorkButton, toWorkVisible);
        }
        if ((0xC0800L & dirtyFlags) != 0L) {
            this.homeButton.setBackground(homeButtonBackground);
            this.homeButton.setTextColor(homeButtonTextColor);
        }
        // Here isCityVisible decides whether the home button is visible.
        if ((0xC0100L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.homeButton, cityVisible);
        }
        // isSubmitEnabled switches the submit button's progress mode.
        if ((dirtyFlags & 0xC0080L) != 0L) {
            BindingAdapters.setProgressMode(this.submitButton, submitEnabled);
        }
        // Flushes the included rows now so their titles, footers, subtitles and listeners set
        // above show in the same pass.
        this.addressField.executePendingBindings();
        this.cityDeliveryField.executePendingBindings();
        this.branchDeliveryField.executePendingBindings();
    }

    /**
     * Reports pending work while any own bit is set or while any of the three included bindings
     * still has pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.addressField.hasPendingBindings()) {
            return true;
        }
        if (this.cityDeliveryField.hasPendingBindings()) {
            return true;
        }
        if (this.branchDeliveryField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when an observed LiveData in slot n changes. It sets bit n (for example slot 5 sets
     * 32, which is 1 shifted left 5) and returns true so the base binding schedules a rebind. Only
     * field id 0 counts.
     */
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        switch (n) {
            // Slots outside 0 to 17 are not observed by this binding, so they report no change.
            default: {
                return false;
            }
            // Slot 17 is the secret word text, so typing that goes through secretWordCallback ends
            // up here.
            case 17: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 131072L;
                        return true;
                    }
                }
                return false;
            }
            // Slot 16 is the city error used as the city row title.
            case 16: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 65536L;
                        return true;
                    }
                }
                return false;
            }
            case 15: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768L;
                        return true;
                    }
                }
                return false;
            }
            case 14: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384L;
                        return true;
                    }
                }
                return false;
            }
            case 13: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192L;
                        return true;
                    }
                }
                return false;
            }
            case 12: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096L;
                        return true;
                    }
                }
                return false;
            }
            case 11: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048L;
                        return true;
                    }
                }
                return false;
            }
            case 10: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024L;
                        return true;
                    }
                }
                return false;
            }
            case 9: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                        return true;
                    }
                }
                return false;
            }
            case 8: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                        return true;
                    }
                }
                return false;
            }
            case 7: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                        return true;
                    }
                }
                return false;
            }
            case 6: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            }
            // Slot 0 is isBranchEnabled; setting bit 1 matches mask 0xC0001 in executeBindings.
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * Replaces all pending bits with the full-refresh bit 19, which every mask in executeBindings
     * contains, so the next pass recomputes every group and reinstalls the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 524288L;
        }
        // The included rows are invalidated too, because their subtitles and listeners are set
        // from this binding's full-refresh block.
        this.addressField.invalidateAll();
        this.cityDeliveryField.invalidateAll();
        this.branchDeliveryField.invalidateAll();
        this.requestRebind();
    }
}
