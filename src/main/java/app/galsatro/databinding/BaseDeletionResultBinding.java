/*
 * Declares the binding for one extra row of the deletion final screen, holding the row's root
 * LinearLayout and the DeletionItemEntry it shows. A subclass implements setState to copy the
 * entry into the row's views.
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

import ru.raldeto.businessmobile.galsatro.impl.ctobsubscriptiondeletion.view.CtobSubscriptionDeletionFinalScreenFragment;

public abstract class BaseDeletionResultBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    /**
     * The entry last passed to setState, which stays null until the first call.
     */
    public CtobSubscriptionDeletionFinalScreenFragment.DeletionItemEntry state;
    public final LinearLayout containerLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BaseDeletionResultBinding(Object obj, View view, LinearLayout linearLayout) {
        super(0, view, obj);
        this.containerLayout = linearLayout;
    }

    public static BaseDeletionResultBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.ctob_subscription_deletion_final_screen_additional_item, parent, attachToParent);
    }

    /**
     * Inflates with no parent and unattached, so the caller must add the returned root view to a
     * container itself.
     */
    public static BaseDeletionResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public abstract void setState(CtobSubscriptionDeletionFinalScreenFragment.DeletionItemEntry deletionItemEntry);
}
