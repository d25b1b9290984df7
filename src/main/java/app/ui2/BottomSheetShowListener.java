/*
 * When the bottom sheet dialog is shown, looks up its sheet view and puts its behavior into state
 * 3 with the collapsed state skipped.
 */
package app.ui2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.idamobile.android.RaldeTo.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final Dialog dialog;

    public BottomSheetShowListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View view = dialog.findViewById(R.id.design_bottom_sheet);
        // If the dialog has no view with that id, nothing changes and the sheet keeps its default
        // state.
        if (view != null) {
            BottomSheetBehavior.from(view).setState(3);
            BottomSheetBehavior.from(view).setSkipCollapsed(true);
        }
    }
}
