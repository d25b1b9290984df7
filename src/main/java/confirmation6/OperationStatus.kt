package confirmation6

/**
 * The finished operation's status codes that the result screen tells apart (R8 unboxed the enum):
 * the codes of payments.OperationStatus that api.confirm.ConfirmationRepository reads from the
 * server's status, a rejected operation as the error, an accepted one as the success.
 */
object OperationStatus {
    const val Error = payments.OperationStatus.Rejected
    const val Success = payments.OperationStatus.Accepted
}
