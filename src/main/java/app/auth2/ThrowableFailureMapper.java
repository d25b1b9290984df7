/*
 * Maps a Throwable from an RxJava chain to an AuthResult.Failed. The payload is whatever the
 * owning repository's session cache returns from mapError.
 */
package app.auth2;

import app.factory2.AuthResult;

import io.reactivex.rxjava3.functions.Function;

public final class ThrowableFailureMapper implements Function<Throwable, AuthResult> {
    public final AuthRepositoryImpl owner;

    public ThrowableFailureMapper(AuthRepositoryImpl owner) {
        this.owner = owner;
    }

    @Override
    public final AuthResult apply(Throwable obj) {
        Throwable th = (Throwable) obj;
        AuthRepositoryImpl owner = this.owner;
        return new AuthResult.Failed(owner.getSessionCache().mapError(th));
    }
}
