/*
 * Pairs a numeric type with a target object and, depending on which interface method is called,
 * casts the target to the class that method expects and acts on it. Three entry points ignore the
 * type: execute releases each surface of a holder, f stores a completer on a capture session, and
 * apply groups cursor rows into a map. e and onActivityResult switch on the type, so one class
 * serves task forwarding, token extraction and many activity-result handlers. The constructor's
 * type must match the target's class for the method that will be invoked, or the cast throws
 * ClassCastException.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.idamobile.android.RaldeTo.R;

import io.card.payment.CreditCard;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.chat.attachment.ChatAttachmentHandler;
import app.cardactivation.binding.CardNumberBinding;
import cardactions.CardsListRetryAction;
import app.chat.ChatController;
import dialogs.AttachmentPicker;
import entry.EntryResult;
import errors.ErrorResult;
import app.livedata.KeyboardVisibilityListener;
import app.livedata.ListenerCanceller;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import n5.Task;
import picker.AttachmentSource;
import app.dialog2.TransferFormFragment;
import util.ViewUtils;

import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckFragment;
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment;
import ru.raldeto.businessmobile.newcard.impl.cardorder.view.NewCardOrderFragment;
import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberFragment;
import ru.raldeto.businessmobile.personal.account.details.impl.closing.view.BrivoVelFragment;
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment;
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment;
import ru.raldeto.businessmobile.registration.impl.first.view.RegistrationFirstFragment;
import ru.raldeto.businessmobile.sollarel.impl.bankpicker.view.BankPickerActivity;
import ru.webim.android.sdk.FatalErrorHandler;
import ru.webim.android.sdk.WebimError;

/**
 * Moved aside from CallbackDispatcher: the members of the R8-merged class that implement library
 * internals (see LEFT-OUT.md); its lines are kept unchanged. Not built.
 */
final class CallbackDispatcherInternals implements i0.b.c_2, q3.a_2.a_3, p3.s_2.a_2, n5.a_2, ActivityResultCallback {

    /**
     * Selects the branch in e and onActivityResult; a value not listed there makes
     * onActivityResult do nothing and sends e to its default branch.
     */
    public final int type;
    /**
     * Object the callback acts on; the class it must have depends on type and on which interface
     * method is invoked.
     */
    public final Object target;

    CallbackDispatcherInternals(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Ignores type; target must be an o3.l_2. Each element returned by holder.b.E() is passed to
     * holder.c.b with argument 1, and null is returned.
     */
    @Override
    public Object execute() {
        var holder = (o3.l_2) target;
        for (var surface : holder.b.E()) {
            holder.c.b(surface, 1);
        }
        return null;
    }

    /**
     * Ignores type. Saves the completer in the session's r field, then returns a label built from
     * the session's string form.
     */
    @Override
    public String f(i0.b.a_2 completer) {
        var session = (CaptureSession) target;
        session.r = completer;
        return "ClosingDeferrableSurfaceFuture[session=" + session + "]";
    }

    /**
     * Ignores type; target must map Long ids to sets of p3.s_2.b and value must be a Cursor. Rows
     * are read from the cursor's current position onward: column 0 is the key, and columns 1 and 2
     * build the entry. Rows (5,a,b) and (5,c,d) give map[5] = {(a,b),(c,d)}. The cursor is left
     * open and null is returned.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object value) {
        var map = (Map<Long, Set<p3.s_2.b>>) target;
        var cursor = (Cursor) value;
        var empty = p3.s_2.f;
        while (cursor.moveToNext()) {
            final var id = cursor.getLong(0);
            var value0 = map.get(id);
            // Creates the set the first time an id appears, so later rows with that id add to the
            // same set.
            if (value0 == null) {
                value0 = new HashSet<>();
                map.put(id, value0);
            }
            value0.add(new p3.s_2.b(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Type 3 passes a finished task's outcome to a completer. Any other type reads the task's
     * result as a Bundle and returns a token string or throws IOException.
     */
    @Override
    public Object e(Task tokenTask) throws IOException {
        switch(type){
            case 3: {
                n5.g_2 completer = (n5.g_2) target;
                // When l() is true, the value from h() goes to d. Otherwise a non-null g() goes to
                // c. If neither holds, the completer is not called.
                if (tokenTask.l()) {
                    completer.d(tokenTask.h());
                } else if (tokenTask.g() != null) {
                    completer.c(tokenTask.g());
                }
                return null;
            }
            default: {
                // A task with no bundle is reported as SERVICE_NOT_AVAILABLE.
                Bundle bundle = (Bundle) tokenTask.i();
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // "registration_id" is checked first, then "unregistered", and the first non-null
                // value is returned. Only when both are absent is "error" read: "RST" becomes
                // INSTANCE_ID_RESET, and any other non-null error is thrown with its own text. A
                // bundle with none of the three keys is logged with a stack trace and reported as
                // SERVICE_NOT_AVAILABLE.
                String token = bundle.getString("registration_id");
                if (token == null) {
                    token = bundle.getString("unregistered");
                    if (token == null) {
                        String error = bundle.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return token;
            }
        }
    }

    /**
     * value is a Boolean for types 5 and 17, a Map of permission results for 10, and an
     * ActivityResult for the rest. checkNotNullParameter throws if the target is null.
     */
    @Override
    public void onActivityResult(Object value) {
        int type0 = type;
        Object target0 = target;
        switch(type0){
            case 5: {
                BiometricsCheckFragment fragment = (BiometricsCheckFragment) target0;
                Boolean granted = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Comparing with TRUE through areEqual treats a null grant as a denial, which
                // shows the permission error.
                if (Intrinsics.areEqual(granted, Boolean.TRUE)) {
                    fragment.getViewModel().onPermissionGranted();
                } else {
                    fragment.showError(1, fragment.getString(R.string.biometrics_sdk_permission_description));
                }
                break;
            }
            case 7: {
                ChatAttachmentHandler handler = (ChatAttachmentHandler) target0;
                ActivityResult result = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                // -1 is Activity.RESULT_OK; any other code, or a null result, is ignored.
                if (result != null && result.a == -1) {
                    Uri imageUri = handler.lastImageUri;
                    // An OK result that arrives before lastImageUri is set throws
                    // UninitializedPropertyAccessException instead of passing null on; the throw
                    // null after it is never reached.
                    if (imageUri == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lastImageUri");
                        throw null;
                    }
                    handler.onImageCaptured(imageUri);
                }
                break;
            }
            case 8: {
                EntryContainerFragment fragment = (EntryContainerFragment) target0;
                ActivityResult result = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only an OK result whose Intent carries extras reaches the view model.
                // ViewUtils.readResult decodes the extras, and the value is cast to EntryResult.
                if (result != null && result.a == -1) {
                    Intent data = result.b;
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            EntryResult entryResult = (EntryResult) ViewUtils.readResult(extras);
                            fragment.getContainerViewModel().onEntryResult(entryResult);
                        }
                    }
                }
                break;
            }
            case 10: {
                AttachmentPicker picker = (AttachmentPicker) target0;
                Map permissions = (Map) value;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                // Opens the pending source only when no permission came back FALSE. An empty map
                // contains no FALSE, so it counts as granted. A null pendingSource does nothing.
                if (permissions != null && !permissions.values().contains(Boolean.FALSE)) {
                    AttachmentSource source = picker.pendingSource;
                    if (source != null) {
                        picker.open(source, false);
                    }
                }
                break;
            }
            case 12: {
                NewCardOrderFragment fragment = (NewCardOrderFragment) target0;
                ActivityResult result = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every result, including null, goes unchanged to activityResults.l, with no check
                // of the result code.
                fragment.activityResults.l(result);
                break;
            }
            case 13: {
                CardNumberFragment fragment = (CardNumberFragment) target0;
                ActivityResult result = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The card is read from the "io.card.payment.scanResult" extra whatever the result
                // code. A missing result, intent, card, binding or input leaves the field
                // untouched. A card with a null number clears the field to "".
                CreditCard card = null;
                if (result != null) {
                    Intent data = result.b;
                    if (data != null) {
                        card = (CreditCard) data.getParcelableExtra("io.card.payment.scanResult");
                    }
                }
                if (card != null) {
                    CardNumberBinding binding = fragment.binding;
                    if (binding != null) {
                        TextView cardNumberInput = binding.cardNumberInput;
                        if (cardNumberInput != null) {
                            String cardNumber = card.cardNumber;
                            cardNumberInput.setText(cardNumber != null ? cardNumber : "");
                        }
                    }
                }
                break;
            }
            case 14: {
                Fragment fragment = (BrivoVelFragment) target0;
                ActivityResult result = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any result with a "message" extra is shown in a Snackbar on the root view,
                // whatever the result code. Duration 0 is Snackbar.LENGTH_LONG. Nothing is shown
                // if the fragment has no view.
                Intent data = null;
                if (result != null) {
                    data = result.b;
                }
                if (data != null) {
                    String message = data.getStringExtra("message");
                    if (message != null) {
                        View view = fragment.getView();
                        if (view != null) {
                            Snackbar.make(view.getRootView(), message, 0).show();
                        }
                    }
                }
                break;
            }
            case 15: {
                DrareNexInfoFragment fragment = (DrareNexInfoFragment) target0;
                ActivityResult result = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the other ActivityResult branches, a null result throws here. Any code
                // other than 0 (RESULT_CANCELED) reloads, so both RESULT_OK (-1) and custom codes
                // trigger reload.
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.a != 0) {
                    fragment.getViewModel().reload();
                }
                break;
            }
            case 16: {
                CardsListFragment fragment = (CardsListFragment) target0;
                ActivityResult result = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent data = result.b;
                // The error is read from the extras before the code is checked. For RESULT_OK with
                // an error, a dialog titled R.string.error shows the error's message, or
                // R.string.err_server if that is null. With no error, a CardsListRetryAction is
                // registered under "cardsListFragmentResultKey". Other codes do nothing.
                ErrorResult error = (ErrorResult) ViewUtils.readError(data != null ? data.getExtras() : null);
                if (result.a == -1) {
                    if (error != null) {
                        String title = fragment.getString(R.string.error);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
                        String message = error.message;
                        if (message == null) {
                            message = fragment.getString(R.string.err_server);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.err_server)");
                        }
                        fragment.showErrorDialog(title, message, 3, null);
                    } else {
                        l4.a_2.o(fragment, "cardsListFragmentResultKey", new CardsListRetryAction(fragment));
                    }
                }
                break;
            }
            case 17: {
                RegistrationFirstFragment fragment = (RegistrationFirstFragment) target0;
                Boolean granted = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A denial or a null grant is ignored here, whereas type 5 shows an error.
                if (Intrinsics.areEqual(granted, Boolean.TRUE)) {
                    fragment.onPermissionGranted();
                }
                break;
            }
        }
    }
}
