package ru.raldeto.businessmobile.personal.features.taboperations.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.component.FeatureComponent;
import app.data.mapper.ServerInfoSourceImpl;
import app.data.mapper.ServerSourceImpl;
import app.data.mapper.TariffSourceImpl;
import app.livedata.ServiceFactory;
import app.operation.dto.OperationHistoryDto;
import app.providers4.CardProductInteractorImpl;
import app.providers4.DepositProductInteractorImpl;
import app.providers4.DepositRepositoryHolder;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import operationhistory.OperationHistoryLoaderImpl;
import operationhistory.OperationHistoryRepositoryImpl;
import operationhistory.ProductOperationsSource;
import personal.CardsApi;
import personal.DepositsApi;
import personal.SavingAccountsApi;
import testing.ImmediateSchedulers;
import testing.Lifecycles;
import testing.ProductApis;

import static org.junit.Assert.assertEquals;

/**
 * Job 80: the Operations tab lists the operations of all the client's products newest first under month headers,
 * and its search, which the server runs on each product's history, narrows them to the matching ones.
 */
@RunWith(RobolectricTestRunner.class)
public class TabOperationsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    /** A product's history of one operation, at noon UTC of the given day. */
    private static OperationHistoryDto history(String description, String day) {
        long millis = java.time.Instant.parse(day + "T12:00:00Z").toEpochMilli();
        return new Gson().fromJson("{\"total\":1,\"collection\":[{\"id\":1,\"description\":\"" + description + "\",\"date\":"
                + millis + ",\"amount\":{\"currencyType\":\"RUB\",\"amount\":-10.0},\"details\":{\"paymentId\":\""
                + description + "\",\"executionDate\":0,\"type\":0,\"docType\":0,\"coefficient\":0}}]}", OperationHistoryDto.class);
    }

    /** The history as the server answers a request searched for its model.filter (the call's fourth argument). */
    private static OperationHistoryDto searched(Object[] request, String description, String day) {
        Object filter = request[3];
        return filter == null || description.toLowerCase().contains(filter.toString().toLowerCase())
                ? history(description, day) : new Gson().fromJson("{\"total\":0,\"collection\":[]}", OperationHistoryDto.class);
    }

    private static String shown(TabOperationsViewModelImpl viewModel) {
        List<String> rows = new ArrayList<>();
        for (OperationListItem item : ((OperationsState.ContentState) viewModel.getState().getValue()).getItems()) {
            rows.add(item instanceof OperationListItem.DateItem
                    ? ((OperationListItem.DateItem) item).getDate().toString()
                    : ((OperationListItem.OperationItem) item).getOperation().getDescription());
        }
        return rows.toString();
    }

    @Test
    public void listsAllProductsOperationsAndSearchesThem() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ProductApis apis = new ProductApis();
        ServiceFactory services = (ServiceFactory) Proxy.newProxyInstance(ServiceFactory.class.getClassLoader(),
                new Class<?>[] {ServiceFactory.class}, (proxy, m, args) -> Proxy.newProxyInstance(
                        ServiceFactory.class.getClassLoader(), new Class<?>[] {(Class<?>) args[0]}, (api, call, page) -> {
                            switch (call.getName()) {
                                case "getCardOperations": return Single.just(searched(page, "Coffee", "2024-03-20"));
                                case "getDepositOperations": return Single.just(searched(page, "Interest", "2024-04-10"));
                                default: return Single.just(searched(page, "Top-up", "2024-03-05"));
                            }
                        }));
        FeatureComponent component = (FeatureComponent) Proxy.newProxyInstance(FeatureComponent.class.getClassLoader(),
                new Class<?>[] {FeatureComponent.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "getServiceFactory": return services;
                        case "getConfirmViewModel": return new CardProductInteractorImpl(new ServerSourceImpl(apis.api(CardsApi.class)));
                        case "getDetailsViewModel": return new DepositRepositoryHolder(new ServerInfoSourceImpl(apis.api(DepositsApi.class)));
                        default: return new DepositProductInteractorImpl(new TariffSourceImpl(apis.api(SavingAccountsApi.class)));
                    }
                });
        TabOperationsViewModelImpl viewModel = new TabOperationsViewModelImpl(new OperationHistoryLoaderImpl(
                new OperationHistoryRepositoryImpl(new ProductOperationsSource(component))), Schedulers.trampoline());

        viewModel.onResume(Lifecycles.owner());
        assertEquals("[2024-04-01, Interest, 2024-03-01, Coffee, Top-up]", shown(viewModel));

        viewModel.getSearchQuery().set("coff");
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        assertEquals("[2024-03-01, Coffee]", shown(viewModel));
    }
}
