package fingerprint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 120: when no fingerprint key can be prepared (no Android key store here), the auth flow ends in an error without a prompt. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintManagerTest {

    @Test
    public void flowEndsInErrorWhenTheKeyCannotBePrepared() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "fingerprint").commitNow();

        FingerprintAuthenticator authenticator = new FingerprintManager(DecryptMode.Encrypt, fragment, "Cancel");
        CryptoResult result = authenticator.createAuthFlow().blockingGet();

        assertTrue(result instanceof CryptoResult.ErrorResult);
    }
}
