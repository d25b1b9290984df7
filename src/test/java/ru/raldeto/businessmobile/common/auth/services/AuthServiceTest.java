package ru.raldeto.businessmobile.common.auth.services;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.raldeto.businessmobile.AppRootActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 114: the session service, started while a signed-out user is on an inner screen, locks the app: the root
 * activity starts anew in a cleared task.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthServiceTest {

    @Test
    public void locksTheAppWithoutASession() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(FragmentActivity.class).setup();

        Robolectric.buildService(AuthService.class).create();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppRootActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
    }
}
