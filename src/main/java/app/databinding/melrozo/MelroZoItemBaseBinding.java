/*
 * Abstract holder for a row binding: it keeps the date, number and title text views and the root
 * layout that a subclass passes in, plus the DocumentItem that subclass binds. It reserves no
 * observed-field slots (the super call passes a count of 0), so no LiveData change can reach it.
 */
package app.databinding.melrozo;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoFragment;

public abstract class MelroZoItemBaseBinding extends ViewDataBinding {

    public final TextView dateText;
    public final TextView numberText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public MainMelroZoFragment.DocumentItem item;

    public MelroZoItemBaseBinding(Object bindingComponent, View root, TextView dateText, TextView numberText, TextView titleText, ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.dateText = dateText;
        this.numberText = numberText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

}
