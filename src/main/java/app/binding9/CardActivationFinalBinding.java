/*
 * Binds the ViewState of a finished confirmation to a layout of 44 mapped views and turns clicks
 * on eight of them into fragment and view-model calls. Construction maps the views, hands 19 of
 * them to the base class, creates eight index-numbered click listeners and calls invalidateAll. A
 * long bitmask records what needs rebinding: onFieldChange sets bits 0 to 4 when one of five
 * LiveData values changes, setViewModel sets bit 5 and invalidateAll sets bit 6. executeBindings
 * takes and clears the mask under the object's lock, then rereads and redraws only the view groups
 * whose bits are set. onViewClicked reads the current viewModel at click time.
 */
package app.binding9;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.click.indexed.IndexedClickListener;
import com.idamobile.android.RaldeTo.R;
import app.ui4.BindingAdapters;
import app.confirmation.ui.ConfirmDialogClickListener;
import app.confirmation.ui.ConfirmationFinishedFragment;
import app.confirmation.ui.DialogButtonClickListener;
import app.confirmation.events.ConfirmationMessageFormatter;
import confirmation6.Confirmation;
import confirmation6.ConfirmationHandler;
import confirmation6.PricedConfirmable;
import confirmation6.SourceConfirmable;
import confirmation6.TemplateConfirmableAlt;
import app.operation.OpDetailsType;
import app.operation.OperationInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import util.ViewUtils;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment;

/**
 * One onViewClicked serves all eight IndexedClickListener fields, and they are told apart only by
 * the index each one is created with.
 */
public final class CardActivationFinalBinding extends DetailsItemBinding implements IndexedClickListener.IndexedClickAction {
    /**
     * The index given in the constructor, not the field name, picks the branch in onViewClicked:
     * for example listenerReplenish is built with 5, and case 5 calls addToGooglePay.
     */
    public final IndexedClickListener listenerAddTemplate;
    public final IndexedClickListener listenerCardDetails;
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll() sets it to 64 at the end of construction.
     */
    public long dirtyFlags = -1L;
    public final IndexedClickListener listenerDetailsIcon;
    public final IndexedClickListener listenerGoToDetails;
    public final IndexedClickListener listenerGooglePay;
    public final IndexedClickListener listenerMainIcon;
    public final IndexedClickListener listenerMenu;
    public final IndexedClickListener listenerReplenish;
    /**
     * progressBar, buttonTitle, templateText and bonusAmount are held here rather than by the base
     * class, taken from slots 1, 14, 16 and 18; the progress bar's visibility follows the LiveData
     * returned by isSendingTemplate.
     */
    public final ProgressBar progressBar;
    public final TextView buttonTitle;
    public final TextView templateText;
    /**
     * Shows the text from the source's ConfirmationHandler.describe, or null text when the
     * confirmation source is not a handler.
     */
    public final TextView bonusAmount;
    /**
     * Maps layout ids of views that carry no binding expressions to slots 24 to 43 of the 44-entry
     * array filled by mapBindings; slots 0 to 23 hold the views passed to the base or kept as
     * fields.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.nestedScroll, 24);
        VIEW_INDEX_MAP.put(R.id.top_space, 25);
        VIEW_INDEX_MAP.put(R.id.text_container_space, 26);
        VIEW_INDEX_MAP.put(R.id.text_container_space_one, 27);
        VIEW_INDEX_MAP.put(R.id.middle_space, 28);
        VIEW_INDEX_MAP.put(R.id.receipt_icon, 29);
        VIEW_INDEX_MAP.put(R.id.inside_space_one, 30);
        VIEW_INDEX_MAP.put(R.id.template_icon, 31);
        VIEW_INDEX_MAP.put(R.id.inside_space_two, 32);
        VIEW_INDEX_MAP.put(R.id.details_icon, 33);
        VIEW_INDEX_MAP.put(R.id.inside_space_three, 34);
        VIEW_INDEX_MAP.put(R.id.main_icon, 35);
        VIEW_INDEX_MAP.put(R.id.inside_space_four, 36);
        VIEW_INDEX_MAP.put(R.id.google_pay_icon, 37);
        VIEW_INDEX_MAP.put(R.id.inside_space_five, 38);
        VIEW_INDEX_MAP.put(R.id.replenish_icon, 39);
        VIEW_INDEX_MAP.put(R.id.inside_space_six, 40);
        VIEW_INDEX_MAP.put(R.id.card_details_icon, 41);
        VIEW_INDEX_MAP.put(R.id.inside_space_seven, 42);
        VIEW_INDEX_MAP.put(R.id.bottom_space, 43);
    }

    public CardActivationFinalBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree once and fills 44 slots, using VIEW_INDEX_MAP for the
        // untagged views; the null argument means the layout has no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 44, null, VIEW_INDEX_MAP));
    }

    // The views are mapped before the base constructor runs, so they arrive here as an array.
    private CardActivationFinalBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the view the layout places in that slot, or construction fails with
        // a ClassCastException; the argument order follows the base constructor's parameters.
        super(component, view,
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[13],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (AmountTextView) bindings[11],
                (Button) bindings[23],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (AppCompatImageView) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[22],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[9]);

        Space bottomSpace = (Space)bindings[43];
        ImageView cardDetailsIcon = (ImageView)bindings[41];
        ImageView detailsIcon = (ImageView)bindings[33];
        ImageView googleIcon = (ImageView)bindings[37];
        Space insideOne = (Space)bindings[38];
        Space insideTwo = (Space)bindings[36];
        Space insideThree = (Space)bindings[30];
        Space insideFour = (Space)bindings[42];
        Space insideFive = (Space)bindings[40];
        Space insideSix = (Space)bindings[34];
        Space insideSeven = (Space)bindings[32];
        ImageView mainIcon = (ImageView)bindings[35];
        Space middleSpace = (Space)bindings[28];
        NestedScrollView scroll = (NestedScrollView)bindings[24];
        ImageView receiptIcon = (ImageView)bindings[29];
        ImageView replenishIcon = (ImageView)bindings[39];
        ImageView templateIcon = (ImageView)bindings[31];
        Space middleContainer = (Space)bindings[26];
        Space insideEight = (Space)bindings[27];
        Space topSpace = (Space)bindings[25];

        // mapBindings has already read these views' tags to place them in their slots, so the tags
        // are cleared and the views are left with no tag.
        headerLayout.setTag((Object)null);
        footerLayout.setTag((Object)null);
        leftLayout.setTag((Object)null);
        rightLayout.setTag((Object)null);
        topLayout.setTag((Object)null);
        bottomLayout.setTag((Object)null);
        middleLayout.setTag((Object)null);
        titleView.setTag((Object)null);
        subtitleView.setTag((Object)null);
        captionView.setTag((Object)null);
        amountView.setTag((Object)null);
        actionButton.setTag((Object)null);
        valueView.setTag((Object)null);
        ((LinearLayout) bindings[0]).setTag((Object)null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag((Object)null);
        buttonTitle = (TextView) bindings[14];
        buttonTitle.setTag((Object)null);
        templateText = (TextView)bindings[16];
        templateText.setTag((Object)null);
        bonusAmount = (TextView)bindings[18];
        bonusAmount.setTag((Object)null);
        noteView.setTag((Object)null);
        iconView.setTag((Object)null);
        startIconView.setTag((Object)null);
        endIconView.setTag((Object)null);
        extraLayout2.setTag((Object)null);
        extraLayout.setTag((Object)null);

        // Stores this binding under the keyed tag R.id.dataBinding, which is separate from the
        // plain tags cleared above; DataBindingUtil.getBinding looks it up there.
        view.setTag(R.id.dataBinding, this);
        // Each listener gets this object as its action and a fixed index from 1 to 8; these
        // numbers must stay in step with the case labels in onViewClicked, or a click runs another
        // action or falls to the default branch and does nothing.
        listenerMenu = new IndexedClickListener(this, 7);
        listenerAddTemplate = new IndexedClickListener(this, 2);
        listenerGoToDetails = new IndexedClickListener(this, 8);
        listenerReplenish = new IndexedClickListener(this, 5);
        listenerDetailsIcon = new IndexedClickListener(this, 1);
        listenerMainIcon = new IndexedClickListener(this, 4);
        listenerGooglePay = new IndexedClickListener(this, 6);
        listenerCardDetails = new IndexedClickListener(this, 3);
        // Bit 64 is part of every mask in executeBindings, so the first pass attaches the
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if(18 == variableId) {
            setViewModel((ConfirmationFinishedFragment.ViewState)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setViewModel(ConfirmationFinishedFragment.ViewState viewModel) {
        // The reference is written outside the lock; the lock only covers dirtyFlags, which
        // executeBindings reads and clears under the same monitor.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 32 alone makes every block in executeBindings run except the listener block: 32
            // & 96, 32 & 97 and the other LiveData masks are all non-zero, so the plain fields are
            // reread and all five LiveData slots move to the new state's objects.
            this.dirtyFlags |= 32L;
        }

        // Notifies with 18, the same id setVariable accepts, so observers of this binding learn
        // that the view model changed.
        notifyPropertyChanged(18);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame share one pass.
        this.requestRebind();
    }

    @Override
    public final void onViewClicked(View view, int indexMap) {
        // Declared outside the switch and assigned only in case 4; it stays null when the
        // confirmation source is not a ConfirmationHandler.
        ConfirmationHandler handler = null;
        switch(indexMap) {
            case 1: {
                ConfirmationFinishedFragment.ViewState state = this.viewModel;
                if (state != null) {
                    state.fragment.openReceipt();
                }
                break;
            }
            case 2: {
                ConfirmationFinishedFragment.ViewState state = this.viewModel;
                if (state != null) {
                    ConfirmationFinishedFragment fragment = state.fragment;
                    // Template mode 1 asks for a template name in a dialog, mode 2 calls
                    // openTemplate, and any other value falls out of the inner switch with no
                    // action.
                    int mode = fragment.getViewModel().getTemplateMode();
                    switch (mode) {
                        case 1: {
                            Context context = fragment.getContext();
                            // A fragment that is no longer attached has no context; this break
                            // only leaves the inner switch, so no dialog is built.
                            if (context == null) {
                                break;
                            }

                            View nameInput = new androidx.appcompat.widget.AppCompatEditText(context, null);
                            LinearLayout container = new LinearLayout(context);
                            // Orientation 1 is LinearLayout.VERTICAL; the params are MATCH_PARENT
                            // wide (-1) and WRAP_CONTENT high (-2).
                            container.setOrientation(1);
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                            // The sixteen_dp dimension sets the left and right margins and
                            // eight_dp sets the top and bottom, both converted to pixels for the
                            // current screen.
                            int horizontalMargin = fragment.getResources().getDimensionPixelSize(R.dimen.sixteen_dp);
                            int verticalMargin = fragment.getResources().getDimensionPixelSize(R.dimen.eight_dp);
                            params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                            nameInput.setLayoutParams(params);
                            container.addView(nameInput, params);
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                                    fragment.requireContext(), R.style.CustomDialogWithMinWidth);
                            builder.setTitle(R.string.confirmation_finished_enter_template_name);
                            builder.setView(container);
                            // The OK button's listener receives the fragment and the input view;
                            // Cancel gets a DialogButtonClickListener built with 0.
                            builder.setPositiveButton(R.string.ok, new ConfirmDialogClickListener(fragment, 0, nameInput));
                            builder.setNegativeButton(R.string.cancel, new DialogButtonClickListener(0));
                            builder.show();
                            View fragmentView = fragment.getView();
                            if (fragmentView != null) {
                                // Posting to the fragment's view runs the keyboard call on a later
                                // pass of the main thread's queue, after show() has returned; when
                                // the fragment has no view the keyboard is not requested.
                                fragmentView.post(() -> ViewUtils.showKeyboard(nameInput));
                            }
                            break;
                        }
                        case 2:
                            fragment.getViewModel().openTemplate();
                            break;
                    }
                }
                break;
            }
            case 3: {
                ConfirmationFinishedFragment.ViewState state = this.viewModel;
                if (state != null) {
                    ConfirmationFinishedFragment fragment = state.fragment;
                    // A null operation id means there are no details to show, and the click is
                    // ignored.
                    Number operationNumber = fragment.getViewModel().getOperationId();
                    if (operationNumber != null) {
                        // intValue narrows the Number: a Double of 12.9 becomes 12, and a Long of
                        // 4294967297 wraps to 1, so the id string built from it would be "1".
                        int operationIdValue = operationNumber.intValue();
                        SourceConfirmable source = fragment.getViewModel().getConfirmation().getSource();
                        // The checks run in order, so a source that is both a
                        // TemplateConfirmableAlt and a PricedConfirmable gets BeforeConf; a source
                        // that is neither, null included, gets None.
                        OpDetailsType detailsType = source instanceof TemplateConfirmableAlt ? OpDetailsType.BeforeConf
                                : (source instanceof PricedConfirmable ? OpDetailsType.BeforeConfMe2MeRequest : OpDetailsType.None);
                        String operationId = String.valueOf(operationIdValue);
                        OperationDetailsBottomDialogFragment operationDetailsBottomDialogFragment = new OperationDetailsBottomDialogFragment();
                        operationDetailsBottomDialogFragment.setArguments(
                                ViewUtils.argsOf(new OperationInfo(operationId, null, detailsType, 3, null)));
                        // The sheet is shown on the parent fragment manager under the tag
                        // sbp_operation_details, with its arguments built from the OperationInfo.
                        operationDetailsBottomDialogFragment.show(fragment.getParentFragmentManager(), "sbp_operation_details");
                    }
                }
                break;
            }
            case 4: {
                ConfirmationFinishedFragment.ViewState state = this.viewModel;
                if (state != null) {
                    ConfirmationFinishedFragment fragment = state.fragment;
                    Confirmation confirmation = fragment.getViewModel().getConfirmation();
                    SourceConfirmable source = confirmation.getSource();
                    // Only a source that implements ConfirmationHandler can act here; otherwise
                    // the click ends with no effect.
                    if (source instanceof ConfirmationHandler) {
                        handler = (ConfirmationHandler) source;
                    }

                    if (handler != null) {
                        handler.handle(confirmation, fragment);
                    }
                }
                break;
            }
            case 5: {
                ConfirmationFinishedFragment.ViewState state = this.viewModel;
                if (state != null) {
                    Fragment screenFragment = state.fragment;
                    // Cases 5, 6 and 7 each report an analytics event under this screen name
                    // before calling the view model, so the event is sent even if the call that
                    // follows throws.
                    String screenName = screenFragment.getString(R.string.appmetrica_screen_card_activation_final_screen);
                    ConfirmationFinishedFragment fragment = state.fragment;
                    ViewUtils.reportEvent(screenFragment, screenName,
                            fragment.getString(R.string.appmetrica_event_card_activation_add_to_google_pay));
                    // Index 5 is carried by listenerReplenish and attached to leftLayout, whose
                    // visibility follows isGooglePayVisible.
                    fragment.getViewModel().addToGooglePay();
                }
                break;
            }
            case 6: {
                ConfirmationFinishedFragment.ViewState state = this.viewModel;
                if (state != null) {
                    Fragment screenFragment = state.fragment;
                    String screenName = screenFragment.getString(R.string.appmetrica_screen_card_activation_final_screen);
                    ConfirmationFinishedFragment fragment = state.fragment;
                    ViewUtils.reportEvent(screenFragment, screenName,
                            fragment.getString(R.string.appmetrica_event_card_activation_replenish_card));
                    // Index 6 comes from listenerGooglePay on bottomLayout, which is shown when
                    // isReplenishVisible is true.
                    fragment.getViewModel().replenishCard();
                }
                break;
            }
            case 7: {
                ConfirmationFinishedFragment.ViewState state = this.viewModel;
                if (state != null) {
                    Fragment screenFragment = state.fragment;
                    String screenName = screenFragment.getString(R.string.appmetrica_screen_card_activation_final_screen);
                    ConfirmationFinishedFragment fragment = state.fragment;
                    ViewUtils.reportEvent(screenFragment, screenName,
                            fragment.getString(R.string.appmetrica_event_card_activation_go_to_card_details));
                    // Index 7 comes from listenerMenu on headerLayout, which is shown when
                    // isCardDetailsVisible is true.
                    fragment.getViewModel().openCardDetails();
                }
                break;
            }
            case 8: {
                ConfirmationFinishedFragment.ViewState state = this.viewModel;
                if (state != null) {
                    // Index 8 comes from listenerGoToDetails on actionButton, whose visibility
                    // follows the isStatusVisible LiveData.
                    state.fragment.getViewModel().onActionButtonClick();
                }
                break;
            }
            // Any index outside 1 to 8 is ignored.
            default:
                break;
        }

    }

    @Override
    public final void executeBindings() {
        long flags;
        // Bits set by another thread after this point go into the fresh zero value and cause
        // another pass rather than being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so that the whole pass uses one ViewState even if setViewModel runs in the
        // meantime.
        ConfirmationFinishedFragment.ViewState state = this.viewModel;
        // These defaults are what the views receive when the view model is null: no text, hidden
        // views, amount 0.0, image resource 0, and message visibility 0, which is View.VISIBLE.
        double preciseAmount = 0.0D;
        String infoTitle = null;
        String infoValue = null;
        String buttonText = null;
        String buttonTitleText = null;
        boolean isDetailsVisible = false;
        boolean isInfoVisible = false;
        boolean isReplenishVisible = false;
        boolean isBottomIconVisible = false;
        String amountTitle = null;
        CharSequence message = null;
        boolean isGooglePayVisible = false;
        String actionText = null;
        Boolean isMainActionVisible = null;
        Boolean isProgressVisible = null;
        boolean isCardDetailsVisible = false;
        int messageVisibility = 0;
        Boolean isReceiptVisible = null;
        Boolean isTemplateVisible = null;
        boolean isAmountVisible = false;
        String templateTextValue = null;
        int iconResource = 0;
        CharSequence title = null;
        Boolean isStatusVisible = null;
        // 127 covers all seven bits, so when none is set nothing is read or redrawn.
        if ((flags & 127L) != 0L) {
            if ((flags & 96L) != 0L) {
                Integer statusIcon = null;
                Double amount = null;
                // The plain fields of ViewState are not observed, so changing them on the same
                // object shows nothing until setViewModel or invalidateAll sets bit 32 or 64.
                if (state != null) {
                    isBottomIconVisible = state.isBottomIconVisible;
                    ConfirmationFinishedFragment messageFragment = state.fragment;
                    ConfirmationMessageFormatter messageFactory = messageFragment.messageFactory;
                    // Message and title are built by the fragment's messageFactory from the
                    // current confirmation each time this block runs; they are not stored in the
                    // state.
                    message = messageFactory.createMessage(messageFragment.getViewModel().getConfirmation());
                    infoTitle = state.infoTitle;
                    infoValue = state.infoValue;
                    isAmountVisible = state.isAmountVisible;
                    isCardDetailsVisible = state.isCardDetailsVisible;
                    buttonText = state.buttonText;
                    statusIcon = state.statusIcon;
                    amount = state.amount;
                    ConfirmationFinishedFragment titleFragment = state.fragment;
                    ConfirmationMessageFormatter titleFactory = titleFragment.messageFactory;
                    title = titleFactory.createTitle(titleFragment.getViewModel().getConfirmation());
                    buttonTitleText = state.buttonTitle;
                    isDetailsVisible = state.isDetailsVisible;
                    isGooglePayVisible = state.isGooglePayVisible;
                    // An int visibility that goes straight to valueView.setVisibility, unlike the
                    // boolean flags, which go through BindingAdapters.setVisible.
                    messageVisibility = state.getMessageVisibility();
                    isInfoVisible = state.isInfoVisible;
                    isReplenishVisible = state.isReplenishVisible;
                    templateTextValue = state.templateText;
                    ConfirmationFinishedFragment actionFragment = state.fragment;
                    Confirmation confirmation = actionFragment.getViewModel().getConfirmation();
                    SourceConfirmable source = confirmation.getSource();
                    ConfirmationHandler handler;
                    if (source instanceof ConfirmationHandler) {
                        handler = (ConfirmationHandler) source;
                    } else {
                        handler = null;
                    }
                    // describe is called only when the source implements ConfirmationHandler;
                    // otherwise bonusAmount gets null text.
                    actionText = handler != null ? handler.describe(confirmation, actionFragment) : null;
                    amountTitle = state.amountTitle;
                }
                // safeUnbox turns a null statusIcon into 0 and a null amount into 0.0, so the
                // image and amount setters never receive null.
                iconResource = ViewDataBinding.safeUnbox(statusIcon);
                preciseAmount = ViewDataBinding.safeUnbox(amount);
            }

            if ((flags & 97L) != 0L) {
                LiveData<Boolean> receiptVisibility = null;
                if (state != null) {
                    receiptVisibility = state.isReceiptVisible;
                }
                // Registers slot 0 so changes to this LiveData reach onFieldChange and set bit 0; passing
                // null drops the old observer when the state has none.
                updateLiveDataRegistration(0, receiptVisibility);
                if (receiptVisibility != null) {
                    isReceiptVisible = receiptVisibility.getValue();
                }
            }

            if ((flags & 98L) != 0L) {
                LiveData<Boolean> statusVisibility = null;
                if (state != null) {
                    statusVisibility = state.isStatusVisible;
                }
                // Slots 1 to 4 work like slot 0: slot n sets the bit worth 1 << n on change, so
                // status uses bit 2, template uses 4, progress uses 8 and main action uses 16.
                updateLiveDataRegistration(1, statusVisibility);
                if (statusVisibility != null) {
                    // getValue may return null while the LiveData has no value yet; the Boolean is
                    // passed on unchanged.
                    isStatusVisible = statusVisibility.getValue();
                }
            }

            if ((flags & 100L) != 0L) {
                LiveData<Boolean> templateVisibility = null;
                if (state != null) {
                    templateVisibility = state.isTemplateVisible;
                }
                updateLiveDataRegistration(2, templateVisibility);
                if (templateVisibility != null) {
                    isTemplateVisible = templateVisibility.getValue();
                }
            }

            if ((flags & 104L) != 0L) {
                LiveData<Boolean> progressVisibility = null;
                if (state != null) {
                    // This slot's LiveData comes from the isSendingTemplate method rather than
                    // from a field, and it drives progressBar.
                    progressVisibility = state.isSendingTemplate();
                }
                updateLiveDataRegistration(3, progressVisibility);
                if (progressVisibility != null) {
                    isProgressVisible = progressVisibility.getValue();
                }
            }

            if ((flags & 112L) != 0L) {
                LiveData<Boolean> mainActionVisibility = null;
                if (state != null) {
                    mainActionVisibility = state.isMainActionVisible;
                }
                updateLiveDataRegistration(4, mainActionVisibility);
                if (mainActionVisibility != null) {
                    isMainActionVisible = mainActionVisibility.getValue();
                }
            }
        }

        // Listeners are attached only on a full invalidation; setViewModel alone does not reattach
        // them, and they keep working across view model changes because each one reads viewModel
        // at click time.
        if ((flags & 64L) != 0L) {
            headerLayout.setOnClickListener(listenerMenu);
            footerLayout.setOnClickListener(listenerCardDetails);
            leftLayout.setOnClickListener(listenerReplenish);
            rightLayout.setOnClickListener(listenerMainIcon);
            topLayout.setOnClickListener(listenerDetailsIcon);
            bottomLayout.setOnClickListener(listenerGooglePay);
            middleLayout.setOnClickListener(listenerAddTemplate);
            actionButton.setOnClickListener(listenerGoToDetails);
        }

        // Each view here maps to one plain ViewState field, for example headerLayout to
        // isCardDetailsVisible and extraLayout to isAmountVisible, so a new field must be read in
        // the 96 block above and set here.
        if ((flags & 96L) != 0L) {
            BindingAdapters.setVisible(headerLayout, isCardDetailsVisible);
            BindingAdapters.setVisible(footerLayout, isDetailsVisible);
            BindingAdapters.setVisible(leftLayout, isGooglePayVisible);
            BindingAdapters.setVisible(bottomLayout, isReplenishVisible);
            TextViewBindingAdapter.setText(titleView, infoTitle);
            TextViewBindingAdapter.setText(subtitleView, infoValue);
            TextViewBindingAdapter.setText(captionView, amountTitle);
            // setAmount takes a primitive double, which is why the amount was unboxed with a 0.0
            // default.
            amountView.setAmount(preciseAmount);
            TextViewBindingAdapter.setText(actionButton, buttonText);
            valueView.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(valueView, message);
            TextViewBindingAdapter.setText(buttonTitle, buttonTitleText);
            TextViewBindingAdapter.setText(templateText, templateTextValue);
            TextViewBindingAdapter.setText(bonusAmount, actionText);
            TextViewBindingAdapter.setText(noteView, title);
            startIconView.setImageResource(iconResource);
            BindingAdapters.setVisible(endIconView, isBottomIconVisible);
            BindingAdapters.setVisible(extraLayout2, isInfoVisible);
            BindingAdapters.setVisible(extraLayout, isAmountVisible);
        }

        // Each LiveData-backed view is updated only when its own bit, or 32 or 64, is set; flags
        // of 16 redraw rightLayout and nothing else.
        if ((flags & 112L) != 0L) {
            BindingAdapters.setVisible(rightLayout, isMainActionVisible);
        }

        if ((flags & 97L) != 0L) {
            BindingAdapters.setVisible(topLayout, isReceiptVisible);
        }

        if ((flags & 100L) != 0L) {
            BindingAdapters.setVisible(middleLayout, isTemplateVisible);
        }

        if ((flags & 98L) != 0L) {
            // One status LiveData shows or hides these four views together.
            BindingAdapters.setVisible(actionButton, isStatusVisible);
            BindingAdapters.setVisible(noteView, isStatusVisible);
            BindingAdapters.setVisible(iconView, isStatusVisible);
            BindingAdapters.setVisible(startIconView, isStatusVisible);
        }

        if ((flags & 104L) != 0L) {
            BindingAdapters.setVisible(progressBar, isProgressVisible);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;

        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    changed = true;
                }
            }
        } else if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
        } else if (localFieldId == 2) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                    changed = true;
                }
            }
        } else if (localFieldId == 3) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 8L;
                    changed = true;
                }
            }
        } else if (localFieldId == 4) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 16L;
                    changed = true;
                }
            }
        }

        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }
}
