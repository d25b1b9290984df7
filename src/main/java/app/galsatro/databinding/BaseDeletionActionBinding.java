/*
 * Declares the binding for the subscription-deletion final screen. It holds the container, title
 * and action button views and the current DeletionScreenModel. A concrete subclass implements
 * setState to push the model into those views, and inflate creates the binding from its layout
 * through DataBindingUtil.
 */
package app.galsatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.galsatro.impl.ctobsubscriptiondeletion.view.CtobSubscriptionDeletionFinalScreenFragment;

public abstract class BaseDeletionActionBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    /**
     * The model last passed to setState. The subclass reads it when rebinding the views and when
     * the action button is clicked, and it is null until the first call.
     */
    public CtobSubscriptionDeletionFinalScreenFragment.DeletionScreenModel state;
    public final Button actionButton;
    public final LinearLayout containerLayout;
    public final TextView titleView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BaseDeletionActionBinding(Object obj, View view, LinearLayout linearLayout, Button button, TextView textView) {
        super(0, view, obj);
        this.containerLayout = linearLayout;
        this.actionButton = button;
        this.titleView = textView;
    }

    /**
     * attachToParent follows LayoutInflater: when it is true, the inflated root is added to
     * parent.
     */
    public static BaseDeletionActionBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.ctob_subscription_deletion_final_screen_fragment, parent, attachToParent);
    }

    public abstract void setState(CtobSubscriptionDeletionFinalScreenFragment.DeletionScreenModel deletionScreenModel);
}
