/*
 * Runs after a confirmation. When the source is a TemplateConfirmable in Identified mode, it
 * executes the template use case with that id and drops any error. An Unset mode, or any other
 * source, does nothing.
 */
package app.transfer.routing

import android.content.Context
import app.di3.FeatureComponent
import app.support.contextUserComponent
import confirmation6.Confirmed
import confirmation6.TemplateConfirmable
import confirmation6.TemplateMode
import io.reactivex.rxjava3.kotlin.subscribeBy

object ConfirmationResultHandler : (Confirmed, Context) -> Unit, java.io.Serializable {
    override fun invoke(result: Confirmed, context: Context) {
        val id = (result.source as? TemplateConfirmable)?.templateMode?.let { mode ->
            when (mode) {
                is TemplateMode.Unset -> null
                is TemplateMode.Identified -> mode.id
            }
        }
        // The cast throws if the context's component is not a FeatureComponent.
        if (id != null) {
            (contextUserComponent(context) as FeatureComponent)
                .templateUseCase().execute(id)
                .subscribeBy(onError = IgnoreErrorHandler)
        }
    }
}
