/*
 * Declares the binding for a simple final screen with an icon, two text views and an action
 * button, plus the SimpleScreenModel they display. The concrete subclass implements setState and
 * fills the views from the model.
 */
package app.galsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.galsatro.impl.simple.view.SimpleFinalScreenFragment;

public abstract class BaseSimpleFinalScreenBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    /**
     * The model last given to setState. The subclass reads it for the texts, the icon and the
     * button click, and when it is null the texts are cleared and clicks do nothing.
     */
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
     * Inflates simple_final_screen_fragment and returns its generated binding.
     */
    public static BaseSimpleFinalScreenBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.simple_final_screen_fragment, parent, attachToParent);
    }

    public abstract void setState(SimpleFinalScreenFragment.SimpleScreenModel simpleScreenModel);
}
