/*
 * Click handler for the survey result screen. It reads the view model from its host, which must be
 * a SurveyResultBindingImpl or the cast throws ClassCastException. It does nothing while that view
 * model is null.
 */
package app.survey.result2;

import android.view.View;

import ru.raldeto.businessmobile.personal.startupsurvey.view.SurveyResultFragment;

import app.databinding.survey.SurveyResultBindingImpl;

public final class SurveyResultClickListener implements View.OnClickListener {
    public final SurveyResultHost host;

    public SurveyResultClickListener(SurveyResultHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SurveyResultFragment.ResultViewData value = ((SurveyResultBindingImpl) host).getViewModel();
        if ((value != null ? true : false)) {
            // Closes the screen that hosts the survey result.
            value.getFragment().requireActivity().finish();
        }
    }

    public interface SurveyResultHost {
    }
}
