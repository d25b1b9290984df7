package app.ui.input;

import android.app.Dialog;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.idamobile.android.RaldeTo.R;

import java.text.SimpleDateFormat;

import datepicker.DateDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;
import util.ViewUtils;

/**
 * The actions of app.ui.input.ClickDispatcher that no caller constructs, moved aside (left out of the build,
 * LEFT-OUT.md "## s15-J"): index 0 toggles the popup of a BaseCashbackBinding (Material's dropdown end-icon
 * delegate as R8 copied it, a library internal), 1 dismisses a datepicker.DateDialogFragment and the default branch
 * closes the pre-approved credit's configurator screen, neither of which any file declares.
 */
public final class ClickDispatcherInternals implements View.OnClickListener {
    public final int index;
    public final Object payload;

    public ClickDispatcherInternals(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {

            case 0:
                ((BaseCashbackBinding) payload).togglePopup();
                break;

            case 1:
                DateDialogFragment dateDialog = (DateDialogFragment) payload;
                SimpleDateFormat simpleDateFormat = DateDialogFragment.dateFormat;
                // Dismisses first, then cancels the held dialog. A null dialog is skipped.
                dateDialog.dismissDialog();
                Dialog dialog = dateDialog.dialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                break;

            default:
                JalriRexRequestSecondFormConfiguratorFragment configuratorFragment = (JalriRexRequestSecondFormConfiguratorFragment) payload;
                int defaultPosition = JalriRexRequestSecondFormConfiguratorFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(configuratorFragment, "this$0");
                ViewUtils.trackFragmentEventOptional(configuratorFragment, R.string.appmetrica_screen_pre_approved_credit_configurator, R.string.appmetrica_event_pre_approved_credit_configurator_close, 4);
                // The close event is tracked, then the back stack is popped.
                NavHostFragment.findNavController(configuratorFragment).popBackStack();
                break;
        }
    }
}
