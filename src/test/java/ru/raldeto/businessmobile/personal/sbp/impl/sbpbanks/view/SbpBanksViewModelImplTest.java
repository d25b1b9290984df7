/*
 * Checks that the bank list's view model filters by a typed name only after input pauses. A test
 * clock replaces the computation scheduler, so its waits move only when the test advances the
 * clock.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.history2.ItemListPayload;
import app.search.SearchItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import testing.ImmediateSchedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The recipient bank list filters by name, ignoring case, once typing has paused. */
@RunWith(RobolectricTestRunner.class)
public class SbpBanksViewModelImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void typedNameFiltersTheBanksAfterThePause() {
        TestScheduler clock = new TestScheduler();
        // From here the computation scheduler is the test clock: no time passes until
        // advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        SearchItem sber = new SearchItem("100000000111", 0, "Сбербанк", null);
        SearchItem tinkoff = new SearchItem("100000000004", 0, "Т-Банк", null);
        SearchItem alfa = new SearchItem("100000000008", 0, "Альфа-Банк", null);
        SbpBanksViewModelImpl viewModel = new SbpBanksViewModelImpl(AndroidSchedulers.mainThread(),
                new ItemListPayload(Arrays.asList(sber, tinkoff, alfa)));

        // Written in uppercase with a hyphen, the text matches Т-Банк and Альфа-Банк when case is
        // ignored, but not Сбербанк.
        viewModel.getErrorMessage().setValue("-БАНК");
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        // At 500 ms the pause has not run out, so no state has been set yet; by 600 ms it has.
        assertNull(viewModel.getState().getValue());
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);

        // The matches keep the order of the given list.
        assertEquals(Arrays.asList(tinkoff, alfa),
                ((SbpBanksState.Matches) viewModel.getState().getValue()).getMatches());
    }
}
