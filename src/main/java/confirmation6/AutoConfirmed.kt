/*
 * A Confirmed state for one source whose isConfirmed() reports true.
 */
package confirmation6

class AutoConfirmed(source: SourceConfirmable) : Confirmed(source) {
    override fun isConfirmed() = confirmed
    private val confirmed = true
}
