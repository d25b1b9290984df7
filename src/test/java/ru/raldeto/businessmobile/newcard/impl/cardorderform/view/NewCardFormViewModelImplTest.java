/*
 * Drives the card order form's view model against a faked card-issue answer and checks what it
 * writes into the order's NewCardState. Each test first calls formOn, which builds the repository
 * over the faked getIndependentInfo answer, builds the order view model and the form view model,
 * and runs onCreate. The order field that formOn sets is how the tests then reach the state the
 * form filled. The tests set the form view model's exposed values directly, as the screen's
 * controls would, and read the order's fields back.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view;

import androidx.lifecycle.LifecycleOwner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.cards.issue.CardIssueApi;
import app.cards.model.CardDeliveryType;
import app.cards.model.ContactInfo;
import app.cards.model.NewCardState;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import cards.repository.CardsRepository;
import ru.raldeto.businessmobile.newcard.impl.cardorder.view.NewCardOrderViewModelImpl;
import tariff.TariffFormFilter;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;
import testing.UnusedConfirmationFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The card order form loads the tariffs from the card-issue server and fills the order with the default
 * tariff, its default currency, the first active city and its available branch, offering the delivery types the
 * city and tariff allow; choosing another currency sends its numeric code, and another city clears the courier date
 * and time picked.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCardFormViewModelImplTest {

    /**
     * The assertions read the filled order right after formOn returns, so the load must complete
     * synchronously under this rule.
     */
    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /**
     * Tariff t2 is the only one marked default, and its default currency is USD, listed second
     * after RUB. Of t2's two cities only c2 is marked default, and only c2 carries a branch (br1)
     * and delivery dates. Tariff t1 has no cities at all.
     */
    private static final String FORM = "{\"embossingName\":\"IVAN PETROV\",\"conditionsUrl\":\"https://bank/cond.pdf\",\"tariffs\":["
            + "{\"productId\":\"t1\",\"name\":\"Classic\",\"tariffUrl\":\"u1\",\"backgroundUrl\":\"b1\",\"isDefault\":false,"
            + "\"currencyRates\":[{\"currencyCode\":\"RUB\",\"isDefaultCurrency\":true}],"
            + "\"tariffConstraints\":{\"branchDelivery\":true},\"cities\":[],\"showEmbossingName\":false},"
            + "{\"productId\":\"t2\",\"name\":\"Gold\",\"tariffUrl\":\"u2\",\"backgroundUrl\":\"b2\",\"isDefault\":true,"
            + "\"currencyRates\":[{\"currencyCode\":\"RUB\"},{\"currencyCode\":\"USD\",\"isDefaultCurrency\":true}],"
            + "\"tariffConstraints\":{\"branchDelivery\":true,\"courierDelivery\":false},\"showEmbossingName\":true,\"cities\":["
            + "{\"id\":\"c1\",\"name\":\"Tver\",\"isDefault\":false,\"cityConstraints\":{\"branchDelivery\":true,\"defaultDelivery\":\"Bank\"}},"
            + "{\"id\":\"c2\",\"name\":\"Moscow\",\"isDefault\":true,"
            + "\"cityConstraints\":{\"branchDelivery\":true,\"courierDelivery\":true,\"defaultDelivery\":\"Bank\"},"
            + "\"branches\":[{\"id\":\"br1\",\"name\":\"Main office\",\"address\":\"Lenina 1\",\"isDefault\":true}],"
            + "\"deliveryDates\":[{\"date\":1700000000000,\"times\":[\"10-14\"]}]}]}]}";

    /** Two cities that deliver by courier: the first (default) on three dates, the other on one. */
    private static final String COURIER_FORM = "{\"embossingName\":\"IVAN PETROV\",\"conditionsUrl\":\"https://bank/cond.pdf\",\"tariffs\":["
            + "{\"productId\":\"t2\",\"name\":\"Gold\",\"tariffUrl\":\"u2\",\"backgroundUrl\":\"b2\",\"isDefault\":true,"
            + "\"currencyRates\":[{\"currencyCode\":\"RUB\",\"isDefaultCurrency\":true}],"
            + "\"tariffConstraints\":{\"courierDelivery\":true},\"showEmbossingName\":true,\"cities\":["
            + "{\"id\":\"c2\",\"name\":\"Moscow\",\"isDefault\":true,\"cityConstraints\":{\"courierDelivery\":true,\"defaultDelivery\":\"Courier\"},"
            + "\"deliveryDates\":[{\"date\":1700000000000,\"times\":[\"10-14\"]},{\"date\":1700086400000,\"times\":[\"10-14\"]},"
            + "{\"date\":1700172800000,\"times\":[\"10-14\",\"14-18\"]}]},"
            + "{\"id\":\"c3\",\"name\":\"Tver\",\"isDefault\":false,\"cityConstraints\":{\"courierDelivery\":true,\"defaultDelivery\":\"Courier\"},"
            + "\"deliveryDates\":[{\"date\":1700000000000,\"times\":[\"10-14\"]}]}]}]}";

    /**
     * Each formOn call assigns this anew, and tests read it only after calling formOn; the
     * NewCardState it hands out is the one the form fills.
     */
    private NewCardOrderViewModelImpl order;

    /** The form's view model on this card-issue answer, created as the screen does. */
    private NewCardFormViewModelImpl formOn(String form) {
        // Registers the form JSON as the answer to the API's getIndependentInfo call, so the
        // repository below parses this text.
        ProductApis apis = new ProductApis().answer("getIndependentInfo", form);
        CardsRepository repository = new CardsRepository(apis.api(CardIssueApi.class), new ScreenDensityResolver(ScreenDensity.XHDPI));
        // The second argument throws if it is ever invoked, so a test that reaches that path fails
        // instead of going on.
        order = new NewCardOrderViewModelImpl(new ContactInfo("Card order", "Moscow"),
                state -> { throw new UnsupportedOperationException(); }, UnusedConfirmationFlow.create(), false);
        // The form view model gets the same order instance kept in the field, which is what lets
        // the tests inspect the state it fills.
        NewCardFormViewModelImpl viewModel = new NewCardFormViewModelImpl(new TariffFormFilter(repository, null), order);
        LifecycleOwner owner = Lifecycles.owner();
        // Runs the view model's creation step with a fresh owner, so whatever it loads and fills
        // happens before any test reads the order.
        viewModel.onCreate(owner);
        return viewModel;
    }

    @Test
    public void anotherCityClearsTheCourierDatePicks() {
        NewCardFormViewModelImpl viewModel = formOn(COURIER_FORM);
        // Captured before any selection; the later assertions read this same state object, so they
        // see the updates the form makes through it.
        NewCardState request = order.getNavigation();
        // The third date's second time in Moscow; Tver delivers on one date only.
        viewModel.getMaxQuantity().setValue(2);
        // The order matters: the time index is applied against the date chosen on the previous
        // line, and only the third Moscow date has an entry at index 1.
        viewModel.getMinQuantity().setValue(1);
        assertEquals("14-18", request.deliveryTime.getValue());

        // Index 1 in the city list is c3 (Tver), whose single date is not the third Moscow date
        // picked above. The assertions show both the date and the time are reset to null rather
        // than kept.
        viewModel.getTotal().setValue(1);
        assertEquals("c3", request.city.getValue().getKey());
        assertNull(request.deliveryDate.getValue());
        assertNull(request.deliveryTime.getValue());
    }

    @Test
    public void loadsFormAndFillsOrderWithDefaults() {
        NewCardFormViewModelImpl viewModel = formOn(FORM);

        NewCardState request = order.getNavigation();
        // t2 is the tariff marked default; t1, listed first, is not picked.
        assertEquals("t2", request.tariff.getValue().getKey());
        // The currency pair holds a key and the currency code; for the default USD the key is "1",
        // not the code text.
        assertEquals("1", request.currency.getValue().getKey());
        assertEquals("USD", request.currency.getValue().getValue());
        assertEquals("c2", request.city.getValue().getKey());
        assertEquals("br1", request.office.getValue().getKey());
        // Taken from the form's top-level embossingName.
        assertEquals("IVAN PETROV", request.cardPersonName.getValue());
        assertEquals(Arrays.asList(CardDeliveryType.Courier, CardDeliveryType.Bank), viewModel.getItems().getValue());
        assertEquals(Integer.valueOf(1), viewModel.getCount().getValue());
        // With tariff, currency, city and branch all filled from the answer, submitting is already
        // enabled before any user input.
        assertTrue(order.getSubmitEnabled().getValue());

        // Index 0 is RUB, the first entry in t2's currencyRates, so the key becomes "2" and the
        // code RUB.
        viewModel.getSelectedIndex().setValue(0);
        assertEquals("2", request.currency.getValue().getKey());
        assertEquals("RUB", request.currency.getValue().getValue());
    }
}
