/*
 * Abstract binding for the delivery time tab layout. It holds the DeliveryTimeBinding listener
 * that supplies the time slots and the selected index. Its static inflate builds the layout
 * through DataBindingUtil. TabBindingImpl extends it and implements setListener.
 */
package app.cardorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.picker.dialogs.DeliveryTimePickerDialog;

public abstract class BaseListenerBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public DeliveryTimePickerDialog.DeliveryTimeBinding listener;

    static {
        DEFAULT_ID = 0;
    }

    public BaseListenerBinding(View view, Object component) {
        // The count 2 matches the two LiveData slots, 0 for time slots and 1 for the selected
        // index, that TabBindingImpl registers and reads in onFieldChange.
        super(2, view, component);
    }

    /** The delivery time slots' layout, inflated and bound (DeliveryTimePickerDialog.onViewCreated). */
    public static BaseListenerBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.delivery_time_picker, parent, attachToParent);
    }

    public abstract void setListener(DeliveryTimePickerDialog.DeliveryTimeBinding listener);
}
