/*
 * Runs the real activity in Robolectric with RxJava's computation scheduler replaced by a test
 * clock, so the countdown moves only when the test moves it. The test navigates from the login
 * fragment to the error destination with a bundled error state that carries a wait of 3. It finds
 * the new fragment by walking nested fragment managers and reads its views through the data
 * binding stored on the root view's tag. It then steps the clock and drains the main looper after
 * each step. The scheduler hook goes in before the activity is built and is cleared after each
 * test.
 */
package ru.raldeto.businessmobile.common.entry.error;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.binding.entry.EntryLoginErrorBinding;
import app.entry.error.EntryErrorState;
import app.factory2.ErrorState;
import app.utils.BundleExtensionsKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import ru.raldeto.businessmobile.AppRootActivity;
import ru.raldeto.businessmobile.common.entry.loginpassword.EntryLoginPasswordFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * After too many attempts the sign-in container shows the login error screen with the lock-out message and
 * its timer, which goes away once the wait has passed (the screen opened as the container opens it on ShowError).
 */
@RunWith(RobolectricTestRunner.class)
public class EntryLoginErrorFragmentTest {

    @After
    public void resetSchedulers() {
        // Clears the computation-scheduler handler so the test clock doesn't carry over into later
        // tests in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void showsTheLockOutUntilTheWaitHasPassed() {
        TestScheduler clock = new TestScheduler();
        // Installed before the activity is built, so computation-scheduled timers created at
        // start-up or on the error screen run on this clock and fire only on advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        AppRootActivity activity = Robolectric.buildActivity(AppRootActivity.class).setup().get();
        // Drains pending main-looper work so the login fragment is on screen before it is searched
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment login = find(activity.getSupportFragmentManager(), EntryLoginPasswordFragment.class);

        // Navigating through the login fragment's controller puts the error destination in the
        // same nav host, and the state reaches it as its arguments bundle.
        NavHostFragment.findNavController(login).navigate(R.id.entryLoginErrorFragment,
                BundleExtensionsKt.toBundle(new EntryErrorState(new ErrorState.RetryAfterError(3, new IOException("locked")))));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment error = find(activity.getSupportFragmentManager(), EntryLoginErrorFragment.class);
        // The root view's tag under R.id.dataBinding holds the binding, which gives typed access
        // to the message and details views.
        EntryLoginErrorBinding binding = (EntryLoginErrorBinding) error.requireView().getTag(R.id.dataBinding);

        assertEquals(activity.getString(R.string.entry_error_too_many_login_attempts), binding.messageView.getText().toString());
        assertEquals(View.VISIBLE, binding.detailsView.getVisibility());

        // One tick a second counts the wait down, 3, 2, 1, 0; the lock ends with the fourth.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        // idleFor runs the main-looper work the ticks posted; after three seconds the details are
        // still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, binding.detailsView.getVisibility());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, binding.detailsView.getVisibility());
    }

    /**
     * Depth-first: each fragment is checked, then its child fragments, so fragments nested inside
     * the NavHostFragment are reached; returns the first match, or null if none.
     */
    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
