/*
 * Declares the binding for one key/value row of the subscription final screen. It holds the row's
 * root LinearLayout and the ItemEntry shown, which is set through the abstract setState and read
 * back through getState.
 */
package app.galsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.galsatro.impl.ctobsubscription.view.CtobSubscriptionFinalScreenFragment;

public abstract class BaseSubscriptionResultBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    protected CtobSubscriptionFinalScreenFragment.ItemEntry state;
    public final LinearLayout containerLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BaseSubscriptionResultBinding(Object obj, View view, LinearLayout linearLayout) {
        super(0, view, obj);
        this.containerLayout = linearLayout;
    }

    public static BaseSubscriptionResultBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.ctob_subscription_final_screen_additional_item, parent, attachToParent);
    }

    /**
     * Inflates detached with no parent, so the caller must attach the returned root view itself.
     */
    public static BaseSubscriptionResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public abstract void setState(CtobSubscriptionFinalScreenFragment.ItemEntry itemEntry);

    /**
     * Returns null until setState has been called.
     */
    public CtobSubscriptionFinalScreenFragment.ItemEntry getState() {
        return state;
    }
}
