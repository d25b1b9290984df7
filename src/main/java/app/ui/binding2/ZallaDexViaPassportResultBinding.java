/*
 * Abstract base binding for the passport recovery result screen. It holds the action button,
 * title, subtitle and icon views plus the ResultContent being shown, and
 * ZallaDexViaPassportResultBindingImpl fills them in. The 0 passed to the parent constructor
 * matches that implementation, which registers no LiveData and whose onFieldChange returns false.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.raldeto.businessmobile.common.zalladex.view.ZallaDexViaPassportResultFragment;

public abstract class ZallaDexViaPassportResultBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialButton actionButton;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Set by setViewModel in the implementation, and read on each binding pass and each button
     * tap.
     */
    public ZallaDexViaPassportResultFragment.ResultContent viewModel;

    static {
        NONE = 0;
    }

    public ZallaDexViaPassportResultBinding(Object bindingComponent, View view, MaterialButton actionButton,
            TextView titleText, TextView subtitleText, ImageView iconImage) {
        super(0, view, bindingComponent);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }

    public abstract void setViewModel(ZallaDexViaPassportResultFragment.ResultContent resultContent);

    /** Inflates layout recover_access_via_passport_result; DataBindingUtil finds the implementation by the layout's tag. */
    public static ZallaDexViaPassportResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.recover_access_via_passport_result, parent, attachToParent);
    }
}
