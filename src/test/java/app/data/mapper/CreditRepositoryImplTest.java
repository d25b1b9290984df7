/*
 * A stub RenriRoApi returns two credit applications and one pre-approved offer parsed from JSON.
 * getFooter turns the applications into StatefulPromoItems, and getTitle turns the offer into a
 * PlainPromoItem. The API's other two calls throw, because these mappings are not expected to use
 * them.
 */
package app.data.mapper;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.idamobile.android.RaldeTo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.promo.PlainPromoItem;
import app.promo.StatefulPromoItem;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import personal.RenriRoApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Home favourites, credit promo cards: the credit applications and the pre-approved offer become promo items. */
@RunWith(RobolectricTestRunner.class)
public class CreditRepositoryImplTest {

    /**
     * a1 is Approved with a label "Ready" and a green colour. a2 is Pending and has neither a
     * status text nor a label.
     */
    private static final String APPLICATIONS = "["
            + "{\"id\":\"a1\",\"title\":\"Cash credit\",\"backgroundUrl\":\"bg\",\"text\":\"Your application\","
            + "\"amount\":{\"currencyType\":\"RUB\",\"amount\":50000.0},"
            + "\"status\":{\"text\":\"Approved\",\"backgroundColor\":\"#00FF00\",\"state\":\"Approved\","
            + "\"showMessageInstead\":\"None\",\"label\":\"Ready\"},\"button\":{\"title\":\"Details\"}},"
            + "{\"id\":\"a2\",\"title\":\"Card credit\",\"backgroundUrl\":\"bg\",\"text\":\"Checking\","
            + "\"amount\":{\"currencyType\":\"RUB\",\"amount\":1000.0},"
            + "\"status\":{\"backgroundColor\":\"#FF0000\",\"state\":\"Pending\",\"showMessageInstead\":\"None\"},"
            + "\"button\":{\"title\":\"Wait\"}}]";

    /**
     * The offer has no button title, so its caption must fall back to the accept string; offerText
     * becomes the footer.
     */
    private static final String OFFER = "{\"title\":\"Pre-approved\",\"backgroundUrl\":\"bg\",\"text\":\"Up to\","
            + "\"amount\":{\"currencyType\":\"RUB\",\"amount\":300000.0},\"offerText\":\"About\"}";

    private static RenriRoApi api() {
        return new RenriRoApi() {
            @Override
            public Single<CreditOffer> getCreditOffer() {
                return Single.just(new Gson().fromJson(OFFER, CreditOffer.class));
            }

            @Override
            public Single<List<CreditApplication>> getApplicationStatus() {
                List<CreditApplication> list = new Gson().fromJson(APPLICATIONS,
                        new TypeToken<List<CreditApplication>>() { }.getType());
                return Single.just(list);
            }

            @Override
            public Single<List<ZenlaRel>> getApprovedCredits() {
                // Throwing here makes any unexpected use of these calls fail the test.
                throw new UnsupportedOperationException();
            }

            @Override
            public Completable declineCreditOffer() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Test
    public void applicationsMapToStatesAndLabels() {
        Context context = RuntimeEnvironment.getApplication();
        List<StatefulPromoItem> items = new CreditRepositoryImpl(context, api()).getFooter().blockingGet();

        assertEquals(2, items.size());
        StatefulPromoItem approved = items.get(0);
        assertEquals("a1", approved.getId());
        // Approved maps to state 3 and display state 2, while Pending below maps to 1 and 1.
        assertEquals(3, approved.getState());
        assertEquals(2, approved.getDetails().getDisplayState());
        assertEquals("Ready", approved.getDetails().getLabel().getText());
        // The six-digit colour "#00FF00" must come back with full alpha added, which gives
        // 0xFF00FF00.
        assertEquals(0xFF00FF00, approved.getDetails().getLabel().getState2());
        assertEquals("Details", approved.getDetails().getCaption());

        StatefulPromoItem pending = items.get(1);
        assertEquals(1, pending.getState());
        assertEquals(1, pending.getDetails().getDisplayState());
        // A status without a label gives no label at all rather than an empty one.
        assertNull(pending.getDetails().getLabel());
    }

    @Test
    public void offerWithoutButtonTextGetsTheAcceptText() {
        Context context = RuntimeEnvironment.getApplication();
        List<PlainPromoItem> items = new CreditRepositoryImpl(context, api()).getTitle().blockingGet();

        assertEquals(1, items.size());
        // The caption is the app's accept string, because the offer JSON supplies no button title.
        assertEquals(context.getString(R.string.favorites_preapproved_credit_accept),
                items.get(0).getDetails().getCaption());
        assertEquals("About", items.get(0).getDetails().getFooter());
    }
}
