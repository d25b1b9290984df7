/*
 * Three Boolean flags for an operation, fixed at construction.
 */
package payments

class OperationFlags(
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val isLocked: Boolean
)
