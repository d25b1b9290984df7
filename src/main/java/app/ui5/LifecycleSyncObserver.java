package app.ui5;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util2.Intrinsics;

/**
 * Pushes every lifecycle event of the host into the controller and each back-stack entry.
 */
public final class LifecycleSyncObserver implements LifecycleEventObserver {

    public final NavController host;

    public LifecycleSyncObserver(NavController host) {
        this.host = host;
    }

    // Called when the lifecycle state changes.
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

        NavController navController = host;
        Intrinsics.checkNotNullParameter(navController, "this$0");

        // Track the host lifecycle state
        navController.hostLifecycleState = event.getTargetState();

        // Without a graph the back stack is not touched.
        if (navController.graph != null) {

            for (AgreementActionState state: navController.backStack) {

                // Sync the entry with the host lifecycle state.
                state.getClass();
                state.hostLifecycleState = event.getTargetState();

                // Recompute the entry's own state
                state.updateState();
            }
        }
    }
}
