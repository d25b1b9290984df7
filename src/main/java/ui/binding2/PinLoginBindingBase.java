/*
 * Base binding for the PIN sign-in layout. It holds the PIN view, the title, the subtitle, the
 * toolbar and the presenter variable, and it inflates the layout through DataBindingUtil. The
 * subclass supplies the views from its mapped slots and implements setPresenter, which records the
 * change and schedules a rebind.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginFragment;
import ru.raldeto.businessmobile.common.utils.widget.PinView;

public abstract class PinLoginBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final PinView pinView;

    public final TextView subtitleView;

    public final Toolbar toolbar;

    public final TextView titleView;

    /**
     * Written by the subclass's setPresenter. Outside code reads it through getPresenter.
     */
    protected PinLoginFragment.ErrorDisplay presenter;

    public PinLoginBindingBase(Object bindingComponent,
                               View root,
                               PinView pinView,
                               TextView titleView,
                               TextView subtitleView,
                               Toolbar toolbar) {
        // 3 is the count of observable local fields. The subclass registers error, enabled and pin
        // as fields 0, 1 and 2, so the count must cover them.
        super(3, root, bindingComponent);
        this.pinView = pinView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    public PinLoginFragment.ErrorDisplay getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(PinLoginFragment.ErrorDisplay presenter);

    /** Inflates the PIN sign-in layout, as PinLoginFragment does. */
    public static PinLoginBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pin_login, root, attachToRoot);
    }
}
