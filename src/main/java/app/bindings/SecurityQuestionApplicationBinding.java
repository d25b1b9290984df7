/*
 * Abstract data-binding holder for the screen where a security question is answered. It keeps the
 * answer field, the submit button with progress, and the title and hint text views, together with
 * a ScreenState view model that subclasses set through setViewModel.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationFragment;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;

public abstract class SecurityQuestionApplicationBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final EditText answerInput;
    public final TextView hintText;
    public SecurityQuestionApplicationFragment.ScreenState mViewModel;
    public final TwoLineButtonWithProgress submitButton;
    public final TextView titleText;

    /**
     * The views arrive in a fixed order: the edit text becomes answerInput, the progress button
     * becomes submitButton, the first TextView becomes titleText and the second becomes hintText.
     * If a caller swapped the two TextViews, they would bind to the wrong fields with no error.
     */
    public SecurityQuestionApplicationBinding(Object obj, View view, EditText editText, TwoLineButtonWithProgress twoLineButtonWithProgress, TextView textView, TextView textView2) {
        super(6, view, obj);
        this.answerInput = editText;
        this.submitButton = twoLineButtonWithProgress;
        this.titleText = textView;
        this.hintText = textView2;
    }

    public SecurityQuestionApplicationFragment.ScreenState getViewModel() {

        return mViewModel;

    }


    public abstract void setViewModel(SecurityQuestionApplicationFragment.ScreenState screenState);

    /** Inflates the security-question answer layout, as SecurityQuestionApplicationFragment does. */
    public static SecurityQuestionApplicationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_security_questions_application, root, attachToRoot);
    }
}
