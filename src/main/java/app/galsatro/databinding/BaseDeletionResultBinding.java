package app.galsatro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.galsatro.impl.ctobsubscriptiondeletion.view.CtobSubscriptionDeletionFinalScreenFragment;

/**
 * Holds the state entry for one deletion result row and the layout it fills; subclasses do the
 * actual binding.
 */
public abstract class BaseDeletionResultBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public CtobSubscriptionDeletionFinalScreenFragment.DeletionItemEntry state;
    public final LinearLayout containerLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BaseDeletionResultBinding(Object obj, View view, LinearLayout linearLayout) {
        super(0, view, obj);
        this.containerLayout = linearLayout;
    }

    /**
     * Implementations store the entry and schedule a rebind, so views change on the next binding
     * pass.
     */
    public abstract void setState(CtobSubscriptionDeletionFinalScreenFragment.DeletionItemEntry deletionItemEntry);
}
