/*
 * Runs the A3 operators list view model over a reflective proxy of OperatorApi. The proxy logs
 * each call with its arguments and answers with one operator whose name depends on the search
 * argument. Work timed on the computation scheduler is moved onto a TestScheduler, so it runs only
 * when the test advances that clock, while main-thread work runs on the trampoline. The test
 * checks the first load, a search that sends a second request carrying the query, and that tapping
 * an operator emits a selection event with it.
 */
package ru.raldeto.businessmobile.paymenta3.impl.list.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.collection.dto.CollectionResponse;
import app.feature.PaymentListInteractorImpl;
import app.operators.OperatorApi;
import app.promo.PromoCategory;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import model.session.CategoryRef;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The A3 operators list loads the category's operators, filters them by the search text, and a tap picks one. */
@RunWith(RobolectricTestRunner.class)
public class ARendaToListViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void loadsSearchesAndPicksAnOperator() {
        TestScheduler clock = new TestScheduler();
        // Any computation-scheduled timer now waits for clock.advanceTimeBy; this handler stays
        // installed for the rest of the test.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        List<String> requests = new ArrayList<>();
        OperatorApi api = (OperatorApi) Proxy.newProxyInstance(OperatorApi.class.getClassLoader(),
                new Class<?>[] {OperatorApi.class}, (proxy, m, args) -> {
                    requests.add(m.getName() + Arrays.toString(args));
                    // The fifth argument is the search text: empty on the first load gives Water,
                    // and any query gives Gas.
                    String name = args[4].equals("") ? "Water" : "Gas";
                    return Single.just(new Gson().fromJson("{\"collection\":[{\"id\":\"7\",\"name\":\"" + name + "\"}]}",
                            CollectionResponse.class));
                });
        // The trampoline runs delivered results on the calling thread, so LiveData values are set
        // before the next assertion.
        Scheduler main = Schedulers.trampoline();
        ARendaToListViewModelImpl viewModel = new ARendaToListViewModelImpl(
                new CategoryRef(new PromoCategory("utilities", "Utilities", "", 1), "Utilities"),
                new PaymentListInteractorImpl(api), main);

        // The clock is advanced 200 ms before reading state, so the timed first request has run.
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        assertSame(ViewState.ContentState.INSTANCE, viewModel.getState().getValue());
        assertEquals("Water", ((ListItem.OperatorItem) viewModel.getItems().getValue().get(0)).getOperator().getName());

        viewModel.onSearchQuery("gas");
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        // Both requests pass category id utilities, an empty second argument, 0 and 100. Only the
        // last argument changes, from empty to the query gas as typed.
        assertEquals("[fetchOperators[utilities, , 0, 100, ], fetchOperators[utilities, , 0, 100, gas]]", requests.toString());
        ListItem.OperatorItem gas = (ListItem.OperatorItem) viewModel.getItems().getValue().get(0);
        assertEquals("Gas", gas.getOperator().getName());

        viewModel.onClickOperator(gas.getOperator());
        // The event holds the very operator object from the list item, not an equal copy.
        assertSame(gas.getOperator(), ((PaymentEvent.OperatorSelected) viewModel.getEvents().getValue()).getOperator());
    }
}
