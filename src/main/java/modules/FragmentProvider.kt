package modules

import app.payment.args.RequestId
import javax.inject.Provider
import utils.ViewUtils

/**
 * Hands out what a screen's arguments carry, in the graphs' generated style: kind picks the value.
 * 0: the biometrics confirmation screen's request id (its "args" entry, put there by the biometrics
 * data screen).
 */
class FragmentProvider(private val kind: Int, private val module: Any) : Provider<Any> {

    override fun get(): Any = when (kind) {
        0 -> ViewUtils.getArgs<RequestId>((module as FragmentModule).fragment.arguments)
        else -> throw AssertionError(kind)
    }
}
