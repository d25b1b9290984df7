package ru.raldeto.businessmobile.stickpayrequest.impl.view;

import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;

import bindings.EvteDexRequestFragmentBinding;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.raldeto.businessmobile.charity.view.CharityTest.signInAndTapOffer;
import static ru.raldeto.businessmobile.charity.view.CharityTest.tapOffer;

/**
 * From the start on the bank server's stand-in: the home tab's stick pay offer opens the sticker's request
 * with the stand-in's texts; the request is kept by the stand-in and thanked for, and a second one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class StickPayRequestTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theStickerIsRequested() {
        start = signInAndTapOffer(LOG, "Платёжный стикер");
        Fragment request = start.waitForScreen("EvteDexRequestFragment");
        start.waitUntil(() -> ScreenText.of(request.requireView()).contains("Платёжный стикер Mir Pay"));
        assertTrue(ScreenText.of(request.requireView()).contains("Стикер на телефон для оплаты покупок картой Мир"));

        ((EvteDexRequestFragmentBinding) request.requireView().getTag(R.id.dataBinding)).actionContainer.performClick();
        Fragment done = start.waitForScreen("SimpleFinalScreenFragment");
        start.waitUntil(() -> ScreenText.of(done.requireView()).contains(done.getString(R.string.stick_pay_final_thank_you)));
        assertEquals(1, start.server.clientByLogin("ivanov").getAsJsonArray("stickPayRequests").size());

        // Leaving the final screen leaves the request's graph: back on the home tab, the offer asks again.
        start.activity.onBackPressed();
        tapOffer(start, "Платёжный стикер");
        Fragment again = start.waitForScreen("EvteDexRequestFragment");
        ((EvteDexRequestFragmentBinding) again.requireView().getTag(R.id.dataBinding)).actionContainer.performClick();
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Заявка на стикер уже отправлена"));
    }
}
