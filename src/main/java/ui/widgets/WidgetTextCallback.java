/*
 * When editing finishes in a text field, runs one of the registration item's callbacks, chosen by
 * mode. Mode 1 runs the item's state subscription, mode 2 its error subscription, and other modes
 * do nothing. The host is cast to PhoneFieldsDataBindingImpl, and the item is read from that
 * binding's viewModel on each call.
 */
package ui.widgets;

import android.widget.EditText;

import app.biometrics.databinding.PhoneFieldsDataBinding;
import app.biometrics.databinding.PhoneFieldsDataBindingImpl;
import app.cells.CellValue;
import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment;
import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry;

public final class WidgetTextCallback implements EditingListenerRegistry.EditingFinishedListener {

    public final int mode;
    public final Host host;

    public WidgetTextCallback(Host host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onEditingFinished(EditText text) {
        // The cast happens before the mode check, so a host of another type throws
        // ClassCastException even for modes that do nothing.
        PhoneFieldsDataBinding binding = (PhoneFieldsDataBindingImpl) this.host;
        int mode = this.mode;
        switch (mode) {
            case 1: {
                BiometricsDataFragment.RegistrationItem item = binding.viewModel;
                // If either the item or its subscription is null, nothing runs and the call
                // returns quietly.
                if (item != null) {
                    CellValue stateSubscription = item.getStateSubscription();
                    if (stateSubscription != null) {
                        stateSubscription.run();
                    }
                }
                break;
            }
            case 2: {
                BiometricsDataFragment.RegistrationItem item = binding.viewModel;
                if (item != null) {
                    CellValue errorSubscription = item.getErrorSubscription();
                    if (errorSubscription != null) {
                        errorSubscription.run();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Marker type with no methods; onEditingFinished casts it to the binding to reach the view
     * model.
     */
    public interface Host {}
}
