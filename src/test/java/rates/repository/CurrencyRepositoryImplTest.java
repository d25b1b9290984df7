package rates.repository;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

import app.quotes.QuoteBook;
import app.quotes.Trend;
import app.quotes.TrendQuote;
import io.reactivex.rxjava3.core.Single;

import static org.junit.Assert.assertEquals;

/** Job 19: the pre-login exchange rates turn the server's rates into quotes with buy and sell trends. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyRepositoryImplTest {

    private static final String RATES = "{\"date\":1709649000000,\"rates\":["
            + "{\"currencyType\":\"usd\",\"buy\":90.5,\"buyTrend\":\"UP\",\"sell\":92.25,\"sellTrend\":\"DOWN\"},"
            + "{\"currencyType\":\"EUR\",\"buy\":98.0,\"buyTrend\":\"NEUTRAL\",\"sell\":100.0,\"sellTrend\":\"up\"}]}";

    @Test
    public void ratesBecomeQuotesWithTheirTrends() {
        CurrencyApi.CurrencyRatesDto dto = new Gson().fromJson(RATES, CurrencyApi.CurrencyRatesDto.class);
        CurrencyRepositoryImpl repository = new CurrencyRepositoryImpl(() -> Single.just(dto));

        QuoteBook book = repository.getRates().blockingGet();

        assertEquals(Instant.ofEpochMilli(1709649000000L).atZone(ZoneId.systemDefault()).toLocalDate(), book.getPeriod());
        assertEquals(2, book.getQuotes().size());
        TrendQuote usd = book.getQuotes().get(0);
        assertEquals("USD", usd.getCurrency().code());
        assertEquals(90.5, usd.getBuyRate(), 0.0);
        assertEquals(Trend.UP, usd.getBuyTrend());
        assertEquals(92.25, usd.getSellRate(), 0.0);
        assertEquals(Trend.DOWN, usd.getSellTrend());
        TrendQuote eur = book.getQuotes().get(1);
        assertEquals(Trend.NEUTRAL, eur.getBuyTrend());
        // Trend names are matched exactly: a lower-case "up" is not recognised.
        assertEquals(Trend.UNKNOWN, eur.getSellTrend());
    }
}
