package ru.raldeto.businessmobile.personal.card.details.impl.rate.view;

import androidx.lifecycle.LifecycleOwner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.card.tariff.CardTariffApi;
import app.cardinfo2.RepositoryCardInfoSource;
import app.transfer.Row;
import app.transfer.TransferQuote;
import cashback.convert.ConvertInfoRepositoryImpl;
import personal.CardsApi;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * Job 29: the card's tariff tab loads the card's conditions, interest options and limits from the server; a
 * limit whose amount and percent are both zero is left out of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CardRateViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private static String rate(double amount, int percent, int period, String description, double base) {
        return "{\"amount\":{\"currencyType\":\"RUB\",\"amount\":" + amount + "},\"percent\":" + percent + ",\"period\":" + period
                + ",\"description\":\"" + description + "\",\"baseAmount\":{\"currencyType\":\"RUB\",\"amount\":" + base + "}}";
    }

    @Test
    public void loadsTariffOfTheCard() {
        ProductApis apis = new ProductApis().answer("loadCardTariff", "{"
                + "\"from\":{\"number\":\"990\",\"name\":\"Card service\",\"money\":{\"currencyType\":\"RUB\",\"amount\":990.0}},"
                + "\"to\":{\"number\":\"59\",\"name\":\"SMS\",\"money\":{\"currencyType\":\"RUB\",\"amount\":59.0}},"
                + "\"options\":[{\"value\":\"5%\",\"description\":\"on the rest over 10000\"}],"
                + "\"label\":{\"text\":\"Limits per month\"},"
                + "\"fees\":{\"inboundMin\":" + rate(0, 0, 0, "none", 0) + ",\"inboundMax\":" + rate(100000, 0, 30, "By card number", 25000)
                + ",\"outboundMin\":" + rate(0, 1, 0, "Fee", 0) + ",\"outboundMax\":" + rate(5000, 0, 5, "By phone", 1000) + "},"
                + "\"currency\":\"RUB\"}");
        CardRateArgs args = new CardRateArgs(apis.api(CardsApi.class).getCards().blockingGet().get(0).toDomain());
        CardRateViewModelImpl viewModel = new CardRateViewModelImpl(args,
                new RepositoryCardInfoSource(new ConvertInfoRepositoryImpl(apis.api(CardTariffApi.class))));
        List<CardRateState> states = new ArrayList<>();
        viewModel.getState().observeForever(states::add);
        LifecycleOwner owner = Lifecycles.owner();

        viewModel.onCreate(owner);

        assertSame(CardRateState.LoadingState.INSTANCE, states.get(0));
        TransferQuote quote = ((CardRateState.DataState) states.get(1)).getData();
        assertEquals("Card service", quote.getFromAccount().getName());
        assertEquals("SMS", quote.getToAccount().getName());
        assertEquals("5%", quote.getOptions().get(0).getValue());
        assertEquals("Limits per month", quote.getSchedule().getHtmlDescription());
        assertNull(quote.getInboundFees().get(0));
        Row limit = quote.getInboundFees().get(1);
        assertEquals("By card number", limit.getLabel());
        assertEquals(30, limit.getDirection());
        assertEquals(100000.0, limit.getMinimum().toDouble(), 0.001);
        assertEquals(25000.0, limit.getMaximum().toDouble(), 0.001);
        assertEquals(1, quote.getOutboundFees().get(0).getPrecision());
        assertEquals("RUB", quote.getCurrency());
        assertEquals(List.of("getCards", "loadCardTariff"), apis.calls);
    }
}
