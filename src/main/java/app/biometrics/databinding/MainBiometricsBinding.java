/*
 * Base binding for the main biometrics screen. It exposes the logo, numbered step icons, check
 * icon, checkbox, action and progress buttons and toolbar, and holds the BindingModel that the
 * subclass's setState stores and whose LiveData it observes.
 */
package app.biometrics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.biometrics.impl.main.view.MainBiometricsFragment;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;

public abstract class MainBiometricsBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageView bankLogo;
    public final Button actionButton;
    public final CheckBox checkBox;
    public final AppCompatImageView checkIcon;
    public final ImageView numberOneIcon;
    public final AppCompatImageView numberThreeIcon;
    public final ImageView numberTwoIcon;
    public final TwoLineButtonWithProgress progressButton;
    public final Toolbar toolbar;

    /**
     * Set by the subclass in setState; getState returns null until then.
     */
    protected MainBiometricsFragment.BindingModel state;

    static {
        NONE = 0;
    }

    /**
     * The order matters to subclasses: after the TwoLineButtonWithProgress and Button come the
     * number-one ImageView, the number-three AppCompatImageView and the number-two ImageView, in
     * that order.
     */
    public MainBiometricsBinding(Object obj, View view, ImageView imageView, Toolbar toolbar, CheckBox checkBox, AppCompatImageView appCompatImageView, TwoLineButtonWithProgress twoLineButtonWithProgress, Button button, ImageView imageView2, AppCompatImageView appCompatImageView2, ImageView imageView3) {
        // Two observable local fields, matching the LiveData registrations 0 and 1 that
        // MainBiometricsBindingImpl makes in executeBindings.
        super(2, view, obj);
        this.bankLogo = imageView;
        this.toolbar = toolbar;
        this.checkBox = checkBox;
        this.checkIcon = appCompatImageView;
        this.progressButton = twoLineButtonWithProgress;
        this.actionButton = button;
        this.numberOneIcon = imageView2;
        this.numberThreeIcon = appCompatImageView2;
        this.numberTwoIcon = imageView3;
    }

    public MainBiometricsFragment.BindingModel getState() {
        return state;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setState(MainBiometricsFragment.BindingModel bindingModel);

    /**
     * Inflates the main_biometrics_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static MainBiometricsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.main_biometrics_fragment, parent, attachToParent);
    }
}
