/*
 * Abstract binding for the survey main screen. It holds the survey RecyclerView and the current
 * ScreenBindings view model, and leaves setViewModel, with its rebind, to the implementation.
 */
package app.databinding.survey;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.personal.startupsurvey.view.SurveyMainScreenFragment;

public abstract class SurveyMainScreenBinding extends ViewDataBinding {

    protected SurveyMainScreenFragment.ScreenBindings viewModel;
    public final RecyclerView surveyList;

    public SurveyMainScreenBinding(Object obj, View view, RecyclerView recyclerView) {
        // The 5 matches the five LiveData slots, 0 to 4, that the implementation observes; the
        // result binding passes 0 and observes none.
        super(5, view, obj);
        this.surveyList = recyclerView;
    }

    public SurveyMainScreenFragment.ScreenBindings getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SurveyMainScreenFragment.ScreenBindings screenBindings);
}
