package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Toolbar navigation (up) click of a screen: goes back as the system back key does. A detached
 * screen has no activity, and the click is then ignored.
 */
public final class ToolbarNavigationListener implements View.OnClickListener {
    /** The screen's number among the listener's users; the contacts screen passes 9. */
    public final int kind;
    public final Fragment fragment;

    public ToolbarNavigationListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
