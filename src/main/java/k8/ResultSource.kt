package k8

import confirmation6.Confirmation
import java.util.concurrent.Callable

/**
 * The callable that ConfirmationFlow.sendCode reads its payment id from, selected by its first
 * argument as the merged callables are: case 1 gives the code of the confirmation's source (the
 * id of the payment it confirms), which sendCode reads as a Number. Written from that caller.
 */
class ResultSource(private val case: Int, private val value: Any?) : Callable<Any> {

    override fun call(): Any = when (case) {
        1 -> (value as Confirmation).source.sourceCode
        else -> throw IllegalArgumentException("unknown case $case")
    }
}
