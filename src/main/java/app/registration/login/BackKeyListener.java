/*
 * Key listener for the registration enter-login fragment that intercepts the back key and
 * navigates to the first registration screen.
 */
package app.registration.login;

import android.view.KeyEvent;
import android.view.View;

import app.util3.AppUtils;
import com.idamobile.android.RaldeTo.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

import ru.raldeto.businessmobile.registration.impl.enterlogin.view.RegistrationEnterLoginFragment;

public final class BackKeyListener implements View.OnKeyListener {
    public final RegistrationEnterLoginFragment fragment;

    public BackKeyListener(RegistrationEnterLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean z;
        int i = RegistrationEnterLoginFragment.DEFAULT_ARG;
        RegistrationEnterLoginFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Action 1 is KeyEvent.ACTION_UP and key code 4 is KEYCODE_BACK, so only the release is
        // handled. The press and a null event fall through to false.
        if (event != null && event.getAction() == 1) {
            z = true;
        } else {
            z = false;
        }
        // Releasing the back key returns to the first registration screen
        if (z && keyCode == 4) {
            AppUtils.sendEmptyQuietly(NavHostFragment.findNavController(this$0), (int) R.id.action_registrationEnterLoginFragment_to_registrationFirstFragment);
            // Returning true marks the release as consumed. Every other key or action returns
            // false and is left to the default handling.
            return true;
        }
        return false;
    }
}
