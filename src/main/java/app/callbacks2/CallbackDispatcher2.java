/*
 * Routes a Google Play services task failure to one of two receivers chosen by an integer kind:
 * kind 10 treats the target as an RxJava SingleEmitter and signals the error on it, while every
 * other kind treats the target as a Kotlin one-argument function and invokes it with the
 * exception.
 */
package app.callbacks2;

public final class CallbackDispatcher2 implements
        com.google.android.gms.tasks.OnFailureListener {
    /**
     * Selects the branch in onFailure; only the value 10 gets its own branch.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 10: {
                // The cast throws ClassCastException when kind is 10 but the target is not a
                // SingleEmitter.
                io.reactivex.rxjava3.core.SingleEmitter emitter = (io.reactivex.rxjava3.core.SingleEmitter) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "it");
                emitter.onError(exception);
                return;
            }
            default: {
                // Any kind other than 10 lands here, so the target must be a Function1.
                kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "$onError");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "it");
                onError.invoke(exception);
                return;
            }
        }
    }
}
