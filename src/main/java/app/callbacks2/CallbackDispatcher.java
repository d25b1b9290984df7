/*
 * Adapts one stored target object to five callback interfaces (RxJava subscription, Play services
 * failure, Webim fatal error, nested scroll change and activity result), so a single instance can
 * be registered wherever the target needs one of them. Each callback casts target to the class it
 * expects, so an instance must be built with a target matching the interface it is used through,
 * or the call fails with ClassCastException. Only onActivityResult reads type: 21 selects the
 * confirmation path, and any other value selects the bank picker path.
 */
package app.callbacks2;

import android.app.Activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;

import com.idamobile.android.RaldeTo.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import app.chat.ChatController;
import app.dialog2.TransferFormFragment;
import app.livedata.KeyboardVisibilityListener;
import app.livedata.ListenerCanceller;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import ru.raldeto.businessmobile.sollarel.impl.bankpicker.view.BankPickerActivity;
import ru.raldeto.businessmobile.sollarel.impl.main.view.SollaRelActivity;
import ru.webim.android.sdk.FatalErrorHandler;
import ru.webim.android.sdk.WebimError;

/**
 * Shared callback implementation; {@code type} selects which callback body runs.
 */
public final class CallbackDispatcher implements
        FatalErrorHandler, com.google.android.gms.tasks.OnFailureListener, io.reactivex.rxjava3.core.ObservableOnSubscribe, NestedScrollView.OnScrollChangeListener,
        ActivityResultCallback<ActivityResult> {

    /**
     * Read only in onActivityResult, where 21 means the confirmation wizard reply and every other
     * value means the bank picker reply.
     */
    public final int type;
    /**
     * Receiver of every callback; its runtime class must be Activity, SingleEmitter,
     * SollaRelActivity, ChatController or TransferFormFragment, matching the callback actually
     * invoked.
     */
    public final Object target;

    public CallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Feeds global layout events of the activity's root view to the emitter through
     * KeyboardVisibilityListener. The canceller gets the same view and listener and is set as the
     * emitter's cancellable, so RxJava runs it when the subscription is disposed or terminates.
     */
    @Override
    public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        var activity = (Activity) target;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        var view = activity.findViewById(android.R.id.content).getRootView();
        // Holder shared with the listener; its element starts as null.
        var keyboardId = new Ref.ObjectRef();
        var listener = new KeyboardVisibilityListener(view, keyboardId, emitter);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        var canceller = new ListenerCanceller(view, listener);
        emitter.setCancellable(canceller);
    }

    /**
     * Ends the Single with the task's exception; target must be the SingleEmitter being completed.
     */
    @Override
    public void onFailure(Exception e) {
        io.reactivex.rxjava3.core.SingleEmitter emitter = (io.reactivex.rxjava3.core.SingleEmitter) target;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(e, "it");
        emitter.onError(e);
    }

    /**
     * Type 18: the transfer screen's scroll view; the toolbar title follows the scroll position.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ((SollaRelActivity) target).updateToolbarTitle();
    }

    /**
     * Any fatal Webim error resets the controller the same way: clients cleared, tracker and
     * session dropped, an empty message list published, then the session marked closed.
     */
    @Override
    public void onError(WebimError webimError) {
        ChatController controller = (ChatController) target;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(webimError, "it");
        Enum errorType = webimError.getErrorType();
        webimError.getErrorString();
        Objects.toString(errorType);

        controller.clients.clear();
        controller.messageTracker = null;
        controller.session = null;
        controller.publishMessages(kotlin.collections.CollectionsKt.emptyList());
        controller.sessionClosed = true;
    }

    /**
     * Type 19: the transfer form's bank picker reply (TransferFormFragment.bankPickerLauncher);
     * type 21: the transfer screen's confirmation wizard reply (SollaRelActivity).
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        // Checked first so the confirmation reply never reaches the TransferFormFragment cast
        // below.
        if (type == 21) {
            onConfirmationResult(result);
            return;
        }
        TransferFormFragment fragment = (TransferFormFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK; any other code, such as a cancelled pick, leaves the current
        // bank fields untouched.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            Serializable serializableExtra;
            if (data != null) {
                serializableExtra = data.getSerializableExtra("resultBik");
            } else {
                serializableExtra = null;
            }
            BankPickerActivity.BankInfo bank;
            // instanceof is false for null, so a missing Intent or missing extra falls through to
            // the clearing branch below.
            if (serializableExtra instanceof BankPickerActivity.BankInfo) {
                bank = (BankPickerActivity.BankInfo) serializableExtra;
            } else {
                bank = null;
            }
            if (bank != null) {
                String bik = bank.bik;
                if (bik != null) {
                    String name = bank.name;
                    if (name != null) {
                        TransferFormFragment.Callbacks bindingModel = fragment.bindingModel;
                        // bindingModel is a late-initialized property, so reading it before the
                        // fragment sets it throws UninitializedPropertyAccessException here.
                        if (bindingModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingModel");
                            throw null;
                        }
                        // Two-line display text, e.g. bik "123456789" and name "Alpha" give
                        // "123456789\nAlpha".
                        String text = String.format("%s\n%s", Arrays.copyOf(new Object[]{bik, name}, 2));
                        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                        bindingModel.payeeBank.getText().set(text);
                        fragment.bik = bik;
                        // Only bik and name must be non-null; the correspondent account is stored
                        // as received, null included.
                        fragment.correspondentAccount = bank.correspondentAccount;
                        fragment.bankName = name;
                        return;
                    }
                }
            }
            // Reached on RESULT_OK when no BankInfo came back or its bik or name is null: the
            // field is emptied and all three stored values reset, so no earlier bank stays
            // selected.
            TransferFormFragment.Callbacks bindingModel = fragment.bindingModel;
            if (bindingModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingModel");
                throw null;
            }
            bindingModel.payeeBank.getText().set("");
            fragment.bik = null;
            fragment.correspondentAccount = null;
            fragment.bankName = null;
        }
    }

    /**
     * Type 21: on RESULT_OK the transfer screen opens the next screen when the result carries a
     * Confirmed extra and its launch Intent a navigator (either missing skips that step), then
     * hands the result's "message" to the presenter as the link to show.
     */
    private void onConfirmationResult(ActivityResult result) {
        SollaRelActivity activity = (SollaRelActivity) target;
        // The cast above has already run; a null result or any code other than RESULT_OK returns
        // before any Intent is read.
        if (result == null || result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        Serializable confirmedExtra = data != null ? data.getSerializableExtra("confirmed") : null;
        // The navigator is read from the Intent that started the activity, not from the result.
        Serializable navigatorExtra = activity.getIntent().getSerializableExtra("ON_PAYMENT_ACTION");
        if (confirmedExtra instanceof confirmation6.Confirmed && navigatorExtra instanceof sollarel.TransfersNavigator) {
            ((sollarel.TransfersNavigator) navigatorExtra).openTransferScreen((confirmation6.Confirmed) confirmedExtra, activity);
        }
        // Runs whether or not the navigator step ran; a result without an Intent passes null to
        // showLink.
        activity.getPresenter().showLink(data != null ? data.getStringExtra("message") : null);
    }
}
