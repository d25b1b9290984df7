/*
 * A ConfirmationProvider whose state is the wrapped ConfirmedWithIndex, returned as is.
 */
package confirmation6

class ConfirmedSourceWrapper(val sourceConfirmed: ConfirmedWithIndex) : ConfirmationProvider(sourceConfirmed) {
    override fun confirmedState(): Confirmed {
        return sourceConfirmed
    }
}
