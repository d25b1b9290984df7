/*
 * Feeds fixed JSON for categories, shops and terms through a stub CashbackApi into the data-layer
 * CashbackRepositoryImpl, wrapped by app.cashback2's repository. It then checks what the wrapper
 * produces: the category list with short names, the terms text, shops grouped under their
 * categories, and offers found by text or by category.
 */
package app.cashback3;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.cashback2.CashbackOffer;
import app.cashback2.Shop;
import app.cashback2.ShopOffers;
import io.reactivex.rxjava3.core.Single;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The partner shop list is built from the server's categories, shops and terms. */
@RunWith(RobolectricTestRunner.class)
public class CashbackRepositoryImplTest {

    /**
     * Category 0 is expected to be dropped. Category 1 has a short name, and category 2 has none,
     * so its name "Travel" must be used instead.
     */
    private static final String CATEGORIES = "{\"categories\":["
            + "{\"id\":0,\"name\":\"Unknown\"},"
            + "{\"id\":1,\"name\":\"Restaurants\",\"shortName\":\"Food\"},"
            + "{\"id\":2,\"name\":\"Travel\"}]}";
    /**
     * Pizza Place lists category ids 1, 0 and 99; 0 is dropped and 99 matches no category, so it
     * lands only under category 1. Corner shop has no ids at all and lands in the group with no
     * category.
     */
    private static final String SHOPS = "{\"shops\":["
            + "{\"id\":10,\"name\":\"Pizza Place\",\"categoriesIds\":[1,0,99],\"cashback\":\"5%\","
            + "\"redirectURL\":\"https://pizza\",\"detailsText\":\"Dine in\","
            + "\"rules\":[{\"name\":\"Base\",\"paymentSize\":\"from 100\",\"ruleDetails\":[{\"name\":\"Card\",\"rate\":\"5%\"}]}]},"
            + "{\"id\":11,\"name\":\"Airline\",\"categoriesIds\":[2],\"cashback\":\"1-3%\",\"cashbackIsRange\":true},"
            + "{\"id\":12,\"name\":\"Corner shop\"}]}";
    private static final String INFO = "{\"htmlDescription\":\"<b>Terms</b>\"}";

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private final Gson gson = new Gson();

    private final CashbackApi api = new CashbackApi() {
        @Override
        public Single<TopShopResponse> getTopShop() {
            // The top shop is not part of these checks; an error here makes any call to it
            // visible.
            return Single.error(new UnsupportedOperationException());
        }

        @Override
        public Single<InfoResponse> getInfo() {
            return Single.just(gson.fromJson(INFO, InfoResponse.class));
        }

        @Override
        public Single<ShopsResponse> getShops() {
            return Single.just(gson.fromJson(SHOPS, ShopsResponse.class));
        }

        @Override
        public Single<CategoriesResponse> getCategories() {
            return Single.just(gson.fromJson(CATEGORIES, CategoriesResponse.class));
        }
    };

    @Test
    public void shopsAreGroupedUnderTheirCategories() {
        app.cashback2.CashbackRepositoryImpl repository =
                new app.cashback2.CashbackRepositoryImpl(new CashbackRepositoryImpl(api));

        // The category with id 0 is dropped; a missing short name falls back to the name.
        List<Shop> categories = repository.getShops().blockingGet();
        // Three categories minus the one with id 0 leave 2.
        assertEquals(2, categories.size());
        assertEquals("Food", categories.get(0).getShortName());
        assertEquals("Travel", categories.get(1).getShortName());
        assertEquals("<b>Terms</b>", repository.getShopName().blockingGet().getValue());

        // Unknown category ids are skipped; a shop with none lands in the group without a category.
        List<ShopOffers> groups = repository.getCashbackSnapshot().blockingGet();
        // The asserted group order is: the group with no category (Corner shop) first, then
        // category 1 (Pizza Place), then category 2 (Airline).
        assertEquals(3, groups.size());
        assertNull(groups.get(0).getShop());
        assertEquals("Corner shop", groups.get(0).getOffers().get(0).getName());
        // The group's category carries id 1, the Restaurants category from the JSON.
        assertEquals(1L, groups.get(1).getShop().getShopId());
        assertEquals("Pizza Place", groups.get(1).getOffers().get(0).getName());
        assertEquals("Airline", groups.get(2).getOffers().get(0).getName());

        // Searching for "pizza" with no category finds Pizza Place. Its "Base" rule becomes the
        // first tier's condition, and the "Card" detail with rate 5% becomes that tier's first
        // rule.
        CashbackOffer pizza = repository.getOffers("pizza", null).blockingGet().get(0);
        assertEquals("5%", pizza.getCashback());
        assertEquals("Base", pizza.getTiers().get(0).getCondition());
        assertEquals("5%", pizza.getTiers().get(0).getRules().get(0).getCashback());
        // Filtering by the second category, Travel, gives Airline first, and that offer must
        // report active.
        assertTrue(repository.getOffers(null, categories.get(1)).blockingGet().get(0).getActive());
    }
}
