/*
 * Dagger factory whose get() always returns DecryptMode.Encrypt. The held settings are only
 * dereferenced, so a null source throws NullPointerException.
 */
package app.fragment.host;

import encryption.EncryptionSettings;

import crypto.DecryptMode;

public final class EncryptionModeProvider implements dagger.internal.Factory {
    public final EncryptionSettings source;

    public EncryptionModeProvider(EncryptionSettings source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        EncryptionSettings encryptionSettings = this.source;
        encryptionSettings.getClass();
        return DecryptMode.Encrypt;
    }
}
