/*
 * Binds the SBP main screen's views to a SbpMainFragment.ViewBindings model and sends the screen's
 * clicks back to the fragment behind that model. Model values (LiveData, plus one ObservableField)
 * are read in executeBindings() and pushed to views. Three inverse listeners copy the phone,
 * message and amount inputs back into the model. Changes reach dirtyFlags through onFieldChange,
 * setBindings and invalidateAll, and executeBindings() snapshots and clears that mask under the
 * instance lock before touching views. ClickListener instances route button and editor-action
 * events into onClick by source id, which calls the fragment and its view model.
 */
package app.sbp.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.idamobile.android.RaldeTo.R;

import java.util.List;
import java.util.Objects;

import app.search.SearchItem;
import app.history2.ItemListPayload;
import ui.listener.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.livedata.LiveDataExtensionsKtKt;
import androidx.navigation.NavController;
import app.ui2.BindingPagerAdapter;
import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment;
import sbp.main.BeforeConfirmNavigator;
import sbp.main.CommissionInfo;
import sbp.main.InfoBottomSheet;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import utils.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;
import sbpbinding.SbpMainFragmentBinding;

/**
 * Generated-style binding for the SBP main screen. All state changes go through the 64-bit
 * dirtyFlags mask: bits 0..23 stand for the 24 observed model fields (local field id n maps to bit
 * 1<<n), bit 24 (0x1000000) means the view model itself was replaced, and bit 25 (0x2000000) means
 * a full first-time rebind. Every update mask in executeBindings() is 0x3000000 plus one field bit, so replacing
 * the model or a full rebind refreshes every view.
 */
public final class SbpMainBinding extends SbpMainFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Layout ids of views with no bound expression, each mapped to a fixed slot from 25 to 39 of
     * the 40-slot array that mapBindings fills. The private constructor reads from these slots,
     * for example slot 26 as the toolbar and slots 37 and 33 as the two divider views.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Two-way binding: phone input -> viewModel.phone
    public final androidx.databinding.InverseBindingListener phoneTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // The phone text goes into the model's receiverBankInput field, which
            // executeBindings() reads under bit 0x10 and writes back to phoneInput. The loop stops
            // there because TextViewBindingAdapter.setText leaves a view alone when its text
            // already matches.
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            SbpMainFragment.ViewBindings model = viewModel;
            if (model != null) {
                // A null model or a null field drops the edit silently, so the typed text stays
                // only in the view until a model is bound.
                androidx.databinding.ObservableField<String> phone = model.getReceiverBankInput();
                if (phone != null) {
                    phone.set(text);
                }
            }
        }
    };

    // Two-way binding: message input -> viewModel.message
    public final androidx.databinding.InverseBindingListener messageTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs from the text watcher on the main thread, which LiveData.setValue requires. The
            // stored value returns to messageInput under bit 0x200000 on the next rebind.
            String text = TextViewBindingAdapter.getTextString(messageInput);
            SbpMainFragment.ViewBindings model = viewModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<String> message = model.getMessage();
                if (message != null) {
                    message.setValue(text);
                }
            }
        }
    };

    // Two-way binding: amount input -> viewModel.amount
    public final androidx.databinding.InverseBindingListener amountAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Whatever getAmount returns is stored in the model unchanged. The next rebind then
            // sends that value back to amountEdit through BindingAdapters.setAmount under bit
            // 0x40.
            Double value = amountEdit.getAmount();
            SbpMainFragment.ViewBindings model = viewModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<Double> amount = model.getAmount();
                if (amount != null) {
                    amount.setValue(value);
                }
            }
        }
    };

    /**
     * Starts with all bits set, so everything counts as dirty until the constructor's invalidateAll() call
     * resets it to the rebind bit alone.
     */
    public long dirtyFlags = -1L;
    /**
     * The four views below are not fields of the base binding, so this class pulls them from the
     * bindings array itself, at slots 11, 24, 6 and 7.
     */
    public final ImageView bankLoadingIcon;
    public final TextView transferHint;
    public final VectorDrawableTextView ownAccountsButton;
    public final ConstraintLayout bankSelector;
    /**
     * Each callback wraps this binding with a source id that onClick switches on. Ids 1, 5 and 7
     * belong to the editor actions, which onClick's default branch passes over; ids 2, 3, 4, 6, 8
     * and 9 are buttons.
     */
    public final ClickListener amountEditorCallback;
    public final ClickListener clearPhoneCallback;
    public final ClickListener phoneEditorCallback;
    public final ClickListener transferCallback;
    public final ClickListener bankListCallback;
    public final ClickListener ownAccountsCallback;
    public final ClickListener contactsCallback;
    public final ClickListener commissionCallback;
    public final ClickListener messageEditorCallback;

    static {
        VIEW_ID_MAP.put(R.id.appbar, 25);
        VIEW_ID_MAP.put(R.id.sbp_toolbar, 26);
        VIEW_ID_MAP.put(R.id.bar_title, 27);
        VIEW_ID_MAP.put(R.id.nestedScroll, 28);
        VIEW_ID_MAP.put(R.id.src_container, 29);
        VIEW_ID_MAP.put(R.id.src_products_label, 30);
        VIEW_ID_MAP.put(R.id.phone_input_layout, 31);
        VIEW_ID_MAP.put(R.id.phoneImageView2, 32);
        VIEW_ID_MAP.put(R.id.sbpPhoneDividerView, 33);
        VIEW_ID_MAP.put(R.id.show_bank_list, 34);
        VIEW_ID_MAP.put(R.id.message_input_layout, 35);
        VIEW_ID_MAP.put(R.id.messageImageView2, 36);
        VIEW_ID_MAP.put(R.id.sbpMessageDividerView, 37);
        VIEW_ID_MAP.put(R.id.sbpSumImageView, 38);
        VIEW_ID_MAP.put(R.id.commission_spacer, 39);
    }

    /**
     * mapBindings walks the inflated root and fills a 40-slot array, one slot per view the binding
     * uses, before the private constructor casts the slots.
     */
    public SbpMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, VIEW_ID_MAP));
    }

    /**
     * Casts each slot to its view type in the order the base constructor expects; slot 0 is the
     * root ConstraintLayout. A layout whose view types differ from these casts throws
     * ClassCastException here.
     */
    private SbpMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ProgressBar) bindings[1]
                , (ViewPager) bindings[3]
                , (TextView) bindings[27]
                , (TextView) bindings[20]
                , (AppCompatImageButton) bindings[19]
                , (TextView) bindings[18]
                , (AppCompatImageButton) bindings[15]
                , (LinearLayout) bindings[22]
                , (ProgressBar) bindings[23]
                , (AppCompatImageView) bindings[9]
                , (ImageView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (ProgressBar) bindings[12]
                , (TextView) bindings[17]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[21]
                , (TextInputEditText) bindings[14]
                , (View) bindings[37]
                , (View) bindings[33]
                , (TextInputEditText) bindings[4]
                , (EditTextAmount) bindings[16]
                , (View) bindings[38]
                , (Toolbar) bindings[26]
                , (AppCompatImageButton) bindings[5]
                , (TextView) bindings[2]);
        // Clears the tags the layout uses to mark bound views for mapBindings, so they are not
        // left on the views after the lookup.
        progressBar.setTag(null);
        productsPager.setTag(null);
        infoText.setTag(null);
        commissionInfoButton.setTag(null);
        commissionText.setTag(null);
        clearPhoneButton.setTag(null);
        transferButton.setTag(null);
        transferProgress.setTag(null);
        bankLoadingIcon = (ImageView) bindings[11];
        bankLoadingIcon.setTag(null);
        transferHint = (TextView) bindings[24];
        transferHint.setTag(null);
        ownAccountsButton = (VectorDrawableTextView) bindings[6];
        ownAccountsButton.setTag(null);
        bankSelector = (ConstraintLayout) bindings[7];
        bankSelector.setTag(null);
        bankLogo.setTag(null);
        bankStatusImage.setTag(null);
        bankTitle.setTag(null);
        bankName.setTag(null);
        bankProgress.setTag(null);
        amountHint.setTag(null);
        rootLayout.setTag(null);
        infoIcon.setTag(null);
        phoneInput.setTag(null);
        messageInput.setTag(null);
        amountEdit.setTag(null);
        contactsButton.setTag(null);
        headerText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks for an existing binding of that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        amountEditorCallback = new ClickListener(this, 7);
        clearPhoneCallback = new ClickListener(this, 6);
        phoneEditorCallback = new ClickListener(this, 5);
        transferCallback = new ClickListener(this, 9);
        bankListCallback = new ClickListener(this, 4);
        ownAccountsCallback = new ClickListener(this, 3);
        contactsCallback = new ClickListener(this, 2);
        commissionCallback = new ClickListener(this, 8);
        messageEditorCallback = new ClickListener(this, 1);
        // Runs last so the first executeBindings() sees only bit 25 and performs the full setup
        // with every final field already assigned.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (18 == variableId) {
            setBindings((SbpMainFragment.ViewBindings) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBindings(SbpMainFragment.ViewBindings model) {
        // The model is kept twice: in this class's own field, which executeBindings() and onClick
        // read, and in the base class's mBindings.
        viewModel = model;
        mBindings = model;
        // The flag is set under the same lock that executeBindings() uses to snapshot and clear the mask, so a
        // model swap during a rebind is not lost.
        synchronized (this) {
            // Bit 24 lies in every update mask, so the next pass re-reads and re-registers every
            // field against the new model. For example, 0x1000000 & 0x3000001 is nonzero, so
            // header is refreshed. The listener setup under bit 25 is skipped.
            dirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(18);
        // Schedules executeBindings() instead of running it here, so several changes before the
        // next frame share one pass.
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            // Contacts button: opens the fragment's contact picker with a null input, then reports
            // an event built from the form's screen string and its open-contacts event string.
            case 2: {
                SbpMainFragment.ViewBindings model = viewModel;
                if (model != null) {
                    SbpMainFragment fragment = model.fragment;
                    fragment.getContactPickerLauncher().launch(null);
                    String screen = fragment.getString(R.string.appmetrica_screen_sbp_main_form);
                    ViewUtils.reportEvent(fragment, screen,
                            fragment.getString(R.string.appmetrica_event_sbp_main_form_open_contacts),
                            null);
                }
                break;
            }
            // Own-accounts button: fragment and sbpFragment refer to the same model.fragment. The
            // event is reported before fillOwnPhone runs on the fragment's view model.
            case 3: {
                SbpMainFragment.ViewBindings model = viewModel;
                if (model != null) {
                    Fragment fragment = model.fragment;
                    String screen = fragment.getString(R.string.appmetrica_screen_sbp_main_form);
                    SbpMainFragment sbpFragment = model.fragment;
                    ViewUtils.reportEvent(fragment, screen,
                            sbpFragment.getString(R.string.appmetrica_event_sbp_main_form_do_your_account_transfer),
                            null);
                    sbpFragment.getViewModel().fillOwnPhone();
                }
                break;
            }
            // Bank selector: a null account list from the fragment means no navigation and no
            // event. Otherwise the list is wrapped in ItemListPayload and bundled as the arguments
            // for sbpBanksFragment.
            case 4: {
                SbpMainFragment.ViewBindings model = viewModel;
                if (model != null) {
                    SbpMainFragment fragment = model.fragment;
                    List<SearchItem> banks = fragment.getAccounts();
                    if (banks != null) {
                        NavController navigator = NavHostFragment.findNavController(fragment);
                        Bundle bundle = ViewUtils.toBundle(new ItemListPayload(banks));
                        // When navigate throws, the exception ends here and the choose-bank event
                        // below is still reported.
                        try {
                            navigator.navigate(R.id.sbpBanksFragment, bundle, null);
                        } catch (Exception ignored) {
                            // navigation failures are ignored
                        }
                        String screen = fragment.getString(R.string.appmetrica_screen_sbp_main_form);
                        ViewUtils.reportEvent(fragment, screen,
                                fragment.getString(R.string.appmetrica_event_sbp_main_form_choose_bank),
                                null);
                    }
                }
                break;
            }
            // Clear button: clearing phoneInput fires the text watcher installed in
            // executeBindings(), so phoneTextAttrChanged copies the empty text into
            // receiverBankInput as well.
            case 6: {
                SbpMainFragment.ViewBindings model = viewModel;
                if (model != null) {
                    TextView editText = phoneInput;
                    editText.setText("");
                }
                break;
            }
            // Commission info button: reads the current CommissionInfo value twice, once for the
            // text built by buildCommissionText and once for the description. A null value sends
            // null for both. It then shows InfoBottomSheet under the tag "commission" on the
            // parent fragment manager.
            case 8: {
                SbpMainFragment.ViewBindings model = viewModel;
                if (model != null) {
                    SbpMainFragment fragment = model.fragment;
                    CommissionInfo info = (CommissionInfo) fragment.getViewModel().getCommissionInfo().getValue();
                    String commissionText = SbpMainFragment.Companion.buildCommissionText(fragment, info != null ? info.getCommission() : null);
                    CommissionInfo info1 = (CommissionInfo) fragment.getViewModel().getCommissionInfo().getValue();
                    String description = info1 != null ? info1.getDescription() : null;
                    InfoBottomSheet sheet = new InfoBottomSheet();
                    sheet.setArguments(ViewUtils.toBundle(new InfoBottomSheet.CommissionArgs(commissionText, description)));
                    sheet.show(fragment.getParentFragmentManager(), "commission");
                    String screen = fragment.getString(R.string.appmetrica_screen_sbp_main_form);
                    ViewUtils.reportEvent(fragment, screen,
                            fragment.getString(R.string.appmetrica_event_sbp_main_form_show_commission),
                            null);
                }
                break;
            }
            // Transfer button: hides the keyboard in both branches. When confirmNavigationState
            // holds TRUE, the transfer is only prepared, and BeforeConfirmNavigator observes
            // showErrorEvent. A false or null value takes the auto-confirmation path and reports
            // the local-transfer event.
            case 9: {
                SbpMainFragment.ViewBindings model = viewModel;
                if (model != null) {
                    SbpMainFragment fragment = model.fragment;
                    // Objects.equals lets a LiveData that has no value yet compare as not TRUE,
                    // without a null check.
                    if (Objects.equals(fragment.getViewModel().confirmNavigationState().getValue(), Boolean.TRUE)) {
                        fragment.getViewModel().prepareTransfer();
                        LiveDataExtensionsKtKt.observeDirectOf(fragment, fragment.getViewModel().getShowErrorEvent(), new BeforeConfirmNavigator(fragment));
                    } else {
                        fragment.getViewModel().transferWithAutoConfirmation();
                        String screen = fragment.getString(R.string.appmetrica_screen_sbp_main_form);
                        ViewUtils.reportEvent(fragment, screen,
                                fragment.getString(R.string.appmetrica_event_sbp_main_form_do_local_transfer),
                                null);
                    }
                    ViewUtils.hideKeyboard(fragment);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Clearing the mask under the lock means a change arriving after the snapshot sets a fresh
        // bit for the next pass instead of being wiped out.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The model may be null. Every read then yields null, 0 or false, and those defaults are
        // pushed to the views whose bits are set.
        SbpMainFragment.ViewBindings model = viewModel;
        Boolean commissionInfoVisible;
        app.ui4.PageSelectedListener pageListener;
        BindingPagerAdapter<Object> productsAdapter;
        int bankTitleRes;
        int bankTitleStyle;
        String header;
        String phone;
        Boolean transferProgressVisible;
        String amountHintText;
        Double amountValue;
        Boolean loading;
        String commission;
        Boolean ownAccountsVisible;
        Boolean transferHintVisible;
        int bankNameStyle;
        boolean transferEnabled;
        String bankNameText;
        String bankLogoUrl;
        Boolean infoIconVisible;
        Boolean headerVisible;
        Boolean amountHintVisible;
        Boolean infoTextVisible;
        String message;
        Boolean commissionVisible;
        Boolean bankLoading;
        int bankStatusIconRes;
        // 0x3ffffff covers bits 0 to 25. Every later update mask lies inside it, so an empty mask
        // leaves all locals at their defaults and touches no view.
        if ((0x3ffffffL & flags) != 0L) {
            // For each field, updateLiveDataRegistration re-registers the observer under its local id even when the
            // LiveData is null. This keeps the observer in step with the current model. Each id
            // here must match the bit onFieldChange returns for it.
            if ((flags & 0x3000001L) != 0L) {
                // Example: onFieldChange(0) sets bit 1, and 1 & 0x3000001 is nonzero, so only
                // header is re-read. The other locals fall to null, but their views are skipped
                // because their own masks are clear too.
                LiveData data = model != null ? model.header : null;
                updateLiveDataRegistration(0, data);
                header = data != null ? (String) data.getValue() : null;
            } else {
                header = null;
            }
            if ((flags & 0x3000002L) != 0L) {
                LiveData data = model != null ? model.transferProgressVisible : null;
                updateLiveDataRegistration(1, data);
                transferProgressVisible = data != null ? (Boolean) data.getValue() : null;
            } else {
                transferProgressVisible = null;
            }
            if ((flags & 0x3000004L) != 0L) {
                LiveData data = model != null ? model.amountHint : null;
                updateLiveDataRegistration(2, data);
                amountHintText = data != null ? (String) data.getValue() : null;
            } else {
                amountHintText = null;
            }
            if ((flags & 0x3000008L) != 0L) {
                LiveData data = model != null ? model.commissionInfoVisible : null;
                updateLiveDataRegistration(3, data);
                commissionInfoVisible = data != null ? (Boolean) data.getValue() : null;
            } else {
                commissionInfoVisible = null;
            }
            // The pager adapter and page listener are plain model fields with no observer. They
            // are refreshed only when the model is replaced or on a full rebind.
            if ((flags & 0x3000000L) != 0L && model != null) {
                pageListener = model.pageListener;
                productsAdapter = model.productsAdapter;
            } else {
                productsAdapter = null;
                pageListener = null;
            }
            if ((flags & 0x3000010L) != 0L) {
                // receiverBankInput is an ObservableField, so it is registered through
                // updateRegistration under id 4, and its value is read with get().
                androidx.databinding.ObservableField<String> field = model != null ? model.getReceiverBankInput() : null;
                updateRegistration(4, field);
                phone = field != null ? field.get() : null;
            } else {
                phone = null;
            }
            if ((flags & 0x3000020L) != 0L) {
                LiveData data = model != null ? model.bankStatusIcon : null;
                updateLiveDataRegistration(5, data);
                // safeUnbox turns a missing value into 0, and that 0 is passed to setImageResource
                // on bankStatusImage.
                bankStatusIconRes = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                bankStatusIconRes = 0;
            }
            if ((flags & 0x3000040L) != 0L) {
                LiveData data = model != null ? model.getAmount() : null;
                updateLiveDataRegistration(6, data);
                amountValue = data != null ? (Double) data.getValue() : null;
            } else {
                amountValue = null;
            }
            if ((flags & 0x3000080L) != 0L) {
                LiveData data = model != null ? model.loading : null;
                updateLiveDataRegistration(7, data);
                loading = data != null ? (Boolean) data.getValue() : null;
            } else {
                loading = null;
            }
            if ((flags & 0x3000100L) != 0L) {
                LiveData data = model != null ? model.commissionVisible : null;
                updateLiveDataRegistration(8, data);
                commissionVisible = data != null ? (Boolean) data.getValue() : null;
            } else {
                commissionVisible = null;
            }
            if ((flags & 0x3000200L) != 0L) {
                LiveData data = model != null ? model.commission : null;
                updateLiveDataRegistration(9, data);
                commission = data != null ? (String) data.getValue() : null;
            } else {
                commission = null;
            }
            if ((flags & 0x3000400L) != 0L) {
                LiveData<Boolean> data = model != null ? model.ownAccountsVisible : null;
                updateLiveDataRegistration(10, data);
                ownAccountsVisible = data != null ? data.getValue() : null;
            } else {
                ownAccountsVisible = null;
            }
            if ((flags & 0x3000800L) != 0L) {
                LiveData data = model != null ? model.transferHintVisible : null;
                updateLiveDataRegistration(11, data);
                transferHintVisible = data != null ? (Boolean) data.getValue() : null;
            } else {
                transferHintVisible = null;
            }
            if ((flags & 0x3001000L) != 0L) {
                LiveData data = model != null ? model.getReceiverBankFontColor() : null;
                updateLiveDataRegistration(12, data);
                // A null colour unboxes to 0, which setTextColorRes treats as "leave the colour as
                // it is".
                bankNameStyle = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                bankNameStyle = 0;
            }
            if ((flags & 0x3002000L) != 0L) {
                LiveData<Boolean> data = model != null ? model.transferEnabled : null;
                updateLiveDataRegistration(13, data);
                // A null value unboxes to false, so the transfer button stays disabled until
                // transferEnabled holds true.
                transferEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                transferEnabled = false;
            }
            if ((flags & 0x3004000L) != 0L) {
                LiveData data = model != null ? model.bankName : null;
                updateLiveDataRegistration(14, data);
                bankNameText = data != null ? (String) data.getValue() : null;
            } else {
                bankNameText = null;
            }
            if ((flags & 0x3008000L) != 0L) {
                LiveData data = model != null ? model.bankLogoUrl : null;
                updateLiveDataRegistration(15, data);
                bankLogoUrl = data != null ? (String) data.getValue() : null;
            } else {
                bankLogoUrl = null;
            }
            if ((flags & 0x3010000L) != 0L) {
                LiveData<Boolean> data = model != null ? model.infoIconVisible : null;
                updateLiveDataRegistration(16, data);
                infoIconVisible = data != null ? data.getValue() : null;
            } else {
                infoIconVisible = null;
            }
            if ((flags & 0x3020000L) != 0L) {
                LiveData data = model != null ? model.headerVisible : null;
                updateLiveDataRegistration(17, data);
                headerVisible = data != null ? (Boolean) data.getValue() : null;
            } else {
                headerVisible = null;
            }
            if ((flags & 0x3040000L) != 0L) {
                LiveData<Boolean> data = model != null ? model.amountHintVisible : null;
                updateLiveDataRegistration(18, data);
                amountHintVisible = data != null ? data.getValue() : null;
            } else {
                amountHintVisible = null;
            }
            if ((flags & 0x3080000L) != 0L) {
                LiveData data = model != null ? model.infoTextVisible : null;
                updateLiveDataRegistration(19, data);
                infoTextVisible = data != null ? (Boolean) data.getValue() : null;
            } else {
                infoTextVisible = null;
            }
            if ((flags & 0x3100000L) != 0L) {
                LiveData data = model != null ? model.bankLoading : null;
                updateLiveDataRegistration(20, data);
                bankLoading = data != null ? (Boolean) data.getValue() : null;
            } else {
                bankLoading = null;
            }
            if ((flags & 0x3200000L) != 0L) {
                // The message field uses updateRegistration instead of updateLiveDataRegistration because it is an
                // observable field, not LiveData. It still maps to bit 21.
                LiveData<String> data = model != null ? model.getMessage() : null;
                // Registered as LiveData under id 21, whose bit 0x200000 onFieldChange sets when
                // the message changes.
                updateLiveDataRegistration(21, data);
                message = data != null ? data.getValue() : null;
            } else {
                message = null;
            }
            if ((flags & 0x3400000L) != 0L) {
                LiveData data = model != null ? model.getReceiverBankHintColor() : null;
                updateLiveDataRegistration(22, data);
                bankTitleStyle = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                bankTitleStyle = 0;
            }
            if ((flags & 0x3800000L) != 0L) {
                LiveData data = model != null ? model.bankTitle : null;
                updateLiveDataRegistration(23, data);
                // bankTitleRes is later passed to TextView.setText(int), so the model supplies a
                // string resource id here, not text.
                bankTitleRes = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                bankTitleRes = 0;
            }
        } else {
            // Default values for the case where no bit is set. They satisfy definite assignment,
            // and no later branch reads them because every update mask lies inside 0x3ffffff.
            ownAccountsVisible = null;
            transferHintVisible = null;
            bankLoading = null;
            infoTextVisible = null;
            productsAdapter = null;
            commission = null;
            transferEnabled = false;
            loading = null;
            bankStatusIconRes = 0;
            commissionVisible = null;
            commissionInfoVisible = null;
            pageListener = null;
            transferProgressVisible = null;
            bankNameStyle = 0;
            bankTitleStyle = 0;
            bankTitleRes = 0;
            bankLogoUrl = null;
            headerVisible = null;
            message = null;
            infoIconVisible = null;
            amountHintVisible = null;
            bankNameText = null;
            amountHintText = null;
            phone = null;
            amountValue = null;
            header = null;
        }
        if ((flags & 0x3000080L) != 0L) {
            // The general progress bar follows loading (bit 7). The transfer and bank progress
            // views have their own fields further down.
            BindingAdapters.setVisible(progressBar, loading);
        }
        if ((flags & 0x3000000L) != 0L) {
            // The adapter and page listener come from the model, so they are re-applied whenever
            // the model is replaced, not only on the first pass.
            BindingAdapters.setPagerAdapter(productsPager, productsAdapter);
            BindingAdapters.removeOnPageChangeListener(productsPager, pageListener);
        }
        // Bit 25 alone: set only by invalidateAll(). Listeners and the page margin are installed once and are
        // not reinstalled when the model is swapped.
        if ((0x2000000L & flags) != 0L) {
            // one-time setup of listeners and static attributes
            ViewPager pager = productsPager;
            // The page margin is read from a dimension resource through the pager's own resources,
            // once, on the full-rebind pass.
            BindingAdapters.setPageMarginDp(pager,
                    pager.getResources()
                    .getDimension(R.dimen.business_transfer_product_pager_page_margin));
            // Click targets get their callbacks only here. A binding whose first full rebind has
            // not run yet ignores taps.
            commissionInfoButton.setOnClickListener(commissionCallback);
            clearPhoneButton.setOnClickListener(clearPhoneCallback);
            transferButton.setOnClickListener(transferCallback);
            ownAccountsButton.setOnClickListener(ownAccountsCallback);
            bankSelector.setOnClickListener(bankListCallback);
            // The editor-action callback and the text watcher on each input are installed
            // together. The watcher drives the inverse listener, which writes the model.
            setEditorCallback(phoneInput, phoneEditorCallback);
            TextViewBindingAdapter.setTextWatcher(phoneInput, phoneTextAttrChanged);
            setEditorCallback(messageInput, messageEditorCallback);
            TextViewBindingAdapter.setTextWatcher(messageInput, messageTextAttrChanged);
            // The amount field reports changes through its own listener adapter instead of a text
            // watcher, ending in amountAttrChanged.
            BindingAdapters.setAmountChangeListener(amountEdit, amountAttrChanged);
            setEditorCallback(amountEdit, amountEditorCallback);
            contactsButton.setOnClickListener(contactsCallback);
        }
        if ((flags & 0x3080000L) != 0L) {
            BindingAdapters.setVisible(infoText, infoTextVisible);
        }
        if ((flags & 0x3000008L) != 0L) {
            BindingAdapters.setVisible(commissionInfoButton, commissionInfoVisible);
        }
        if ((flags & 0x3000200L) != 0L) {
            TextViewBindingAdapter.setText(commissionText, commission);
        }
        if ((flags & 0x3000100L) != 0L) {
            BindingAdapters.setVisible(commissionText, commissionVisible);
        }
        if ((flags & 0x3002000L) != 0L) {
            transferButton.setEnabled(transferEnabled);
        }
        if ((flags & 0x3000002L) != 0L) {
            BindingAdapters.setVisible(transferProgress, transferProgressVisible);
        }
        if ((flags & 0x3100000L) != 0L) {
            // One flag drives two views: the bank loading icon and the bank progress bar are shown
            // or hidden together.
            BindingAdapters.setVisible(bankLoadingIcon, bankLoading);
            BindingAdapters.setVisible(bankProgress, bankLoading);
        }
        if ((flags & 0x3000800L) != 0L) {
            BindingAdapters.setVisible(transferHint, transferHintVisible);
        }
        if ((flags & 0x3000400L) != 0L) {
            BindingAdapters.setVisible(ownAccountsButton, ownAccountsVisible);
        }
        if ((flags & 0x3008000L) != 0L) {
            AppCompatImageView logo = bankLogo;
            // Loads the logo from bankLogoUrl with two drawables resolved from the logo's context,
            // ic_other_bank and sbp_phone_circle, passed as fallback images.
            BindingAdapters.loadImage(logo, bankLogoUrl, AppCompatResources.getDrawable(logo.getContext(), R.drawable.ic_other_bank),
                    null, AppCompatResources.getDrawable(bankLogo.getContext(), R.drawable.sbp_phone_circle), null);
        }
        if ((flags & 0x3000020L) != 0L) {
            ImageView statusImage = bankStatusImage;
            statusImage.setImageResource(bankStatusIconRes);
        }
        if ((flags & 0x3800000L) != 0L) {
            // Text and colour of bankTitle have separate bits, so a colour change alone does not
            // reset the text.
            bankTitle.setText(bankTitleRes);
        }
        if ((flags & 0x3400000L) != 0L) {
            setTextColorRes(bankTitle, bankTitleStyle);
        }
        if ((flags & 0x3004000L) != 0L) {
            TextViewBindingAdapter.setText(bankName, bankNameText);
        }
        if ((0x3001000L & flags) != 0L) {
            // Like bankTitle, bankName takes its colour from a resource id; 0 keeps its current
            // colour.
            setTextColorRes(bankName, bankNameStyle);
        }
        if ((flags & 0x3000004L) != 0L) {
            TextViewBindingAdapter.setText(amountHint, amountHintText);
        }
        if ((0x3040000L & flags) != 0L) {
            BindingAdapters.setVisible(amountHint, amountHintVisible);
        }
        if ((0x3010000L & flags) != 0L) {
            BindingAdapters.setVisible(infoIcon, infoIconVisible);
        }
        if ((flags & 0x3000010L) != 0L) {
            // Writing the model's phone back into phoneInput fires the text watcher again, and the
            // equal-text check in setText ends that round trip.
            TextViewBindingAdapter.setText(phoneInput, phone);
        }
        if ((0x3200000L & flags) != 0L) {
            TextViewBindingAdapter.setText(messageInput, message);
        }
        if ((flags & 0x3000040L) != 0L) {
            // The amount returns to amountEdit through BindingAdapters.setAmount, which pairs with
            // the listener installed on the first pass.
            BindingAdapters.setAmount(amountEdit, amountValue);
        }
        if ((flags & 0x3000001L) != 0L) {
            TextViewBindingAdapter.setText(headerText, header);
        }
        if ((flags & 0x3020000L) != 0L) {
            BindingAdapters.setVisible(headerText, headerVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            case 5:
                flag = 0x20L;
                break;
            case 6:
                flag = 0x40L;
                break;
            case 7:
                flag = 0x80L;
                break;
            case 8:
                flag = 0x100L;
                break;
            case 9:
                flag = 0x200L;
                break;
            case 10:
                flag = 0x400L;
                break;
            case 11:
                flag = 0x800L;
                break;
            case 12:
                flag = 0x1000L;
                break;
            case 13:
                flag = 0x2000L;
                break;
            case 14:
                flag = 0x4000L;
                break;
            case 15:
                flag = 0x8000L;
                break;
            case 16:
                flag = 0x10000L;
                break;
            case 17:
                flag = 0x20000L;
                break;
            case 18:
                flag = 0x40000L;
                break;
            case 19:
                flag = 0x80000L;
                break;
            case 20:
                flag = 0x100000L;
                break;
            case 21:
                flag = 0x200000L;
                break;
            case 22:
                flag = 0x400000L;
                break;
            case 23:
                flag = 0x800000L;
                break;
            // Ids above 23 belong to no registered field, so they return false and leave the mask
            // untouched.
            default:
                return false;
        }
        // A non-zero fieldId names a single property of the observed object. This binding reads
        // only whole values, so it ignores those and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 33554432 is 0x2000000, bit 25 alone. It falls inside every update mask, so the next
            // executeBindings() refreshes all views and also runs the one-time listener setup.
            dirtyFlags = 33554432L;
        }
        // Asks for the next executeBindings() pass, which performs the full rebind and the
        // one-time listener setup.
        requestRebind();
    }

    /**
     * The screen's view state, as the binding reads it (the base's mBindings holds the same).
     */
    private SbpMainFragment.ViewBindings viewModel;

    /**
     * The editor-action callbacks of the phone, message and amount inputs: the action is reported
     * to onClick under the input's source id (1, 5, 7), which handles none of them, and is not
     * consumed, so the keyboard's own action (next field, done) still runs.
     */
    private static void setEditorCallback(TextView view, ClickListener callback) {
        // The lambda returns false, so the editor action is never consumed here.
        view.setOnEditorActionListener((v, actionId, event) -> {
            // Forwards the action to the ClickListener, so onClick receives it under the source id
            // given at construction.
            callback.onClick(v);
            return false;
        });
    }

    /**
     * The receiver bank's label and name take the colour (a colour resource) that the screen's
     * state picks for a found or a missing bank; 0 (no state yet) leaves the text's colour as it is.
     */
    private static void setTextColorRes(TextView view, int colorRes) {
        if (colorRes != 0) {
            // ContextCompat.getColor resolves the colour resource through the view's context, so
            // themed colour variants apply.
            view.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes));
        }
    }
}
