/*
 * Abstract data-binding holder for the penalty confirmation screen. It keeps the padded frame
 * layout, the toolbar and a presenter reference. A static inflate method builds the concrete
 * binding for the confirmation layout through DataBindingUtil, and a subclass decides how a
 * presenter passed to setPresenter reaches the views.
 */
package app.databinding.penalties;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.penalties.impl.lanmeno.confirm.view.PenaltyConfirmationFragment;

/**
 * Confirmation fragment.
 */
public abstract class ConfirmationBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The padded frame layout.
     */
    public final PadToVisibleFrameLayout root;

    /**
     * The toolbar.
     */
    public final Toolbar toolbar;

    /**
     * The root parameter is the layout root handed to the base class, while the field named root
     * receives root1, the padded frame layout.
     */
    public ConfirmationBinding(Object localFieldIs, View root, PadToVisibleFrameLayout root1, Toolbar toolbar) {
        // The 10 is the number of local field slots the base class allocates for observed values
        // of this layout.
        super(10, root, localFieldIs);
        this.root = root1;
        this.toolbar = toolbar;
    }

    /**
     * Nullable holder for the presenter.
     */
    protected PenaltyConfirmationFragment.ConfirmationBindings presenter;

    public PenaltyConfirmationFragment.ConfirmationBindings getPresenter() {
        return presenter;
    }

    /**
     * Setup presenter.
     * @param presenter the presenter.
     */
    public abstract void setPresenter(PenaltyConfirmationFragment.ConfirmationBindings presenter);

    /**
     * Inflates lanmeno_penalty_confirmation_fragment through the app's binder mapper, as the generated binding does.
     */
    public static ConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lanmeno_penalty_confirmation_fragment, root, attachToRoot);
    }
}
