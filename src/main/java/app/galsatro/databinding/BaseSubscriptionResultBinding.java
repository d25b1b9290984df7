package app.galsatro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.galsatro.impl.ctobsubscription.view.CtobSubscriptionFinalScreenFragment;

/**
 * Holds one subscription result entry and the layout it fills.
 */
public abstract class BaseSubscriptionResultBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public CtobSubscriptionFinalScreenFragment.ItemEntry state;
    public final LinearLayout containerLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BaseSubscriptionResultBinding(Object obj, View view, LinearLayout linearLayout) {
        super(0, view, obj);
        this.containerLayout = linearLayout;
    }

    /**
     * Implementations store the entry and schedule a rebind.
     */
    public abstract void setState(CtobSubscriptionFinalScreenFragment.ItemEntry itemEntry);
}
