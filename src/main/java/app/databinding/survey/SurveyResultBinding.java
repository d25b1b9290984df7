/*
 * Abstract binding for the survey result screen. It exposes the submit button, two texts and an
 * image, holds the current ResultViewData, and leaves setViewModel to the implementation.
 */
package app.databinding.survey;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.startupsurvey.view.SurveyResultFragment;

public abstract class SurveyResultBinding extends ViewDataBinding {

    protected SurveyResultFragment.ResultViewData viewModel;
    public final TextView descriptionText;
    public final ImageView resultImage;
    public final Button submitButton;
    public final TextView titleText;

    public SurveyResultBinding(Object obj, View view, Button button, TextView textView, TextView textView2, ImageView imageView) {
        // 0 observed fields, which is why the implementation's onFieldChange has nothing to track
        // and always returns false.
        super(0, view, obj);
        this.submitButton = button;
        this.titleText = textView;
        this.descriptionText = textView2;
        this.resultImage = imageView;
    }

    public SurveyResultFragment.ResultViewData getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SurveyResultFragment.ResultViewData resultViewData);
}
