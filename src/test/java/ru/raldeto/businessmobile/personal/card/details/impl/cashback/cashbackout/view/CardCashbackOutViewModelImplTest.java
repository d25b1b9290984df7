package ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.accounts.data.AccountsRepository;
import app.limit.CardLimitRepositoryImpl;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.points.PointsTier;
import cashback.api.CashbackApi;
import io.reactivex.rxjava3.core.Single;
import savings.dto.AccountsResponseDto;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.UnusedConfirmationFlow;

import static org.junit.Assert.assertEquals;

/**
 * Job 33: the cash-out screen loads the cards to pay to and the conversion rates, works out the money for the
 * points entered, and sends the conversion for the selected card (built as CardCashbackOutFragmentHolder builds it).
 */
@RunWith(RobolectricTestRunner.class)
public class CardCashbackOutViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void showsTheMoneyForThePointsAndSendsTheConversion() {
        List<String> sent = new ArrayList<>();
        CashbackApi api = (CashbackApi) Proxy.newProxyInstance(CashbackApi.class.getClassLoader(),
                new Class<?>[] {CashbackApi.class}, (proxy, method, args) -> {
                    sent.add(method.getName() + " " + new Gson().toJson(args[0]));
                    if (method.getName().equals("getConvertInfo")) {
                        return Single.just(new Gson().fromJson("{\"accounts\":[{\"accountId\":11,\"amount\":{\"currencyType\":\"RUB\","
                                + "\"amount\":250.0},\"productName\":\"Debit\",\"maskedNumber\":\"*1234\",\"accountType\":1}],"
                                + "\"conversionRates\":{\"multiplicity\":10.0,\"rates\":[{\"from\":0.0,\"to\":0.5},{\"from\":500.0,\"to\":1.0}]}}",
                                AccountsResponseDto.class));
                    }
                    return Single.error(new IllegalStateException("no answer"));
                });
        CardCashbackOutViewModelImpl viewModel = new CardCashbackOutViewModelImpl(new CardLimitRepositoryImpl(
                new AccountsRepository(api, new ScreenDensityResolver(ScreenDensity.XHDPI)), UnusedConfirmationFlow.create()),
                new PointsTier(7, "1000", 1000.0, "Cash-out"));
        viewModel.getCashback().observeForever(value -> { });

        viewModel.onCreate(Lifecycles.owner());
        assertEquals(1, ((CardCashbackOutState.Loaded) viewModel.getState().getValue()).getData().getCards().size());
        assertEquals(250.0, viewModel.getBalance().getValue(), 0.0);

        viewModel.getPoints().setValue(100.0);
        assertEquals(50.0, viewModel.getCashback().getValue(), 0.0);
        viewModel.getPoints().setValue(600.0);
        assertEquals(600.0, viewModel.getCashback().getValue(), 0.0);

        viewModel.onRefresh();
        assertEquals("[getConvertInfo 7, convertPoints {\"percent\":7,\"quantity\":11,\"productType\":600}]", sent.toString());
    }
}
