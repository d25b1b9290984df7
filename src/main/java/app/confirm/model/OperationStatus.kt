/*
 * Plain holder for an operation's state, attempt count, codes, timestamp and message.
 */
package app.confirm.model

class OperationStatus(
        val code: Int?,
        val timestamp: Long?,
        val state: Int,
        val errorCode: Int?,
        val attempts: Int,
        val message: String?
)
