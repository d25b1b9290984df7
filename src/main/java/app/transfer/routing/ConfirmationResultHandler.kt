package app.transfer.routing

import android.content.Context
import app.di3.FeatureComponent
import app.support.contextUserComponent
import confirmation6.Confirmed
import confirmation6.TemplateConfirmable
import confirmation6.TemplateMode
import lb.a_2

/**
 * After a confirmation, runs the template use case only for a saved template; TemplateMode.None
 * and non-template confirmables do nothing.
 */
object ConfirmationResultHandler : (Confirmed, Context) -> Unit {
    override fun invoke(result: Confirmed, context: Context) {
        val id = (result.confirmable as? TemplateConfirmable)?.templateMode?.let { mode ->
            when (mode) {
                is TemplateMode.None -> null
                is TemplateMode.Saved -> mode.identifier
            }
        }
        if (id != null) {
            // The result is discarded and errors go to IgnoreErrorHandler, so a failure here never
            // interrupts the caller.
            a_2.i(
                (contextUserComponent(context) as FeatureComponent)
                    .templateUseCase().execute(id),
                IgnoreErrorHandler,
                null,
                2
            )
        }
    }
}
