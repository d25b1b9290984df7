/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor pairs an
 * integer kind with a target object, and onClick casts the target to the screen type that kind
 * expects and runs that screen's action. Kinds 2, 6 and 10 validate input and start an RxJava
 * request whose Disposable goes into the owner's CompositeDisposable so the owner can dispose it.
 * The other branches dismiss a dialog, pop navigation, press back, or call a presenter, view model
 * or listener. The clicked View is never read, so one instance can serve several views, but kind
 * and target must match or the cast throws ClassCastException on click.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.idamobile.android.RaldeTo.R;

import kotlin.jvm.internal.Intrinsics;

import app.promo.PromoOfferBase;

import app.card2.CardDetails;

import accounts.AccountBankProduct;

import app.conversion.ConversionPresenter;
import app.conversion.ConversionProductPresenter;
import app.conversion.ProductLoadSubscriber;
import app.conversion.ui.ConversionView;
import ui.presenters.RepositoryHolder;

import currency.ConversionDetails;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import app.torsafen.SchedulerExtensionsKt;

import androidx.navigation.fragment.NavHostFragment;

import app.util3.AppUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;



import app.template.create.CreateFailureHandler;
import app.template.create.CreateSuccessHandler;
import app.template.create.TemplateNameDialogFragment;

import app.auth4.RemoteSource;

import io.reactivex.rxjava3.kotlin.SubscribersKt;


import app.utils.ViewUtils;


import conversion.ui.fragment.ConversionFragment;

import java.util.HashMap;

import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentMelroZoFragment;
import ru.raldeto.businessmobile.galmelor.impl.view.GalmelorFragment;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view.PenaltyListActivity;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsMenu;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documenteditor.view.LanmenoEditDocumentActivity;
import app.teldevik.editor.CloseScreenOnDismiss;
import app.teldevik.editor.CloseScreenOnSuccess;
import app.teldevik.editor.LanmenoEditPresenter;
import app.teldevik.editor.ShowErrorHandler;
import app.teldevik.editor.ShowErrorMessageHandler;
import app.teldevik.document.DriverDocument;
import action.ActionGateway;
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.RenameCardFragment;
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.RenameDepositFragment;
import ru.raldeto.businessmobile.personal.investment.impl.bcslaunch.view.BcsLaunchFragment;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksFragment;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.IxraZoFragment;
import ru.raldeto.businessmobile.registration.impl.confirm.view.RegistrationConfirmFragment;
import ru.raldeto.businessmobile.registration.impl.enterlogin.view.RegistrationEnterLoginFragment;
import ru.raldeto.businessmobile.registration.impl.first.view.RegistrationFirstFragment;

/**
 * Shared click listener; {@code kind} selects which screen action runs on {@code target}.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 1 to 16 each name one screen (kind 0, which no caller
     * constructs, is in ClickListenerInternals), and any other value falls to the default branch,
     * which casts target to RegistrationFirstFragment.
     */
    public final int kind;
    /**
     * The screen object acted on; its runtime type must be the class the chosen kind casts to, and
     * a null target throws in every branch.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Only case 10 reads this flag, clearing it when the template name is empty.
        boolean one = true;
        Object target = this.target;
        switch (kind) {
            case 1:
                AlertDialog alertBuilder = (AlertDialog) target;
                // The check only makes a null target fail early; the dialog is then closed
                // directly.
                Intrinsics.checkNotNullParameter(alertBuilder, "$alertBuilder");
                alertBuilder.dismiss();
                return;
            case 2:
                ConversionFragment conversionFragment = (ConversionFragment) target;
                int conversionIndex = ConversionFragment.defaultIndex;
                // The button event is reported before any check, so it is sent even when the
                // checks below refuse the transfer.
                ViewUtils.reportEvent(conversionFragment, conversionFragment.getString(R.string.appmetrica_screen_exchange), conversionFragment.getString(R.string.appmetrica_event_button, conversionFragment.getString(R.string.person_conversion_exchenge)), null);
                ConversionPresenter conversionPresenter = conversionFragment.presenter;
                conversionFragment.highlightedRateView.getProduct();
                ConversionProductPresenter conversionProductPresenter = conversionPresenter.fromSide;
                PromoOfferBase promoOfferBase = conversionProductPresenter.selectedItem;
                ConversionView conversionView = conversionPresenter.view;
                // A source account whose amount value is below the entered amount is refused with
                // a message; equality passes, so with 100.0 available an entry of 100.0 goes on
                // and 100.01 stops here. Items that are neither accounts nor cards skip both
                // checks, and a null item fails instanceof and reaches the null check below.
                if ((promoOfferBase instanceof AccountBankProduct) && conversionProductPresenter.amount > promoOfferBase.amount.getValue().doubleValue()) {
                    conversionView.setPosition(R.string.person_conversion_not_enaugh_money);
                    return;
                } else if ((promoOfferBase instanceof CardDetails) && conversionPresenter.fromSide.amount > promoOfferBase.amount.getValue().doubleValue()) {
                    conversionView.setPosition(R.string.person_conversion_not_enaugh_money_card);
                    return;
                } else {
                    ConversionProductPresenter fromPresenter = conversionPresenter.fromSide;
                    PromoOfferBase fromItem = fromPresenter.selectedItem;
                    ConversionProductPresenter toPresenter = conversionPresenter.toSide;
                    PromoOfferBase toItem = toPresenter.selectedItem;
                    // With either side unselected the click does nothing: no message and no
                    // request.
                    if (fromItem != null && toItem != null) {
                        double fromAmount = fromPresenter.amount;
                        double toAmount = toPresenter.amount;
                        // Only an amount of exactly 0.0 on either side is refused here.
                        if (fromAmount == 0.0d || toAmount == 0.0d) {
                            conversionView.setPosition(R.string.person_conversion_message_null_amount_error);
                            return;
                        }
                        ConversionDetails conversionDetails = new ConversionDetails();
                        // The source account number goes in code and the target one in title; both
                        // come from the selected items' accounts.
                        conversionDetails.code = fromItem.category.getNumber();
                        conversionDetails.title = toItem.category.getNumber();
                        conversionDetails.amount = fromAmount;
                        conversionDetails.bidRate = toAmount;
                        conversionDetails.askRate = conversionPresenter.calculator.rate;
                        // The calculator's rate date, from the start of its day, is read in UTC and
                        // sent as epoch seconds in text form, for example 1970-01-02 becomes "86400".
                        conversionDetails.note = String.valueOf(ZonedDateTime.ofLocal(conversionPresenter.calculator.baseAmount.atStartOfDay(), ZoneId.of("UTC"), null).toInstant().getEpochSecond());
                        conversionDetails.count = 1;
                        // The subscriber carries the transfer's result back to the presenter;
                        // adding it to the presenter's disposables lets a pending transfer be
                        // cancelled with them.
                        ProductLoadSubscriber productLoadSubscriber = new ProductLoadSubscriber(conversionPresenter);
                        RepositoryHolder repositoryHolder = conversionPresenter.repository;
                        // getClass() only throws NullPointerException when the presenter has no
                        // repository; its result is not used.
                        repositoryHolder.getClass();
                        SchedulerExtensionsKt.ioMainSingle(repositoryHolder.getMRepository().requestTransfer(conversionDetails)).subscribe(productLoadSubscriber);
                        conversionPresenter.disposables.add(productLoadSubscriber);
                        // The view is dismissed as soon as the request is subscribed, without
                        // waiting for its result, which only ProductLoadSubscriber receives.
                        conversionView.dismiss();
                        return;
                    }
                    return;
                }
            case 3:
                DocumentMelroZoFragment documentMelroZoFragment = (DocumentMelroZoFragment) target;
                int melroZoCode = DocumentMelroZoFragment.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(documentMelroZoFragment, "this$0");
                // Pops one destination off this fragment's navigation back stack.
                NavHostFragment.findNavController(documentMelroZoFragment).popBackStack();
                return;
            case 4:
                GalmelorFragment galmelorFragment = (GalmelorFragment) target;
                int galmelorFlag = GalmelorFragment.initialFlag;
                Intrinsics.checkNotNullParameter(galmelorFragment, "this$0");
                // Passing true also removes the galmelor_navigation destination itself, which leaves
                // the whole GALMELOR flow.
                NavHostFragment.findNavController(galmelorFragment).popBackStack(R.id.galmelor_navigation, true);
                return;
            case 5:
                PenaltyListActivity penaltyListActivity = (PenaltyListActivity) target;
                int penaltyIndex = PenaltyListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(penaltyListActivity, "this$0");
                // The presenter gets the index of the page now shown in the product pager.
                penaltyListActivity.getPresenter().onAddClicked(penaltyListActivity.getProductPager().getCurrentItem());
                return;
            case 6:
                LanmenoEditDocumentActivity lanmenoEditDocumentActivity = (LanmenoEditDocumentActivity) target;
                LanmenoEditPresenter lanmenoEditPresenter = lanmenoEditDocumentActivity.presenter;
                // Like the repository check in case 2, this only throws when the activity has no
                // presenter.
                lanmenoEditPresenter.getClass();
                String number = lanmenoEditDocumentActivity.documentNumberInput.getText().toString();
                String name = lanmenoEditDocumentActivity.documentNameInput.getText().toString();
                Intrinsics.checkNotNullParameter(number, "number");
                Intrinsics.checkNotNullParameter(name, "name");
                // The presenter's view is cast back to the same activity class, so a presenter
                // bound to another view throws ClassCastException here.
                LanmenoEditDocumentActivity editView = (LanmenoEditDocumentActivity) lanmenoEditPresenter.view;
                // The inputs and the save button are disabled and the progress view is made
                // visible (0 is View.VISIBLE) before the request, so further taps on this button
                // cannot send the form again.
                editView.documentNumberInput.setEnabled(false);
                editView.documentNameInput.setEnabled(false);
                editView.saveButton.setEnabled(false);
                editView.progressView.setVisibility(0);
                DriverDocument driverDocument = lanmenoEditPresenter.driverDocument;
                if (driverDocument != null) {
                    DriverDocument.DocumentType documentType = driverDocument.type;
                    CompositeDisposable compositeDisposable = lanmenoEditPresenter.stateHolder;
                    ActionGateway actionGateway = lanmenoEditPresenter.interactor;
                    String url = driverDocument.url;
                    // When the document has a URL the form is posted to it, with
                    // ShowErrorMessageHandler and CloseScreenOnDismiss; without one it goes
                    // through postForm with ShowErrorHandler and CloseScreenOnSuccess.
                    if (url != null) {
                        String documentTypeCode = String.valueOf(documentType.code);
                        HashMap<String, String> params = new HashMap<>();
                        // Spaces are stripped from the number, so "12 34 567890" is sent as
                        // "1234567890"; the type is sent as its code in decimal text.
                        params.put("document", number.replace(" ", ""));
                        params.put("name", name);
                        params.put("type", documentTypeCode);
                        Disposable disposable = SubscribersKt.subscribeBy(actionGateway.postFormWithUrl(url, params), new ShowErrorMessageHandler(lanmenoEditPresenter), new CloseScreenOnDismiss(lanmenoEditPresenter));
                        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                        // Kept in the presenter's stateHolder so the request is disposed with the
                        // presenter's other subscriptions.
                        compositeDisposable.add(disposable);
                        return;
                    }
                    String typeCode = String.valueOf(documentType.code);
                    HashMap<String, String> formParams = new HashMap<>();
                    formParams.put("document", number.replace(" ", ""));
                    formParams.put("name", name);
                    formParams.put("type", typeCode);
                    Disposable formDisposable = SubscribersKt.subscribeBy(actionGateway.postForm(formParams), new ShowErrorHandler(lanmenoEditPresenter), new CloseScreenOnSuccess(lanmenoEditPresenter));
                    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
                    compositeDisposable.add(formDisposable);
                    return;
                }
                // Reached only when driverDocument was never set; this call always throws, so the
                // throw after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("driverDocument");
                throw null;
            case 7:
                LanmenoDocumentsMenu lanmenoDocumentsMenu = (LanmenoDocumentsMenu) target;
                int menuFlag = LanmenoDocumentsMenu.DEFAULT_FLAG;
                // The click is forwarded to the menu's own clickListener, with a null view, before
                // onAddUin is called; with no listener set, only that forward happens.
                lanmenoDocumentsMenu.clickListener.onClick(null);
                LanmenoDocumentsMenu.DocumentsMenuListener documentsMenuListener = lanmenoDocumentsMenu.listener;
                if (documentsMenuListener != null) {
                    documentsMenuListener.onAddUin();
                    return;
                }
                return;
            case 8:
                DialogFragment cardDialog = (RenameCardFragment) target;
                int cardFlag = RenameCardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(cardDialog, "this$0");
                // Both dismiss rename dialogs (dismiss() = dismissInternal(false, false)); cases 8 and 9
                // differ only in the fragment class.
                cardDialog.dismiss();
                return;
            case 9:
                DialogFragment depositDialog = (RenameDepositFragment) target;
                int depositValue = RenameDepositFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(depositDialog, "this$0");
                depositDialog.dismiss();
                return;
            case 10:
                TemplateNameDialogFragment templateNameDialogFragment = (TemplateNameDialogFragment) target;
                int templateState = TemplateNameDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(templateNameDialogFragment, "this$0");
                EditText editText = templateNameDialogFragment.nameInput;
                // nameInput is null-checked at each read, and a null one throws
                // UninitializedPropertyAccessException naming editTextTemplateName.
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextTemplateName");
                    throw null;
                }
                // Only an empty name is refused; whitespace counts, so a name of two spaces is
                // sent as is.
                if (editText.getText().toString().length() <= 0) {
                    one = false;
                }
                if (one) {
                    EditText nameEditText = templateNameDialogFragment.nameInput;
                    if (nameEditText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextTemplateName");
                        throw null;
                    }
                    String templateName = nameEditText.getText().toString();
                    HashMap<String, String> requestParams = new HashMap<>();
                    // The subtitle is sent as requestId and the template id as paymentId, each
                    // only when non-null; name is always sent, so with neither id the request
                    // carries just the name.
                    String requestId = templateNameDialogFragment.getSubtitle();
                    if (requestId != null) {
                        requestParams.put("requestId", requestId);
                    }
                    String paymentId = templateNameDialogFragment.getTemplateId();
                    if (paymentId != null) {
                        requestParams.put("paymentId", paymentId);
                    }
                    requestParams.put("name", templateName);
                    RemoteSource interactor = templateNameDialogFragment.presenter;
                    if (interactor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("interactor");
                        throw null;
                    }
                    // The typed name goes to both handlers, which deal with the outcome; the
                    // dialog is not closed here.
                    Disposable templateDisposable = SubscribersKt.subscribeBy(interactor.fetch(requestParams), new CreateFailureHandler(templateNameDialogFragment, templateName), new CreateSuccessHandler(templateNameDialogFragment, templateName));
                    CompositeDisposable templateDisposables = templateNameDialogFragment.getDisposables();
                    Intrinsics.checkNotNullParameter(templateDisposables, "compositeDisposable");
                    templateDisposables.add(templateDisposable);
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT; reached only when the name field is empty.
                Toast.makeText(templateNameDialogFragment.getContext(), R.string.empty_field, 0).show();
                return;
            case 11:
                BcsLaunchFragment bcsLaunchFragment = (BcsLaunchFragment) target;
                int bcsIndex = BcsLaunchFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(bcsLaunchFragment, "this$0");
                // Closing is left to the view model.
                bcsLaunchFragment.getViewModel().close();
                return;
            case 12:
                PelmeFenFragment pelmeFenFragment = (PelmeFenFragment) target;
                int sberResultCode = PelmeFenFragment.defaultResultCode;
                Intrinsics.checkNotNullParameter(pelmeFenFragment, "this$0");
                // getActivity() is null when the fragment is not attached, and then the click does
                // nothing; otherwise it acts like the back button.
                ComponentActivity activity = pelmeFenFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 13:
                SbpBanksFragment sbpBanksFragment = (SbpBanksFragment) target;
                int sbpState = SbpBanksFragment.UNSET_STATE;
                Intrinsics.checkNotNullParameter(sbpBanksFragment, "this$0");
                // Same back handling as case 12.
                ComponentActivity sbpActivity = sbpBanksFragment.getActivity();
                if (sbpActivity != null) {
                    sbpActivity.onBackPressed();
                    return;
                }
                return;
            case 14:
                IxraZoFragment ixraZoFragment = (IxraZoFragment) target;
                int creditIndex = IxraZoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(ixraZoFragment, "this$0");
                // Pops one destination, as in case 3.
                NavHostFragment.findNavController(ixraZoFragment).popBackStack();
                return;
            case 15:
                RegistrationConfirmFragment registrationConfirmFragment = (RegistrationConfirmFragment) target;
                int confirmArg = RegistrationConfirmFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(registrationConfirmFragment, "this$0");
                // Same back handling as case 12.
                ComponentActivity confirmActivity = registrationConfirmFragment.getActivity();
                if (confirmActivity != null) {
                    confirmActivity.onBackPressed();
                    return;
                }
                return;
            case 16:
                RegistrationEnterLoginFragment registrationEnterLoginFragment = (RegistrationEnterLoginFragment) target;
                int enterLoginArg = RegistrationEnterLoginFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(registrationEnterLoginFragment, "this$0");
                // Takes the navigation action leading to RegistrationFirstFragment, through
                // AppUtils.sendEmptyQuietly on this fragment's NavController.
                AppUtils.sendEmptyQuietly(NavHostFragment.findNavController(registrationEnterLoginFragment), R.id.action_registrationEnterLoginFragment_to_registrationFirstFragment);
                return;
            default:
                RegistrationFirstFragment registrationFirstFragment = (RegistrationFirstFragment) target;
                int firstRequestCode = RegistrationFirstFragment.requestCode;
                Intrinsics.checkNotNullParameter(registrationFirstFragment, "this$0");
                // Same back handling as case 12.
                ComponentActivity firstActivity = registrationFirstFragment.getActivity();
                if (firstActivity != null) {
                    firstActivity.onBackPressed();
                    return;
                }
                return;
        }
    }

    /**
     * Stores the pair unchanged; nothing about it is checked until the first click.
     */
    public ClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
