package app.updates.screen;

import android.content.DialogInterface;
import android.view.KeyEvent;

import ru.raldeto.businessmobile.common.entry.updatescreen.UpdateScreenDialogFragment;

/**
 * Key listener for the update dialog that swallows back presses while passing every other key
 * through.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int defaultFlags = UpdateScreenDialogFragment.DEFAULT_FLAGS;
        // Consumes the back key so the dialog cannot be dismissed with it.
        return keyCode == 4;
    }
}
