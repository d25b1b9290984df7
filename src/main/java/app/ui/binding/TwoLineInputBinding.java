/*
 * Abstract binding base for an input form that exposes an EditText, a TwoLineButtonWithProgress
 * and a public EnterBirthdayFragment.BirthdayScreenState view model, which the subclass stores in
 * setViewModel and binds to both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.changepin.EnterBirthdayFragment;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;

public abstract class TwoLineInputBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Public and written by setViewModel; the subclass's inverse text listener reads it on each
     * edit and handles a null value.
     */
    public EnterBirthdayFragment.BirthdayScreenState viewModel;

    public final EditText input;

    public final TwoLineButtonWithProgress button;

    static {
        DEFAULT_VALUE = 0;
    }

    public TwoLineInputBinding(Object obj, View view, EditText editText, TwoLineButtonWithProgress twoLineButtonWithProgress) {
        super(2, view, obj);
        this.input = editText;
        this.button = twoLineButtonWithProgress;
    }

    public abstract void setViewModel(EnterBirthdayFragment.BirthdayScreenState birthdayScreenState);
}
