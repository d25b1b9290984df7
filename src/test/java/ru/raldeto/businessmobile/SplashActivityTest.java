/*
 * Checks two steps of the app's start under Robolectric. First, the package's launch intent names
 * SplashActivity, which on setup finishes itself and starts AppRootActivity in a new task. Second,
 * AppRootActivity with no sign-in done walks down its nested navigation hosts to the
 * login-and-password entry screen, which is on display.
 */
package ru.raldeto.businessmobile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment;
import ru.raldeto.businessmobile.common.entry.loginpassword.EntryLoginPasswordFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensAppRootThroughNavigator() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is read from the manifest's launch intent, so a change of launcher activity
        // fails here before the splash is built.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // The activity is built from the class the intent names and is given that intent, as the
        // system would launch it; setup() runs it through create, start and resume.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertTrue(splash.isFinishing());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppRootActivity.class.getName(), started.getComponent().getClassName());
        // A bitmask test, so other flags on the intent don't matter.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void appRootRoutesASignedOutUserToTheEntryContainersLogin() {
        FragmentActivity root = Robolectric.buildActivity(AppRootActivity.class).setup().get();
        // Idling the main looper runs the posted navigation transactions; without it the fragment
        // tree below may still be empty.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Fragment rootHost = root.getSupportFragmentManager().findFragmentById(R.id.rootNavigationFragment);
        // Two levels of hosts: the root host's primary navigation fragment is the entry container,
        // and that container's own host holds the current screen.
        Fragment entry = rootHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(entry instanceof EntryContainerFragment);
        Fragment entryHost = entry.getChildFragmentManager().findFragmentById(R.id.entryNavigationFragment);
        Fragment screen = entryHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof EntryLoginPasswordFragment);
        // isShown is true only if the view and every ancestor are visible and attached to a
        // window.
        assertTrue(screen.getView().isShown());
    }
}
