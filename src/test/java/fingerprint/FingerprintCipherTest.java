package fingerprint;

import android.security.keystore.KeyProperties;

import androidx.biometric.BiometricPrompt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import static org.junit.Assert.assertEquals;

/**
 * What the fingerprint key's cipher encrypts when biometrics are set up comes back whole at a later
 * sign-in, whose cipher KeyHelper inits with a fresh IV of its own (no Android key store here: a plain AES key
 * with KeyHelper's cipher settings).
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintCipherTest {

    @Test
    public void aTokenEncryptedAtSetUpDecryptsAtALaterSignIn() throws Exception {
        SecretKey key = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES).generateKey();
        String transformation = "AES/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;
        Cipher setUp = Cipher.getInstance(transformation);
        setUp.init(Cipher.ENCRYPT_MODE, key);
        Cipher signIn = Cipher.getInstance(transformation);
        signIn.init(Cipher.ENCRYPT_MODE, key);
        signIn.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(signIn.getIV()));
        String token = "1234" + "0f3c9a7e5b21d8c4a6e09b7f13d5c2e8";

        String stored = new FingerprintCipher(new BiometricPrompt.CryptoObject(setUp)).encryptText(token);

        assertEquals(token, new FingerprintCipher(new BiometricPrompt.CryptoObject(signIn)).decryptText(stored));
    }
}
