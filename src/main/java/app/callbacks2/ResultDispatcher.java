package app.callbacks2;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.Serializable;

import app.paymentform.view.PhoneFieldHolder;
import app.pin.navigation.PinActivationHandler;
import app.pin.navigation.PinRouter;
import screenclose.CloseOnResultHandler;
import ui.card.CardAction;

/**
 * Shared callback for several screens and services; {@code kind} selects the action
 * that runs when an activity result arrives.
 */
public final class ResultDispatcher<T> implements ActivityResultCallback<T> {

    public final int kind;
    public final Object target;

    /**
     * kind is fixed at construction and decides both the cast of target and the branch taken; a
     * kind that does not match the target's real type fails with ClassCastException only when the
     * callback fires.
     */
    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(T arg) {
        Object target = this.target;
        // Every case casts target before touching the result, so a wrong pairing of kind and
        // target throws even for a cancelled result.
        switch (kind) {
            case 9:
                {
                    PinActivationHandler router = (PinActivationHandler) target;
                    ActivityResult result = (ActivityResult) arg;
                    Intent data;
                    Serializable serializableExtra;
                    // A null result or missing data yields a null confirmation rather than
                    // skipping the call, so the output is always notified.
                    if (result != null && (data = result.getData()) != null) {
                        serializableExtra = data.getSerializableExtra("CARD_CONFIRMATION");
                    } else {
                        serializableExtra = null;
                    }
                    // An extra of any other type is also passed on as null.
                    CardAction confirmation = serializableExtra instanceof CardAction ? (CardAction) serializableExtra : null;
                    PinRouter output = router.getRouter();
                    output.onCardAction(confirmation);
                    return;
                }
            case 10:
                {
                    // The phone row's text watcher hands on the number typed; it becomes the
                    // field's value, as the other rows keep their text.
                    PhoneFieldHolder holder = (PhoneFieldHolder) target;
                    if (holder.item != null) {
                        holder.item.label = (String) arg;
                    }
                    return;
                }
            // Any kind not listed above, including 0 to 3, lands here and must be paired
            // with a CloseOnResultHandler.
            default:
                {
                    // closes the hosting activity whatever the result
                    CloseOnResultHandler handler = (CloseOnResultHandler) target;
                    ActivityResult result = (ActivityResult) arg;
                    // getActivity is null once the fragment is detached, in which case nothing is
                    // closed.
                    Activity activity = handler.fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
        }
    }
}
