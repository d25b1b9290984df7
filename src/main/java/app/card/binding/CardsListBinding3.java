/*
 * Abstract data binding for a dialog with two buttons and two labels, driven by a
 * CardsListFragment.BlockDialogData. CardsListBindingImpl supplies the views and implements
 * setViewModel.
 */
package app.card.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment;

public abstract class CardsListBinding3 extends ViewDataBinding {

    public static final int NO_ID;

    public final Button firstButton;
    public final Button secondButton;
    public final TextView firstLabel;
    public final TextView secondLabel;

    /**
     * Assigned by the subclass's setViewModel; its click and bind code read it.
     */
    public CardsListFragment.BlockDialogData viewModel;

    static {
        NO_ID = 0;
    }

    public CardsListBinding3(Object obj, View view, Button button, Button button2, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.firstButton = button;
        this.secondButton = button2;
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }

    public abstract void setViewModel(CardsListFragment.BlockDialogData blockDialogData);
}
