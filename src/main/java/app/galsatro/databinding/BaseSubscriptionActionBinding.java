/*
 * Declares the binding for the subscription final screen: a close button, title, message and icon,
 * plus three LinearLayouts for extra rows, the pay area and an info block. The ScreenModel is kept
 * protected and read through getState, while a subclass implements setState to push it into the
 * views. inflate builds the binding from the screen's layout through DataBindingUtil.
 */
package app.galsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.galsatro.impl.ctobsubscription.view.CtobSubscriptionFinalScreenFragment;

public abstract class BaseSubscriptionActionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    /**
     * Written by setState in subclasses and null until the first call.
     */
    protected CtobSubscriptionFinalScreenFragment.ScreenModel state;
    public final Button closeButton;
    public final LinearLayout containerLayout;
    public final ImageView iconView;
    public final LinearLayout infoContainer;
    public final TextView messageView;
    public final LinearLayout payContainer;
    public final TextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BaseSubscriptionActionBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, Button button, TextView textView, TextView textView2, LinearLayout linearLayout3, ImageView imageView) {
        super(0, view, obj);
        this.containerLayout = linearLayout;
        this.payContainer = linearLayout2;
        this.closeButton = button;
        this.titleView = textView;
        this.messageView = textView2;
        this.infoContainer = linearLayout3;
        this.iconView = imageView;
    }

    public static BaseSubscriptionActionBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.ctob_subscription_final_screen_fragment, parent, attachToParent);
    }

    public abstract void setState(CtobSubscriptionFinalScreenFragment.ScreenModel screenModel);

    /**
     * Returns the model last set, or null if setState has not been called yet.
     */
    public CtobSubscriptionFinalScreenFragment.ScreenModel getState() {
        return state;
    }
}
