/*
 * Holds a survey fragment and lazily reads its SurveyHolder argument on first access.
 * requireArguments throws if arguments are absent.
 */
package app.di.network

import app.survey.result.SurveyHolder
import app.util.ViewUtils
import ru.raldeto.businessmobile.personal.startupsurvey.view.SurveyMainScreenFragment

class SurveyScreenArgs(val fragment: SurveyMainScreenFragment) {

    val arguments: Lazy<SurveyHolder?> = lazy { ViewUtils.getArgs<SurveyHolder?>(fragment.requireArguments()) }
}
