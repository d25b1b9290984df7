package app.cardorder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.picker.dialogs.DeliveryTimePickerDialog;

/**
 * Base binding that holds the delivery time model used for the tabs.
 */
public abstract class BaseListenerBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public DeliveryTimePickerDialog.DeliveryTimeBinding listener;

    static {
        DEFAULT_ID = 0;
    }

    public BaseListenerBinding(View view, Object component) {
        super(2, view, component);
    }

    /**
     * Implementations must store the model and schedule a rebind.
     */
    public abstract void setListener(DeliveryTimePickerDialog.DeliveryTimeBinding listener);
}
