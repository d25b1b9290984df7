/*
 * Bridges several Android and app callback interfaces onto one object. The int kind, fixed at
 * construction, picks which branch runs, and target is cast to the fragment, router or function
 * that branch acts on. Activity results, such as permission grants, contact picks and signing
 * screens, arrive through onActivityResult, which switches on kind. Fragment results pass straight
 * to target as a two-argument function, and map marker clicks go to a map fragment. A kind must be
 * paired with a target of the matching type, because each branch casts target without checking it.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.idamobile.android.RaldeTo.R;

import io.card.payment.CardIOActivity;

import analytics.Analytics;
import app.util3.AppUtils;
import phone.PhoneNumber;
import app.paymentform.view.PaymentFormAdapter;
import app.qrcode.binding.ElreZoBinding;
import kotlin.jvm.internal.Intrinsics;
import sbpbinding.SbpMainFragmentBinding;
import app.signing.SignId;
import subscription.model.SubscriptionChangedEvent;
import androidx.navigation.fragment.NavHostFragment;
import viewutils.ViewUtils;
import ru.raldeto.businessmobile.common.zalladex.view.ZallaDexStartFragment;
import ru.raldeto.businessmobile.common.utils.pickcontacts.PickContactNumberActivity;
import ru.raldeto.businessmobile.common.utils.view.EditTextKeyListen;
import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.ARendaToFragment;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment;
import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitFragment;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment;
import ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.AddCardDialogRouter;
import ru.raldeto.businessmobile.elrezo.impl.payment.view.ElreZoFragment;
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment;

/** Runs one of several merged callbacks, chosen by {@link #kind}, against {@link #target}. */
public final class CallbackAdapter implements androidx.fragment.app.FragmentResultListener,
        androidx.activity.result.ActivityResultCallback, EditTextKeyListen.KeyboardListener,
        maps.MapController.OnMarkerClickListener {
    /**
     * Selects the branch in onActivityResult: kinds 8 and 11 to 16 have their own cases, and any
     * other value takes the default subscription-signing branch.
     */
    public final int kind;
    /**
     * Object each branch casts and acts on; for onFragmentResult it must be a kotlin Function2,
     * and for onMarkerClick an app.map.MapFragment.
     */
    public final Object target;

    /**
     * Both values are final, so one instance always serves a single kind with a single target.
     */
    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.activity.result.b
    public final void onActivityResult(Object value) {
        int currentKind = this.kind;
        // Stays null unless kind 16 finds a binding, so the preview is only made visible when a
        // binding exists.
        PreviewView previewView = null;
        Object owner = this.target;
        switch (currentKind) {
            // Kind 8: a permission result for the card scanner; only an explicit Boolean.TRUE
            // starts the scanner, so false or null does nothing.
            case 8:
                ZallaDexStartFragment zallaDexStartFragment = (ZallaDexStartFragment) owner;
                Boolean granted = (Boolean) value;
                int defaultFlag = ZallaDexStartFragment.DEFAULT_FLAG;
                // checkNotNullParameter throws a NullPointerException if target is null, before
                // any other work in the branch.
                Intrinsics.checkNotNullParameter(zallaDexStartFragment, "this$0");
                if (Intrinsics.areEqual(granted, Boolean.TRUE)) {
                    zallaDexStartFragment.launchCardScanner();
                    return;
                }
                return;
            // Kind 11: a contact picked for the payment form. A found number wins over any error,
            // and the error is shown only when errorRes is a non-zero resource id.
            case 11:
                ARendaToFragment aRendaToFragment = (ARendaToFragment) owner;
                PickContactNumberActivity.PickContactPhoneResult pickContactPhoneResult = (PickContactNumberActivity.PickContactPhoneResult) value;
                int initialMode = ARendaToFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(aRendaToFragment, "this$0");
                PhoneNumber phoneNumber = pickContactPhoneResult.getPhoneNumber();
                if (phoneNumber != null) {
                    // Focus is cleared and the keyboard hidden only when some view in the activity
                    // holds focus; otherwise the form is updated directly.
                    View currentFocus = aRendaToFragment.requireActivity().getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                        AppUtils.hideKeyboard(aRendaToFragment.getActivity());
                    }
                    PaymentFormAdapter paymentFormAdapter = aRendaToFragment.aThreeRecyclerAdapter;
                    // A null adapter means the lateinit property was never set, so Kotlin's
                    // uninitialized-property exception is thrown and the trailing throw null is
                    // never reached.
                    if (paymentFormAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("aThreeRecyclerAdapter");
                        throw null;
                    }
                    paymentFormAdapter.setPhoneSource(phoneNumber);
                    paymentFormAdapter.updatePhone(true);
                    return;
                }
                Integer errorRes = pickContactPhoneResult.errorRes;
                if (errorRes == null || errorRes.intValue() == 0) {
                    return;
                }
                aRendaToFragment.showTitle(aRendaToFragment.getString(errorRes.intValue()));
                return;
            // Kind 12: the cashback-out flow finished. Whatever the result, the host activity gets
            // RESULT_OK (-1) and finishes, and each getActivity call is null-checked because a
            // detached fragment has no activity.
            case 12:
                CardCashbackOutFragment cardCashbackOutFragment = (CardCashbackOutFragment) owner;
                androidx.activity.result.ActivityResult cashbackResult = (androidx.activity.result.ActivityResult) value;
                int initialValue = CardCashbackOutFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(cardCashbackOutFragment, "this$0");
                Activity activity = cardCashbackOutFragment.getActivity();
                if (activity != null) {
                    activity.setResult(-1);
                }
                Activity hostActivity = cardCashbackOutFragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.finish();
                    return;
                }
                return;
            // Kind 13: result of the deposit signing screen. Only RESULT_OK (-1) is handled, so
            // other result codes, such as a cancel, return silently.
            case 13:
                NewDepositSubmitFragment newDepositSubmitFragment = (NewDepositSubmitFragment) owner;
                androidx.activity.result.ActivityResult depositResult = (androidx.activity.result.ActivityResult) value;
                int depositRequestCode = NewDepositSubmitFragment.requestCode;
                Intrinsics.checkNotNullParameter(newDepositSubmitFragment, "this$0");
                Intent intent = depositResult.getData();
                // The SignId is read from the result extras; a result with no intent gives null
                // extras, which getSignId receives as is.
                SignId signId = (SignId) ViewUtils.getSignId(intent != null ? intent.getExtras() : null);
                if (depositResult.getResultCode() == -1) {
                    // A SignId present on an OK result is treated as an error and its value is
                    // shown, or the generic server error when that value is null. With no SignId,
                    // the view model's onSigned runs instead.
                    if (signId != null) {
                        String errorMessage = signId.getValue();
                        if (errorMessage == null) {
                            errorMessage = newDepositSubmitFragment.getString(R.string.err_server);
                            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.err_server)");
                        }
                        newDepositSubmitFragment.showError(errorMessage);
                        return;
                    }
                    newDepositSubmitFragment.getViewModel().onSigned();
                    return;
                }
                return;
            // Kind 14: a contact picked on the SBP screen. The formatted number is written into
            // phoneInput when both the binding and the field exist, and is dropped otherwise.
            // Errors follow the same non-zero rule as kind 11 but appear as a snackbar.
            case 14:
                SbpMainFragment sbpMainFragment = (SbpMainFragment) owner;
                PickContactNumberActivity.PickContactPhoneResult sbpContactResult = (PickContactNumberActivity.PickContactPhoneResult) value;
                int initialIndex = SbpMainFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(sbpMainFragment, "this$0");
                PhoneNumber pickedNumber = sbpContactResult.getPhoneNumber();
                if (pickedNumber != null) {
                    SbpMainFragmentBinding sbpMainBinding = sbpMainFragment.getBinding();
                    if (sbpMainBinding != null) {
                        TextView phoneField = sbpMainBinding.phoneInput;
                        if (phoneField != null) {
                            phoneField.setText(pickedNumber.formatted());
                        }
                    }
                    return;
                }
                Integer sbpErrorRes = sbpContactResult.errorRes;
                if (sbpErrorRes == null || sbpErrorRes.intValue() == 0) {
                    return;
                }
                String string = sbpMainFragment.getString(sbpErrorRes.intValue());
                Intrinsics.checkNotNullExpressionValue(string, "getString(error)");
                sbpMainFragment.showSnackbar(string);
                return;
            // Kind 15: with the camera permission granted, card.io's scanner opens through the
            // router's launcher with manual entry, the confirmation screen and the logo switched
            // off.
            case 15:
                AddCardDialogRouter addCardDialogRouter = (AddCardDialogRouter) owner;
                Boolean scanAllowed = (Boolean) value;
                Intrinsics.checkNotNullParameter(addCardDialogRouter, "this$0");
                if (Intrinsics.areEqual(scanAllowed, Boolean.TRUE)) {
                    addCardDialogRouter.getScanLauncher().launch(new Intent(addCardDialogRouter.getFragment().requireContext(), CardIOActivity.class).putExtra("io.card.payment.suppressManual", true).putExtra("io.card.payment.suppressConfirmation", true).putExtra("io.card.payment.hideLogo", true));
                    return;
                }
                return;
            // Kind 16: when the camera is allowed, the preview view is made visible (0 is
            // View.VISIBLE) before startCamera. startCamera runs even if the binding is gone.
            case 16:
                ElreZoFragment elreZoFragment = (ElreZoFragment) owner;
                Boolean cameraAllowed = (Boolean) value;
                int cameraPermissionRequest = ElreZoFragment.CAMERA_PERMISSION_REQUEST;
                Intrinsics.checkNotNullParameter(elreZoFragment, "this$0");
                if (Intrinsics.areEqual(cameraAllowed, Boolean.TRUE)) {
                    ElreZoBinding elreZoBinding = elreZoFragment.binding;
                    if (elreZoBinding != null) {
                        previewView = elreZoBinding.cameraPreview;
                    }
                    if (previewView != null) {
                        previewView.setVisibility(0);
                    }
                    elreZoFragment.startCamera();
                    return;
                }
                return;
            // Any other kind: the C2B subscription signing result. It follows the same SignId rule
            // as kind 13, but an error opens a dialog, and success sends an analytics result with
            // the event type from args, then pops the back stack.
            default:
                C2bSubscriptionSettingsFormFragment c2bSubscriptionSettingsFormFragment = (C2bSubscriptionSettingsFormFragment) owner;
                androidx.activity.result.ActivityResult subscriptionResult = (androidx.activity.result.ActivityResult) value;
                int subscriptionRequestCode = C2bSubscriptionSettingsFormFragment.requestCode;
                Intrinsics.checkNotNullParameter(c2bSubscriptionSettingsFormFragment, "this$0");
                Intent subscriptionIntent = subscriptionResult.getData();
                SignId subscriptionSignId = (SignId) ViewUtils.getSignId(subscriptionIntent != null ? subscriptionIntent.getExtras() : null);
                if (subscriptionResult.getResultCode() == -1) {
                    if (subscriptionSignId != null) {
                        String subscriptionError = subscriptionSignId.getValue();
                        if (subscriptionError == null) {
                            subscriptionError = c2bSubscriptionSettingsFormFragment.getString(R.string.err_server);
                            Intrinsics.checkNotNullExpressionValue(subscriptionError, "getString(R.string.err_server)");
                        }
                        c2bSubscriptionSettingsFormFragment.showErrorDialog(2, subscriptionError);
                        return;
                    }
                    // args is a lateinit property; if it is unset, the uninitialized-property
                    // exception is thrown before the analytics call or navigation.
                    SubscriptionChangedEvent args = c2bSubscriptionSettingsFormFragment.args;
                    if (args == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("args");
                        throw null;
                    }
                    Analytics.sendResult(new Bundle(), c2bSubscriptionSettingsFormFragment, args.getEventType());
                    NavHostFragment.findNavController(c2bSubscriptionSettingsFormFragment).popBackStack();
                    return;
                }
                return;
        }
    }

    /**
     * Kind 10: a marker of the Google map (GoogleMarkerMapReadyCallback) was clicked; the branch office kept for it
     * shows in the map screen's sheet, as the Huawei map's click does (camera.control.CallbackDispatcher). Returning
     * true marks the click as handled.
     */
    @Override
    public final boolean onMarkerClick(mapmodel.MapMarker marker) {
        // The marker is looked up in the fragment's markerMap; a marker missing from the map
        // yields null, which is passed to showBranchInfo unchanged.
        app.map.MapFragment fragment = (app.map.MapFragment) this.target;
        java.util.HashMap markerMap = fragment.markerMap;
        fragment.showBranchInfo((dto.BranchOffice) markerMap.get(marker));
        return true;
    }

    @Override // androidx.fragment.app.g0_2
    public final void onFragmentResult(String key, Bundle bundle) {
        // target must be a kotlin Function2. key is checked for null, bundle is passed without a
        // check, and the function's return value is discarded.
        kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) this.target;
        Intrinsics.checkNotNullParameter(twoArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(key, "p0");
        twoArgFunction.invoke(key, bundle);
    }
}
