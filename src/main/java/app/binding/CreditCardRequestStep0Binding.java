/*
 * Holds references to the views of the credit_card_request_step0_fragment layout: app bar,
 * collapsing toolbar, scroll and content containers, input fields, check boxes and a help icon. A
 * concrete subclass passes every view into the constructor and implements setListener for the
 * fragment's UiBindings object. The static inflate method builds the view tree and returns it as
 * this type. The base ViewDataBinding keeps the root view and the observable-field bookkeeping
 * that later data updates use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.EditingFinishedNotifierTextInputEditText;
import ru.raldeto.businessmobile.common.utils.widget.IntEditText;
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.CreditCardRequestStep0Fragment;

public abstract class CreditCardRequestStep0Binding extends ViewDataBinding {
    public static final int ZERO;
    /**
     * Public and not final, so any caller can assign it directly; setListener is the declared way
     * to supply it.
     */
    public CreditCardRequestStep0Fragment.UiBindings mListener;
    public final AppBarLayout appBar;
    public final CheckBox agreeCheckBox;
    public final LinearLayout actionLayout;
    public final AppCompatImageView helpIcon;
    public final EditingFinishedNotifierTextInputEditText addressInput;
    public final EditingFinishedNotifierTextInputEditText amountInput;
    public final EditingFinishedNotifierTextInputEditText commentInput;
    public final ConstraintLayout contentContainer;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final EditingFinishedNotifierTextInputEditText emailInput;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final EditingFinishedNotifierTextInputEditText innInput;
    public final IntEditText intInput;
    public final NestedScrollView scrollView;
    public final EditingFinishedNotifierTextInputEditText phoneInput;
    public final AppCompatCheckBox tariffCheckbox;
    public final AppCompatCheckBox tariffUpdateAgreeCheckBox;
    public final Toolbar toolbar;

    static {
        ZERO = 0;
    }

    /**
     * Parameters come in a different order from the field declarations, with intInput first and
     * then appBar, and a caller must keep this positional order. Many parameters share the
     * EditingFinishedNotifierTextInputEditText type, so swapping two of them still compiles but
     * wires the wrong view.
     */
    public CreditCardRequestStep0Binding(Object _bindingComponent, View _root, IntEditText intInput, AppBarLayout appBar, LinearLayout actionLayout, CheckBox agreeCheckBox, CollapsingToolbarLayout collapsingToolbar, LinearLayout footerLayout, LinearLayout headerLayout, EditingFinishedNotifierTextInputEditText addressInput, AppCompatImageView helpIcon, AppCompatCheckBox tariffCheckbox, EditingFinishedNotifierTextInputEditText amountInput, AppCompatCheckBox tariffUpdateAgreeCheckBox, EditingFinishedNotifierTextInputEditText commentInput, EditingFinishedNotifierTextInputEditText emailInput, EditingFinishedNotifierTextInputEditText innInput, NestedScrollView scrollView, EditingFinishedNotifierTextInputEditText phoneInput, ConstraintLayout contentContainer, Toolbar toolbar) {
        // 32 observable local fields
        super(_bindingComponent, _root, 32);
        // Each assignment only stores the reference and none is checked for null, so a missing
        // view shows up later, where its field is read.
        this.appBar = appBar;
        this.agreeCheckBox = agreeCheckBox;
        this.actionLayout = actionLayout;
        this.helpIcon = helpIcon;
        this.addressInput = addressInput;
        this.amountInput = amountInput;
        this.commentInput = commentInput;
        this.contentContainer = contentContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.emailInput = emailInput;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.innInput = innInput;
        this.intInput = intInput;
        this.scrollView = scrollView;
        this.phoneInput = phoneInput;
        this.tariffCheckbox = tariffCheckbox;
        this.tariffUpdateAgreeCheckBox = tariffUpdateAgreeCheckBox;
        this.toolbar = toolbar;
    }

    public abstract void setListener(CreditCardRequestStep0Fragment.UiBindings listener);

    /**
     * Passes the step-0 layout id to DataBindingUtil. root supplies layout parameters, and the
     * inflated view is added to it only when attachToRoot is true. The generic result is cast to
     * this type on return, so a layout that maps to another binding class fails with
     * ClassCastException.
     */
    public static CreditCardRequestStep0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_card_request_step0_fragment, root, attachToRoot);
    }
}
