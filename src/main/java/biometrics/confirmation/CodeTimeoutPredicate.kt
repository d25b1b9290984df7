package biometrics.confirmation

import ua.p_2

class CodeTimeoutPredicate<T>(
    private val threshold: Long
) : p_2<T> {
    /**
     * True once the elapsed value reaches threshold, including equality.
     */
    override fun c(value: T): Boolean = (value as Number).toLong() >= threshold
}
