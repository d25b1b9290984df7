/*
 * Declares the view fields of the confirmation form layout and the view model slot that a concrete
 * binding fills. The constructor copies each view into a final field. setViewModel is abstract, so
 * code holding this base type can supply a ConfirmFormState and have the subclass bind it.
 */
package app.databinding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.MinerelConfirmFormFragment;

/**
 * Views of the confirmation form: account pager, agreement checkbox, submit button and texts,
 * bound to a MinerelConfirmFormFragment.ConfirmFormState view model.
 */
public abstract class ConfirmFormBaseBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    public final CheckBox agreeCheck;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout contentLayout;
    public final LinearLayout footer;
    public final TextView footerText;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView errorText;
    public final ProgressBar progress;
    public final ViewPager pager;
    public final TwoLineButtonWithProgress submitButton;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public MinerelConfirmFormFragment.ConfirmFormState viewModel;

    /**
     * Parameters are not in field order, and several names differ from their fields: checkBox goes
     * to agreeCheck, TwoLineButtonWithProgress to submitButton, constraintLayout to contentLayout
     * and appCompatImageView to closeIcon. Callers must pass views in exactly this order, because
     * many share the TextView type and a swap would still compile.
     */
    public ConfirmFormBaseBinding(Object dataBindingComponent, View view,
                                  ProgressBar progress,
                                  ViewPager pager,
                                  LinearLayout footer,
                                  CheckBox checkBox,
                                  TextView title,
                                  TextView subtitle,
                                  TwoLineButtonWithProgress TwoLineButtonWithProgress,
                                  ConstraintLayout constraintLayout,
                                  TextView hintText,
                                  TextView labelText,
                                  TextView errorText,
                                  AppCompatImageView appCompatImageView,
                                  TextView footerText) {
        super(0x11, view, dataBindingComponent);
        this.progress = progress;
        this.pager = pager;
        this.footer = footer;
        this.agreeCheck = checkBox;
        this.title = title;
        this.subtitle = subtitle;
        this.submitButton = TwoLineButtonWithProgress;
        this.contentLayout = constraintLayout;
        this.hintText = hintText;
        this.labelText = labelText;
        this.errorText = errorText;
        this.closeIcon = appCompatImageView;
        this.footerText = footerText;
    }

    public abstract void setViewModel(MinerelConfirmFormFragment.ConfirmFormState viewModel);
}
