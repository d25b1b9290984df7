/*
 * Declares the views and the StateBindings model shared with NewDepositMainBinding, which finds
 * the views and passes them up through this constructor. The constructor only stores them. Reading
 * LiveData and updating views happen in the subclass.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public abstract class NewDepositMainBindingBase extends ViewDataBinding {

    public static final int UNSET = 0;

    /**
     * Set by the subclass's setViewModel and read in its executeBindings and onClick. It stays
     * null until a model is set.
     */
    public NewDepositMainFragment.StateBindings mViewModel;
    public final AppBarLayout appBarLayout;
    public final TextView subtitleView;
    public final AmountTextView incomeAmountView;
    public final AmountTextView finalAmountView;
    public final TextView finalSubtitleView;
    public final LinearLayout contentLayout;
    public final Toolbar toolbar;

    /**
     * Each argument is a view that the subclass took from a fixed mapBindings slot, for example
     * subtitleView from slot 7 and toolbar from slot 3.
     */
    public NewDepositMainBindingBase(Object _bindingComponent, View _root,
                                     AppBarLayout appBarLayout, TextView subtitleView, AmountTextView incomeAmountView,
                                     AmountTextView finalAmountView, TextView finalSubtitleView, LinearLayout contentLayout,
                                     Toolbar toolbar) {
        // The 18 matches the 18 LiveData fields (ids 0 to 17) handled in NewDepositMainBinding.onFieldChange.
        super(18, _root, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.subtitleView = subtitleView;
        this.incomeAmountView = incomeAmountView;
        this.finalAmountView = finalAmountView;
        this.finalSubtitleView = finalSubtitleView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(NewDepositMainFragment.StateBindings viewModel);
}
