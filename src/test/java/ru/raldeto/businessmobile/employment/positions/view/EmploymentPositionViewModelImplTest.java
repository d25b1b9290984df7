package ru.raldeto.businessmobile.employment.positions.view;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.common.pair.StringPair;
import app.employment.EmploymentPositionApi;
import app.employment.EmploymentPositionRepositoryImpl;
import app.model.KeyNameValue;
import bank.repository.BankListRepositoryImpl;
import dto.KeyValue;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;

/** Job 63: the position picker loads the positions for the typed text, once the typing pauses. */
@RunWith(RobolectricTestRunner.class)
public class EmploymentPositionViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void positionsLoadForTheTextOnceTypingPauses() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        List<String> filters = new ArrayList<>();
        EmploymentPositionApi api = filter -> {
            filters.add(filter);
            String reply = filter.equals("Manager")
                    ? "[{\"key\":\"m1\",\"name\":\"Sales manager\"},{\"name\":\"Manager\"}]" : "[]";
            return Single.just(new Gson().<List<KeyValue>>fromJson(reply, new TypeToken<List<KeyValue>>() { }.getType()));
        };
        EmploymentPositionViewModelImpl viewModel = new EmploymentPositionViewModelImpl(
                new BankListRepositoryImpl(new EmploymentPositionRepositoryImpl(api)),
                new StringPair("position", "Manager"), Schedulers.trampoline());

        viewModel.onStart(() -> null);

        assertEquals(1, filters.size());
        assertEquals("Manager", filters.get(0));
        List<KeyNameValue> positions = viewModel.getPositions().getValue();
        assertEquals(new KeyNameValue("m1", "Sales manager"), positions.get(0));
        // A missing key reads as an empty one.
        assertEquals(new KeyNameValue("", "Manager"), positions.get(1));
        assertEquals(EmploymentPositionViewModel.State.Content.INSTANCE, viewModel.getState().getValue());

        viewModel.onSearchChanged("Ma");
        viewModel.onSearchChanged("Mx");
        clock.advanceTimeBy(199, TimeUnit.MILLISECONDS);
        assertEquals(1, filters.size());
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);

        // Only the text standing after the pause is looked up, and no match for it says so.
        assertEquals(2, filters.size());
        assertEquals("Mx", filters.get(1));
        assertEquals(EmploymentPositionViewModel.State.NotFound.INSTANCE, viewModel.getState().getValue());
    }
}
