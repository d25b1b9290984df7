/*
 * Abstract base for the confirmation-code screen binding. It holds the ten views that the layout
 * exposes and the current ViewStateHolder, and it declares setViewModel for the concrete binding
 * to implement with its own dirty-bit tracking.
 */
package app.binding9;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.confirmation.ui.ConfirmationByCodeFragment2;

public abstract class ConfirmationCodeBinding extends ViewDataBinding {

    public static final int NONE;

    public final EditText codeInput;

    public final LinearLayout dotsContainer;

    public final LinearLayout dotsRowOne;

    public final LinearLayout dotsRowTwo;

    public final Button submitButton;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ProgressBar progressBar;

    public final Button cancelButton;

    public final RelativeLayout infoContainer;

    /**
     * Stays null until setViewModel is called; the concrete binding checks for null before each
     * use.
     */
    public ConfirmationByCodeFragment2.ViewStateHolder viewModel;

    static {
        NONE = 0;
    }

    public abstract void setViewModel(ConfirmationByCodeFragment2.ViewStateHolder viewStateHolder);

    /**
     * The parameters come in a different order than the fields are declared. The subclass passes
     * views by slot index in this exact order, so any change here must be matched in that call.
     */
    public ConfirmationCodeBinding(Object obj, View view, EditText editText, Button button, LinearLayout linearLayout, RelativeLayout relativeLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, Button button2, TextView textView, TextView textView2, ProgressBar progressBar) {
        // 6 is the number of observed field slots; the subclass registers its LiveData in slots 0
        // to 5.
        super(6, view, obj);
        this.codeInput = editText;
        this.submitButton = button;
        this.dotsContainer = linearLayout;
        this.infoContainer = relativeLayout;
        this.dotsRowOne = linearLayout2;
        this.dotsRowTwo = linearLayout3;
        this.cancelButton = button2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.progressBar = progressBar;
    }
}
