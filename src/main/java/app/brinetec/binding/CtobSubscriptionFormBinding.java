/*
 * Abstract data-binding base for the subscription screen's layout. It holds final references to
 * each view the screen uses, from the toolbar and pager to the amount editor, panels, switch and
 * progress bar, plus the SubscriptionBindings data. inflate builds the binding from
 * R.layout.ctob_subscription_fragment through DataBindingUtil. setBindings forwards to setData,
 * leaving how the data reaches the views to the subclass.
 */
package app.brinetec.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment;

public abstract class CtobSubscriptionFormBinding extends ViewDataBinding {

    public static final int sFlags = 0;
    /**
     * The current screen data. It is public, not final, and null until something assigns it.
     */
    public CtobSubscriptionFragment.SubscriptionBindings data;
    public final LinearLayout actionPanel;
    public final LinearLayout bottomPanel;
    public final LinearLayout buttonPanel;
    public final CheckBox checkBox;
    public final EditTextAmount amountInput;
    public final LinearLayout detailsBlock;
    public final View divider;
    public final TextView footerView;
    public final TextView hintView;
    public final LinearLayout infoBlock;
    public final LinearLayout leftPanel;
    public final ProgressBar progressBar;
    public final LinearLayout rightPanel;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final SwitchCompat switchView;
    public final ViewPager pager;
    public final TextView titleView;
    public final Toolbar toolbar;


    /**
     * Only stores each view. Callers must pass them in exactly this order: many share a type
     * (LinearLayout, TextView), so swapping two would still compile but bind the wrong view.
     */
    public CtobSubscriptionFormBinding(Object identifier, View root, ViewPager pager, LinearLayout infoBlock, LinearLayout detailsBlock, TextView titleView, CheckBox checkBox, TextView subtitleView, TextView footerView, NestedScrollView scrollView, LinearLayout leftPanel, LinearLayout rightPanel, ProgressBar progressBar, ConstraintLayout rootLayout, EditTextAmount amountInput, Toolbar toolbar, View divider, TextView statusView, SwitchCompat switchView, LinearLayout bottomPanel, TextView hintView, LinearLayout actionPanel, LinearLayout buttonPanel) {
        super(30, root, identifier);
        this.pager = pager;
        this.infoBlock = infoBlock;
        this.detailsBlock = detailsBlock;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.scrollView = scrollView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.amountInput = amountInput;
        this.toolbar = toolbar;
        this.divider = divider;
        this.statusView = statusView;
        this.switchView = switchView;
        this.bottomPanel = bottomPanel;
        this.hintView = hintView;
        this.actionPanel = actionPanel;
        this.buttonPanel = buttonPanel;
    }

    public abstract void setData(CtobSubscriptionFragment.SubscriptionBindings bindings);

    /**
     * Inflates the ctob_subscription_fragment layout through DataBindingUtil, as the generated
     * binding classes do (its mapper binds it with CtobSubscriptionFragmentBinding).
     */
    public static CtobSubscriptionFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so the cast to this type happens at the call. When
        // attachToParent is true, the inflated root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.ctob_subscription_fragment, parent, attachToParent);
    }

    /** The same as setData, under the name the subscription screen sets its bindings by. */
    public void setBindings(CtobSubscriptionFragment.SubscriptionBindings bindings) {
        // Adds nothing beyond setData, so both names lead to the same logic.
        setData(bindings);
    }
}
