/*
 * Adapts an OperationType to TransferDirectionSource by mapping Debit and Credit to the matching
 * Direction.
 */
package app.cashback.deposit

import app.payment.form.OperationType
import transferdirection.TransferDirectionSource

class TransferDirectionAdapter(
    direction: OperationType,
) : TransferDirectionSource {

    /**
     * Mapped once at construction, so every call returns the same Direction.
     */
    private val mappedDirection = when (direction) {
        OperationType.Debit -> TransferDirectionSource.Direction.Debit
        OperationType.Credit -> TransferDirectionSource.Direction.Credit
    }

    override fun transferDirection(): TransferDirectionSource.Direction {
        return mappedDirection
    }
}
