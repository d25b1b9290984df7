package app.di.network

import app.survey.result.SurveyHolder
import ru.raldeto.businessmobile.personal.startupsurvey.view.SurveyMainScreenFragment

class SurveyScreenArgs(val fragment: SurveyMainScreenFragment) {

    /**
     * The holder is built on first access only, so requireArguments() is not called before the
     * fragment has its arguments.
     */
    val arguments: Lazy<SurveyHolder?> = lazy { p2.a_2.u(fragment.requireArguments()) }
}
