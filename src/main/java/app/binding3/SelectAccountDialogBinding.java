/*
 * Holds the views of the select-account dialog layout together with the dialog's view state, so
 * the dialog fragment reaches its pager, texts, progress bar and action button through one object.
 * A concrete subclass supplies setViewModel and the view updates, and inflate is the way to build
 * it from the layout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;
import ru.raldeto.businessmobile.settings.sbp.accounts.view.SelectAccountDialogFragment;

public abstract class SelectAccountDialogBinding extends ViewDataBinding {
    public static final int NONE;
    public SelectAccountDialogFragment.ViewState mViewModel;
    public final ViewPager pager;
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final TextView subtitleText;
    public final TwoLineButtonWithProgress actionButton;
    public final TextView summaryText;
    public final TextView titleText;
    public final VectorDrawableTextView bankNameText;

    static {
        NONE = 0;
    }

    public SelectAccountDialogBinding(Object bindingComponent, View root, ViewPager pager, TextView emptyText,
            ProgressBar progressBar, TextView subtitleText, TwoLineButtonWithProgress actionButton, TextView summaryText,
            TextView titleText, VectorDrawableTextView bankNameText) {
        // The first argument is the number of observable slots a subclass may register, here 4;
        // the base class keeps the root and the binding component.
        super(4, root, bindingComponent);
        this.pager = pager;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.bankNameText = bankNameText;
    }

    public abstract void setViewModel(SelectAccountDialogFragment.ViewState viewModel);

    /**
     * DataBindingUtil.inflate picks the binding class for this layout id and returns it typed by
     * the call site; attachToRoot decides whether the new view is added to root at once.
     */
    public static SelectAccountDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sbp_settings_select_account_dialog, root, attachToRoot);
    }
}
