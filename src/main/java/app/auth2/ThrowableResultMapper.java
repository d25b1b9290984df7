/*
 * Converts any Throwable into an AuthResult.Failed. The error payload comes from mapError on the
 * session cache, which is fetched from the owning repository on every call.
 */
package app.auth2;

import app.factory2.AuthResult;

import io.reactivex.rxjava3.functions.Function;

public final class ThrowableResultMapper implements Function<Throwable, AuthResult> {
    public final AuthRepositoryImpl owner;

    public ThrowableResultMapper(AuthRepositoryImpl owner) {
        this.owner = owner;
    }

    @Override
    public final AuthResult apply(Throwable obj) {
        Throwable th = (Throwable) obj;
        AuthRepositoryImpl owner = this.owner;
        return new AuthResult.Failed(owner.getSessionCache().mapError(th));
    }
}
