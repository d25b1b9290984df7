/*
 * Runs the cancel action at most once; the flag is stored in the given Ref, so any code holding
 * the same Ref sees it and can set it.
 */
package app.ui2;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Вызывает действие закрытия диалога при отмене не более одного раза.
 */
public final class OnceCancelListener implements DialogInterface.OnCancelListener {

    public final Ref.BooleanRef didCancel;
    public final Function0<Unit> onCancelAction;

    public OnceCancelListener(Ref.BooleanRef didCancel, Function0<Unit> onCancelAction) {
        this.didCancel = didCancel;
        this.onCancelAction = onCancelAction;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (!didCancel.element) {
            // The flag is set before the action runs, so a repeated cancel during the action,
            // after it, or after it throws does nothing.
            didCancel.element = true;
            onCancelAction.invoke();
        }
    }
}
