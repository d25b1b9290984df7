package app.auth2;

import app.factory2.AuthResult;

import functions.MapFunction;

/**
 * Turns a Throwable into AuthResult.Failed using sessionCache.map.
 */
public final class ThrowableFailureMapper implements MapFunction {
    public final AuthRepositoryImpl owner;

    public ThrowableFailureMapper(AuthRepositoryImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a Throwable fails this cast with ClassCastException.
        Throwable th = (Throwable) obj;
        AuthRepositoryImpl owner = this.owner;
        return new AuthResult.Failed(owner.sessionCache.map(th));
    }
}
