/*
 * Handles a dialog click by passing the EditText's current text and a stored position to
 * DataState.rename, then dismissing the dialog. The pressed button's id is not inspected, so any
 * button this listener is attached to triggers the rename.
 */
package app.savedcards;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment;
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsViewModel;

public final class RenameDialogClickListener implements DialogInterface.OnClickListener {
    public final SavedCardsViewModel.DataState dataState;
    public final int position;
    public final EditText editText;

    public RenameDialogClickListener(SavedCardsViewModel.DataState cardActionsListener, int position, EditText editText) {
        this.dataState = cardActionsListener;
        this.position = position;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultPosition = SavedCardsFragment.DEFAULT_POSITION;
        SavedCardsViewModel.DataState cardActionsListener = this.dataState;
        // These null checks run at click time, not at construction. A null passed to the
        // constructor therefore fails only when the user clicks, and it throws before rename is
        // reached.
        Intrinsics.checkNotNullParameter(cardActionsListener, "$dataState");
        EditText editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        // The text is read at click time, with no trimming or empty check, and rename runs before
        // dismiss.
        cardActionsListener.rename(this.position, editText.getText().toString());
        dialogInterface.dismiss();
    }
}
