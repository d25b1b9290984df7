/*
 * The five values a confirmation's status can take.
 */
package confirmation6

enum class ConfirmationStatus {
    InProgress,
    Success,
    Failed,
    ClientCancel,
    TimeoutCancel
}
