/*
 * Abstract binding holding a city list item and the title TextView. InquiriesBindingImpl passes
 * that text view in, writes listItem in setVariable and fills the title from it.
 */
package app.cardorder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.picker.dialogs.CitySearchDialog;

public abstract class ViewDataBindingBase extends ViewDataBinding {
    public CitySearchDialog.CityItem listItem;
    public final TextView titleView;

    public ViewDataBindingBase(Object component, View root, TextView titleView) {
        super(0, root, component);
        this.titleView = titleView;
    }
}
