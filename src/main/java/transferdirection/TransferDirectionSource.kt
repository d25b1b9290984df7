package transferdirection

import java.io.Serializable

/**
 * Tells the add-card screen which way the transfer goes; travels as the screen's bundle argument.
 */
interface TransferDirectionSource : Serializable {

    fun transferDirection(): Direction

    enum class Direction {
        Debit,
        Credit
    }
}
