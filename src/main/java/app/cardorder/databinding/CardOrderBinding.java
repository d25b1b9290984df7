/*
 * Abstract binding for the card order screen. It keeps the app bar, the toolbar and three text
 * views found in the layout, plus the view-model bindings object that a subclass stores through
 * setViewModel. The static inflate creates it from the card order layout. getViewModel returns
 * whatever was last stored, which is null before any set.
 */
package app.cardorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.newcard.impl.cardorder.view.NewCardOrderFragment;

public abstract class CardOrderBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    /**
     * Protected so a subclass's setViewModel can assign it; getViewModel reads the same field
     * back.
     */
    protected NewCardOrderFragment.NewCardOrderBindings viewModel;
    public final AppBarLayout appBarLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView hintView;
    public final Toolbar toolbar;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The views arrive already looked up. Each is kept in a final field, so a binding instance can
     * never be pointed at other views.
     */
    public CardOrderBinding(Object component, View view, AppBarLayout appBarLayout, TextView titleView, TextView subtitleView, TextView hintView, Toolbar toolbar) {
        super(1, view, component);
        this.appBarLayout = appBarLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.toolbar = toolbar;
    }

    /** The card order screen's layout, inflated and bound (NewCardOrderFragment.onCreateView). */
    public static CardOrderBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.person_fragment_new_card_order, parent, attachToParent);
    }

    public NewCardOrderFragment.NewCardOrderBindings getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(NewCardOrderFragment.NewCardOrderBindings viewModel);
}
