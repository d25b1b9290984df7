package dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.idamobile.android.RaldeTo.R;

/**
 * A dialog button listener that acts on a screen, by kind. Kind 4 is the credit request's "close the request?"
 * confirmation (FragmentCreditRequestStep5Binding's close link): it leaves the whole credit request flow, as the
 * step screens do when they close (popBackStack of navigation_credit_request, inclusive). Any other kind only
 * dismisses the dialog.
 */
public final class FragmentDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    public FragmentDialogListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 4) {
            NavHostFragment.findNavController(fragment).popBackStack(R.id.navigation_credit_request, true);
        }
        dialog.dismiss();
    }
}
