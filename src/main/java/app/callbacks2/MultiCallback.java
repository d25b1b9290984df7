/*
 * Receives an activity result and routes it by the kind code fixed at construction; only kind 15
 * has a handler, so any other kind drops the result.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Intent;

import conversion.ui.fragment.ConversionFragment;

public final class MultiCallback implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 15:
                ConversionFragment conversionFragment = (ConversionFragment) this.target;
                androidx.activity.result.ActivityResult conversionResult = (androidx.activity.result.ActivityResult) obj;
                int defaultIndex = ConversionFragment.defaultIndex;
                // getClass makes a null target throw NullPointerException before the result is
                // used.
                conversionFragment.getClass();
                // -1 equals Activity.RESULT_OK, so cancelled or failed results leave the router
                // untouched.
                if (conversionResult.getResultCode() == -1) {
                    conversionFragment.presenter.router.onEvent();
                    return;
                }
                return;
        }
    }
}
