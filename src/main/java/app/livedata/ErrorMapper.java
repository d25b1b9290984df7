/*
 * Rx mapping function for errors whose key picks the output. Key 0 wraps the Throwable in
 * Result.Failure; any other key turns it into a FormErrorMessage.
 */
package app.livedata;

import app.message.ServiceError;
import app.questions.model.FormError;

public final class ErrorMapper implements io.reactivex.rxjava3.functions.Function {
    public final int key;

    public ErrorMapper(int key) {
        super();
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) {
        switch (key) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                // A null input is rejected with an exception before any wrapping.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                return new Result.Failure(throwable);
            }
            default: {
                Throwable throwable = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                // Only a ServiceError contributes a message; any other Throwable yields a
                // FormErrorMessage whose message is null.
                ServiceError serviceError = throwable instanceof ServiceError ? (ServiceError) throwable : null;
                String message = serviceError != null ? serviceError.getErrorMessage() : null;
                return new FormError.FormErrorMessage(message);
            }
        }
    }
}
