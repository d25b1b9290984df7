package app.ui.callbacks;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Passes a task's success result to the Kotlin callback unchanged. Both switch branches make the
 * same call, so every value of kind leads to the same result.
 */
public final class SuccessCallback implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public SuccessCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        Function1 callback = this.callback;
        switch (kind) {
            default:
                callback.invoke(result);
                return;
            case 0:
                callback.invoke(result);
                return;

        }
    }
}
