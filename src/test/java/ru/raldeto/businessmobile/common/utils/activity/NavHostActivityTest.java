/*
 * A Bundle with productId "17" and the app_root_navigation graph go into
 * NavHostActivity.Launcher's intent. The built activity's NavHostFragment must then sit at
 * navigation_app_root, and the fragment it shows must carry those arguments.
 */
package ru.raldeto.businessmobile.common.utils.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.idamobile.android.RaldeTo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A feature's graph opens in its own activity at its start screen, with the arguments it was given. */
@RunWith(RobolectricTestRunner.class)
public class NavHostActivityTest {

    @Test
    public void theGraphOpensAtItsStartWithTheGivenArguments() {
        Bundle args = new Bundle();
        args.putString("productId", "17");

        // setup() drives the activity through create, start and resume, so the host fragment has
        // set its graph before it is looked up.
        NavHostActivity activity = Robolectric.buildActivity(NavHostActivity.class, NavHostActivity.Launcher.INSTANCE
                .newIntent(RuntimeEnvironment.getApplication(), args, R.navigation.app_root_navigation)).setup().get();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.navigation_app_root, host.getNavController().getCurrentDestination().getId());
        // The child manager's primary navigation fragment is the destination currently shown.
        Fragment start = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("17", start.requireArguments().getString("productId"));
    }
}
