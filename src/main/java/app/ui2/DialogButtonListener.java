/*
 * Dialog button handler whose kind, fixed at construction, decides whether a press closes the
 * dialog.
 */
package app.ui2;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 leaves the dialog open; every other kind, 1, 2 or any other value, dismisses it,
        // and those cases differ only in break versus return.
        switch (kind) {
            case 0:
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            case 2:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
