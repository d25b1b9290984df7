/*
 * Abstract base for a card binding whose button and four text views are handed in by the subclass
 * constructor and stay final. Subclasses store the OfferItem through setViewModel; getViewModel
 * only reads the protected field.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import com.google.android.material.button.MaterialButton;

import app.favorites.offers.OfferItem;

public abstract class BaseCardBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;

    protected OfferItem viewModel;

    public final MaterialButton primaryButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView footerView;

    static {
        LAYOUT_ID = 0;
    }

    public BaseCardBinding(Object obj, View view, MaterialButton primaryButton, TextView titleView, TextView subtitleView, TextView descriptionView, TextView footerView) {
        super(0, view, obj);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(OfferItem offerItem);

    public OfferItem getViewModel() {
        return viewModel;
    }

    /**
     * DataBindingUtil.inflate returns the binding generated for the favorites personal-offers
     * widget item layout, typed by the caller as BaseCardBinding; attachToRoot decides whether the
     * view is added to root.
     */
    public static BaseCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.favorites_item_personal_offers_widget_item, root, attachToRoot);
    }
}
