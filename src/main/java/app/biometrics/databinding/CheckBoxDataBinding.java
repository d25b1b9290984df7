/*
 * Base binding for a checkbox row: it holds the checkbox view and the AgreementItem model, and
 * passes a count of one up, matching the single LiveData slot its implementation registers.
 */
package app.biometrics.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment;

public abstract class CheckBoxDataBinding extends ViewDataBinding {

    public BiometricsDataFragment.AgreementItem mViewModel;
    public final CheckBox checkBox;

    public CheckBoxDataBinding(Object _bindingComponent, View _root, CheckBox checkBox
        ) {
        super(1, _root, _bindingComponent);
        this.checkBox = checkBox;
    }
}
