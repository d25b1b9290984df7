/*
 * Declares the binding for the subscription form screen. It keeps final references to the form's
 * views and a form model field. A concrete subclass supplies setSubscriptionFormState and does the
 * actual binding work. Callers get an instance through inflate, which hands the layout to
 * DataBindingUtil.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment;

public abstract class C2bSubscriptionFormBinding extends ViewDataBinding {
    public static final int CLASS_INIT;
    public final EditingFinishedNotifierTextInputEditText descriptionInput;
    /**
     * Form model. Nothing in this class assigns it, so it stays null until a subclass or other
     * code sets it.
     */
    public C2bSubscriptionSettingsFormFragment.Model mState;
    public final AmountTextInputEditText amountInput;
    public final ConstraintLayout buttonsLayout;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final ViewPager pager;
    public final Toolbar toolbar;

    static {
        CLASS_INIT = 0;
    }

    public C2bSubscriptionFormBinding(Object _bindingComponent, View _root, ViewPager pager, TextView titleText, NestedScrollView scrollView, EditingFinishedNotifierTextInputEditText descriptionInput, LinearLayout contentLayout, ProgressBar progressBar, AmountTextInputEditText amountInput, ConstraintLayout buttonsLayout, Toolbar toolbar) {
        // The 12 tells ViewDataBinding how many local observable slots to allocate, so a subclass
        // can register observables under indices 0 to 11.
        super(12, _root, _bindingComponent);
        this.pager = pager;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.descriptionInput = descriptionInput;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.amountInput = amountInput;
        this.buttonsLayout = buttonsLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so how the model reaches the views depends entirely on the concrete subclass's
     * override.
     */
    public abstract void setSubscriptionFormState(C2bSubscriptionSettingsFormFragment.Model viewModelBinding);

    /** The form's layout (c2b_subscription_settings_setup_fragment), bound by C2bSubscriptionSettingsFormFragmentBinding. */
    public static C2bSubscriptionFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding registered for this layout, typed as this class.
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.c2b_subscription_settings_setup_fragment, root, attachToRoot);
    }
}
