package app.galsatro.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.galsatro.impl.simple.view.SimpleFinalScreenFragment;

/**
 * Holds the simple final screen model and its button, title, message and icon views.
 */
public abstract class BaseSimpleFinalScreenBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public SimpleFinalScreenFragment.SimpleScreenModel state;
    public final Button actionButton;
    public final ImageView iconView;
    public final TextView messageView;
    public final TextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BaseSimpleFinalScreenBinding(Object obj, View view, Button button, TextView textView, TextView textView2, ImageView imageView) {
        super(0, view, obj);
        this.actionButton = button;
        this.titleView = textView;
        this.messageView = textView2;
        this.iconView = imageView;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setState(SimpleFinalScreenFragment.SimpleScreenModel simpleScreenModel);
}
