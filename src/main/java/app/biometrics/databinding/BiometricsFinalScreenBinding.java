/*
 * Base binding for the final biometrics result screen. It exposes the button, title and icon views
 * and holds the ResultScreenModel that a subclass's setState stores and renders.
 */
package app.biometrics.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.biometrics.impl.finalscreen.view.BiometricsFinaScreenFragment;

public abstract class BiometricsFinalScreenBinding extends ViewDataBinding {
    public static final int NONE;
    public final Button button;
    public final ImageView icon;
    public final TextView title;
    protected BiometricsFinaScreenFragment.ResultScreenModel state;

    static {
        NONE = 0;
    }

    /**
     * Arguments arrive as button, title text, then icon image, so the TextView goes to title and
     * the ImageView to icon; a subclass must pass them in this order.
     */
    public BiometricsFinalScreenBinding(Object obj, View view, Button button, TextView textView, ImageView imageView) {
        // Zero observable local fields, since the model is read directly and not observed.
        super(0, view, obj);
        this.button = button;
        this.title = textView;
        this.icon = imageView;
    }

    public BiometricsFinaScreenFragment.ResultScreenModel getState() {
        return state;
    }

    public abstract void setState(BiometricsFinaScreenFragment.ResultScreenModel resultScreenModel);

    /** Inflates layout biometrics_final_screen_fragment; DataBindingUtil finds the implementation by the layout's tag. */
    public static BiometricsFinalScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.biometrics_final_screen_fragment, parent, attachToParent);
    }
}
