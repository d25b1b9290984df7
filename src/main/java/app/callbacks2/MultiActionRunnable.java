/*
 * Runs one deferred call picked by action, using first and second as its inputs. The call can
 * report a capture failure to a CameraX callback, hand second to PreviewView.a, or pass a Typeface
 * to a font callback. It can also log and rethrow a strict-mode violation, pass an Intent to
 * s8.l_2.a, or complete a task with a FirebaseMessaging result.
 */
package app.callbacks2;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MultiActionRunnable implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    /**
     * The action is the middle parameter, although it is the first field assigned.
     */
    public MultiActionRunnable(Object obj, int i, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selectedAction = this.action;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (selectedAction) {
            case 0:
                ((androidx.camera.core.impl.CameraCaptureCallback) firstValue).c((androidx.camera.core.impl.CameraCaptureFailure) secondValue);
                return;
            case 1:
                ((androidx.camera.view.PreviewView) ((androidx.camera.core.SurfaceRequest.h_2) firstValue)).a((androidx.camera.core.SurfaceRequest.g_2) secondValue);
                return;
            case 2:
                ((androidx.core.content.res.ResourcesCompat.e_2) firstValue).d((Typeface) secondValue);
                return;
            case 3:
                String source = (String) firstValue;
                Violation violation = (Violation) secondValue;
                // The violation is logged with its source and then thrown, so run() ends with it
                // as an unchecked exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + source, violation);
                throw violation;
            case 4:
                s8.l_2.a((Intent) secondValue);
                return;
            // Every action other than 0 to 4 lands here.
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) firstValue;
                com.google.android.gms.tasks.TaskCompletionSource completion = (com.google.android.gms.tasks.TaskCompletionSource) secondValue;
                // The result of firebaseMessaging.a() goes to completion.b. Any Exception it
                // throws goes to completion.a instead and is not rethrown.
                try {
                    completion.b(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    completion.a(e);
                    return;
                }
        }
    }
}
