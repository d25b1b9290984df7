package app.lifecycle2;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void followsTheForegroundActivity() {
        ActivityTracker tracker = new ActivityTracker(RuntimeEnvironment.getApplication());
        List<Activity> changes = new ArrayList<>();
        tracker.addCallback(changes::add);

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // Start and resume of one activity notify once.
        assertEquals(1, changes.size());
        assertSame(first.get(), tracker.getCurrentActivity());

        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The first one stopping after the second came up leaves the second current.
        first.pause().stop();
        assertSame(second.get(), tracker.getCurrentActivity());
        assertEquals(2, changes.size());

        second.pause().stop();
        assertNull(tracker.getCurrentActivity());
        assertNull(changes.get(2));
        // The weak reference still names the last started activity.
        assertSame(second.get(), tracker.getActivity());
    }
}
