package ru.raldeto.businessmobile.common.app;

import android.content.ComponentName;

import ru.raldeto.businessmobile.common.auth.services.AuthService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The application as Robolectric runs it in tests (it takes "Test" + the manifest's application class when there is
 * one): Android hands a bound service's connection the service's name and its binder, where Robolectric, untold, hands
 * nulls; the session service that the application binds is named here before it binds it. Android creates the
 * manifest's content providers at the start, where Robolectric creates one when its authority is first asked for: ML
 * Kit's, which readies ML Kit for the QR scanner, is run here as Android runs it. At a test's end the windows it left
 * are removed, so that no late frame of theirs runs in the next test's start.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, AuthService.class),
                new AuthService.LocalBinder());
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(this);
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        // Removing one window may take another with it (a field's error popup goes with its screen).
        for (android.view.View window : windows.getWindowViews()) if (windows.getWindowViews().contains(window)) windows.removeView(window, true);
        super.onTerminate();
    }
}
