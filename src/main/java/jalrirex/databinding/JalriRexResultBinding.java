/*
 * Declares the data-binding contract for the preapproved_credit_result layout: the accept button,
 * result icon and two text views, plus the ResultViewState variable that JalriRexResultBindingImpl
 * binds. The inflate method resolves the concrete binding through DataBindingUtil.
 */
package jalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.jalrirex.view.JalriRexResultFragment;

public abstract class JalriRexResultBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    /**
     * The last state passed to setViewData, possibly null; the subclass reads it on each rebind.
     */
    protected JalriRexResultFragment.ResultViewState viewData;
    public final Button acceptButton;
    public final ImageView resultIcon;
    public final TextView subtitleText;
    public final TextView titleText;

    public static JalriRexResultBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.preapproved_credit_result, parent, attachToParent);
    }

    public JalriRexResultFragment.ResultViewState getViewData() {
        return viewData;
    }

    public abstract void setViewData(JalriRexResultFragment.ResultViewState ResultViewState);

    public JalriRexResultBinding(Object obj, View view, Button button, TextView textView, TextView textView2, ImageView imageView) {
        // Reserves no observable slots, since ResultViewState is read only through plain getters
        // and nothing here is watched for changes.
        super(obj, view, 0);
        this.acceptButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.resultIcon = imageView;
    }
}
