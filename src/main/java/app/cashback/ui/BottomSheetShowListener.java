/*
 * Opens a bottom sheet dialog fully expanded as soon as it is shown. The two branches, chosen by
 * variant, run identical steps and differ only in which host class constant they read first. The
 * sheet view and its behavior are looked up inside onShow, when the dialog's layout exists.
 */
package app.cashback.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.idamobile.android.RaldeTo.R;

import kotlin.jvm.internal.Intrinsics;

import app.questions.picker.ControlQuestionPickerDialog;

import ru.raldeto.businessmobile.cashback.view.CashbackTermsDialogFragment;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int variant;

    public BottomSheetShowListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int variant = this.variant;
        AppCompatDialog showingDialog = null;
        // Both variants open the bottom sheet fully expanded, skipping the collapsed state
        switch (variant) {
            case 0:
                int defaultState = CashbackTermsDialogFragment.DEFAULT_STATE;
                // A DialogInterface of any other type leaves showingDialog null, and the branch
                // returns without touching any view.
                if (dialogInterface instanceof BottomSheetDialog) {
                    showingDialog = (BottomSheetDialog) dialogInterface;
                }
                if (showingDialog != null) {
                    // design_bottom_sheet is the container BottomSheetDialog wraps content in;
                    // checkNotNull throws NullPointerException if that view is absent.
                    View findViewById = showingDialog.findViewById(R.id.design_bottom_sheet);
                    Intrinsics.checkNotNull(findViewById);
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(findViewById);
                    // Skipping the collapsed state makes a downward drag from expanded hide the
                    // sheet rather than stop at the peek height; state 3 is STATE_EXPANDED.
                    bottomSheetBehavior.setSkipCollapsed(true);
                    bottomSheetBehavior.setState(3);
                    return;
                }
                return;
            // Every variant other than 0 takes this branch.
            default:
                int defaultValue = ControlQuestionPickerDialog.DEFAULT_VALUE;
                if (dialogInterface instanceof BottomSheetDialog) {
                    showingDialog = (BottomSheetDialog) dialogInterface;
                }
                if (showingDialog != null) {
                    View findViewById2 = showingDialog.findViewById(R.id.design_bottom_sheet);
                    Intrinsics.checkNotNull(findViewById2);
                    BottomSheetBehavior bottomSheetBehavior2 = BottomSheetBehavior.from(findViewById2);
                    bottomSheetBehavior2.setSkipCollapsed(true);
                    bottomSheetBehavior2.setState(3);
                    return;
                }
                return;
        }
    }
}
