package biometrics.data.view;

import android.content.DialogInterface;

/**
 * The "no" button of a confirmation dialog (the credit request steps' close question, the
 * document upload's cancel question): it closes the dialog and does nothing else. The kind is the
 * dialog it was made for (1 the upload's and step 5's, 3 step 2's).
 */
public final class CancelClickAction implements DialogInterface.OnClickListener {

    public final int kind;

    public CancelClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
