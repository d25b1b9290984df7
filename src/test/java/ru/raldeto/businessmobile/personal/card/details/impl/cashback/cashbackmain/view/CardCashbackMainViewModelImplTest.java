package ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view;

import androidx.lifecycle.LifecycleOwner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.cashback.CashbackApi;
import app.details2.DetailGatewayImpl;
import app.livedata.ScreenDensity;
import app.livedata.ScreenDensityResolver;
import app.ui5.CardBalance;
import belbetia.CashbackParam;
import belbetia.CashbackPoints;
import belbetia.PositionHolder;
import belbetia.RequisitesBundle;
import cardcash.CardCashGatewayImpl;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Job 31: the card's cashback programme screen loads the card's available cashback points, boosted
 * categories and cashback conditions from the server; icon templates are resolved for the device and the
 * busy flag is cleared once the data is in.
 */
@RunWith(RobolectricTestRunner.class)
public class CardCashbackMainViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private static String rub(double amount) {
        return "{\"currencyType\":\"RUB\",\"amount\":" + amount + "}";
    }

    @Test
    public void loadsCashbackProgrammeOfTheCard() {
        ProductApis apis = new ProductApis().answer("getCardInfo", "{"
                + "\"points\":{\"pointsAmountInfo\":\"1250 points\",\"pointsAmount\":1250.0,\"rubAmount\":" + rub(125) + ","
                + "\"currentMonthInfo\":\"Credited next month\",\"isConvertButtonEnabled\":true,\"showConvertPointsAlert\":false,"
                + "\"burningPointsInfo\":\"100 points burn soon\",\"cashbackIconUrl\":\"https://cdn/{os}/{size}/points.png\"},"
                + "\"boostedCategories\":{\"boostedCategoriesTitle\":\"Increased cashback\","
                + "\"current\":[{\"name\":\"Cafes\",\"iconUrl\":\"https://cdn/{os}/{size}/cafe.png\"}]},"
                + "\"parameters\":{\"values\":[{\"id\":\"Base rate\",\"name\":\"https://cdn/{os}/{size}/base.png\",\"value\":\"1%\","
                + "\"description\":\"on all purchases\"}],\"spentProgressBar\":{\"current\":" + rub(1500) + ",\"target\":" + rub(3000) + ","
                + "\"currentLabel\":\"Spent\"},\"title\":\"Conditions\"},"
                + "\"termsPdfUrl\":\"https://cdn/terms.pdf\"}");
        CardCashbackMainViewModelImpl viewModel = new CardCashbackMainViewModelImpl(
                new DetailGatewayImpl(new CardCashGatewayImpl(apis.api(CashbackApi.class), new ScreenDensityResolver(ScreenDensity.XHDPI))),
                new PositionHolder(7));
        List<CardCashbackState> states = new ArrayList<>();
        viewModel.getState().observeForever(states::add);
        LifecycleOwner owner = Lifecycles.owner();

        viewModel.onCashbackClick();

        assertSame(CardCashbackState.Loading.INSTANCE, states.get(0));
        RequisitesBundle bundle = ((CardCashbackState.Success) states.get(1)).getBundle();
        CashbackPoints points = bundle.getRequisites();
        assertEquals("1250 points", points.getPointsValue());
        assertEquals(125.0, points.getRubAmount().toDouble(), 0.001);
        assertTrue(points.getHasNote());
        assertEquals("100 points burn soon", points.getNote());
        assertEquals("https://cdn/android/xhdpi/points.png", points.getFootnote());
        assertEquals("Increased cashback", bundle.getInfo().getTitle());
        assertEquals("https://cdn/android/xhdpi/cafe.png", bundle.getInfo().getPrimaryItems().get(0).getValue());
        CardBalance balance = bundle.getBalance();
        assertEquals("Conditions", balance.getTitle());
        CashbackParam param = balance.getParams().get(0);
        assertEquals("https://cdn/android/xhdpi/base.png", param.getName());
        assertEquals("1%", param.getValue());
        assertEquals(1500.0, balance.getAmounts().getPrimaryAmount().toDouble(), 0.001);
        assertEquals("", balance.getAmounts().getDescription());
        assertEquals("https://cdn/terms.pdf", bundle.getFileName());
        assertFalse(viewModel.getOwner().getValue());
        assertEquals(List.of("getCardInfo"), apis.calls);

        // The lifecycle reload while data is shown asks the server again.
        viewModel.onCreate(owner);
        assertEquals(List.of("getCardInfo", "getCardInfo"), apis.calls);
    }
}
