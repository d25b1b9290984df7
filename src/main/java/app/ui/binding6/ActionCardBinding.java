/*
 * Declares the shared view handles and the view-model slot for an offer state card, and inflates
 * that card's layout through the data binding library. The subclass shown stores the item in
 * viewModel and schedules a rebind from setViewModel. getViewModel only returns that field.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import com.google.android.material.button.MaterialButton;

import app.favorites.offers.OfferStateItem;

public abstract class ActionCardBinding extends ViewDataBinding {

    public static final int INIT_MARKER;

    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final TextView detailView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;

    protected OfferStateItem viewModel;

    static {
        INIT_MARKER = 0;
    }

    public ActionCardBinding(Object bindingComponent, View root, MaterialButton actionButton, TextView titleView, TextView subtitleView, TextView detailView, TextView footerView, ImageView iconView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, which is why the
        // subclass's onFieldChange always returns false.
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.iconView = iconView;
    }

    public abstract void setViewModel(OfferStateItem viewModel);

    public OfferStateItem getViewModel() {
        return viewModel;
    }

    /**
     * The returned object is always a concrete subclass, because this class is abstract;
     * attachToRoot has LayoutInflater's usual meaning.
     */
    public static ActionCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.favorites_item_personal_offers_widget_state_item, root, attachToRoot);
    }
}
