/*
 * Holds the two panels, the input view and the bound VatInputField for a two-panel input layout,
 * and leaves setItem to a subclass.
 */
package app.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.inputfield.VatInputField;

public abstract class TwoPanelInputBindingBase extends ViewDataBinding {
    public final EditText inputView;
    public final LinearLayout leftPanel;
    public VatInputField item;
    public final LinearLayout rightPanel;

    public abstract void setItem(VatInputField vatInputField);

    /** The item's whole view (its root), where the field's hint popups anchor. */
    public View getView() {
        return getRoot();
    }

    public TwoPanelInputBindingBase(Object bindingComponent, View root, LinearLayout leftPanel, LinearLayout rightPanel, EditText inputView) {
        // Passes 3, so the base keeps room for three observable fields, unlike the other bases
        // here, which pass 0.
        super(3, root, bindingComponent);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.inputView = inputView;
    }
}
