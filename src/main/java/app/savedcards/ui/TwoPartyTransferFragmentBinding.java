/*
 * Binds the views of a two-party transfer screen to a FragmentViewModel made of LiveData, and
 * sends the screen's clicks, touches and typed input back into the fragment and its form state.
 * Each observed LiveData owns one bit of mDirtyFlags. onFieldChange sets that bit when the data
 * changes, and setViewModel and invalidateAll set the two high bits. executeBindings takes and
 * clears the whole flag set under the object lock, then re-reads and re-registers only the data
 * whose bits are set and pushes those values into views. The amount and comment inputs write back
 * through two inverse listeners, and onItemClick and run resolve the numbered callbacks. Each
 * handler shown here does nothing while no view model is set.
 */
package app.savedcards.ui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import money.Money;

import app.actions.ActionInvoker;
import app.actions.EditorActionListener;
import app.actions.IndexedClickListener;
import app.cashback.deposit.TwoPartyTransferInfoFragment;
import app.payment.SbpParams;
import app.payment.form.Party;
import app.payment.form.TransferFormState;
import app.payment.form.TransferMode;
import app.ui2.DialogUtilsKtKt;
import app.ui4.BindingAdapters;
import app.ui4.TouchHandler;
import kotlin.Pair;
import kotlin.Unit;
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferFragment;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferPresenter;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferViewModelImpl;
import utils.ViewUtils;

/**
 * Extends TwoPartyTransferBinding, whose super constructor fills the views this class uses but
 * does not declare, such as amountInput, both pagers, toolbar and the buttons. Implementing the
 * three callback interfaces lets this one object be the target of every listener it creates.
 */
public final class TwoPartyTransferFragmentBinding extends TwoPartyTransferBinding implements ActionInvoker.Action, EditorActionListener.FragmentHolder, IndexedClickListener.ItemClickCallback {
    /**
     * Maps the ids of two views that have an id but no binding expression to their slots in the
     * bindings array; the static block fills it once per class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Write-back half of the amount field: when the input reports a change, the value from
     * getAmount is copied unchanged into viewModel.amount, null included. The write is skipped
     * while the view model or its amount data is null.
     */
    public final InverseBindingListener amountInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Double amount = amountInput.getAmount();
            TwoPartyTransferFragment.FragmentViewModel fragmentViewModel = TwoPartyTransferFragmentBinding.this.viewModel;
            if (fragmentViewModel != null) {
                MediatorLiveData amountData = fragmentViewModel.amount;
                if (amountData != null) {
                    amountData.setValue(amount);
                }
            }
        }
    };
    /**
     * Write-back half of the comment field: reads the input's current text through
     * TextViewBindingAdapter and stores it in viewModel.comment. The write is skipped when either
     * the view model or its comment data is null.
     */
    public final InverseBindingListener commentInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(commentInput);
            TwoPartyTransferFragment.FragmentViewModel fragmentViewModel = TwoPartyTransferFragmentBinding.this.viewModel;
            if (fragmentViewModel != null) {
                MediatorLiveData<String> commentData = fragmentViewModel.comment;
                if (commentData != null) {
                    commentData.setValue(text);
                }
            }
        }
    };
    // One bit per observed LiveData; the two top bits stand for the view model and a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Views bound only in this class, taken from fixed slots of the bindings array in the
     * constructor; executeBindings sets the text or visibility of each of them.
     */
    public final LinearLayout payerContainer;
    public final TextView payerLabel;
    public final VectorDrawableTextView amountHintView;
    public final LinearLayout balanceContainer;
    public final TextView infoLink;
    public final LinearLayout messageContainer;
    public final NestedScrollView scrollContainer;
    public final FrameLayout optionsBlock;
    public final FrameLayout sbpBlock;
    public final AppCompatTextView noticeText;
    public final LinearLayout formContainer;
    public final FrameLayout footerBlock;
    public final ProgressBar balanceProgress;
    public final TextView noteText;
    public final ProgressBar loadingProgress;
    /**
     * Listeners are created once per binding. The number given to each is the id that onItemClick
     * receives: 1 is the swap button, 2 the submit button, 5 the info link and 6 the action
     * button. The ActionInvoker built with 4 is handed to the amount hint's touch handler.
     */
    public final ActionInvoker mCallback4;
    public final EditorActionListener editorActionCallback;
    public final IndexedClickListener mCallback2;
    public final IndexedClickListener mCallback6;
    public final IndexedClickListener mCallback1;
    public final IndexedClickListener mCallback5;

    static {
        // Slots 30 and 31 come after the bound views in slots 0 to 29, which is why mapBindings is
        // asked for 32 slots.
        sViewsWithIds.put(R.id.app_bar, 30);
        sViewsWithIds.put(R.id.payer_message_label, 31);
    }

    /**
     * Public entry point: collects the views under root into a 32-slot array via mapBindings,
     * using sViewsWithIds for the two unbound views, and then hands the array to the private
     * constructor.
     */
    public TwoPartyTransferFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private TwoPartyTransferFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a cast of a fixed slot, so the slot numbers here and the view types at
        // those slots must agree; a mismatch fails with ClassCastException at construction.
        super(bindingComponent, root, (EditTextAmount) bindings[11], (ViewPager) bindings[9], (TextView) bindings[10],
                (TextView) bindings[8], (AmountTextView) bindings[26], (FrameLayout) bindings[23], (EditText) bindings[19],
                (LinearLayout) bindings[16], (ViewPager) bindings[4], (TextView) bindings[5], (TextView) bindings[3],
                (ImageButton) bindings[6], (Toolbar) bindings[1], (AppCompatButton) bindings[7]);
        AppBarLayout appBar = (AppBarLayout) bindings[30];
        TextView payerMessageLabel = (TextView) bindings[31];
        amountInput.setTag(null);
        senderPager.setTag(null);
        senderHint.setTag(null);
        senderLabel.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        payerContainer = (LinearLayout) bindings[12];
        payerContainer.setTag(null);
        payerLabel = (TextView) bindings[13];
        payerLabel.setTag(null);
        amountHintView = (VectorDrawableTextView) bindings[14];
        amountHintView.setTag(null);
        balanceContainer = (LinearLayout) bindings[15];
        balanceContainer.setTag(null);
        infoLink = (TextView) bindings[17];
        infoLink.setTag(null);
        messageContainer = (LinearLayout) bindings[18];
        messageContainer.setTag(null);
        scrollContainer = (NestedScrollView) bindings[2];
        scrollContainer.setTag(null);
        optionsBlock = (FrameLayout) bindings[20];
        optionsBlock.setTag(null);
        sbpBlock = (FrameLayout) bindings[21];
        sbpBlock.setTag(null);
        noticeText = (AppCompatTextView) bindings[22];
        noticeText.setTag(null);
        formContainer = (LinearLayout) bindings[24];
        formContainer.setTag(null);
        footerBlock = (FrameLayout) bindings[25];
        footerBlock.setTag(null);
        balanceProgress = (ProgressBar) bindings[27];
        balanceProgress.setTag(null);
        noteText = (TextView) bindings[28];
        noteText.setTag(null);
        loadingProgress = (ProgressBar) bindings[29];
        loadingProgress.setTag(null);
        balanceAmount.setTag(null);
        actionButton.setTag(null);
        commentInput.setTag(null);
        commentBlock.setTag(null);
        recipientPager.setTag(null);
        recipientHint.setTag(null);
        recipientLabel.setTag(null);
        swapButton.setTag(null);
        toolbar.setTag(null);
        submitButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so data binding lookups made
        // from the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Each listener keeps this binding and its id. onItemClick switches on that id, so the
        // numbers here must stay in step with the cases there.
        mCallback4 = new ActionInvoker(this, 4);
        editorActionCallback = new EditorActionListener(this);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback5 = new IndexedClickListener(this, 5);
        // Sets only the full-rebind bit and schedules the first executeBindings, which attaches
        // the listeners and fills every bound view.
        invalidateAll();
    }

    /**
     * Accepts only variable id 18 and passes it to setViewModel. A value of another type throws
     * ClassCastException, and any other id returns false so the caller knows it was not handled.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (18 != i) {
            return false;
        }
        setViewModel((TwoPartyTransferFragment.FragmentViewModel) obj);
        return true;
    }

    /**
     * Replaces the view model and sets bit 0x400000000, which is part of every value mask in
     * executeBindings. The next pass therefore reads each value from the new model and moves each
     * LiveData registration onto it. One-time setup guarded by bit 35 alone is not redone.
     * notifyPropertyChanged reports id 18 to property listeners, and requestRebind schedules the
     * pass.
     */
    @Override
    public final void setViewModel(TwoPartyTransferFragment.FragmentViewModel fragmentViewModel) {
        this.viewModel = fragmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * Handles the numbered clicks. Id 1 swaps the two parties, 2 fills the amount with the balance
     * of the selected debit product, 5 opens a screen that depends on the transfer mode, and 6
     * submits the form. Any other id has no effect.
     */
    @Override
    public final void onItemClick(View view, int i) {
        if (i != 1) {
            TwoPartyTransferView.TransferCardInfo.TransferCardInfoParty transferCardInfoParty = null;
            if (i == 2) {
                TwoPartyTransferFragment.FragmentViewModel fragmentViewModel = this.viewModel;
                if (fragmentViewModel != null) {
                    // getViewModel gives the fragment's current transfer state. It is cast to
                    // FormState without a type check, so a non-null state of another kind throws
                    // ClassCastException here.
                    TwoPartyTransferView.TransferState.TransferStateBase transferState = fragmentViewModel.fragment.getViewModel();
                    if (transferState != null) {
                        TwoPartyTransferViewModelImpl.FormState formState = (TwoPartyTransferViewModelImpl.FormState) transferState;
                        // Only a TransferCardInfoParty selected on the debit side carries a
                        // product; any other kind of item leaves transferCardInfoParty null and
                        // the amount unchanged.
                        TwoPartyTransferView.TransferCardInfo transferCardInfo = formState.getDebitSide().selectedItem();
                        if (transferCardInfo instanceof TwoPartyTransferView.TransferCardInfo.TransferCardInfoParty) {
                            transferCardInfoParty = (TwoPartyTransferView.TransferCardInfo.TransferCardInfoParty) transferCardInfo;
                        }
                        if (transferCardInfoParty != null) {
                            Money balance = transferCardInfoParty.getParty().getProduct().amount;
                            // A product with no amount writes null into the form amount. Otherwise
                            // the Money value is turned into a double, so a product amount of
                            // 1500.50 becomes 1500.5 in the form.
                            Double availableAmount = balance != null ? balance.getValue().doubleValue() : null;
                            formState.getAmount().setValue(availableAmount);
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                }
            } else if (i == 5) {
                TwoPartyTransferFragment.FragmentViewModel fragmentViewModel2 = this.viewModel;
                if (fragmentViewModel2 != null) {
                    TwoPartyTransferFragment twoPartyTransferFragment = fragmentViewModel2.fragment;
                    TransferFormState transferFormState = twoPartyTransferFragment.args;
                    // In card-to-card mode this starts a new activity hosting the personal_sbp
                    // navigation graph, with SbpParams built from the transfer view's hint and 1
                    // passed as arguments. Replenish mode shows TwoPartyTransferInfoFragment as a
                    // dialog instead, and any other mode does nothing.
                    if (transferFormState.getTransferMode() == TransferMode.Card2Card) {
                        // requireContext throws if the fragment is not attached, so this branch
                        // relies on the click arriving while the fragment is attached.
                        Context requireContext = twoPartyTransferFragment.requireContext();
                        twoPartyTransferFragment.startActivity(NavHostActivity.createIntent(requireContext,
                                ViewUtils.argsToBundle(new SbpParams(twoPartyTransferFragment.getTransferView().getHint(), 1)),
                                R.navigation.personal_sbp));
                    } else {
                        TransferFormState transferFormState2 = twoPartyTransferFragment.args;
                        if (transferFormState2.getTransferMode() == TransferMode.Replenish) {
                            // The dialog is registered with the parent fragment manager under the
                            // tag "info".
                            new TwoPartyTransferInfoFragment().show(twoPartyTransferFragment.getParentFragmentManager(), "info");
                        }
                    }
                }
            } else if (i == 6) {
                TwoPartyTransferFragment.FragmentViewModel fragmentViewModel3 = this.viewModel;
                if (fragmentViewModel3 != null) {
                    // Submission goes straight to the form state's onSubmit, again assuming a
                    // FormState. Whether submitting makes sense is left to that method and to the
                    // enabled state that executeBindings puts on actionButton.
                    TwoPartyTransferView.TransferState.TransferStateBase transferState2 = fragmentViewModel3.fragment.getViewModel();
                    if (transferState2 != null) {
                        ((TwoPartyTransferViewModelImpl.FormState) transferState2).onSubmit();
                    }
                }
            }
        } else {
            // The swap branch, id 1: it works on the pair of presenters taken from the form state
            // and does nothing unless both presenters currently show a source item.
            TwoPartyTransferFragment.FragmentViewModel fragmentViewModel4 = this.viewModel;
            if (fragmentViewModel4 != null) {
                TwoPartyTransferView.TransferState.TransferStateBase transferState3 = fragmentViewModel4.fragment.getViewModel();
                if (transferState3 != null) {
                    TwoPartyTransferViewModelImpl.FormState formState2 = (TwoPartyTransferViewModelImpl.FormState) transferState3;
                    Pair<TwoPartyTransferPresenter, TwoPartyTransferPresenter> products = formState2.getProducts();
                    TwoPartyTransferPresenter firstPresenter = products.getFirst();
                    TwoPartyTransferPresenter secondPresenter = products.getSecond();
                    Party firstItem = firstPresenter.getCurrentSourceItem();
                    if (firstItem != null) {
                        Party secondItem = secondPresenter.getCurrentSourceItem();
                        if (secondItem != null) {
                            // Each pager selects the item that was current in the other one.
                            MutableLiveData<Integer> selectedIndexLiveData = firstPresenter.getSelectedIndexLiveData();
                            TwoPartyTransferViewModelImpl twoPartyTransferViewModelImpl = fragmentViewModel4.fragment.getTransferView();
                            // indexOfParty finds a party among a presenter's visible items. For
                            // example, if the first pager shows card A and the second shows card
                            // B, the first index becomes B's position in the first list and the
                            // second becomes A's position in the second list. Both items are read
                            // before either index is written, so the first write cannot change
                            // what the second lookup searches for.
                            selectedIndexLiveData.setValue(twoPartyTransferViewModelImpl.getInteractor().indexOfParty(firstPresenter.getVisibleItems(), secondItem));
                            secondPresenter.getSelectedIndexLiveData().setValue(twoPartyTransferViewModelImpl.getInteractor().indexOfParty(secondPresenter.getVisibleItems(), firstItem));
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
    }

    /**
     * Action of the ActionInvoker that executeBindings hands to the amount hint's TouchHandler. It
     * shows the current errorMessage in a dialog over the fragment, and does nothing when there is
     * no view model or no message.
     */
    @Override
    public final void run() {
        TwoPartyTransferFragment.FragmentViewModel fragmentViewModel = this.viewModel;
        if (fragmentViewModel != null) {
            // The message is read when the action runs, not during binding, so the dialog shows
            // the latest error.
            String message = fragmentViewModel.errorMessage.getValue();
            if (message != null) {
                // A centred dialog with no buttons of its own.
                DialogUtilsKtKt.showDialogFromFragment(fragmentViewModel.fragment, message, true, null);
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    /**
     * Works in two phases. First, for each group whose bit is set, it takes the LiveData from the
     * view model, registers it under its local id and reads its value into a local. Second, it
     * writes each local into its views under the same mask. The registration in the first phase is
     * what makes later changes to that data reach onFieldChange.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change reported while this pass
        // runs sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TwoPartyTransferFragment.FragmentViewModel fragmentViewModel = this.viewModel;
        // balance starts at 0.0 so the local is assigned even when its block is skipped; it
        // reaches the view only when bit 33 or a high bit is set.
        double balance = 0.0;
        boolean formVisible;
        String commentText;
        boolean submitEnabled;
        Boolean commentVisible;
        Boolean actionVisible;
        String payerLabelText;
        Boolean loading;
        Boolean sbpVisible;
        Boolean noteVisible;
        boolean actionEnabled;
        String notice;
        boolean swapEnabled;
        Boolean scrollVisible;
        Integer recipientPage;
        CharSequence recipientLabelText;
        TwoPartyTransferFragment.PageListener recipientPageListener;
        Boolean recipientHintVisible;
        Double amountValue;
        TwoPartyTransferFragment.ProductsAdapter senderAdapter;
        TwoPartyTransferFragment.PageListener senderPageListener;
        TwoPartyTransferFragment.ProductsAdapter recipientAdapter;
        Integer senderPage;
        Boolean senderHintVisible;
        Boolean payerLabelVisible;
        String infoText;
        CharSequence senderLabelText;
        Boolean payerVisible;
        String title;
        String currency;
        Boolean optionsVisible;
        Boolean messageVisible;
        Boolean footerVisible;
        Integer amountHintIcon;
        int textColor;
        String amountHint;
        Boolean contentVisible;
        Boolean actionsVisible;
        // 0xfffffffffL covers bits 0 to 35, every bit this binding uses, so this test fails only
        // when nothing is dirty. In that case the else branch assigns defaults, and because every
        // later mask lies inside those bits, no view is touched.
        if ((0xfffffffffL & dirtyFlags) != 0L) {
            // Each mask is the group's own bit ORed with 0xc00000000 (new view model or full
            // rebind). For example, 0xc00000001 matches a textColor change, setViewModel and
            // invalidateAll, but no change to any other data.
            if ((dirtyFlags & 0xc00000001L) != 0L) {
                LiveData textColorData;
                if (fragmentViewModel != null) {
                    textColorData = fragmentViewModel.textColor;
                } else {
                    textColorData = null;
                }
                // Registering null for id 0 drops the previous observer, so clearing the view
                // model also stops updates from its old textColor.
                updateLiveDataRegistration(0, textColorData);
                // safeUnbox turns a null Integer into 0, so missing color data sends 0 to
                // setTextColor.
                textColor = ViewDataBinding.safeUnbox(textColorData != null ? (Integer) textColorData.getValue() : null);
            } else {
                textColor = 0;
            }
            // Visibility flags stay boxed Booleans and pass to setVisible as read, null included.
            if ((dirtyFlags & 0xc00000002L) != 0L) {
                LiveData actionsVisibleData;
                if (fragmentViewModel != null) {
                    actionsVisibleData = fragmentViewModel.actionsVisible;
                } else {
                    actionsVisibleData = null;
                }
                updateLiveDataRegistration(1, actionsVisibleData);
                if (actionsVisibleData != null) {
                    actionsVisible = (Boolean) actionsVisibleData.getValue();
                } else {
                    actionsVisible = null;
                }
            } else {
                actionsVisible = null;
            }
            if ((dirtyFlags & 0xc00000004L) != 0L) {
                LiveData payerLabelData;
                if (fragmentViewModel != null) {
                    payerLabelData = fragmentViewModel.payerLabel;
                } else {
                    payerLabelData = null;
                }
                updateLiveDataRegistration(2, payerLabelData);
                if (payerLabelData != null) {
                    payerLabelText = (String) payerLabelData.getValue();
                } else {
                    payerLabelText = null;
                }
            } else {
                payerLabelText = null;
            }
            // submitState holds another LiveData rather than a plain value. The outer one is
            // observed under id 6 and the inner one under id 25, and the mask contains both bits,
            // so replacing the inner data or changing its Boolean both refresh submitButton. With
            // no inner data, submitEnabled unboxes to false.
            if ((dirtyFlags & 0xc02000040L) != 0L) {
                LiveData submitStateData;
                if (fragmentViewModel != null) {
                    submitStateData = fragmentViewModel.submitState;
                } else {
                    submitStateData = null;
                }
                updateLiveDataRegistration(6, submitStateData);
                LiveData submitEnabledData;
                if (submitStateData != null) {
                    submitEnabledData = (LiveData) submitStateData.getValue();
                } else {
                    submitEnabledData = null;
                }
                updateLiveDataRegistration(25, submitEnabledData);
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0xc00000080L) != 0L) {
                LiveData contentVisibleData;
                if (fragmentViewModel != null) {
                    contentVisibleData = fragmentViewModel.contentVisible;
                } else {
                    contentVisibleData = null;
                }
                updateLiveDataRegistration(7, contentVisibleData);
                if (contentVisibleData != null) {
                    contentVisible = (Boolean) contentVisibleData.getValue();
                } else {
                    contentVisible = null;
                }
            } else {
                contentVisible = null;
            }
            if ((dirtyFlags & 0xc00000100L) != 0L) {
                LiveData amountHintData;
                if (fragmentViewModel != null) {
                    amountHintData = fragmentViewModel.amountHint;
                } else {
                    amountHintData = null;
                }
                updateLiveDataRegistration(8, amountHintData);
                if (amountHintData != null) {
                    amountHint = (String) amountHintData.getValue();
                } else {
                    amountHint = null;
                }
            } else {
                amountHint = null;
            }
            if ((dirtyFlags & 0xc00000200L) != 0L) {
                LiveData commentData;
                if (fragmentViewModel != null) {
                    commentData = fragmentViewModel.comment;
                } else {
                    commentData = null;
                }
                updateLiveDataRegistration(9, commentData);
                if (commentData != null) {
                    commentText = (String) commentData.getValue();
                } else {
                    commentText = null;
                }
            } else {
                commentText = null;
            }
            if ((dirtyFlags & 0xc00000400L) != 0L) {
                LiveData commentVisibleData;
                if (fragmentViewModel != null) {
                    commentVisibleData = fragmentViewModel.commentVisible;
                } else {
                    commentVisibleData = null;
                }
                updateLiveDataRegistration(10, commentVisibleData);
                if (commentVisibleData != null) {
                    commentVisible = (Boolean) commentVisibleData.getValue();
                } else {
                    commentVisible = null;
                }
            } else {
                commentVisible = null;
            }
            if ((dirtyFlags & 0xc00000800L) != 0L) {
                LiveData actionVisibleData;
                if (fragmentViewModel != null) {
                    actionVisibleData = fragmentViewModel.actionVisible;
                } else {
                    actionVisibleData = null;
                }
                updateLiveDataRegistration(11, actionVisibleData);
                if (actionVisibleData != null) {
                    actionVisible = (Boolean) actionVisibleData.getValue();
                } else {
                    actionVisible = null;
                }
            } else {
                actionVisible = null;
            }
            if ((dirtyFlags & 0xc00002000L) != 0L) {
                LiveData payerVisibleData;
                if (fragmentViewModel != null) {
                    payerVisibleData = fragmentViewModel.payerVisible;
                } else {
                    payerVisibleData = null;
                }
                updateLiveDataRegistration(13, payerVisibleData);
                if (payerVisibleData != null) {
                    payerVisible = (Boolean) payerVisibleData.getValue();
                } else {
                    payerVisible = null;
                }
            } else {
                payerVisible = null;
            }
            if ((dirtyFlags & 0xc00004000L) != 0L) {
                LiveData sbpVisibleData;
                if (fragmentViewModel != null) {
                    sbpVisibleData = fragmentViewModel.sbpVisible;
                } else {
                    sbpVisibleData = null;
                }
                updateLiveDataRegistration(14, sbpVisibleData);
                if (sbpVisibleData != null) {
                    sbpVisible = (Boolean) sbpVisibleData.getValue();
                } else {
                    sbpVisible = null;
                }
            } else {
                sbpVisible = null;
            }
            // infoText and title are plain fields, not LiveData, so nothing is registered for them
            // and they change on screen only when the view model is replaced or everything is
            // rebound.
            if ((dirtyFlags & 0xc00000000L) != 0L && fragmentViewModel != null) {
                infoText = fragmentViewModel.infoText;
                title = fragmentViewModel.title;
            } else {
                title = null;
                infoText = null;
            }
            if ((dirtyFlags & 0xc00008000L) != 0L) {
                LiveData currencyData;
                if (fragmentViewModel != null) {
                    currencyData = fragmentViewModel.currency;
                } else {
                    currencyData = null;
                }
                updateLiveDataRegistration(15, currencyData);
                if (currencyData != null) {
                    currency = (String) currencyData.getValue();
                } else {
                    currency = null;
                }
            } else {
                currency = null;
            }
            if ((dirtyFlags & 0xc00010000L) != 0L) {
                LiveData amountHintIconData;
                if (fragmentViewModel != null) {
                    amountHintIconData = fragmentViewModel.amountHintIcon;
                } else {
                    amountHintIconData = null;
                }
                updateLiveDataRegistration(16, amountHintIconData);
                if (amountHintIconData != null) {
                    amountHintIcon = (Integer) amountHintIconData.getValue();
                } else {
                    amountHintIcon = null;
                }
            } else {
                amountHintIcon = null;
            }
            if ((dirtyFlags & 0xc00020000L) != 0L) {
                LiveData noteVisibleData;
                if (fragmentViewModel != null) {
                    noteVisibleData = fragmentViewModel.noteVisible;
                } else {
                    noteVisibleData = null;
                }
                updateLiveDataRegistration(17, noteVisibleData);
                if (noteVisibleData != null) {
                    noteVisible = (Boolean) noteVisibleData.getValue();
                } else {
                    noteVisible = null;
                }
            } else {
                noteVisible = null;
            }
            // Enabled flags go through safeUnbox so a null value means disabled, unlike the
            // visibility flags, which stay Boolean.
            if ((dirtyFlags & 0xc00040000L) != 0L) {
                LiveData actionEnabledData;
                if (fragmentViewModel != null) {
                    actionEnabledData = fragmentViewModel.actionEnabled;
                } else {
                    actionEnabledData = null;
                }
                updateLiveDataRegistration(18, actionEnabledData);
                actionEnabled = ViewDataBinding.safeUnbox(actionEnabledData != null ? (Boolean) actionEnabledData.getValue() : null);
            } else {
                actionEnabled = false;
            }
            if ((dirtyFlags & 0xc00080000L) != 0L) {
                LiveData optionsVisibleData;
                if (fragmentViewModel != null) {
                    optionsVisibleData = fragmentViewModel.optionsVisible;
                } else {
                    optionsVisibleData = null;
                }
                updateLiveDataRegistration(19, optionsVisibleData);
                if (optionsVisibleData != null) {
                    optionsVisible = (Boolean) optionsVisibleData.getValue();
                } else {
                    optionsVisible = null;
                }
            } else {
                optionsVisible = null;
            }
            if ((dirtyFlags & 0xc00200000L) != 0L) {
                LiveData loadingData;
                if (fragmentViewModel != null) {
                    loadingData = fragmentViewModel.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(21, loadingData);
                if (loadingData != null) {
                    loading = (Boolean) loadingData.getValue();
                } else {
                    loading = null;
                }
                // formVisible is the inverse of loading, with null read as false: loading true
                // hides formContainer, while false or null shows it. loadingProgress receives the
                // raw Boolean.
                formVisible = !ViewDataBinding.safeUnbox(loading);
            } else {
                loading = null;
                formVisible = false;
            }
            if ((dirtyFlags & 0xc00400000L) != 0L) {
                LiveData noticeData;
                if (fragmentViewModel != null) {
                    noticeData = fragmentViewModel.notice;
                } else {
                    noticeData = null;
                }
                updateLiveDataRegistration(22, noticeData);
                if (noticeData != null) {
                    notice = (String) noticeData.getValue();
                } else {
                    notice = null;
                }
            } else {
                notice = null;
            }
            if ((dirtyFlags & 0xc00800000L) != 0L) {
                LiveData messageVisibleData;
                if (fragmentViewModel != null) {
                    messageVisibleData = fragmentViewModel.messageVisible;
                } else {
                    messageVisibleData = null;
                }
                updateLiveDataRegistration(23, messageVisibleData);
                if (messageVisibleData != null) {
                    messageVisible = (Boolean) messageVisibleData.getValue();
                } else {
                    messageVisible = null;
                }
            } else {
                messageVisible = null;
            }
            if ((dirtyFlags & 0xc01000000L) != 0L) {
                LiveData swapEnabledData;
                if (fragmentViewModel != null) {
                    swapEnabledData = fragmentViewModel.swapEnabled;
                } else {
                    swapEnabledData = null;
                }
                updateLiveDataRegistration(24, swapEnabledData);
                swapEnabled = ViewDataBinding.safeUnbox(swapEnabledData != null ? (Boolean) swapEnabledData.getValue() : null);
            } else {
                swapEnabled = false;
            }
            if ((dirtyFlags & 0xc04000000L) != 0L) {
                LiveData scrollVisibleData;
                if (fragmentViewModel != null) {
                    scrollVisibleData = fragmentViewModel.scrollVisible;
                } else {
                    scrollVisibleData = null;
                }
                updateLiveDataRegistration(26, scrollVisibleData);
                if (scrollVisibleData != null) {
                    scrollVisible = (Boolean) scrollVisibleData.getValue();
                } else {
                    scrollVisible = null;
                }
            } else {
                scrollVisible = null;
            }
            // recipientState is a LiveData of PartyState whose own LiveData fields are registered
            // in turn. The outer mask joins bit 28 for recipientState with bits 3, 20 and 27 of
            // its nested data, so a change to any of them opens this block.
            if ((dirtyFlags & 0xc18100008L) != 0L) {
                LiveData recipientStateData;
                if (fragmentViewModel != null) {
                    recipientStateData = fragmentViewModel.recipientState;
                } else {
                    recipientStateData = null;
                }
                // Bit 28 is part of every nested mask below. When recipientState emits a new
                // PartyState, hintVisible, label and currentPage are therefore all re-registered
                // on the new object's LiveData in the same pass.
                updateLiveDataRegistration(28, recipientStateData);
                TwoPartyTransferFragment.PartyState partyState;
                if (recipientStateData != null) {
                    partyState = (TwoPartyTransferFragment.PartyState) recipientStateData.getValue();
                } else {
                    partyState = null;
                }
                // Inside the block, each nested piece is re-read only if its own bit or bit 28 is
                // set. For example, a label change alone (bit 20) re-reads the label and leaves
                // hintVisible and currentPage null; their writes are skipped under the same masks.
                if ((dirtyFlags & 0xc10000008L) != 0L) {
                    LiveData hintVisibleData;
                    if (partyState != null) {
                        hintVisibleData = partyState.hintVisible;
                    } else {
                        hintVisibleData = null;
                    }
                    updateLiveDataRegistration(3, hintVisibleData);
                    if (hintVisibleData != null) {
                        recipientHintVisible = (Boolean) hintVisibleData.getValue();
                    } else {
                        recipientHintVisible = null;
                    }
                } else {
                    recipientHintVisible = null;
                }
                if ((dirtyFlags & 0xc10100000L) != 0L) {
                    LiveData labelData;
                    if (partyState != null) {
                        labelData = partyState.label;
                    } else {
                        labelData = null;
                    }
                    updateLiveDataRegistration(20, labelData);
                    if (labelData != null) {
                        recipientLabelText = (CharSequence) labelData.getValue();
                    } else {
                        recipientLabelText = null;
                    }
                } else {
                    recipientLabelText = null;
                }
                // The adapter and page listener are plain PartyState fields, refreshed only when
                // recipientState itself changes or a high bit is set.
                if ((dirtyFlags & 0xc10000000L) != 0L && partyState != null) {
                    recipientAdapter = partyState.adapter;
                    recipientPageListener = partyState.pageListener;
                } else {
                    recipientPageListener = null;
                    recipientAdapter = null;
                }
                // The current page listens to both bit 27 (its own LiveData) and bit 28 (a new
                // PartyState), giving mask 0xc18000000.
                if ((dirtyFlags & 0xc18000000L) != 0L) {
                    LiveData<Integer> currentPageData;
                    if (partyState != null) {
                        currentPageData = partyState.currentPage;
                    } else {
                        currentPageData = null;
                    }
                    updateLiveDataRegistration(27, currentPageData);
                    if (currentPageData != null) {
                        recipientPage = currentPageData.getValue();
                    } else {
                        recipientPage = null;
                    }
                } else {
                    recipientPage = null;
                }
            } else {
                recipientPage = null;
                recipientHintVisible = null;
                recipientAdapter = null;
                recipientLabelText = null;
                recipientPageListener = null;
            }
            if ((dirtyFlags & 0xc20000000L) != 0L) {
                LiveData amountData;
                if (fragmentViewModel != null) {
                    amountData = fragmentViewModel.amount;
                } else {
                    amountData = null;
                }
                updateLiveDataRegistration(29, amountData);
                if (amountData != null) {
                    amountValue = (Double) amountData.getValue();
                } else {
                    amountValue = null;
                }
            } else {
                amountValue = null;
            }
            if ((dirtyFlags & 0xc40000000L) != 0L) {
                LiveData footerVisibleData;
                if (fragmentViewModel != null) {
                    footerVisibleData = fragmentViewModel.footerVisible;
                } else {
                    footerVisibleData = null;
                }
                updateLiveDataRegistration(30, footerVisibleData);
                if (footerVisibleData != null) {
                    footerVisible = (Boolean) footerVisibleData.getValue();
                } else {
                    footerVisible = null;
                }
            } else {
                footerVisible = null;
            }
            // The sender side mirrors the recipient side with other ids: 31 for senderState, 4 for
            // its currentPage, 5 for its label and 12 for its hintVisible, giving mask
            // 0xc80001030.
            if ((dirtyFlags & 0xc80001030L) != 0L) {
                LiveData senderStateData;
                if (fragmentViewModel != null) {
                    senderStateData = fragmentViewModel.senderState;
                } else {
                    senderStateData = null;
                }
                updateLiveDataRegistration(31, senderStateData);
                TwoPartyTransferFragment.PartyState partyState;
                if (senderStateData != null) {
                    partyState = (TwoPartyTransferFragment.PartyState) senderStateData.getValue();
                } else {
                    partyState = null;
                }
                if ((dirtyFlags & 0xc80000000L) != 0L && partyState != null) {
                    senderAdapter = partyState.adapter;
                    senderPageListener = partyState.pageListener;
                } else {
                    senderPageListener = null;
                    senderAdapter = null;
                }
                if ((dirtyFlags & 0xc80000010L) != 0L) {
                    LiveData<Integer> currentPageData;
                    if (partyState != null) {
                        currentPageData = partyState.currentPage;
                    } else {
                        currentPageData = null;
                    }
                    updateLiveDataRegistration(4, currentPageData);
                    if (currentPageData != null) {
                        senderPage = currentPageData.getValue();
                    } else {
                        senderPage = null;
                    }
                } else {
                    senderPage = null;
                }
                if ((dirtyFlags & 0xc80000020L) != 0L) {
                    LiveData labelData;
                    if (partyState != null) {
                        labelData = partyState.label;
                    } else {
                        labelData = null;
                    }
                    updateLiveDataRegistration(5, labelData);
                    if (labelData != null) {
                        senderLabelText = (CharSequence) labelData.getValue();
                    } else {
                        senderLabelText = null;
                    }
                } else {
                    senderLabelText = null;
                }
                if ((dirtyFlags & 0xc80001000L) != 0L) {
                    LiveData hintVisibleData;
                    if (partyState != null) {
                        hintVisibleData = partyState.hintVisible;
                    } else {
                        hintVisibleData = null;
                    }
                    updateLiveDataRegistration(12, hintVisibleData);
                    if (hintVisibleData != null) {
                        senderHintVisible = (Boolean) hintVisibleData.getValue();
                    } else {
                        senderHintVisible = null;
                    }
                } else {
                    senderHintVisible = null;
                }
            } else {
                senderHintVisible = null;
                senderLabelText = null;
                senderAdapter = null;
                senderPageListener = null;
                senderPage = null;
            }
            // payerLabelVisible uses bit 32, above the low 32 bits, hence the mask 0xd00000000:
            // bit 32 plus the two high bits.
            if ((dirtyFlags & 0xd00000000L) != 0L) {
                LiveData payerLabelVisibleData;
                if (fragmentViewModel != null) {
                    payerLabelVisibleData = fragmentViewModel.payerLabelVisible;
                } else {
                    payerLabelVisibleData = null;
                }
                updateLiveDataRegistration(32, payerLabelVisibleData);
                if (payerLabelVisibleData != null) {
                    payerLabelVisible = (Boolean) payerLabelVisibleData.getValue();
                } else {
                    payerLabelVisible = null;
                }
            } else {
                payerLabelVisible = null;
            }
            // balance uses bit 33, and safeUnbox turns a null value into 0.0, which is then what
            // balanceAmount receives.
            if ((dirtyFlags & 0xe00000000L) != 0L) {
                LiveData balanceData;
                if (fragmentViewModel != null) {
                    balanceData = fragmentViewModel.balance;
                } else {
                    balanceData = null;
                }
                updateLiveDataRegistration(33, balanceData);
                balance = ViewDataBinding.safeUnbox(balanceData != null ? (Double) balanceData.getValue() : null);
            }
        } else {
            balance = 0.0;
            amountValue = null;
            amountHintIcon = null;
            currency = null;
            senderHintVisible = null;
            payerVisible = null;
            payerLabelVisible = null;
            senderAdapter = null;
            senderPageListener = null;
            senderPage = null;
            payerLabelText = null;
            textColor = 0;
            amountHint = null;
            senderLabelText = null;
            footerVisible = null;
            loading = null;
            notice = null;
            sbpVisible = null;
            optionsVisible = null;
            scrollVisible = null;
            messageVisible = null;
            title = null;
            infoText = null;
            contentVisible = null;
            formVisible = false;
            noteVisible = null;
            actionEnabled = false;
            recipientPage = null;
            swapEnabled = false;
            recipientHintVisible = null;
            recipientAdapter = null;
            commentText = null;
            actionsVisible = null;
            submitEnabled = false;
            commentVisible = null;
            actionVisible = null;
            recipientLabelText = null;
            recipientPageListener = null;
        }
        // Pushes the view model's amount into the input; the other direction runs through
        // amountInputAttrChanged, attached in the setup block below.
        if ((dirtyFlags & 0xc20000000L) != 0L) {
            BindingAdapters.setAmount(amountInput, amountValue);
        }
        // Bit 35 alone, set by invalidateAll, guards one-time setup: listeners, pager margins and
        // the toolbar. setViewModel does not set it, so this setup is kept as it is when the view
        // model changes.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            BindingAdapters.setAmountChangeListener(amountInput, amountInputAttrChanged);
            amountInput.setOnEditorActionListener(editorActionCallback);
            ViewPager pager = this.senderPager;
            // Both pagers use the margin read from business_transfer_product_pager_page_margin;
            // getDimension returns it in pixels as a float, and that value is what setPageMarginDp
            // receives.
            BindingAdapters.setPageMarginDp(pager,
                    pager.getResources()
                    .getDimension(R.dimen.business_transfer_product_pager_page_margin));
            View view = amountHintView;
            ActionInvoker touchCallback = mCallback4;
            // The amount hint gets no click listener. Touches go to a TouchHandler built with 0
            // and mCallback4, whose action is this binding's run.
            view.setOnTouchListener(new TouchHandler(view, 0, touchCallback));
            infoLink.setOnClickListener(mCallback5);
            this.actionButton.setOnClickListener(mCallback6);
            TextViewBindingAdapter.setTextWatcher(commentInput, commentInputAttrChanged);
            ViewPager otherPager = recipientPager;
            BindingAdapters.setPageMarginDp(otherPager,
                    otherPager.getResources()
                    .getDimension(R.dimen.business_transfer_product_pager_page_margin));
            swapButton.setOnClickListener(mCallback1);
            // setupToolbar receives TRUE and null here; the title is set separately from the view
            // model's title field whenever the model changes.
            BindingAdapters.setupToolbar(toolbar, Boolean.TRUE, null);
            submitButton.setOnClickListener(mCallback2);
        }
        // One currency value feeds both the amount input's postfix and the balance's currency
        // symbol, which keeps the two in step.
        if ((dirtyFlags & 0xc00008000L) != 0L) {
            amountInput.setPostfix(currency);
            balanceAmount.setCurrencySymbol(currency);
        }
        // Adapter and page listener for the sender pager change together under senderState's bit.
        // When one pass sets both a new adapter and a page, the adapter is written first.
        if ((dirtyFlags & 0xc80000000L) != 0L) {
            BindingAdapters.setPagerAdapter(this.senderPager, senderAdapter);
            BindingAdapters.removeOnPageChangeListener(this.senderPager, senderPageListener);
        }
        // setCurrentPage receives a nullable Integer; when currentPage holds no value, null is
        // passed through.
        if ((dirtyFlags & 0xc80000010L) != 0L) {
            BindingAdapters.setCurrentPage(this.senderPager, senderPage);
        }
        if ((dirtyFlags & 0xc80001000L) != 0L) {
            BindingAdapters.setVisible(senderHint, senderHintVisible);
        }
        if ((dirtyFlags & 0xc80000020L) != 0L) {
            TextViewBindingAdapter.setText(senderLabel, senderLabelText);
        }
        if ((dirtyFlags & 0xc00002000L) != 0L) {
            BindingAdapters.setVisible(payerContainer, payerVisible);
        }
        if ((dirtyFlags & 0xc00000004L) != 0L) {
            TextViewBindingAdapter.setText(payerLabel, payerLabelText);
        }
        if ((dirtyFlags & 0xd00000000L) != 0L) {
            BindingAdapters.setVisible(payerLabel, payerLabelVisible);
        }
        if ((dirtyFlags & 0xc00000100L) != 0L) {
            TextViewBindingAdapter.setText(amountHintView, amountHint);
        }
        if ((dirtyFlags & 0xc00000001L) != 0L) {
            amountHintView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0xc00010000L) != 0L) {
            amountHintView.setDrawableRightImageResource(amountHintIcon);
        }
        // contentVisible drives the balance container, its progress bar and the amount together,
        // so all three share one visibility.
        if ((dirtyFlags & 0xc00000080L) != 0L) {
            BindingAdapters.setVisible(balanceContainer, contentVisible);
            BindingAdapters.setVisible(balanceProgress, contentVisible);
            BindingAdapters.setVisible(balanceAmount, contentVisible);
        }
        // Written only when the view model changes or on full rebind, matching how infoText and
        // title were read.
        if ((dirtyFlags & 0xc00000000L) != 0L) {
            TextViewBindingAdapter.setText(infoLink, infoText);
            toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xc00800000L) != 0L) {
            BindingAdapters.setVisible(messageContainer, messageVisible);
        }
        if ((dirtyFlags & 0xc04000000L) != 0L) {
            BindingAdapters.setVisible(scrollContainer, scrollVisible);
        }
        if ((dirtyFlags & 0xc00080000L) != 0L) {
            BindingAdapters.setVisible(optionsBlock, optionsVisible);
        }
        if ((dirtyFlags & 0xc00004000L) != 0L) {
            BindingAdapters.setVisible(sbpBlock, sbpVisible);
        }
        if ((dirtyFlags & 0xc00400000L) != 0L) {
            TextViewBindingAdapter.setText(noticeText, notice);
        }
        // One loading value sets formContainer from its inverse and loadingProgress from the value
        // itself, so on loading true the form hides while the progress bar shows.
        if ((0xc00200000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(formContainer, formVisible);
            BindingAdapters.setVisible(loadingProgress, loading);
        }
        if ((0xc40000000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(footerBlock, footerVisible);
        }
        if ((0xc00020000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(noteText, noteVisible);
        }
        if ((0xe00000000L & dirtyFlags) != 0L) {
            balanceAmount.setAmount(balance);
        }
        if ((0xc00040000L & dirtyFlags) != 0L) {
            this.actionButton.setEnabled(actionEnabled);
        }
        if ((dirtyFlags & 0xc00000800L) != 0L) {
            BindingAdapters.setVisible(this.actionButton, actionVisible);
        }
        if ((dirtyFlags & 0xc00000200L) != 0L) {
            // Writes the view model's comment back into the input; user typing reaches the model
            // through commentInputAttrChanged.
            TextViewBindingAdapter.setText(commentInput, commentText);
        }
        if ((dirtyFlags & 0xc00000400L) != 0L) {
            BindingAdapters.setVisible(commentBlock, commentVisible);
        }
        // The recipient pager gets the same adapter-then-page order as the sender pager, under
        // recipientState's bit 28.
        if ((0xc10000000L & dirtyFlags) != 0L) {
            BindingAdapters.setPagerAdapter(recipientPager, recipientAdapter);
            BindingAdapters.removeOnPageChangeListener(recipientPager, recipientPageListener);
        }
        if ((0xc18000000L & dirtyFlags) != 0L) {
            BindingAdapters.setCurrentPage(recipientPager, recipientPage);
        }
        if ((0xc10000008L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(recipientHint, recipientHintVisible);
        }
        if ((0xc10100000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(recipientLabel, recipientLabelText);
        }
        if ((0xc01000000L & dirtyFlags) != 0L) {
            swapButton.setEnabled(swapEnabled);
        }
        // actionsVisible shows or hides the swap and submit buttons together, while their enabled
        // states come from separate data, swapEnabled and submitState.
        if ((dirtyFlags & 0xc00000002L) != 0L) {
            BindingAdapters.setVisible(swapButton, actionsVisible);
            BindingAdapters.setVisible(submitButton, actionsVisible);
        }
        if ((dirtyFlags & 0xc02000040L) != 0L) {
            submitButton.setEnabled(submitEnabled);
        }
    }

    /**
     * Replaces all flags with bit 35 (0x800000000). Every mask in executeBindings includes that
     * bit, so one pass re-reads every value, re-registers all observers and re-attaches the
     * listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 34359738368L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; executeBindings clears them all at the start of
     * each pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Called when a registered LiveData changes. i is the local id that executeBindings passed to
     * updateLiveDataRegistration, and the change sets bit 1 << i. Only a change reported with i2
     * equal to 0 counts; any other i2, or an id outside this switch, returns false and sets
     * nothing.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        boolean changed = true;
        switch (i) {
            // Id 0 is the view model's textColor; its bit 0x1 refreshes the text color of
            // amountHintView.
            case 0: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 1 is actionsVisible; bit 0x2 drives the visibility of swapButton and
            // submitButton.
            case 1: {
                MediatorLiveData liveData = (MediatorLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 2 is payerLabel; bit 0x4 resets the text of the payerLabel view.
            case 2: {
                MediatorLiveData liveData = (MediatorLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 3 is hintVisible of the recipient PartyState; bit 0x8 shows or hides
            // recipientHint.
            case 3: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 4 is currentPage of the sender PartyState; bit 0x10 moves senderPager to that
            // page.
            case 4: {
                LiveData liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 5 is the sender PartyState's label; bit 0x20 rewrites senderLabel.
            case 5: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 6 is the outer submitState; bit 0x40 makes the next pass re-read which inner
            // LiveData to observe under id 25.
            case 6: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 7 is contentVisible, shared by the balance container, its progress bar and the
            // balance amount.
            case 7: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 8 is amountHint, the text of amountHintView.
            case 8: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 9 is comment. It also fires when commentInputAttrChanged stores typed text, after
            // which the next pass writes that text into commentInput.
            case 9: {
                MediatorLiveData liveData = (MediatorLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 10 is commentVisible, controlling commentBlock.
            case 10: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 11 is actionVisible, controlling whether actionButton is shown.
            case 11: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 12 is hintVisible of the sender PartyState, controlling senderHint.
            case 12: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 13 is payerVisible, controlling payerContainer.
            case 13: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 14 is sbpVisible, controlling sbpBlock.
            case 14: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 15 is currency, used as the amount input's postfix and as the balance's currency
            // symbol.
            case 15: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 16 is amountHintIcon, the right-hand drawable of amountHintView; a null value is
            // passed on to setDrawableRightImageResource as is.
            case 16: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 17 is noteVisible, controlling noteText.
            case 17: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 18 is actionEnabled, the enabled state of actionButton; a null value counts as
            // disabled.
            case 18: {
                MediatorLiveData liveData = (MediatorLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 19 is optionsVisible, controlling optionsBlock.
            case 19: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 20 is the recipient PartyState's label, the text of recipientLabel.
            case 20: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 21 is loading, which in one pass shows loadingProgress and hides formContainer,
            // or the reverse.
            case 21: {
                MediatorLiveData liveData = (MediatorLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 22 is notice, the text of noticeText.
            case 22: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 23 is messageVisible, controlling messageContainer.
            case 23: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 24 is swapEnabled; null counts as disabled for swapButton.
            case 24: {
                MediatorLiveData liveData = (MediatorLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 25 is the LiveData currently held inside submitState; its Boolean enables
            // submitButton, with null read as false.
            case 25: {
                LiveData liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 26 is scrollVisible, controlling scrollContainer.
            case 26: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 27 is currentPage of the recipient PartyState, applied to recipientPager.
            case 27: {
                LiveData liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 28 is recipientState itself. Its bit is part of every recipient mask, so a new
            // PartyState refreshes the recipient adapter, page listener, page, label and hint
            // together.
            case 28: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 29 is amount. It also changes when amountInputAttrChanged stores typed input,
            // after which the next pass feeds the value back through setAmount.
            case 29: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 30 is footerVisible, controlling footerBlock.
            case 30: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 31 is senderState itself, bit 0x80000000; a new PartyState refreshes every
            // sender-side view.
            case 31: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 32 is payerLabelVisible. Its bit 0x100000000 lies above 32 bits, which is why the
            // flags are held in a long.
            case 32: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Id 33 is balance, bit 0x200000000, the amount written into balanceAmount.
            case 33: {
                MutableLiveData liveData = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Ids outside 0 to 33 are never registered by this binding and report no change.
            default:
                return false;
        }
    }
}
