package biometrics;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A dialog button's click handler shared by several screens; kind picks what the click does
 * (written from its callers).
 * Kind 4: the "OK" of the registration confirm screen's error dialog leaves the screen, as the same
 * dialog's cancel does (app.creditinfo.ui.DialogCancelListener kind 1; a guess from that pairing).
 * Kind 0 (the one-argument form): the "cancel" of the biometrics check's install question closes the
 * question only. Kind 2 is the bank office list of the card order form, a screen not in the tree:
 * the dialog closes on the choice.
 */
public final class BankOfficeSelectListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public BankOfficeSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public BankOfficeSelectListener(Object target) {
        this(target, 0);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 4) {
            NavHostFragment.findNavController((Fragment) target).popBackStack();
            return;
        }
        dialog.dismiss();
    }
}
