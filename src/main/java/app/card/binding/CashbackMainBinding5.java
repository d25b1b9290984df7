/*
 * Abstract binding for a cashback parameter row with an icon and two text views, holding the
 * CardCashbackMainFragment.ParamsItem it shows. CashbackMainBindingImpl3 maps the views and adds a
 * fourth text view.
 */
package app.card.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;

public abstract class CashbackMainBinding5 extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    /**
     * Written by the subclass's setVariable and read by its executeBindings.
     */
    public CardCashbackMainFragment.ParamsItem viewModel;

    public CashbackMainBinding5(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, obj);
        this.iconView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }
}
