package jalrirex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.jalrirex.view.JalriRexResultFragment;

/**
 * Base type for the result layout; the four bound views are passed in by the generated subclass.
 */
public abstract class JalriRexResultBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    public JalriRexResultFragment.ResultViewState viewData;
    public final Button acceptButton;
    public final ImageView resultIcon;
    public final TextView subtitleText;
    public final TextView titleText;

    public abstract void setViewData(JalriRexResultFragment.ResultViewState ResultViewState);

    public JalriRexResultBinding(Object obj, View view, Button button, TextView textView, TextView textView2, ImageView imageView) {
        // No LiveData is observed, so there are no observer slots.
        super(obj, view, 0);
        this.acceptButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.resultIcon = imageView;
    }
}
