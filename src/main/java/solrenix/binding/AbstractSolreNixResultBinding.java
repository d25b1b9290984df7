/*
 * Base data binding for a result screen layout: it exposes the title, subtitle, icon and action
 * button views and keeps the current ResultState. SolreNixResultBindingImpl supplies setState,
 * which stores the state and schedules a rebind that writes it into these views.
 */
package solrenix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.solrenix.view.SolreNixResultFragment;

public abstract class AbstractSolreNixResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final Button actionButton;

    /**
     * Stays null until setState is given a state; the click handler in SolreNixResultBindingImpl
     * returns early while it is null.
     */
    @Nullable
    protected SolreNixResultFragment.ResultState state;
    public AbstractSolreNixResultBinding(Object bindingComponent, View root, Button button, TextView titleView, TextView subtitleView, ImageView iconView) {
        super(0, root, bindingComponent);
        this.actionButton = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    public SolreNixResultFragment.ResultState getState() {
        return state;
    }

    public abstract void setState(@Nullable SolreNixResultFragment.ResultState iState);

    /**
     * Inflates credit_doc_sign_result_fragment; the attachToParent flag is passed straight through
     * to DataBindingUtil.
     */
    public static AbstractSolreNixResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_doc_sign_result_fragment, parent, attachToParent);
    }
}
