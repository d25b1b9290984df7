package biometrics;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import ru.raldeto.businessmobile.common.entry.ChooseServerDialogFragment;
import ru.raldeto.businessmobile.sollarel.impl.main.view.SollaRelActivity;

/**
 * The "yes" button of the server chooser's "refresh DeviceID?" question (kind 1, the one its
 * caller, ServerDialogClickListener, passes): written from that caller. The chooser's item is
 * "generate a new DeviceID", so the click has the client id source clear its id (the debug source
 * then reports a new one); then the question closes.
 */
public final class ApplyClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ApplyClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2 (the one-argument form): the "cancel" of the biometrics check's repeat question leaves
     * the check, as its toolbar's back does.
     */
    public ApplyClickListener(Object target) {
        this(2, target);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            NavHostFragment.findNavController((Fragment) target).navigateUp();
            return;
        }
        if (kind == 6) {
            // The transfer screen's "delete the template?" question: the presenter deletes the
            // repeated payment's template and closes the screen.
            ((SollaRelActivity) target).getPresenter().confirm();
            return;
        }
        ChooseServerDialogFragment fragment = (ChooseServerDialogFragment) target;
        fragment.deviceIdProvider.clearClientId();
        dialog.dismiss();
    }
}
