/*
 * Always yields DecryptMode.Decrypt. The module is not otherwise used, but requireNonNull makes
 * get throw NullPointerException when it is null.
 */
package app.pinlogin;

import java.util.Objects;

import fingerprint.DecryptMode;

public final class DecryptModeProvider implements dagger.internal.Factory {
    public final PinLoginModule module;

    public DecryptModeProvider(PinLoginModule pinLoginModule) {
        this.module = pinLoginModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        DecryptMode decryptMode = DecryptMode.Decrypt;
        return decryptMode;
    }
}
