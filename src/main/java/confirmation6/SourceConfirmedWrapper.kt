/*
 * A ConfirmationProvider whose state is the wrapped AutoConfirmed, so it reports itself confirmed.
 */
package confirmation6

class SourceConfirmedWrapper(val confirmed: AutoConfirmed) : ConfirmationProvider(confirmed) {
    override fun confirmedState(): Confirmed {
        return confirmed
    }
}
