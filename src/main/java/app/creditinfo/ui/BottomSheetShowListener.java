/*
 * On show, finds the dialog's standard bottom sheet view and pins it open: expanded, with the
 * collapsed state skipped and dragging turned off.
 */
package app.creditinfo.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.idamobile.android.RaldeTo.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public BottomSheetShowListener(com.google.android.material.bottomsheet.BottomSheetDialog bVar) {
        this.dialog = bVar;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Dialog dialog2 = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        View findViewById = dialog2.findViewById(R.id.design_bottom_sheet);
        // If the dialog has no view with that id, the sheet keeps its default behaviour.
        if (findViewById != null) {
            // 3 is STATE_EXPANDED.
            BottomSheetBehavior.from(findViewById).setState(3);
            BottomSheetBehavior.from(findViewById).setSkipCollapsed(true);
            BottomSheetBehavior.from(findViewById).setDraggable(false);
        }
    }
}
