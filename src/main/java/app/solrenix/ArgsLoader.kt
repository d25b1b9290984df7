/*
 * A one-argument function that sets a SolreNixViewModel's solreNixArgs from the held fragment's
 * arguments. It throws when the arguments are null or are not a ProcessRequest.
 */
package app.solrenix

import app.solrenix.model.SolreNixViewModel
import app.processing.ProcessRequest
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import utils.ViewUtils

class ArgsLoader internal constructor(private val holder: FragmentHolder) : Lambda<Unit>(1),
    Function1<SolreNixViewModel, Unit> {
    operator override fun invoke(viewModel: SolreNixViewModel) {
        viewModel.solreNixArgs = ViewUtils.getArgs(requireNotNull(holder.fragment.arguments)) as ProcessRequest
    }
}
