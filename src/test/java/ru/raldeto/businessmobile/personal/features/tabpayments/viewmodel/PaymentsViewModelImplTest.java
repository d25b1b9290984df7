package ru.raldeto.businessmobile.personal.features.tabpayments.viewmodel;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.category.CategoriesRepositoryImpl;
import app.category.CategoriesSourceImpl;
import app.charges.ChargesViewModel;
import app.charges.NoticeStateStore;
import app.di3.AppComponent;
import app.payments.frequent.FrequentPaymentsApi;
import app.payments.frequent.OperatorCategoriesApi;
import app.payments2.items.CategoryItem;
import app.payments2.items.ChargeItem;
import app.payments2.items.ListItem;
import app.support.ComponentLookupsKt;
import app.transfers.api.CardListRepository;
import app.transfers.api.CardsApi;
import app.zenlarel.data.ItemsViewModelImpl;
import charges.ChargesApi;
import charges.ChargesRepository;
import io.reactivex.rxjava3.core.Single;
import payment2.CategoryRepositoryImpl;
import payment2.PaymentsListPresenter;
import personal.templates.TemplatesApi;
import personal.templates.TemplatesInteractor;
import personal.templates.TemplatesRepositoryImpl;
import ru.raldeto.businessmobile.common.app.App;
import testing.ImmediateSchedulers;
import testing.Lifecycles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 69: the Pay tab loads the payment categories, the frequent payments, and the charges to pay with the
 * templates, and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /** A Retrofit API whose every call answers the JSON given, read into the call's declared type. */
    @SuppressWarnings("unchecked")
    private static <T> T api(Class<T> type, String json) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> Single.just(
                new Gson().fromJson(json, ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0])));
    }

    @Test
    public void listsCategoriesFrequentPaymentsAndCharges() {
        AppComponent app = ComponentLookupsKt.getAppComponent((App) RuntimeEnvironment.getApplication());
        ChargesViewModel charges = new ChargesViewModel(new ChargesRepository(api(ChargesApi.class,
                "[{\"type\":\"gibdd\",\"id\":9,\"name\":\"Traffic fines\",\"logoUrl\":\"\",\"total\":2,\"unseenTotal\":1}]")),
                new NoticeStateStore(app.getSessionManager()));
        TemplatesInteractor templates = new TemplatesInteractor(new TemplatesRepositoryImpl(api(TemplatesApi.class, "[]")),
                new ItemsViewModelImpl(new CardListRepository(api(CardsApi.class, "[]"))));
        PaymentsViewModelImpl viewModel = new PaymentsViewModelImpl(charges, new NoticeStateStore(app.getSessionManager()),
                templates, new PaymentsListPresenter(new CategoriesSourceImpl(api(FrequentPaymentsApi.class, "[]"))),
                new CategoryRepositoryImpl(new CategoriesRepositoryImpl(api(OperatorCategoriesApi.class,
                        "[{\"id\":\"utilities\",\"name\":\"Utilities\",\"logoUrl\":\"\",\"type\":\"A3\"}]"))),
                app.getScheduler(), app.getSessionManager());

        viewModel.onStart(Lifecycles.owner());
        viewModel.onResume(Lifecycles.owner());

        assertFalse(viewModel.getLoading().getValue());
        List<String> categories = new ArrayList<>();
        for (ListItem item : viewModel.getHistoryItems().getValue()) categories.add(((CategoryItem) item).getCategory().getName());
        assertEquals("[Utilities]", categories.toString());
        assertEquals(0, viewModel.getFrequentItems().getValue().size());
        List<String> toPay = new ArrayList<>();
        for (ListItem item : viewModel.getCombinedItems().getValue()) toPay.add(((ChargeItem) item).getCharge().getName());
        assertEquals("[Traffic fines]", toPay.toString());
    }
}
