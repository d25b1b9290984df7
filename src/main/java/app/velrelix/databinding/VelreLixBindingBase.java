/*
 * Holds seven views of one inflated layout plus the view-model slot, and leaves setViewModel to a
 * subclass. The constructor passes the superclass the count of observed fields and stores the
 * views it receives. inflate() builds the layout through DataBindingUtil, which returns whichever
 * binding subclass the app's binder mapper creates for that layout.
 */
package app.velrelix.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.velrelix.VelreLixFragment;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public abstract class VelreLixBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Stays null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
     */
    protected VelreLixFragment.ViewStateHolder viewModel;
    public final EditText codeField;
    public final VectorDrawableTextView drawableTextView;
    public final ProgressBar progressBar;
    public final TextView resendView;
    public final TextView timerView;
    public final Toolbar toolbar;
    public final TextView titleView;

    public VelreLixBindingBase(Object obj, View view, TextView titleView, VectorDrawableTextView drawableTextView, TextView timerView, TextView resendView, EditText codeField, ProgressBar progressBar, Toolbar toolbar) {
        // 11 is the local field count given to ViewDataBinding. It matches the observer slots 0 to
        // 10 that VelreLixBindingImpl registers LiveData into.
        super(11, view, obj);
        this.titleView = titleView;
        this.drawableTextView = drawableTextView;
        this.timerView = timerView;
        this.resendView = resendView;
        this.codeField = codeField;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public VelreLixFragment.ViewStateHolder getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(VelreLixFragment.ViewStateHolder viewStateHolder);

    /**
     * Inflates entry_sms_fragment through the app's binder mapper, as the generated binding does.
     */
    public static VelreLixBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.entry_sms_fragment, root, attachToRoot);
    }
}
