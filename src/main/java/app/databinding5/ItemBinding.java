/*
 * Abstract binding base that holds a DetailRecord item for subclasses to display, passing 0 to
 * ViewDataBinding.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.state.NotificationDetailsModel.DetailRecord;

public abstract class ItemBinding extends ViewDataBinding {

    public DetailRecord item;

    public ItemBinding(View view, Object obj) {
        super(0, view, obj);
    }
}
