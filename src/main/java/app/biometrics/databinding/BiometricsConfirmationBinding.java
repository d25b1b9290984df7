/*
 * Base binding for the biometrics confirmation screen. It exposes the code entry view, submit
 * button, resend hint, timer text and three frames, and it holds the current UiState model. A
 * subclass implements setViewModel and the binding of those views, and inflate returns that
 * subclass for the confirmation layout through DataBindingUtil.
 */
package app.biometrics.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.BiometricsConfirmationFragment;
import ru.raldeto.businessmobile.common.utils.widget.ConfirmationCodeView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

public abstract class BiometricsConfirmationBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConfirmationCodeView codeView;
    public final FrameLayout loadingFrame;
    public final FrameLayout progressFrame;
    public final Button submitButton;
    public final FrameLayout rootFrame;
    public final VectorDrawableTextView resendHint;
    public final TextView timerText;

    /**
     * Set only by the subclass's setViewModel; each LiveData field of the model feeds one view
     * property.
     */
    protected BiometricsConfirmationFragment.UiState viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The arguments are views that the subclass takes from its bindings array; they are stored as
     * given in final fields.
     */
    public BiometricsConfirmationBinding(Object bindingComponent, View view, FrameLayout rootFrame,
            Button submitButton, VectorDrawableTextView resendHint, ConfirmationCodeView codeView,
            TextView timerText, FrameLayout progressFrame, FrameLayout loadingFrame) {
        // 12 is the number of observable fields the subclass watches, matching ids 0 to 11 in its
        // onFieldChange.
        super(12, view, bindingComponent);
        this.rootFrame = rootFrame;
        this.submitButton = submitButton;
        this.resendHint = resendHint;
        this.codeView = codeView;
        this.timerText = timerText;
        this.progressFrame = progressFrame;
        this.loadingFrame = loadingFrame;
    }

    public BiometricsConfirmationFragment.UiState getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BiometricsConfirmationFragment.UiState uiState);

  /**
   * Inflates biometrics_confirmation_fragment through the app's binder mapper, as the generated binding does.
   */
  public static BiometricsConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.biometrics_confirmation_fragment, root, attachToRoot);
  }
}
