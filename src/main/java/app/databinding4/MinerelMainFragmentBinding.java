/*
 * Holds the main Minerel screen's views and its current Bindings, and leaves setViewModel to a
 * subclass. The constructor stores each view passed in. setBindings forwards to setViewModel and
 * getBindings reads the stored field. inflate builds an instance from minerel_main_fragment
 * through DataBindingUtil.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.minerel.impl.main.view.MinerelMainFragment;

/**
 * Abstract base for the main Minerel screen binding. It holds direct references to the layout views
 * and the current view model. A generated subclass supplies setViewModel and the binding logic.
 */
public abstract class MinerelMainFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout rootContainer;
    public final TextInputEditText codeInput;
    public final AppCompatImageButton backButton;
    public final View contentContainer;
    public final View dividerView;
    public final Toolbar toolbar;
    public final ImageView bankLogoImage;
    public final ViewPager pager;
    public final TwoLineButtonWithProgress confirmButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final AppCompatImageView iconImage;
    public final TextView agreeCheckBox;
    public final TextView hintText;
    public final EditTextAmount amountField;
    public final ProgressBar progressBar;
    public static final int NO_LAYOUT_FLAGS = 0;
    /**
     * getBindings returns this field. Nothing in this class assigns it, and setBindings goes
     * through setViewModel instead.
     */
    public MinerelMainFragment.Bindings viewModel;

    /**
     * Views are bound by position, not by name, so callers must keep this order. The four TextView
     * arguments become agreeCheckBox, titleText, subtitleText and hintText in turn. The first View
     * is the root given to super, while view2 and view3 become contentContainer and dividerView.
     */
    public MinerelMainFragmentBinding(Object obj, View view, ProgressBar progressBar, ViewPager viewPager, View view2, TextView textView, AppCompatImageButton appCompatImageButton, TwoLineButtonWithProgress twoLineButtonWithProgress, TextInputEditText textInputEditText, EditTextAmount editTextAmount, View view3, Toolbar toolbar, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, AppCompatImageView appCompatImageView, ImageView imageView, TextView textView4) {
        super(13, view, obj);
        this.progressBar = progressBar;
        this.pager = viewPager;
        this.contentContainer = view2;
        this.agreeCheckBox = textView;
        this.backButton = appCompatImageButton;
        this.confirmButton = twoLineButtonWithProgress;
        this.codeInput = textInputEditText;
        this.amountField = editTextAmount;
        this.dividerView = view3;
        this.toolbar = toolbar;
        this.titleText = textView2;
        this.rootContainer = constraintLayout;
        this.subtitleText = textView3;
        this.iconImage = appCompatImageView;
        this.bankLogoImage = imageView;
        this.hintText = textView4;
    }

    public abstract void setViewModel(MinerelMainFragment.Bindings bindings);

    /** The payer's message field, under the screen's name. */
    public TextInputEditText getMessageInput() {
        return codeInput;
    }

    /** The screen's bindings, under the name the screen sets them by. */
    public MinerelMainFragment.Bindings getBindings() {
        return viewModel;
    }

    public void setBindings(MinerelMainFragment.Bindings bindings) {
        // Delegates, so whatever the subclass does for a new view model also happens for callers
        // that use this name.
        setViewModel(bindings);
    }

    /** Inflates minerel_main_fragment through the app's binder mapper, as the generated binding does. */
    public static MinerelMainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is returned as this type, so if the layout's binding is of another
        // class, the cast fails with ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.minerel_main_fragment, root, attachToRoot);
    }
}
