package ru.raldeto.businessmobile.settings.sbp.c2b.main.view;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import aj0.C2bSubscriptionMainInteractorImpl;
import app.history3.HistoryApiImpl;
import app.limits.dto.CollectionResponse;
import app.subscriptions.api.SubscriptionsApi;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 97: the C2B subscriptions list loads page by page, and a search starts it again from the first page. */
@RunWith(RobolectricTestRunner.class)
public class C2bSubscriptionMainSettingsViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    private static String subscription(String id) {
        return "{\"id\":\"" + id + "\",\"name\":\"Shop " + id + "\",\"accountNumber\":\"40817\",\"accountName\":\"Card\","
                + "\"accountId\":\"a1\",\"brandName\":\"Shop\"}";
    }

    @Test
    public void pagesFollowTheShownCountAndASearchStartsAgain() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        List<String> asked = new ArrayList<>();
        SubscriptionsApi api = (filter, fromIndex, count) -> {
            asked.add(filter + "@" + fromIndex + "/" + count);
            String page = !filter.isEmpty() ? "{\"total\":0,\"collection\":[]}"
                    : fromIndex == 0 ? "{\"total\":3,\"collection\":[" + subscription("1") + "," + subscription("2") + "]}"
                    : "{\"total\":3,\"collection\":[" + subscription("3") + "]}";
            return Single.just(new Gson().fromJson(page, CollectionResponse.class));
        };
        C2bSubscriptionMainSettingsViewModelImpl viewModel =
                new C2bSubscriptionMainSettingsViewModelImpl(new C2bSubscriptionMainInteractorImpl(new HistoryApiImpl(api)));

        viewModel.onCreate(() -> null);
        ViewState.Content first = (ViewState.Content) viewModel.getState().getValue();
        assertEquals("Shop 2", first.getData().getAccounts().get(1).getName());
        assertFalse(first.isLastPage());

        // The next page starts after the two shown; the third of three is the last.
        viewModel.onClose();
        assertTrue(((ViewState.Content) viewModel.getState().getValue()).isLastPage());
        assertTrue(viewModel.getMessages().getValue());

        viewModel.getTitle().setValue("Cafe");
        clock.advanceTimeBy(600, TimeUnit.MILLISECONDS);

        assertEquals("[@0/20, @2/20, Cafe@0/20]", asked.toString());
        assertEquals("Cafe", ((ViewState.NotFound) viewModel.getState().getValue()).getSearchText());
    }
}
