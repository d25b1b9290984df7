/*
 * Serves two roles selected by the same kind value. As a dependency factory, it returns the value
 * of ExecutorsRegistrar.c as a ScheduledExecutorService or delegates to
 * FirebaseInstallationsRegistrar. As an RxJava function, it turns a Throwable into a fallback
 * result. create and apply read kind independently: create distinguishes only 0 from anything
 * else, while apply has branches for 0 to 3 plus a default.
 */
package biometrics.auth;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import app.util2.Checks;

import java.util.concurrent.ScheduledExecutorService;

import confirm.KeyValuePair;

import o7.DependencyContainer;
import o7.InstanceFactory;

import app.factory2.AuthResult;

import app.factory2.ErrorState;

import io.reactivex.rxjava3.functions.Function;

import ub.ActionList;

import app.message.ServiceError;

import y50.ResultState;

public final class FunctionDispatcher implements Function, InstanceFactory {
    public final int kind;

    public FunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override // o7.InstanceFactory
    public final Object create(DependencyContainer container) {
        switch (this.kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override // ua.Function
    public final Object apply(Object obj) {
        Throwable called;
        ServiceError failure2;
        ActionList emptyList = ActionList.EMPTY;
        // Every apply branch casts obj to Throwable and null-checks it, so a null or non-Throwable
        // input throws instead of being mapped.
        switch (this.kind) {
            case 0:
                called = (Throwable) obj;
                Checks.checkNotNull(called, "it");
                // Kind 0 wraps any error as a server error inside a failed auth result.
                return new AuthResult.Failed(new ErrorState.ServerError(called));
            case 1:
                Checks.checkNotNull((Throwable) obj, "it");
                return new KeyValuePair(null, null);
            case 2:
                called = (Throwable) obj;
                Checks.checkNotNull(called, "it");
                // Only a ServiceError supplies a message. An IOException yields WithMessage(null),
                // while a ServiceError yields WithMessage carrying its getErrorMessage value.
                if (called instanceof ServiceError) {
                    failure2 = (ServiceError) called;
                } else {
                    failure2 = null;
                }
                return new ResultState.ErrorState.WithMessage(failure2 != null ? failure2.getErrorMessage() : null);
            case 3:
                Checks.checkNotNull((Throwable) obj, "it");
                // Kinds 3 and above, and negative kinds, all map any error to the shared empty
                // ActionList.
                return emptyList;
            default:
                Checks.checkNotNull((Throwable) obj, "it");
                return emptyList;
        }
    }
}
