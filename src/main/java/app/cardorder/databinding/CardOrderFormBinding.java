/*
 * Abstract binding for the new-card order form. It holds the agreement check box, the amount
 * field, the container, four text views and the form bindings object that a subclass stores
 * through setViewModel. The static inflate builds it from the form layout.
 */
package app.cardorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderFormFragment;

public abstract class CardOrderFormBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public CardOrderFormFragment.FormBindings viewModel;
    public final CheckBox checkBox;
    /** The agreement check box under the name that the generated subclass reads. */
    public final CheckBox box;
    public final EditText amountField;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView hintView;
    public final TextView footerView;

    static {
        DEFAULT_ID = 0;
    }

    public CardOrderFormBinding(Object component, View view, CheckBox checkBox, EditText amountField, ConstraintLayout container, TextView titleView, TextView subtitleView, TextView hintView, TextView footerView) {
        super(27, view, component);
        this.checkBox = checkBox;
        // Both fields refer to the same CheckBox instance. Assigning one without the other would
        // leave the two names pointing at different views.
        this.box = checkBox;
        this.amountField = amountField;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(CardOrderFormFragment.FormBindings viewModel);

    /**
     * With attachToParent true the inflated root is added to parent. With false, parent only
     * supplies layout parameters and the caller attaches the root later.
     */
    public static CardOrderFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_personal_new_card_form, parent, attachToParent);
    }
}
