/*
 * Runs the dismiss action on the first dismiss only; the flag sits in the passed Ref, so the
 * caller can read it or share it with other code.
 */
package app.ui2;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Вызывает действие закрытия диалога не более одного раза.
 */
public final class OnceDismissListener implements DialogInterface.OnDismissListener {

    public final Ref.BooleanRef didDismiss;
    public final Function0<Unit> onDismissAction;

    public OnceDismissListener(Ref.BooleanRef didDismiss, Function0<Unit> onDismissAction) {
        this.didDismiss = didDismiss;
        this.onDismissAction = onDismissAction;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!didDismiss.element) {
            // Marked before invoking, so a dismiss fired again from inside the action, or after
            // the action throws, is ignored.
            didDismiss.element = true;
            onDismissAction.invoke();
        }
    }
}
