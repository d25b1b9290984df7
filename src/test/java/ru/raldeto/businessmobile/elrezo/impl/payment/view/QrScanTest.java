package ru.raldeto.businessmobile.elrezo.impl.payment.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.barcode.ScanSource;
import app.ui.binding6.MainScreenBinding;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;

/**
 * From the start on the bank server's stand-in: the home tab's QR button opens the scanner; the camera gives
 * no frame under Robolectric (and its permission is not given), so the decoded text goes in where the scanner hands its
 * result on; the stand-in reads the code (payments/qrCode) and the merchant's payment opens with the merchant, its
 * purpose and the amount that the code brings.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aScannedCodeOpensTheMerchantsPayment() {
        start = AppStart.signedIn(LOG);
        start.waitForScreen("FavoritesFragment");
        MainScreenBinding main = null;
        for (View view : start.views(View.class)) {
            if (view.getTag(R.id.dataBinding) instanceof MainScreenBinding) main = (MainScreenBinding) view.getTag(R.id.dataBinding);
        }
        main.qrButton.performClick();
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        openStarted(start);
        Fragment scanner = start.waitForScreen("ElreZoFragment");
        // The camera's permission is asked for and not given (under Robolectric the camera gives no frame anyway).
        shadowOf(start.app).getNextStartedActivity();
        ((ElreZoFragment) scanner).qrCodeAnalyzer.getOnResult().invoke(new ScanSource.Success(1, "https://qr.nspk.ru/AD1000ZERNO?type=02&sum=35000"));
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        openStarted(start);
        Fragment payment = start.waitForScreen("CtobSubscriptionFragment");
        // The merchant's payment, its purpose and the amount that the code brings (AD1000ZERNO on the stand-in).
        start.waitUntil(() -> ScreenText.of(payment.requireView()).contains("Кофе и выпечка"));
        String shown = ScreenText.of(payment.requireView());
        assertTrue(shown, shown.contains(start.activity.getString(R.string.ctob_subscription_pay_title))
                && shown.contains("Кофейня «Зерно»") && shown.contains("Amount\n350\n"));
    }
}
