/*
 * Abstract data-binding base for the cashback details screen. It holds the screen state bound as
 * args and the views the layout exposes: logo, rule container, toolbar, title and subtitle. The
 * concrete binding stores args and rebinds. setState and getState are aliases that go through
 * setArgs and the args field, and inflate builds an instance from the layout.
 */
package app.cashback.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.cashback.view.CashbackDetailsFragment;

public abstract class CashbackDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public CashbackDetailsFragment.DetailsState args;

    public final ImageView imageView;
    public final LinearLayout parentLayout;
    public final Toolbar toolbar;

    public final TextView subtitleView;
    public final TextView titleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CashbackDetailsBinding(Object bindingComponent, View root, ImageView imageView, LinearLayout parentLayout, TextView titleView, TextView subtitleView, Toolbar toolbar) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.parentLayout = parentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the state, mark it dirty and request a rebind, so the views change on
     * the next binding pass rather than at once.
     */
    public abstract void setArgs(CashbackDetailsFragment.DetailsState args);

    /** The screen's state as the fragment names it: the layout's args variable. */
    public CashbackDetailsFragment.DetailsState getState() {
        return args;
    }

    /**
     * Goes through setArgs rather than writing the field, so the change is marked dirty and a
     * rebind is requested.
     */
    public void setState(CashbackDetailsFragment.DetailsState state) {
        setArgs(state);
    }

    /** Inflates layout cashback_details_fragment; DataBindingUtil finds the implementation by the layout's tag. */
    public static CashbackDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cashback_details_fragment, parent, attachToParent);
    }
}
