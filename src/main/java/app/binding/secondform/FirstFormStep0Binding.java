/*
 * Holds the views of a step for choosing an amount and a term: for each, an input field and a
 * paired seek bar. It also holds an amount display and a collapsing app bar with toolbar, icon and
 * back button, plus a ViewState that a subclass's setViewModel stores. Each view field is assigned
 * once in the constructor and read directly by callers.
 */
package app.binding.secondform;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.IntEditText;
import ru.raldeto.businessmobile.common.utils.widget.IntPairedSeekBar;
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.step0.view.JalriRexRequestFirstFormStep0Fragment;

public abstract class FirstFormStep0Binding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    /**
     * Not final and not written in this class, so it stays null until a subclass or caller sets
     * it.
     */
    public JalriRexRequestFirstFormStep0Fragment.ViewState viewModel;
    public final IntEditText amountInput;
    public final IntPairedSeekBar amountSeekBar;
    public final AmountTextView amountView;
    public final AppBarLayout appBar;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView iconView;
    public final NestedScrollView scrollView;
    public final IntEditText termInput;
    public final IntPairedSeekBar termSeekBar;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setViewModel(JalriRexRequestFirstFormStep0Fragment.ViewState viewState);

    /**
     * The parameter order matches neither the field list nor any grouping, so callers must follow
     * it exactly; amountEdit and termEdit end up in amountInput and termInput.
     */
    public FirstFormStep0Binding(Object component, View root, IntEditText amountEdit, IntPairedSeekBar amountSeekBar, CollapsingToolbarLayout toolbarLayout, AppBarLayout appBar, Toolbar toolbar, AppCompatImageView iconView, AmountTextView amountView, IntEditText termEdit, NestedScrollView scrollView, AppCompatImageButton backButton, IntPairedSeekBar termSeekBar) {
        super(component, root, 25);
        this.amountInput = amountEdit;
        this.amountSeekBar = amountSeekBar;
        this.toolbarLayout = toolbarLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.iconView = iconView;
        this.amountView = amountView;
        this.termInput = termEdit;
        this.scrollView = scrollView;
        this.backButton = backButton;
        this.termSeekBar = termSeekBar;
    }
}
